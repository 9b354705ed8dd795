/*
 * Stand-in for the call-and-chat module's REST API (BelreRiaAPICore), under hi-chat-api/v1/.
 * Every request is {type_request, data}; every answer {status, msg, detail}: "1" ok, "1001" SDK
 * token unknown (the SDK refreshes it), "1002" app token refused. The SDK token comes from a
 * signed-in wallet user's token; the XMPP accounts handed out are the ones .ci/run creates in the
 * local prosody (stubs/prosody/accounts.txt). Push messages the API would send (incoming call,
 * chat) wait in an outbox per device token, read by the push stand-in.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CallModuleRoutes {
    static final String BASE = "hi-chat-api/v1/";
    public static final String XMPP_HOST = "localhost";
    public static final String XMPP_PORT = "5222";

    /** One module account: a wallet user joined to one prosody account. */
    public static final class Account {
        public String customerId;
        public String phone;
        public String fullname;
        public String avatar = "";
        public String xmppId;
        public String xmppPassword;
        public String deviceId;
        public String deviceToken;
        public final List<String> friends = new ArrayList<>();
    }

    public static final class Call {
        public String uuid;
        public String caller;
        public String callee;
        public String callType;
        public String alias;
        public boolean missed;
        public final List<Map<String, Object>> tracking = new ArrayList<>();
        public Integer rate;
    }

    /** SDK token -> wallet phone. */
    public static final Map<String, String> SDK_TOKENS = new ConcurrentHashMap<>();
    /** Wallet phone -> account. */
    public static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    public static final Map<String, Call> CALLS = new ConcurrentHashMap<>();
    /** Device token -> push messages not yet delivered. */
    public static final Map<String, List<Map<String, String>>> PUSHES = new ConcurrentHashMap<>();
    public static final List<Map<String, String>> TICKETS = new ArrayList<>();

    private CallModuleRoutes() { }

    /** The prosody accounts (user password per line) not yet given to a wallet user. */
    static synchronized String[] freeXmppAccount() throws Exception {
        Path file = Path.of(System.getProperty("callmodule.accounts", "stubs/prosody/accounts.txt"));
        for (String line : Files.readAllLines(file)) {
            String[] up = line.trim().split("\\s+");
            if (up.length < 2 || up[0].startsWith("#")) continue;
            boolean taken = false;
            for (Account a : ACCOUNTS.values()) taken |= up[0].equals(a.xmppId);
            if (!taken) return up;
        }
        return null;
    }

    static Map<String, Object> answer(String status, String msg, Object detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("detail", detail);
        return m;
    }

    static JsonObject data(Backend.Request r) {
        JsonElement d = r.json().get("data");
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The account of the SDK token in the TOKEN header, or null. */
    static Account caller(Backend.Request r) {
        String phone = r.header("TOKEN") == null ? null : SDK_TOKENS.get(r.header("TOKEN"));
        return phone == null ? null : ACCOUNTS.get(phone);
    }

    static Account byXmpp(String xmppAccount) {
        if (xmppAccount == null) return null;
        String local = xmppAccount.contains("@") ? xmppAccount.substring(0, xmppAccount.indexOf('@')) : xmppAccount;
        for (Account a : ACCOUNTS.values()) if (local.equals(a.xmppId)) return a;
        return null;
    }

    static void push(Account to, Map<String, String> message) {
        if (to == null || to.deviceToken == null || to.deviceToken.isEmpty()) return;
        PUSHES.computeIfAbsent(to.deviceToken, k -> new ArrayList<>()).add(message);
    }

    static Map<String, Object> accountDetail(Account a) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("customer_id", a.customerId);
        d.put("fullname", a.fullname);
        d.put("avatar", a.avatar);
        d.put("xmpp_id", a.xmppId);
        d.put("xmpp_password", a.xmppPassword);
        d.put("host", XMPP_HOST);
        d.put("port", XMPP_PORT);
        d.put("config", List.of(Map.of("type", "stun", "urls", List.of("stun:" + XMPP_HOST + ":3478"), "username", "", "credential", "")));
        d.put("call_options", List.of(Map.of("option_name", "Video", "option_key", "call_video"), Map.of("option_name", "Voice", "option_key", "call_voice")));
        return d;
    }

    static void register(Backend b) {
        b.route("POST", BASE + "sdk/auth", r -> {
            JsonObject d = data(r);
            if (!"get_access_token".equals(r.field("type_request"))) return answer("0", "unknown request", null);
            String appToken = str(d, "token");
            for (AuthRoutes.User u : AuthRoutes.USERS.values()) {
                if (appToken != null && appToken.equals(u.token)) {
                    String sdkToken = UUID.randomUUID().toString();
                    SDK_TOKENS.put(sdkToken, u.phone);
                    return answer("1", "OK", Map.of("access_token", sdkToken));
                }
            }
            return answer("1002", "App token is invalid", null);
        });

        b.route("POST", BASE + "sdk/xmpp/user", r -> {
            String type = r.field("type_request");
            JsonObject d = data(r);
            String phone = r.header("TOKEN") == null ? null : SDK_TOKENS.get(r.header("TOKEN"));
            if (phone == null) return answer("1001", "SDK token expired", null);
            Account me = ACCOUNTS.get(phone);
            if ("get_account".equals(type)) {
                if (me == null) {
                    String[] free = freeXmppAccount();
                    if (free == null) return answer("0", "No XMPP account left", null);
                    AuthRoutes.User u = AuthRoutes.USERS.get(phone);
                    me = new Account();
                    me.customerId = String.valueOf(ACCOUNTS.size() + 1);
                    me.phone = phone;
                    me.fullname = u != null && u.name != null ? u.name : phone;
                    me.xmppId = free[0];
                    me.xmppPassword = free[1];
                    ACCOUNTS.put(phone, me);
                }
                me.deviceId = str(d, "device_id");
                me.deviceToken = str(d, "device_token");
                return answer("1", "OK", accountDetail(me));
            }
            if (me == null) return answer("0", "Call get_account first", null);
            switch (type == null ? "" : type) {
                case "get_account_fr_phone": {
                    Account a = ACCOUNTS.get(String.valueOf(str(d, "phone_nb")));
                    return a == null ? answer("0", "No account for this phone", null) : answer("1", "OK", Map.of("xmpp_id", a.xmppId));
                }
                case "get_account_fr_client_phone": {
                    Account a = ACCOUNTS.get(String.valueOf(str(d, "phone_nb")));
                    return a == null ? answer("0", "No account for this phone", null)
                            : answer("1", "OK", Map.of("fullname", a.fullname, "xmpp_account", a.xmppId, "avatar", a.avatar));
                }
                case "add_friend": {
                    Account a = ACCOUNTS.get(String.valueOf(str(d, "phone_nb")));
                    if (a == null) return answer("0", "No account for this phone", null);
                    if (!me.friends.contains(a.xmppId)) me.friends.add(a.xmppId);
                    return answer("1", "OK", Map.of("xmpp_id", a.xmppId, "fullname", a.fullname));
                }
                case "wake_up_fr_xmpp_account": {
                    Account callee = byXmpp(str(d, "xmpp_account"));
                    if (callee == null) return answer("0", "Unknown XMPP account", null);
                    Call c = new Call();
                    c.uuid = UUID.randomUUID().toString();
                    c.caller = me.xmppId;
                    c.callee = callee.xmppId;
                    c.callType = str(d, "call_type");
                    c.alias = str(d, "alias");
                    CALLS.put(c.uuid, c);
                    Map<String, String> p = new LinkedHashMap<>();
                    p.put("type", "WAKEUP");
                    p.put("jid", me.xmppId + "@" + XMPP_HOST);
                    p.put("time_out", "30");
                    p.put("uuid", c.uuid);
                    p.put("incoming_client_id", me.customerId);
                    p.put("call_type", c.callType);
                    p.put("caller_version", "3.0.3");
                    p.put("incoming_name", me.fullname);
                    push(callee, p);
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("uuid", c.uuid);
                    w.put("timeout", "30");
                    w.put("is_invite", "1");
                    w.put("is_record", "0");
                    w.put("is_rate", "1");
                    w.put("chunk_duration", "10");
                    w.put("file_type", "aac");
                    w.put("sample_rate", "16000");
                    w.put("callee_avatar", callee.avatar);
                    w.put("callee_version", "3.0.3");
                    return answer("1", "OK", w);
                }
                case "chat_fr_xmpp_account": {
                    Account to = byXmpp(str(d, "xmpp_account"));
                    if (to == null) return answer("0", "Unknown XMPP account", null);
                    push(to, Map.of("type", "CHAT", "jid", me.xmppId + "@" + XMPP_HOST, "incoming_name", me.fullname,
                            "message", String.valueOf(str(d, "message"))));
                    return answer("1", "OK", null);
                }
                case "send_missing_call_fr_xmpp_account": {
                    Account to = byXmpp(str(d, "xmpp_account"));
                    if (to == null) return answer("0", "Unknown XMPP account", null);
                    for (Call c : CALLS.values()) if (me.xmppId.equals(c.caller) && to.xmppId.equals(c.callee)) c.missed = true;
                    return answer("1", "OK", null);
                }
                case "ice_server_config":
                    return answer("1", "OK", accountDetail(me).get("config"));
                case "get_survey": {
                    Call c = CALLS.get(String.valueOf(str(d, "uuid")));
                    if (c == null) return answer("0", "Unknown call", null);
                    List<Object> rates = new ArrayList<>();
                    for (int rate = 1; rate <= 5; rate++) {
                        Map<String, Object> q = new LinkedHashMap<>();
                        q.put("QuestionId", rate);
                        q.put("QuestionType", "single");
                        q.put("QuestionText", "What should we improve?");
                        q.put("ListAnswer", List.of(Map.of("AnswerKey", "sound", "AnnswerText", "Sound"), Map.of("AnswerKey", "video", "AnnswerText", "Video")));
                        rates.add(Map.of("Rate", rate, "RateText", rate + " stars", "Question", List.of(q)));
                    }
                    return answer("1", "OK", rates);
                }
                case "get_list_call_ticket":
                case "get_list_chat_ticket": {
                    List<Map<String, String>> list = new ArrayList<>();
                    for (Call c : CALLS.values()) {
                        if (!me.xmppId.equals(c.caller) && !me.xmppId.equals(c.callee)) continue;
                        String partner = me.xmppId.equals(c.caller) ? c.callee : c.caller;
                        list.add(Map.of("ticket_id", c.uuid, "ticket_title", String.valueOf(c.callType), "xmpp_account", partner,
                                "status", c.missed ? "missed" : "done"));
                    }
                    return answer("1", "OK", Map.of("list_ticket", list));
                }
                default:
                    return answer("0", "unknown request " + type, null);
            }
        });

        b.route("POST", BASE + "sso/xmpp/user", r -> {
            Account me = caller(r);
            if (me == null) return answer("1001", "SDK token expired", null);
            if (!"create_ticket".equals(r.field("type_request"))) return answer("0", "unknown request", null);
            Map<String, String> t = new LinkedHashMap<>();
            t.put("ticket_id", String.valueOf(TICKETS.size() + 1));
            t.put("xmpp_account", me.xmppId);
            t.put("data", data(r).toString());
            synchronized (TICKETS) { TICKETS.add(t); }
            return answer("1", "OK", t);
        });

        b.route("POST", BASE + "public/notify", r -> {
            String type = r.field("type_request");
            JsonObject d = data(r);
            Call c = CALLS.get(String.valueOf(str(d, "uuid")));
            if (c == null) return answer("0", "Unknown call", null);
            if ("rate".equals(type)) {
                JsonElement rate = d.get("rate");
                c.rate = rate == null || rate.isJsonNull() ? null : rate.getAsInt();
                return answer("1", "OK", null);
            }
            JsonElement chain = d.get("chain_request");
            // The chain is cumulative: each report carries every event of the call so far.
            if (chain != null && chain.isJsonArray()) {
                synchronized (c.tracking) { c.tracking.clear(); }
                for (JsonElement e : chain.getAsJsonArray()) {
                    synchronized (c.tracking) { c.tracking.add(Backend.GSON.fromJson(e, Map.class)); }
                }
            }
            return answer("1", "OK", null);
        });

        // Push delivery (not the module's API): the push stand-in takes the waiting messages.
        b.route("GET", "push/{deviceToken}", r -> {
            List<Map<String, String>> waiting = PUSHES.remove(r.pathParams.get("deviceToken"));
            return waiting == null ? List.of() : waiting;
        });
    }
}
