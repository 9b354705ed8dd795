// Stand-in for Firebase Crashlytics' user metadata (not on Maven Central): the user id that a
// session's reports carry.
package metadata;

public class UserMetadata {

    private volatile String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
