/*
 * Stand-in backend: a partner bank's (VPBank) web link flow, which WebViewActivity intercepts (see
 * Backend.java). wallet/bank/vpb/createLink opens a link (id_pi, url_pi: the bank's sign-in page);
 * after the customer signs in, the bank's page goes to vpbank/inbound/oauth/redirect?code=..., whose answer
 * the app fetches itself: an oauth token (access_token) for that customer. wallet/bank/vpb/preConfirmLink
 * (token, link_id) moves the link to the bank's OTP page; after the OTP the page goes to
 * vpbank/inbound/otp/confirm?otp=...&link_id=..., answered with the bank's authen_id; wallet/bank/vpb/confirmLink
 * (token, link_id, authen_id) then links the account (is_linked).
 */
package stubs.backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VpbRoutes {
    public static final class Link {
        public String id;
        public String phone;
        public String token;
        public String authenId;
        public boolean linked;
    }

    /** Links by id_pi. */
    public static final Map<String, Link> LINKS = new ConcurrentHashMap<>();
    /** Bank oauth tokens issued by the redirect, with the phone of the wallet user they were issued to. */
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private VpbRoutes() { }

    /** Opens a link for a user (what createLink does). */
    public static Link open(AuthRoutes.User u) {
        Link l = new Link();
        l.id = UUID.randomUUID().toString();
        l.phone = u.phone;
        LINKS.put(l.id, l);
        return l;
    }

    private static String page(String path, String linkId) {
        return "http://localhost:" + Backend.PORT + "/vpbank/" + path + "?link_id=" + linkId;
    }

    static void register(Backend b) {
        b.route("POST", "wallet/bank/vpb/createLink", r -> {
            Link l = open(AuthRoutes.userOf(r));
            return Map.of("id_pi", l.id, "url_pi", page("login", l.id));
        });
        b.route("GET", "vpbank/inbound/oauth/redirect", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            if (r.query.get("code") == null) return AuthRoutes.error("invalid_code", "The bank sign-in was not completed");
            String token = UUID.randomUUID().toString();
            TOKENS.put(token, u.phone);
            return Map.of("access_token", token, "token_type", "bearer");
        });
        b.route("POST", "wallet/bank/vpb/preConfirmLink", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Link l = LINKS.get(String.valueOf(r.field("link_id")));
            if (l == null || !l.phone.equals(u.phone)) return AuthRoutes.error("link_not_found", "Start linking again");
            if (!u.phone.equals(TOKENS.get(String.valueOf(r.field("token"))))) return AuthRoutes.error("invalid_token_bank", "The bank sign-in has expired");
            l.token = r.field("token");
            return Map.of("id_pi", l.id, "url_pi", page("otp", l.id));
        });
        b.route("GET", "vpbank/inbound/otp/confirm", r -> {
            Link l = LINKS.get(String.valueOf(r.query.get("link_id")));
            if (l == null || l.token == null) return AuthRoutes.error("link_not_found", "Start linking again");
            String otp = r.query.get("otp");
            if (otp == null || !otp.matches("\\d{6}")) return AuthRoutes.error("otp_fail", "Wrong code");
            l.authenId = UUID.randomUUID().toString();
            return Map.of("authen_id", l.authenId);
        });
        b.route("POST", "wallet/bank/vpb/confirmLink", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Link l = LINKS.get(String.valueOf(r.field("link_id")));
            if (l == null || !l.phone.equals(u.phone) || l.token == null || !l.token.equals(r.field("token"))) return AuthRoutes.error("link_not_found", "Start linking again");
            if (l.authenId == null || !l.authenId.equals(r.field("authen_id"))) return AuthRoutes.error("authen_fail", "The bank did not confirm the OTP");
            l.linked = true;
            return Map.of("is_linked", true);
        });
    }
}
