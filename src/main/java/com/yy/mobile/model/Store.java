package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 储存
 */
public interface Store<TState extends State> {
    /**
     * 获取改变
     * @return {@link StateChangedEventArgs < TState > }
     */
    Observable<StateChangedEventArgs<TState>> getObservable();

    /**
     * 订阅
     * @param stateChangedListener {@link StateChangedListener<TState >}
     * @return {@link Disposable }
     */
    Disposable subscribe(StateChangedListener<TState> stateChangedListener);

    /**
     * 触发事件
     * @param action {@link Action}
     * @return {@link boolean }
     */
    <TAction extends Action> boolean dispatch(TAction action);

    /**
     * 获取
     * @return {@link TState }
     */
    TState getState();
}
