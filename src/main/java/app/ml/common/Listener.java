/*
 * A callback with a single method that is invoked when some work finishes.
 */
package app.ml.common;

public interface Listener {

    void onFinished();
}
