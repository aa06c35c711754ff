package com.yy.mobile.model.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * A read-only List, like {@link ImmutableSet}: a copy of the given list, or the list itself when
 * noCopy is set.
 */
public final class ImmutableList<E> extends ImmutableCollection<E> implements List<E> {

    private final List<E> mInnerList;

    public ImmutableList(List<E> innerList) {
        this(innerList, false);
    }

    public ImmutableList(List<E> innerList, boolean noCopy) {
        if (!noCopy) {
            innerList = new ArrayList<E>(innerList);
        }
        mInnerList = Collections.unmodifiableList(innerList);
    }

    @Override
    protected Collection<E> getInnerCollection() {
        return mInnerList;
    }

    @Override
    public E get(int index) {
        return mInnerList.get(index);
    }

    @Override
    public int indexOf(Object o) {
        return mInnerList.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return mInnerList.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return mInnerList.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return mInnerList.listIterator(index);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return mInnerList.subList(fromIndex, toIndex);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E remove(int index) {
        throw new UnsupportedOperationException();
    }
}
