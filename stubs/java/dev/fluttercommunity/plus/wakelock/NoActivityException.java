// Stand-in for the wakelock_plus Flutter plugin's exception (a Flutter plugin, not a Maven
// artifact): thrown when the wake lock is asked for while no activity is attached.
package dev.fluttercommunity.plus.wakelock;

public class NoActivityException extends Exception {
    public NoActivityException() {
        super("wakelock requires a foreground activity");
    }
}
