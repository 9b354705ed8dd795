package app.call;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Holds call tuning values. While keyed overrides are enabled, each value is read
 * through a lazily created keyed state; otherwise the static default is returned.
 */
public final class CallDataManager {
   /**
    * Defaults for every keyed value below. They are public and mutable. An assignment changes what
    * a getter returns only while keyed overrides are disabled, or before that getter's state
    * exists. Once the state is created, enabled reads ignore the field.
    */
   public static boolean callerSpeedInit = true;
   public static boolean callerSpeedNewVersion = true;
   public static boolean encoderFactorySet = true;
   public static boolean encoderFactoryReady = true;
   public static String stunScheme = "stun";
   public static String turnScheme = "turn";
   public static int setSuccessLimit = 5;
   public static int createFailureLimit = 5;
   public static int setFailureLimit = 5;
   public static int connectionChangeLimit = 5;
   public static int iceConnectionLimit = 5;
   public static int iceReceivingLimit = 5;
   public static int iceGatheringLimit = 5;
   public static boolean iceCandidateSkipped = true;
   public static String iceCandidateTag = "huylogIce";
   public static String sendIceMessage = "send ice";
   public static int iceRemovedLimit = 5;
   /**
    * Read back through Number.doubleValue, so an override stored as any Number type still yields a
    * double.
    */
   public static double volume = 0.02D;
   public static boolean streamEnabled = true;
   /**
    * With no initializer this starts false. The same holds for localVideoCapturerBack,
    * allowAddStream, peerStreamAdded, connected and both source-set flags.
    */
   public static boolean streamAddedFlag;
   /**
    * With no initializer this starts at 0. So do addStreamAltLimit, videoTrackIndex,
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
   public static String frontCaptureThreadName = "CaptureThreadFront";
   public static boolean videoTrackEnabled = true;
   public static String backCaptureThreadName = "CaptureThreadBack";
   public static boolean videoTrackEnabledAlt = true;
   public static boolean videoTrackAdded = true;
   public static boolean audioTrackEnabled = true;
   public static boolean peerStreamAdded;
   public static int videoTrackIndex;
   public static int remoteAudioTrackIndex;
   public static boolean connected;
   public static boolean localVideoSourceFrontSet;
   public static boolean localVideoSourceBackSet;
   public static String httpScheme = "http";
   /**
    * The only int default that is neither 0 nor 5.
    */
   public static int defaultRetryCount = 8;
   public static int loopThreshold;
   public static int greaterThreshold;
   
   /**
    * One state per default above. Each stays null until its getter first runs with keyed overrides
    * enabled. Setting one back to null makes the next enabled read create a fresh state seeded
    * from the field's current value. videoTrackEnabledSecondState backs videoTrackEnabledAlt, so a
    * rename must touch both names.
    */
   public static State videoTrackAddedState;
   public static State allowAddStreamState;
   public static State videoTrackEnabledState;
   public static State streamAddedFlagState;
   public static State remoteAudioTrackIndexState;
   public static State videoTrackIndexState;
   public static State volumeState;
   public static State encoderFactorySetState;
   public static State encoderFactoryReadyState;
   public static State peerStreamAddedState;
   public static State videoTrackEnabledSecondState;
   public static State audioTrackEnabledState;
   public static State localVideoCapturerFrontState;
   public static State localVideoCapturerBackState;
   public static State needVideoRestartState;
   public static State localVideoSourceBackSetState;
   public static State localVideoSourceFrontSetState;
   public static State videoCapturerInitState;
   public static State addStreamReadyState;
   public static State streamEnabledState;
   public static State trackRetryCountState;
   public static State removeStreamLimitState;
   public static State connectedState;
   public static State greaterThresholdState;
   public static State loopThresholdState;
   public static State setSuccessLimitState;
   public static State backCaptureThreadNameState;
   public static State renegotiationLimitState;
   public static State addStreamAltLimitState;
   public static State frontCaptureThreadNameState;
   public static State addStreamLimitState;
   public static State dataChannelLimitState;
   public static State callerSpeedNewVersionState;
   public static State sendIceMessageState;
   public static State standardizedIceLimitState;
   public static State createFailureLimitState;
   public static State connectionChangeLimitState;
   public static State stunSchemeState;
   public static State setFailureLimitState;
   public static State iceRemovedLimitState;
   public static State iceGatheringLimitState;
   public static State iceConnectionLimitState;
   public static State callerSpeedInitState;
   public static State iceReceivingLimitState;
   public static State iceCandidateTagState;
   public static State defaultRetryCountState;
   public static State iceCandidateSkippedState;
   public static State turnSchemeState;
   
