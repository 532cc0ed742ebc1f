/*
 * Ties the TaskflowStreamService RPC contract to gRPC: a bidirectional StartWorkflow stream and a
 * server-streaming BatchPoll call. Method descriptors and the service descriptor are built lazily
 * on first request and cached in volatile static fields. Client stubs and the server binding both
 * read them through the same getters, so both sides agree on names and marshallers. Clients pick a
 * stub from the three factory methods; servers extend TaskflowStreamServiceImplBase, whose
 * bindService routes each call through MethodHandlers by a numeric method ID. Schema lookups go
 * through descriptor suppliers that read TfStreamServPb's file descriptor.
 */
package cn.rallara.taskflow.grpc;

@io.grpc.stub.annotations.GrpcGenerated
public final class TaskflowStreamServiceGrpc {

    private TaskflowStreamServiceGrpc() {
    }

    /**
     * Prefix of every full method name. generateFullMethodName joins it with a slash, so
     * StartWorkflow becomes rallara.grpc.service.TaskflowStreamService/StartWorkflow.
     */
    public static final java.lang.String SERVICE_NAME = "rallara.grpc.service.TaskflowStreamService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest,
            cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> getStartWorkflowMethod;

    /**
     * Uses double-checked locking. The volatile field is read into a local once on the fast path,
     * and only when that is null does the thread lock the class and check again. Concurrent first
     * callers therefore build the descriptor once, and all later callers get the same instance
     * without locking.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "StartWorkflow",
            requestType = cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest.class,
            responseType = cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse.class,
            methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
    public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest,
            cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> getStartWorkflowMethod() {
        // The local shadows the static field, which is why the static one is named with its class
        // prefix below; on the fast path the volatile field is read only once, into this local.
        io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest, cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> getStartWorkflowMethod;
        if ((getStartWorkflowMethod = TaskflowStreamServiceGrpc.getStartWorkflowMethod) == null) {
            synchronized (TaskflowStreamServiceGrpc.class) {
                // The second check is needed because another thread may have built and stored the
                // descriptor while this one waited for the lock.
                if ((getStartWorkflowMethod = TaskflowStreamServiceGrpc.getStartWorkflowMethod) == null) {
                    // BIDI_STREAMING lets both sides send any number of messages on one call. The
                    // marshallers parse and serialize using the default instances of the request
                    // and response types. The schema supplier lets reflection find StartWorkflow
                    // in TfStreamServPb's descriptor.
                    TaskflowStreamServiceGrpc.getStartWorkflowMethod = getStartWorkflowMethod =
                            io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest, cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StartWorkflow"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse.getDefaultInstance()))
                                    .setSchemaDescriptor(new TaskflowStreamServiceMethodDescriptorSupplier("StartWorkflow"))
                                    .build();
                }
            }
        }
        return getStartWorkflowMethod;
    }

    /**
     * Cached in the same lazy way as the StartWorkflow descriptor, guarded by the same class lock.
     */
    private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest,
            cn.rallara.taskflow.proto.TaskModelPb.Task> getBatchPollMethod;

