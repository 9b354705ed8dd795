/*
 * Supplies call settings (integers, booleans, strings and one double) through getters that consult
 * FeatureFlags.isEnabled() on every call. Each setting is a trio: a public static default field, a
 * public static CachedValue field that starts null, and a getter that returns the default while
 * the flag is off. With the flag on, the getter's first read calls FeatureFlags.stateOf with a key
 * unique to that getter and the default's current value, and stores the result in the trio's
 * CachedValue field. Every later enabled read unwraps that stored value. All of this state is
 * static, so every caller sees the same values whichever instance it holds.
 */
package app.call;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Holds call tuning values. While keyed overrides are enabled, each value is read
 * through a lazily created keyed state; otherwise the static default is returned.
 */
public final class CallDataManager {
   /**
    * Defaults, returned as they are while flags are off, and passed to FeatureFlags.stateOf the
    * first time the matching getter runs with flags on. Writing one of these after its state
    * exists changes only the flags-off result, because from then on the enabled path reads the
    * stored CachedValue and not the field.
    */
   public static boolean callerSpeedInit = true;
   public static boolean callerSpeedNewVersion = true;
   public static boolean encoderFactorySet = true;
   public static boolean encoderFactoryReady = true;
   /**
    * Together with turnScheme and httpScheme, one of the string defaults; only stunScheme and
    * turnScheme have getters here.
    */
   public static String stunScheme = "stun";
   public static String turnScheme = "turn";
   /**
    * Most integer defaults here are 5, and the getters pass them through unchanged with flags off,
    * so getSetSuccessLimit() returns 5 until something assigns this field.
    */
   public static int setSuccessLimit = 5;
   public static int createFailureLimit = 5;
   public static int setFailureLimit = 5;
   public static int connectionChangeLimit = 5;
   public static int iceConnectionLimit = 5;
   public static int iceReceivingLimit = 5;
   public static int iceGatheringLimit = 5;
   public static boolean iceCandidateSkipped = true;
   /**
    * Read by getIceCandidateTag; with flags off that getter returns this exact string.
    */
   public static String iceCandidateTag = "huylogIce";
   public static String sendIceMessage = "send ice";
   public static int iceRemovedLimit = 5;
   /**
    * The only double default; getVolume returns 0.02 with flags off, and with flags on it unwraps
    * the state through Number.doubleValue.
    */
   public static double volume = 0.02D;
   public static boolean streamEnabled = true;
   /**
    * No initializer, so this starts false, as do allowAddStream, localVideoCapturerBack,
    * peerStreamAdded, connected and both localVideoSource flags below.
    */
   public static boolean streamAddedFlag;
   /**
    * No initializer, so this starts at 0, as do addStreamAltLimit, videoTrackIndex,
    * remoteAudioTrackIndex, loopThreshold and greaterThreshold.
    */
   public static int addStreamLimit;
   public static int addStreamAltLimit;
   public static int removeStreamLimit = 5;
   public static int dataChannelLimit = 5;
   public static int renegotiationLimit = 5;
   public static int trackRetryCount = 5;
   public static int standardizedIceLimit = 5;
   public static boolean allowAddStream;
   public static boolean addStreamReady = true;
   public static boolean needVideoRestart = true;
   public static boolean videoCapturerInit = true;
   public static boolean localVideoCapturerFront = true;
   public static boolean localVideoCapturerBack;
   /**
    * Read by getFrontCaptureThreadName and, through it, by getIsFrontCaptureThreadName.
    */
   public static String frontCaptureThreadName = "CaptureThreadFront";
   public static boolean videoTrackEnabled = true;
   public static String backCaptureThreadName = "CaptureThreadBack";
   /**
    * Backs isVideoTrackEnabledSecond, whose state field is videoTrackEnabledSecondState; the field
    * and state names do not match, so trace this one by its getter.
    */
   public static boolean videoTrackEnabledAlt = true;
   public static boolean videoTrackAdded = true;
   public static boolean audioTrackEnabled = true;
   public static boolean peerStreamAdded;
   public static int videoTrackIndex;
   public static int remoteAudioTrackIndex;
   public static boolean connected;
   /**
    * Read by isLocalFrontSourceSet, while localVideoSourceBackSet is read by isLocalBackSourceSet.
    */
   public static boolean localVideoSourceFrontSet;
   public static boolean localVideoSourceBackSet;
   public static String httpScheme = "http";
   /**
    * Default 8, read by getDefaultRetryCount and, through it, by getDefaultCode.
    */
   public static int defaultRetryCount = 8;
   public static int loopThreshold;
   public static int greaterThreshold;
   
