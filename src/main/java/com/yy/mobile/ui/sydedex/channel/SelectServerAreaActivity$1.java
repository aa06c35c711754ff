/*
 * Handles taps on the search bar. Each click is wrapped in an AspectJ closure and passed to
 * ClickEventHook. The real body opens the search screen for a result, which
 * SelectServerAreaActivity.onActivityResult then handles.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class SelectServerAreaActivity$1 implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
       /**
        * The static body method has no outer reference of its own, so it reaches the activity
        * through this field.
        */
       final  SelectServerAreaActivity activity;
         SelectServerAreaActivity$1(SelectServerAreaActivity activity) {
            this.activity =activity;
        }

        static {
            ajc$preClinit();
        }

        /**
         * Runs from the static block before any click, so ajc$tjp_0 is already set when onClick
         * builds its join point.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectServerAreaActivity.java", SelectServerAreaActivity$1.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectServerAreaActivity$1", "android.view.View", "v", "", "void"), 80);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The real body runs only when the hook calls the closure's run.
            hook.clickFilterHook(view, new SelectServerAreaActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void onClick_aroundBody0(SelectServerAreaActivity$1 listener, View view, JoinPoint joinPoint) {
            Intent intent = new Intent(listener.activity.getContext(), SearchFavorMobileChannelServerAreaActivity.class);
            intent.putExtra("gameId", listener.activity.gameId);
            // REQUEST_PAGE is forwarded only when it was set; 0, the activity's default, is left
            // out.
            if (listener.activity.requestPage != 0) {
                intent.putExtra("REQUEST_PAGE", listener.activity.requestPage);
            }
            // 210 equals REQUEST_CODE_SEARCH_SERVER_AERA, the request code that onActivityResult
            // checks for.
            NavigationUtils.slideStartActivityForResult(listener.activity.getContext(), intent, 210);
        }
    }
