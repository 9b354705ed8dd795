/*
 * Stand-in backend: the content menus (see Backend.java). content/menu?data=<screen> answers
 * the rows held for that screen in MENUS (the app's LinkedBankList: "data", a list of MenuItem2's fields:
 * id, title, url, icon_url, status_text, sub_items).
 */
package stubs.backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentRoutes {
    /** The menu rows by screen (e.g. "profile"), in order. */
    public static final Map<String, List<Map<String, Object>>> MENUS = new ConcurrentHashMap<>();

    private ContentRoutes() { }

    static void register(Backend b) {
        b.route("GET", "content/menu", r -> {
            if (!AuthRoutes.authorised(r)) return AuthRoutes.invalidClient();
            return Map.of("data", MENUS.getOrDefault(String.valueOf(r.query.get("data")), List.of()));
        });
    }
}
