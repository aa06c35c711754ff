package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the add-interest icon. It captures the adapter and the bound model.
 */
public class ACGInfoBindingItem$ItemAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final ACGInfoBindingItem.ItemAdapter this$1;
    public final ACGItemViewModel val$model;

    public ACGInfoBindingItem$ItemAdapter$1(ACGInfoBindingItem.ItemAdapter itemAdapter, ACGItemViewModel model) {
        this.this$1 = itemAdapter;
        this.val$model = model;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ACGInfoBindingItem.java", ACGInfoBindingItem$ItemAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGInfoBindingItem$ItemAdapter$1", "android.view.View", "v", "", "void"), 149);
    }

    static {
        // Builds the join point when the class loads, so onClick never sees a null ajc$tjp_0.
        ajc$preClinit();
    }

    // click body, run through ClickEventHook's click filter; only the profile owner may edit
    public static final void onClick_aroundBody0(ACGInfoBindingItem$ItemAdapter$1 listener, View v, JoinPoint joinPoint) {
        // The interests go to the listener only when the model's userId equals the logged-in user.
        // For anyone else the click does nothing.
        if (listener.this$1.binding.mUserInfoFragListener != null && listener.val$model.userId.get() == CoreManager.getAuthCore().getUserId()) {
            listener.this$1.binding.mUserInfoFragListener.onACGClick(listener.val$model.mACGInfos.get());
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new ACGInfoBindingItem$ItemAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
