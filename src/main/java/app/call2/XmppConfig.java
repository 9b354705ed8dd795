/*
 * Holds the fixed strings, numbers and switches one socket service reads, each as a public static
 * default paired with a public static CachedValue slot, and offers one getter per value. Every
 * getter first asks FeatureFlags.isEnabled(). When that is false, the getter returns the static
 * default directly. When it is true, the getter returns the value held by the matching
 * CachedValue, creating that holder through FeatureFlags.lookup with a fixed key and the current
 * default if the slot is still null. All state is static, so calls through the shared instance or
 * any other instance read and fill the same fields.
 */
package app.call2;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Literal values used by XMPPSocketService. Each getter returns the static default
 * unless FeatureFlags.isEnabled() is true; then it reads a keyed holder that is created once and cached.
 */
public final class XmppConfig {
    /**
     * Shared instance used to reach the getters; they keep no per-instance state, so a second
     * instance would read and fill exactly the same static slots.
     */
    public static final XmppConfig instance = new XmppConfig();

    /**
     * Default behind isActive rather than isRunning; it starts as true, the opposite of running,
     * which Java leaves false.
     */
    public static boolean started = true;

    /**
     * Default for getErrorMessage. Like every static default here, it is read only while flags are
     * disabled or on the call that fills the cache slot, so reassigning it after the slot is set
     * does not change what enabled reads return.
     */
    public static String errorMessage = "";

    /**
     * Default for getBriefLengthThreshold, 20, which is one more than the briefEnd default of 19.
     */
    public static int briefLengthThreshold = 20;

    /**
     * Default end index for getBriefEnd; with subsequenceStart left at 0, the two defaults span 19
     * - 0 = 19 positions.
     */
    public static int briefEnd = 19;

    /**
     * Default for getConnectFailedMessage, written with Unicode escapes and ending in a colon and
     * a space.
     */
    public static String connectFailedMessage = "K\u1ebft n\u1ed1i th\u1ea5t b\u1ea1i: ";

    public static String httpPrefix = "http";

    /**
     * Default for isDebug; true, so with flags disabled the switch reads as on.
     */
    public static boolean debug = true;

    /**
     * The defaults for domain, host, loginUser, username, passwordFallback and password all start
     * empty, so with flags disabled their getters return empty strings unless other code assigns
     * these public fields first.
     */
    public static String domain = "";

    public static String host = "";

    public static String loginUser = "";

    public static String username = "";

    public static String passwordFallback = "";

    public static String password = "";

    /**
     * Default for isSendPresence; true unless reassigned or replaced by a holder value.
     */
    public static boolean sendPresence = true;

    /**
     * Default for isHostnameVerify; true unless reassigned or replaced by a holder value.
     */
    public static boolean hostnameVerify = true;

    /**
     * The connected, authenticated and connectionClosed event strings are plain literals read by
     * their matching getters.
     */
    public static String connectedEvent = "connected";

    public static String adr = "adr";

    public static String authenticatedEvent = "authenticated";

    public static String connectionClosedEvent = "connectionClosed";

    /**
     * Default for getConnectionClosedOnErrorMessage; like reconnectErrorMessage below, it ends in
     * a colon and a space.
     */
    public static String connectionClosedOnErrorMessage = "connectionClosedOnError: ";

    /**
     * Declared long, which matches getReconnectDelay, whose result comes from Number.longValue.
     */
    public static long reconnectDelay = 2000L;

    public static String reconnectErrorMessage = "reconnect connectionClosedOnError: ";

    /**
     * Default for getReconnectingMessage, written with Unicode escapes.
     */
    public static String reconnectingMessage = "\u0110ang K\u1ebft n\u1ed1i l\u1ea1i v\u1edbi server...";

    public static String logTag = "devlog";

    public static String destroyEvent = "XMPP-destroy";

    /**
     * Default for getMaxRetries, 8.
     */
    public static int maxRetries = 8;

    /**
     * Has no initializer, so Java sets it to 0, and getPort returns 0 while flags are disabled
     * unless something assigns it.
     */
    public static int port;

