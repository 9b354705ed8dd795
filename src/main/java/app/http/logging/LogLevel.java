/*
 * Four logging levels declared from NONE to BODY, so ordinal() rises in that order.
 */
package app.http.logging;

public enum LogLevel {
  NONE,
  BASIC,
  HEADERS,
  BODY
}
