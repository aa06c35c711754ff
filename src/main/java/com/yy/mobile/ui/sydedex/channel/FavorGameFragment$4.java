package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Load listener. It re-runs requestData for the fragment's current mYyid.
 */
class FavorGameFragment$4 implements View.OnClickListener {
    final FavorGameFragment outer;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the shared static join point once, when the class is initialized.
     */
    private static void ajc$preClinit() {
        Factory aspectFactory = new Factory("FavorGameFragment.java", FavorGameFragment$4.class);
        ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameFragment$4", "android.view.View", "v", "", "void"), 145);
    }

    FavorGameFragment$4(FavorGameFragment favorGameFragment) {
        this.outer = favorGameFragment;
    }

    static final void onClickBody(FavorGameFragment$4 outer, View view, JoinPoint joinPoint) {
        outer.outer.requestData(outer.outer.mYyid);
    }

    @Override
    public void onClick(View view) {
        // The body runs only if ClickEventHook.clickFilterHook invokes the closure.
        JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPointDefaultConstructor};
        aspectOf.clickFilterHook(view, new FavorGameFragment$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