   /**
    * Lazily filled states, one per getter, each null until that getter first runs with flags
    * enabled. Nothing in this class clears them, so turning flags off and on again reuses the same
    * state rather than calling stateOf a second time. Setting one back to null from outside makes
    * the next enabled read build a fresh state from the default field's value at that moment.
    */
   public static CachedValue videoTrackAddedState;
   public static CachedValue allowAddStreamState;
   public static CachedValue videoTrackEnabledState;
   public static CachedValue streamAddedFlagState;
   public static CachedValue remoteAudioTrackIndexState;
   public static CachedValue videoTrackIndexState;
   public static CachedValue volumeState;
   public static CachedValue encoderFactorySetState;
   public static CachedValue encoderFactoryReadyState;
   public static CachedValue peerStreamAddedState;
   /**
    * Paired with the videoTrackEnabledAlt default, not with a field named videoTrackEnabledSecond.
    */
   public static CachedValue videoTrackEnabledSecondState;
   public static CachedValue audioTrackEnabledState;
   public static CachedValue localVideoCapturerFrontState;
   public static CachedValue localVideoCapturerBackState;
   public static CachedValue needVideoRestartState;
   public static CachedValue localVideoSourceBackSetState;
   public static CachedValue localVideoSourceFrontSetState;
   public static CachedValue videoCapturerInitState;
   public static CachedValue addStreamReadyState;
   public static CachedValue streamEnabledState;
   public static CachedValue trackRetryCountState;
   public static CachedValue removeStreamLimitState;
   public static CachedValue connectedState;
   public static CachedValue greaterThresholdState;
   public static CachedValue loopThresholdState;
   public static CachedValue setSuccessLimitState;
   public static CachedValue backCaptureThreadNameState;
   public static CachedValue renegotiationLimitState;
   public static CachedValue addStreamAltLimitState;
   public static CachedValue frontCaptureThreadNameState;
   public static CachedValue addStreamLimitState;
   public static CachedValue dataChannelLimitState;
   public static CachedValue callerSpeedNewVersionState;
   public static CachedValue sendIceMessageState;
   public static CachedValue standardizedIceLimitState;
   public static CachedValue createFailureLimitState;
   public static CachedValue connectionChangeLimitState;
   public static CachedValue stunSchemeState;
   public static CachedValue setFailureLimitState;
   public static CachedValue iceRemovedLimitState;
   public static CachedValue iceGatheringLimitState;
   public static CachedValue iceConnectionLimitState;
   public static CachedValue callerSpeedInitState;
   public static CachedValue iceReceivingLimitState;
   public static CachedValue iceCandidateTagState;
   public static CachedValue defaultRetryCountState;
   public static CachedValue iceCandidateSkippedState;
   public static CachedValue turnSchemeState;
   
   /**
    * Shared instance. The class declares no constructor and keeps all its data in static fields,
    * so this instance and any other read identical values.
    */
   public static final CallDataManager INSTANCE = new CallDataManager();
   
