package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the empty card of regular and placeholder entries. Like the first listener,
 * it is routed through ClickEventHook.
 */
public class ACGMusicInfoBindingItem$ItemAdapter$2 implements View.OnClickListener {

    public final ACGMusicInfoBindingItem.ItemAdapter adapter;

    public final ACGMusicItemViewModel model;

    public static JoinPoint.StaticPart clickPoint;

    static {
        preClinit();
    }

    public static void preClinit() {
        final Factory factory = new Factory("ACGMusicInfoBindingItem.java", ACGMusicInfoBindingItem$ItemAdapter$2.class);
        final JoinPoint.StaticPart method = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGMusicInfoBindingItem$ItemAdapter$2", "android.view.View", "v", "", "void"), 186);
        clickPoint = method;
    }

    public ACGMusicInfoBindingItem$ItemAdapter$2(ACGMusicInfoBindingItem.ItemAdapter adapter, ACGMusicItemViewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(final View v) {

        final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        final ClickEventHook aspect = ClickEventHook.aspectOf();
        final Object[] array = {this, v, joinPoint};

        // the click goes through the click filter before reaching onClickBody
        aspect.clickFilterHook(v, new ACGMusicInfoBindingItem$ItemAdapter$2$AjcClosure1(array).linkClosureAndJoinPoint(69648));
    }
    
    public static final void onClickBody(final ACGMusicInfoBindingItem$ItemAdapter$2 listener, final View view, final JoinPoint joinPoint) {
        // Has no account check, so it forwards for any viewer. The placeholder passes the DTO
        // built from the summary.
        if (listener.adapter.owner.mUserInfoFragListener != null) {
            listener.adapter.owner.mUserInfoFragListener.onACGClick(listener.model.mACGMusicInfos.get());
        }
    }
}
