package com.yy.mobile.util;

import java.util.List;

/**
 * A list cut into consecutive pieces of at most chunkSize elements; the last piece holds what is
 * left. The pieces are views of the given list.
 */
public class Partition<T> {
    private final List<T> list;
    private final int chunkSize;

    private Partition(List<T> list, int chunkSize) {
        this.list = list;
        this.chunkSize = chunkSize;
    }

    public static <T> Partition<T> ofSize(List<T> list, int chunkSize) {
        return new Partition<>(list, chunkSize);
    }

    public int size() {
        return (list.size() + chunkSize - 1) / chunkSize;
    }

    public List<T> get(int index) {
        int start = index * chunkSize;
        return list.subList(start, Math.min(start + chunkSize, list.size()));
    }
}
