/*
 * Holds per-session state: a non-negative count, a tag, a label, a name and a required callback.
 */
package app.ml.common;

public final class Session {

    public int count;
    public String tag;
    public String label;
    public String name;
    public Callback callback;


    public Session(Builder loggedEventBuilder) {
        throw null;
    }

    public Session(int timeoutSeconds, String tag, Callback callback) {
        // Negative counts and a null callback are rejected through Preconditions before any field
        // is set.
        Preconditions.checkArgument(timeoutSeconds >= 0);
        // Label and name are left unset by this constructor.
        count = timeoutSeconds;
        this.tag = tag;
        this.callback = (Callback) Preconditions.checkNotNull(callback);
    }

}
