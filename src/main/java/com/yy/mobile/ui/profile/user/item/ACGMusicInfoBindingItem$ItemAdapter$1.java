package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the change-music entry. onClick only hands off to ClickEventHook, which
 * decides whether onClickBody runs.
 */
public class ACGMusicInfoBindingItem$ItemAdapter$1 implements View.OnClickListener {

    public final ACGMusicInfoBindingItem.ItemAdapter adapter;

    public final ACGMusicItemViewModel model;

    public static JoinPoint.StaticPart clickPoint;

    static {
        preClinit();
    }

    /**
     * Builds the static join point for onClick once per class. Each click's join point is made
     * from it.
     */
    public static void preClinit() {
        final Factory factory = new Factory("ACGMusicInfoBindingItem.java", ACGMusicInfoBindingItem$ItemAdapter$1.class);
        final JoinPoint.StaticPart method = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGMusicInfoBindingItem$ItemAdapter$1", "android.view.View", "v", "", "void"), 152);
        clickPoint = method;
    }

    public ACGMusicInfoBindingItem$ItemAdapter$1(ACGMusicInfoBindingItem.ItemAdapter adapter, ACGMusicItemViewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(final View v) {

        final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        final ClickEventHook aspect = ClickEventHook.aspectOf();
        final Object[] array = {this, v, joinPoint};

        // the click goes through the click filter before reaching onClickBody
        aspect.clickFilterHook(v, new ACGMusicInfoBindingItem$ItemAdapter$1$AjcClosure1(array).linkClosureAndJoinPoint(69648));
    }
    
    public static final void onClickBody(final ACGMusicInfoBindingItem$ItemAdapter$1 listener, final View view, final JoinPoint joinPoint) {
        // Forwards only when a fragment listener exists and the entry's user is the signed-in
        // account. The interest passed is the first interest, which the entry reused.
        if (listener.adapter.owner.mUserInfoFragListener != null && listener.model.userId.get().longValue() == CoreManager.getAccountCore().getUserId()) {
            listener.adapter.owner.mUserInfoFragListener.onACGClick(listener.model.mACGMusicInfos.get());

        }
    }
}
