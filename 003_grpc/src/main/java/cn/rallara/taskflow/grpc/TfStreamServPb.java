/*
 * Holds the protobuf file descriptor that TaskflowStreamServiceGrpc's descriptor suppliers read to
 * find the TaskflowStreamService service and its methods by name. A static initializer parses
 * serialized descriptor data once, linking it against the TaskModelPb and FlowModelPb descriptors.
 * getDescriptor then returns that shared instance to every caller.
 */
package cn.rallara.taskflow.grpc;

public final class TfStreamServPb {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    private TfStreamServPb() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // Delegates to the empty Lite overload, so neither kind of registry gains any extensions.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // The stream service's suppliers look up the service and its methods by name in the
        // descriptor parsed from these pieces. Those names must therefore stay matched with the
        // strings used in TaskflowStreamServiceGrpc.
        String[] descriptorData = {
                "\n%service/taskflow_stream_service.proto\022\024" +
                        "rallara.grpc.service\032\020model/task.proto\032\024m" +
                        "odel/workflow.proto2\302\001\n\025TaskflowStreamSe" +
                        "rvice\022b\n\rStartWorkflow\022$.taskflow.proto." +
                        "StartWorkflowRequest\032%.taskflow.proto.St" +
                        "artWorkflowResponse\"\000(\0010\001\022E\n\tBatchPoll\022" +
                        " .taskflow.proto.BatchPollRequest\032\024.task" +
                        "flow.proto.Task0\001Bk\n\030cn.rallara.taskflow" +
                        ".grpcB\016TfStreamServPbZ?github.com/netfli" +
                        "x/conductor/client/gogrpc/conductor/grpc" +
                        "/tasksb\006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                cn.rallara.taskflow.proto.TaskModelPb.getDescriptor(),
                                cn.rallara.taskflow.proto.FlowModelPb.getDescriptor(),
                        });
        cn.rallara.taskflow.proto.TaskModelPb.getDescriptor();
        cn.rallara.taskflow.proto.FlowModelPb.getDescriptor();
    }
}
