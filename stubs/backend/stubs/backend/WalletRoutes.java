/*
 * Stand-in backend: the signed-in user's account status (the KYC gate reads it) and wallet balance
 * (part of stubs/backend, see Backend.java). The KYC and bank-link routes record their outcome in
 * ACCOUNTS; balances live on AuthRoutes.User.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WalletRoutes {
    private WalletRoutes() { }

    /** What the account has done so far: identity verified (KYC), a bank linked, wallet activated. */
    public static final class Account {
        public boolean verified;
        public boolean linked;
        public boolean activated = true;
    }

    /** Per phone number. */
    public static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    public static Account accountOf(AuthRoutes.User u) {
        return ACCOUNTS.computeIfAbsent(u.phone, p -> new Account());
    }

    static void register(Backend b) {
        b.route("GET", "profile/account-status", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Account a = accountOf(u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("use_case", r.query.get("use-case"));
            m.put("is_verified", a.verified);
            m.put("is_linked", a.linked);
            m.put("is_activated", a.activated);
            return m;
        });
        b.route("GET", "wallet/get-balance", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", u.balance);
            return m;
        });
    }
}
