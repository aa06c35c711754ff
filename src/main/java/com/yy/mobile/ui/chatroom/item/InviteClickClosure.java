package com.yy.mobile.ui.chatroom.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InviteClickClosure extends AroundClosure {
    /**
     * 构造方法 - 设置 {@link #state}
     *
     * @param args 默认参数
     */
    public InviteClickClosure(Object[] args) {
        super(args);
    }

    /**
     * 调用 {@link InviteClickListener#handleClick(InviteClickListener, View, JoinPoint)} 方法
     *
     * @param args 方法参数列表
     * @return 方法返回对象
     */
    @Override
    public Object run(Object[] args) {
        // state holds the array built in InviteClickListener.onClick, in the order listener, view,
        // join point. The args passed to run are ignored.
        Object[] state = this.state;
        InviteClickListener.handleClick((InviteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
