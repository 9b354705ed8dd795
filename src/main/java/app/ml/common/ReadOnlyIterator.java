/*
 * Base for iterators whose remove always throws UnsupportedOperationException.
 */
package app.ml.common;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
