/*
 * Cross-checks each generated gRPC service against its protobuf file descriptor. They must agree
 * on service name, method count, each method's streaming mode and its exact request and response
 * message types.
 */
package cn.rallara.taskflow.grpc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ServiceDescriptorTest {

    @Test
    void taskflowServiceDescriptorMatchesItsStubs() {
        assertMatches(TaskflowServicePb.getDescriptor(), TaskflowServiceGrpc.getServiceDescriptor());
    }

    @Test
    void taskflowStreamServiceDescriptorMatchesItsStubs() {
        assertMatches(TfStreamServPb.getDescriptor(), TaskflowStreamServiceGrpc.getServiceDescriptor());
    }

    private static void assertMatches(Descriptors.FileDescriptor file, ServiceDescriptor grpc) {
        assertEquals(1, file.getServices().size());
        Descriptors.ServiceDescriptor service = file.getServices().get(0);
        assertEquals(grpc.getName(), service.getFullName());
        assertEquals(grpc.getMethods().size(), service.getMethods().size());
        for (MethodDescriptor<?, ?> method : grpc.getMethods()) {
            Descriptors.MethodDescriptor proto = service.findMethodByName(method.getBareMethodName());
            assertNotNull(proto, method.getFullMethodName());
            // Each side sends one message exactly when the proto marks that side as not streaming,
            // so unary and all three streaming kinds must agree.
            assertEquals(method.getType().clientSendsOneMessage(), !proto.isClientStreaming());
            assertEquals(method.getType().serverSendsOneMessage(), !proto.isServerStreaming());
            // assertSame, not assertEquals: the prototype's descriptor must be the very instance
            // held by the file descriptor.
            assertSame(proto.getInputType(), descriptorOf(method.getRequestMarshaller()));
            assertSame(proto.getOutputType(), descriptorOf(method.getResponseMarshaller()));
        }
    }

    private static Descriptors.Descriptor descriptorOf(MethodDescriptor.Marshaller<?> marshaller) {
        // The cast expects a marshaller that exposes a protobuf message prototype; any other
        // marshaller fails here with ClassCastException.
        Object prototype = ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype();
        return ((Message) prototype).getDescriptorForType();
    }
}
