/*
 * Stand-in backend: the service menus (see Backend.java). MENUS holds the catalogue by type
 * (menu/home/?type=N, read by the app as a list of MenuItem2: id, name, sub_items); type 0 is each
 * user's own home row, kept per user and edited through menu/customer (menu_id, position): POST adds,
 * PUT puts a menu into a slot in place of the one there, DELETE removes.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuRoutes {
    /** The catalogue by menu type: each entry a map of MenuItem2's fields (id, name, sub_items…). */
    public static final Map<Integer, List<Map<String, Object>>> MENUS = new ConcurrentHashMap<>();
    /** Each user's home row: menu ids in slot order. */
    public static final Map<String, List<String>> HOME_ROWS = new ConcurrentHashMap<>();

    private MenuRoutes() { }

    /** A catalogue entry (or one of its sub items) by id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> find(String id) {
        for (List<Map<String, Object>> menu : MENUS.values()) {
            for (Map<String, Object> m : menu) {
                if (id.equals(String.valueOf(m.get("id")))) return m;
                Object subs = m.get("sub_items");
                if (subs instanceof List) for (Map<String, Object> s : (List<Map<String, Object>>) subs) if (id.equals(String.valueOf(s.get("id")))) return s;
            }
        }
        return null;
    }

    static void register(Backend b) {
        b.route("GET", "menu/home", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            int type = SocialRoutes.intOf(r.query.get("type"), 0);
            if (type != 0) return MENUS.getOrDefault(type, List.of());
            List<Object> row = new ArrayList<>();
            for (String id : HOME_ROWS.getOrDefault(me.phone, List.of())) if (find(id) != null) row.add(find(id));
            return row;
        });
        // Add a menu to the home row at a slot (the end when the slot is past it).
        b.route("POST", "menu/customer", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            String id = r.field("menu_id");
            if (id == null || find(id) == null) return AuthRoutes.error("menu_not_found", "This service does not exist");
            List<String> row = HOME_ROWS.computeIfAbsent(me.phone, k -> new CopyOnWriteArrayList<>());
            if (row.contains(id)) return AuthRoutes.error("menu_existed", "This service is already on the home screen");
            row.add(Math.max(0, Math.min(row.size(), SocialRoutes.intOf(r.field("position"), row.size()))), id);
            return SocialRoutes.done();
        });
        // Put a menu into a slot of the home row, in place of the one there (the dashboard's slot edit).
        b.route("PUT", "menu/customer", r -> {
            List<String> row = HOME_ROWS.getOrDefault(AuthRoutes.userOf(r).phone, new CopyOnWriteArrayList<>());
            String id = r.field("menu_id");
            int slot = SocialRoutes.intOf(r.field("position"), -1);
            if (id == null || find(id) == null) return AuthRoutes.error("menu_not_found", "This service does not exist");
            if (slot < 0 || slot >= row.size()) return AuthRoutes.error("slot_not_found", "This slot is not on the home screen");
            if (row.contains(id)) return AuthRoutes.error("menu_existed", "This service is already on the home screen");
            row.set(slot, id);
            return SocialRoutes.done();
        });
        b.route("DELETE", "menu/customer", r -> {
            List<String> row = HOME_ROWS.getOrDefault(AuthRoutes.userOf(r).phone, new CopyOnWriteArrayList<>());
            if (!row.remove(r.field("menu_id"))) return AuthRoutes.error("menu_not_found", "This service is not on the home screen");
            return SocialRoutes.done();
        });
    }
}
