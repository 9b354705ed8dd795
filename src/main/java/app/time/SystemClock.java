/*
 * A singleton that returns System.nanoTime(), a monotonic reading suited to measuring elapsed
 * time, not wall-clock time.
 */
package app.time;

public final class SystemClock {
	public static final SystemClock INSTANCE;

	static {
		SystemClock instance = new SystemClock();
		INSTANCE = instance;
	}

	public final long nanoTime() {
		return System.nanoTime();
	}
}