    /**
     * There is one nullable holder slot per getter, and null means lookup has not run for it yet.
     * The getters fill a slot on their first enabled call and never set it back to null
     * themselves.
     */
    public static CachedValue errorMessageCache;

    public static CachedValue briefLengthThresholdCache;

    public static CachedValue briefEndCache;

    public static CachedValue connectFailedCache;

    public static CachedValue httpPrefixCache;

    public static CachedValue debugCache;

    public static CachedValue domainCache;

    public static CachedValue hostCache;

    public static CachedValue portCache;

    public static CachedValue loginUserCache;

    public static CachedValue usernameCache;

    public static CachedValue passwordFallbackCache;

    public static CachedValue passwordCache;

    public static CachedValue hostnameVerifyCache;

    public static CachedValue sendPresenceCache;

    public static CachedValue connectedCache;

    public static CachedValue adrCache;

    public static CachedValue authenticatedCache;

    public static CachedValue connectionClosedCache;

    public static CachedValue connectionClosedOnErrorCache;

    public static CachedValue reconnectDelayCache;

    public static CachedValue reconnectErrorCache;

    public static CachedValue reconnectingCache;

    public static CachedValue logTagCache;

    public static CachedValue destroyCache;

    public static CachedValue maxRetriesCache;

    /**
     * Slot read by isRunning, paired with the running default.
     */
    public static CachedValue runningCache;

    /**
     * Slot read by isActive, paired with the started default rather than running.
     */
    public static CachedValue startedCache;

    /**
     * Has no initializer, so it is 0; it is the default for getSubsequenceStart.
     */
    public static int subsequenceStart;

    public static CachedValue subsequenceStartCache;

    /**
     * Left at Java's default of false; it is read by isRunning.
     */
    public static boolean running;


