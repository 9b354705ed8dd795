/*
 * Stand-in backend (part of stubs/backend, see Backend.java): send money to one or several
 * (validate, order, confirm with the PIN; several may be a lucky-money rain), money requests (claims), the wallet's transaction history,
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
        /** The order's type: "normal", "bonus" or "lucky_money". */
        public String type;
        public long amount, fee, time;
        public int status; // 0 ordered, 200 done, -1 failed
        /** The sender's and the receiver's wallet balances once it was done or failed (their history rows' wallet_balance). */
        public long fromBalance, toBalance;
    }

    public static final Map<String, Transfer> TRANSFERS = new ConcurrentHashMap<>();
    /** Transfers to several receivers at once: each receiver's share, or a lucky-money rain of a number of packets. */
    public static final class MultiTransfer {
        public String id, from, content, type, rainId;
        public final Map<String, Long> shares = new LinkedHashMap<>();
        public long amount, fee, quantity;
        public int status; // 0 ordered, 200 done
    }

    public static final Map<String, MultiTransfer> MULTI_TRANSFERS = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, Object>> CLAIMS = new ConcurrentHashMap<>();
    /** By claim id, the asker's and those asked's wallet balances when it was made (their history rows' wallet_balance). */
    static final Map<String, Map<String, Long>> CLAIM_BALANCES = new ConcurrentHashMap<>();
    /** Support requests, newest last; status "1" received, "2" processing, "3" done. */
    public static final List<Map<String, Object>> TICKETS = new CopyOnWriteArrayList<>();
    /** Lending providers (the partner list of `lending/provider`). */
    public static final List<Map<String, Object>> PROVIDERS = new CopyOnWriteArrayList<>();
    /** Support FAQ categories, each {id, name, children: [{id, name, answer, link}]}. */
    public static final List<Map<String, Object>> FAQ = new CopyOnWriteArrayList<>();
    private static final AtomicLong SEQ = new AtomicLong(1000);
    /** Fee per transfer, the same for every amount. */
    public static volatile long transferFee = 0;

    @SuppressWarnings("unchecked")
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
            t.from = u.phone; t.to = to.phone; t.content = r.field("content"); t.type = r.field("type");
            t.amount = amount(r); t.fee = transferFee; t.time = System.currentTimeMillis();
            TRANSFERS.put(t.id, t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", t.id);
            m.put("ref_id", t.id);
            m.put("amount", t.amount);
            // The confirm asks for the PIN (TransactionFragment reads the method of a transfer here).
            m.put("secondary_auth_method", "password");
            return m;
        });
        b.route("POST", "wallet/transfer/confirm", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Transfer t = TRANSFERS.get(String.valueOf(r.field("transaction_id")));
            if (t == null || !t.from.equals(u.phone) || t.status != 0) return error("transaction_not_found");
            if (r.field("credential") == null || !r.field("credential").equals(u.password)) return error("incorrect_password");
            // Its result, as wallet/transactions/result/{id} (PaymentRoutes) answers for any transaction.
            PaymentRoutes.Txn done = new PaymentRoutes.Txn();
            done.transactionId = t.id; done.phone = u.phone; done.kind = "transfer"; done.target = t.to;
            done.amount = t.amount; done.fee = t.fee; done.time = t.time;
            synchronized (TransferRoutes.class) {
                if (u.balance < t.amount + t.fee) {
                    // The balance fell short since the order: the transfer fails (history and detail show it, to be sent again).
                    t.status = -1;
                    t.fromBalance = u.balance; t.toBalance = AuthRoutes.USERS.get(t.to).balance;
                    done.status = "failed";
                    PaymentRoutes.TXNS.put(t.id, done);
                    return error("not_enough_money");
                }
                u.balance -= t.amount + t.fee;
                AuthRoutes.USERS.get(t.to).balance += t.amount;
                t.status = 200;
                t.fromBalance = u.balance; t.toBalance = AuthRoutes.USERS.get(t.to).balance;
            }
            done.status = "success";
            PaymentRoutes.TXNS.put(t.id, done);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ref_id", t.id);
            m.put("transaction_id", t.id);
            return m;
        });
        b.route("POST", "wallet/transfer/multiple/validate", r -> multiFee(AuthRoutes.userOf(r), r));
        b.route("POST", "wallet/transfer/multiple/order", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> f = multiFee(u, r);
            if (f.containsKey("error")) return f;
            MultiTransfer t = new MultiTransfer();
            t.id = "M" + SEQ.incrementAndGet();
            t.from = u.phone; t.content = r.field("content"); t.type = r.field("type");
            t.amount = (Long) f.get("amount"); t.fee = transferFee;
            var data = r.json().get("data");
            if (data != null && data.isJsonObject()) data.getAsJsonObject().entrySet().forEach(e -> t.shares.put(e.getKey(), e.getValue().getAsLong()));
            for (String phone : t.shares.keySet()) if (!AuthRoutes.USERS.containsKey(phone) || phone.equals(u.phone)) return error("receiver_not_found");
            var rain = r.json().get("lucky_money_rain");
            if (rain != null && rain.isJsonObject()) t.quantity = rain.getAsJsonObject().get("quantity").getAsLong();
            MULTI_TRANSFERS.put(t.id, t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", t.id);
            m.put("ref_id", t.id);
            m.put("amount", t.amount);
            m.put("secondary_auth_method", "password");
            return m;
        });
        b.route("POST", "wallet/transfer/multiple/confirm", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            MultiTransfer t = MULTI_TRANSFERS.get(String.valueOf(r.field("transaction_id")));
            if (t == null || !t.from.equals(u.phone) || t.status != 0) return error("transaction_not_found");
            if (r.field("credential") == null || !r.field("credential").equals(u.password)) return error("incorrect_password");
            synchronized (TransferRoutes.class) {
                if (u.balance < t.amount + t.fee) return error("not_enough_money");
                if (t.quantity > 0) {
                    // A rain: the total goes into a pot of [quantity] packets that others catch (LuckyMoneyRoutes).
                    t.rainId = LuckyMoneyRoutes.open(u, t.amount, (int) t.quantity, t.content).id;
                } else {
                    u.balance -= t.amount;
                    t.shares.forEach((phone, share) -> AuthRoutes.USERS.get(phone).balance += share);
                }
                u.balance -= t.fee;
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
            // The app's ClaimResponse: claim_id a number, id_claim its text form (read as the result id).
            long id = SEQ.incrementAndGet();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("claim_id", id);
            c.put("id_claim", String.valueOf(id));
            c.put("total_amount", amount(r));
            c.put("description", r.field("description"));
            c.put("sender", u.phone);
            c.put("time", System.currentTimeMillis());
            // ClaimRequest.data: each receiver's mobile -> the amount asked of them.
            Map<String, Long> data = new LinkedHashMap<>();
            if (r.json().get("data") != null && r.json().get("data").isJsonObject())
                r.json().getAsJsonObject("data").entrySet().forEach(e -> data.put(e.getKey(), e.getValue().getAsLong()));
            if (data.isEmpty()) return error("receiver_not_found");
            c.put("data", data);
            // The detail's names (InsuranceItem): the amount, and each receiver as a row with the amount asked of them.
            c.put("amount", amount(r));
            List<Map<String, Object>> cards = new ArrayList<>();
            Map<String, Long> balances = new LinkedHashMap<>(Map.of(u.phone, u.balance));
            data.forEach((phone, asked) -> {
                AuthRoutes.User to = AuthRoutes.USERS.get(phone);
                if (to != null) balances.put(phone, to.balance);
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("transaction_id", id + "-" + phone);
                card.put("name", to == null ? phone : to.name);
                card.put("holder_name", phone);
                card.put("image", to == null ? null : to.avatarUrl);
                card.put("amount", asked);
                cards.add(card);
            });
            c.put("cards", cards);
            c.put("success", 1);
            CLAIMS.put(String.valueOf(id), c);
            CLAIM_BALANCES.put(String.valueOf(id), balances);
            return c;
        });
        b.route("GET", "wallet/claim/detail/{claim_id}", r -> {
            AuthRoutes.userOf(r);
            Map<String, Object> c = CLAIMS.get(r.pathParams.get("claim_id"));
            if (c == null) return error("claim_not_found");
            return c;
        });
        b.route("GET", "wallet/transactions", r -> history(AuthRoutes.userOf(r), r, false));
        b.route("GET", "wallet/transactions/lucky-money", r -> history(AuthRoutes.userOf(r), r, true));
        b.route("GET", "wallet/transactions/use-case", r -> {
            AuthRoutes.userOf(r);
            // The history filter's choices (q7.HistoryFilter): the rows' types by id (the ids a chosen type sends back), the
            // statuses by name. The types have no key: a tap on one then clears the sheet's "All" (FilterAdapter).
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", List.of(choice(3, null, "Transfer"), choice(8, null, "Money request"), choice(6, null, "Bill"), choice(5, null, "Top-up"),
                choice(52, null, "Data"), choice(51, null, "Card"), choice(1, null, "Cash in"), choice(2, null, "Cash out"), choice(11, null, "QR payment")));
            m.put("status", List.of(choice(200, "200", "Success"), choice(0, "0", "Processing")));
            return m;
        });
        b.route("GET", "support/faq/question", r -> {
            AuthRoutes.userOf(r);
            // The app's CategoryItem2 / CategoryItem: a question's row shows its "title", the FAQ search matches its "name".
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> c : FAQ) {
                Map<String, Object> category = new LinkedHashMap<>(c);
                List<Map<String, Object>> questions = new ArrayList<>();
                for (Object q : (List<?>) c.getOrDefault("children", List.of())) {
                    Map<String, Object> question = new LinkedHashMap<>((Map<String, Object>) q);
                    question.put("title", question.get("name"));
                    questions.add(question);
                }
                category.put("children", questions);
                categories.add(category);
            }
            return Backend.ok(categories);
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

    /**
     * The user's done and failed transfers (only lucky money ones when asked) and, in the whole history, the money requests
     * asked by or of them and their done payments (PaymentRoutes.historyRow); in the whole history those of the types (row
     * types, comma-separated), and those of the days from from_date to to_date (epoch seconds) when the filter sends them;
     * newest first, paged.
     */
    private static Map<String, Object> history(AuthRoutes.User u, Backend.Request r, boolean luckyMoney) {
        List<Map.Entry<Long, Map<String, Object>>> done = new ArrayList<>();
        for (Transfer t : TRANSFERS.values())
            if (t.status != 0 && (t.from.equals(u.phone) || t.to.equals(u.phone)) && (!luckyMoney || "lucky_money".equals(t.type))) done.add(Map.entry(t.time, row(t, u.phone)));
        if (!luckyMoney) for (Map<String, Object> c : CLAIMS.values()) {
            Map<String, Object> claim = claimRow(c, u.phone);
            if (claim != null) done.add(Map.entry((Long) c.get("time"), claim));
        }
        if (!luckyMoney) for (PaymentRoutes.Txn t : PaymentRoutes.TXNS.values())
            if (u.phone.equals(t.phone) && "success".equals(t.status) && PaymentRoutes.SCREEN_TYPES.containsKey(t.kind)) done.add(Map.entry(t.time, PaymentRoutes.historyRow(t)));
        String types = r.query.get("type");
        if (types != null && !luckyMoney) done.removeIf(e -> !List.of(types.split(",")).contains(String.valueOf(e.getValue().get("type"))));
        String fromDate = r.query.get("from_date"), toDate = r.query.get("to_date");
        done.removeIf(e -> fromDate != null && day(e.getKey()).isBefore(day(Long.parseLong(fromDate) * 1000))
            || toDate != null && day(e.getKey()).isAfter(day(Long.parseLong(toDate) * 1000)));
        done.sort((x, y) -> Long.compare(y.getKey(), x.getKey()));
        int size = r.query.containsKey("page_size") ? Integer.parseInt(r.query.get("page_size")) : 20;
        int from = (r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) - 1 : 0) * size;
        done = done.subList(Math.min(from, done.size()), Math.min(from + size, done.size()));
        // The app's shape (WalletViewModel): data = month heading "Tháng M/YYYY" -> that month's rows.
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<String, Object>> e : done) {
            java.time.LocalDate d = java.time.Instant.ofEpochMilli(e.getKey()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            months.computeIfAbsent("Tháng " + d.getMonthValue() + "/" + d.getYear(), k -> new ArrayList<>()).add(e.getValue());
        }
        return Backend.ok(months);
    }

    /** The day (on this machine's clock) of a time in milliseconds. */
    private static java.time.LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * A money request's history row as the given user sees it (null when neither asked by nor of them): type 8, the
     * screen type whose detail loads `wallet/claim/detail/{id}`; the asker sees the total ("+", to come in), one asked the share asked of them ("-").
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> claimRow(Map<String, Object> c, String phone) {
        Map<String, Long> asked = (Map<String, Long>) c.get("data");
        boolean mine = phone.equals(c.get("sender"));
        if (!mine && !asked.containsKey(phone)) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id_claim"));
        m.put("order_code", c.get("id_claim"));
        m.put("amount", mine ? c.get("total_amount") : asked.get(phone));
        m.put("amount_action", mine ? "+" : "-");
        m.put("description", c.get("description"));
        m.put("status", 0);
        m.put("type", 8);
        m.put("created_at", Backend.dateTime((Long) c.get("time")));
        m.put("wallet_balance", CLAIM_BALANCES.getOrDefault(c.get("id_claim"), Map.of()).get(phone));
        return m;
    }

    /**
     * A transfer's own fields in its result (the lucky-money page that a notification opens reads them): id, message (also as the detail's memo), receiver;
     * screen type 3 (a transfer, TransactionDetailFragment). A failed one names the other side as "partner" instead, which the detail offers to send to again.
     */
    static void addTransferDetail(String id, Map<String, Object> m) {
        Transfer t = id == null ? null : TRANSFERS.get(id);
        if (t == null) return;
        AuthRoutes.User to = AuthRoutes.USERS.get(t.to);
        m.put("id", t.id);
        m.put("screen_type", 3);
        m.put("message", t.content);
        m.put("memo", t.content);
        Map<String, Object> receiver = new LinkedHashMap<>();
        receiver.put("user_id", t.to);
        receiver.put("name", to == null ? null : to.name);
        receiver.put("mobile", t.to);
        receiver.put("avatar", to == null ? null : to.avatarUrl);
        m.put(t.status == -1 ? "partner" : "receiver", receiver);
    }

    private static Map<String, Object> choice(int id, String key, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("key", key);
        m.put("name", name);
        return m;
    }

    /** An answer the app reads as failed: "error" and "error_description" (AuthResponse, the fee check), "error_code" and "message" (the order's PaymentRequest). */
    static Map<String, Object> error(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", code);
        m.put("error_code", code);
        m.put("error_description", code.replace('_', ' '));
        m.put("message", code.replace('_', ' '));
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

    /** The fee check of a transfer to several: the rain's total, else the sum of the receivers' shares. */
    private static Map<String, Object> multiFee(AuthRoutes.User u, Backend.Request r) {
        long amount = 0;
        var rain = r.json().get("lucky_money_rain");
        var data = r.json().get("data");
        if (rain != null && rain.isJsonObject()) {
            if (rain.getAsJsonObject().get("quantity") == null || rain.getAsJsonObject().get("quantity").getAsLong() <= 0) return error("invalid_quantity");
            amount = rain.getAsJsonObject().get("total_amount").getAsLong();
        } else if (data != null && data.isJsonObject()) {
            for (var e : data.getAsJsonObject().entrySet()) amount += e.getValue().getAsLong();
        }
        if (amount <= 0) return error("invalid_amount");
        if (u.balance < amount + transferFee) return error("not_enough_money");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("fee_amount", transferFee);
        m.put("transfer_fee_amount", transferFee);
        m.put("total_amount", amount + transferFee);
        return m;
    }

    /** One history row (the app's HistoryElement), as the given user sees it: "-" sent, "+" received, with their balance after it. */
    private static Map<String, Object> row(Transfer t, String phone) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("order_code", t.id);
        m.put("amount", t.amount);
        m.put("amount_action", t.from.equals(phone) ? "-" : "+");
        m.put("description", t.content);
        m.put("status", t.status);
        // 3: a transfer (the detail's screen type, and what its retry opens).
        m.put("type", 3);
        m.put("created_at", Backend.dateTime(t.time));
        m.put("wallet_balance", t.from.equals(phone) ? t.fromBalance : t.toBalance);
        return m;
    }
}
