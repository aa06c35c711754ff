/*
 * Click listener for the adapter's delete button. onClick builds an AspectJ join point and packs
 * it with the listener and view into a DelFavorClickClosure, then hands that closure to
 * ClickEventHook. If the hook proceeds, onClickBody flips the adapter's edit mode.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DelFavorClickListener implements View.OnClickListener {

    final FavorGameAdapter adapter;

    DelFavorClickListener(FavorGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);

        // The click goes through ClickEventHook, which decides whether onClickBody runs.
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order matters because DelFavorClickClosure.run reads these slots by index.
        Object[] state = new Object[]{this, v, joinPoint};
        aspectOf.clickFilterHook(v, new DelFavorClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(DelFavorClickListener listener, View view, JoinPoint joinPoint) {
        // The view and join point are unused here; toggleEditMode does nothing when the adapter
        // was built without operation buttons.
        listener.adapter.toggleEditMode();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        // The static part must be ready before any onClick, since makeJP reads it.
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("FavorGameAdapter.java", DelFavorClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameAdapter$1", "android.view.View", "view", "", "void"), 44);
    }
}
