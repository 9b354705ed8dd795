/*
 * Wraps an existing object array as an immutable indexed collection, exposing only the first size
 * slots. The array is kept by reference rather than copied, so reads and copyInto see whatever the
 * array holds.
 */
package app.ml.common;

public final class ArrayBackedList<E> extends ImmutableCollection<E> {

    /**
     * A single zero-length instance that can be shared wherever an empty collection is needed.
     */
    public static final ImmutableCollection EMPTY = new ArrayBackedList(new Object[0], 0);

    public final transient Object[] elements;

    /**
     * The count of valid leading slots, which may be less than elements.length.
     */
    public final transient int size;

    public ArrayBackedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] dest, int start) {
        System.arraycopy(this.elements, 0, dest, start, this.size);
        // Returns the next free position in dest; for example, size 3 and start 2 fill dest[2..4]
        // and return 5.
        return start + this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final E get(int index) {
        // Bounds are checked against size, not the array length, so slots past size stay
        // unreachable.
        Preconditions.checkElementIndex(index, this.size);
        return (E) this.elements[index];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
