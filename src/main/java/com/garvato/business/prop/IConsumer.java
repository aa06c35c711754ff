/*
 * Consumer of T items: take one, expose the current one, report whether it is waiting, and wake
 * with a new one.
 */
package com.garvato.business.prop;

public interface IConsumer<T> {
    T consume();

    T getCurrentGoods();

    boolean isWaiting();

    void wakeup(T t);
}
