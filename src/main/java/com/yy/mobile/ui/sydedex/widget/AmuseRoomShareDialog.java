/*
 * Shows a cancelable share sheet with six share targets and passes the tapped target to an
 * OnAmuseRoomShareListener. The three-argument constructor sets the content layout, looks up the
 * target views and registers the dialog as their click listener; the other constructors do none of
 * this. Each tap goes to ClickEventHook's clickFilterHook together with an AjcClosure1 whose run
 * calls onClick_aroundBody0. There the dialog dismisses itself and calls the listener method that
 * matches the view. setCanShareFans only records the flag and swaps the fans icon; it does not
 * gate the fans button.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class AmuseRoomShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Static descriptor of onClick, built once by ajc$preClinit and handed to Factory.makeJP on
     * every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Callback set through setInviteListener; at most one of these methods runs per tap, chosen by
     * which target view was tapped.
     */
    public interface OnAmuseRoomShareListener {
        void shareQzone();

        void shareWechatMoment();

        void shareFans();

        void shareWechat();

        void shareQQ();

        void shareYY();
    }

    public View      wechatBtn;
    public View      qqBtn;
    public View      yyBtn;
    public View      fansBtn;
    public View      QZoneBtn;
    public View      wechatMomentBtn;
    public ImageView ivShareFans;

    /**
     * Holds the last value given to setCanShareFans; inside this class only getCanShareFans reads
     * it.
     */
    public boolean                   canShareFans = false;
    public OnAmuseRoomShareListener  mListener;

    static {
        // Runs when the class is initialised, before any instance exists, so ajc$tjp_0 is ready
        // before the first click.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AmuseRoomShareDialog.java", AmuseRoomShareDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.AmuseRoomShareDialog", "android.view.View", "view", "", "void"), 84);
    }

    /**
     * Call this only on a dialog built with the three-argument constructor, because ivShareFans is
     * looked up nowhere else. true selects the normal fans icon and false the alternate one.
     */
    public void setCanShareFans(boolean isCanShareFans) {
        this.canShareFans = isCanShareFans;
        if (this.canShareFans) {
            this.ivShareFans.setImageResource(R.drawable.einstein_share_icon_fans);
        } else {
            this.ivShareFans.setImageResource(R.drawable.einstein_share_icon_fans_redemptions);
        }
    }

    public boolean getCanShareFans() {
        return this.canShareFans;
    }

    /**
     * Leaves the content and every view field unset, and initView and initListener are private, so
     * a dialog from this constructor has no share targets wired.
     */
    public AmuseRoomShareDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The order matters: the content view must be set before initView can find the targets, and
     * initView must run before initListener can register clicks on them.
     */
    public AmuseRoomShareDialog(Context context, @StyleRes int themeResId, String url) {
        this(context, themeResId);
        getWindow().setContentView(R.layout.layout_share_dialog);
        initView();
        initListener();
    }

    public AmuseRoomShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    private void initListener() {
        this.wechatBtn.setOnClickListener(this);
        this.qqBtn.setOnClickListener(this);
        this.yyBtn.setOnClickListener(this);
        this.fansBtn.setOnClickListener(this);
        this.QZoneBtn.setOnClickListener(this);
        this.wechatMomentBtn.setOnClickListener(this);
    }

    private void initView() {
        // Both the back key and a touch outside the sheet cancel it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.wechatBtn = findViewById(R.id.tv_wechat);
        this.qqBtn = findViewById(R.id.tv_qq);
        this.yyBtn = findViewById(R.id.tv_yy);
        this.fansBtn = findViewById(R.id.tv_fans);
        this.wechatMomentBtn = findViewById(R.id.tv_wechat_moments);
        this.QZoneBtn = findViewById(R.id.tv_qzone);
        this.ivShareFans = (ImageView) findViewById(R.id.iv_share_fans);
    }

    /**
     * The listener is read on each click, so it can be set before or after the dialog is shown;
     * while it is null, taps are ignored.
     */
    public void setInviteListener(OnAmuseRoomShareListener listener) {
        this.mListener = listener;
    }

    // Routes the click through the click-filter aspect before the real handler runs
    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs through AjcClosure1.run once clickFilterHook lets the tap through; joinPoint is not
     * used here.
     */
    public static final void onClick_aroundBody0(AmuseRoomShareDialog amuseRoomShareDialog, View view, JoinPoint joinPoint) {
        // Without a listener, the tap does nothing and the dialog stays open. With a listener, the
        // dialog is dismissed before the callback runs.
        if (amuseRoomShareDialog.mListener != null) {
            amuseRoomShareDialog.dismiss();
            // Views are matched by identity against the fields set in initView; a view that
            // matches none still dismisses the dialog but calls no method.
            if (view == amuseRoomShareDialog.wechatBtn) {
                amuseRoomShareDialog.mListener.shareWechat();
            } else if (view == amuseRoomShareDialog.qqBtn) {
                amuseRoomShareDialog.mListener.shareQQ();
            } else if (view == amuseRoomShareDialog.yyBtn) {
                amuseRoomShareDialog.mListener.shareYY();
            } else if (view == amuseRoomShareDialog.fansBtn) {
                amuseRoomShareDialog.mListener.shareFans();
            } else if (view == amuseRoomShareDialog.QZoneBtn) {
                amuseRoomShareDialog.mListener.shareQzone();
            } else if (view == amuseRoomShareDialog.wechatMomentBtn) {
                amuseRoomShareDialog.mListener.shareWechatMoment();
            }
        }
    }

    /**
     * state holds [dialog, view, joinPoint] and run casts the entries back in that order, so the
     * array built in onClick must keep that order.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            AmuseRoomShareDialog.onClick_aroundBody0((AmuseRoomShareDialog) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