    /**
     * Gets the error text: the static default when flags are off, otherwise the holder's value
     * cast to String. That cast throws ClassCastException if the holder carries a value of any
     * other type.
     */
    public final String getErrorMessage() {
        // Checked on every call rather than once, so toggling FeatureFlags switches between the
        // static field and the stored holder at any time without clearing the slot.
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.errorMessage;
        }
        CachedValue localCache;
        // A non-null slot means lookup already ran, and reusing it keeps the key and default from
        // that first call.
        if (XmppConfig.errorMessageCache != null) {
            localCache = XmppConfig.errorMessageCache;
        } else {
            // Read at this moment, so the value handed to lookup is whatever the field holds now,
            // not a live link to the field.
            String defaultResult = XmppConfig.errorMessage;
            // Fixed key passed to FeatureFlags.lookup, and each getter in this class passes a
            // different key string.
            String key = "String$branch$when$val-errorMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            // Stored before use so that later enabled calls take the non-null branch and skip
            // lookup.
            XmppConfig.errorMessageCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Same pattern for the password. passwordFallback has its own key and slot, and this getter
     * never consults it.
     */
    public final String getPassword() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.password;
        }
        CachedValue localCache;
        if (passwordCache != null) {
            localCache = passwordCache;
        } else {
            String defaultResult = XmppConfig.password;
            String key = "String$branch$when$val-password$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            passwordCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Follows the same pattern as getPassword and is separate from getLoginUser, which has its own
     * default, key and slot.
     */
    public final String getUsername() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.username;
        }
        CachedValue localCache;
        if (usernameCache != null) {
            localCache = usernameCache;
        } else {
            String defaultResult = XmppConfig.username;
            String key = "String$branch$when$val-username$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            usernameCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Reads running and runningCache. The holder value is cast to Boolean and unboxed, so a null
     * value throws NullPointerException and a non-Boolean value throws ClassCastException.
     */
    public final boolean isRunning() {
        if (!FeatureFlags.isEnabled()) {
            return running;
        }
        CachedValue localCache;
        if (XmppConfig.runningCache != null) {
            localCache = XmppConfig.runningCache;
        } else {
            boolean defaultResult = XmppConfig.running;
            String key = "Boolean$arg-0$call-$set-isRunning$$fun-onDestroy$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.runningCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    /**
     * Reads started and startedCache, not running. With defaults and flags disabled it returns
     * true while isRunning returns false.
     */
    public final boolean isActive() {
        if (!FeatureFlags.isEnabled()) {
            return started;
        }
        CachedValue localCache;
        if (startedCache != null) {
            localCache = startedCache;
        } else {
            boolean defaultResult = XmppConfig.started;
            // The key differs from the isRunning key only in its onStartCommand part, so the two
            // getters get separate holders.
            String key = "Boolean$arg-0$call-$set-isRunning$$fun-onStartCommand$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            startedCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    /**
     * With flags off this returns sendPresence, which is true unless reassigned.
     */
    public final boolean isSendPresence() {
        if (!FeatureFlags.isEnabled()) {
            return sendPresence;
        }
        CachedValue localCache;
        if (sendPresenceCache != null) {
            localCache = sendPresenceCache;
        } else {
            boolean defaultResult = sendPresence;
            String key = "Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            sendPresenceCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    /**
     * The enabled path unboxes the holder's Boolean, just as isSendPresence does.
     */
    public final boolean isHostnameVerify() {
        if (!FeatureFlags.isEnabled()) {
            return hostnameVerify;
        }
        CachedValue localCache;
        if (hostnameVerifyCache != null) {
            localCache = hostnameVerifyCache;
        } else {
            boolean defaultResult = hostnameVerify;
            String key = "Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            hostnameVerifyCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    /**
     * The debug switch follows the same check, reuse or create, then unbox order as the other
     * boolean getters.
     */
    public final boolean isDebug() {
        if (!FeatureFlags.isEnabled()) {
            return debug;
        }
        CachedValue localCache;
        if (XmppConfig.debugCache != null) {
            localCache = XmppConfig.debugCache;
        } else {
            boolean defaultResult = XmppConfig.debug;
            String key = "Boolean$set-DEBUG$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.debugCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    /**
     * The holder value is cast through Number and read with intValue, so any Number subtype is
     * accepted. A Long or Double is narrowed; for example, 19.7 becomes 19.
     */
    public final int getSubsequenceStart() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.subsequenceStart;
        }
        CachedValue localCache;
        if (XmppConfig.subsequenceStartCache != null) {
            localCache = XmppConfig.subsequenceStartCache;
        } else {
            int defaultResult = XmppConfig.subsequenceStart;
            // The first enabled call passes the current subsequenceStart, 0 unless assigned, as
            // the default.
            String key = "Int$arg-0$call-subSequence$branch$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.subsequenceStartCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    /**
     * With flags off this returns 20. When flags are on, the first call creates the holder with
     * whatever briefLengthThreshold holds at that moment.
     */
    public final int getBriefLengthThreshold() {
        if (!FeatureFlags.isEnabled()) {
            return briefLengthThreshold;
        }
        CachedValue localCache;
        if (briefLengthThresholdCache != null) {
            localCache = briefLengthThresholdCache;
        } else {
            int defaultResult = briefLengthThreshold;
            String key = "Int$arg-1$call-greater$cond$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            briefLengthThresholdCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    /**
     * This mirrors getSubsequenceStart, with 19 as the static default.
     */
    public final int getBriefEnd() {
        if (!FeatureFlags.isEnabled()) {
            return briefEnd;
        }
        CachedValue localCache;
        if (briefEndCache != null) {
            localCache = briefEndCache;
        } else {
            int defaultResult = briefEnd;
            String key = "Int$arg-1$call-subSequence$branch$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            briefEndCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    /**
     * With flags off and port never assigned this returns 0. With flags on, the first call passes
     * that 0 to lookup as the default.
     */
    public final int getPort() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.port;
        }
        CachedValue localCache;
        // The slot is read through the class name here; it is the same static field as an
        // unqualified reference.
        if (XmppConfig.portCache != null) {
            localCache = XmppConfig.portCache;
        } else {
            int defaultResult = XmppConfig.port;
            String key = "Int$branch$when$val-port$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.portCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    /**
     * Returns 8 by default, and its key is the shortest in the class.
     */
    public final int getMaxRetries() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.maxRetries;
        }
        CachedValue localCache;
        if (XmppConfig.maxRetriesCache != null) {
            localCache = XmppConfig.maxRetriesCache;
        } else {
            int defaultResult = XmppConfig.maxRetries;
            String key = "Int$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.maxRetriesCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    /**
     * Uses Number.longValue, so an Integer holder value such as 2000 widens to 2000L, while flags
     * off returns the 2000L default.
     */
    public final long getReconnectDelay() {
        if (!FeatureFlags.isEnabled()) {
            return reconnectDelay;
        }
        CachedValue localCache;
        if (reconnectDelayCache != null) {
            localCache = reconnectDelayCache;
        } else {
            // The default is captured as a primitive long before it is handed to lookup.
            long defaultResult = reconnectDelay;
            String key = "Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            reconnectDelayCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).longValue();
    }

    /**
     * Same String pattern as getErrorMessage, with the escaped text from connectFailedMessage as
     * the default.
     */
    public final String getConnectFailedMessage() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.connectFailedMessage;
        }
        CachedValue localCache;
        if (XmppConfig.connectFailedCache != null) {
            localCache = XmppConfig.connectFailedCache;
        } else {
            String defaultResult = XmppConfig.connectFailedMessage;
            String key = "String$0$str$arg-0$call-toastInService$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.connectFailedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns reconnectErrorMessage, and with flags on it returns the String
     * from reconnectErrorCache.
     */
    public final String getReconnectErrorMessage() {
        if (!FeatureFlags.isEnabled()) {
            return reconnectErrorMessage;
        }
        CachedValue localCache;
        if (reconnectErrorCache != null) {
            localCache = reconnectErrorCache;
        } else {
            String defaultResult = reconnectErrorMessage;
            String key = "String$0$str$arg-1$call-i$catch$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            reconnectErrorCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Its slot, connectionClosedOnErrorCache, is separate from the one used by
     * getConnectionClosedEvent.
     */
    public final String getConnectionClosedOnErrorMessage() {
        if (!FeatureFlags.isEnabled()) {
            return connectionClosedOnErrorMessage;
        }
        CachedValue localCache;
        if (connectionClosedOnErrorCache != null) {
            localCache = connectionClosedOnErrorCache;
        } else {
            String defaultResult = connectionClosedOnErrorMessage;
            String key = "String$0$str$arg-1$call-i$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            connectionClosedOnErrorCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "http" unless httpPrefix was reassigned.
     */
    public final String getHttpPrefix() {
        if (!FeatureFlags.isEnabled()) {
            return httpPrefix;
        }
        CachedValue localCache;
        if (XmppConfig.httpPrefixCache != null) {
            localCache = XmppConfig.httpPrefixCache;
        } else {
            String defaultResult = httpPrefix;
            String key = "String$arg-0$call-contains$cond$if$try$fun-toastInService$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.httpPrefixCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "adr"; with flags on it returns the String from adrCache.
     */
    public final String getAdr() {
        if (!FeatureFlags.isEnabled()) {
            return adr;
        }
        CachedValue localCache;
        if (adrCache != null) {
            localCache = adrCache;
        } else {
            String defaultResult = adr;
            String key = "String$arg-0$call-fromOrNull$arg-2$call-login$else$when$branch$if$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            adrCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "devlog"; with flags on it returns the String from logTagCache.
     */
    public final String getLogTag() {
        if (!FeatureFlags.isEnabled()) {
            return logTag;
        }
        CachedValue localCache;
        if (XmppConfig.logTagCache != null) {
            localCache = XmppConfig.logTagCache;
        } else {
            String defaultResult = logTag;
            String key = "String$arg-0$call-i$fun-onDestroy$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.logTagCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Same String pattern, with the escaped reconnecting text as the default.
     */
    public final String getReconnectingMessage() {
        if (!FeatureFlags.isEnabled()) {
            return reconnectingMessage;
        }
        CachedValue localCache;
        if (reconnectingCache != null) {
            localCache = reconnectingCache;
        } else {
            String defaultResult = reconnectingMessage;
            String key = "String$arg-0$call-toastInService$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            reconnectingCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns the domain field, which is empty unless assigned; with flags on
     * it returns the String from domainCache.
     */
    public final String getDomain() {
        if (!FeatureFlags.isEnabled()) {
            return domain;
        }
        CachedValue localCache;
        if (XmppConfig.domainCache != null) {
            localCache = XmppConfig.domainCache;
        } else {
            String defaultResult = XmppConfig.domain;
            String key = "String$arg-1$call-getString$val-domain$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.domainCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * The host default and slot are separate from port, even though the host key string also
     * mentions port.
     */
    public final String getHost() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.host;
        }
        CachedValue localCache;
        if (XmppConfig.hostCache != null) {
            localCache = XmppConfig.hostCache;
        } else {
            String defaultResult = XmppConfig.host;
            String key = "String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.hostCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Its default is loginUser, which is separate from username even though the key mentions
     * username.
     */
    public final String getLoginUser() {
        if (!FeatureFlags.isEnabled()) {
            return XmppConfig.loginUser;
        }
        CachedValue localCache;
        if (XmppConfig.loginUserCache != null) {
            localCache = XmppConfig.loginUserCache;
        } else {
            String defaultResult = XmppConfig.loginUser;
            String key = "String$arg-1$call-getString$val-tmp2_elvis_lhs$val-username$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.loginUserCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * Has its own slot and key, separate from getPassword.
     */
    public final String getPasswordFallback() {
        if (!FeatureFlags.isEnabled()) {
            return passwordFallback;
        }
        CachedValue localCache;
        if (passwordFallbackCache != null) {
            localCache = passwordFallbackCache;
        } else {
            String defaultResult = passwordFallback;
            String key = "String$arg-1$call-getString$val-tmp3_elvis_lhs$val-password$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            passwordFallbackCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "authenticated"; with flags on it returns the String from
     * authenticatedCache.
     */
    public final String getAuthenticatedEvent() {
        if (!FeatureFlags.isEnabled()) {
            return authenticatedEvent;
        }
        CachedValue localCache;
        if (authenticatedCache != null) {
            localCache = authenticatedCache;
        } else {
            String defaultResult = authenticatedEvent;
            String key = "String$arg-1$call-i$fun-authenticated$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            authenticatedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "connected"; with flags on it returns the String from
     * connectedCache.
     */
    public final String getConnectedEvent() {
        if (!FeatureFlags.isEnabled()) {
            return connectedEvent;
        }
        CachedValue localCache;
        if (connectedCache != null) {
            localCache = connectedCache;
        } else {
            String defaultResult = connectedEvent;
            String key = "String$arg-1$call-i$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            connectedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "connectionClosed"; with flags on it returns the String from
     * connectionClosedCache.
     */
    public final String getConnectionClosedEvent() {
        if (!FeatureFlags.isEnabled()) {
            return connectionClosedEvent;
        }
        CachedValue localCache;
        if (connectionClosedCache != null) {
            localCache = connectionClosedCache;
        } else {
            String defaultResult = connectionClosedEvent;
            String key = "String$arg-1$call-i$fun-connectionClosed$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            connectionClosedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    /**
     * With flags off this returns "XMPP-destroy"; with flags on it returns the String from
     * destroyCache.
     */
    public final String getDestroyEvent() {
        if (!FeatureFlags.isEnabled()) {
            return destroyEvent;
        }
        CachedValue localCache;
        if (XmppConfig.destroyCache != null) {
            localCache = XmppConfig.destroyCache;
        } else {
            String defaultResult = destroyEvent;
            // Differs from the getLogTag key only in arg-1 versus arg-0, so the two values get
            // separate holders.
            String key = "String$arg-1$call-i$fun-onDestroy$class-XMPPSocketService";
            CachedValue created = FeatureFlags.lookup(key, defaultResult);
            XmppConfig.destroyCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }
}
