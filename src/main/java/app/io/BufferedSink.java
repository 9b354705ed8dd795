package app.io;

import okio.Buffer;
import okio.ByteString;
import java.nio.channels.WritableByteChannel;

/**
 * A sink that keeps a buffer internally.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    /**
     * @return The internal buffer
     */
    Buffer getBuffer();

    /**
     * @return This data sink
     */
    BufferedSink emit();

    /**
     * Writes the contents of {@code source} to this sink.
     *
     * @return The number of bytes written to this sink
     */
    long writeAllFrom(Source source);

    /**
     * Write methods return a BufferedSink, so calls can be chained.
     */
    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeUtf8(String string);

    BufferedSink writeUtf8Range(String string, int beginIndex, int endIndex);

    BufferedSink writeShort(int s);

    BufferedSink writeInt(int i);

    BufferedSink writeByte(int b);

    BufferedSink writeByteArray(byte[] source);

    BufferedSink writeByteArrayRange(byte[] source, int offset, int byteCount);

    BufferedSink writeHexadecimalUnsignedLong(long l);

    BufferedSink writeDecimalLong(long l);

    /**
     * Redeclared without throws IOException, so callers of flush need not catch it.
     */
    @Override
    void flush();
}
