/*
 * Holds ten public static values (booleans, a string, ints and floats), each with its own State
 * cache and a getter whose key ends in class-ParentActivity. Each getter returns the plain field
 * while LiveLiteralKt.isLiveLiteralsEnabled() is false; otherwise its first call builds a holder
 * from the field's current value and stores it in the cache, and later calls read the holder.
 * Fields and caches are static and shared through INSTANCE by every caller, so a field assignment
 * made after its holder exists is not seen on the live-literal path.
 */
package app.videocall;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

public final class ParentActivityConfig {

    public static final ParentActivityConfig INSTANCE = new ParentActivityConfig();
    public static boolean connected = true;
    public static boolean showWhenLocked = true;
    public static boolean turnScreenOn = true;
    /**
     * The default string is handed to the holder verbatim; getWakeLockTag's String cast does no
     * conversion and would pass a null value through.
     */
    public static String wakeLockTag = "aodplus:pocket_mode";
    /**
     * dimBrightness starts at 1.0f, while screenBrightness, declared below without an initializer,
     * starts at 0.0f; each has its own key and holder.
     */
    public static float dimBrightness = 1.0f;
    /**
     * flagCount defaults to 8; its key Int$class-ParentActivity is the only key here without a
     * call or branch path.
     */
    public static int flagCount = 8;
    /**
     * Each cache is null until its getter first runs with LiveLiteralKt.isLiveLiteralsEnabled()
     * true; assigning null back makes the next call rebuild the holder from the field.
     */
    public static State showWhenLockedCache;
    public static State turnScreenOnCache;
    public static State wakeLockTagCache;
    public static State connectedCache;
    public static State proximityThresholdCache;
    public static State screenBrightnessCache;
    public static State dimBrightnessCache;
    public static State nearStateCache;
    public static State sensorIntValueCache;
    public static State flagCountCache;
    /**
     * These four fields have no initializer, so sensorIntValue and nearState start at 0, and
     * proximityThreshold and screenBrightness at 0.0f.
     */
    public static int sensorIntValue;
    public static float proximityThreshold;
    public static int nearState;
    public static float screenBrightness;

    public final boolean isShowWhenLocked() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return showWhenLocked;
        }
        State cached = showWhenLockedCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setShowWhenLocked$branch$if$try$fun-allowShowOnLockScreen$class-ParentActivity", showWhenLocked);
            showWhenLockedCache = cached;
        }
        // Unboxing: a null holder value throws NullPointerException and a non-Boolean one throws
        // ClassCastException.
        return (Boolean) cached.getValue();
    }

    public final boolean isConnected() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return connected;
        }
        State cached = connectedCache;
        if (cached == null) {
            // connected defaults to true, so with the field untouched both paths of isConnected
            // return true.
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$val-isConnected$fun-isConnected$class-ParentActivity", connected);
            connectedCache = cached;
        }
        return (Boolean) cached.getValue();
    }

    public final String getWakeLockTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return wakeLockTag;
        }
        State cached = wakeLockTagCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("String$arg-1$call-newWakeLock$else$when$arg-0$call-$set-mWakeLock$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", wakeLockTag);
            wakeLockTagCache = cached;
        }
        return (String) cached.getValue();
    }

    public final boolean isTurnScreenOn() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return turnScreenOn;
        }
        State cached = turnScreenOnCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setTurnScreenOn$branch$if$try$fun-allowShowOnLockScreen$class-ParentActivity", turnScreenOn);
            turnScreenOnCache = cached;
        }
        return (Boolean) cached.getValue();
    }

    public final float getScreenBrightness() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return screenBrightness;
        }
        State cached = screenBrightnessCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Float$set-screenBrightness$branch$if$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", screenBrightness);
            screenBrightnessCache = cached;
        }
        // floatValue narrows any Number: a Double 0.1 held here would come back as the nearest
        // float, 0.1f, and an Integer 3 as 3.0f.
        return ((Number) cached.getValue()).floatValue();
    }

    public final float getDimBrightness() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dimBrightness;
        }
        State cached = dimBrightnessCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Float$set-screenBrightness$else$if$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", dimBrightness);
            dimBrightnessCache = cached;
        }
        return ((Number) cached.getValue()).floatValue();
    }

    public final int getFlagCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return flagCount;
        }
        State cached = flagCountCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$class-ParentActivity", flagCount);
            flagCountCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final float getProximityThreshold() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return proximityThreshold;
        }
        State cached = proximityThresholdCache;
        if (cached == null) {
            // proximityThreshold, nearState and sensorIntValue use three distinct keys, so each
            // starts from its own field (0.0f, 0, 0) and never shares a holder with the others.
            cached = LiveLiteralKt.liveLiteral("Float$branch$when$$$this$call-roundToInt$arg-0$call-EQEQ$val-isNear$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", proximityThreshold);
            proximityThresholdCache = cached;
        }
        return ((Number) cached.getValue()).floatValue();
    }

    public final int getNearState() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return nearState;
        }
        State cached = nearStateCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$val-isNear$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", nearState);
            nearStateCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final int getSensorIntValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return sensorIntValue;
        }
        State cached = sensorIntValueCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$arg-0$call-getOrNull$else$when$val-tmp3_elvis_lhs$$$this$call-roundToInt$arg-0$call-EQEQ$val-isNear$branch$if$fun-onSensorChanged$class-$no-name-provided$$arg-0$call-$set-sensorEventListener$$branch$if-1$try$fun-allowShowOnLockScreen$class-ParentActivity", sensorIntValue);
            sensorIntValueCache = cached;
        }
        // intValue narrows other Number types; a Float 2.9f held here would be truncated to 2.
        return ((Number) cached.getValue()).intValue();
    }
}
