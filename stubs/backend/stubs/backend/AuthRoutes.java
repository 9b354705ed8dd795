/*
 * Stand-in backend: accounts, sign-in and OTPs (part of stubs/backend, see Backend.java).
 * Users and OTPs live in memory; an issued OTP is printed so that a person can type it.
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthRoutes {
    public static final class User {
        public String phone;
        public String name;
        public String password;
        public String token;
        public long balance;
    }

    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    public static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() { }

    /** The user that the request's bearer token belongs to, or a 401. */
    public static User userOf(Backend.Request r) {
        String token = r.token();
        for (User u : USERS.values()) if (token != null && token.equals(u.token)) return u;
        throw new Backend.Failure(401, "invalid_token");
    }

    /** Issues an OTP for a phone number and prints it. */
    public static String issueOtp(String phone) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        OTPS.put(phone, otp);
        System.out.println("[backend] OTP for " + phone + ": " + otp);
        return otp;
    }

    static void register(Backend b) {
        b.route("POST", "oauth/account/check-username", r -> {
            String phone = r.field("username");
            return Backend.ok(Map.of("exist", phone != null && USERS.containsKey(phone)));
        });
        b.route("POST", "oauth/account/login", r -> {
            User u = USERS.get(String.valueOf(r.field("username")));
            if (u == null || !u.password.equals(r.field("password"))) throw new Backend.Failure(400, "wrong_password");
            u.token = UUID.randomUUID().toString();
            return Backend.ok(Map.of("accessToken", u.token, "fullName", u.name == null ? "" : u.name));
        });
    }
}
