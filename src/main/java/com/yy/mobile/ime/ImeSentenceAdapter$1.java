package com.yy.mobile.ime;

import android.view.View;

import com.yy.ime.Sentence;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImeSentenceAdapter$1
    implements android.view.View.OnClickListener
{

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ImeSentenceAdapter.java", ImeSentenceAdapter$1.class);
        // The static join point for onClick is built once, when the class loads.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.ImeSentenceAdapter$1", "android.view.View", "v", "", "void"), 50);
    }

    /**
     * The callback fires only when a listener is set and the entry at the captured position is
     * non-null.
     */
    static final void onClickBody(ImeSentenceAdapter$1 clickListener, View view, JoinPoint joinpoint)
    {
        if(clickListener.adapter.mListener != null && clickListener.adapter.list.get(clickListener.position) != null)
            clickListener.adapter.mListener.onGetText((Sentence)clickListener.adapter.list.get(clickListener.position));
    }

    // The click is routed through ClickEventHook, which decides whether onClickBody runs.
    public void onClick(View view)
    {
        JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook clickeventhook = ClickEventHook.aspectOf();
        // The slot order here must match the indexes that AjcClosure1.run reads.
        Object args[] = new Object[3];
        args[0] = this;
        args[1] = view;
        args[2] = joinpoint;
        clickeventhook.clickFilterHook(view, (new ImeSentenceAdapter$1$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
    }

    static 
    {
        ajc$preClinit();
    }

    final ImeSentenceAdapter adapter;
    /**
     * This position was fixed when the row was bound.
     */
    final int position;
    private static JoinPoint.StaticPart onClickJoinPoint;

    ImeSentenceAdapter$1(ImeSentenceAdapter imesentenceadapter, int i)
    {
        adapter = imesentenceadapter;
        position = i;
    }
}
