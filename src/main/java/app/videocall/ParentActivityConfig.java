package app.videocall;

import C0.l1_2;

import K0.f_2;

/**
 * Same lookup rule as ChatActivityConfig, applied to ParentActivity's values.
 */
public final class ParentActivityConfig {

    public static final ParentActivityConfig INSTANCE = new ParentActivityConfig();
    public static boolean connected = true;
    public static boolean showWhenLocked = true;
    public static boolean turnScreenOn = true;
    public static String wakeLockTag = "aodplus:pocket_mode";
    /**
     * dimBrightness defaults to 1.0f while screenBrightness defaults to 0.0f. The two are separate
     * values with separate keys and holders.
     */
    public static float dimBrightness = 1.0f;
    public static int flagCount = 8;
    public static l1_2 showWhenLockedCache;
    public static l1_2 turnScreenOnCache;
    public static l1_2 wakeLockTagCache;
    public static l1_2 connectedCache;
    public static l1_2 proximityThresholdCache;
    public static l1_2 screenBrightnessCache;
    public static l1_2 dimBrightnessCache;
    public static l1_2 nearStateCache;
    public static l1_2 sensorIntValueCache;
    public static l1_2 flagCountCache;
    /**
     * These four fields have no initialiser, so they start at 0 or 0.0f.
     */
    public static int sensorIntValue;
    public static float proximityThreshold;
    public static int nearState;
    public static float screenBrightness;

    public final boolean isShowWhenLocked() {
        if (!f_2.a()) {
            return showWhenLocked;
        }
        l1_2 cached = showWhenLockedCache;
        if (cached == null) {
            cached = f_2.b("Boolean$arg-0$call-setShowWhenLocked$branch$if$try$fun-allowShowOnLockScreen$class-ParentActivity", showWhenLocked);
            showWhenLockedCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final boolean isConnected() {
        if (!f_2.a()) {
            return connected;
        }
        l1_2 cached = connectedCache;
        if (cached == null) {
            cached = f_2.b("Boolean$arg-1$call-EQEQ$val-isConnected$fun-isConnected$class-ParentActivity", connected);
            connectedCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final String getWakeLockTag() {
        if (!f_2.a()) {
            return wakeLockTag;
        }
        l1_2 cached = wakeLockTagCache;
        if (cached == null) {
            cached = f_2.b("String$arg-1$call-newWakeLock$else$when$arg-0$call-$set-mWakeLock$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", wakeLockTag);
            wakeLockTagCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final boolean isTurnScreenOn() {
        if (!f_2.a()) {
            return turnScreenOn;
        }
        l1_2 cached = turnScreenOnCache;
        if (cached == null) {
            cached = f_2.b("Boolean$arg-0$call-setTurnScreenOn$branch$if$try$fun-allowShowOnLockScreen$class-ParentActivity", turnScreenOn);
            turnScreenOnCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final float getScreenBrightness() {
        if (!f_2.a()) {
            return screenBrightness;
        }
        l1_2 cached = screenBrightnessCache;
        if (cached == null) {
            cached = f_2.b("Float$set-screenBrightness$branch$if$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", screenBrightness);
            screenBrightnessCache = cached;
        }
        // This reads through Number, so a stored Double 0.5 comes back as 0.5f.
        return ((Number) cached.getValue_2()).floatValue();
    }

    public final float getDimBrightness() {
        if (!f_2.a()) {
            return dimBrightness;
        }
        l1_2 cached = dimBrightnessCache;
        if (cached == null) {
            // This key differs from getScreenBrightness's only in its branch segment, so each one
            // gets its own holder.
            cached = f_2.b("Float$set-screenBrightness$else$if$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", dimBrightness);
            dimBrightnessCache = cached;
        }
        return ((Number) cached.getValue_2()).floatValue();
    }

    public final int getFlagCount() {
        if (!f_2.a()) {
            return flagCount;
        }
        l1_2 cached = flagCountCache;
        if (cached == null) {
            cached = f_2.b("Int$class-ParentActivity", flagCount);
            flagCountCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final float getProximityThreshold() {
        if (!f_2.a()) {
            return proximityThreshold;
        }
        l1_2 cached = proximityThresholdCache;
        if (cached == null) {
            // The default is 0.0f. The value comes back as float even if the holder stores another
            // numeric type.
            cached = f_2.b("Float$branch$when$$$this$call-roundToInt$arg-0$call-EQEQ$val-isNear$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", proximityThreshold);
            proximityThresholdCache = cached;
        }
        return ((Number) cached.getValue_2()).floatValue();
    }

    public final int getNearState() {
        if (!f_2.a()) {
            return nearState;
        }
        l1_2 cached = nearStateCache;
        if (cached == null) {
            // getNearState and getSensorIntValue default to 0 and use distinct keys. Changing one
            // does not affect the other.
            cached = f_2.b("Int$arg-1$call-EQEQ$val-isNear$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", nearState);
            nearStateCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final int getSensorIntValue() {
        if (!f_2.a()) {
            return sensorIntValue;
        }
        l1_2 cached = sensorIntValueCache;
        if (cached == null) {
            cached = f_2.b("Int$arg-0$call-getOrNull$else$when$val-tmp3_elvis_lhs$$$this$call-roundToInt$arg-0$call-EQEQ$val-isNear$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", sensorIntValue);
            sensorIntValueCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }
}
