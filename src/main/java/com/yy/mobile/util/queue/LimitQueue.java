package com.yy.mobile.util.queue;

import java.util.LinkedList;

/** A FIFO queue that holds at most {@code limit} items: adding to a full queue drops the oldest. */
public class LimitQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        while (size() > limit) removeFirst();
        return added;
    }

    @Override
    public boolean offer(E e) {
        return add(e);
    }
}
