package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener whose body is empty. A click passes through the filter hook and then does
 * nothing.
 */
public class EditServerAreaAdapter$1
implements View.OnClickListener
{
    public final EditServerAreaAdapter adapter;

    public static void initJoinPoints(){Factory factory = new Factory("EditServerAreaAdapter.java", EditServerAreaAdapter$1.class);clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaAdapter$1", "android.view.View", "view", "", "void"), 79);}
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        // The join point's static part is built once per class, before any click.
        initJoinPoints();
    }

    public EditServerAreaAdapter$1(EditServerAreaAdapter paramEditServerAreaAdapter)
    {
        this.adapter = paramEditServerAreaAdapter;
    }



    @Override
    public void onClick(View paramView) {
        // The click runs through ClickEventHook's filter, which proceeds to onClickBody
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, paramView);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] o = new Object[3];

        // This order must match the indices the closure reads back in run.
        o[0] = this;
        o[1] = paramView;
        o[2] = joinPoint;
        ProceedingJoinPoint aroundClickJoinPoint = new EditServerAreaAdapter$1$AjcClosure1(o).linkClosureAndJoinPoint(69648);

        // Whether onClickBody runs at all is up to clickFilterHook.
        clickEventHook.clickFilterHook(paramView, aroundClickJoinPoint);
    }

    /**
     * Intentionally empty: this listener has no effect of its own.
     */
    public static final void onClickBody(EditServerAreaAdapter$1 listener, View paramView, JoinPoint paramJoinPoint){
    }
}
