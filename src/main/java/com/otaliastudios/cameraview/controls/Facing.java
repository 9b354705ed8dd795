/*
 * Names the two camera directions, each tied to an int code that fromValue turns back into a
 * constant, while DEFAULT chooses one from the device.
 */
package com.otaliastudios.cameraview.controls;

import android.content.Context;

import com.otaliastudios.cameraview.CameraUtils;

public enum Facing implements Control {

    BACK(0),
    FRONT(1);

    // Prefers the back camera, then the front one, when the device has it.
    public static Facing DEFAULT(Context context) {
        // A null context skips both checks and gives BACK.
        if (context == null) return BACK;
        if (CameraUtils.hasCameraFacing(context, BACK)) return BACK;
        if (CameraUtils.hasCameraFacing(context, FRONT)) return FRONT;
        return BACK;
    }

    private int value;

    Facing(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * A code other than 0 or 1 yields null.
     */
    public static Facing fromValue(int value) {
        Facing[] list = values();
        for (Facing action : list) {
            if (action.value() == value) return action;
        }
        return null;
    }
}
