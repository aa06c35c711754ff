package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Load-more listener. It does the same as the load listener and re-runs requestData with the
 * current mYyid.
 */
class FavorGameFragment$5 implements View.OnClickListener {
    final FavorGameFragment outer;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the shared static join point once, when the class is initialized.
     */
    private static void ajc$preClinit() {
        Factory aspectFactory = new Factory("FavorGameFragment.java", FavorGameFragment$5.class);
        ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameFragment$5", "android.view.View", "v", "", "void"), 155);
    }

    FavorGameFragment$5(FavorGameFragment favorGameFragment) {
        this.outer = favorGameFragment;
    }

    static final void onClickBody(FavorGameFragment$5 outer, View view, JoinPoint joinPoint) {
        outer.outer.requestData(outer.outer.mYyid);
    }

    @Override
    public void onClick(View view) {
        // The body runs only if ClickEventHook.clickFilterHook invokes the closure.
        JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPointDefaultConstructor};
        aspectOf.clickFilterHook(view, new FavorGameFragment$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
