package app.call2;

import C0.l1_2;

import K0.f_2;

/**
 * Literal values used by XMPPSocketService. Each getter returns the static default
 * unless f_2.a() is true; then it reads a keyed holder that is created once and cached.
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

    public static l1_2 errorMessageCache;

    public static l1_2 briefLengthThresholdCache;

    public static l1_2 briefEndCache;

    public static l1_2 connectFailedCache;

    public static l1_2 httpPrefixCache;

    public static l1_2 debugCache;

    public static l1_2 domainCache;

    public static l1_2 hostCache;

    public static l1_2 portCache;

    public static l1_2 loginUserCache;

    public static l1_2 usernameCache;

    public static l1_2 passwordFallbackCache;

    public static l1_2 passwordCache;

    public static l1_2 hostnameVerifyCache;

    public static l1_2 sendPresenceCache;

    public static l1_2 connectedCache;

    public static l1_2 adrCache;

    public static l1_2 authenticatedCache;

    public static l1_2 connectionClosedCache;

    public static l1_2 connectionClosedOnErrorCache;

    public static l1_2 reconnectDelayCache;

    public static l1_2 reconnectErrorCache;

    public static l1_2 reconnectingCache;

    public static l1_2 logTagCache;

    public static l1_2 destroyCache;

    public static l1_2 maxRetriesCache;

    public static l1_2 runningCache;

    public static l1_2 startedCache;

    public static int subsequenceStart;

    public static l1_2 subsequenceStartCache;

    public static boolean running;


    public final String getErrorMessage() {
        if (!f_2.a()) {
            return XmppConfig.errorMessage;
        }
        l1_2 localCache;
        if (XmppConfig.errorMessageCache != null) {
            localCache = XmppConfig.errorMessageCache;
        } else {
            String defaultResult = XmppConfig.errorMessage;
            String key = "String$branch$when$val-errorMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.errorMessageCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getPassword() {
        if (!f_2.a()) {
            return XmppConfig.password;
        }
        l1_2 localCache;
        if (passwordCache != null) {
            localCache = passwordCache;
        } else {
            String defaultResult = XmppConfig.password;
            String key = "String$branch$when$val-password$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            passwordCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getUsername() {
        if (!f_2.a()) {
            return XmppConfig.username;
        }
        l1_2 localCache;
        if (usernameCache != null) {
            localCache = usernameCache;
        } else {
            String defaultResult = XmppConfig.username;
            String key = "String$branch$when$val-username$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            usernameCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final boolean isRunning() {
        if (!f_2.a()) {
            return running;
        }
        l1_2 localCache;
        if (XmppConfig.runningCache != null) {
            localCache = XmppConfig.runningCache;
        } else {
            boolean defaultResult = XmppConfig.running;
            String key = "Boolean$arg-0$call-$set-isRunning$$fun-onDestroy$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.runningCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue_2()).booleanValue();
    }

    public final boolean isActive() {
        if (!f_2.a()) {
            return started;
        }
        l1_2 localCache;
        if (startedCache != null) {
            localCache = startedCache;
        } else {
            boolean defaultResult = XmppConfig.started;
            String key = "Boolean$arg-0$call-$set-isRunning$$fun-onStartCommand$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            startedCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue_2()).booleanValue();
    }

    public final boolean isSendPresence() {
        if (!f_2.a()) {
            return sendPresence;
        }
        l1_2 localCache;
        if (sendPresenceCache != null) {
            localCache = sendPresenceCache;
        } else {
            boolean defaultResult = sendPresence;
            String key = "Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            sendPresenceCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue_2()).booleanValue();
    }

    public final boolean isHostnameVerify() {
        if (!f_2.a()) {
            return hostnameVerify;
        }
        l1_2 localCache;
        if (hostnameVerifyCache != null) {
            localCache = hostnameVerifyCache;
        } else {
            boolean defaultResult = hostnameVerify;
            String key = "Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            hostnameVerifyCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue_2()).booleanValue();
    }

    public final boolean isDebug() {
        if (!f_2.a()) {
            return debug;
        }
        l1_2 localCache;
        if (XmppConfig.debugCache != null) {
            localCache = XmppConfig.debugCache;
        } else {
            boolean defaultResult = XmppConfig.debug;
            String key = "Boolean$set-DEBUG$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.debugCache = created;
            localCache = created;
        }

        return ((Boolean) localCache.getValue_2()).booleanValue();
    }

    public final int getSubsequenceStart() {
        if (!f_2.a()) {
            return XmppConfig.subsequenceStart;
        }
        l1_2 localCache;
        if (XmppConfig.subsequenceStartCache != null) {
            localCache = XmppConfig.subsequenceStartCache;
        } else {
            int defaultResult = XmppConfig.subsequenceStart;
            String key = "Int$arg-0$call-subSequence$branch$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.subsequenceStartCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue_2()).intValue();
    }

    public final int getBriefLengthThreshold() {
        if (!f_2.a()) {
            return briefLengthThreshold;
        }
        l1_2 localCache;
        if (briefLengthThresholdCache != null) {
            localCache = briefLengthThresholdCache;
        } else {
            int defaultResult = briefLengthThreshold;
            String key = "Int$arg-1$call-greater$cond$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            briefLengthThresholdCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue_2()).intValue();
    }

    public final int getBriefEnd() {
        if (!f_2.a()) {
            return briefEnd;
        }
        l1_2 localCache;
        if (briefEndCache != null) {
            localCache = briefEndCache;
        } else {
            int defaultResult = briefEnd;
            String key = "Int$arg-1$call-subSequence$branch$if$val-briefMessage$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            briefEndCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue_2()).intValue();
    }

    public final int getPort() {
        if (!f_2.a()) {
            return XmppConfig.port;
        }
        l1_2 localCache;
        if (XmppConfig.portCache != null) {
            localCache = XmppConfig.portCache;
        } else {
            int defaultResult = XmppConfig.port;
            String key = "Int$branch$when$val-port$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.portCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue_2()).intValue();
    }

    public final int getMaxRetries() {
        if (!f_2.a()) {
            return XmppConfig.maxRetries;
        }
        l1_2 localCache;
        if (XmppConfig.maxRetriesCache != null) {
            localCache = XmppConfig.maxRetriesCache;
        } else {
            int defaultResult = XmppConfig.maxRetries;
            String key = "Int$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.maxRetriesCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue_2()).intValue();
    }

    public final long getReconnectDelay() {
        if (!f_2.a()) {
            return reconnectDelay;
        }
        l1_2 localCache;
        if (reconnectDelayCache != null) {
            localCache = reconnectDelayCache;
        } else {
            long defaultResult = reconnectDelay;
            String key = "Long$arg-0$call-delay$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            reconnectDelayCache = created;
            localCache = created;
        }

        return ((Number) localCache.getValue_2()).longValue();
    }

    public final String getConnectFailedMessage() {
        if (!f_2.a()) {
            return XmppConfig.connectFailedMessage;
        }
        l1_2 localCache;
        if (XmppConfig.connectFailedCache != null) {
            localCache = XmppConfig.connectFailedCache;
        } else {
            String defaultResult = XmppConfig.connectFailedMessage;
            String key = "String$0$str$arg-0$call-toastInService$fun-$anonymous$$arg-0$call-post$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-onStartCommand$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.connectFailedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getReconnectErrorMessage() {
        if (!f_2.a()) {
            return reconnectErrorMessage;
        }
        l1_2 localCache;
        if (reconnectErrorCache != null) {
            localCache = reconnectErrorCache;
        } else {
            String defaultResult = reconnectErrorMessage;
            String key = "String$0$str$arg-1$call-i$catch$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            reconnectErrorCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getConnectionClosedOnErrorMessage() {
        if (!f_2.a()) {
            return connectionClosedOnErrorMessage;
        }
        l1_2 localCache;
        if (connectionClosedOnErrorCache != null) {
            localCache = connectionClosedOnErrorCache;
        } else {
            String defaultResult = connectionClosedOnErrorMessage;
            String key = "String$0$str$arg-1$call-i$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            connectionClosedOnErrorCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getHttpPrefix() {
        if (!f_2.a()) {
            return httpPrefix;
        }
        l1_2 localCache;
        if (XmppConfig.httpPrefixCache != null) {
            localCache = XmppConfig.httpPrefixCache;
        } else {
            String defaultResult = httpPrefix;
            String key = "String$arg-0$call-contains$cond$if$try$fun-toastInService$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.httpPrefixCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getAdr() {
        if (!f_2.a()) {
            return adr;
        }
        l1_2 localCache;
        if (adrCache != null) {
            localCache = adrCache;
        } else {
            String defaultResult = adr;
            String key = "String$arg-0$call-fromOrNull$arg-2$call-login$else$when$branch$if$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            adrCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getLogTag() {
        if (!f_2.a()) {
            return logTag;
        }
        l1_2 localCache;
        if (XmppConfig.logTagCache != null) {
            localCache = XmppConfig.logTagCache;
        } else {
            String defaultResult = logTag;
            String key = "String$arg-0$call-i$fun-onDestroy$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.logTagCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getReconnectingMessage() {
        if (!f_2.a()) {
            return reconnectingMessage;
        }
        l1_2 localCache;
        if (reconnectingCache != null) {
            localCache = reconnectingCache;
        } else {
            String defaultResult = reconnectingMessage;
            String key = "String$arg-0$call-toastInService$branch$if$fun-connectionClosedOnError$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            reconnectingCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getDomain() {
        if (!f_2.a()) {
            return domain;
        }
        l1_2 localCache;
        if (XmppConfig.domainCache != null) {
            localCache = XmppConfig.domainCache;
        } else {
            String defaultResult = XmppConfig.domain;
            String key = "String$arg-1$call-getString$val-domain$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.domainCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getHost() {
        if (!f_2.a()) {
            return XmppConfig.host;
        }
        l1_2 localCache;
        if (XmppConfig.hostCache != null) {
            localCache = XmppConfig.hostCache;
        } else {
            String defaultResult = XmppConfig.host;
            String key = "String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.hostCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getLoginUser() {
        if (!f_2.a()) {
            return XmppConfig.loginUser;
        }
        l1_2 localCache;
        if (XmppConfig.loginUserCache != null) {
            localCache = XmppConfig.loginUserCache;
        } else {
            String defaultResult = XmppConfig.loginUser;
            String key = "String$arg-1$call-getString$val-tmp2_elvis_lhs$val-username$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.loginUserCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getPasswordFallback() {
        if (!f_2.a()) {
            return passwordFallback;
        }
        l1_2 localCache;
        if (passwordFallbackCache != null) {
            localCache = passwordFallbackCache;
        } else {
            String defaultResult = passwordFallback;
            String key = "String$arg-1$call-getString$val-tmp3_elvis_lhs$val-password$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            passwordFallbackCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getAuthenticatedEvent() {
        if (!f_2.a()) {
            return authenticatedEvent;
        }
        l1_2 localCache;
        if (authenticatedCache != null) {
            localCache = authenticatedCache;
        } else {
            String defaultResult = authenticatedEvent;
            String key = "String$arg-1$call-i$fun-authenticated$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            authenticatedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getConnectedEvent() {
        if (!f_2.a()) {
            return connectedEvent;
        }
        l1_2 localCache;
        if (connectedCache != null) {
            localCache = connectedCache;
        } else {
            String defaultResult = connectedEvent;
            String key = "String$arg-1$call-i$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            connectedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getConnectionClosedEvent() {
        if (!f_2.a()) {
            return connectionClosedEvent;
        }
        l1_2 localCache;
        if (connectionClosedCache != null) {
            localCache = connectionClosedCache;
        } else {
            String defaultResult = connectionClosedEvent;
            String key = "String$arg-1$call-i$fun-connectionClosed$class-$no-name-provided$$arg-0$call-addConnectionListener$fun-createConnection$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            connectionClosedCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }

    public final String getDestroyEvent() {
        if (!f_2.a()) {
            return destroyEvent;
        }
        l1_2 localCache;
        if (XmppConfig.destroyCache != null) {
            localCache = XmppConfig.destroyCache;
        } else {
            String defaultResult = destroyEvent;
            String key = "String$arg-1$call-i$fun-onDestroy$class-XMPPSocketService";
            l1_2 created = f_2.b(key, defaultResult);
            XmppConfig.destroyCache = created;
            localCache = created;
        }

        return ((String) localCache.getValue_2());
    }
}
