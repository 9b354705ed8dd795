/*
 * Extends Flutter's StandardMessageCodec so that ToggleMessage and IsEnabledMessage are sent as a
 * custom type byte followed by their toList form. Decoding reverses this through each class's
 * fromList. Values of any other type use the standard encoding unchanged.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

open class WakelockMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // If the value after the type byte is not a list, the as? cast gives null and null is
            // returned instead of throwing.
            129.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let {
                    ToggleMessage.fromList(it)
                }
            }
            130.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let {
                    IsEnabledMessage.fromList(it)
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }
    /**
     * Writes the same type byte that readValueOfType checks, followed by the message as a list.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
            is ToggleMessage -> {
                // The bytes 129 and 130 must match the cases in readValueOfType. Passing the list
                // back to writeValue lets the standard codec encode its Boolean.
                stream.write(129)
                writeValue(stream, value.toList())
            }
            is IsEnabledMessage -> {
                stream.write(130)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}
