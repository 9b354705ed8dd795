/*
 * Caches one value per key, building it with the subclass's create the first time that key is
 * requested.
 */
package app.ml.common;

import java.util.HashMap;
import java.util.Map;

public abstract class Memoizer<K, V> {

    public final Map<K, V> cache = new HashMap<K, V>();

    public final V getOrCreate(K k) {
        Object cached;
        // create runs while the lock is held, so each key is built at most once per instance,
        // though concurrent lookups of other keys wait.
        synchronized (this.cache) {
            // containsKey rather than a null check is used, so a null result from create is cached
            // too.
            if (!this.cache.containsKey(k)) {
                Object v = this.create(k);
                this.cache.put(k, (V) v);
                return (V) v;
            }

            cached = this.cache.get(k);
        }

        return (V) cached;
    }

    public abstract V create(K key);
}
