/*
 * Stand-in backend: the signed-in user's referral code (part of stubs/backend, see Backend.java).
 * State lives on AuthRoutes.User.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileRoutes {
    private ProfileRoutes() { }

    static void register(Backend b) {
        b.route("GET", "profile/check-reference", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("refCode", u.referenceCode);
            // A code can be entered once; after that it is shown locked.
            m.put("editable", u.referenceCode == null);
            return m;
        });
        b.route("POST", "profile/update-reference", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String code = r.field("code");
            if (code == null) code = r.field("ref_code");
            if (u.referenceCode != null) return AuthRoutes.error("reference_exist", "A referral code is already set");
            AuthRoutes.User owner = null;
            for (AuthRoutes.User o : AuthRoutes.USERS.values()) if (code != null && code.equalsIgnoreCase(o.inviteCode)) owner = o;
            if (owner == null || owner == u) return AuthRoutes.error("reference_invalid", "This referral code does not exist");
            u.referenceCode = owner.inviteCode;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("status", true);
            return m;
        });
    }
}
