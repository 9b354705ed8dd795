package cache;

import androidx.compose.runtime.State;

/**
 * A literal's current value, as Compose's live literals keep it: {@link #getValue()} reads it.
 * It is the same thing as Compose's {@link State}; {@link configholder.FeatureFlags} hands it out.
 */
public interface CachedValue<T> extends State<T> {
    @Override
    T getValue();

    /** The value under the name some holders read it by. */
    default T get() {
        return getValue();
    }
}
