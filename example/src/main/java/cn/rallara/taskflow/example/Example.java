/*
 * Runs one demonstration pass in main: AES round trips with two ciphers, JSON encode and decode of
 * a small event with two encoders, expression checks, a task-type lookup by code, then gRPC calls
 * to an in-process server. The gRPC part runs in order: start a workflow, poll its task, log and
 * complete it, and read it back. It then streams two more workflow starts and batch-polls them.
 * The channel and server are shut down in finally, so they are released even when a call throws.
 */
package cn.rallara.taskflow.example;

import cn.rallara.taskflow.common.crypto.AESWithIVEncryption;
import cn.rallara.taskflow.common.crypto.Encryption;
import cn.rallara.taskflow.common.crypto.SecurityFactory;
import cn.rallara.taskflow.common.encoder.EncoderFactory;
import cn.rallara.taskflow.common.encoder.JsonEncoder;
import cn.rallara.taskflow.common.encoder.Policy;
import cn.rallara.taskflow.common.enums.EnumType;
import cn.rallara.taskflow.common.enums.RallaraTaskType;
import cn.rallara.taskflow.common.expr.ExpressionAnalyzer;
import cn.rallara.taskflow.common.expr.ExpressionValidator;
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
import cn.rallara.taskflow.stubs.InMemoryTaskflowServer;
import com.google.protobuf.TextFormat;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.stub.StreamObserver;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 依次调用本库的各项功能, gRPC 部分连接本机的 stubs/ 替身服务
 */
public class Example {

    /**
     * Fixed sample payload; the time 1700000000123 has a non-zero millisecond part, so an encoder
     * that dropped milliseconds would print a different number after decoding.
     */
    public static class Event {
        public String name = "order";
        public Date time = new Date(1700000000123L);
    }

    public static void main(String[] args) throws Exception {
        String text = "任务流 taskflow";
        Encryption aes = new SecurityFactory().getEncryption();
        String cipherText = aes.encryptToBase64(text);
        System.out.println("AES: " + cipherText + " -> " + aes.decryptFromBase64(cipherText));
        // Second cipher built from an explicit key string, put through the same Base64
        // encrypt-then-decrypt round trip as the first.
        Encryption aesWithIv = new AESWithIVEncryption("example-key");
        cipherText = aesWithIv.encryptToBase64(text);
        System.out.println("AES with IV: " + cipherText + " -> " + aesWithIv.decryptFromBase64(cipherText));

        // The default encoder and the JACKSON policy encoder handle the same Event, so the two
        // printed lines show whether both write and read the date identically.
        for (JsonEncoder encoder : new JsonEncoder[]{EncoderFactory.getJsonEncoder(), EncoderFactory.getJsonEncoder(Policy.JACKSON)}) {
            String json = encoder.encode(new Event());
            Event event = encoder.decode(json, Event.class);
            System.out.println(encoder.getClass().getSimpleName() + ": " + json + " -> " + event.name + " " + event.time.getTime());
        }

        String expression = "${node1.output.a.b}";
        System.out.println("Expression " + expression + ": valid " + ExpressionValidator.isValidExpression(expression)
                + ", input " + ExpressionValidator.isInputExpression(expression) + ", " + ExpressionAnalyzer.analyze(expression));

        // Looks up code 19 twice, through the generic EnumType.forCode over all values and through
        // RallaraTaskType.valueOf(int), so both results print side by side.
        System.out.println("Task type 19: " + EnumType.forCode(RallaraTaskType.values(), 19) + ", " + RallaraTaskType.valueOf(19));

        // Port 0 is passed to start and the port actually bound is read back from the server for
        // the channel.
        Server server = InMemoryTaskflowServer.start(0);
        ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
        try {
            TaskflowServiceGrpc.TaskflowServiceBlockingStub taskflow = TaskflowServiceGrpc.newBlockingStub(channel);
            String workflowId = taskflow.startWorkflow(startWorkflow("order", "42")).getWorkflowId();
            System.out.println("Started workflow " + workflowId);
            // The task type polled is "order", the same string used as the workflow name just
            // started.
            Task task = taskflow.poll(PollRequest.newBuilder().setTaskType("order").setWorkerId("worker-1").build()).getTask();
            System.out.println("Polled " + TextFormat.shortDebugString(task));
            taskflow.addLog(AddLogRequest.newBuilder().setTaskId(task.getTaskId()).setLog("picked up").build());
            taskflow.updateTask(UpdateTaskRequest.newBuilder().setTaskId(task.getTaskId())
                    .setStatus("COMPLETED").putOutputData("result", "shipped").build());
            // Re-reads the task so the printout shows the server's state after the COMPLETED
            // update rather than the earlier local copy.
            task = taskflow.getTask(GetTaskRequest.newBuilder().setTaskId(task.getTaskId()).build()).getTask();
            System.out.println("Updated " + TextFormat.shortDebugString(task));

            // Count of 1 is released by either onError or onCompleted, so the wait below ends
            // whichever way the server closes the stream; onNext never counts down.
            CountDownLatch completed = new CountDownLatch(1);
            StreamObserver<StartWorkflowRequest> requests = TaskflowStreamServiceGrpc.newStub(channel)
                    .startWorkflow(new StreamObserver<StartWorkflowResponse>() {
                        @Override
                        public void onNext(StartWorkflowResponse response) {
                            System.out.println("Stream started workflow " + response.getWorkflowId());
                        }

                        @Override
                        public void onError(Throwable t) {
                            System.out.println("Stream failed: " + t);
                            completed.countDown();
                        }

                        @Override
                        public void onCompleted() {
                            completed.countDown();
                        }
                    });
            requests.onNext(startWorkflow("refund", "43"));
            requests.onNext(startWorkflow("refund", "44"));
            // Half-closes the request side; without it the server would not finish the call and
            // the latch would only fall through on its timeout.
            requests.onCompleted();
            // The boolean result is ignored, so after 10 seconds the code continues even if the
            // stream never finished.
            completed.await(10, TimeUnit.SECONDS);
            // The blocking server-streaming call returns an iterator, and forEachRemaining blocks
            // until the server ends the stream; the requested count of 5 is larger than the two
            // refund workflows started above.
            TaskflowStreamServiceGrpc.newBlockingStub(channel)
                    .batchPoll(BatchPollRequest.newBuilder().setTaskType("refund").setWorkerId("worker-1").setCount(5).build())
                    .forEachRemaining(polled -> System.out.println("Batch polled " + TextFormat.shortDebugString(polled)));
        } finally {
            // shutdownNow cancels any in-flight calls; the channel is closed before the server,
            // and each waits up to 5 seconds.
            channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
            server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    /**
     * Builds a version-1 start request whose only input is orderId; the name also serves as the
     * task type polled above.
     */
    private static StartWorkflowRequest startWorkflow(String name, String orderId) {
        return StartWorkflowRequest.newBuilder().setName(name).setVersion(1).putInput("orderId", orderId).build();
    }
}
