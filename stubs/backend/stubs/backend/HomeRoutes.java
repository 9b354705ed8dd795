/*
 * Stand-in backend: the wallet home's own data (see Backend.java). api/homepage answers the
 * tabs asked for in "data" (profile, wallet, notify) from the signed-in user, their balance and their
 * unread notifications; banner/home answers the home banners held in BANNERS (the app's
 * WrapBannerResponse: "home", a list of SlideDataHome's fields); content/popup answers the home popups
 * held in POPUPS that the user has not marked shown with content/popup/pending (the app's PopupResponse).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeRoutes {
    /** The home banners, in order: each a map of SlideDataHome's fields (type, name, label, url, background_image, amount…). */
    public static final List<Map<String, Object>> BANNERS = new CopyOnWriteArrayList<>();

    /** The home popups, in order: each a map of PopupResponse's fields (id, image, route). */
    public static final List<Map<String, Object>> POPUPS = new CopyOnWriteArrayList<>();
    /** The ids of the popups each user has marked shown, by phone. */
    public static final Map<String, Set<String>> SHOWN = new ConcurrentHashMap<>();

    private HomeRoutes() { }

    static void register(Backend b) {
        b.route("GET", "api/homepage", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            List<String> tabs = Arrays.asList(String.valueOf(r.query.get("data")).split(","));
            Map<String, Object> m = new LinkedHashMap<>();
            if (tabs.contains("profile")) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("phone", me.phone);
                user.put("name", me.name);
                user.put("full_name", me.name);
                m.put("user_info", user);
            }
            if (tabs.contains("wallet")) {
                Map<String, Object> wallet = new LinkedHashMap<>();
                wallet.put("balance", me.balance);
                wallet.put("wallet_id", me.phone);
                m.put("wallet", wallet);
            }
            if (tabs.contains("notify")) {
                long unread = NotificationRoutes.PERSONAL.getOrDefault(me.phone, List.of()).stream()
                        .filter(n -> !Boolean.TRUE.equals(n.get("is_read"))).count();
                m.put("notify", Map.of("count", unread));
            }
            return m;
        });
        b.route("GET", "banner/home", r -> {
            AuthRoutes.userOf(r);
            return Map.of("home", BANNERS);
        });
        b.route("GET", "content/popup", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : POPUPS) {
                if (!SHOWN.getOrDefault(me.phone, Set.of()).contains(String.valueOf(p.get("id")))) out.add(p);
            }
            return out;
        });
        b.route("POST", "content/popup/pending", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            SHOWN.computeIfAbsent(me.phone, k -> ConcurrentHashMap.newKeySet()).add(r.field("id"));
            return Map.of("id", Integer.parseInt(r.field("id")), "success", true);
        });
    }
}
