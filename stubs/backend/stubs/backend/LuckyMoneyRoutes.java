/*
 * Stand-in backend: lucky-money rain (part of stubs/backend, see Backend.java). A sender's rain is
 * a pot of money split into a number of packets; each other user may catch one packet, which
 * moves that share from the pot to their balance. Refusals answer HTTP 200 with error /
 * error_message, as the app reads only the body of a successful response.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class LuckyMoneyRoutes {
    private LuckyMoneyRoutes() { }

    /** One rain: what is left in the pot, how many packets remain, and who has caught one. */
    public static final class Rain {
        public String id;
        public String sender;
        public String message;
        public String theme;
        public long left;
        public int packets;
        public final Set<String> caught = ConcurrentHashMap.newKeySet();
    }

    public static final Map<String, Rain> RAINS = new ConcurrentHashMap<>();
    private static final AtomicLong SEQ = new AtomicLong();

    /** A sender lets a rain of [total] in [packets] fall (the money leaves the sender's balance). */
    public static synchronized Rain open(AuthRoutes.User sender, long total, int packets, String message) {
        if (sender.balance < total || packets <= 0) throw new IllegalArgumentException("cannot open this rain");
        sender.balance -= total;
        Rain r = new Rain();
        r.id = "R" + SEQ.incrementAndGet();
        r.sender = sender.phone; r.left = total; r.packets = packets; r.message = message; r.theme = "tet";
        RAINS.put(r.id, r);
        return r;
    }

    static void register(Backend b) {
        b.route("GET", "wallet/transactions/lucky-money-rain/{transaction_id}", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Rain rain = RAINS.get(r.pathParams.get("transaction_id"));
            if (rain == null) return error("rain_not_found", "This lucky money is no longer available");
            synchronized (LuckyMoneyRoutes.class) {
                if (rain.sender.equals(u.phone)) return error("own_rain", "You cannot catch your own lucky money");
                if (rain.caught.contains(u.phone)) return error("already_caught", "You have already caught this lucky money");
                if (rain.packets == 0) return error("rain_empty", "All the lucky money has been caught");
                long share = rain.left / rain.packets;
                rain.left -= share;
                rain.packets--;
                rain.caught.add(u.phone);
                u.balance += share;
                AuthRoutes.User from = AuthRoutes.USERS.get(rain.sender);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", rain.id);
                m.put("amount", share);
                m.put("sender_phone", rain.sender);
                m.put("sender_name", from == null ? null : from.name);
                m.put("message", rain.message);
                m.put("theme", rain.theme);
                m.put("lucky_code", rain.id + "-" + rain.caught.size());
                return m;
            }
        });
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", code);
        m.put("error_message", message);
        return m;
    }
}
