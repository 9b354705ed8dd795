/*
 * Reports display-rotation changes to one RotationListener. start() enables a sensor-driven
 * OrientationEventListener that reads the default display's rotation and forwards it only when it
 * differs from the stored rotation. stop() disables that listener and clears the shared
 * references. Because start() calls stop() first, a second start() replaces the earlier
 * registration instead of adding another.
 */
package app.camera2;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public class OrientationMonitor {
    /**
     * for monitoring rotation change
     */
    private WindowManager windowManager;
    private OrientationEventListener listener;
    private RotationListener callback;
    /**
     * Last rotation seen by this monitor. It is seeded at the end of start(), so the callback
     * fires only when the rotation moves away from its value at start time.
     */
    private int rotation;

    public void start(Context context, RotationListener callback) {
        stop();

        Context app = context.getApplicationContext();
        this.callback = callback;
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        listener = new OrientationEventListener(app, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The fields are copied into locals so that a concurrent stop() cannot null them
                // between the check and the use.
                final WindowManager wm = windowManager;
                final RotationListener cb = OrientationMonitor.this.callback;
                if (wm != null && cb != null) {
                    final int rotation = wm.getDefaultDisplay().getRotation();
                    if (rotation != OrientationMonitor.this.rotation) {
                        OrientationMonitor.this.rotation = rotation;
                        cb.onRotationChanged(rotation);
                    }
                }
            }
        };
        listener.enable();
        rotation = windowManager.getDefaultDisplay().getRotation();
    }

    public void stop() {
        if (listener != null) {
            listener.disable();
        }
        listener = null;
        windowManager = null;
        callback = null;
    }
}
