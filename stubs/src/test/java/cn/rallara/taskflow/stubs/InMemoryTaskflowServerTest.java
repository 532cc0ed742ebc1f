package cn.rallara.taskflow.stubs;

import cn.rallara.taskflow.grpc.TaskflowServiceGrpc;
import cn.rallara.taskflow.grpc.TaskflowStreamServiceGrpc;
import cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest;
import cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse;
import cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest;
import cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest;
import cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest;
import cn.rallara.taskflow.proto.TaskModelPb.PollRequest;
import cn.rallara.taskflow.proto.TaskModelPb.Task;
import cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class InMemoryTaskflowServerTest {
    private Server server;
    private ManagedChannel channel;
    private TaskflowServiceGrpc.TaskflowServiceBlockingStub taskflow;

    @BeforeEach
    void start() throws Exception {
        server = InMemoryTaskflowServer.start(0);
        channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
        taskflow = TaskflowServiceGrpc.newBlockingStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
    }

    @AfterEach
    void stop() {
        channel.shutdownNow();
        server.shutdownNow();
    }

    @Test
    void unaryFlowCarriesATaskFromStartToUpdate() throws Exception {
        String workflowId = taskflow.startWorkflow(startWorkflow("order")).getWorkflowId();
        Task task = taskflow.poll(poll("order")).getTask();
        assertEquals(workflowId, task.getWorkflowInstanceId());
        assertEquals("IN_PROGRESS", task.getStatus());
        assertEquals(Collections.singletonMap("id", "42"), task.getInputDataMap());

        taskflow.addLog(AddLogRequest.newBuilder().setTaskId(task.getTaskId()).setLog("picked up").build());
        UpdateTaskRequest update = UpdateTaskRequest.newBuilder()
                .setTaskId(task.getTaskId()).setStatus("COMPLETED").putOutputData("ok", "yes").build();
        assertEquals(task.getTaskId(),
                TaskflowServiceGrpc.newFutureStub(channel).updateTask(update).get(10, TimeUnit.SECONDS).getTaskId());

        Task stored = taskflow.getTask(GetTaskRequest.newBuilder().setTaskId(task.getTaskId()).build()).getTask();
        assertEquals("COMPLETED", stored.getStatus());
        assertEquals(Collections.singletonMap("ok", "yes"), stored.getOutputDataMap());
        assertEquals(Collections.singletonList("picked up"), stored.getLogsList());
    }

    @Test
    void emptyPollUnknownTaskAndNamelessWorkflow() {
        assertFalse(taskflow.poll(poll("order")).hasTask());
        StatusRuntimeException notFound = assertThrows(StatusRuntimeException.class,
                () -> taskflow.addLog(AddLogRequest.newBuilder().setTaskId("missing").setLog("x").build()));
        assertEquals(Status.Code.NOT_FOUND, notFound.getStatus().getCode());
        StatusRuntimeException invalid = assertThrows(StatusRuntimeException.class,
                () -> taskflow.startWorkflow(StartWorkflowRequest.getDefaultInstance()));
        assertEquals(Status.Code.INVALID_ARGUMENT, invalid.getStatus().getCode());
    }

    @Test
    void batchPollStreamsAtMostCountScheduledTasksOfItsType() {
        for (String name : new String[]{"order", "order", "order", "refund"}) {
            taskflow.startWorkflow(startWorkflow(name));
        }
        List<Task> tasks = new ArrayList<>();
        TaskflowStreamServiceGrpc.newBlockingStub(channel)
                .batchPoll(BatchPollRequest.newBuilder().setTaskType("order").setCount(2).build())
                .forEachRemaining(tasks::add);
        assertEquals(2, tasks.size());
        tasks.forEach(task -> assertEquals("order", task.getTaskType()));
        assertTrue(taskflow.poll(poll("order")).hasTask());
        assertFalse(taskflow.poll(poll("order")).hasTask());
    }

    @Test
    void startWorkflowStreamAnswersEachRequest() throws Exception {
        List<String> workflowIds = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch completed = new CountDownLatch(1);
        StreamObserver<StartWorkflowRequest> requests = TaskflowStreamServiceGrpc.newStub(channel)
                .startWorkflow(new StreamObserver<StartWorkflowResponse>() {
                    @Override
                    public void onNext(StartWorkflowResponse response) {
                        workflowIds.add(response.getWorkflowId());
                    }

                    @Override
                    public void onError(Throwable t) {
                        completed.countDown();
                    }

                    @Override
                    public void onCompleted() {
                        completed.countDown();
                    }
                });
        requests.onNext(startWorkflow("order"));
        requests.onNext(startWorkflow("refund"));
        requests.onCompleted();
        assertTrue(completed.await(10, TimeUnit.SECONDS));
        assertEquals(2, workflowIds.size());
        assertEquals(workflowIds.get(1), taskflow.poll(poll("refund")).getTask().getWorkflowInstanceId());
    }

    private static StartWorkflowRequest startWorkflow(String name) {
        return StartWorkflowRequest.newBuilder().setName(name).setVersion(1).putInput("id", "42").build();
    }

    private static PollRequest poll(String taskType) {
        return PollRequest.newBuilder().setTaskType(taskType).setWorkerId("worker-1").build();
    }
}
