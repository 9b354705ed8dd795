/*
 * Stand-in backend: friends, friend requests, contacts sync, groups and uploaded files (see Backend.java).
 * Each signed-in user (AuthRoutes.userOf) has a friend list keyed by phone; requests and groups live
 * in memory. Lists answer {code: 200, data: ...} (the app's ResponseCommon), or a plain array where
 * the app reads the body itself as the list (its typed calls); actions answer {success: true} or an
 * error (the app's ActionResult).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocialRoutes {
    public static final class Friend {
        public String phone;
        public String name;
        public String remark;
    }

    public static final class FriendRequest {
        public String id;
        public String from;
        public String to;
    }

    public static final class Group {
        public int id;
        public String owner;
        public String name;
        public String avatar;
        public final List<String> members = new ArrayList<>();
    }

    /** Friends per owner phone, by the friend's phone. */
    public static final Map<String, Map<String, Friend>> FRIENDS = new ConcurrentHashMap<>();
    public static final Map<String, FriendRequest> REQUESTS = new ConcurrentHashMap<>();
    public static final Map<Integer, Group> GROUPS = new ConcurrentHashMap<>();
    /** Uploaded files by id: the type the app gave them (img_type / video_type). */
    public static final Map<String, String> UPLOADS = new ConcurrentHashMap<>();
    /** Uploaded files' contents by id, served at upload/files/{id}. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    /** A plain placeholder picture (a square of one colour, PNG) kept among the files: its address at upload/files/{name}. */
    static String placeholder(String name, int colour) {
        FILES.computeIfAbsent(name, k -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, colour);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return png.toByteArray();
        });
        return "http://localhost:" + Backend.PORT + "/upload/files/" + name;
    }
    private static final AtomicInteger IDS = new AtomicInteger(1);

    private SocialRoutes() { }

    static Map<String, Friend> friendsOf(String phone) {
        return FRIENDS.computeIfAbsent(phone, k -> new ConcurrentHashMap<>());
    }

    static AuthRoutes.User userByPhone(String phone) {
        return phone == null ? null : AuthRoutes.USERS.get(phone);
    }

    /** A user as the viewer sees them: is_friend when the phone is in the viewer's friends, is_request_received when they asked the viewer. */
    static Map<String, Object> user(String viewer, String phone, String name, String remark, String id) {
        AuthRoutes.User u = userByPhone(phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id != null ? id : phone);
        m.put("user_id", phone);
        m.put("phone", phone);
        // The friend picker's rows read the phone as phone_number.
        m.put("phone_number", phone);
        m.put("display_name", name != null ? name : (u != null ? u.name : phone));
        m.put("name", m.get("display_name"));
        // The account's own name, as full_name (the group's profile adds a picked member by its last word).
        m.put("full_name", u != null ? u.name : null);
        // The contacts tab's search matches a friend's name as nickname.
        m.put("nickname", m.get("display_name"));
        m.put("remark", remark);
        m.put("avatar_url", u != null ? u.avatarUrl : null);
        m.put("account_id", phone);
        // Verified: that user's own KYC is done (the friend's edit screen offers delete only then).
        BankRoutes.Kyc kyc = BankRoutes.KYC.get(phone);
        m.put("is_verified", kyc != null && kyc.status == BankRoutes.KYC_DONE);
        m.put("is_friend", friendsOf(viewer).containsKey(phone));
        m.put("is_request_received", requestsTo(viewer).stream().anyMatch(q -> q.from.equals(phone)));
        return m;
    }

    static Map<String, Object> list(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", "OK");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> done() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    static int intOf(String s, int fallback) {
        try { return Integer.parseInt(s); } catch (Exception e) { return fallback; }
    }

    static Group groupOf(Backend.Request r, String owner) {
        Group g = GROUPS.get(intOf(r.pathParams.get("id"), -1));
        if (g == null || !g.owner.equals(owner)) throw new Backend.Failure(404, "group_not_found");
        return g;
    }

    static Map<String, Object> group(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("group_id", g.id);
        m.put("group_name", g.name);
        m.put("avatar", g.avatar);
        List<Object> members = new ArrayList<>();
        for (String p : g.members) members.add(user(g.owner, p, null, null, null));
        m.put("members", members);
        return m;
    }

    /** The phones of a JSON array of strings or of {phone} / {mobile} objects (the contacts sync sends mobile). */
    static List<String> phones(String body) {
        List<String> out = new ArrayList<>();
        if (body == null || body.isBlank()) return out;
        JsonElement e = JsonParser.parseString(body);
        if (e.isJsonObject()) e = e.getAsJsonObject().get("phones");
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive()) out.add(x.getAsString());
            else if (x.isJsonObject() && x.getAsJsonObject().has("phone")) out.add(x.getAsJsonObject().get("phone").getAsString());
            else if (x.isJsonObject() && x.getAsJsonObject().has("mobile")) out.add(x.getAsJsonObject().get("mobile").getAsString());
        }
        return out;
    }

    public static void befriend(String a, String b) {
        Friend fa = new Friend();
        fa.phone = b;
        friendsOf(a).putIfAbsent(b, fa);
        Friend fb = new Friend();
        fb.phone = a;
        friendsOf(b).putIfAbsent(a, fb);
    }

    static void register(Backend b) {
        // The friends in letter sections, paged over the name order (page from 1).
        b.route("GET", "profile/contacts/group-first-name", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            List<Friend> all = new ArrayList<>(friendsOf(me.phone).values());
            all.sort((x, y) -> nameOf(x).compareToIgnoreCase(nameOf(y)));
            int page = Math.max(1, intOf(r.query.get("page"), 1));
            int size = Math.max(1, intOf(r.query.get("pageSize"), 20));
            TreeMap<String, List<Object>> sections = new TreeMap<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                Friend f = all.get(i);
                String letter = nameOf(f).isEmpty() ? "#" : nameOf(f).substring(0, 1).toUpperCase(Locale.ROOT);
                sections.computeIfAbsent(letter, k -> new ArrayList<>()).add(user(me.phone, f.phone, f.name, f.remark, null));
            }
            List<Object> data = new ArrayList<>();
            sections.forEach((t, users) -> {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("title", t);
                s.put("data", users);
                data.add(s);
            });
            Map<String, Object> m = list(data);
            m.put("friends", data);
            m.put("friend", data);
            m.put("requests_number", requestsTo(me.phone).size());
            return m;
        });
        // Device contacts: those that have an account become friends.
        b.route("POST", "profile/friend/sync", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            for (String p : phones("{\"phones\":" + r.body + "}")) {
                if (userByPhone(p) != null && !p.equals(me.phone)) befriend(me.phone, p);
            }
            return done();
        });
        b.route("GET", "profile/friend/search", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            String phone = r.query.get("phone");
            if (userByPhone(phone) == null) return AuthRoutes.error("user_not_found", "No account has this phone number");
            return user(me.phone, phone, null, null, null);
        });
        b.route("POST", "profile/friend/request/send", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            // The add-friend screen sends the looked-up user's id (the phone) as favorite_id.
            String phone = r.field("phone") != null ? r.field("phone") : r.field("favorite_id");
            if (userByPhone(phone) == null) return AuthRoutes.error("user_not_found", "No account has this phone number");
            if (friendsOf(me.phone).containsKey(phone)) return AuthRoutes.error("friend_existed", "Already friends");
            FriendRequest q = new FriendRequest();
            q.id = String.valueOf(IDS.getAndIncrement());
            q.from = me.phone;
            q.to = phone;
            REQUESTS.put(q.id, q);
            return done();
        });
        b.route("GET", "profile/friend/request", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            List<Object> data = new ArrayList<>();
            for (FriendRequest q : requestsTo(me.phone)) data.add(user(me.phone, q.from, null, null, q.id));
            return data;
        });
        b.route("POST", "profile/friend/request/response", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            FriendRequest q = REQUESTS.get(String.valueOf(r.query.get("idRequest")));
            if (q == null || !q.to.equals(me.phone)) return AuthRoutes.error("request_not_found", "This request does not exist");
            REQUESTS.remove(q.id);
            if ("true".equals(r.query.get("accept"))) befriend(q.from, q.to);
            return done();
        });
        b.route("GET", "profile/friend/recommend", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            List<Object> data = new ArrayList<>();
            // Neither oneself, nor friends, nor anyone with a pending request either way.
            for (AuthRoutes.User u : AuthRoutes.USERS.values()) {
                if (!u.phone.equals(me.phone) && !friendsOf(me.phone).containsKey(u.phone) && requestBetween(me.phone, u.phone) == null) data.add(user(me.phone, u.phone, null, null, null));
            }
            return data;
        });
        b.route("POST", "profile/friend/update", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            Friend f = friendsOf(me.phone).get(String.valueOf(r.field("phone") != null ? r.field("phone") : r.field("friend_phone")));
            if (f == null) return AuthRoutes.error("friend_not_found", "Not in your friends");
            // A blank name (the edit screen sends its empty remark field as the name) clears the name given to the friend.
            if (r.field("name") != null) f.name = r.field("name").trim().isEmpty() ? null : r.field("name");
            if (r.field("remark") != null) f.remark = r.field("remark");
            return done();
        });
        b.route("POST", "profile/friend/delete", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            String phone = String.valueOf(r.field("phone") != null ? r.field("phone") : r.field("friend_phone"));
            if (friendsOf(me.phone).remove(phone) == null) return AuthRoutes.error("friend_not_found", "Not in your friends");
            // The friendship goes on both sides.
            friendsOf(phone).remove(me.phone);
            return done();
        });
        // A registered user's profile (a friend's as named in the friend list) and the done transfers between the two (type=transactions: those alone, as a list).
        b.route("GET", "profile/friends/detail/{id}", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            Friend f = friendsOf(me.phone).get(r.pathParams.get("id"));
            if (f == null && userByPhone(r.pathParams.get("id")) != null) f = selfAsFriend(userByPhone(r.pathParams.get("id")));
            if (f == null) return AuthRoutes.error("user_not_found", "No such account");
            List<Object> transactions = new ArrayList<>();
            for (TransferRoutes.Transfer t : TransferRoutes.TRANSFERS.values()) {
                boolean between = (me.phone.equals(t.from) && f.phone.equals(t.to)) || (f.phone.equals(t.from) && me.phone.equals(t.to));
                if (!between || t.status != 200) continue;
                Map<String, Object> tx = new LinkedHashMap<>();
                tx.put("amount", t.amount);
                tx.put("actor_user_id", t.from);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", nameOf(t.from.equals(f.phone) ? f : selfAsFriend(me)));
                item.put("transaction", tx);
                transactions.add(item);
            }
            if ("transactions".equals(r.query.get("type"))) return transactions;
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> detail = user(me.phone, f.phone, f.name, f.remark, null);
            // The profile answers the request they sent me by its id (user_id); without one, its Send invite sends a new request by phone.
            detail.remove("user_id");
            for (FriendRequest q : requestsTo(me.phone)) if (q.from.equals(f.phone)) detail.put("user_id", q.id);
            m.put("detail", detail);
            m.put("transactions", transactions);
            return m;
        });
        // Media upload (multipart part "img" / "video"): kept by name with its type and content; answers the file's link (link, url).
        for (String kind : new String[] {"image", "video"}) {
            b.route("POST", "upload/" + kind, r -> {
                AuthRoutes.userOf(r);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(String.valueOf(r.body));
                if (!name.find()) return AuthRoutes.error("file_missing", "No file was sent");
                String id = IDS.getAndIncrement() + "-" + name.group(1);
                UPLOADS.put(id, String.valueOf(r.query.get("image".equals(kind) ? "img_type" : "video_type")));
                // The file part's bytes: after its headers, up to the next boundary line.
                String bytes = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
                int from = bytes.indexOf("\r\n\r\n", bytes.indexOf("filename=")) + 4;
                int to = bytes.indexOf("\r\n" + bytes.substring(0, bytes.indexOf("\r\n")), from);
                FILES.put(id, java.util.Arrays.copyOfRange(r.raw, from, to < 0 ? r.raw.length : to));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("link", "http://localhost:" + Backend.PORT + "/upload/files/" + id);
                // The liveness screen reads the file's address as "url" (LinkResult.value).
                m.put("url", m.get("link"));
                // The profile page reads it as "image_url" (LinkResult.imageUrl).
                m.put("image_url", m.get("link"));
                // The KYC screens read the stored file as "image_path" and "image_id" (LinkResult.imagePath, imageId).
                m.put("image_path", m.get("link"));
                m.put("image_id", id);
                return m;
            });
        }
        b.route("GET", "upload/files/{id}", r -> {
            byte[] file = FILES.get(r.pathParams.get("id"));
            if (file == null) throw new Backend.Failure(404, "no file " + r.pathParams.get("id"));
            return file;
        });
        // The global search: friends by name or phone, own groups by name, other accounts by their exact phone.
        b.route("GET", "api/search", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            String q = String.valueOf(r.query.get("keyword")).trim().toLowerCase(Locale.ROOT);
            List<Object> friends = new ArrayList<>();
            for (Friend f : friendsOf(me.phone).values()) {
                if (nameOf(f).toLowerCase(Locale.ROOT).contains(q) || f.phone.contains(q)) friends.add(user(me.phone, f.phone, f.name, f.remark, null));
            }
            List<Object> groups = new ArrayList<>();
            for (Group g : GROUPS.values()) {
                if (g.owner.equals(me.phone) && g.name != null && g.name.toLowerCase(Locale.ROOT).contains(q)) groups.add(group(g));
            }
            List<Object> users = new ArrayList<>();
            if (userByPhone(q) != null && !q.equals(me.phone) && !friendsOf(me.phone).containsKey(q)) users.add(user(me.phone, q, null, null, null));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("friends", friends);
            m.put("groups", groups);
            m.put("users", users);
            return m;
        });
        b.route("GET", "profile/groups", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            List<Object> data = new ArrayList<>();
            for (Group g : GROUPS.values()) if (g.owner.equals(me.phone)) data.add(group(g));
            return data;
        });
        b.route("POST", "profile/groups", r -> {
            AuthRoutes.User me = AuthRoutes.userOf(r);
            // The create-group screen sends the members' account ids as friend_ids.
            List<String> members = r.json().has("friend_ids") ? phones(r.json().get("friend_ids").toString()) : phones(r.body);
            for (Group g : GROUPS.values()) {
                if (g.owner.equals(me.phone) && g.members.equals(members)) {
                    // The screen reads the code from error_description and offers the existing group.
                    Map<String, Object> m = AuthRoutes.error("friend_group_existed_with_friend_list", "friend_group_existed_with_friend_list");
                    m.put("message", "A group with these members exists");
                    m.put("group", group(g));
                    return m;
                }
            }
            Group g = new Group();
            g.id = IDS.getAndIncrement();
            g.owner = me.phone;
            g.name = r.field("name");
            g.members.addAll(members);
            GROUPS.put(g.id, g);
            return group(g);
        });
        // type=transactions: the group's transfers (none are kept here); else the group and its transactions.
        b.route("GET", "profile/groups/detail/{id}", r -> {
            Group g = groupOf(r, AuthRoutes.userOf(r).phone);
            if ("transactions".equals(r.query.get("type"))) return new ArrayList<>();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("detail", group(g));
            m.put("transactions", new ArrayList<>());
            return m;
        });
        b.route("GET", "profile/group/members/{id}", r -> list(group(groupOf(r, AuthRoutes.userOf(r).phone)).get("members")));
        b.route("POST", "profile/update-group/{id}", r -> {
            Group g = groupOf(r, AuthRoutes.userOf(r).phone);
            // The group screen sends a new name as target.
            if (r.field("name") != null) g.name = r.field("name");
            if (r.field("target") != null) g.name = r.field("target");
            if (r.field("avatar") != null) g.avatar = r.field("avatar");
            return group(g);
        });
        b.route("POST", "profile/group/add-members/{id}", r -> {
            Group g = groupOf(r, AuthRoutes.userOf(r).phone);
            for (String p : phones("{\"phones\":" + r.body + "}")) if (!g.members.contains(p)) g.members.add(p);
            return done();
        });
        b.route("POST", "profile/group/remove-member/{id}", r -> {
            Group g = groupOf(r, AuthRoutes.userOf(r).phone);
            // The group screen sends the member's id as account_id.
            if (r.field("account_id") != null) g.members.remove(r.field("account_id"));
            else g.members.removeAll(phones(r.body));
            return done();
        });
        b.route("POST", "profile/group/delete/{id}", r -> {
            Group g = groupOf(r, AuthRoutes.userOf(r).phone);
            GROUPS.remove(g.id);
            return done();
        });
    }

    static String nameOf(Friend f) {
        AuthRoutes.User u = userByPhone(f.phone);
        String n = f.name != null ? f.name : (u != null ? u.name : f.phone);
        return n == null ? "" : n;
    }

    static Friend selfAsFriend(AuthRoutes.User me) {
        Friend f = new Friend();
        f.phone = me.phone;
        return f;
    }

    /** A pending request between the two, sent by either. */
    static FriendRequest requestBetween(String a, String b) {
        for (FriendRequest q : REQUESTS.values()) if ((q.from.equals(a) && q.to.equals(b)) || (q.from.equals(b) && q.to.equals(a))) return q;
        return null;
    }

    static List<FriendRequest> requestsTo(String phone) {
        List<FriendRequest> out = new ArrayList<>();
        for (FriendRequest q : REQUESTS.values()) if (q.to.equals(phone)) out.add(q);
        return out;
    }
}
