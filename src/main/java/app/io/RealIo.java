package app.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Timeout;

/** Buffered sinks and sources over this package's Sink and Source, holding data in an okio Buffer. */
final class RealIo {

    static final long SEGMENT_SIZE = 8192L;

    private RealIo() {
    }

    static Sink blackholeSink() {
        return new Sink() {
            @Override
            public void write(Buffer source, long byteCount) {
                try {
                    source.skip(byteCount);
                } catch (EOFException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
    }

    static BufferedSink bufferedSink(Sink sink) {
        return new RealBufferedSink(sink);
    }

    static BufferedSource bufferedSource(Source source) {
        return new RealBufferedSource(source);
    }

    static final class RealBufferedSink implements BufferedSink {
        private final Buffer buffer = new Buffer();
        private final Sink sink;
        private boolean closed;

        RealBufferedSink(Sink sink) {
            this.sink = sink;
        }

        private void checkOpen() {
            if (closed) throw new IllegalStateException("closed");
        }

        /** Hands on the complete segments, keeping the partial last one for more writes. */
        private BufferedSink emitCompleteSegments() {
            checkOpen();
            long byteCount = buffer.completeSegmentByteCount();
            if (byteCount > 0L) sink.write(buffer, byteCount);
            return this;
        }

        @Override
        public Buffer getBuffer() {
            return buffer;
        }

        @Override
        public void write(Buffer source, long byteCount) {
            checkOpen();
            buffer.write(source, byteCount);
            emitCompleteSegments();
        }

        @Override
        public BufferedSink emit() {
            checkOpen();
            long byteCount = buffer.size();
            if (byteCount > 0L) sink.write(buffer, byteCount);
            return this;
        }

        @Override
        public long writeAllFrom(Source source) {
            long totalBytesRead = 0L;
            while (true) {
                long readCount = source.read(buffer, SEGMENT_SIZE);
                if (readCount == -1L) break;
                totalBytesRead += readCount;
                emitCompleteSegments();
            }
            return totalBytesRead;
        }

        @Override
        public BufferedSink writeByteString(ByteString byteString) {
            checkOpen();
            buffer.write(byteString);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeUtf8(String string) {
            checkOpen();
            buffer.writeUtf8(string);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeUtf8Range(String string, int beginIndex, int endIndex) {
            checkOpen();
            buffer.writeUtf8(string, beginIndex, endIndex);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeShort(int s) {
            checkOpen();
            buffer.writeShort(s);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeInt(int i) {
            checkOpen();
            buffer.writeInt(i);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeByte(int b) {
            checkOpen();
            buffer.writeByte(b);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeByteArray(byte[] source) {
            checkOpen();
            buffer.write(source);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeByteArrayRange(byte[] source, int offset, int byteCount) {
            checkOpen();
            buffer.write(source, offset, byteCount);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeHexadecimalUnsignedLong(long l) {
            checkOpen();
            buffer.writeHexadecimalUnsignedLong(l);
            return emitCompleteSegments();
        }

        @Override
        public BufferedSink writeDecimalLong(long l) {
            checkOpen();
            buffer.writeDecimalLong(l);
            return emitCompleteSegments();
        }

        @Override
        public int write(ByteBuffer source) throws IOException {
            checkOpen();
            int result = buffer.write(source);
            emitCompleteSegments();
            return result;
        }

        @Override
        public boolean isOpen() {
            return !closed;
        }

        @Override
        public void flush() {
            emit();
            sink.flush();
        }

        @Override
        public Timeout timeout() {
            return sink.timeout();
        }

        @Override
        public void close() {
            if (closed) return;
            try {
                if (buffer.size() > 0L) sink.write(buffer, buffer.size());
            } finally {
                closed = true;
                sink.close();
            }
        }
    }

    static final class RealBufferedSource implements BufferedSource {
        private final Buffer buffer = new Buffer();
        private final Source source;
        private boolean closed;

        RealBufferedSource(Source source) {
            this.source = source;
        }

        private void checkOpen() {
            if (closed) throw new IllegalStateException("closed");
        }

        @Override
        public Buffer getBuffer() {
            return buffer;
        }

        @Override
        public long read(Buffer sink, long byteCount) {
            checkOpen();
            if (buffer.size() == 0L && source.read(buffer, SEGMENT_SIZE) == -1L) return -1L;
            long toRead = Math.min(byteCount, buffer.size());
            return buffer.read(sink, toRead);
        }

        @Override
        public boolean exhausted() {
            checkOpen();
            return buffer.exhausted() && source.read(buffer, SEGMENT_SIZE) == -1L;
        }

        @Override
        public boolean request(long byteCount) {
            checkOpen();
            while (buffer.size() < byteCount) {
                if (source.read(buffer, SEGMENT_SIZE) == -1L) return false;
            }
            return true;
        }

        @Override
        public void require(long byteCount) throws EOFException {
            if (!request(byteCount)) throw new EOFException();
        }

        @Override
        public byte readByte() throws EOFException {
            require(1L);
            return buffer.readByte();
        }

        @Override
        public short readShort() throws EOFException {
            require(2L);
            return buffer.readShort();
        }

        @Override
        public int readInt() throws EOFException {
            require(4L);
            return buffer.readInt();
        }

        @Override
        public String readString(Charset c) {
            readAllIntoBuffer();
            return buffer.readString(c);
        }

        @Override
        public void skip(long byteCount) {
            checkOpen();
            while (byteCount > 0) {
                if (buffer.size() == 0L && source.read(buffer, SEGMENT_SIZE) == -1L) {
                    throw new UncheckedIOException(new EOFException());
                }
                long toSkip = Math.min(byteCount, buffer.size());
                try {
                    buffer.skip(toSkip);
                } catch (EOFException e) {
                    throw new UncheckedIOException(e);
                }
                byteCount -= toSkip;
            }
        }

        @Override
        public long indexOfFirstByteString(ByteString bytes) {
            readAllIntoBuffer();
            try {
                return buffer.indexOf(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public long indexOfAnyByte(ByteString bytes) {
            readAllIntoBuffer();
            return buffer.indexOfElement(bytes);
        }

        @Override
        public boolean rangeEquals(long offset, ByteString bytes) {
            if (!request(offset + bytes.size())) return false;
            return buffer.rangeEquals(offset, bytes);
        }

        @Override
        public String readUtf8(long byteCount) throws EOFException {
            require(byteCount);
            return buffer.readUtf8(byteCount);
        }

        @Override
        public String readUtf8Line() throws EOFException {
            checkOpen();
            while (buffer.indexOf((byte) '\n') == -1L && source.read(buffer, SEGMENT_SIZE) != -1L) {
                // read until a line end is buffered or the source ends
            }
            return buffer.readUtf8Line();
        }

        @Override
        public long readDecimalLong() throws EOFException {
            readAllIntoBuffer();
            return buffer.readDecimalLong();
        }

        @Override
        public long readHexadecimalUnsignedLong() throws EOFException {
            readAllIntoBuffer();
            return buffer.readHexadecimalUnsignedLong();
        }

        @Override
        public ByteString readByteString(long byteCount) throws EOFException {
            require(byteCount);
            return buffer.readByteString(byteCount);
        }

        @Override
        public int select(Options options) {
            readAllIntoBuffer();
            return buffer.select(options);
        }

        @Override
        public long readAllTo(Sink sink) {
            long totalBytesWritten = 0L;
            while (source.read(buffer, SEGMENT_SIZE) != -1L) {
                long emitByteCount = buffer.completeSegmentByteCount();
                if (emitByteCount > 0L) {
                    totalBytesWritten += emitByteCount;
                    sink.write(buffer, emitByteCount);
                }
            }
            if (buffer.size() > 0L) {
                totalBytesWritten += buffer.size();
                sink.write(buffer, buffer.size());
            }
            return totalBytesWritten;
        }

        @Override
        public byte[] readByteArray(long byteCount) throws EOFException {
            require(byteCount);
            return buffer.readByteArray(byteCount);
        }

        @Override
        public InputStream inputStream() {
            return new InputStream() {
                @Override
                public int read() {
                    if (buffer.size() == 0L && source.read(buffer, SEGMENT_SIZE) == -1L) return -1;
                    try {
                        return buffer.readByte() & 0xff;
                    } catch (EOFException e) {
                        return -1;
                    }
                }

                @Override
                public void close() {
                    RealBufferedSource.this.close();
                }
            };
        }

        @Override
        public int read(ByteBuffer sink) throws IOException {
            if (buffer.size() == 0L && source.read(buffer, SEGMENT_SIZE) == -1L) return -1;
            return buffer.read(sink);
        }

        @Override
        public boolean isOpen() {
            return !closed;
        }

        @Override
        public Timeout timeout() {
            return source.timeout();
        }

        @Override
        public void close() {
            if (closed) return;
            closed = true;
            source.close();
            buffer.clear();
        }

        /** Reads the source to its end, for the reads that need to see past what is buffered. */
        private void readAllIntoBuffer() {
            checkOpen();
            while (source.read(buffer, SEGMENT_SIZE) != -1L) {
                // keep reading
            }
        }
    }
}
