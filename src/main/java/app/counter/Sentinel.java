package app.counter;

/** Marks the end of a chain of links (no previous or next element). */
public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
