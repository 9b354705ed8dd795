package unnamed

import Mg.o_2
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

open class WakelockMessageCodec : o_2() {
    /**
     * Type bytes 129 and 130 mark ToggleMessage and IsEnabledMessage. Any other byte goes to the
     * base codec.
     */
    override fun g(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            129.toByte() -> {
                // If the decoded value is not a list, null is returned instead of a message.
                return (f(buffer) as? List<Any?>)?.let {
                    ToggleMessage.fromList(it)
                }
            }
            130.toByte() -> {
                return (f(buffer) as? List<Any?>)?.let {
                    IsEnabledMessage.fromList(it)
                }
            }
            else -> super.g(type, buffer)
        }
    }
    /**
     * Writes the same type byte that g checks, followed by the message as a list.
     */
    override fun p(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
            is ToggleMessage -> {
                stream.write(129)
                p(stream, value.toList())
            }
            is IsEnabledMessage -> {
                stream.write(130)
                p(stream, value.toList())
            }
            else -> super.p(stream, value)
        }
    }
}
