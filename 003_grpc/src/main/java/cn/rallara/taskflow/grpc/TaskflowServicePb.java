/*
 * Holds a protobuf file descriptor that a static initializer builds once, when the class is first
 * used. It is built from serialized descriptor data together with the descriptors of TaskModelPb
 * and FlowModelPb, which it depends on. getDescriptor hands that one shared instance to every
 * caller. The two registerAllExtensions overloads let callers treat this class like other
 * descriptor holders, but neither adds anything to the registry.
 */
package cn.rallara.taskflow.grpc;

public final class TaskflowServicePb {
    /**
     * Assigned only in the static initializer below, so any caller that reaches getDescriptor
     * finds it already built; nothing reassigns it afterwards.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    private TaskflowServicePb() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the Lite overload, which is empty, so passing a full registry leaves it
        // unchanged as well.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // The concatenated pieces form one serialized descriptor. It is parsed together with the
        // two dependency descriptors passed below, which resolve the message types it refers to
        // from other files.
        String[] descriptorData = {
                "\n\036service/taskflow_service.proto\022\024rallara" +
                        ".grpc.service\032\020model/task.proto\032\024model/w" +
                        "orkflow.proto2\236\003\n\017TaskflowService\022^\n\rSta" +
                        "rtWorkflow\022$.taskflow.proto.StartWorkflo" +
                        "wRequest\032%.taskflow.proto.StartWorkflowR" +
                        "esponse\"\000\022A\n\004Poll\022\033.taskflow.proto.PollR" +
                        "equest\032\034.taskflow.proto.PollResponse\022S\n\n" +
                        "UpdateTask\022!.taskflow.proto.UpdateTaskRe" +
                        "quest\032\".taskflow.proto.UpdateTaskRespons" +
                        "e\022G\n\006AddLog\022\035.taskflow.proto.AddLogReque" +
                        "st\032\036.taskflow.proto.AddLogResponse\022J\n\007Get" +
                        "Task\022\036.taskflow.proto.GetTaskRequest\032\037.t" +
                        "askflow.proto.GetTaskResponseBn\n\030cn.rall" +
                        "ara.taskflow.grpcB\021TaskflowServicePbZ?gith" +
                        "ub.com/netflix/conductor/client/gogrpc/c" +
                        "onductor/grpc/tasksb\006proto3"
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
