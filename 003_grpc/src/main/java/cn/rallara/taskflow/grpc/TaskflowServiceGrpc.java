/*
 * Exposes one gRPC service with five unary calls (StartWorkflow, Poll, UpdateTask, AddLog,
 * GetTask) to both clients and servers. Each call's method descriptor is built lazily and cached
 * in a volatile static field, and the stubs and the server share these cached descriptors. On the
 * client, a stub method takes its descriptor, opens a call on the channel and returns in one of
 * three styles: callback, blocking or ListenableFuture. On the server, bindService pairs each
 * descriptor with a MethodHandlers object whose integer id routes the decoded request back to the
 * matching override in TaskflowServiceImplBase. Schema suppliers resolve the protobuf service
 * "TaskflowService" from TaskflowServicePb for reflection-style lookups.
 */
package cn.rallara.taskflow.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class TaskflowServiceGrpc {

  /**
   * The private constructor keeps this holder from being instantiated. Only its static members and
   * nested types are used.
   */
  private TaskflowServiceGrpc() {}

  /**
   * Each full method name is built from this prefix, for example
   * "rallara.grpc.service.TaskflowService/Poll". Client and server must agree on it, because that
   * string is the path a call is routed by.
   */
  public static final java.lang.String SERVICE_NAME = "rallara.grpc.service.TaskflowService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest,
      cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> getStartWorkflowMethod;

  /**
   * The annotation repeats the name, types and call kind that the builder below sets at runtime.
   * Keep the two in step when a method's signature changes.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StartWorkflow",
      requestType = cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest.class,
      responseType = cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest,
      cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> getStartWorkflowMethod() {
    // Reading the volatile field into a local once means the common path, where the descriptor
    // already exists, costs a single volatile read and takes no lock.
    io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest, cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> getStartWorkflowMethod;
    // This first check runs without the lock. Once the field is set, every later caller returns
    // here without synchronizing.
    if ((getStartWorkflowMethod = TaskflowServiceGrpc.getStartWorkflowMethod) == null) {
      // The lock is the class monitor. The other descriptor getters and getServiceDescriptor use
      // the same monitor, so all lazy initialization in this class is serialized.
      synchronized (TaskflowServiceGrpc.class) {
        // The field is checked again under the lock because another thread may have built and
        // stored the descriptor between the unlocked check and taking the lock. Without this
        // second check, two different descriptor instances could be handed out.
        if ((getStartWorkflowMethod = TaskflowServiceGrpc.getStartWorkflowMethod) == null) {
          // The descriptor is fully built before the volatile write, so other threads never see a
          // half-built object. The marshallers parse bytes using each message's default instance
          // as the prototype. The schema supplier carries the method name so the protobuf method
          // can be looked up later.
          TaskflowServiceGrpc.getStartWorkflowMethod = getStartWorkflowMethod =
              io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest, cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "StartWorkflow"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse.getDefaultInstance()))
              .setSchemaDescriptor(new TaskflowServiceMethodDescriptorSupplier("StartWorkflow"))
              .build();
        }
      }
    }
    // On a race, the value returned is the same one held in the static field, whichever thread
    // built it.
    return getStartWorkflowMethod;
  }

  private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.PollRequest,
      cn.rallara.taskflow.proto.TaskModelPb.PollResponse> getPollMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Poll",
      requestType = cn.rallara.taskflow.proto.TaskModelPb.PollRequest.class,
      responseType = cn.rallara.taskflow.proto.TaskModelPb.PollResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.PollRequest,
      cn.rallara.taskflow.proto.TaskModelPb.PollResponse> getPollMethod() {
    // Same double-checked caching as getStartWorkflowMethod. Only the message types and the method
    // name "Poll" differ.
    io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.PollRequest, cn.rallara.taskflow.proto.TaskModelPb.PollResponse> getPollMethod;
    if ((getPollMethod = TaskflowServiceGrpc.getPollMethod) == null) {
      synchronized (TaskflowServiceGrpc.class) {
        if ((getPollMethod = TaskflowServiceGrpc.getPollMethod) == null) {
          TaskflowServiceGrpc.getPollMethod = getPollMethod =
              io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.TaskModelPb.PollRequest, cn.rallara.taskflow.proto.TaskModelPb.PollResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Poll"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.PollRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.PollResponse.getDefaultInstance()))
              .setSchemaDescriptor(new TaskflowServiceMethodDescriptorSupplier("Poll"))
              .build();
        }
      }
    }
    // After the first call, this is the instance shared by all stubs and by bindService.
    return getPollMethod;
  }

  private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest,
      cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse> getUpdateTaskMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateTask",
      requestType = cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest.class,
      responseType = cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest,
      cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse> getUpdateTaskMethod() {
    // Same lazy, locked construction, here for "UpdateTask".
    io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest, cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse> getUpdateTaskMethod;
    if ((getUpdateTaskMethod = TaskflowServiceGrpc.getUpdateTaskMethod) == null) {
      synchronized (TaskflowServiceGrpc.class) {
        if ((getUpdateTaskMethod = TaskflowServiceGrpc.getUpdateTaskMethod) == null) {
          TaskflowServiceGrpc.getUpdateTaskMethod = getUpdateTaskMethod =
              io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest, cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateTask"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse.getDefaultInstance()))
              .setSchemaDescriptor(new TaskflowServiceMethodDescriptorSupplier("UpdateTask"))
              .build();
        }
      }
    }
    // Returns the single shared UpdateTask descriptor.
    return getUpdateTaskMethod;
  }

  private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest,
      cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse> getAddLogMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddLog",
      requestType = cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest.class,
      responseType = cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest,
      cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse> getAddLogMethod() {
    // Same lazy, locked construction, here for "AddLog".
    io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest, cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse> getAddLogMethod;
    if ((getAddLogMethod = TaskflowServiceGrpc.getAddLogMethod) == null) {
      synchronized (TaskflowServiceGrpc.class) {
        if ((getAddLogMethod = TaskflowServiceGrpc.getAddLogMethod) == null) {
          TaskflowServiceGrpc.getAddLogMethod = getAddLogMethod =
              io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest, cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddLog"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse.getDefaultInstance()))
              .setSchemaDescriptor(new TaskflowServiceMethodDescriptorSupplier("AddLog"))
              .build();
        }
      }
    }
    // Returns the single shared AddLog descriptor.
    return getAddLogMethod;
  }

  private static volatile io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest,
      cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse> getGetTaskMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTask",
      requestType = cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest.class,
      responseType = cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest,
      cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse> getGetTaskMethod() {
    // Same lazy, locked construction, here for "GetTask".
    io.grpc.MethodDescriptor<cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest, cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse> getGetTaskMethod;
    if ((getGetTaskMethod = TaskflowServiceGrpc.getGetTaskMethod) == null) {
      synchronized (TaskflowServiceGrpc.class) {
        if ((getGetTaskMethod = TaskflowServiceGrpc.getGetTaskMethod) == null) {
          TaskflowServiceGrpc.getGetTaskMethod = getGetTaskMethod =
              io.grpc.MethodDescriptor.<cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest, cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTask"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse.getDefaultInstance()))
              .setSchemaDescriptor(new TaskflowServiceMethodDescriptorSupplier("GetTask"))
              .build();
        }
      }
    }
    // Returns the single shared GetTask descriptor.
    return getGetTaskMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TaskflowServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the AbstractStub machinery create the concrete stub type. The private
    // constructor cannot be called from outside this class.
    io.grpc.stub.AbstractStub.StubFactory<TaskflowServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TaskflowServiceStub>() {
        @java.lang.Override
        public TaskflowServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TaskflowServiceStub(channel, callOptions);
        }
      };
    // The new stub starts with default call options. Deadlines and similar settings are added
    // later through the stub's with* methods, which go through build.
    return TaskflowServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TaskflowServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<TaskflowServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TaskflowServiceBlockingStub>() {
        @java.lang.Override
        public TaskflowServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TaskflowServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub bound to the given channel with default call options.
    return TaskflowServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TaskflowServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future-returning variant.
    io.grpc.stub.AbstractStub.StubFactory<TaskflowServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TaskflowServiceFutureStub>() {
        @java.lang.Override
        public TaskflowServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TaskflowServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub bound to the given channel with default call options.
    return TaskflowServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. A server subclasses it, overrides the calls it supports and registers
   * the instance. Any call left un-overridden is answered with an UNIMPLEMENTED status instead of
   * hanging.
   */
  public static abstract class TaskflowServiceImplBase implements io.grpc.BindableService {

    public void startWorkflow(cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> responseObserver) {
      // asyncUnimplementedUnaryCall closes the response observer with an UNIMPLEMENTED error that
      // names the method. The request is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStartWorkflowMethod(), responseObserver);
    }

    public void poll(cn.rallara.taskflow.proto.TaskModelPb.PollRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.PollResponse> responseObserver) {
      // Default Poll handler. The client receives UNIMPLEMENTED until a subclass overrides this
      // method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPollMethod(), responseObserver);
    }

    public void updateTask(cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse> responseObserver) {
      // Default UpdateTask handler, answering UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateTaskMethod(), responseObserver);
    }

    public void addLog(cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse> responseObserver) {
      // Default AddLog handler, answering UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddLogMethod(), responseObserver);
    }

    public void getTask(cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse> responseObserver) {
      // Default GetTask handler, answering UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTaskMethod(), responseObserver);
    }

    /**
     * bindService is final, so subclasses cannot change the routing. Each descriptor is paired
     * with a MethodHandlers that holds this instance and a METHODID constant. Wrapping the handler
     * in asyncUnaryCall means only the unary invoke overload of MethodHandlers is ever reached.
     * The descriptors passed here are the same cached instances returned by getServiceDescriptor.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getStartWorkflowMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest,
                cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse>(
                  this, METHODID_START_WORKFLOW)))
          .addMethod(
            getPollMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cn.rallara.taskflow.proto.TaskModelPb.PollRequest,
                cn.rallara.taskflow.proto.TaskModelPb.PollResponse>(
                  this, METHODID_POLL)))
          .addMethod(
            getUpdateTaskMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest,
                cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse>(
                  this, METHODID_UPDATE_TASK)))
          .addMethod(
            getAddLogMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest,
                cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse>(
                  this, METHODID_ADD_LOG)))
          .addMethod(
            getGetTaskMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest,
                cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse>(
                  this, METHODID_GET_TASK)))
          .build();
    }
  }

  /**
   * Callback-style client stub. Instances are immutable: changing options through a with* method
   * creates a new stub via build, sharing the same channel.
   */
  public static final class TaskflowServiceStub extends io.grpc.stub.AbstractAsyncStub<TaskflowServiceStub> {
    private TaskflowServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The AbstractStub machinery calls build to copy this stub with new call options, for example
     * after withDeadlineAfter.
     */
    @java.lang.Override
    protected TaskflowServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TaskflowServiceStub(channel, callOptions);
    }

    public void startWorkflow(cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> responseObserver) {
      // asyncUnaryCall sends the request and returns at once. The single response arrives later
      // through onNext followed by onCompleted, or a failure arrives through onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStartWorkflowMethod(), getCallOptions()), request, responseObserver);
    }

    public void poll(cn.rallara.taskflow.proto.TaskModelPb.PollRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.PollResponse> responseObserver) {
      // Poll is sent the same way. Results reach the observer on a thread chosen by the channel's
      // executor, not on the caller's thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPollMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateTask(cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse> responseObserver) {
      // Non-blocking UpdateTask call. The observer receives exactly one response, or one error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTaskMethod(), getCallOptions()), request, responseObserver);
    }

    public void addLog(cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse> responseObserver) {
      // Non-blocking AddLog call, using this stub's current call options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddLogMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTask(cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest request,
        io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse> responseObserver) {
      // Non-blocking GetTask call, using this stub's current call options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTaskMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method holds the calling thread until the server responds or the
   * call fails.
   */
  public static final class TaskflowServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<TaskflowServiceBlockingStub> {
    private TaskflowServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by with* methods to produce a copy with changed call options.
     */
    @java.lang.Override
    protected TaskflowServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TaskflowServiceBlockingStub(channel, callOptions);
    }

    public cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse startWorkflow(cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest request) {
      // blockingUnaryCall waits on the calling thread for the reply. A non-OK status is thrown as
      // a StatusRuntimeException, so callers catch that exception instead of checking a status
      // field.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getStartWorkflowMethod(), getCallOptions(), request);
    }

    public cn.rallara.taskflow.proto.TaskModelPb.PollResponse poll(cn.rallara.taskflow.proto.TaskModelPb.PollRequest request) {
      // Blocking Poll. Set a deadline through withDeadlineAfter if the caller must not wait
      // indefinitely.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPollMethod(), getCallOptions(), request);
    }

    public cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse updateTask(cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest request) {
      // Blocking UpdateTask, which returns the decoded response or throws StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTaskMethod(), getCallOptions(), request);
    }

    public cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse addLog(cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest request) {
      // Blocking AddLog, with the same error behaviour as the other blocking calls.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddLogMethod(), getCallOptions(), request);
    }

    public cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse getTask(cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest request) {
      // Blocking GetTask, with the same error behaviour as the other blocking calls.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTaskMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub that returns Guava ListenableFutures, so callers can attach callbacks or compose
   * results.
   */
  public static final class TaskflowServiceFutureStub extends io.grpc.stub.AbstractFutureStub<TaskflowServiceFutureStub> {
    private TaskflowServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by with* methods to produce a copy with changed call options.
     */
    @java.lang.Override
    protected TaskflowServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TaskflowServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse> startWorkflow(
        cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest request) {
      // futureUnaryCall starts the call and returns a future. A failed call completes the future
      // exceptionally with a StatusRuntimeException, and cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStartWorkflowMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<cn.rallara.taskflow.proto.TaskModelPb.PollResponse> poll(
        cn.rallara.taskflow.proto.TaskModelPb.PollRequest request) {
      // Future-based Poll, with the same completion and cancellation behaviour.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPollMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse> updateTask(
        cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest request) {
      // Future-based UpdateTask, with the same completion and cancellation behaviour.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTaskMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse> addLog(
        cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest request) {
      // Future-based AddLog, with the same completion and cancellation behaviour.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddLogMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse> getTask(
        cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest request) {
      // Future-based GetTask, with the same completion and cancellation behaviour.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTaskMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids link bindService to the switch in MethodHandlers.invoke, so they must be distinct, and
   * each must be used in both places for the same method. For example, Poll is registered with id
   * 1, invoke matches case METHODID_POLL, and serviceImpl.poll runs.
   */
  private static final int METHODID_START_WORKFLOW = 0;
  private static final int METHODID_POLL = 1;
  private static final int METHODID_UPDATE_TASK = 2;
  private static final int METHODID_ADD_LOG = 3;
  private static final int METHODID_GET_TASK = 4;

  /**
   * MethodHandlers implements all four ServerCalls handler shapes so one class can serve any call
   * kind. In this service only the unary shape is wired up.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation that decoded requests are forwarded to. It is shared by all five
     * handlers created in bindService.
     */
    private final TaskflowServiceImplBase serviceImpl;
    /**
     * Selects which override invoke calls. It must be one of the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(TaskflowServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs each id with the descriptor whose request
     * marshaller produces that exact message type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatch is a switch on the fixed id chosen at registration, so no name lookup happens per
      // request.
      switch (methodId) {
        case METHODID_START_WORKFLOW:
          serviceImpl.startWorkflow((cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowRequest) request,
              (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.FlowModelPb.StartWorkflowResponse>) responseObserver);
          break;
        case METHODID_POLL:
          serviceImpl.poll((cn.rallara.taskflow.proto.TaskModelPb.PollRequest) request,
              (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.PollResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TASK:
          serviceImpl.updateTask((cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskRequest) request,
              (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.UpdateTaskResponse>) responseObserver);
          break;
        case METHODID_ADD_LOG:
          serviceImpl.addLog((cn.rallara.taskflow.proto.TaskModelPb.AddLogRequest) request,
              (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.AddLogResponse>) responseObserver);
          break;
        case METHODID_GET_TASK:
          serviceImpl.getTask((cn.rallara.taskflow.proto.TaskModelPb.GetTaskRequest) request,
              (io.grpc.stub.StreamObserver<cn.rallara.taskflow.proto.TaskModelPb.GetTaskResponse>) responseObserver);
          break;
        default:
          // Reached only if a MethodHandlers is built with an id outside 0 to 4. It fails loudly
          // instead of dropping the request.
          throw new AssertionError();
      }
    }

    /**
     * This overload serves client-streaming and bidirectional calls.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service declares no streaming calls, so the switch has only a default branch and
      // throws for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the schema suppliers. The file descriptor comes from TaskflowServicePb, and
   * the service is looked up by the simple name "TaskflowService". findServiceByName returns null
   * if the file has no service of that name.
   */
  private static abstract class TaskflowServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    TaskflowServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return TaskflowServicePb.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("TaskflowService");
    }
  }

  /**
   * Attached to the service descriptor as its schema, giving file and service lookup without a
   * specific method.
   */
  private static final class TaskflowServiceFileDescriptorSupplier
      extends TaskflowServiceBaseDescriptorSupplier {
    TaskflowServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor. It adds a lookup of that method inside the protobuf
   * service.
   */
  private static final class TaskflowServiceMethodDescriptorSupplier
      extends TaskflowServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The simple method name, for example "Poll", not the full path with the service prefix.
     */
    private final java.lang.String methodName;

    TaskflowServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when the service has no method with this name. The names
      // passed in must therefore match the proto definitions exactly.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, set once under the class lock and read without locking afterwards.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The service descriptor lists all five method descriptors. The server builder in bindService
   * and reflection tools work from this listing.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Locks the same class monitor as the descriptor getters. Java monitors are reentrant, so
      // calling those getters while holding the lock cannot deadlock.
      synchronized (TaskflowServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor's build checks that every added method belongs to SERVICE_NAME and
          // that no method appears twice. It throws IllegalArgumentException otherwise.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new TaskflowServiceFileDescriptorSupplier())
              .addMethod(getStartWorkflowMethod())
              .addMethod(getPollMethod())
              .addMethod(getUpdateTaskMethod())
              .addMethod(getAddLogMethod())
              .addMethod(getGetTaskMethod())
              .build();
        }
      }
    }
    // Every caller gets the same instance, the one stored in serviceDescriptor.
    return result;
  }
}
