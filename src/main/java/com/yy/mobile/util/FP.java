package com.yy.mobile.util;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Null-safe helpers for collections, maps, arrays and strings: a null counts as empty, with size 0,
 * and snapshots are new lists that later changes of the source do not reach.
 */
public class FP {

    public static <E> boolean empty(Collection<E> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static <E> boolean empty(E[] a) {
        return a == null || a.length == 0;
    }

    public static boolean empty(int[] a) {
        return a == null || a.length == 0;
    }

    public static boolean empty(long[] a) {
        return a == null || a.length == 0;
    }

    public static boolean empty(byte[] a) {
        return a == null || a.length == 0;
    }

    public static boolean empty(SparseArray<?> a) {
        return a == null || a.size() == 0;
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static int size(Map<?, ?> m) {
        return m == null ? 0 : m.size();
    }

    public static int size(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    public static <E> int size(E[] a) {
        return a == null ? 0 : a.length;
    }

    public static int size(int[] a) {
        return a == null ? 0 : a.length;
    }

    public static int size(long[] a) {
        return a == null ? 0 : a.length;
    }

    public static int size(byte[] a) {
        return a == null ? 0 : a.length;
    }

    public static int size(SparseArray<?> a) {
        return a == null ? 0 : a.size();
    }

    public static int length(CharSequence s) {
        return size(s);
    }

    public static <E> int length(E[] a) {
        return size(a);
    }

    /** Null-safe equals. */
    public static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A new list with the items; an empty one for null. */
    public static <E> List<E> getSnapshot(Collection<E> c) {
        return c == null ? new ArrayList<>() : new ArrayList<>(c);
    }

    /** A new list with at most the first {@code max} items. */
    public static <E> List<E> getSnapshot(List<E> list, int max) {
        if (list == null) return new ArrayList<>();
        return new ArrayList<>(list.subList(0, Math.max(0, Math.min(max, list.size()))));
    }

    /** A new list with at most {@code max} items ending before {@code end}: the last ones of the first {@code end}. */
    public static <E> List<E> getSnapshot(List<E> list, int end, int max) {
        if (list == null) return new ArrayList<>();
        int to = Math.max(0, Math.min(end, list.size()));
        return new ArrayList<>(list.subList(Math.max(0, to - max), to));
    }

    @SafeVarargs
    public static <E> List<E> toList(E... items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    /** The ids as ints (each cut to its low 32 bits); nulls are left out. */
    public static List<Integer> toIntegerList2(Collection<Long> ids) {
        List<Integer> out = new ArrayList<>();
        if (ids == null) return out;
        for (Long id : ids) {
            if (id != null) out.add(id.intValue());
        }
        return out;
    }

    /** The first {@code n} characters ("" for null). */
    public static String take(int n, String s) {
        if (s == null) return "";
        return s.length() <= n ? s : s.substring(0, Math.max(0, n));
    }

    /** The first {@code n} items as a new list. */
    public static <E> List<E> take(int n, List<E> list) {
        return getSnapshot(list, n);
    }

    /** A sorted copy; the source list is left as it was. */
    public static <E> List<E> sort(Comparator<? super E> comparator, List<E> list) {
        List<E> copy = getSnapshot(list);
        Collections.sort(copy, comparator);
        return copy;
    }
}