   /**
    * Every field is static, so this instance and any other made through the implicit constructor
    * share the same defaults and the same states.
    */
   public static final CallDataManager INSTANCE = new CallDataManager();
   
   /**
    * Pattern shared by every getter below. The flag is checked on each call. Turning it off
    * mid-run falls back to the static field but keeps any state already created. Turning it on
    * again reuses that state as it is, without reseeding it from the field. With no override this
    * getter returns the default of 0.
    */
   public final int getAddStreamLimit() {
      // While disabled, no state is created. If the flag is enabled later, the state is seeded
      // from whatever the field holds then, not from the initializer.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return addStreamLimit;
      } else {
         State cached = addStreamLimitState;
         State created;
         // Runs only on the first read while enabled. The new state is stored in the static field
         // before its value is read, so every later call skips stateOf and never looks at
         // addStreamLimit again.
         if (cached == null) {
            // The field's value at this moment seeds the state, and later assignments to the field
            // have no effect on it. The key starts with "Int" to match the int read below. It
            // differs from getAddStreamAltLimit's key only in "if" versus "if-1". No two getters
            // in this class pass the same key, so copying one must change the key.
            created = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$cond$if$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", addStreamLimit);
            State recalc = created;
            addStreamLimitState = created;
            cached = recalc;
         }
   
         // The value is cast to Number rather than Integer, so a stored Long or Double also works.
         // intValue truncates toward zero, so 5.9 gives 5. A null value throws
         // NullPointerException here, and there is no range check, so zero or negative limits pass
         // through unchanged.
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 0, the same as getAddStreamLimit. It is kept apart from that getter only by the
    * "if-1" segment of its key.
    */
   public final int getAddStreamAltLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return addStreamAltLimit;
      } else {
         State cached = addStreamAltLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$cond$if-1$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", addStreamAltLimit);
            State recalc = created;
            addStreamAltLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 8. Its key is the shortest in the class, carrying only the type and class
    * segments.
    */
   public final int getDefaultRetryCount() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return defaultRetryCount;
      } else {
         State cached = defaultRetryCountState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$class-CallDataManager", defaultRetryCount);
            State recalc = created;
            defaultRetryCountState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5. An override is returned as stored, so a zero or negative retry count reaches
    * the caller unchanged.
    */
   public final int getTrackRetryCount() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return trackRetryCount;
      } else {
         State cached = trackRetryCountState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onAddTrack$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", trackRetryCount);
            State recalc = created;
            trackRetryCountState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5. Like the other callback limits, its key differs from its neighbours only in
    * the callback segment after "fun-".
    */
   public final int getConnectionChangeLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return connectionChangeLimit;
      } else {
         State cached = connectionChangeLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onConnectionChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", connectionChangeLimit);
            State recalc = created;
            connectionChangeLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5. This key, getSetFailureLimit's and getSetSuccessLimit's share one long suffix
    * and differ only in the leading callback name.
    */
   public final int getCreateFailureLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return createFailureLimit;
      } else {
         State cached = createFailureLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onCreateFailure$class-$no-name-provided$$arg-0$call-createAnswer$else$when$branch$if$fun-onSignalingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", createFailureLimit);
            State recalc = created;
            createFailureLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getDataChannelLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return dataChannelLimit;
      } else {
         State cached = dataChannelLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onDataChannel$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", dataChannelLimit);
            State recalc = created;
            dataChannelLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getIceRemovedLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return iceRemovedLimit;
      } else {
         State cached = iceRemovedLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onIceCandidatesRemoved$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceRemovedLimit);
            State recalc = created;
            iceRemovedLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5. Its key names a different callback from getStandardizedIceLimit's, so the two
    * are overridden independently.
    */
   public final int getIceConnectionLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return iceConnectionLimit;
      } else {
         State cached = iceConnectionLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onIceConnectionChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceConnectionLimit);
            State recalc = created;
            iceConnectionLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getIceReceivingLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return iceReceivingLimit;
      } else {
         State cached = iceReceivingLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onIceConnectionReceivingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceReceivingLimit);
            State recalc = created;
            iceReceivingLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getIceGatheringLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return iceGatheringLimit;
      } else {
         State cached = iceGatheringLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onIceGatheringChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceGatheringLimit);
            State recalc = created;
            iceGatheringLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getRemoveStreamLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return removeStreamLimit;
      } else {
         State cached = removeStreamLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onRemoveStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", removeStreamLimit);
            State recalc = created;
            removeStreamLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getRenegotiationLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return renegotiationLimit;
      } else {
         State cached = renegotiationLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onRenegotiationNeeded$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", renegotiationLimit);
            State recalc = created;
            renegotiationLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5. It shares its key suffix with getCreateFailureLimit and getSetSuccessLimit.
    */
   public final int getSetFailureLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return setFailureLimit;
      } else {
         State cached = setFailureLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onSetFailure$class-$no-name-provided$$arg-0$call-createAnswer$else$when$branch$if$fun-onSignalingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", setFailureLimit);
            State recalc = created;
            setFailureLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5. It shares its key suffix with getCreateFailureLimit and getSetFailureLimit.
    */
   public final int getSetSuccessLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return setSuccessLimit;
      } else {
         State cached = setSuccessLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onSetSuccess$class-$no-name-provided$$arg-0$call-createAnswer$else$when$branch$if$fun-onSignalingChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", setSuccessLimit);
            State recalc = created;
            setSuccessLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 5.
    */
   public final int getStandardizedIceLimit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return standardizedIceLimit;
      } else {
         State cached = standardizedIceLimitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$val-a$fun-onStandardizedIceConnectionChange$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", standardizedIceLimit);
            State recalc = created;
            standardizedIceLimitState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * The string getters cast directly. A null stored value is returned as null, unlike the int and
    * boolean getters, which throw on it. The default is "CaptureThreadBack".
    */
   public final String getBackCaptureThreadName() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return backCaptureThreadName;
      } else {
         State cached = backCaptureThreadNameState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$arg-0$call-create$val-surfaceTextureHelperBack$fun-addVideoTrack$class-CallDataManager", backCaptureThreadName);
            State recalc = created;
            backCaptureThreadNameState = created;
            cached = recalc;
         }
   
         String value = (String)cached.getValue();
         return value;
      }
   }
   
   /**
    * Front counterpart of getBackCaptureThreadName. The two keys differ only in "Front" versus
    * "Back", and the defaults differ the same way.
    */
   public final String getFrontCaptureThreadName() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return frontCaptureThreadName;
      } else {
         State cached = frontCaptureThreadNameState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$arg-0$call-create$val-surfaceTextureHelperFront$fun-addVideoTrack$class-CallDataManager", frontCaptureThreadName);
            State recalc = created;
            frontCaptureThreadNameState = created;
            cached = recalc;
         }
   
         String value = (String)cached.getValue();
         return value;
      }
   }
   
   /**
    * Defaults to "huylogIce". This key differs from getSendIceMessage's only in "arg-0" versus
    * "arg-1".
    */
   public final String getIceCandidateTag() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return iceCandidateTag;
      } else {
         State cached = iceCandidateTagState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$arg-0$call-i$try$try$branch$if$fun-onIceCandidate$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceCandidateTag);
            State recalc = created;
            iceCandidateTagState = created;
            cached = recalc;
         }
   
         String value = (String)cached.getValue();
         return value;
      }
   }
   
   /**
    * Defaults to lowercase "stun". This key differs from getTurnScheme's only in "if" versus
    * "if-1".
    */
   public final String getStunScheme() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return stunScheme;
      } else {
         State cached = stunSchemeState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$arg-1$call-EQEQ$cond$if$branch$if$body$loop$branch$if$fun-createPeerConnectionThenConnect$class-CallDataManager", stunScheme);
            State recalc = created;
            stunSchemeState = created;
            cached = recalc;
         }
   
         String value = (String)cached.getValue();
         return value;
      }
   }
   
   /**
    * Defaults to lowercase "turn". This key is the "if-1" counterpart of getStunScheme's.
    */
   public final String getTurnScheme() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return turnScheme;
      } else {
         State cached = turnSchemeState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$arg-1$call-EQEQ$cond$if-1$branch$if$body$loop$branch$if$fun-createPeerConnectionThenConnect$class-CallDataManager", turnScheme);
            State recalc = created;
            turnSchemeState = created;
            cached = recalc;
         }
   
         String value = (String)cached.getValue();
         return value;
      }
   }
   
   /**
    * Defaults to "send ice". This key is the "arg-1" counterpart of getIceCandidateTag's.
    */
   public final String getSendIceMessage() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return sendIceMessage;
      } else {
         State cached = sendIceMessageState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$arg-1$call-i$try$try$branch$if$fun-onIceCandidate$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", sendIceMessage);
            State recalc = created;
            sendIceMessageState = created;
            cached = recalc;
         }
   
         String value = (String)cached.getValue();
         return value;
      }
   }
   
   /**
    * The boolean getters cast to Boolean and unbox. A stored value of another type throws
    * ClassCastException, and a null throws NullPointerException. This one defaults to true.
    */
   public final boolean isVideoCapturerInit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return videoCapturerInit;
      } else {
         State cached = videoCapturerInitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$init$$arg-0$call-createCameraCapturer$else$if$set-videoCapturer$fun-createVideoCapturer$fun-addVideoTrack$class-CallDataManager", videoCapturerInit);
            State recalc = created;
            videoCapturerInitState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false, one of the few boolean getters that does.
    */
   public final boolean isAddStreamAllowed() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return allowAddStream;
      } else {
         State cached = allowAddStreamState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-allowAddStream$$branch$if$fun-addStream$class-CallDataManager", allowAddStream);
            State recalc = created;
            allowAddStreamState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true.
    */
   public final boolean isVideoRestartNeeded() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return needVideoRestart;
      } else {
         State cached = needVideoRestartState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-needVideoRestart$$fun-onCameraError$class-$no-name-provided$$val-cameraEventsHandler$fun-createCameraCapturer$fun-createVideoCapturer$fun-addVideoTrack$class-CallDataManager", needVideoRestart);
            State recalc = created;
            needVideoRestartState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false, while isFrontVideoCapturer defaults to true. With no overrides, only the
    * front capturer reports true.
    */
   public final boolean isBackVideoCapturer() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return localVideoCapturerBack;
      } else {
         State cached = localVideoCapturerBackState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-createVideoCapturer$arg-0$call-$set-localVideoCapturerBack$$fun-addVideoTrack$class-CallDataManager", localVideoCapturerBack);
            State recalc = created;
            localVideoCapturerBackState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true. This key differs from isBackVideoCapturer's only in "Front" versus "Back".
    */
   public final boolean isFrontVideoCapturer() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return localVideoCapturerFront;
      } else {
         State cached = localVideoCapturerFrontState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-createVideoCapturer$arg-0$call-$set-localVideoCapturerFront$$fun-addVideoTrack$class-CallDataManager", localVideoCapturerFront);
            State recalc = created;
            localVideoCapturerFrontState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true.
    */
   public final boolean isAudioTrackEnabled() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return audioTrackEnabled;
      } else {
         State cached = audioTrackEnabledState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setEnabled$else$when$fun-addAudioTrack$class-CallDataManager", audioTrackEnabled);
            State recalc = created;
            audioTrackEnabledState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Named with "get" rather than "is", unlike the other boolean getters. It defaults to true.
    */
   public final boolean getStreamEnabled() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return streamEnabled;
      } else {
         State cached = streamEnabledState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setEnabled$else$when$try$branch$if-1$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", streamEnabled);
            State recalc = created;
            streamEnabledState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true. This key differs from isVideoTrackEnabledSecond's only in "when-1" versus
    * "when-4".
    */
   public final boolean isVideoTrackEnabled() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return videoTrackEnabled;
      } else {
         State cached = videoTrackEnabledState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setEnabled$else$when-1$fun-addVideoTrack$class-CallDataManager", videoTrackEnabled);
            State recalc = created;
            videoTrackEnabledState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Reads videoTrackEnabledAlt through videoTrackEnabledSecondState, so the method, field and
    * state names do not line up. It defaults to true.
    */
   public final boolean isVideoTrackEnabledSecond() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return videoTrackEnabledAlt;
      } else {
         State cached = videoTrackEnabledSecondState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setEnabled$else$when-4$fun-addVideoTrack$class-CallDataManager", videoTrackEnabledAlt);
            State recalc = created;
            videoTrackEnabledSecondState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true. This key differs from isEncoderFactoryReady's only in "arg-1" versus
    * "arg-2".
    */
   public final boolean isEncoderFactorySet() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return encoderFactorySet;
      } else {
         State cached = encoderFactorySetState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-$init$$set-encoderFactory$fun-createPeerConnectionThenConnect$class-CallDataManager", encoderFactorySet);
            State recalc = created;
            encoderFactorySetState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true.
    */
   public final boolean isIceCandidateSkipped() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return iceCandidateSkipped;
      } else {
         State cached = iceCandidateSkippedState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$$this$call-not$cond$if$fun-onIceCandidate$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", iceCandidateSkipped);
            State recalc = created;
            iceCandidateSkippedState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true. This key differs from isCallerSpeedInit's only in "branch" versus "cond".
    */
   public final boolean isCallerSpeedNewVersion() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return callerSpeedNewVersion;
      } else {
         State cached = callerSpeedNewVersionState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$branch$arg-0$call-$set-callerSpeedInitNewVersion$$else$when-1$fun-initInstanceCallDataManager$class-Companion$class-CallDataManager", callerSpeedNewVersion);
            State recalc = created;
            callerSpeedNewVersionState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true. This key is the "cond" counterpart of isCallerSpeedNewVersion's.
    */
   public final boolean isCallerSpeedInit() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return callerSpeedInit;
      } else {
         State cached = callerSpeedInitState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$cond$arg-0$call-$set-callerSpeedInitNewVersion$$else$when-1$fun-initInstanceCallDataManager$class-Companion$class-CallDataManager", callerSpeedInit);
            State recalc = created;
            callerSpeedInitState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true.
    */
   public final boolean isAddStreamReady() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return addStreamReady;
      } else {
         State cached = addStreamReadyState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$cond$if-1$fun-addStream$class-CallDataManager", addStreamReady);
            State recalc = created;
            addStreamReadyState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false.
    */
   public final boolean isPeerStreamAdded() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return peerStreamAdded;
      } else {
         State cached = peerStreamAddedState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$cond$if-2$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", peerStreamAdded);
            State recalc = created;
            peerStreamAddedState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true.
    */
   public final boolean isVideoTrackAdded() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return videoTrackAdded;
      } else {
         State cached = videoTrackAddedState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$fun-addVideoTrack$class-CallDataManager", videoTrackAdded);
            State recalc = created;
            videoTrackAddedState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to true. This key is the "arg-2" counterpart of isEncoderFactorySet's.
    */
   public final boolean isEncoderFactoryReady() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return encoderFactoryReady;
      } else {
         State cached = encoderFactoryReadyState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$set-encoderFactory$fun-createPeerConnectionThenConnect$class-CallDataManager", encoderFactoryReady);
            State recalc = created;
            encoderFactoryReadyState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false. A state is still created on the first enabled read, even though the value
    * starts false.
    */
   public final boolean isLocalFrontSourceSet() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return localVideoSourceFrontSet;
      } else {
         State cached = localVideoSourceFrontSetState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$branch$when$arg-0$call-createVideoSource$else$when$arg-0$call-$set-localVideoSourceFront$$fun-addVideoTrack$class-CallDataManager", localVideoSourceFrontSet);
            State recalc = created;
            localVideoSourceFrontSetState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false. Its key follows a different shape from isLocalFrontSourceSet's, so the two
    * are not mirror images.
    */
   public final boolean isLocalBackSourceSet() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return localVideoSourceBackSet;
      } else {
         State cached = localVideoSourceBackSetState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$branch$when$arg-0$call-createVideoSource$else$when$val-localVideoSourceBack$fun-addVideoTrack$class-CallDataManager", localVideoSourceBackSet);
            State recalc = created;
            localVideoSourceBackSetState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false.
    */
   public final boolean isStreamAddedFlag() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return streamAddedFlag;
      } else {
         State cached = streamAddedFlagState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-addStream$class-CallDataManager", streamAddedFlag);
            State recalc = created;
            streamAddedFlagState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to false. Its key holds only the type, function and class segments.
    */
   public final boolean isConnected() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return connected;
      } else {
         State cached = connectedState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$fun-checkStatusIsConnected$class-CallDataManager", connected);
            State recalc = created;
            connectedState = created;
            cached = recalc;
         }
   
         boolean value = ((Boolean)cached.getValue()).booleanValue();
         return value;
      }
   }
   
   /**
    * Defaults to 0.02. An override of any Number type is accepted, and a null one throws
    * NullPointerException.
    */
   public final double getVolume() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return volume;
      } else {
         State cached = volumeState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Double$arg-0$call-setVolume$else$when$try$branch$if$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", volume);
            State recalc = created;
            volumeState = created;
            cached = recalc;
         }
   
         double value = ((Number)cached.getValue()).doubleValue();
         return value;
      }
   }
   
   /**
    * Defaults to 0. An override is returned with no bounds check against any track list.
    */
   public final int getVideoTrackIndex() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return videoTrackIndex;
      } else {
         State cached = videoTrackIndexState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-0$call-get$arg-0$call-$set-videoTrack$$try$branch$if-1$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", videoTrackIndex);
            State recalc = created;
            videoTrackIndexState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 0. An override is returned with no bounds check against any track list.
    */
   public final int getRemoteAudioTrackIndex() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return remoteAudioTrackIndex;
      } else {
         State cached = remoteAudioTrackIndexState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-0$call-get$val-remoteAudioTrack$try$branch$if$fun-onAddStream$class-$no-name-provided$$val-pcObserver$fun-createPeerConnectionThenConnect$class-CallDataManager", remoteAudioTrackIndex);
            State recalc = created;
            remoteAudioTrackIndexState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 0. This key extends getGreaterThreshold's with "$body$loop$branch$if", so the two
    * are overridden separately.
    */
   public final int getLoopThreshold() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return loopThreshold;
      } else {
         State cached = loopThresholdState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$branch$cond$if$body$loop$branch$if$fun-createPeerConnectionThenConnect$class-CallDataManager", loopThreshold);
            State recalc = created;
            loopThresholdState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
   
   /**
    * Defaults to 0. This key is the shorter counterpart of getLoopThreshold's.
    */
   public final int getGreaterThreshold() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return greaterThreshold;
      } else {
         State cached = greaterThresholdState;
         State created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$branch$cond$if$fun-createPeerConnectionThenConnect$class-CallDataManager", greaterThreshold);
            State recalc = created;
            greaterThresholdState = created;
            cached = recalc;
         }
   
         int value = ((Number)cached.getValue()).intValue();
         return value;
      }
   }
}
