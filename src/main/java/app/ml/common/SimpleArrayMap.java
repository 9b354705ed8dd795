/*
 * A map backed by one flat array in which entry i stores its key at offset 2i and its value at
 * 2i+1. Lookups scan keys linearly using equals, with null allowed as a key. Offset-based helpers
 * (indexOfKey, valueAtOffset, removeAtOffset) work on array offsets, while keyAt, valueAt and
 * setValueAt take entry indexes. The entry set, entries and iterator read the map live by entry
 * index, so removals shift later entries underneath them.
 */
package app.ml.common;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class SimpleArrayMap<K, V> extends AbstractMap<K, V> implements Cloneable {

    /**
     * Allocated lazily by put; it stays null until the first insert and after clear.
     */
    public Object[] array;

    /**
     * The number of entries, so the live slots are array[0 .. 2*size).
     */
    public int size;

    @Override
    public void clear() {
        size = 0;
        // Dropping the array is allowed because every scan is bounded by size, so reads never
        // touch it while size is 0.
        array = null;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // indexOfKey returns -2 when the key is absent.
        return -2 != indexOfKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // The scan starts at offset 1 and steps by 2, so only value slots are compared.
        int len = size << 1;
        Object[] arr = array;
        int i = 1;
        while (true) {
            if (i >= len) {
                return false;
            }
            Object obj2 = arr[i];
            if (obj == null) {
                if (obj2 == null) {
                    return true;
                }
            } else if (obj.equals(obj2)) {
                return true;
            }
            i += 2;
        }
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        return new EntrySet();
    }

    public final Object removeAt(int i) {
        // Converts an entry index to the offset of its key.
        return removeAtOffset(i << 1);
    }

    @Override
    public final V get(Object obj) {
        // For a missing key the offset is -2 + 1 = -1, and valueAtOffset returns null.
        return (V) valueAtOffset(indexOfKey(obj) + 1);
    }

    /**
     * Out-of-range indexes return null instead of throwing, unlike setValueAt.
     */
    public final K keyAt(int i) {
        if (i < 0 || i >= size) {
            return null;
        }
        return (K) array[i << 1];
    }

    public final V valueAt(int i) {
        if (i < 0 || i >= size) {
            return null;
        }
        return (V) valueAtOffset((i << 1) + 1);
    }

    public final V setValueAt(int i, V v) {
        int i2 = size;
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = (i << 1) + 1;
        Object valueAtOffset = valueAtOffset(i3);
        array[i3] = v;
        return (V) valueAtOffset;
    }

    /**
     * A negative offset is the not-found result and yields null.
     */
    public final V valueAtOffset(int i) {
        if (i < 0) {
            return null;
        }
        return (V) array[i];
    }

    public final V removeAtOffset(int i) {
        int i2 = size << 1;
        if (i < 0 || i >= i2) {
            return null;
        }
        V valueAtOffset = valueAtOffset(i + 1);
        Object[] objArr = array;
        // Counts the array slots after the removed pair. For example, with size 3, removing offset
        // 2 shifts array[4..5] down to [2..3] and clears [4..5].
        int i3 = (i2 - i) - 2;
        if (i3 != 0) {
            System.arraycopy(objArr, i + 2, objArr, i, i3);
        }
        size--;
        // After the shift, the last pair is a stale duplicate, so it is nulled out.
        setEntry(i2 - 2, null, null);
        return valueAtOffset;
    }

    public final void setEntry(int i, K k, V v) {
        Object[] objArr = array;
        objArr[i] = k;
        objArr[i + 1] = v;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V put(K k, V v) {
        int i;
        // indexOfKey yields an array offset (or -2), halved into an entry index (or -1)
        int indexOfKey = indexOfKey(k) >> 1;
        // An absent key is appended at entry index size.
        if (indexOfKey == -1) {
            indexOfKey = size;
        }
        if (indexOfKey < 0) {
            throw new IndexOutOfBoundsException();
        } else if (indexOfKey + 1 >= 0) {
            Object[] objArr = array;
            // The number of array slots needed to hold entries 0 through indexOfKey.
            int i2 = (indexOfKey + 1) << 1;
            if (objArr == null) {
                i = 0;
            } else {
                i = objArr.length;
            }
            if (i2 > i) {
                // The growth candidate is one and a half times the current length, raised to the
                // next even number above it. Lengths go 0 → 2 → 4 → 8 as needed capacity grows
                // from 2 to 4 to 6 slots, and the larger of the candidate and the needed count is
                // used.
                int i3 = (i / 2) * 3;
                int i4 = i3 + 1;
                if (i4 % 2 != 0) {
                    i4 = i3 + 2;
                }
                if (i4 >= i2) {
                    i2 = i4;
                }
                if (i2 == 0) {
                    array = null;
                } else {
                    int i5 = size;
                    // Existing pairs are copied into the new array, which becomes array before
                    // setEntry writes.
                    if (i5 == 0 || i2 != objArr.length) {
                        Object[] objArr2 = new Object[i2];
                        array = objArr2;
                        if (i5 != 0) {
                            System.arraycopy(objArr, 0, objArr2, 0, i5 << 1);
                        }
                    }
                }
            }
            int i6 = indexOfKey << 1;
            V valueAtOffset = valueAtOffset(i6 + 1);
            setEntry(i6, k, v);
            // size grows only for an append; replacing an existing key leaves size unchanged and
            // returns the old value.
            if (indexOfKey + 1 > size) {
                size = indexOfKey + 1;
            }
            return valueAtOffset;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Returns the array offset of the key's slot, always even, or -2 when absent. Cost is linear
     * in size.
     */
    public final int indexOfKey(Object obj) {
        int i = size << 1;
        Object[] objArr = array;
        for (int i2 = 0; i2 < i; i2 += 2) {
            Object obj2 = objArr[i2];
            if (obj == null) {
                if (obj2 == null) {
                    return i2;
                }
            } else if (obj.equals(obj2)) {
                return i2;
            }
        }
        return -2;
    }

    /**
     * The copy gets its own array of the same length, so later puts or removes on either map don't
     * affect the other, though key and value objects are shared.
     */
    public final SimpleArrayMap<K, V> copy() {
        try {
            SimpleArrayMap<K, V> simpleArrayMap = (SimpleArrayMap) super.clone();
            Object[] objArr = array;
            if (objArr != null) {
                int length = objArr.length;
                Object[] objArr2 = new Object[length];
                simpleArrayMap.array = objArr2;
                System.arraycopy(objArr, 0, objArr2, 0, length);
            }
            return simpleArrayMap;
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public final V remove(Object obj) {
        // A missing key gives offset -2, which removeAtOffset treats as out of range and returns
        // null.
        return removeAtOffset(indexOfKey(obj));
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final class EntrySet extends AbstractSet<Entry<K, V>> {

        public EntrySet() {
        }

        @Override
        public final Iterator<Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final int size() {
            return SimpleArrayMap.this.size;
        }
    }

    public final class MapEntry implements Entry<K, V> {

        /**
         * Holds an entry index, not an array offset; it is passed to keyAt, valueAt and
         * setValueAt.
         */
        public int offset;

        public MapEntry(int i) {
            this.offset = i;
        }

        /**
         * Two entries are equal when both key and value match, whatever the Entry implementation.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            if (Objects.equal(getKey(), entry.getKey()) && Objects.equal(getValue(), entry.getValue())) {
                return true;
            }
            return false;
        }

        @Override
        public final K getKey() {
            return (K) SimpleArrayMap.this.keyAt(this.offset);
        }

        @Override
        public final V getValue() {
            return (V) SimpleArrayMap.this.valueAt(this.offset);
        }

        @Override
        public final int hashCode() {
            int i;
            Object key = getKey();
            Object value = getValue();
            int i3 = 0;
            if (key == null) {
                i = 0;
            } else {
                i = key.hashCode();
            }
            if (value != null) {
                i3 = value.hashCode();
            }
            // The hash is key hash XOR value hash, with null counting as 0.
            return i ^ i3;
        }

        @Override
        public final V setValue(V v) {
            return (V) SimpleArrayMap.this.setValueAt(this.offset, v);
        }
    }

    public final class EntryIterator implements Iterator<Entry<K, V>> {
        /**
         * Despite its name, this flag is true right after a removal; remove throws while it is
         * set, and next clears it.
         */
        public boolean canRemove = false;
        public int index = 0;

        @Override
        public final boolean hasNext() {
            // size is read live, so removals through the map during iteration change where
            // iteration stops.
            return index < size;
        }

        @Override
        public final Entry<K, V> next() {
            int i = index;
            if (i != size) {
                index = i + 1;
                canRemove = false;
                return new MapEntry(i);
            }
            throw new NoSuchElementException();
        }

        @Override
        public final void remove() {
            int i = index - 1;
            // remove throws before the first next, and on a second remove without a next in
            // between.
            if (canRemove || i < 0) {
                throw new IllegalStateException();
            }
            SimpleArrayMap.this.removeAt(i);
            // Stepping back keeps the entry that was shifted into the removed slot from being
            // skipped.
            index--;
            canRemove = true;
        }
    }
}
