package com.yy.mobile.ui.widget.emoji;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener of {@link EmojiView} that hides the dialog; clicks pass through the click filter aspect.
 */
public class EmojiView$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final EmojiView emojiView;

    static {
        // Builds the join point description once per class, before any click can reach onClick.
        ajc$preClinit();
    }

    public EmojiView$1(EmojiView emojiView) {
        this.emojiView = emojiView;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("EmojiView.java", EmojiView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.emoji.EmojiView$1", "android.view.View", "v", "", "void"), 54);
    }

    /**
     * The real click body: hides the dialog of the owning EmojiView.
     */
    public static final void onClick_aroundBody0(EmojiView$1 listener, View v, JoinPoint joinPoint) {
        listener.emojiView.hide();
    }

    @Override
    public void onClick(View v) {
        // Each click gets a join point describing this call, passed to the hook along with the
        // view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, joinPoint};
        // The click filter hook decides whether the closure runs; a filtered click never reaches
        // hide().
        clickEventHook.clickFilterHook(v, new EmojiView$1$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }
}
