/*
 * Stand-in backend: the signed-in user's account status (the KYC gate reads it), wallet balance and
 * cash out to a linked bank account (validate, order, confirm with the PIN) and cash in from a bank
 * (validate, order, confirm with the PIN, then the bank's OTP) (part of stubs/backend, see Backend.java). The KYC and bank-link routes record their outcome in
 * ACCOUNTS; balances live on AuthRoutes.User.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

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

    /** A cash-out order: from the user's wallet to one of their linked accounts (BankRoutes.LINKS). */
    public static final class CashOut {
        public String id, token, phone, idPi;
        public long amount, fee;
        public boolean done;
    }

    public static final Map<String, CashOut> CASH_OUTS = new ConcurrentHashMap<>();

    /** A cash-in order: from a bank into the wallet. Its id goes out as "service", which the app sends back at each step. */
    public static final class CashIn {
        public String id, phone, bankOtp;
        public long amount, fee;
        public boolean pinOk, done;
    }

    /** Cash-in orders by id; bankOtp is the code "the bank sent" once the PIN is confirmed. */
    public static final Map<String, CashIn> CASH_INS = new ConcurrentHashMap<>();
    /** Fee per cash out, the same for every amount. */
    public static volatile long cashOutFee = 0;
    private static final AtomicLong SEQ = new AtomicLong(5000);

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
            m.put("token", u.token); // the session's token, which the SDK's account check hands to the host and keeps
            return m;
        });
        b.route("POST", "wallet/bank/cashin/validate", r -> {
            AuthRoutes.userOf(r);
            if (amount(r) <= 0) return error("invalid_amount");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", amount(r));
            m.put("fee_amount", 0);
            m.put("cashin_fee_amount", 0);
            m.put("total_amount", amount(r));
            m.put("bol_balance_check", true);
            return m;
        });
        b.route("POST", "wallet/bank/cashin/order", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            if (amount(r) <= 0) return error("invalid_amount");
            CashIn c = new CashIn();
            c.id = "CI" + SEQ.incrementAndGet();
            c.phone = u.phone; c.amount = amount(r);
            CASH_INS.put(c.id, c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", c.id);
            m.put("trans_id", c.id);
            m.put("service", c.id);
            m.put("authentication_method", "password");
            // The cash-in screen asks for the credential its order names here (TransactionFragment, type 1).
            m.put("primary_auth_method", "password");
            m.put("amount", c.amount);
            return m;
        });
        b.route("POST", "wallet/bank/cashin/confirm", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            CashIn c = CASH_INS.get(String.valueOf(r.field("service")));
            if (c == null || !c.phone.equals(u.phone) || c.done) return error("transaction_not_found");
            if (r.field("otp") == null || !r.field("otp").equals(u.password)) return error("incorrect_password");
            c.pinOk = true;
            c.bankOtp = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", c.id);
            m.put("amount", c.amount);
            m.put("service", c.id);
            m.put("cash_in_data", "otp");
            return m;
        });
        b.route("POST", "wallet/bank/cashin/confirm/otp", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            CashIn c = CASH_INS.get(String.valueOf(r.field("service")));
            if (c == null || !c.phone.equals(u.phone) || c.done || !c.pinOk) return error("transaction_not_found");
            if (!c.bankOtp.equals(r.field("otp"))) return error("incorrect_otp");
            synchronized (WalletRoutes.class) {
                u.balance += c.amount;
                c.done = true;
                record(c.id, u, "cashin", c.amount, 0);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", c.id);
            m.put("amount", c.amount);
            m.put("balance", u.balance);
            m.put("status", "success");
            return m;
        });
        b.route("POST", "wallet/bank/cashout/validate", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> bad = cashOutRefusal(u, r);
            if (bad != null) return bad;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", amount(r));
            m.put("fee_amount", cashOutFee);
            m.put("transfer_fee_amount", cashOutFee);
            m.put("total_amount", amount(r) + cashOutFee);
            m.put("bol_balance_check", true);
            return m;
        });
        b.route("POST", "wallet/bank/cashout/order", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> bad = cashOutRefusal(u, r);
            if (bad != null) return bad;
            CashOut c = new CashOut();
            c.id = "CO" + SEQ.incrementAndGet();
            c.token = UUID.randomUUID().toString();
            c.phone = u.phone; c.idPi = r.field("id_pi"); c.amount = amount(r); c.fee = cashOutFee;
            CASH_OUTS.put(c.id, c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", c.id);
            m.put("token", c.token);
            m.put("authentication_method", "password");
            // The cash-out screen asks for the credential its order names here (TransactionFragment, type 2).
            m.put("secondary_auth_method", "password");
            m.put("amount", c.amount);
            return m;
        });
        b.route("POST", "wallet/bank/cashout/confirm", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            CashOut c = CASH_OUTS.get(String.valueOf(r.field("transaction_id")));
            if (c == null || !c.phone.equals(u.phone) || c.done || !c.token.equals(r.field("token"))) return error("transaction_not_found");
            if (r.field("credentical") == null || !r.field("credentical").equals(u.password)) return error("incorrect_password");
            synchronized (WalletRoutes.class) {
                if (u.balance < c.amount + c.fee) return error("not_enough_money");
                u.balance -= c.amount + c.fee;
                c.done = true;
                record(c.id, u, "cashout", c.amount, c.fee).merchantCode = BankRoutes.accountName(u.phone, c.idPi);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", c.id);
            m.put("amount", c.amount);
            m.put("fee_amount", c.fee);
            m.put("balance", u.balance);
            m.put("status", "success");
            return m;
        });
    }

    /** A done cash in or out, kept as a transaction (as a transfer is) with the balance it left: the history lists it, wallet/transactions/result/{id} answers for it. */
    private static PaymentRoutes.Txn record(String id, AuthRoutes.User u, String kind, long amount, long fee) {
        PaymentRoutes.Txn done = new PaymentRoutes.Txn();
        done.transactionId = id; done.phone = u.phone; done.kind = kind; done.amount = amount; done.fee = fee; done.status = "success";
        done.balance = u.balance;
        PaymentRoutes.TXNS.put(id, done);
        return done;
    }

    /** Why a cash out can't go ahead (no amount, not the user's linked account, balance short), or null. */
    private static Map<String, Object> cashOutRefusal(AuthRoutes.User u, Backend.Request r) {
        if (amount(r) <= 0) return error("invalid_amount");
        String idPi = r.field("id_pi");
        boolean linked = BankRoutes.LINKS.getOrDefault(u.phone, java.util.List.of()).stream().anyMatch(l -> l.idPi.equals(idPi));
        if (!linked) return error("bank_not_linked");
        if (u.balance < amount(r) + cashOutFee) return error("not_enough_money");
        return null;
    }

    private static long amount(Backend.Request r) {
        String a = r.field("amount");
        try { return a == null ? 0 : Long.parseLong(a); } catch (NumberFormatException e) { return 0; }
    }

    /** A failure as the cash-out models read it: AuthResponse/CardResponse "error", PaymentRequest "error_code" and "message". */
    private static Map<String, Object> error(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", code);
        m.put("error_code", code);
        m.put("error_description", code.replace('_', ' '));
        m.put("message", code.replace('_', ' '));
        return m;
    }
}
