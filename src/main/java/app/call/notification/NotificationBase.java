/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package app.call.notification;

public abstract class NotificationBase {
}
