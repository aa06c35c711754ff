/*
 * Splits two sets into the elements only in base, the elements in both, and the elements only in
 * other, treating a null set as empty. For example, base {1,2} and other {2,3} give {1}, {2} and
 * {3}.
 */
package com.yy.yylivekit.utils;

import java.util.HashSet;
import java.util.Set;

public final class Differences {


    public static <T> SetDifference<Set<T>, Set<T>, Set<T>> diff(final Set<T> base,
                                                                 final Set<T> other) {
        final Set<T> first = base != null ? base : new HashSet<T>();
        final Set<T> second = other != null ? other : new HashSet<T>();
        final Set<T> common = new HashSet<>();
        final Set<T> caller = new HashSet<>();
        final Set<T> callers = new HashSet<>();

        for (final T i : first) {
            if (second.contains(i)) {
                common.add(i);
            } else {
                caller.add(i);
            }
        }

        // common holds only elements of second, so whatever in second is not in common appears
        // only in other.
        for (final T i : second) {
            if (!common.contains(i)) {
                callers.add(i);
            }
        }

        // The three parts are passed in the order only-in-base, common, only-in-other.
        return new SetDifference<>(caller, common, callers);
    }

    public interface DiffOption<T> {
        boolean accept(T base, T o);
    }
}
