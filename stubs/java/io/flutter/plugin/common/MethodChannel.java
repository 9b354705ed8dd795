// Stand-in for the Flutter engine's plugin API (io.flutter.plugin.common.MethodChannel): decodes a
// method call from the messenger, hands it to the handler and encodes its answer. Calls and answers
// are encoded with StandardMessageCodec: a call is the list [method, arguments]; an answer is
// [0, result] for success, [1, code, message, details] for an error, and empty when not implemented.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            List<?> call = (List<?>) codec.decodeMessage(message);
            handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(codec.encodeMessage(Arrays.asList(0, result)));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(codec.encodeMessage(Arrays.asList(1, errorCode, errorMessage, errorDetails)));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }

    /** Sends a call the other way and decodes the answer into [result]. */
    public void invokeMethod(String method, Object arguments, Result result) {
        messenger.send(name, codec.encodeMessage(Arrays.asList(method, arguments)), reply -> {
            if (result == null) return;
            if (reply == null) {
                result.notImplemented();
                return;
            }
            List<?> answer = (List<?>) codec.decodeMessage(reply);
            if (((Number) answer.get(0)).intValue() == 0) {
                result.success(answer.get(1));
            } else {
                result.error((String) answer.get(1), (String) answer.get(2), answer.get(3));
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
