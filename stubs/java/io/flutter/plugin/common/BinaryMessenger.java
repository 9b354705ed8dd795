// Stand-in for the Flutter engine's plugin API (io.flutter.plugin.common.BinaryMessenger; the engine
// is not a Maven artifact): carries binary messages between Dart and the platform by channel name.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
