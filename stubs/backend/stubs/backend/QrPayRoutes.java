/*
 * Stand-in backend: QR payments beyond the plain merchant QR (part of stubs/backend, see
 * Backend.java). A merchant's priced QR (a unit price under a standing order id, bought by
 * quantity) and the interbank (VNPay) QR: its check, its order and its confirm. Orders are
 * PaymentRoutes transactions, confirmed with the user's password or OTP like the others.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QrPayRoutes {
    /** A merchant's priced QR: the standing order id its code carries, the merchant and its unit price. */
    public static final class Priced {
        public String merchantCode;
        public long unitPrice;
    }

    public static final Map<String, Priced> PRICED = new ConcurrentHashMap<>();

    /** A refusal as the payment models read it: the code also under error_code (AuthResponse.errorCode). */
    static Map<String, Object> refuse(String error, String description) {
        Map<String, Object> m = PaymentRoutes.error(error, description);
        m.put("error_code", error);
        return m;
    }

    public static void registerPricedQr(String orderId, String merchantCode, long unitPrice) {
        Priced p = new Priced();
        p.merchantCode = merchantCode;
        p.unitPrice = unitPrice;
        PRICED.put(orderId, p);
    }

    /** Whether the request names a priced QR's order (ecom-payment/validate and select-payment-method). */
    static boolean isPriced(Backend.Request r) {
        String id = r.field("order_id");
        return id != null && PRICED.containsKey(id);
    }

    /** The first QR item of the request's qr_info, or null. */
    private static JsonObject firstItem(Backend.Request r) {
        JsonElement info = r.json().get("qr_info");
        if (info == null || !info.isJsonObject()) return null;
        JsonElement items = info.getAsJsonObject().get("items");
        if (items == null || !items.isJsonArray() || ((JsonArray) items).size() == 0) return null;
        JsonElement first = ((JsonArray) items).get(0);
        return first.isJsonObject() ? first.getAsJsonObject() : null;
    }

    /**
     * The amount a priced order comes to: the quantity (the QR item's, else the amount's count of
     * units) times the unit price; the sent amount must be that. Null when it is not.
     */
    private static Long pricedAmount(Backend.Request r, Priced p) {
        long amount = PaymentRoutes.num(r, "amount", 0);
        JsonObject item = firstItem(r);
        long quantity;
        if (item != null && item.get("quantity") != null && !item.get("quantity").isJsonNull()) {
            try {
                quantity = Long.parseLong(item.get("quantity").getAsString());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            quantity = p.unitPrice == 0 ? 0 : amount / p.unitPrice;
        }
        if (quantity < 1 || quantity > 99 || amount != quantity * p.unitPrice) return null;
        return amount;
    }

    /** The fee check of a priced QR: prices the order without making it. */
    static Object checkPriced(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        Long amount = pricedAmount(r, PRICED.get(r.field("order_id")));
        if (amount == null) return refuse("invalid_amount", "The amount is not a quantity of the price");
        long discount = PaymentRoutes.discount(r.field("promotion_code"), amount);
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("amount", amount);
        m.put("fee_amount", 0);
        m.put("cashin_fee_amount", 0);
        m.put("payment_fee_amount", 0);
        m.put("discount_amount", discount);
        m.put("total_amount", amount - discount);
        m.put("bol_balance_check", u.balance >= amount - discount);
        return m;
    }

    /** The order of a priced QR, for the quantity it carries; the payment step confirms it by trans_id. */
    static Object orderPriced(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        Priced p = PRICED.get(r.field("order_id"));
        Long amount = pricedAmount(r, p);
        if (amount == null) return refuse("invalid_amount", "The amount is not a quantity of the price");
        PaymentRoutes.Txn t = PaymentRoutes.newTxn(u, "qr", amount);
        t.merchantCode = p.merchantCode;
        t.discount = PaymentRoutes.discount(r.field("promotion_code"), amount);
        Map<String, Object> m = PaymentRoutes.txnJson(t);
        m.put("trans_id", t.transactionId);
        // The credential the confirm step asks for.
        m.put("secondary_auth_method", "password");
        return m;
    }

    /** An interbank QR check or order: the QR's items must be there and the amount above zero. */
    private static Object vnpayInvalid(Backend.Request r) {
        if (firstItem(r) == null) return refuse("qr_invalid", "No QR items");
        if (PaymentRoutes.num(r, "amount", 0) <= 0) return refuse("invalid_amount", "Enter an amount");
        return null;
    }

    static void register(Backend b) {
        b.route("POST", "stub/qr/priced", r -> {
            registerPricedQr(r.field("order_id"), r.field("merchant_code"), PaymentRoutes.num(r, "unit_price", 0));
            return Map.of("order_id", r.field("order_id"));
        });

        // The interbank QR: validate -> create -> confirm
        b.route("POST", "ecom-payment/vnpay/qr/validate", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Object invalid = vnpayInvalid(r);
            if (invalid != null) return invalid;
            long amount = PaymentRoutes.num(r, "amount", 0);
            long discount = PaymentRoutes.discount(r.field("promotion_code"), amount);
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("amount", amount);
            m.put("fee_amount", 0);
            m.put("cashin_fee_amount", 0);
            m.put("payment_fee_amount", 0);
            m.put("discount_amount", discount);
            m.put("total_amount", amount - discount);
            m.put("full_name", u.name);
            m.put("bol_balance_check", u.balance >= amount - discount);
            return m;
        });
        b.route("POST", "ecom-payment/vnpay/qr/create", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Object invalid = vnpayInvalid(r);
            if (invalid != null) return invalid;
            long amount = PaymentRoutes.num(r, "amount", 0);
            PaymentRoutes.Txn t = PaymentRoutes.newTxn(u, "vnpay-qr", amount);
            JsonElement info = r.json().get("qr_info");
            JsonElement merchant = info.getAsJsonObject().get("merchant_name");
            t.merchantCode = merchant == null || merchant.isJsonNull() ? null : merchant.getAsString();
            t.discount = PaymentRoutes.discount(r.field("promotion_code"), amount);
            Map<String, Object> m = PaymentRoutes.txnJson(t);
            m.put("primary_auth_method", "password");
            m.put("secondary_auth_method", "password");
            return m;
        });
        b.route("POST", "ecom-payment/vnpay/qr/confirm", PaymentRoutes::confirm);
    }
}
