/*
 * Stand-in backend: payments (part of stubs/backend, see Backend.java). Bills that billers issue,
 * their lookup, payment and auto-pay; top-up, data packs and card codes sold as store products
 * through the e-commerce order chain; merchant and wallet QR codes and their payment; insurance
 * products; the wallet's own QR. All state lives in memory. Money moves through
 * AuthRoutes.User.balance and every payment is kept as a transaction. A payment is confirmed with
 * the user's password or with an OTP issued by AuthRoutes.issueOtp.
 *
 * Errors come back with HTTP 200 and an "error"/"error_description" body, which is how the app
 * reads a failure (app.network.ApiResult).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentRoutes {
    /** A bill that a biller issued for one contract of one service. */
    public static final class Bill {
        public String serviceId;
        public String contract;
        public String fullName;
        public long amount;
        public String cycle;
        public boolean paid;
        /** Earlier unpaid periods billed with it (id -> amount), paid together when the user ticks them. */
        public final Map<Integer, Long> extra = new LinkedHashMap<>();
    }

    /** A store product: a top-up denomination, a data pack, a card code, an insurance product. */
    public static final class Product {
        public String id;
        public String kind;
        public int providerId;
        public String name;
        public long price;
    }

    /** A payment waiting for its credential, then done. */
    public static final class Txn {
        public String transactionId;
        public String requestId;
        public String phone;
        public String kind;
        public long amount;
        public long fee;
        public long discount;
        public String status = "pending";
        public Bill bill;
        public String merchantCode;
        public String target;
        public final List<String> productIds = new ArrayList<>();
        public int idTxnType;
        public String plate;
        public String owner;
        /** The phone number a top-up or data pack goes to. */
        public String mobile;
        /** The saved voucher a bill's payment takes off: used once the payment is confirmed. */
        public Integer voucher;
        public long time = System.currentTimeMillis();
        /** The user's wallet balance once it was done (its history row's wallet_balance). */
        public long balance;
    }

    /** A card code bought by a user. */
    public static final class CardCode {
        public int id;
        public String phone;
        public String productId;
        public String provider;
        public long value;
        public String code;
        public String serial;
        public boolean used;
        public long time = System.currentTimeMillis();
    }

    public static final Map<String, Bill> BILLS = new ConcurrentHashMap<>();
    public static final Map<String, Product> PRODUCTS = new ConcurrentHashMap<>();
    public static final Map<String, Txn> TXNS = new ConcurrentHashMap<>();
    /** Merchant QR payload -> merchant code; a user's own QR payload -> its phone. */
    public static final Map<String, String> MERCHANT_QRS = new ConcurrentHashMap<>();
    public static final Map<String, String> WALLET_QRS = new ConcurrentHashMap<>();
    /** phone -> contracts saved under "my bills" (key serviceId|contract). */
    public static final Map<String, List<String>> MY_BILLS = new ConcurrentHashMap<>();
    /** phone -> auto-pay registrations (key serviceId|contract). */
    public static final Map<String, List<String>> AUTO_PAY = new ConcurrentHashMap<>();
    public static final Map<Integer, CardCode> CARD_CODES = new ConcurrentHashMap<>();
    /** A host app's client id -> the merchant code its payment requests pay. */
    public static final Map<String, String> SDK_CLIENTS = new ConcurrentHashMap<>();
    /** A host order (clientId|orderId) as query-bill read it: the bill the invoice is made for. */
    public static final Map<String, Map<String, Object>> SDK_ORDERS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1000);

    /** Bill services by category: id, name, code. */
    static final Object[][] SERVICES = {
            {1, "1", "Electricity", "EVN"}, {1, "2", "Water", "WATER"},
            {2, "3", "Internet", "INTERNET"}, {2, "4", "Television", "TV"},
            // The bill lookup asks by bill kind: electricity 5, internet 7, water 8.
            {5, "1", "Electricity", "EVN"}, {7, "3", "Internet", "INTERNET"}, {8, "2", "Water", "WATER"},
            // A second electricity provider, for the lookup's provider picker to choose among.
            {5, "5", "Southern Power", "EVNSPC"},
    };
    /**
     * The screen type of each kind of payment that the wallet history lists (its row's type, the detail's branch and what
     * its retry opens): a bill 6, a top-up 5, a data pack 52, a card 51, a QR payment 11, a cash in 1, a cash out 2.
     */
    static final Map<String, Integer> SCREEN_TYPES = Map.of("bill", 6, "topup", 5, "data", 52, "card", 51, "qr", 11, "vnpay-qr", 11,
            "cashin", 1, "cashout", 2);
    /** Mobile operators: id, name. */
    static final Object[][] OPERATORS = {{1, "Viettel"}, {2, "Vinaphone"}, {3, "Mobifone"}};

    private PaymentRoutes() { }

    static {
        for (Object[] op : OPERATORS) {
            int id = (Integer) op[0];
            for (long v : new long[]{10_000, 20_000, 50_000, 100_000}) {
                product("topup", id, op[1] + " " + v, v);
                product("card", id, op[1] + " card " + v, v);
            }
            product("data", id, op[1] + " data 1GB", 15_000);
            product("data", id, op[1] + " data 5GB", 50_000);
        }
        product("insurance-moto", 0, "Motorbike liability 1 year", 66_000);
        product("insurance-car", 0, "Car liability 1 year", 480_700);
    }

    private static Product product(String kind, int providerId, String name, long price) {
        Product p = new Product();
        p.id = kind + "-" + IDS.incrementAndGet();
        p.kind = kind;
        p.providerId = providerId;
        p.name = name;
        p.price = price;
        PRODUCTS.put(p.id, p);
        return p;
    }

    /** A biller issues a bill (also reachable as POST stub/bill-payment/issue); it is printed. */
    public static Bill issueBill(String serviceId, String contract, String fullName, long amount) {
        Bill b = new Bill();
        b.serviceId = serviceId;
        b.contract = contract;
        b.fullName = fullName;
        b.amount = amount;
        b.cycle = "current";
        BILLS.put(serviceId + "|" + contract, b);
        System.out.println("[backend] bill " + contract + " of service " + serviceId + ": " + amount);
        return b;
    }

    /** A merchant registers a QR payload (also POST stub/qr/merchant). */
    public static void registerMerchantQr(String qr, String merchantCode) {
        MERCHANT_QRS.put(qr, merchantCode);
    }

    /** A refusal that the payment screens read under error_code and error_message too. */
    static Map<String, Object> refusal(String error, String message) {
        Map<String, Object> m = QrPayRoutes.refuse(error, message);
        m.put("error_message", message);
        return m;
    }

    static Map<String, Object> error(String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        return m;
    }

    private static String serviceName(String serviceId) {
        for (Object[] s : SERVICES) if (s[1].equals(serviceId)) return (String) s[2];
        return serviceId;
    }

    private static String serviceCode(String serviceId) {
        for (Object[] s : SERVICES) if (s[1].equals(serviceId)) return (String) s[3];
        return null;
    }

    private static Map<String, Object> billJson(Bill b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", serviceName(b.serviceId));
        // The lookup's answer is read as TransactionInfo, which names the title bill_title.
        m.put("bill_title", serviceName(b.serviceId));
        m.put("subtitle", b.fullName);
        m.put("value", b.contract);
        m.put("service_code", serviceCode(b.serviceId));
        // The paid-bill detail's provider row.
        m.put("provider", serviceName(b.serviceId));
        m.put("contract", b.contract);
        m.put("customer_code", b.contract);
        m.put("service_id", b.serviceId);
        m.put("full_name", b.fullName);
        m.put("account_name", b.fullName);
        m.put("amount", b.amount);
        m.put("cycle", b.cycle);
        m.put("paid", b.paid);
        List<Object> extra = new ArrayList<>();
        b.extra.forEach((id, amount) -> extra.add(Map.of("id", id, "bill_name", "Period " + id, "amount", amount)));
        if (!extra.isEmpty()) m.put("list_additional_bill", extra);
        return m;
    }

    static Map<String, Object> txnJson(Txn t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transaction_id", t.transactionId);
        m.put("request_id", t.requestId);
        m.put("order_id", t.transactionId);
        m.put("invoice_id", t.transactionId);
        m.put("amount", t.amount);
        m.put("fee_amount", t.fee);
        m.put("discount_amount", t.discount);
        m.put("total_amount", t.amount + t.fee - t.discount);
        m.put("status", t.status);
        m.put("time", t.time);
        return m;
    }

    static long num(Backend.Request r, String field, long fallback) {
        String v = r.field(field);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Txn newTxn(AuthRoutes.User u, String kind, long amount) {
        Txn t = new Txn();
        t.transactionId = "T" + IDS.incrementAndGet();
        t.requestId = UUID.randomUUID().toString();
        t.phone = u.phone;
        t.kind = kind;
        t.amount = amount;
        TXNS.put(t.transactionId, t);
        return t;
    }

    /** The voucher the app sends (its id) takes its value off (at most the amount); none, or an unknown one, takes nothing. */
    static long discount(String voucher, long amount) {
        VoucherRoutes.Voucher v = VoucherRoutes.VOUCHERS.get(SocialRoutes.intOf(voucher, -1));
        return v == null ? 0 : Math.min(amount, v.value);
    }

    /** On a bill, only the user's saved, unused voucher for the bill's service takes its value off. */
    static long discount(AuthRoutes.User u, String serviceId, String voucher, long amount) {
        VoucherRoutes.Voucher v = VoucherRoutes.VOUCHERS.get(SocialRoutes.intOf(voucher, -1));
        return v != null && v.serviceIds.contains(serviceId) && VoucherRoutes.unused(u.phone, v.id) ? Math.min(amount, v.value) : 0;
    }

    /**
     * Confirms a pending transaction: the credential must be the user's password or the OTP issued
     * for the phone; the balance must cover the total. Then money moves and the bill is paid.
     */
    static Object confirm(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        // The SDK and service payments name the transaction by its invoice, the quantity QR by its trans_id.
        String id = r.field("transaction_id") != null ? r.field("transaction_id")
                : r.field("invoice_id") != null ? r.field("invoice_id") : r.field("trans_id");
        Txn t = TXNS.get(String.valueOf(id));
        if (t == null) {
            // The insurance screens confirm by the request id the invoice answered with.
            for (Txn x : TXNS.values()) if (x.requestId.equals(r.field("transaction_id"))) t = x;
        }
        if (t == null || !u.phone.equals(t.phone)) return error("transaction_not_found", "Transaction not found");
        if (!"pending".equals(t.status)) return error("transaction_done", "Transaction already processed");
        // The quantity QR sends the credential as its transaction_code.
        String credential = r.field("credential") != null ? r.field("credential")
                : r.field("otp") != null ? r.field("otp") : r.field("transaction_code");
        String otp = AuthRoutes.OTPS.get(u.phone);
        if (credential == null || !(credential.equals(u.password) || credential.equals(otp))) {
            return error("incorrect_password", "Wrong password or OTP");
        }
        long total = t.amount + t.fee - t.discount;
        if (u.balance < total) return error("not_enough_money", "Balance not enough");
        if (otp != null && otp.equals(credential)) AuthRoutes.OTPS.remove(u.phone);
        u.balance -= total;
        // The voucher taken off is used: it has its code, as voucher/{id}/token gives it.
        if (t.voucher != null) VoucherRoutes.use(u.phone, t.voucher);
        if (t.target != null) {
            AuthRoutes.User to = AuthRoutes.USERS.get(t.target);
            if (to != null) to.balance += t.amount;
        }
        if (t.bill != null) {
            t.bill.paid = true;
            MY_BILLS.computeIfAbsent(u.phone, k -> new ArrayList<>()).remove(t.bill.serviceId + "|" + t.bill.contract);
            MY_BILLS.get(u.phone).add(t.bill.serviceId + "|" + t.bill.contract);
        }
        if ("card".equals(t.kind)) {
            for (String pid : t.productIds) {
                Product p = PRODUCTS.get(pid);
                CardCode c = new CardCode();
                c.id = IDS.incrementAndGet();
                c.phone = u.phone;
                c.productId = pid;
                c.provider = p.name;
                c.value = p.price;
                c.code = String.format("%012d", Math.abs(UUID.randomUUID().getMostSignificantBits()) % 1_000_000_000_000L);
                c.serial = "S" + c.id;
                CARD_CODES.put(c.id, c);
            }
        }
        t.status = "success";
        t.balance = u.balance;
        Map<String, Object> m = txnJson(t);
        // The result screen shows the amount: what left the wallet.
        m.put("amount", total);
        m.put("balance", u.balance);
        return m;
    }

    static void register(Backend b) {
        // Billers and merchants (the stand-in's own way in; a person can call them with curl).
        b.route("POST", "stub/bill-payment/issue", r -> billJson(issueBill(r.field("service_id"), r.field("contract"),
                r.field("full_name"), num(r, "amount", 0))));
        b.route("POST", "stub/qr/merchant", r -> {
            registerMerchantQr(r.field("qr"), r.field("merchant_code"));
            return Map.of("qr", r.field("qr"));
        });

        // Bills
        b.route("GET", "bill-payment/services/list/{category_id}", r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] s : SERVICES) {
                if (String.valueOf(s[0]).equals(r.pathParams.get("category_id"))) {
                    Map<String, Object> m = new LinkedHashMap<>(Map.of("id", s[1], "service_id", s[1], "name", s[2], "service_code", s[3]));
                    // The provider picker reads the provider's id (its preselected row) and logo.
                    m.put("provider_id", s[1]);
                    // The service's English name.
                    m.put("name_en", s[2]);
                    m.put("icon_url", logo(Integer.parseInt((String) s[1])));
                    // The bill kind the lookup opened from this item asks by (type 5, 7 or 8, as listed above).
                    for (Object[] kind : SERVICES) if ((Integer) kind[0] >= 5 && kind[1].equals(s[1])) m.put("type", kind[0]);
                    out.add(m);
                }
            }
            return Map.of("data", out);
        });
        b.route("POST", "bill-payment/bill/validate", r -> {
            if (InsuranceCarRoutes.isCarBill(r)) return InsuranceCarRoutes.check(r);
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Bill bill = BILLS.get(r.field("service_id") + "|" + r.field("contract"));
            if (bill == null) return error("bill_not_found", "No bill for this contract");
            // A paid bill is answered too: the app shows it as paid ("paid"). The pay sheet shows
            // the total, less the voucher the app sends.
            Map<String, Object> m = billJson(bill);
            long discount = discount(u, bill.serviceId, r.field("voucher"), bill.amount);
            m.put("discount_amount", discount);
            m.put("total_amount", bill.amount - discount);
            return m;
        });
        b.route("POST", "bill-payment/bill/create", r -> {
            if (InsuranceCarRoutes.isCarBill(r)) return InsuranceCarRoutes.create(r);
            AuthRoutes.User u = AuthRoutes.userOf(r);
            // The several-bills screen names the service by its code.
            String serviceId = r.field("service_id");
            for (Object[] s : SERVICES) if (serviceId == null && s[3].equals(r.field("service_code"))) serviceId = (String) s[1];
            Bill bill = BILLS.get(serviceId + "|" + r.field("contract"));
            if (bill == null) return error("bill_not_found", "No bill for this contract");
            // The bill's payment (PaymentRequest) reads a refusal under error_code and error_message.
            if (bill.paid) return refusal("bill_paid", "The bill is already paid");
            // The ticked earlier periods are paid with it.
            long amount = bill.amount;
            var ticked = r.json().get("list_additional_bill");
            if (ticked != null && ticked.isJsonArray()) {
                for (var e : ticked.getAsJsonArray()) {
                    var id = e.isJsonObject() ? e.getAsJsonObject().get("id") : null;
                    if (id != null && !id.isJsonNull()) amount += bill.extra.getOrDefault(id.getAsInt(), 0L);
                }
            }
            Txn t = newTxn(u, "bill", amount);
            t.bill = bill;
            t.discount = discount(u, bill.serviceId, r.field("voucher"), bill.amount);
            if (t.discount > 0) t.voucher = SocialRoutes.intOf(r.field("voucher"), -1);
            if (Boolean.parseBoolean(r.field("auto_pay"))) {
                AUTO_PAY.computeIfAbsent(u.phone, k -> new ArrayList<>()).add(bill.serviceId + "|" + bill.contract);
            }
            // The credential the confirm step asks for (PaymentRequest.secondary_auth_method).
            Map<String, Object> m = txnJson(t);
            m.put("primary_auth_method", "password");
            m.put("secondary_auth_method", "password");
            return m;
        });
        b.route("POST", "bill-payment/bill/confirm", PaymentRoutes::confirm);
        b.route("GET", "bill-payment/bill/recent", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<String> keys = MY_BILLS.getOrDefault(u.phone, List.of());
            // Pages start at 1.
            int page = (int) Math.max(0, Long.parseLong(r.query.getOrDefault("page", "1")) - 1);
            int size = (int) Math.max(1, Long.parseLong(r.query.getOrDefault("pageSize", "10")));
            List<Object> out = new ArrayList<>();
            for (int i = page * size; i < Math.min(keys.size(), (page + 1) * size); i++) {
                Map<String, Object> m = billJson(BILLS.get(keys.get(i)));
                m.put("auto_pay", AUTO_PAY.getOrDefault(u.phone, List.of()).contains(keys.get(i)));
                out.add(m);
            }
            return Map.of("data", out, "total", keys.size());
        });
        b.route("GET", "bill-payment/bill/service-recent/{service_id}", r -> {
            // The contracts of one service that the user has paid, as the lookup's suggestions.
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<Object> out = new ArrayList<>();
            for (String k : MY_BILLS.getOrDefault(u.phone, List.of())) {
                if (k.startsWith(r.pathParams.get("service_id") + "|")) out.add(k.substring(k.indexOf('|') + 1));
            }
            return Map.of("data", out);
        });
        b.route("POST", "bill-payment/bill/delete/{contract}", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            boolean removed = MY_BILLS.getOrDefault(u.phone, new ArrayList<>())
                    .removeIf(k -> k.endsWith("|" + r.pathParams.get("contract")));
            return removed ? Map.of("status", "success") : error("bill_not_found", "No such bill");
        });
        b.route("GET", "bill-payment/bill/history/{invoice_id}", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            // A policy's detail asks by its transaction id, and so does a paid bill's, top-up's or card's (its history row's).
            Txn txn = TXNS.get(r.pathParams.get("invoice_id"));
            if (txn != null && u.phone.equals(txn.phone)) {
                if (txn.kind.startsWith("insurance")) return policyJson(txn, u);
                if (List.of(5, 6, 51, 52).contains(SCREEN_TYPES.get(txn.kind))) return paymentJson(txn);
            }
            // Else the payments of the contract (my bills' payment history).
            List<Object> out = new ArrayList<>();
            for (Txn t : TXNS.values()) {
                if (u.phone.equals(t.phone) && t.bill != null && "success".equals(t.status)
                        && t.bill.contract.equals(r.pathParams.get("invoice_id"))) {
                    Map<String, Object> m = txnJson(t);
                    m.put("pay_date", Backend.dateTime(t.time));
                    m.put("description", serviceName(t.bill.serviceId) + " " + t.bill.contract);
                    out.add(m);
                }
            }
            return Map.of("data", out);
        });
        b.route("POST", "bill-payment/subscription/create", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String key = r.field("service_id") + "|" + r.field("contract");
            List<String> list = AUTO_PAY.computeIfAbsent(u.phone, k -> new ArrayList<>());
            if (!list.contains(key)) list.add(key);
            return Map.of("status", "success");
        });
        b.route("POST", "bill-payment/subscription/delete", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            // One contract, or the list of contracts the auto-payment screen removes at once.
            List<String> contracts = new ArrayList<>();
            var c = r.json().get("contract");
            if (c != null && c.isJsonArray()) c.getAsJsonArray().forEach(e -> contracts.add(e.getAsString()));
            else if (c != null && !c.isJsonNull()) contracts.add(c.getAsString());
            boolean removed = AUTO_PAY.getOrDefault(u.phone, new ArrayList<>())
                    .removeIf(k -> contracts.contains(k.substring(k.indexOf('|') + 1)));
            if (removed) return Map.of("status", "success");
            // The auto-payment screen reads the failure under "error_code" (ActionResult).
            Map<String, Object> m = error("subscription_not_found", "No auto-payment for this contract");
            m.put("error_code", "subscription_not_found");
            return m;
        });
        b.route("GET", "bill-payment/subscription/list", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<Object> out = new ArrayList<>();
            for (String k : AUTO_PAY.getOrDefault(u.phone, List.of())) {
                Bill bill = BILLS.get(k);
                if (bill != null) out.add(billJson(bill));
            }
            return Map.of("data", out);
        });

        // Top-up, data packs, card codes: providers and products
        // The top-up screen reads these three answers as bare lists (UserApiController, ResponseMapper).
        b.route("GET", "payment/topup/provider", r -> providers().get("data"));
        b.route("GET", "payment/mobile-data/provider", r -> {
            // Each data provider with its packs in one tab.
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) providers().get("data")) {
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
                List<Object> packs = new ArrayList<>();
                for (Object p : (List<?>) products("data", String.valueOf(m.get("id"))).get("data")) packs.add(itemJson((Product) p));
                m.put("data_packs", List.of(Map.of("title", "Data", "items", packs)));
                out.add(m);
            }
            return Map.of("data", out);
        });
        b.route("GET", "payment/mobile-card/provider", r -> {
            // Each card provider with its denominations (the "card" products).
            List<Object> out = new ArrayList<>();
            for (Object[] op : OPERATORS) {
                List<Object> products = new ArrayList<>();
                for (Product p : PRODUCTS.values()) {
                    if ("card".equals(p.kind) && p.providerId == (Integer) op[0]) {
                        Map<String, Object> m = itemJson(p);
                        m.put("sku_id", p.id);
                        products.add(m);
                    }
                }
                out.add(Map.of("id", op[0], "name", op[1], "products", products));
            }
            return Map.of("data", out);
        });
        b.route("GET", "payment/topup/list", r -> {
            // The amounts of one operator, as the top-up screen reads them (value, code, product_id).
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) products("topup", r.query.get("providerId")).get("data")) out.add(itemJson((Product) o));
            return out;
        });
        b.route("GET", "payment/topup/recent", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<Object> out = new ArrayList<>();
            for (Txn t : TXNS.values()) {
                if (u.phone.equals(t.phone) && "topup".equals(t.kind) && "success".equals(t.status)) {
                    String mobile = t.mobile == null ? u.phone : t.mobile;
                    AuthRoutes.User to = AuthRoutes.USERS.get(mobile);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("title", to == null ? mobile : to.name);
                    m.put("subtitle", mobile);
                    m.put("mobile", mobile);
                    m.put("amount", t.amount);
                    out.add(m);
                }
            }
            return out;
        });
        b.route("GET", "payment/mobile-card/list", r -> {
            // The user's cards grouped by purchase day, newest first, one page of page_size cards.
            AuthRoutes.User u = AuthRoutes.userOf(r);
            int page = (int) Math.max(0, Long.parseLong(r.query.getOrDefault("page", "1")) - 1);
            int size = (int) Math.max(1, Long.parseLong(r.query.getOrDefault("page_size", "20")));
            String used = r.query.get("is_used");
            List<CardCode> mine = new ArrayList<>();
            for (CardCode c : CARD_CODES.values()) {
                if (u.phone.equals(c.phone) && (used == null || Boolean.parseBoolean(used) == c.used)) mine.add(c);
            }
            mine.sort((a, c) -> Integer.compare(c.id, a.id));
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy");
            for (CardCode c : mine.subList(Math.min(mine.size(), page * size), Math.min(mine.size(), (page + 1) * size))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("amount", c.value);
                m.put("provider", c.provider);
                m.put("pin_code", c.code);
                m.put("serial", c.serial);
                m.put("is_used", c.used);
                groups.computeIfAbsent(day.format(new java.util.Date(c.time)), k -> new ArrayList<>()).add(m);
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((time, cards) -> out.add(Map.of("time", time, "data", cards)));
            return Map.of("data", out);
        });
        b.route("GET", "payment/mobile-card/markAsUsed", r -> {
            CardCode c = ownCard(r);
            if (c == null) return error("card_not_found", "No such card");
            c.used = true;
            return Map.of("status", "success");
        });
        b.route("GET", "payment/mobile-card/delete", r -> {
            CardCode c = ownCard(r);
            if (c == null) return error("card_not_found", "No such card");
            CARD_CODES.remove(c.id);
            return Map.of("status", "success");
        });

        // The e-commerce order chain: details -> validate -> create-invoice -> select -> authenticate
        b.route("POST", "ecommerce/get-product-details", r -> {
            if (WebStoreRoutes.isStoreOrder(r)) return WebStoreRoutes.details(r);
            // The products with their store ids, under each flow's key, and the order's merchant and amount.
            List<Object> out = new ArrayList<>();
            long amount = 0;
            Product last = null;
            for (String id : productIds(r)) {
                Product p = PRODUCTS.get(id);
                if (p == null) return error("product_not_found", "No product " + id);
                out.add(itemJson(p));
                amount += p.price;
                last = p;
            }
            if (last == null) return error("product_not_found", "No product");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("products", out);
            m.put("items", out);
            m.put("options", out);
            // The motorbike insurance's payment reads its policy from policy_list.
            m.put("policy_list", out);
            m.put("amount", amount);
            m.put("price", last.price);
            m.put("merchant", Map.of("code", last.kind.toUpperCase(), "name", last.name));
            return m;
        });
        b.route("POST", "ecommerce/create-invoice", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            long amount = 0;
            String kind = "order";
            List<String> ids = productIds(r);
            for (String id : ids) {
                Product p = PRODUCTS.get(id);
                if (p == null) return error("product_not_found", "No product " + id);
                amount += p.price;
                kind = p.kind;
            }
            if (ids.isEmpty()) amount = num(r, "amount", 0);
            if (amount <= 0) return error("invalid_amount", "Nothing to pay");
            // A top-up or data pack goes to a phone number: any other is refused, in the fields the
            // payment screens read (error_code, error_message), and no order is made.
            String mobile = orderPhone(r);
            if (("topup".equals(kind) || "data".equals(kind)) && (mobile == null || !mobile.matches("(0|84|\\+84)\\d{9}")))
                return refusal("invalid_phone", "The phone number is not valid");
            Txn t = newTxn(u, kind, amount);
            t.productIds.addAll(ids);
            t.target = r.field("contract");
            t.mobile = mobile;
            t.discount = discount(r.field("voucher"), amount);
            t.idTxnType = (int) num(r, "id_txn_type", 0);
            // An insurance order carries its vehicle in the first product's order_info.
            var products = r.json().get("products");
            if (products != null && products.isJsonArray() && products.getAsJsonArray().size() > 0
                    && products.getAsJsonArray().get(0).isJsonObject()) {
                var info = products.getAsJsonArray().get(0).getAsJsonObject().get("order_info");
                if (info != null && info.isJsonObject()) {
                    var plate = info.getAsJsonObject().get("license_plate");
                    var owner = info.getAsJsonObject().get("owner_name");
                    t.plate = plate == null || plate.isJsonNull() ? null : plate.getAsString();
                    t.owner = owner == null || owner.isJsonNull() ? null : owner.getAsString();
                }
            }
            return txnJson(t);
        });
        b.route("POST", "ecommerce/validate", r -> validateTxn(r));
        b.route("POST", "ecommerce/select-payment-method", r -> validateTxn(r));
        b.route("POST", "ecommerce/authenticate", PaymentRoutes::confirm);

        // A host app's payment request (SDK and service payments): its order is read as a bill,
        // then invoiced to the user; the invoice is paid through the ecom-payment chain.
        b.route("POST", "ecom-integration/sdk/query-bill", r -> {
            AuthRoutes.userOf(r);
            String merchant = SDK_CLIENTS.get(String.valueOf(r.field("client_id")));
            if (merchant == null) return error("client_not_found", "Unknown payment client");
            long amount = num(r, "amount", 0);
            if (amount <= 0) return error("invalid_amount", "Nothing to pay");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("merchant_code", merchant);
            m.put("terminal_code", r.field("terminal_id"));
            m.put("contract", r.field("contract_no"));
            m.put("customer_code", r.field("contract_no"));
            m.put("order_payment", r.field("order_id"));
            m.put("amount", amount);
            m.put("signature", r.field("signature"));
            SDK_ORDERS.put(r.field("client_id") + "|" + r.field("order_id"), m);
            return m;
        });
        b.route("POST", "ecom-integration/sdk/create-invoice", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> order = SDK_ORDERS.get(r.field("client_id") + "|" + r.field("order_payment"));
            if (order == null) return error("order_not_found", "No such order");
            Txn t = newTxn(u, "sdk", (Long) order.get("amount"));
            t.merchantCode = (String) order.get("merchant_code");
            return txnJson(t);
        });

        // The result of one of the user's transactions, as a host app receives it.
        b.route("GET", "wallet/transactions/result/{transaction_id}", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Txn t = TXNS.get(r.pathParams.get("transaction_id"));
            if (t == null || !u.phone.equals(t.phone)) return error("transaction_not_found", "Transaction not found");
            Map<String, Object> m = new LinkedHashMap<>();
            // As the detail screen reads it: 1 done, -1 failed (offered again), 0 otherwise.
            m.put("status", "success".equals(t.status) ? 1 : "failed".equals(t.status) ? -1 : 0);
            m.put("amount", t.amount);
            m.put("response_message", t.status);
            m.put("paid_at", "success".equals(t.status) ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(t.time)) : null);
            Map<String, Object> receiver = new LinkedHashMap<>();
            receiver.put("name", t.bill != null ? t.bill.contract : t.merchantCode);
            receiver.put("account_name", t.bill != null ? t.bill.fullName : null);
            m.put("receiver_info", receiver);
            TransferRoutes.addTransferDetail(t.transactionId, m);
            return m;
        });

        // QR codes
        b.route("GET", "wallet/my-qr", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String amount = r.query.get("amount");
            String qr = "WALLET:" + u.phone + (amount == null || amount.isEmpty() ? "" : ":" + amount);
            WALLET_QRS.put(qr, u.phone);
            return Map.of("qr_code", qr, "full_name", u.name == null ? "" : u.name, "phone", u.phone);
        });
        b.route("POST", "api/qr/scan", r -> {
            String qr = r.field("qr_data") != null ? r.field("qr_data") : r.field("qr");
            if (qr == null) return Map.of("is_valid", false);
            String phone = WALLET_QRS.get(qr);
            if (phone != null) {
                AuthRoutes.User to = AuthRoutes.USERS.get(phone);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("is_valid", true);
                m.put("type", "transfer");
                m.put("phone", phone);
                m.put("full_name", to == null ? null : to.name);
                String[] parts = qr.split(":");
                if (parts.length > 2) m.put("amount", Long.parseLong(parts[2]));
                return m;
            }
            String merchant = MERCHANT_QRS.get(qr);
            if (merchant != null) {
                // A merchant's static QR: the amount is typed (payment type 01), the fee check sends the code back.
                return Map.of("is_valid", true, "type", "payment", "merchant_code", merchant, "provider", "cyvomex",
                        "payment_type", "01", "qr_content", qr);
            }
            // An unknown code is refused as QrData reads it (the home opens a payment when error_code is empty).
            Map<String, Object> m = refusal("qr_invalid", "This QR code is not supported");
            m.put("is_valid", false);
            m.put("message", m.get("error_description"));
            return m;
        });
        b.route("POST", "ecom-payment/validate", ecom(r -> {
            if (QrPayRoutes.isPriced(r)) return QrPayRoutes.checkPriced(r);
            AuthRoutes.User u = AuthRoutes.userOf(r);
            // The merchant screen sends the scanned code as qr_content.
            String qr = r.field("qr_data") != null ? r.field("qr_data") : r.field("qr_content");
            String merchant = qr == null ? r.field("merchant_code") : MERCHANT_QRS.get(qr);
            if (merchant == null) return error("qr_invalid", "Unknown merchant QR");
            long amount = num(r, "amount", 0);
            if (amount <= 0) return error("invalid_amount", "Enter an amount");
            Txn t = newTxn(u, "qr", amount);
            t.merchantCode = merchant;
            t.discount = discount(r.field("promotion_code"), amount);
            return txnJson(t);
        }));
        b.route("POST", "ecom-payment/select-payment-method", ecom(r -> QrPayRoutes.isPriced(r) ? QrPayRoutes.orderPriced(r) : validateTxn(r)));
        b.route("POST", "ecom-payment/authenticate", PaymentRoutes::confirm);

        // Insurance
        b.route("GET", "insurance/pvi/motor/get-motor-products", r -> {
            // As the motorbike form reads them (MotoProductsResponse): name, amount, id_policy.
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) products("insurance-moto", null).get("data")) {
                Map<String, Object> m = itemJson((Product) o);
                m.put("id_policy", m.get("policy_id"));
                m.put("gross_amount", m.get("amount"));
                out.add(m);
            }
            return Map.of("data", out);
        });
        b.route("GET", "insurance/asset/{idTxnType}", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<Object> out = new ArrayList<>();
            // The user's paid insurance policies of one transaction type.
            int type = Integer.parseInt(r.pathParams.get("idTxnType"));
            for (Txn t : TXNS.values()) {
                if (!u.phone.equals(t.phone) || !t.kind.startsWith("insurance") || !"success".equals(t.status)) continue;
                Map<String, Object> m = policyJson(t, u);
                // Motorbike policies are type 14, car policies 15, as the two tabs ask; the kind comes from the product sold.
                if (!m.get("screen_type").equals(type)) continue;
                out.add(m);
            }
            return Map.of("data", out);
        });
    }

    /**
     * One of the user's paid policies, as my insurances lists it and as its detail (the screen type's
     * bill-payment/bill/history/{id}) reads it: the screen type of its kind, its row and its policy.
     */
    private static Map<String, Object> policyJson(Txn t, AuthRoutes.User u) {
        Map<String, Object> m = txnJson(t);
        m.put("status", 1);
        m.put("screen_type", t.kind.equals("insurance-moto") ? 14 : 15);
        // A car policy bought through the car form has no store product: it is the car form's product.
        String title = t.productIds.isEmpty() ? InsuranceCarRoutes.PRODUCT_NAME : PRODUCTS.get(t.productIds.get(0)).name;
        m.put("name", title);
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("code", t.plate);
        vehicle.put("name", t.owner);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("title", title);
        detail.put("vehicle", vehicle);
        m.put("detail", detail);
        Map<String, Object> insured = new LinkedHashMap<>();
        insured.put("owner_name", t.owner);
        insured.put("plate_number", t.plate);
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("customer_name", u.name);
        policy.put("package_name", title);
        policy.put("vehicle_info", insured);
        m.put("insurance_detail", policy);
        return m;
    }

    /**
     * A paid bill, top-up, data pack or card as its detail (bill-payment/bill/history/{id}) reads it: done (status 1), its
     * screen type, the amount and code rows, and the bill (its biller, under which the detail lists the contract, service
     * and customer) or the product (phone, name, quantity, price).
     */
    private static Map<String, Object> paymentJson(Txn t) {
        Map<String, Object> m = txnJson(t);
        m.put("status", 1);
        m.put("screen_type", SCREEN_TYPES.get(t.kind));
        m.put("received_amount", t.amount);
        m.put("reference", t.transactionId);
        Map<String, Object> paid = new LinkedHashMap<>();
        if (t.bill != null) {
            paid.put("merchant_name", serviceCode(t.bill.serviceId));
            paid.put("contract_number", t.bill.contract);
            paid.put("service_name", serviceName(t.bill.serviceId));
            paid.put("full_name", t.bill.fullName);
            m.put("bill_info", paid);
        } else {
            Product p = PRODUCTS.get(t.productIds.get(0));
            paid.put("mobile", t.mobile);
            paid.put("product_name", p.name);
            paid.put("quantity", t.productIds.size());
            paid.put("unit_price", p.price);
            m.put("partner", paid);
        }
        return m;
    }

    /**
     * A done payment's wallet history row (the app's HistoryElement): its screen type and id, which the row's tap hands to
     * the detail; "+" for a cash in, "-" otherwise; described by the bill's service and contract, the product or the merchant
     * (a cash out's account); with the wallet's balance once it was done.
     */
    static Map<String, Object> historyRow(Txn t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.transactionId);
        m.put("order_code", t.transactionId);
        m.put("amount", t.amount);
        m.put("amount_action", "cashin".equals(t.kind) ? "+" : "-");
        m.put("description", t.bill != null ? serviceName(t.bill.serviceId) + " " + t.bill.contract
                : !t.productIds.isEmpty() ? PRODUCTS.get(t.productIds.get(0)).name : t.merchantCode);
        m.put("status", 200);
        m.put("type", SCREEN_TYPES.get(t.kind));
        m.put("created_at", Backend.dateTime(t.time));
        m.put("wallet_balance", t.balance);
        return m;
    }

    private static Map<String, Object> providers() {
        List<Object> out = new ArrayList<>();
        for (Object[] op : OPERATORS) {
            out.add(Map.of("id", op[0], "provider_id", op[0], "name", op[1], "image_url", logo((Integer) op[0]), "required", false));
        }
        return Map.of("data", out);
    }

    /** An operator's or a bill service's logo: a plain square in its own colour. */
    private static String logo(int id) {
        return SocialRoutes.placeholder("logo-" + id, new int[]{0xC62828, 0x1565C0, 0x2E7D32}[(id - 1) % 3]);
    }

    /** A product as a picker row reads it: its store id, code, amount and (numeric) policy id. */
    private static Map<String, Object> itemJson(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("product_id", p.id);
        m.put("code", p.id);
        m.put("name", p.name);
        m.put("provider_id", p.providerId);
        m.put("value", p.price);
        m.put("amount", p.price);
        m.put("price", p.price);
        m.put("policy_id", Long.parseLong(p.id.substring(p.id.lastIndexOf('-') + 1)));
        m.put("id_policy", m.get("policy_id"));
        return m;
    }

    /** The phone an order's first item or product goes to (detail.phone, or order_info.phone_number), if any. */
    private static String orderPhone(Backend.Request r) {
        for (String key : new String[]{"items", "products"}) {
            var arr = r.json().get(key);
            if (arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0) continue;
            var first = arr.getAsJsonArray().get(0);
            var detail = first.isJsonObject() ? first.getAsJsonObject().get("detail") : null;
            var phone = detail != null && detail.isJsonObject() ? detail.getAsJsonObject().get("phone") : null;
            if (phone != null && !phone.isJsonNull()) return phone.getAsString();
            var info = first.isJsonObject() ? first.getAsJsonObject().get("order_info") : null;
            phone = info != null && info.isJsonObject() ? info.getAsJsonObject().get("phone_number") : null;
            if (phone != null && !phone.isJsonNull()) return phone.getAsString();
        }
        return null;
    }

    private static Map<String, Object> products(String kind, String providerId) {
        List<Object> out = new ArrayList<>();
        for (Product p : PRODUCTS.values()) {
            if (p.kind.equals(kind) && (providerId == null || String.valueOf(p.providerId).equals(providerId))) out.add(p);
        }
        out.sort((a, c) -> Long.compare(((Product) a).price, ((Product) c).price));
        return Map.of("data", out);
    }

    private static CardCode ownCard(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        try {
            CardCode c = CARD_CODES.get(Integer.parseInt(r.query.getOrDefault("id", "")));
            return c != null && u.phone.equals(c.phone) ? c : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The product ids of a request: "products"[].product_id or "items"[].product_id, each as many times as its quantity (1 when absent). */
    private static List<String> productIds(Backend.Request r) {
        List<String> ids = new ArrayList<>();
        for (String key : new String[]{"products", "items"}) {
            var arr = r.json().get(key);
            if (arr == null || !arr.isJsonArray()) continue;
            arr.getAsJsonArray().forEach(e -> {
                var id = e.isJsonObject() ? e.getAsJsonObject().get("product_id") : null;
                var q = e.isJsonObject() ? e.getAsJsonObject().get("quantity") : null;
                if (id != null && !id.isJsonNull()) ids.addAll(java.util.Collections.nCopies(q == null || q.isJsonNull() ? 1 : q.getAsInt(), id.getAsString()));
                // An insurance order names its product by the numeric policy id.
                var policy = e.isJsonObject() ? e.getAsJsonObject().get("id_policy") : null;
                if ((id == null || id.isJsonNull()) && policy != null && !policy.isJsonNull()) {
                    for (Product p : PRODUCTS.values()) if (p.id.endsWith("-" + policy.getAsLong())) ids.add(p.id);
                }
            });
        }
        return ids;
    }

    /** Re-reads a pending transaction with the chosen funding source; the balance must cover a wallet payment. */
    /** An e-com error as the QR screens read it: under error_code and message as well (CheckInfoResponse, QrData). */
    @SuppressWarnings("unchecked")
    private static Backend.Handler ecom(Backend.Handler h) {
        return r -> {
            Object answer = h.handle(r);
            if (!(answer instanceof Map) || !((Map<String, Object>) answer).containsKey("error")) return answer;
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) answer);
            m.put("error_code", m.get("error"));
            m.put("message", m.get("error_description"));
            return m;
        };
    }

    private static Object validateTxn(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        String id = r.field("transaction_id") != null ? r.field("transaction_id") : r.field("order_id");
        if (id == null && r.field("request_id") != null) {
            // The merchant QR order names its fee check by the request id it answered with.
            for (Txn t : TXNS.values()) if (r.field("request_id").equals(t.requestId)) id = t.transactionId;
        }
        if (id == null && !productIds(r).isEmpty()) {
            // An order checked before its invoice: priced from its products.
            long amount = 0;
            for (String pid : productIds(r)) {
                Product p = PRODUCTS.get(pid);
                if (p == null) return error("product_not_found", "No product " + pid);
                amount += p.price;
            }
            long discount = discount(r.field("promotion_id"), amount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", amount);
            m.put("fee_amount", 0);
            m.put("discount_amount", discount);
            m.put("total_amount", amount - discount);
            m.put("source_id", r.field("bank_id"));
            m.put("bol_balance_check", u.balance >= amount - discount);
            return m;
        }
        Txn t = TXNS.get(String.valueOf(id));
        if (t == null || !u.phone.equals(t.phone)) return error("transaction_not_found", "Transaction not found");
        Map<String, Object> m = txnJson(t);
        long total = t.amount + t.fee - t.discount;
        m.put("bol_balance_check", u.balance >= total);
        // The credential the confirm step asks for.
        m.put("primary_auth_method", "password");
        m.put("secondary_auth_method", "password");
        return m;
    }
}
