/*
 * A read-only Set that wraps an unmodifiable set, copied into a new HashSet unless noCopy is
 * given, and supplies it to ImmutableCollection through getInnerCollection.
 */
package com.yy.mobile.model.collection;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

    private final Set<E> mInnerSet;

    /**
     * 构造
     *
     * @param innerSet 包装的Set
     */
    public ImmutableSet(Set<E> innerSet) {
        this(innerSet, false);
    }

    /**
     * 构造
     *
     * @param innerSet 包装的Set
     * @param noCopy   是否直接使用
     */
    public ImmutableSet(Set<E> innerSet, boolean noCopy) {
        // Copying keeps later changes to the caller's set out of this one.
        if (!noCopy) {
            innerSet = new HashSet<E>(innerSet);
        }
        mInnerSet = Collections.unmodifiableSet(innerSet);
    }

    @Override
    protected Collection<E> getInnerCollection() {
        return mInnerSet;
    }
}
