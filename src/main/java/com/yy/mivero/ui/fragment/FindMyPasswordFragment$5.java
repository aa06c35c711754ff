package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for step4Button. The click goes through ClickEventHook with a closure built from
 * this listener, the view and the join point.
 */
class FindMyPasswordFragment$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final FindMyPasswordFragment owner;

    FindMyPasswordFragment$5(FindMyPasswordFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, thisJoinPoint};
        hook.clickFilterHook(view, new FindMyPasswordFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
    }

    // builds the static join point of onClick for the click hook
    private static void ajc$preClinit() {
        Factory factory = new Factory("FindMyPasswordFragment.java", FindMyPasswordFragment$5.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$3", "android.view.View", "v",
                        "", "void"), 139);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Body the click resolves to: it runs verifySmsCode on the owning fragment with the clicked
     * view.
     */
    static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$5$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(FindMyPasswordFragment$5 ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
        ajc$this.owner.verifySmsCode(view);
    }
}
