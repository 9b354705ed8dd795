/*
 * Stand-in backend: car liability insurance (part of stubs/backend, see Backend.java). The quote
 * form's catalogue (usage purposes -> usage types -> car types -> seats, each seat row with its car
 * type code), the fee of a code for a period of years, and the policy bought through the bill
 * chain (bill-payment/bill/validate|create|confirm): the amount must be a fee this user was quoted.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InsuranceCarRoutes {
    /** Yearly fee by car type code. */
    public static final Map<Integer, Long> YEARLY_FEE = Map.of(101, 437_000L, 102, 480_700L, 103, 794_000L, 201, 756_000L);
    /** The product the car form sells (its inv_type_name). */
    static final String PRODUCT_NAME = "Car liability";
    /** The fees each user was quoted (phone -> totals). */
    public static final Map<String, Set<Long>> QUOTES = new ConcurrentHashMap<>();

    private InsuranceCarRoutes() { }

    private static Map<String, Object> seat(int seats, int code) {
        return Map.of("seat_count", seats, "car_type_code", code);
    }

    private static Map<String, Object> carType(String name, List<Object> seats) {
        return Map.of("car_type_display_name", name, "seat_list", seats);
    }

    private static Map<String, Object> usage(String name, String value, List<Object> carTypes) {
        return Map.of("usage_type_display_name", name, "usage_type_value", value, "car_type_list", carTypes);
    }

    private static Map<String, Object> purpose(String name, String value, List<Object> usages) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("purpose_display_name", name);
        m.put("purpose_value", value);
        m.put("seat_count", true);
        m.put("tonnage", false);
        m.put("usage_type_list", usages);
        return m;
    }

    /** Whether a bill request is a car policy: no biller contract, and an amount (the order's, on create). */
    static boolean isCarBill(Backend.Request r) {
        return r.field("contract") == null && r.field("service_id") == null
                && (r.field("amount") != null || r.json().get("order_info") != null);
    }

    /** The policy's amount: the check sends it, the order carries it in order_info. */
    private static long amount(Backend.Request r) {
        JsonElement info = r.json().get("order_info");
        JsonElement a = info != null && info.isJsonObject() ? info.getAsJsonObject().get("amount") : null;
        return a != null && !a.isJsonNull() ? a.getAsLong() : PaymentRoutes.num(r, "amount", 0);
    }

    private static Object quoted(Backend.Request r, AuthRoutes.User u) {
        long amount = amount(r);
        if (!QUOTES.getOrDefault(u.phone, Set.of()).contains(amount)) {
            return QrPayRoutes.refuse("invalid_amount", "The amount is not a quoted fee");
        }
        return null;
    }

    /** The fee check of a car policy for the chosen source. */
    static Object check(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        Object invalid = quoted(r, u);
        if (invalid != null) return invalid;
        long amount = amount(r);
        long discount = PaymentRoutes.discount(r.field("voucher"), amount);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("fee_amount", 0);
        m.put("cashin_fee_amount", 0);
        m.put("payment_fee_amount", 0);
        m.put("discount_amount", discount);
        m.put("total_amount", amount - discount);
        m.put("bol_balance_check", u.balance >= amount - discount);
        return m;
    }

    /** The car policy's order: the vehicle from order_info; the credential step confirms it. */
    static Object create(Backend.Request r) {
        AuthRoutes.User u = AuthRoutes.userOf(r);
        Object invalid = quoted(r, u);
        if (invalid != null) return invalid;
        JsonElement info = r.json().get("order_info");
        if (info == null || !info.isJsonObject()) return QrPayRoutes.refuse("vehicle_missing", "The vehicle is missing");
        JsonObject o = info.getAsJsonObject();
        JsonElement plate = o.get("license_plate");
        if (plate == null || plate.isJsonNull()) return QrPayRoutes.refuse("vehicle_missing", "The plate is missing");
        long amount = amount(r);
        PaymentRoutes.Txn t = PaymentRoutes.newTxn(u, "insurance-car", amount);
        t.idTxnType = (int) PaymentRoutes.num(r, "id_txn_type", 0);
        t.plate = plate.getAsString();
        JsonElement owner = o.get("owner_name");
        t.owner = owner == null || owner.isJsonNull() ? u.name : owner.getAsString();
        t.discount = PaymentRoutes.discount(r.field("voucher"), amount);
        Map<String, Object> m = PaymentRoutes.txnJson(t);
        m.put("primary_auth_method", "password");
        m.put("secondary_auth_method", "password");
        return m;
    }

    static void register(Backend b) {
        b.route("GET", "insurance/pvi/car", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id_inv_type", "CAR_TNDS");
            m.put("inv_type_name", PRODUCT_NAME);
            m.put("usage_purpose_list", List.of(
                    purpose("Non-commercial", "KKD", List.of(usage("Passenger car", "XCN", List.of(
                            carType("Sedan / SUV", List.of(seat(4, 101), seat(5, 102), seat(7, 103))))))),
                    purpose("Commercial", "KD", List.of(usage("Taxi", "TAXI", List.of(
                            carType("Sedan", List.of(seat(5, 201)))))))));
            return m;
        });
        b.route("POST", "insurance/pvi/car/calculate-fee", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Long yearly;
            try {
                yearly = YEARLY_FEE.get(Integer.parseInt(String.valueOf(r.field("car_type_code"))));
            } catch (NumberFormatException e) {
                yearly = null;
            }
            long years = PaymentRoutes.num(r, "period_of_assurance", 0);
            if (yearly == null) return QrPayRoutes.refuse("invalid_car_type", "Choose the car type and seats");
            if (years < 1 || years > 3) return QrPayRoutes.refuse("invalid_period", "The period is one to three years");
            long total = yearly * years;
            QUOTES.computeIfAbsent(u.phone, k -> ConcurrentHashMap.newKeySet()).add(total);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status_code", "00");
            m.put("civil_liability_fee", total);
            m.put("total_fee", total);
            return m;
        });
    }
}
