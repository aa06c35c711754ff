package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for normal and empty-state cards. It captures the adapter and the bound model.
 */
public class ACGInfoBindingItem$ItemAdapter$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final ACGInfoBindingItem.ItemAdapter this$1;
    public final ACGItemViewModel val$model;

    public ACGInfoBindingItem$ItemAdapter$2(ACGInfoBindingItem.ItemAdapter itemAdapter, ACGItemViewModel model) {
        this.this$1 = itemAdapter;
        this.val$model = model;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ACGInfoBindingItem.java", ACGInfoBindingItem$ItemAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGInfoBindingItem$ItemAdapter$2", "android.view.View", "v", "", "void"), 178);
    }

    static {
        ajc$preClinit();
    }

    // click body, run through ClickEventHook's click filter
    public static final void onClick_aroundBody0(ACGInfoBindingItem$ItemAdapter$2 listener, View v, JoinPoint joinPoint) {
        // There is no owner check here, so any viewer's click reaches onACGClick when a listener
        // is set.
        if (listener.this$1.binding.mUserInfoFragListener != null) {
            listener.this$1.binding.mUserInfoFragListener.onACGClick(listener.val$model.mACGInfos.get());
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new ACGInfoBindingItem$ItemAdapter$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
