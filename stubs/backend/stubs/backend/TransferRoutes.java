/*
 * Stand-in backend for P4 (part of stubs/backend, see Backend.java): send money (validate, order,
 * confirm with the PIN), money requests (claims), the wallet's transaction history,
 * the support FAQ and requests, and the lending providers. Balances live on AuthRoutes.User; orders, transactions and claims here.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class TransferRoutes {
    private TransferRoutes() { }

    /** A transfer order, done once confirmed. */
    public static final class Transfer {
        public String id, from, to, content;
        public long amount, fee, time;
        public int status; // 0 ordered, 200 done
    }

    public static final Map<String, Transfer> TRANSFERS = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, Object>> CLAIMS = new ConcurrentHashMap<>();
    /** Support requests, newest last; status "1" received, "2" processing, "3" done. */
    public static final List<Map<String, Object>> TICKETS = new CopyOnWriteArrayList<>();
    /** Lending providers (the partner list of `lending/provider`). */
    public static final List<Map<String, Object>> PROVIDERS = new CopyOnWriteArrayList<>();
    /** Support FAQ categories, each {id, name, children: [{id, name, answer, link}]}. */
    public static final List<Map<String, Object>> FAQ = new CopyOnWriteArrayList<>();
    private static final AtomicLong SEQ = new AtomicLong(1000);
    /** Fee per transfer, the same for every amount. */
    public static volatile long transferFee = 0;

    static void register(Backend b) {
        b.route("POST", "wallet/transfer/validate", r -> fee(AuthRoutes.userOf(r), r));
        b.route("POST", "wallet/transfer/order", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> f = fee(u, r);
            if (f.containsKey("error")) return f;
            AuthRoutes.User to = AuthRoutes.USERS.get(String.valueOf(r.field("phone")));
            if (to == null || to == u) return error("receiver_not_found");
            Transfer t = new Transfer();
            t.id = "T" + SEQ.incrementAndGet();
            t.from = u.phone; t.to = to.phone; t.content = r.field("content");
            t.amount = amount(r); t.fee = transferFee; t.time = System.currentTimeMillis();
            TRANSFERS.put(t.id, t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", t.id);
            m.put("ref_id", t.id);
            m.put("amount", t.amount);
            return m;
        });
        b.route("POST", "wallet/transfer/confirm", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Transfer t = TRANSFERS.get(String.valueOf(r.field("transaction_id")));
            if (t == null || !t.from.equals(u.phone) || t.status != 0) return error("transaction_not_found");
            if (r.field("credential") == null || !r.field("credential").equals(u.password)) return error("wrong_password");
            synchronized (TransferRoutes.class) {
                if (u.balance < t.amount + t.fee) return error("not_enough_money");
                u.balance -= t.amount + t.fee;
                AuthRoutes.USERS.get(t.to).balance += t.amount;
                t.status = 200;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ref_id", t.id);
            m.put("transaction_id", t.id);
            return m;
        });
        b.route("POST", "wallet/claim/create", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            if (amount(r) <= 0) return error("invalid_amount");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("claim_id", "C" + SEQ.incrementAndGet());
            c.put("amount", amount(r));
            c.put("content", r.field("description"));
            c.put("sender", u.phone);
            c.put("receivers", r.json().get("receivers") == null ? null : r.json().get("receivers").toString());
            CLAIMS.put((String) c.get("claim_id"), c);
            return Backend.ok(c);
        });
        b.route("GET", "wallet/claim/detail/{claim_id}", r -> {
            AuthRoutes.userOf(r);
            Map<String, Object> c = CLAIMS.get(r.pathParams.get("claim_id"));
            if (c == null) return error("claim_not_found");
            return c;
        });
        b.route("GET", "wallet/transactions", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Transfer t : TRANSFERS.values())
                if (t.status == 200 && (t.from.equals(u.phone) || t.to.equals(u.phone))) rows.add(row(t));
            rows.sort((x, y) -> Long.compare((Long) y.get("time"), (Long) x.get("time")));
            return Backend.ok(rows);
        });
        b.route("GET", "support/faq/question", r -> {
            AuthRoutes.userOf(r);
            return Backend.ok(FAQ);
        });
        b.route("POST", "support/ticket/add", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String text = r.field("description");
            if (text == null || text.isBlank()) return error("description_required");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", "S" + SEQ.incrementAndGet());
            t.put("title", r.field("order_code") != null ? r.field("order_code") : r.field("request_code"));
            t.put("description", text);
            t.put("status", "1");
            t.put("owner", u.phone);
            TICKETS.add(t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("message", "OK");
            return m;
        });
        b.route("GET", "support/ticket", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String status = r.query.get("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : TICKETS)
                if (u.phone.equals(t.get("owner")) && (status == null || status.isEmpty() || List.of(status.split(",")).contains(t.get("status")))) rows.add(t);
            return Backend.ok(rows);
        });
        b.route("GET", "support/status", r -> {
            AuthRoutes.userOf(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            String[] names = {"Received", "Processing", "Done"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1);
                m.put("name", names[i]);
                rows.add(m);
            }
            return Backend.ok(rows);
        });
        b.route("GET", "lending/provider", r -> {
            AuthRoutes.userOf(r);
            return Backend.ok(PROVIDERS);
        });
    }

    /** An answer the app reads as failed: "error" and "error_description" set. */
    static Map<String, Object> error(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", code);
        m.put("error_description", code.replace('_', ' '));
        return m;
    }

    private static long amount(Backend.Request r) {
        String a = r.field("amount");
        try { return a == null ? 0 : Long.parseLong(a); } catch (NumberFormatException e) { return 0; }
    }

    private static Map<String, Object> fee(AuthRoutes.User u, Backend.Request r) {
        long amount = amount(r);
        if (amount <= 0) return error("invalid_amount");
        if (u.balance < amount + transferFee) return error("not_enough_money");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("fee_amount", transferFee);
        m.put("transfer_fee_amount", transferFee);
        m.put("total_amount", amount + transferFee);
        return m;
    }

    private static Map<String, Object> row(Transfer t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transaction_id", t.id);
        m.put("amount", t.amount);
        m.put("fee_amount", t.fee);
        m.put("description", t.content);
        m.put("sender", t.from);
        m.put("receiver", t.to);
        m.put("status", t.status);
        m.put("time", t.time);
        return m;
    }
}
