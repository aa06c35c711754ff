/*
 * Listener for the title bar's back button. The click passes through ClickEventHook inside an
 * AspectJ closure. The body closes the screen without setting a result.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class SelectServerAreaActivity$2 implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        final SelectServerAreaActivity activity;
     SelectServerAreaActivity$2(SelectServerAreaActivity activity) {
            this.activity =activity;
        }

        static {
            ajc$preClinit();
        }

        /**
         * Called from the static block, so the static part exists before any onClick builds a join
         * point from it.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectServerAreaActivity.java", SelectServerAreaActivity$2.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectServerAreaActivity$2", "android.view.View", "v", "", "void"), 158);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The body runs only if the hook calls run on this closure.
            hook.clickFilterHook(view, new SelectServerAreaActivity$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void onClick_aroundBody0(SelectServerAreaActivity$2 listener, View view, JoinPoint joinPoint) {
            // No result is set here, so a caller that started this screen for a result gets the
            // default cancel outcome.
            listener.activity.finish();
        }
    }
