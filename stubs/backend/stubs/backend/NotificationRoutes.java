/*
 * Stand-in backend: notifications (part of stubs/backend, see Backend.java). Personal notifications
 * per user and news for everyone live in memory; a new personal notification is also published on
 * the user's MQTT topic /push_notification/<device token> (mosquitto on loopback, see .ci/run),
 * which the app's MQTTService subscribes to.
 */
package stubs.backend;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationRoutes {
    public static final String BROKER = "tcp://127.0.0.1:1883";
    /** Broker credentials handed to the app by static/mqtt (the loopback broker accepts any). */
    public static final String MQTT_USER = "wallet";
    public static final String MQTT_PASSWORD = "wallet";

    public static final Map<String, List<Map<String, Object>>> PERSONAL = new ConcurrentHashMap<>();
    public static final List<Map<String, Object>> NEWS = new ArrayList<>();
    private static final AtomicInteger IDS = new AtomicInteger(1);
    private static MqttClient publisher;

    private NotificationRoutes() { }

    private static Map<String, Object> item(String title, String content, int type, String router) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notify_id", IDS.getAndIncrement());
        n.put("title", title);
        n.put("content", content);
        n.put("desc", content);
        n.put("type", type);
        n.put("router", router);
        if (router != null && router.contains("://")) n.put("url", router); // the link a tap in the list opens
        n.put("is_read", false);
        long now = System.currentTimeMillis();
        n.put("created_time_stamp", now);
        n.put("created_time", Backend.dateTime(now)); // the row's date line
        return n;
    }

    /** Adds a personal notification for a user and pushes it over MQTT when the user has a device token. */
    public static Map<String, Object> notify(AuthRoutes.User u, String title, String content, int type, String router) {
        Map<String, Object> n = item(title, content, type, router);
        PERSONAL.computeIfAbsent(u.phone, k -> new ArrayList<>()).add(0, n);
        if (u.deviceToken != null) publish("/push_notification/" + u.deviceToken, Backend.GSON.toJson(n));
        return n;
    }

    /** Adds a news item for every user. */
    public static synchronized Map<String, Object> news(String title, String content) {
        Map<String, Object> n = item(title, content, 0, null);
        NEWS.add(0, n);
        return n;
    }

    static synchronized void publish(String topic, String payload) {
        try {
            if (publisher == null || !publisher.isConnected()) {
                publisher = new MqttClient(BROKER, "backend-" + System.nanoTime(), new MemoryPersistence());
                MqttConnectOptions o = new MqttConnectOptions();
                o.setUserName(MQTT_USER);
                o.setPassword(MQTT_PASSWORD.toCharArray());
                publisher.connect(o);
            }
            publisher.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (Exception e) {
            System.out.println("[backend] MQTT publish to " + topic + " failed: " + e);
        }
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Backend.Request r) {
        int limit = parse(r.query.get("limit"), 20);
        int offset = parse(r.query.get("offset"), 0);
        String search = r.query.get("search");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> n : all) {
                if (search != null && !search.isEmpty() && !String.valueOf(n.get("title")).contains(search)) continue;
                out.add(n);
            }
        }
        return out.subList(Math.min(offset, out.size()), Math.min(offset + limit, out.size()));
    }

    private static int parse(String s, int dflt) {
        try { return s == null || s.isEmpty() ? dflt : Integer.parseInt(s); } catch (NumberFormatException e) { return dflt; }
    }

    static void register(Backend b) {
        b.route("GET", "profile/notifications/personal", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            return Map.of("data", page(PERSONAL.computeIfAbsent(u.phone, k -> new ArrayList<>()), r));
        });
        b.route("GET", "profile/notifications/news", r -> {
            AuthRoutes.userOf(r);
            return Map.of("data", page(NEWS, r));
        });
        b.route("POST", "profile/notifications/mark-as-read", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String id = r.field("notify_id");
            if (id == null) id = r.field("notification_id");
            List<Map<String, Object>> mine = PERSONAL.computeIfAbsent(u.phone, k -> new ArrayList<>());
            synchronized (mine) {
                for (Map<String, Object> n : mine) {
                    // Without an id every notification is marked read.
                    if (id == null || id.equals(String.valueOf(n.get("notify_id")))) n.put("is_read", true);
                }
            }
            return Map.of("success", true, "status", true);
        });
        b.route("POST", "profile/notifications/register", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            u.deviceToken = r.field("device_token");
            return Map.of("success", true, "status", true);
        });
        b.route("POST", "profile/notifications/delete-token", r -> {
            AuthRoutes.userOf(r).deviceToken = null;
            return Map.of("success", true, "status", true);
        });
        b.route("GET", "static/mqtt", r -> {
            AuthRoutes.userOf(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("username", MQTT_USER);
            m.put("password", MQTT_PASSWORD);
            return m;
        });
    }
}
