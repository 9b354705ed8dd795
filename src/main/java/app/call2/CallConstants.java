/*
 * Exposes one shared Timeouts object, reachable as defaultConfig, whose getter returns a mutable
 * static timeout of 30 seconds unless something reassigns it.
 */
package app.call2;

public interface CallConstants {

    CallConstants.Timeouts defaultConfig = CallConstants.Timeouts.instance;

    public static final class Timeouts {

        public static final CallConstants.Timeouts instance = new CallConstants.Timeouts();
        public static int timeoutSeconds = 30;

        public final int getTimeoutSeconds() {
            return timeoutSeconds;
        }
    }
}
