/*
 * Stand-in backend: vouchers (the wallet's voucher lists, save, give and use; see Backend.java).
 * A catalogue of vouchers, each with a category, a quantity and the services it pays for; each
 * user's saved vouchers. Lists answer a plain JSON array (read as ArrayList<ActionData>); errors
 * answer {error, error_description}, or {message, error_code} where the app reads VoucherStatus.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VoucherRoutes {
    public static final class Voucher {
        public int id;
        public int categoryId;
        public String name;
        public int quantity;
        public int received;
        /** How a saved voucher is used: "PARTNER_FREE" gives a code, "DIRECTION" opens its services. */
        public String useType = "PARTNER_FREE";
        public boolean expired;
        public final List<String> serviceIds = new ArrayList<>();
        /** What the voucher takes off a payment it is used on. */
        public long value;
    }

    public static final Map<Integer, Voucher> VOUCHERS = new ConcurrentHashMap<>();
    /** Saved vouchers per user phone: voucher id to its code (null until used). */
    public static final Map<String, Map<Integer, String>> SAVED = new ConcurrentHashMap<>();

    private VoucherRoutes() { }

    static Map<Integer, String> savedOf(String phone) {
        return SAVED.computeIfAbsent(phone, k -> new ConcurrentHashMap<>());
    }

    /** Whether the user holds the voucher saved and not yet used (its code still empty). */
    static boolean unused(String phone, int id) {
        return "".equals(savedOf(phone).get(id));
    }

    /** Uses the user's saved voucher: it gets its code, the same on every later call. */
    static String use(String phone, int id) {
        return savedOf(phone).computeIfPresent(id, (k, code) -> code.isEmpty() ? "V" + id + "-" + phone : code);
    }

    static Map<String, Object> item(Voucher v, String phone) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("voucher_id", v.id);
        m.put("name", v.name);
        // The voucher picker's rows show the title.
        m.put("title", v.name);
        m.put("group_parent_id", v.categoryId);
        m.put("quantity", v.quantity);
        m.put("used_quantity", v.received);
        m.put("receive_status", savedOf(phone).containsKey(v.id) ? "RECEIVED" : "NOT_RECEIVE");
        // The detail screen's fields: the total, expiry, whether the saved voucher was used, how it is used.
        m.put("total_quantity", v.quantity);
        m.put("expire_status", v.expired ? "EXPIRE" : "NOT_EXPIRE");
        String code = savedOf(phone).get(v.id);
        m.put("use_status", code != null && !code.isEmpty() ? "USED" : "NOT_USE");
        if (code != null && !code.isEmpty()) m.put("voucher_code", code);
        // A saved, unused voucher can be given (voucher/give-voucher).
        if (code != null && code.isEmpty()) m.put("gift_permission", "ALLOW");
        m.put("use_type", v.useType);
        return m;
    }

    static Voucher voucherOf(String id) {
        Voucher v = VOUCHERS.get(SocialRoutes.intOf(id, -1));
        if (v == null) throw new Backend.Failure(404, "voucher_not_found");
        return v;
    }

    static List<Object> list(List<Voucher> vouchers, String sort, String phone) {
        Comparator<Voucher> byId = Comparator.comparingInt(v -> v.id);
        vouchers.sort("ASC".equals(sort) ? byId : byId.reversed());
        List<Object> out = new ArrayList<>();
        for (Voucher v : vouchers) out.add(item(v, phone));
        return out;
    }

    static List<Voucher> mine(String phone) {
        List<Voucher> out = new ArrayList<>();
        for (Integer id : savedOf(phone).keySet()) if (VOUCHERS.containsKey(id)) out.add(VOUCHERS.get(id));
        return out;
    }

    /** The picker's rule: the user's saved, unused vouchers that pay for the product (any, when none is named). */
    static List<Voucher> offered(String phone, String product) {
        List<Voucher> out = new ArrayList<>();
        for (Voucher v : mine(phone)) if ((product == null || v.serviceIds.contains(product)) && unused(phone, v.id)) out.add(v);
        return out;
    }

    static void register(Backend b) {
        // All vouchers of a category (0: all), paged from 1.
        b.route("GET", "voucher", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            int category = SocialRoutes.intOf(r.query.get("category_id"), 0);
            List<Voucher> all = new ArrayList<>();
            for (Voucher v : VOUCHERS.values()) if (category == 0 || v.categoryId == category) all.add(v);
            List<Object> sorted = list(all, r.query.get("sort"), me.phone);
            int page = Math.max(1, SocialRoutes.intOf(r.query.get("page"), 1));
            int size = Math.max(1, SocialRoutes.intOf(r.query.get("size"), 20));
            return new ArrayList<>(sorted.subList(Math.min(sorted.size(), (page - 1) * size), Math.min(sorted.size(), page * size)));
        });
        b.route("GET", "menu/e-voucher", r -> {
            AuthRoutes.userOf(r);
            Map<Integer, Object> categories = new java.util.TreeMap<>();
            for (Voucher v : VOUCHERS.values()) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", v.categoryId);
                c.put("title", "Category " + v.categoryId);
                categories.put(v.categoryId, c);
            }
            return new ArrayList<>(categories.values());
        });
        b.route("GET", "voucher/my-voucher", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            return list(mine(me.phone), r.query.get("sort"), me.phone);
        });
        b.route("GET", "voucher/voucher-normal/{id}", r -> item(voucherOf(r.pathParams.get("id")), AuthRoutes.userOf(r).phone));
        b.route("GET", "voucher/{id}/services", r -> {
            AuthRoutes.userOf(r);
            Voucher v = voucherOf(r.pathParams.get("id"));
            List<Object> out = new ArrayList<>();
            for (String s : v.serviceIds) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("service_id", s);
                m.put("group_parent_id", v.categoryId);
                out.add(m);
            }
            return out;
        });
        // Save a voucher: one per user, while the quantity lasts.
        b.route("POST", "voucher/receive-voucher", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            Voucher v = VOUCHERS.get(SocialRoutes.intOf(r.field("id"), -1));
            Map<String, Object> m = new LinkedHashMap<>();
            if (v == null) { m.put("message", "This voucher does not exist"); m.put("error_code", 3001); return m; }
            synchronized (v) {
                if (savedOf(me.phone).containsKey(v.id)) { m.put("message", "You have already saved this voucher"); m.put("error_code", 3002); return m; }
                if (v.received >= v.quantity) { m.put("message", "No vouchers are left"); m.put("error_code", 3003); return m; }
                v.received++;
                savedOf(me.phone).put(v.id, "");
            }
            m.put("total", v.quantity);
            m.put("used", v.received);
            return m;
        });
        // Give a saved, unused voucher to friends: each gets it and the giver no longer has it.
        b.route("POST", "voucher/give-voucher", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            int id = SocialRoutes.intOf(r.field("voucher_id"), -1);
            String code = savedOf(me.phone).get(id);
            if (code == null || !code.isEmpty()) return AuthRoutes.error("voucher_not_owned", "You have no unused voucher of this kind");
            // The receiver screen sends its friends' names; a phone is taken as well.
            List<String> friends = new ArrayList<>();
            for (String receiver : SocialRoutes.phones("{\"phones\":" + r.json().get("friend_ids") + "}")) {
                String phone = null;
                for (SocialRoutes.Friend f : SocialRoutes.friendsOf(me.phone).values()) {
                    if (f.phone.equals(receiver) || SocialRoutes.nameOf(f).equals(receiver)) phone = f.phone;
                }
                if (phone == null) return AuthRoutes.error("friend_not_found", "Not in your friends");
                friends.add(phone);
            }
            if (friends.isEmpty()) return AuthRoutes.error("no_receiver", "Choose a friend");
            savedOf(me.phone).remove(id);
            for (String p : friends) savedOf(p).putIfAbsent(id, "");
            return SocialRoutes.done();
        });
        // Use a saved voucher: its code, the same on every later call.
        b.route("GET", "voucher/{id}/token", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            Voucher v = voucherOf(r.pathParams.get("id"));
            String code = use(me.phone, v.id);
            if (code == null) return AuthRoutes.error("voucher_not_owned", "Save this voucher first");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("voucher_code", code);
            return m;
        });
        // The user's saved, unused vouchers that pay for a product, optionally by code.
        b.route("GET", "voucher/voucher-payment", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            return list(offered(me.phone, r.query.get("product_id")), r.query.get("sort"), me.phone);
        });
        // The picker's fallback search by name: the same rule as its list (unused, of the product when it is named).
        b.route("GET", "voucher/search", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            String q = r.query.get("search_code");
            List<Voucher> out = new ArrayList<>();
            for (Voucher v : offered(me.phone, r.query.get("product_id"))) if (q == null || v.name.toLowerCase().contains(q.toLowerCase())) out.add(v);
            return list(out, "ASC", me.phone);
        });
    }
}
