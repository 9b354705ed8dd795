package app.videocall;

import C0.l1_2;

import K0.f_2;

/**
 * Same lookup rule for a single int. count starts at 0, so the holder's default is 0.
 */
public final class ChatViewModelConfig {

    public static final ChatViewModelConfig INSTANCE = new ChatViewModelConfig();
    public static int count;
    public static l1_2 countCache;

    public final int getCount() {
        if (!f_2.a()) {
            return count;
        }
        l1_2 cached = countCache;
        if (cached == null) {
            cached = f_2.b("Int$class-ChatActivityViewModel", count);
            countCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }
}
