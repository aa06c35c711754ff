package com.yy.mobile.ui.sydedex.items;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for a LocalMusicItem's add button and its state text.
 */
public class LocalMusicItem$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final LocalMusicItem owner;

    public LocalMusicItem$1(LocalMusicItem owner) {
        this.owner = owner;
    }

    static {
        ajc$preClinit();
    }

    // Click body, run once the click filter aspect lets the click through
    public static final void onClick_aroundBody0(LocalMusicItem$1 owner, View view, JoinPoint joinPoint) {
        // States 0 and -1 call onClickAdd, so a failed upload can be added again. State 2 calls
        // onClickCancelUpload. Any other state, or no listener, does nothing.
        if (owner.owner.mListener != null && (owner.owner.mUploadState == 0 || owner.owner.mUploadState == -1)) {
            owner.owner.mListener.onClickAdd(owner.owner.musicInfo, owner.owner);
        } else if (owner.owner.mListener != null && owner.owner.mUploadState == 2) {
            owner.owner.mListener.onClickCancelUpload(owner.owner.musicInfo, owner.owner);
        }
    }

    /**
     * Builds the static join point for onClick once at class load, so each click only creates the
     * dynamic part.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("LocalMusicItem.java", LocalMusicItem$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.items.LocalMusicItem$1", "android.view.View", "view", "", "void"), 44);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, point};
        // The body runs only if the aspect calls the closure, so a filtered click never reaches
        // mListener.
        hook.clickFilterHook(view, (new LocalMusicItem$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    }
}
