package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;

import okio.Buffer;
import okio.Okio;
import okio.Timeout;

/** Sinks and sources over files, streams and sockets: okio's own, seen through this package's types. */
final class FileIo {

    private FileIo() {
    }

    static Sink fileSink(File file) {
        return appendingFileSink(file, false);
    }

    static Sink appendingFileSink(File file, boolean append) {
        try {
            return adapt(Okio.sink(file, append));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The defaulted form: a mask without bit 1 means "append" was left at its default, false. */
    static Sink appendingFileSinkWithDefaults(File file, boolean append, int mask, Object marker) {
        return appendingFileSink(file, (mask & 2) == 0 ? append : false);
    }

    static Sink outputStreamSink(OutputStream stream) {
        return adapt(Okio.sink(stream));
    }

    static Sink socketSink(Socket socket) throws IOException {
        return adapt(Okio.sink(socket));
    }

    static Source fileSource(File file) {
        try {
            return adapt(Okio.source(file));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Source inputStreamSource(InputStream stream) {
        return adapt(Okio.source(stream));
    }

    static Source socketSource(Socket socket) throws IOException {
        return adapt(Okio.source(socket));
    }

    static boolean isAndroidGetsocknameError(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    static Sink adapt(okio.Sink sink) {
        return new Sink() {
            @Override
            public void write(Buffer source, long byteCount) {
                try {
                    sink.write(source, byteCount);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void flush() {
                try {
                    sink.flush();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void close() {
                try {
                    sink.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    static Source adapt(okio.Source source) {
        return new Source() {
            @Override
            public long read(Buffer sink, long byteCount) {
                try {
                    return source.read(sink, byteCount);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() {
                try {
                    source.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