    /**
     * SERVER_STREAMING means one BatchPollRequest goes in and a stream of Task messages comes
     * back. The rest of the build matches the StartWorkflow getter, with the same double-checked
     * locking.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "BatchPoll",
            requestType = cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest.class,
            responseType = cn.rallara.taskflow.proto.TaskModelPb.Task.class,
            methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
    public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest,
            cn.rallara.taskflow.proto.TaskModelPb.Task> getBatchPollMethod() {
        io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest, cn.rallara.taskflow.proto.TaskModelPb.Task> getBatchPollMethod;
        if ((getBatchPollMethod = TaskflowStreamServiceGrpc.getBatchPollMethod) == null) {
            synchronized (TaskflowStreamServiceGrpc.class) {
                if ((getBatchPollMethod = TaskflowStreamServiceGrpc.getBatchPollMethod) == null) {
                    TaskflowStreamServiceGrpc.getBatchPollMethod = getBatchPollMethod =
                            io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest, cn.rallara.taskflow.proto.TaskModelPb.Task>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BatchPoll"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            cn.rallara.taskflow.proto.TaskModelPb.Task.getDefaultInstance()))
                                    .setSchemaDescriptor(new TaskflowStreamServiceMethodDescriptorSupplier("BatchPoll"))
                                    .build();
                }
            }
        }
        return getBatchPollMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static TaskflowStreamServiceStub newStub(io.grpc.Channel channel) {
        // The anonymous factory lets the stub base class create this stub with default call
        // options. Later copies with changed options come from the stub's own build method.
        io.grpc.stub.AbstractStub.StubFactory<TaskflowStreamServiceStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<TaskflowStreamServiceStub>() {
                    @java.lang.Override
                    public TaskflowStreamServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new TaskflowStreamServiceStub(channel, callOptions);
                    }
                };
        return TaskflowStreamServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static TaskflowStreamServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // A blocking stub can only expose calls with a single request, so for this service it
        // carries BatchPoll alone, returned as an iterator.
        io.grpc.stub.AbstractStub.StubFactory<TaskflowStreamServiceBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<TaskflowStreamServiceBlockingStub>() {
                    @java.lang.Override
                    public TaskflowStreamServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new TaskflowStreamServiceBlockingStub(channel, callOptions);
                    }
                };
        return TaskflowStreamServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static TaskflowStreamServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // The future stub ends up with no RPC methods, because the service descriptor lists no
        // unary call for futures to wrap.
        io.grpc.stub.AbstractStub.StubFactory<TaskflowStreamServiceFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<TaskflowStreamServiceFutureStub>() {
                    @java.lang.Override
                    public TaskflowStreamServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new TaskflowStreamServiceFutureStub(channel, callOptions);
                    }
                };
        return TaskflowStreamServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Servers subclass this and override the calls they support; any call left as is answers with
     * an UNIMPLEMENTED status.
     */
    public static abstract class TaskflowStreamServiceImplBase implements io.grpc.BindableService {

        /**
         * An override returns the observer that receives the client's stream of requests and sends
         * responses through responseObserver. The default reports UNIMPLEMENTED on
         * responseObserver and returns an observer that ignores whatever the client sends.
         */
        public io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest> startWorkflow(
                io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> responseObserver) {
            return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getStartWorkflowMethod(), responseObserver);
        }

