/*
 * Provides static factories for sinks and sources over files, streams and sockets, and wraps any
 * Sink or Source in a buffered version. Every method only forwards its arguments: buffering and
 * the discard sink go to RealIo, and files, streams and sockets go to FileIo, so all behaviour
 * lives in those two classes.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class SinkSourceFactory {
	public static final Sink blackholeSink() {
		return RealIo.blackholeSink();
	}

	public static final BufferedSink bufferedSink(Sink sink) {
		return RealIo.bufferedSink(sink);
	}

	public static final BufferedSource bufferedSource(Source source) {
		return RealIo.bufferedSource(source);
	}

	public static final Sink fileSink(File file) {
		return FileIo.fileSink(file);
	}

	public static final Sink appendingFileSink(File file, boolean append) {
		return FileIo.appendingFileSink(file, append);
	}

	public static final Sink outputStreamSink(OutputStream stream) {
		return FileIo.outputStreamSink(stream);
	}

	/**
	 * The socket factories are the only methods here that declare IOException, so callers must
	 * handle it.
	 */
	public static final Sink socketSink(Socket socket) throws IOException {
		return FileIo.socketSink(socket);
	}

	public static final Source fileSource(File file) {
		return FileIo.fileSource(file);
	}

	public static final Source inputStreamSource(InputStream stream) {
		return FileIo.inputStreamSource(stream);
	}

	public static final Source socketSource(Socket socket) throws IOException {
		return FileIo.socketSource(socket);
	}

	public static final boolean isAndroidGetsocknameError(AssertionError error) {
		return FileIo.isAndroidGetsocknameError(error);
	}

	/**
	 * The mask and marker are passed on unchanged, and FileIo decides what they select.
	 */
	public static Sink appendingFileSinkWithDefaults(File file, boolean append, int mask, Object marker) {
		return FileIo.appendingFileSinkWithDefaults(file, append, mask, marker);
	}
}
