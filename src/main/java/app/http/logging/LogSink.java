/*
 * Callback contract that takes a numeric priority, a tag and a message.
 */
package app.http.logging;

public interface LogSink {
  void log(int priority, String tag, String message);
}