   /**
    * The pattern every getter below repeats with its own field pair and key. Flags off: return
    * addStreamLimit, which starts at 0. Flags on, first call: addStreamLimitState is null, so
    * stateOf receives this getter's key plus the current field value (0 unless reassigned), the
    * result is stored, and its value is unwrapped with Number.intValue. Later enabled calls skip
    * creation and only unwrap.
    */
   public final int getAddStreamLimit() {
      // The flag is checked on every call, not once, so the same getter can switch between the
      // field and the stored state during a run.
      if (!FeatureFlags.isEnabled()) {
         return addStreamLimit;
      } else {
         // Copied to a local so the null test and the final read use one reference.
         CachedValue cached = addStreamLimitState;
         CachedValue created;
         // Creation runs at most once while the stored state stays non-null; a later reassignment
         // of addStreamLimit never reaches an existing state through this getter.
         if (cached == null) {
            // The key begins with "Int", like every key of an int getter here; the String, Boolean
            // and Double getters use keys that begin with their own type name, matching the cast
            // in their return statements.
            created = FeatureFlags.stateOf("Int$arg-1$call-greater$cond$if$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", addStreamLimit);
            CachedValue recalc = created;
            // Stored before the read so the next call finds it non-null and does not call stateOf
            // again.
            addStreamLimitState = created;
            cached = recalc;
         }
   
         // The stored value must be a Number; anything else fails the cast with
         // ClassCastException, and a null value fails on intValue with NullPointerException.
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Same steps over addStreamAltLimit. Its key differs from getAddStreamLimit's only at "if-1"
    * against "if", so the two settings get separate states even though both defaults start at 0.
    */
   public final int getAddStreamAltLimit() {
      if (!FeatureFlags.isEnabled()) {
         return addStreamAltLimit;
      } else {
         CachedValue cached = addStreamAltLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$arg-1$call-greater$cond$if-1$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", addStreamAltLimit);
            CachedValue recalc = created;
            addStreamAltLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Trace with the field left at 8: flags off returns 8. Flags on, the first call stores
    * stateOf("Int$class-CallDataManager", 8) in defaultRetryCountState and returns that state's
    * value. If flags then go off it returns 8 again, and when they come back on it reuses the
    * stored state instead of creating another.
    */
   public final int getDefaultRetryCount() {
      if (!FeatureFlags.isEnabled()) {
         return defaultRetryCount;
      } else {
         CachedValue cached = defaultRetryCountState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$class-CallDataManager", defaultRetryCount);
            CachedValue recalc = created;
            defaultRetryCountState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads trackRetryCount, 5 by default. With flags on the result can differ from the field,
    * since only the state is consulted once created.
    */
   public final int getTrackRetryCount() {
      if (!FeatureFlags.isEnabled()) {
         return trackRetryCount;
      } else {
         CachedValue cached = trackRetryCountState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onAddTrack$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", trackRetryCount);
            CachedValue recalc = created;
            trackRetryCountState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads connectionChangeLimit, 5 by default. Assign the field before the first enabled call if
    * stateOf should receive a different starting value; assigning later has no effect on the
    * enabled path.
    */
   public final int getConnectionChangeLimit() {
      if (!FeatureFlags.isEnabled()) {
         return connectionChangeLimit;
      } else {
         CachedValue cached = connectionChangeLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onConnectionChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", connectionChangeLimit);
            CachedValue recalc = created;
            connectionChangeLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * The cast to Number rather than Integer means any numeric box is accepted: a stored Long of
    * 4294967301 narrows through intValue to 5, and a Double of 5.9 truncates to 5.
    */
   public final int getCreateFailureLimit() {
      if (!FeatureFlags.isEnabled()) {
         return createFailureLimit;
      } else {
         CachedValue cached = createFailureLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onCreateFailure$class-$no-name-provided$$arg-0$call-createAnswer$else$when$branch$if$fun-onSignalingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", createFailureLimit);
            CachedValue recalc = created;
            createFailureLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads dataChannelLimit, 5 by default. Flags-off calls never touch dataChannelLimitState, so
    * it stays null until the first enabled read.
    */
   public final int getDataChannelLimit() {
      if (!FeatureFlags.isEnabled()) {
         return dataChannelLimit;
      } else {
         CachedValue cached = dataChannelLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onDataChannel$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", dataChannelLimit);
            CachedValue recalc = created;
            dataChannelLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads iceRemovedLimit, 5 by default, through the same lazy state path as the other int
    * getters.
    */
   public final int getIceRemovedLimit() {
      if (!FeatureFlags.isEnabled()) {
         return iceRemovedLimit;
      } else {
         CachedValue cached = iceRemovedLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onIceCandidatesRemoved$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceRemovedLimit);
            CachedValue recalc = created;
            iceRemovedLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads iceConnectionLimit, 5 by default; its state is separate from the one behind
    * getStandardizedIceLimit, which has its own key and field.
    */
   public final int getIceConnectionLimit() {
      if (!FeatureFlags.isEnabled()) {
         return iceConnectionLimit;
      } else {
         CachedValue cached = iceConnectionLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onIceConnectionChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceConnectionLimit);
            CachedValue recalc = created;
            iceConnectionLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads iceReceivingLimit, 5 by default; the first enabled call fixes which state this getter
    * reads from then on.
    */
   public final int getIceReceivingLimit() {
      if (!FeatureFlags.isEnabled()) {
         return iceReceivingLimit;
      } else {
         CachedValue cached = iceReceivingLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onIceConnectionReceivingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceReceivingLimit);
            CachedValue recalc = created;
            iceReceivingLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads iceGatheringLimit, 5 by default, with the same null and cast rules as
    * getAddStreamLimit.
    */
   public final int getIceGatheringLimit() {
      if (!FeatureFlags.isEnabled()) {
         return iceGatheringLimit;
      } else {
         CachedValue cached = iceGatheringLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onIceGatheringChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceGatheringLimit);
            CachedValue recalc = created;
            iceGatheringLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads removeStreamLimit, 5 by default. Unlike the other stream values (addStreamLimit,
    * addStreamAltLimit), this default is initialized.
    */
   public final int getRemoveStreamLimit() {
      if (!FeatureFlags.isEnabled()) {
         return removeStreamLimit;
      } else {
         CachedValue cached = removeStreamLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onRemoveStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", removeStreamLimit);
            CachedValue recalc = created;
            removeStreamLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads renegotiationLimit, 5 by default.
    */
   public final int getRenegotiationLimit() {
      if (!FeatureFlags.isEnabled()) {
         return renegotiationLimit;
      } else {
         CachedValue cached = renegotiationLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onRenegotiationNeeded$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", renegotiationLimit);
            CachedValue recalc = created;
            renegotiationLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads setFailureLimit, 5 by default; its key differs from those of getSetSuccessLimit and
    * getCreateFailureLimit only in the segment after "fun-on", so each of the three keeps its own
    * state.
    */
   public final int getSetFailureLimit() {
      if (!FeatureFlags.isEnabled()) {
         return setFailureLimit;
      } else {
         CachedValue cached = setFailureLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onSetFailure$class-$no-name-provided$$arg-0$call-createAnswer$else$when$branch$if$fun-onSignalingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", setFailureLimit);
            CachedValue recalc = created;
            setFailureLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads setSuccessLimit, 5 by default, through its own state field setSuccessLimitState.
    */
   public final int getSetSuccessLimit() {
      if (!FeatureFlags.isEnabled()) {
         return setSuccessLimit;
      } else {
         CachedValue cached = setSuccessLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onSetSuccess$class-$no-name-provided$$arg-0$call-createAnswer$else$when$branch$if$fun-onSignalingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", setSuccessLimit);
            CachedValue recalc = created;
            setSuccessLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads standardizedIceLimit, 5 by default.
    */
   public final int getStandardizedIceLimit() {
      if (!FeatureFlags.isEnabled()) {
         return standardizedIceLimit;
      } else {
         CachedValue cached = standardizedIceLimitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$val-a$fun-onStandardizedIceConnectionChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", standardizedIceLimit);
            CachedValue recalc = created;
            standardizedIceLimitState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * String getters cast the stored value to String, so a null value comes back as null with no
    * exception, unlike the int and boolean getters, where null fails on unboxing. The default here
    * is "CaptureThreadBack".
    */
   public final String getBackCaptureThreadName() {
      if (!FeatureFlags.isEnabled()) {
         return backCaptureThreadName;
      } else {
         CachedValue cached = backCaptureThreadNameState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("String$arg-0$call-create$val-surfaceTextureHelperBack$fun-addVideoTrack$class-CallDataManager", backCaptureThreadName);
            CachedValue recalc = created;
            backCaptureThreadNameState = created;
            cached = recalc;
         }
   
         return (String)cached.getValue();
      }
   }
   
   /**
    * Returns "CaptureThreadFront" with flags off; getIsFrontCaptureThreadName delegates here, so
    * both names see the same field and state.
    */
   public final String getFrontCaptureThreadName() {
      if (!FeatureFlags.isEnabled()) {
         return frontCaptureThreadName;
      } else {
         CachedValue cached = frontCaptureThreadNameState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("String$arg-0$call-create$val-surfaceTextureHelperFront$fun-addVideoTrack$class-CallDataManager", frontCaptureThreadName);
            CachedValue recalc = created;
            frontCaptureThreadNameState = created;
            cached = recalc;
         }
   
         return (String)cached.getValue();
      }
   }
   
   /**
    * Reads iceCandidateTag; a stored value that is not a String fails the cast with
    * ClassCastException.
    */
   public final String getIceCandidateTag() {
      if (!FeatureFlags.isEnabled()) {
         return iceCandidateTag;
      } else {
         CachedValue cached = iceCandidateTagState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("String$arg-0$call-i$try$try$branch$if$fun-onIceCandidate$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceCandidateTag);
            CachedValue recalc = created;
            iceCandidateTagState = created;
            cached = recalc;
         }
   
         return (String)cached.getValue();
      }
   }
   
   /**
    * Returns "stun" with flags off. Its key differs from getTurnScheme's only at "if" against
    * "if-1", so the two schemes never share a state.
    */
   public final String getStunScheme() {
      if (!FeatureFlags.isEnabled()) {
         return stunScheme;
      } else {
         CachedValue cached = stunSchemeState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("String$arg-1$call-EQEQ$cond$if$branch$if$body$loop$branch$if$fun-createPeerConnectionThenConnect$class-CallDataManager", stunScheme);
            CachedValue recalc = created;
            stunSchemeState = created;
            cached = recalc;
         }
   
         return (String)cached.getValue();
      }
   }
   
   /**
    * Returns "turn" with flags off, through turnSchemeState once flags are on.
    */
   public final String getTurnScheme() {
      if (!FeatureFlags.isEnabled()) {
         return turnScheme;
      } else {
         CachedValue cached = turnSchemeState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("String$arg-1$call-EQEQ$cond$if-1$branch$if$body$loop$branch$if$fun-createPeerConnectionThenConnect$class-CallDataManager", turnScheme);
            CachedValue recalc = created;
            turnSchemeState = created;
            cached = recalc;
         }
   
         return (String)cached.getValue();
      }
   }
   
   /**
    * Returns "send ice" with flags off.
    */
   public final String getSendIceMessage() {
      if (!FeatureFlags.isEnabled()) {
         return sendIceMessage;
      } else {
         CachedValue cached = sendIceMessageState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("String$arg-1$call-i$try$try$branch$if$fun-onIceCandidate$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", sendIceMessage);
            CachedValue recalc = created;
            sendIceMessageState = created;
            cached = recalc;
         }
   
         return (String)cached.getValue();
      }
   }
   
   /**
    * Boolean getters cast to Boolean and call booleanValue, so a stored non-Boolean fails with
    * ClassCastException and a null value with NullPointerException. The default here is true.
    */
   public final boolean isVideoCapturerInit() {
      if (!FeatureFlags.isEnabled()) {
         return videoCapturerInit;
      } else {
         CachedValue cached = videoCapturerInitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-$init$$arg-0$call-createCameraCapturer$else$if$set-videoCapturer$fun-createVideoCapturer$fun-addVideoTrack$class-CallDataManager", videoCapturerInit);
            CachedValue recalc = created;
            videoCapturerInitState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads allowAddStream, which starts false because it has no initializer.
    */
   public final boolean isAddStreamAllowed() {
      if (!FeatureFlags.isEnabled()) {
         return allowAddStream;
      } else {
         CachedValue cached = allowAddStreamState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-$set-allowAddStream$$branch$if$fun-addStream$class-CallDataManager", allowAddStream);
            CachedValue recalc = created;
            allowAddStreamState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads needVideoRestart, true by default.
    */
   public final boolean isVideoRestartNeeded() {
      if (!FeatureFlags.isEnabled()) {
         return needVideoRestart;
      } else {
         CachedValue cached = needVideoRestartState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-$set-needVideoRestart$$fun-onCameraError$class-$no-name-provided$$val-cameraEventsHandler$fun-createCameraCapturer$fun-createVideoCapturer$fun-addVideoTrack$class-CallDataManager", needVideoRestart);
            CachedValue recalc = created;
            needVideoRestartState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads localVideoCapturerBack, false by default, while its front counterpart starts true.
    */
   public final boolean isBackVideoCapturer() {
      if (!FeatureFlags.isEnabled()) {
         return localVideoCapturerBack;
      } else {
         CachedValue cached = localVideoCapturerBackState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-createVideoCapturer$arg-0$call-$set-localVideoCapturerBack$$fun-addVideoTrack$class-CallDataManager", localVideoCapturerBack);
            CachedValue recalc = created;
            localVideoCapturerBackState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads localVideoCapturerFront, true by default.
    */
   public final boolean isFrontVideoCapturer() {
      if (!FeatureFlags.isEnabled()) {
         return localVideoCapturerFront;
      } else {
         CachedValue cached = localVideoCapturerFrontState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-createVideoCapturer$arg-0$call-$set-localVideoCapturerFront$$fun-addVideoTrack$class-CallDataManager", localVideoCapturerFront);
            CachedValue recalc = created;
            localVideoCapturerFrontState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads audioTrackEnabled, true by default.
    */
   public final boolean isAudioTrackEnabled() {
      if (!FeatureFlags.isEnabled()) {
         return audioTrackEnabled;
      } else {
         CachedValue cached = audioTrackEnabledState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-setEnabled$else$when$fun-addAudioTrack$class-CallDataManager", audioTrackEnabled);
            CachedValue recalc = created;
            audioTrackEnabledState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Boolean getter named with "get" rather than "is"; it reads streamEnabled, true by default,
    * with the same Boolean cast as the others.
    */
   public final boolean getStreamEnabled() {
      if (!FeatureFlags.isEnabled()) {
         return streamEnabled;
      } else {
         CachedValue cached = streamEnabledState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-setEnabled$else$when$try$branch$if-1$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", streamEnabled);
            CachedValue recalc = created;
            streamEnabledState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads videoTrackEnabled through videoTrackEnabledState; the separate setting behind
    * isVideoTrackEnabledSecond has its own key ending in "when-4" rather than "when-1".
    */
   public final boolean isVideoTrackEnabled() {
      if (!FeatureFlags.isEnabled()) {
         return videoTrackEnabled;
      } else {
         CachedValue cached = videoTrackEnabledState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-setEnabled$else$when-1$fun-addVideoTrack$class-CallDataManager", videoTrackEnabled);
            CachedValue recalc = created;
            videoTrackEnabledState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads the videoTrackEnabledAlt default but stores its state in videoTrackEnabledSecondState,
    * the one getter whose field and state names do not share a stem.
    */
   public final boolean isVideoTrackEnabledSecond() {
      if (!FeatureFlags.isEnabled()) {
         return videoTrackEnabledAlt;
      } else {
         CachedValue cached = videoTrackEnabledSecondState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-0$call-setEnabled$else$when-4$fun-addVideoTrack$class-CallDataManager", videoTrackEnabledAlt);
            CachedValue recalc = created;
            videoTrackEnabledSecondState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads encoderFactorySet, true by default; getEncoderFactoryReady's key differs only at
    * "arg-2" against "arg-1".
    */
   public final boolean isEncoderFactorySet() {
      if (!FeatureFlags.isEnabled()) {
         return encoderFactorySet;
      } else {
         CachedValue cached = encoderFactorySetState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-$init$$set-encoderFactory$fun-createPeerConnectionThenConnect$class-CallDataManager", encoderFactorySet);
            CachedValue recalc = created;
            encoderFactorySetState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads iceCandidateSkipped, true by default.
    */
   public final boolean isIceCandidateSkipped() {
      if (!FeatureFlags.isEnabled()) {
         return iceCandidateSkipped;
      } else {
         CachedValue cached = iceCandidateSkippedState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-EQEQ$$this$call-not$cond$if$fun-onIceCandidate$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceCandidateSkipped);
            CachedValue recalc = created;
            iceCandidateSkippedState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads callerSpeedNewVersion, true by default. Its key differs from isCallerSpeedInit's only
    * at "branch" against "cond", keeping the two states apart.
    */
   public final boolean isCallerSpeedNewVersion() {
      if (!FeatureFlags.isEnabled()) {
         return callerSpeedNewVersion;
      } else {
         CachedValue cached = callerSpeedNewVersionState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-EQEQ$branch$arg-0$call-$set-callerSpeedInitNewVersion$$else$when-1$fun-initInstanceCallDataManager$class-Companion$class-CallDataManager", callerSpeedNewVersion);
            CachedValue recalc = created;
            callerSpeedNewVersionState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads callerSpeedInit, true by default, through callerSpeedInitState.
    */
   public final boolean isCallerSpeedInit() {
      if (!FeatureFlags.isEnabled()) {
         return callerSpeedInit;
      } else {
         CachedValue cached = callerSpeedInitState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-EQEQ$cond$arg-0$call-$set-callerSpeedInitNewVersion$$else$when-1$fun-initInstanceCallDataManager$class-Companion$class-CallDataManager", callerSpeedInit);
            CachedValue recalc = created;
            callerSpeedInitState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads addStreamReady, true by default.
    */
   public final boolean isAddStreamReady() {
      if (!FeatureFlags.isEnabled()) {
         return addStreamReady;
      } else {
         CachedValue cached = addStreamReadyState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-EQEQ$cond$if-1$fun-addStream$class-CallDataManager", addStreamReady);
            CachedValue recalc = created;
            addStreamReadyState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads peerStreamAdded, which starts false.
    */
   public final boolean isPeerStreamAdded() {
      if (!FeatureFlags.isEnabled()) {
         return peerStreamAdded;
      } else {
         CachedValue cached = peerStreamAddedState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-EQEQ$cond$if-2$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", peerStreamAdded);
            CachedValue recalc = created;
            peerStreamAddedState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads videoTrackAdded, true by default.
    */
   public final boolean isVideoTrackAdded() {
      if (!FeatureFlags.isEnabled()) {
         return videoTrackAdded;
      } else {
         CachedValue cached = videoTrackAddedState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-1$call-EQEQ$fun-addVideoTrack$class-CallDataManager", videoTrackAdded);
            CachedValue recalc = created;
            videoTrackAddedState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads encoderFactoryReady, true by default.
    */
   public final boolean isEncoderFactoryReady() {
      if (!FeatureFlags.isEnabled()) {
         return encoderFactoryReady;
      } else {
         CachedValue cached = encoderFactoryReadyState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$arg-2$call-$init$$set-encoderFactory$fun-createPeerConnectionThenConnect$class-CallDataManager", encoderFactoryReady);
            CachedValue recalc = created;
            encoderFactoryReadyState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads localVideoSourceFrontSet, false by default.
    */
   public final boolean isLocalFrontSourceSet() {
      if (!FeatureFlags.isEnabled()) {
         return localVideoSourceFrontSet;
      } else {
         CachedValue cached = localVideoSourceFrontSetState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$branch$when$arg-0$call-createVideoSource$else$when$arg-0$call-$set-localVideoSourceFront$$fun-addVideoTrack$class-CallDataManager", localVideoSourceFrontSet);
            CachedValue recalc = created;
            localVideoSourceFrontSetState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads localVideoSourceBackSet, false by default, through its own state and key.
    */
   public final boolean isLocalBackSourceSet() {
      if (!FeatureFlags.isEnabled()) {
         return localVideoSourceBackSet;
      } else {
         CachedValue cached = localVideoSourceBackSetState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$branch$when$arg-0$call-createVideoSource$else$when$val-localVideoSourceBack$fun-addVideoTrack$class-CallDataManager", localVideoSourceBackSet);
            CachedValue recalc = created;
            localVideoSourceBackSetState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads streamAddedFlag, false by default.
    */
   public final boolean isStreamAddedFlag() {
      if (!FeatureFlags.isEnabled()) {
         return streamAddedFlag;
      } else {
         CachedValue cached = streamAddedFlagState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$branch$when$fun-addStream$class-CallDataManager", streamAddedFlag);
            CachedValue recalc = created;
            streamAddedFlagState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Reads connected, which starts false; with flags on, the result is whatever the stored state
    * holds, not the field.
    */
   public final boolean isConnected() {
      if (!FeatureFlags.isEnabled()) {
         return connected;
      } else {
         CachedValue cached = connectedState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Boolean$fun-checkStatusIsConnected$class-CallDataManager", connected);
            CachedValue recalc = created;
            connectedState = created;
            cached = recalc;
         }
   
         return ((Boolean)cached.getValue()).booleanValue();
      }
   }
   
   /**
    * Unwraps with Number.doubleValue, so a stored Integer 1 returns 1.0 and a stored Float passes
    * through widened. Flags off returns 0.02.
    */
   public final double getVolume() {
      if (!FeatureFlags.isEnabled()) {
         return volume;
      } else {
         CachedValue cached = volumeState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Double$arg-0$call-setVolume$else$when$try$branch$if$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", volume);
            CachedValue recalc = created;
            volumeState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).doubleValue();
      }
   }
   
   /**
    * Reads videoTrackIndex, which starts at 0; the same Number cast and intValue narrowing as the
    * other int getters apply.
    */
   public final int getVideoTrackIndex() {
      if (!FeatureFlags.isEnabled()) {
         return videoTrackIndex;
      } else {
         CachedValue cached = videoTrackIndexState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$arg-0$call-get$arg-0$call-$set-videoTrack$$try$branch$if-1$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", videoTrackIndex);
            CachedValue recalc = created;
            videoTrackIndexState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads remoteAudioTrackIndex, which starts at 0.
    */
   public final int getRemoteAudioTrackIndex() {
      if (!FeatureFlags.isEnabled()) {
         return remoteAudioTrackIndex;
      } else {
         CachedValue cached = remoteAudioTrackIndexState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$arg-0$call-get$val-remoteAudioTrack$try$branch$if$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", remoteAudioTrackIndex);
            CachedValue recalc = created;
            remoteAudioTrackIndexState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads loopThreshold, which starts at 0. Its key contains a "body$loop$branch$if" segment that
    * getGreaterThreshold's key lacks, so the two keep separate states.
    */
   public final int getLoopThreshold() {
      if (!FeatureFlags.isEnabled()) {
         return loopThreshold;
      } else {
         CachedValue cached = loopThresholdState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$arg-1$call-greater$branch$cond$if$body$loop$branch$if$fun-createPeerConnectionThenConnect$class-CallDataManager", loopThreshold);
            CachedValue recalc = created;
            loopThresholdState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }
   
   /**
    * Reads greaterThreshold, which starts at 0.
    */
   public final int getGreaterThreshold() {
      if (!FeatureFlags.isEnabled()) {
         return greaterThreshold;
      } else {
         CachedValue cached = greaterThresholdState;
         CachedValue created;
         if (cached == null) {
            created = FeatureFlags.stateOf("Int$arg-1$call-greater$branch$cond$if$fun-createPeerConnectionThenConnect$class-CallDataManager", greaterThreshold);
            CachedValue recalc = created;
            greaterThresholdState = created;
            cached = recalc;
         }
   
         return ((Number)cached.getValue()).intValue();
      }
   }

   // The names WebRtcCallManager reads these literals by.
   public final int getDefaultCode() { return getDefaultRetryCount(); }
   /**
    * Delegates so the flag check and lazy state creation live only in getFrontCaptureThreadName;
    * calling either first creates frontCaptureThreadNameState.
    */
   public final String getIsFrontCaptureThreadName() { return getFrontCaptureThreadName(); }
   /**
    * Delegates to getBackCaptureThreadName, sharing backCaptureThreadNameState with it.
    */
   public final String getIsBackCaptureThreadName() { return getBackCaptureThreadName(); }
}
