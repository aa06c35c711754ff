package com.yy.mobile.model.collection;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A read-only Collection over the one that {@link #getInnerCollection()} gives: reads go through,
 * every change throws UnsupportedOperationException.
 */
public abstract class ImmutableCollection<E> implements Collection<E> {

    protected abstract Collection<E> getInnerCollection();

    @Override
    public int size() {
        return getInnerCollection().size();
    }

    @Override
    public boolean isEmpty() {
        return getInnerCollection().isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return getInnerCollection().contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableCollection(getInnerCollection()).iterator();
    }

    @Override
    public Object[] toArray() {
        return getInnerCollection().toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return getInnerCollection().toArray(a);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return getInnerCollection().containsAll(c);
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || getInnerCollection().equals(o);
    }

    @Override
    public int hashCode() {
        return getInnerCollection().hashCode();
    }

    @Override
    public String toString() {
        return getInnerCollection().toString();
    }
}
