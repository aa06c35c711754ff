/*
 * Wraps a pending toolbar-item click as an AspectJ AroundClosure, whose state holds the listener,
 * the clicked view and the join point. run replays the click by passing these to
 * ChannelToolBarMoreItemClickListener.onClickBody.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelToolBarMoreItemClickClosure extends AroundClosure {
public ChannelToolBarMoreItemClickClosure(Object[] state) {
        super(state);
        }

@Override
public Object run(Object[] args) {
        Object[] state = this.state;
        ChannelToolBarMoreItemClickListener.onClickBody(((ChannelToolBarMoreItemClickListener)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
        return null;
        }
        }
