package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for smsCodeButton. The click goes through ClickEventHook with a closure built
 * from this listener, the view and the join point.
 */
class FindMyPasswordFragment$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final FindMyPasswordFragment owner;

    FindMyPasswordFragment$6(FindMyPasswordFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, thisJoinPoint};
        hook.clickFilterHook(view, new FindMyPasswordFragment$AjcClosure19(args).linkClosureAndJoinPoint(69648));
    }

    // builds the static join point of onClick for the click hook
    private static void ajc$preClinit() {
        Factory factory = new Factory("FindMyPasswordFragment.java", FindMyPasswordFragment$6.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$4", "android.view.View", "v",
                        "", "void"), 146);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Body the click resolves to: it runs sendSmsCode on the owning fragment, using the mobile
     * number last stored there.
     */
    static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$6$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(FindMyPasswordFragment$6 ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
        ajc$this.owner.sendSmsCode(view);
    }
}
