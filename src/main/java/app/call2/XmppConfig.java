package app.call2;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by XMPPSocketService. Each getter returns the static default
 * unless LiveLiteralKt.isLiveLiteralsEnabled() is true; then it reads a keyed holder that is created once and cached.
 */
public final class XmppConfig {
    public static final XmppConfig instance = new XmppConfig();

    public static boolean started = true;

    public static String errorMessage = "";

    public static int briefLengthThreshold = 20;

    public static int briefEnd = 19;

    public static String connectFailedMessage = "K\u1ebft n\u1ed1i th\u1ea5t b\u1ea1i: ";

    public static String httpPrefix = "http";

    public static boolean debug = true;

    public static String domain = "";

    public static String host = "";

    public static String loginUser = "";

    public static String username = "";

    public static String passwordFallback = "";

    public static String password = "";

    public static boolean sendPresence = true;

    public static boolean hostnameVerify = true;

    public static String connectedEvent = "connected";

    public static String adr = "adr";

    public static String authenticatedEvent = "authenticated";

    public static String connectionClosedEvent = "connectionClosed";

    public static String connectionClosedOnErrorMessage = "connectionClosedOnError: ";

    public static long reconnectDelay = 2000L;

    public static String reconnectErrorMessage = "reconnect connectionClosedOnError: ";

    public static String reconnectingMessage = "\u0110ang K\u1ebft n\u1ed1i l\u1ea1i v\u1edbi server...";

    public static String logTag = "devlog";

    public static String destroyEvent = "XMPP-destroy";

    public static int maxRetries = 8;

    public static int port;

    public static State errorMessageCache;

    public static State briefLengthThresholdCache;

    public static State briefEndCache;

    public static State connectFailedCache;

    public static State httpPrefixCache;

    public static State debugCache;

    public static State domainCache;

    public static State hostCache;

    public static State portCache;

    public static State loginUserCache;

    public static State usernameCache;

    public static State passwordFallbackCache;

    public static State passwordCache;

    public static State hostnameVerifyCache;

    public static State sendPresenceCache;

    public static State connectedCache;

    public static State adrCache;

    public static State authenticatedCache;

    public static State connectionClosedCache;

    public static State connectionClosedOnErrorCache;

    public static State reconnectDelayCache;

    public static State reconnectErrorCache;

    public static State reconnectingCache;

    public static State logTagCache;

    public static State destroyCache;

    public static State maxRetriesCache;

    public static State runningCache;

    public static State startedCache;

    public static int subsequenceStart;

    public static State subsequenceStartCache;

    public static boolean running;