        /**
         * An override sends zero or more Task messages through responseObserver.onNext and then
         * ends with onCompleted or onError. The default fails the call with UNIMPLEMENTED.
         */
        public void batchPoll(cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest request,
                              io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.Task> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBatchPollMethod(), responseObserver);
        }

        /**
         * Final, so subclasses cannot change routing. Each method descriptor is paired with a
         * MethodHandlers carrying its ID. The call adapter chosen here must match the descriptor's
         * type, because the handler answers only the invoke form that fits that ID.
         */
        @java.lang.Override
        public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getStartWorkflowMethod(),
                            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
                                    new MethodHandlers<
                                            cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest,
                                            cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse>(
                                            this, METHODID_START_WORKFLOW)))
                    .addMethod(
                            getBatchPollMethod(),
                            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
                                    new MethodHandlers<
                                            cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest,
                                            cn.rallara.taskflow.proto.TaskModelPb.Task>(
                                            this, METHODID_BATCH_POLL)))
                    .build();
        }
    }

    /**
     * Async stub: each call returns at once, and results arrive on the observer the caller
     * supplies.
     */
    public static final class TaskflowStreamServiceStub extends io.grpc.stub.AbstractAsyncStub<TaskflowStreamServiceStub> {
        private TaskflowStreamServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by the stub base class when methods such as withDeadline or withInterceptors make
         * a copy with new call options.
         */
        @java.lang.Override
        protected TaskflowStreamServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new TaskflowStreamServiceStub(channel, callOptions);
        }

        /**
         * The returned observer is for sending requests. The caller should call onCompleted on it
         * when done, so the server sees the end of the client's stream.
         */
        public io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest> startWorkflow(
                io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> responseObserver) {
            return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
                    getChannel().newCall(getStartWorkflowMethod(), getCallOptions()), responseObserver);
        }

        /**
         * Starts the call and returns at once. Each Task arrives through responseObserver.onNext,
         * followed by a single onCompleted or onError.
         */
        public void batchPoll(cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest request,
                              io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.Task> responseObserver) {
            io.grpc.stub.ClientCalls.asyncServerStreamingCall(
                    getChannel().newCall(getBatchPollMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class TaskflowStreamServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<TaskflowStreamServiceBlockingStub> {
        private TaskflowStreamServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected TaskflowStreamServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new TaskflowStreamServiceBlockingStub(channel, callOptions);
        }

        /**
         * The returned iterator blocks in hasNext until the next Task or the end of the stream
         * arrives. A failed call surfaces as an exception thrown from the iterator.
         */
        public java.util.Iterator<cn.rallara.taskflow.proto.TaskModelPb.Task> batchPoll(
                cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest request) {
            return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
                    getChannel(), getBatchPollMethod(), getCallOptions(), request);
        }
    }

    /**
     * Has nothing beyond copying itself with new call options, since the service offers no call it
     * could wrap.
     */
    public static final class TaskflowStreamServiceFutureStub extends io.grpc.stub.AbstractFutureStub<TaskflowStreamServiceFutureStub> {
        private TaskflowStreamServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected TaskflowStreamServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new TaskflowStreamServiceFutureStub(channel, callOptions);
        }
    }

    /**
     * These IDs are the switch keys in MethodHandlers. Each must be unique and match the ID passed
     * in bindService, or the call ends in an AssertionError.
     */
    private static final int METHODID_BATCH_POLL = 0;
    private static final int METHODID_START_WORKFLOW = 1;

    /**
     * One class serves every call type. gRPC calls the invoke overload that fits the method's
     * type, and methodId picks which service method runs.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final TaskflowStreamServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(TaskflowStreamServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Used for unary and server-streaming calls, so only BatchPoll is handled here. The casts
         * are unchecked because generic types are erased; bindService pairs each ID with matching
         * request and response types.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_BATCH_POLL:
                    serviceImpl.batchPoll((cn.rallara.taskflow.proto.TaskModelPb.BatchPollRequest) request,
                            (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.Task>) responseObserver);
                    break;
                default:
                    // Reached when an ID arrives on the wrong invoke form, for example
                    // StartWorkflow, which is bidirectional and never belongs here.
                    throw new AssertionError();
            }
        }

        /**
         * Used for client-streaming and bidirectional calls, so only StartWorkflow is handled
         * here. It returns the service's request observer so gRPC can feed it incoming messages.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_START_WORKFLOW:
                    return (io.grpc.stub.StreamObserver<Req>) serviceImpl.startWorkflow(
                            (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse>) responseObserver);
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Gives gRPC reflection the protobuf schema: the file descriptor from TfStreamServPb and the
     * service found in it by name.
     */
    private static abstract class TaskflowStreamServiceBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        TaskflowStreamServiceBaseDescriptorSupplier() {
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return TfStreamServPb.getDescriptor();
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            return getFileDescriptor().findServiceByName("TaskflowStreamService");
        }
    }

    /**
     * Attached to the whole service descriptor, where no single method is in view.
     */
    private static final class TaskflowStreamServiceFileDescriptorSupplier
            extends TaskflowStreamServiceBaseDescriptorSupplier {
        TaskflowStreamServiceFileDescriptorSupplier() {
        }
    }

    /**
     * One instance per method, created with that method's name, which must match a method in the
     * TaskflowStreamService descriptor.
     */
    private static final class TaskflowStreamServiceMethodDescriptorSupplier
            extends TaskflowStreamServiceBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final String methodName;

        TaskflowStreamServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            // Looks up the service and then the method on every call rather than caching them;
            // only the file descriptor itself is built once, in TfStreamServPb.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Built lazily by getServiceDescriptor under the same class lock as the method descriptors.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Uses the same double-checked locking as the method getters. The descriptor lists both
     * methods and is what bindService uses, so both method getters run and cache their results
     * first if they have not yet. The nested getters lock the same class again, which Java allows
     * because monitors are reentrant.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (TaskflowStreamServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new TaskflowStreamServiceFileDescriptorSupplier())
                            .addMethod(getStartWorkflowMethod())
                            .addMethod(getBatchPollMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
