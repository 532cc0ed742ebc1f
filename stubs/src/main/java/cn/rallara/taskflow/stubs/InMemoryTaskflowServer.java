/*
 * Stand-in of the Rallara taskflow server, for the tests and the example only. The real server
 * dispatches tasks to worker machines and is not rebuilt here: this one keeps the tasks in memory
 * and serves TaskflowService and TaskflowStreamService over that one store, on localhost.
 */
package cn.rallara.taskflow.stubs;

import cn.rallara.taskflow.grpc.TaskflowServiceGrpc;
import cn.rallara.taskflow.grpc.TaskflowStreamServiceGrpc;
import cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest;
import cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse;
import cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest;
import cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse;
import cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest;
import cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest;
import cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse;
import cn.rallara.taskflow.proto.TaskModelPb.PollRequest;
import cn.rallara.taskflow.proto.TaskModelPb.PollResponse;
import cn.rallara.taskflow.proto.TaskModelPb.Task;
import cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest;
import cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class InMemoryTaskflowServer extends TaskflowServiceGrpc.TaskflowServiceImplBase {
    static final String SCHEDULED = "SCHEDULED";
    static final String IN_PROGRESS = "IN_PROGRESS";

    /** task id -> task, oldest first */
    private final Map<String, Task> tasks = new LinkedHashMap<>();

    /**
     * 在本机启动
     *
     * @param port 端口, 0 为任一空闲端口
     */
    public static Server start(int port) throws IOException {
        InMemoryTaskflowServer service = new InMemoryTaskflowServer();
        return NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), port))
                .addService(service)
                .addService(service.streamService())
                .build()
                .start();
    }

    @Override
    public void startWorkflow(StartWorkflowRequest request, StreamObserver<StartWorkflowResponse> responseObserver) {
        answer(responseObserver, () -> schedule(request));
    }

    @Override
    public void poll(PollRequest request, StreamObserver<PollResponse> responseObserver) {
        List<Task> taken = take(request.getTaskType(), 1);
        answer(responseObserver, () -> taken.isEmpty() ? PollResponse.getDefaultInstance()
                : PollResponse.newBuilder().setTask(taken.get(0)).build());
    }

    @Override
    public void updateTask(UpdateTaskRequest request, StreamObserver<UpdateTaskResponse> responseObserver) {
        answer(responseObserver, () -> UpdateTaskResponse.newBuilder().setTaskId(change(request.getTaskId(),
                task -> task.setStatus(request.getStatus()).clearOutputData().putAllOutputData(request.getOutputDataMap()))
                .getTaskId()).build());
    }

    @Override
    public void addLog(AddLogRequest request, StreamObserver<AddLogResponse> responseObserver) {
        answer(responseObserver, () -> {
            change(request.getTaskId(), task -> task.addLogs(request.getLog()));
            return AddLogResponse.getDefaultInstance();
        });
    }

    @Override
    public void getTask(GetTaskRequest request, StreamObserver<GetTaskResponse> responseObserver) {
        answer(responseObserver, () -> GetTaskResponse.newBuilder()
                .setTask(change(request.getTaskId(), UnaryOperator.identity())).build());
    }

    private TaskflowStreamServiceGrpc.TaskflowStreamServiceImplBase streamService() {
        return new TaskflowStreamServiceGrpc.TaskflowStreamServiceImplBase() {
            @Override
            public StreamObserver<StartWorkflowRequest> startWorkflow(StreamObserver<StartWorkflowResponse> responseObserver) {
                return new StreamObserver<StartWorkflowRequest>() {
                    @Override
                    public void onNext(StartWorkflowRequest request) {
                        try {
                            responseObserver.onNext(schedule(request));
                        } catch (StatusRuntimeException e) {
                            responseObserver.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onCompleted() {
                        responseObserver.onCompleted();
                    }
                };
            }

            @Override
            public void batchPoll(BatchPollRequest request, StreamObserver<Task> responseObserver) {
                take(request.getTaskType(), request.getCount()).forEach(responseObserver::onNext);
                responseObserver.onCompleted();
            }
        };
    }

    private static <T> void answer(StreamObserver<T> responseObserver, Supplier<T> result) {
        try {
            responseObserver.onNext(result.get());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    /** 新建工作流, 并为它调度一个任务类型为工作流名的任务 */
    private synchronized StartWorkflowResponse schedule(StartWorkflowRequest request) {
        if (request.getName().isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("workflow name is empty").asRuntimeException();
        }
        String workflowId = UUID.randomUUID().toString();
        Task task = Task.newBuilder()
                .setTaskId(UUID.randomUUID().toString())
                .setTaskType(request.getName())
                .setWorkflowInstanceId(workflowId)
                .setStatus(SCHEDULED)
                .putAllInputData(request.getInputMap())
                .build();
        tasks.put(task.getTaskId(), task);
        return StartWorkflowResponse.newBuilder().setWorkflowId(workflowId).build();
    }

    /** 取出最早的至多 count 个已调度任务, 并置为进行中 */
    private synchronized List<Task> take(String taskType, int count) {
        List<Task> taken = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (taken.size() >= count) {
                break;
            }
            if (task.getTaskType().equals(taskType) && SCHEDULED.equals(task.getStatus())) {
                taken.add(task.toBuilder().setStatus(IN_PROGRESS).build());
            }
        }
        taken.forEach(task -> tasks.put(task.getTaskId(), task));
        return taken;
    }

    private synchronized Task change(String taskId, UnaryOperator<Task.Builder> edit) {
        Task task = tasks.get(taskId);
        if (task == null) {
            throw Status.NOT_FOUND.withDescription("task not found: " + taskId).asRuntimeException();
        }
        Task changed = edit.apply(task.toBuilder()).build();
        tasks.put(taskId, changed);
        return changed;
    }
}
