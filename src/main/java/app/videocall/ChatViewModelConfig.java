/*
 * Holds one int, count, starting at 0, with a getter that returns the field while
 * LiveLiteralKt.isLiveLiteralsEnabled() is false and otherwise reads a holder built once under the
 * key Int$class-ChatActivityViewModel.
 */
package app.videocall;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

public final class ChatViewModelConfig {

    public static final ChatViewModelConfig INSTANCE = new ChatViewModelConfig();
    public static int count;
    public static State countCache;

    public final int getCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return count;
        }
        State cached = countCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$class-ChatActivityViewModel", count);
            countCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }
}
