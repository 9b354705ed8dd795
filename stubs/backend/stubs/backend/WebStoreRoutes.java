/*
 * Stand-in backend: a partner's web store (part of stubs/backend, see Backend.java). The store page
 * (GET tv_play, opened in the wallet's web view) lists the partner's packages; buying one hands the
 * order, signed with the partner's hash, to the wallet through the page's Cyvomex.payOrder bridge.
 * The wallet then asks ecommerce/get-product-details for the order, which checks that hash and
 * answers with the partner's payment account; the rest is PaymentRoutes' order chain.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WebStoreRoutes {
    /** The partner's client id and the merchant portal its orders are paid to. */
    public static final String CLIENT_ID = "tvplay";
    public static final String PORTAL = "TVPLAY";

    static {
        add("tv-play-9001", "TV Play VIP 1 month", 70_000);
        add("tv-play-9002", "TV Play VIP 3 months", 190_000);
    }

    private WebStoreRoutes() { }

    private static void add(String id, String name, long price) {
        PaymentRoutes.Product p = new PaymentRoutes.Product();
        p.id = id;
        p.kind = "tv-play";
        p.name = name;
        p.price = price;
        PaymentRoutes.PRODUCTS.put(id, p);
    }

    /** The partner's signature over an order: client, product and the customer's account. */
    static String hash(String client, String productId, String account) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((client + "|" + productId + "|" + account).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long policyId(String productId) {
        return Long.parseLong(productId.substring(productId.lastIndexOf('-') + 1));
    }

    /** The first product's order_info of a product-details request, or null. */
    private static JsonObject orderInfo(Backend.Request r) {
        JsonElement products = r.json().get("products");
        if (products == null || !products.isJsonArray() || ((JsonArray) products).size() == 0) return null;
        JsonElement first = ((JsonArray) products).get(0);
        JsonElement info = first.isJsonObject() ? first.getAsJsonObject().get("order_info") : null;
        return info != null && info.isJsonObject() ? info.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Whether a product-details request is an order of this store (its owner is the partner's client). */
    static boolean isStoreOrder(Backend.Request r) {
        JsonObject info = orderInfo(r);
        return info != null && CLIENT_ID.equals(str(info, "account_owner"));
    }

    /** The store order's details, once its hash is checked: the package and the partner's payment account. */
    static Object details(Backend.Request r) {
        AuthRoutes.userOf(r);
        JsonObject info = orderInfo(r);
        String productId = str(info, "transaction_code");
        String account = str(info, "account_number");
        PaymentRoutes.Product p = productId == null ? null : PaymentRoutes.PRODUCTS.get(productId);
        if (p == null || !"tv-play".equals(p.kind)) return QrPayRoutes.refuse("product_not_found", "No package " + productId);
        if (!hash(CLIENT_ID, productId, account).equals(str(info, "code"))) {
            return QrPayRoutes.refuse("invalid_order", "The order's signature does not match");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", p.id);
        item.put("product_id", p.id);
        item.put("name", p.name);
        item.put("amount", p.price);
        item.put("service_code", PORTAL);
        item.put("id_policy", policyId(p.id));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("client_id", CLIENT_ID);
        m.put("items", List.of(item));
        m.put("products", List.of(item));
        m.put("amount", p.price);
        m.put("price", p.price);
        m.put("merchant", Map.of("code", PORTAL, "name", "TV Play"));
        Map<String, Object> portal = new LinkedHashMap<>();
        portal.put("payment_portal", PORTAL);
        portal.put("account_number", account);
        m.put("payment_account", portal);
        return m;
    }

    static void register(Backend b) {
        b.route("GET", "tv_play", r -> {
            AuthRoutes.User u = null;
            for (AuthRoutes.User x : AuthRoutes.USERS.values()) {
                if (x.token != null && x.token.equals(r.query.get("token"))) u = x;
            }
            if (u == null) return new Backend.Page("<html><body><p>Sign in to the wallet first.</p></body></html>");
            String account = r.query.get("p");
            StringBuilder html = new StringBuilder("<html><body><h1>TV Play</h1>");
            List<PaymentRoutes.Product> packages = new ArrayList<>();
            for (PaymentRoutes.Product p : PaymentRoutes.PRODUCTS.values()) if ("tv-play".equals(p.kind)) packages.add(p);
            packages.sort((a, c) -> Long.compare(a.price, c.price));
            for (PaymentRoutes.Product p : packages) {
                Map<String, Object> product = new LinkedHashMap<>();
                product.put("product_id", p.id);
                product.put("quantity", 1);
                product.put("amount", p.price);
                product.put("id_policy", policyId(p.id));
                Map<String, Object> customer = new LinkedHashMap<>();
                customer.put("account_number", account);
                customer.put("account_type", "tvplay");
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("client_id", CLIENT_ID);
                order.put("products", List.of(product));
                order.put("total_amount", p.price);
                order.put("trans_time", System.currentTimeMillis() / 1000);
                order.put("customer_info", customer);
                order.put("hash_mac", hash(CLIENT_ID, p.id, account));
                html.append("<button id=\"").append(p.id).append("\" onclick=\"Cyvomex.payOrder('")
                        .append(Backend.GSON.toJson(order).replace("\"", "&quot;")).append("')\">")
                        .append(p.name).append("</button>");
            }
            return new Backend.Page(html.append("</body></html>").toString());
        });
    }
}
