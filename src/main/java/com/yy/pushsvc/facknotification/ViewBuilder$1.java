/*
 * Click listener for the default notification view. onClick does not act directly: it builds a
 * JoinPoint and hands a closure over the real body to ClickEventHook.clickFilterHook, which
 * decides whether that body runs. The body, onClick_aroundBody0, builds the target Intent from the
 * entity's JSON payload, tags it, broadcasts it, reports the click and closes the activity.
 */
package com.yy.pushsvc.facknotification;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.pushsvc.template.TemplateManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewBuilder$1 implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final ViewBuilder viewBuilder;
    public final NotificationEntity val$entity;
    public final NotificationActivity val$context;
    
    static {
        // ajc$tjp_0 is filled in once at class load, so every onClick reuses the same static part.
        ajc$preClinit();
    }
    
    public ViewBuilder$1(final ViewBuilder viewBuilder, final NotificationEntity val$entity, final NotificationActivity val$context) {
        this.viewBuilder = viewBuilder;
        this.val$entity = val$entity;
        this.val$context = val$context;
    }
    
    public static void ajc$preClinit() {
        final Factory factory = new Factory("ViewBuilder.java", ViewBuilder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.pushsvc.facknotification.ViewBuilder$1", "android.view.View", "v", "", "void"), 114);
    }
    
    public static final void onClick_aroundBody0(final ViewBuilder$1 listener, final View view, final JoinPoint joinPoint) {
        try {
            // A payload that is not valid JSON throws JSONException before any broadcast, report
            // or finish, so the activity stays open.
            final Intent userDefaultIntent = TemplateManager.getInstance().getClassIntent(new JSONObject(listener.val$entity.payload), listener.val$entity.notificationId, listener.val$entity.msgId, listener.val$entity.channelType);
            userDefaultIntent.putExtra("notification_type", 3);
            listener.val$context.sendBroadcast(userDefaultIntent);
            listener.viewBuilder.reportClick(userDefaultIntent);
            listener.val$context.finishAct();
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onClick(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(ViewBuilder$1.ajc$tjp_0, this, this, view);
        final ClickEventHook hook = ClickEventHook.aspectOf();
        // The order matters: the closure's run reads index 0 as the listener, 1 as the View and 2
        // as the JoinPoint.
        final Object[] array = { this, view, joinPoint };
        hook.clickFilterHook(view, new ViewBuilder$1$AjcClosure1(array).linkClosureAndJoinPoint(69648));
    }
}
