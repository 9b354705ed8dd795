/*
 * Stand-in backend: accounts, sign-in and OTPs (part of stubs/backend, see Backend.java).
 * Users, client tokens and OTPs live in memory; an issued OTP is printed so that a person can type it.
 * The oauth endpoints answer flat JSON (the app reads error / error_description / error_code, or
 * code / message, from the top level), with HTTP 200 also for refusals, as the app only reads the
 * body of a successful response. Field names follow the app's request and response models
 * (app.request.*, app.model.response.*).
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthRoutes {
    public static final class User {
        public String phone;
        public String name;
        public String firstName;
        public String lastName;
        public String password;
        public String token;
        public String linkToken;
        public String deviceId;
        public String identityCard;
        /** The referral code this user entered (someone else's inviteCode). */
        public String referenceCode;
        /** This user's own 10-character referral code. */
        public String inviteCode;
        public String deviceToken;
        public String avatarUrl;
        public long balance;
        public int failedLogins;
        long lockedUntil;
    }

    /** An OTP sent for one purpose (1 register, 2 forgot password, 3 login on a new device). */
    public static final class Otp {
        public String phone;
        public String code;
        public int type;
        public String deviceId;
        public boolean confirmed;
    }

    public static final int MAX_FAILED_LOGINS = 5;
    public static final long LOCK_SECONDS = 300;
    public static final long RESEND_SECONDS = 60;

    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** Last OTP code per phone. */
    public static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    /** OTP state per token_key. */
    public static final Map<String, Otp> OTP_KEYS = new ConcurrentHashMap<>();
    public static final Set<String> CLIENT_TOKENS = ConcurrentHashMap.newKeySet();
    /** App config served by api/app-config. */
    public static volatile String versionRequired = "1.0.0";
    public static volatile String versionRecommended = "1.0.0";
    public static volatile boolean maintenance = false;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() { }

    /**
     * The user that the request's bearer token belongs to. Else the answer is the app's session-expiry
     * body: a 200 with error "invalid_token" (ApiCallHandler reads it only from a successful answer).
     */
    public static User userOf(Backend.Request r) {
        String token = r.token();
        for (User u : USERS.values()) if (token != null && token.equals(u.token)) return u;
        throw new Backend.Failure(200, "invalid_token");
    }

    /** Issues an OTP for a phone number and prints it. */
    public static String issueOtp(String phone) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        OTPS.put(phone, otp);
        System.out.println("[backend] OTP for " + phone + ": " + otp);
        return otp;
    }

    /** Issues an OTP for one purpose and returns its token_key. */
    public static String issueOtp(String phone, int type, String deviceId) {
        Otp o = new Otp();
        o.phone = phone;
        o.type = type;
        o.deviceId = deviceId;
        o.code = issueOtp(phone);
        String key = UUID.randomUUID().toString();
        OTP_KEYS.put(key, o);
        return key;
    }

    static Map<String, Object> error(String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        m.put("code", error);
        m.put("message", description);
        return m;
    }

    /** True when the request carries a client token or a signed-in user's token. */
    static boolean authorised(Backend.Request r) {
        String token = r.token();
        if (token == null) return false;
        if (CLIENT_TOKENS.contains(token)) return true;
        for (User u : USERS.values()) if (token.equals(u.token)) return true;
        return false;
    }

    /** The app's answer for a missing or stale client token: error_code 1002 (it then fetches a new one). */
    static Map<String, Object> invalidClient() {
        Map<String, Object> m = error("invalid_client", "Client token is missing or expired");
        m.put("error_code", 1002L);
        return m;
    }

    static User signedIn(Backend.Request r) {
        String token = r.token();
        for (User u : USERS.values()) if (token != null && token.equals(u.token)) return u;
        return null;
    }

    private static Map<String, Object> otpSent(User u, String phone, String tokenKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u == null ? phone : u.phone);
        m.put("token_key", tokenKey);
        m.put("phone_number", phone);
        m.put("time_resend", RESEND_SECONDS);
        m.put("remain", RESEND_SECONDS);
        return m;
    }

    /** Checks an OTP by token_key and purpose; null when it matches. */
    private static Map<String, Object> checkOtp(Backend.Request r, int type) {
        Otp o = OTP_KEYS.get(String.valueOf(r.field("token_key")));
        if (o == null || o.type != type || !o.phone.equals(r.field("username"))) return error("invalid_token_key", "The code has expired, request a new one");
        if (!o.code.equals(r.field("otp"))) return error("otp_fail", "Wrong code");
        o.confirmed = true;
        return null;
    }

    private static Map<String, Object> tokenOf(User u) {
        u.token = UUID.randomUUID().toString();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("access_token", u.token);
        t.put("token_type", "bearer");
        t.put("expires_in", 3600L);
        return t;
    }

    static void register(Backend b) {
        b.route("POST", "oauth/token", r -> {
            // The SDK signs a known user in again with the link token of an earlier login.
            String link = r.field("token") != null ? r.field("token") : r.field("link_token");
            if (r.field("grant_type") == null && link != null) {
                for (User u : USERS.values()) {
                    if (link.equals(u.linkToken)) {
                        Map<String, Object> m = tokenOf(u);
                        m.put("link_token", u.linkToken);
                        return m;
                    }
                }
                return error("invalid_link_token", "The link has expired, sign in again");
            }
            if (!"client_credentials".equals(r.field("grant_type"))) return error("unsupported_grant_type", "Unsupported grant type");
            String token = UUID.randomUUID().toString();
            CLIENT_TOKENS.add(token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("access_token", token);
            m.put("token_type", "bearer");
            m.put("expires_in", 3600L);
            return m;
        });
        b.route("GET", "api/app-config", r -> {
            Map<String, Object> android = new LinkedHashMap<>();
            android.put("version_required", versionRequired);
            android.put("version_recommended", versionRecommended);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("android", android);
            m.put("is_maintenance", maintenance);
            return m;
        });
        b.route("POST", "oauth/account/check-username", r -> {
            if (!authorised(r)) return invalidClient();
            String phone = r.field("username");
            User u = phone == null ? null : USERS.get(phone);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_user_exist", u != null && u.password != null);
            if (u == null || u.password == null) {
                m.put("action", "register");
            } else if ("1".equals(r.field("send_otp")) && u.deviceId != null && !u.deviceId.equals(r.field("country_code"))) {
                // A known user on another device confirms the device by OTP first.
                m.putAll(otpSent(u, phone, issueOtp(phone, 3, r.field("country_code"))));
                m.put("action", "otp");
            } else {
                // The first device that signs in becomes the user's device.
                if (u.deviceId == null && "1".equals(r.field("send_otp"))) u.deviceId = r.field("country_code");
                m.put("user_id", u.phone);
                m.put("action", "password");
            }
            return m;
        });
        b.route("POST", "oauth/account/check-exist", r -> {
            if (!authorised(r)) return invalidClient();
            User u = USERS.get(String.valueOf(r.field("username")));
            return Map.of("is_user_exist", u != null && u.password != null);
        });
        b.route("POST", "oauth/account/register", r -> {
            if (!authorised(r)) return invalidClient();
            String phone = r.field("username");
            if (phone == null || phone.isBlank()) return error("invalid_username", "Phone number is required");
            User u = USERS.get(phone);
            if (u != null && u.password != null) return error("account_exist", "This phone number already has an account");
            return otpSent(null, phone, issueOtp(phone, 1, null));
        });
        b.route("POST", "oauth/account/register/confirm-otp", r -> {
            Map<String, Object> fail = checkOtp(r, 1);
            if (fail != null) return fail;
            String phone = r.field("username");
            User u = USERS.computeIfAbsent(phone, p -> {
                User n = new User();
                n.phone = p;
                n.inviteCode = UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
                return n;
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("access_token", tokenOf(u));
            m.put("action", "create_password");
            return m;
        });
        b.route("POST", "oauth/account/create-password", r -> {
            User u = signedIn(r);
            if (u == null) return invalidClient();
            String pin = r.field("password");
            if (pin == null || pin.length() != 6) return error("invalid_password", "The PIN has 6 digits");
            u.password = pin;
            if (r.field("first_name") != null) u.firstName = r.field("first_name");
            if (r.field("last_name") != null) u.lastName = r.field("last_name");
            u.name = ((u.lastName == null ? "" : u.lastName + " ") + (u.firstName == null ? "" : u.firstName)).trim();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("status", true);
            m.put("access_token", Map.of("access_token", u.token));
            return m;
        });
        b.route("POST", "oauth/account/authen/verify-otp", r -> {
            Otp o = OTP_KEYS.get(String.valueOf(r.field("token_key")));
            Map<String, Object> fail = checkOtp(r, 3);
            if (fail != null) return fail;
            User u = USERS.get(o.phone);
            if (u != null) u.deviceId = o.deviceId;
            return Map.of("action", u != null && u.password != null ? "success" : "create_password");
        });
        b.route("POST", "oauth/account/resend-otp", r -> {
            // A new code under the same token_key: the app keeps the key it had (OtpFragment).
            String key = String.valueOf(r.field("token_key"));
            Otp o = OTP_KEYS.get(key);
            if (o == null || !o.phone.equals(r.field("username"))) return error("invalid_token_key", "Start again");
            o.code = issueOtp(o.phone);
            return otpSent(USERS.get(o.phone), o.phone, key);
        });
        b.route("POST", "oauth/account/login", r -> {
            User u = USERS.get(String.valueOf(r.field("username")));
            if (u == null || u.password == null) return error("user_not_found", "No account for this phone number");
            long now = System.currentTimeMillis();
            if (u.lockedUntil > now) {
                Map<String, Object> m = error("account_locked", "Too many wrong PINs, try again later");
                m.put("expires_in", (u.lockedUntil - now) / 1000);
                m.put("lock_time", (u.lockedUntil - now) / 1000);
                return m;
            }
            if (!u.password.equals(r.field("password"))) {
                if (++u.failedLogins >= MAX_FAILED_LOGINS) {
                    u.failedLogins = 0;
                    u.lockedUntil = now + LOCK_SECONDS * 1000;
                    Map<String, Object> m = error("account_locked", "Too many wrong PINs, try again later");
                    m.put("expires_in", LOCK_SECONDS);
                    m.put("lock_time", LOCK_SECONDS);
                    return m;
                }
                return error("password_fail", "Wrong PIN, " + (MAX_FAILED_LOGINS - u.failedLogins) + " tries left");
            }
            u.failedLogins = 0;
            Map<String, Object> m = tokenOf(u);
            m.put("refresh_token", UUID.randomUUID().toString());
            u.linkToken = UUID.randomUUID().toString();
            m.put("link_token", u.linkToken);
            m.put("fullName", u.name == null ? "" : u.name);
            return m;
        });
        b.route("POST", "oauth/account/verify-password", r -> {
            User u = signedIn(r);
            if (u == null) return invalidClient();
            if (u.password == null || !u.password.equals(r.field("password"))) return error("password_fail", "Wrong PIN");
            return Map.of("success", true, "status", true);
        });
        b.route("POST", "oauth/account/change-password", r -> {
            User u = signedIn(r);
            if (u == null) return invalidClient();
            if (u.password == null || !u.password.equals(r.field("old_password"))) return error("password_fail", "The current PIN is wrong");
            String pin = r.field("password");
            if (pin == null || pin.length() != 6) return error("invalid_password", "The PIN has 6 digits");
            u.password = pin;
            return Map.of("success", true, "status", true);
        });
        b.route("POST", "oauth/account/forgot-password", r -> {
            if (!authorised(r)) return invalidClient();
            User u = USERS.get(String.valueOf(r.field("username")));
            if (u == null || u.password == null) return error("user_not_found", "No account for this phone number");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", u.phone);
            m.put("phone_number", u.phone);
            m.put("action", "verify_identity_card");
            return m;
        });
        b.route("POST", "oauth/account/forgot-password/verify-identity-card", r -> {
            if (!authorised(r)) return invalidClient();
            User u = USERS.get(String.valueOf(r.field("username")));
            if (u == null || u.password == null) return error("user_not_found", "No account for this phone number");
            String card = r.field("identity_card");
            if (u.identityCard == null || !u.identityCard.equals(card)) return error("identity_card_invalid", "The ID card number does not match this account");
            return otpSent(u, u.phone, issueOtp(u.phone, 2, null));
        });
        b.route("POST", "oauth/account/forgot-password/confirm", r -> {
            Map<String, Object> fail = checkOtp(r, 2);
            if (fail != null) return fail;
            return Map.of("action", "create_password");
        });
        b.route("POST", "oauth/account/update-password", r -> {
            // The reset is allowed by the token_key of a confirmed forgot-password OTP of that user.
            Otp o = OTP_KEYS.get(String.valueOf(r.field("token_key")));
            if (o == null || o.type != 2 || !o.confirmed || !o.phone.equals(r.field("user_id"))) return error("invalid_token_key", "Start again");
            String pin = r.field("password");
            if (pin == null || pin.length() != 6) return error("invalid_password", "The PIN has 6 digits");
            User u = USERS.get(o.phone);
            u.password = pin;
            u.failedLogins = 0;
            u.lockedUntil = 0;
            OTP_KEYS.remove(String.valueOf(r.field("token_key")));
            return Map.of("success", true, "status", true);
        });
        b.route("POST", "profile/search", r -> {
            if (!authorised(r)) return invalidClient();
            User u = USERS.get(String.valueOf(r.field("username")));
            if (u == null) return error("user_not_found", "No account for this phone number");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", u.phone);
            m.put("phone", u.phone);
            m.put("username", u.phone);
            m.put("full_name", u.name);
            m.put("display_name", u.name);
            m.put("avatar_url", u.avatarUrl);
            return m;
        });
    }
}
