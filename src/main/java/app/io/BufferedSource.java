/*
 * Declares a buffered byte source on top of Source and ReadableByteChannel. It can read single
 * values, strings, lines, numbers and byte strings, search and compare ahead by offset, select
 * among Options, drain into a Sink, and expose itself as an InputStream.
 */
package app.io;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A source that keeps a buffer internally.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /**
     * @return The internal buffer
     */
    Buffer getBuffer();

    boolean exhausted();

    /**
     * Reports a shortfall through its boolean result, whereas require declares EOFException for
     * the same byte count.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    String readString(Charset c);

    void skip(long byteCount);

    long indexOfFirstByteString(ByteString bytes);

    long indexOfAnyByte(ByteString bytes);

    boolean rangeEquals(long offset, ByteString bytes);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    long readDecimalLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    /**
     * Returns an int index into the given Options, for matching one of several known byte strings
     * at the current position.
     */
    int select(Options options);

    /**
     * @return The number of bytes written to the sink
     */
    long readAllTo(Sink sink);

    /**
     * Declares EOFException for too few bytes, like the other count-based reads. readString, skip
     * and the index lookups declare none.
     */
    byte[] readByteArray(long byteCount) throws EOFException;

    InputStream inputStream();
}