    public final String getErrorMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.errorMessage;
        }
        State localCache;
        if (XmppConfig.errorMessageCache != null) {
            localCache = XmppConfig.errorMessageCache;
        } else {
            String defaultResult = XmppConfig.errorMessage;
            String key = "String$branch$when$val-errorMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.errorMessageCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getPassword() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.password;
        }
        State localCache;
        if (passwordCache != null) {
            localCache = passwordCache;
        } else {
            String defaultResult = XmppConfig.password;
            String key = "String$branch$when$val-password$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            passwordCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getUsername() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.username;
        }
        State localCache;
        if (usernameCache != null) {
            localCache = usernameCache;
        } else {
            String defaultResult = XmppConfig.username;
            String key = "String$branch$when$val-username$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            usernameCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final boolean isRunning() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return running;
        }
        State localCache;
        if (XmppConfig.runningCache != null) {
            localCache = XmppConfig.runningCache;
        } else {
            boolean defaultResult = XmppConfig.running;
            String key = "Boolean$arg-0$call-$set-isRunning$$fun-onDestroy$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.runningCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    public final boolean isActive() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return started;
        }
        State localCache;
        if (startedCache != null) {
            localCache = startedCache;
        } else {
            boolean defaultResult = XmppConfig.started;
            String key = "Boolean$arg-0$call-$set-isRunning$$fun-onStartCommand$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            startedCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    public final boolean isSendPresence() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return sendPresence;
        }
        State localCache;
        if (sendPresenceCache != null) {
            localCache = sendPresenceCache;
        } else {
            boolean defaultResult = sendPresence;
            String key = "Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            sendPresenceCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    public final boolean isHostnameVerify() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return hostnameVerify;
        }
        State localCache;
        if (hostnameVerifyCache != null) {
            localCache = hostnameVerifyCache;
        } else {
            boolean defaultResult = hostnameVerify;
            String key = "Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            hostnameVerifyCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    public final boolean isDebug() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return debug;
        }
        State localCache;
        if (XmppConfig.debugCache != null) {
            localCache = XmppConfig.debugCache;
        } else {
            boolean defaultResult = XmppConfig.debug;
            String key = "Boolean$set-DEBUG$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.debugCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue()).booleanValue();
    }

    public final int getSubsequenceStart() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.subsequenceStart;
        }
        State localCache;
        if (XmppConfig.subsequenceStartCache != null) {
            localCache = XmppConfig.subsequenceStartCache;
        } else {
            int defaultResult = XmppConfig.subsequenceStart;
            String key = "Int$arg-0$call-subSequence$branch$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.subsequenceStartCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    public final int getBriefLengthThreshold() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return briefLengthThreshold;
        }
        State localCache;
        if (briefLengthThresholdCache != null) {
            localCache = briefLengthThresholdCache;
        } else {
            int defaultResult = briefLengthThreshold;
            String key = "Int$arg-1$call-greater$cond$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            briefLengthThresholdCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    public final int getBriefEnd() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return briefEnd;
        }
        State localCache;
        if (briefEndCache != null) {
            localCache = briefEndCache;
        } else {
            int defaultResult = briefEnd;
            String key = "Int$arg-1$call-subSequence$branch$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            briefEndCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    public final int getPort() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.port;
        }
        State localCache;
        if (XmppConfig.portCache != null) {
            localCache = XmppConfig.portCache;
        } else {
            int defaultResult = XmppConfig.port;
            String key = "Int$branch$when$val-port$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.portCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    public final int getMaxRetries() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.maxRetries;
        }
        State localCache;
        if (XmppConfig.maxRetriesCache != null) {
            localCache = XmppConfig.maxRetriesCache;
        } else {
            int defaultResult = XmppConfig.maxRetries;
            String key = "Int$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.maxRetriesCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).intValue();
    }

    public final long getReconnectDelay() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return reconnectDelay;
        }
        State localCache;
        if (reconnectDelayCache != null) {
            localCache = reconnectDelayCache;
        } else {
            long defaultResult = reconnectDelay;
            String key = "Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            reconnectDelayCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue()).longValue();
    }

    public final String getConnectFailedMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.connectFailedMessage;
        }
        State localCache;
        if (XmppConfig.connectFailedCache != null) {
            localCache = XmppConfig.connectFailedCache;
        } else {
            String defaultResult = XmppConfig.connectFailedMessage;
            String key = "String$0$str$arg-0$call-toastInService$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.connectFailedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getReconnectErrorMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return reconnectErrorMessage;
        }
        State localCache;
        if (reconnectErrorCache != null) {
            localCache = reconnectErrorCache;
        } else {
            String defaultResult = reconnectErrorMessage;
            String key = "String$0$str$arg-1$call-i$catch$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            reconnectErrorCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getConnectionClosedOnErrorMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return connectionClosedOnErrorMessage;
        }
        State localCache;
        if (connectionClosedOnErrorCache != null) {
            localCache = connectionClosedOnErrorCache;
        } else {
            String defaultResult = connectionClosedOnErrorMessage;
            String key = "String$0$str$arg-1$call-i$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            connectionClosedOnErrorCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getHttpPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return httpPrefix;
        }
        State localCache;
        if (XmppConfig.httpPrefixCache != null) {
            localCache = XmppConfig.httpPrefixCache;
        } else {
            String defaultResult = httpPrefix;
            String key = "String$arg-0$call-contains$cond$if$try$fun-toastInService$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.httpPrefixCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getAdr() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return adr;
        }
        State localCache;
        if (adrCache != null) {
            localCache = adrCache;
        } else {
            String defaultResult = adr;
            String key = "String$arg-0$call-fromOrNull$arg-2$call-login$else$when$branch$if$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            adrCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getLogTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return logTag;
        }
        State localCache;
        if (XmppConfig.logTagCache != null) {
            localCache = XmppConfig.logTagCache;
        } else {
            String defaultResult = logTag;
            String key = "String$arg-0$call-i$fun-onDestroy$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.logTagCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getReconnectingMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return reconnectingMessage;
        }
        State localCache;
        if (reconnectingCache != null) {
            localCache = reconnectingCache;
        } else {
            String defaultResult = reconnectingMessage;
            String key = "String$arg-0$call-toastInService$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            reconnectingCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getDomain() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return domain;
        }
        State localCache;
        if (XmppConfig.domainCache != null) {
            localCache = XmppConfig.domainCache;
        } else {
            String defaultResult = XmppConfig.domain;
            String key = "String$arg-1$call-getString$val-domain$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.domainCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getHost() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.host;
        }
        State localCache;
        if (XmppConfig.hostCache != null) {
            localCache = XmppConfig.hostCache;
        } else {
            String defaultResult = XmppConfig.host;
            String key = "String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.hostCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getLoginUser() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return XmppConfig.loginUser;
        }
        State localCache;
        if (XmppConfig.loginUserCache != null) {
            localCache = XmppConfig.loginUserCache;
        } else {
            String defaultResult = XmppConfig.loginUser;
            String key = "String$arg-1$call-getString$val-tmp2_elvis_lhs$val-username$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.loginUserCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getPasswordFallback() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return passwordFallback;
        }
        State localCache;
        if (passwordFallbackCache != null) {
            localCache = passwordFallbackCache;
        } else {
            String defaultResult = passwordFallback;
            String key = "String$arg-1$call-getString$val-tmp3_elvis_lhs$val-password$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            passwordFallbackCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getAuthenticatedEvent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return authenticatedEvent;
        }
        State localCache;
        if (authenticatedCache != null) {
            localCache = authenticatedCache;
        } else {
            String defaultResult = authenticatedEvent;
            String key = "String$arg-1$call-i$fun-authenticated$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            authenticatedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getConnectedEvent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return connectedEvent;
        }
        State localCache;
        if (connectedCache != null) {
            localCache = connectedCache;
        } else {
            String defaultResult = connectedEvent;
            String key = "String$arg-1$call-i$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            connectedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getConnectionClosedEvent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return connectionClosedEvent;
        }
        State localCache;
        if (connectionClosedCache != null) {
            localCache = connectionClosedCache;
        } else {
            String defaultResult = connectionClosedEvent;
            String key = "String$arg-1$call-i$fun-connectionClosed$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            connectionClosedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }

    public final String getDestroyEvent() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return destroyEvent;
        }
        State localCache;
        if (XmppConfig.destroyCache != null) {
            localCache = XmppConfig.destroyCache;
        } else {
            String defaultResult = destroyEvent;
            String key = "String$arg-1$call-i$fun-onDestroy$class-XMPPSocketService";
            State created = LiveLiteralKt.liveLiteral(key, defaultResult);
            XmppConfig.destroyCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue());
    }
}
