/*
 * Pops up a channel notice showing the title and content it was given, optionally replaced by a
 * fresh copy fetched through its own ChannelNoticePresenter. Editors get Edit and Cancel buttons,
 * others a single OK, and a privilege-update event reapplies that choice while the popup is open.
 * Clicks pass through ClickEventHook before onClick_aroundBody0 acts on them. Edit first runs a
 * phone-binding check, then opens ChannelNoticeEditActivity and records a statistic.
 */
package com.yy.mobile.ui.sydedex.channel.notie;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.RxUtils;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.pushsvc.R;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 频道公告详情弹出层
 */
public class ChannelNoticePopwindow extends CustomPopupWindow implements ChannelNoticeContract.IView, View.OnClickListener {
    /**
     * Describes onClick for the join point built on each click; ajc$preClinit sets it from the
     * static initializer, so it is non-null before any click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public View root;
    public TextView tvCancel, tvEdit, tvTitle, tvContent, tvOk;
    public View ivTriangle;
    public WeakReference<BaseActivity> mBaseActivityWeakReference;
    /**
     * When true, the constructor asks the server for the latest notice; when false, only the
     * passed-in strings are shown.
     */
    public boolean isRefreshOnline;
    public String mNoticeTitle, mNoticeContent;
    public ChannelNoticePresenter mChannelNoticePresenter;

    public ChannelNoticePopwindow(View contentView, BaseActivity activity, String noticeTitle,
                                  String noticeContent, boolean isRefreshOnline) {
        super(contentView);
        mNoticeTitle = noticeTitle;
        mNoticeContent = noticeContent;
        this.isRefreshOnline = isRefreshOnline;
        initView(contentView, activity);
    }

    private void initView(View contentView, BaseActivity activity) {
        mBaseActivityWeakReference = new WeakReference<>(activity);
        // The inflated layout replaces what the passed contentView held; contentView only supplies
        // the context here.
        root = View.inflate(contentView.getContext(), 2131493426, null);
        setContentView(root);
        tvEdit = root.findViewById(2131299061);
        tvCancel = root.findViewById(2131299016);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        ivTriangle = root.findViewById(2131297538);
        tvOk = root.findViewById(2131299162);


        tvTitle.setText(TextUtils.isEmpty(mNoticeTitle) ? "" : mNoticeTitle);
        // Null and empty both become empty text, which lets the hint chosen in updateNoticeUI
        // show.
        tvContent.setText(!TextUtils.isEmpty(mNoticeContent) ? mNoticeContent : "");
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mChannelNoticePresenter = new ChannelNoticePresenter(this);
        // The presenter observes the activity's lifecycle, so it follows the activity rather than
        // the popup.
        activity.getLifecycle().addObserver(mChannelNoticePresenter);

        // A successful reply overwrites the constructor's text in getChannelNoticeSuc; a failed
        // one leaves it as is.
        if (isRefreshOnline)
            mChannelNoticePresenter.getChannelNotice();
        updateNoticeUI();
        tvOk.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Reapplies the button set whenever privileges are pushed, ignoring errors; dismiss and
        // onDismiss dispose this subscription.
        mDisposable = RxUtils.instance().addObserver("KEY_UPDATE_USER_PRIVILEGES")
                .subscribe((Consumer<Object>) o -> updateNoticeUI(), r -> {
                });

        getAlphaMaskBgManager().addMaskBgView(2131099887);
    }

    private void updateNoticeUI() {
        // Editors get Edit, Cancel and a hint inviting them to write one; everyone else gets OK
        // alone and a plain empty-notice hint.
        if (CoreManager.getTemplateCore().isCanEditNotice()) {
            tvOk.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvContent.setHint("暂无设置公告，快去编辑吧");
        } else {
            tvOk.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvContent.setHint("暂无公告内容");
        }
    }

    public Disposable mDisposable;


    @Override
    public void dismiss() {
        super.dismiss();
        // onDismiss disposes too; the isDisposed check makes whichever runs second do nothing.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    @Override
    public void getChannelNoticeSuc(YypSyRoomplay.ChannelNotice data) {
        if (data != null) {
            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getContent());
        }
    }

    @Override
    public void getChannelNoticeFailed(String msg) {

    }

    /**
     * Empty because this popup never calls saveChannelNotice, so neither save callback is reached
     * from here.
     */
    @Override
    public void saveChannelNoticeSuc() {

    }

    @Override
    public void saveChannelNoticeFailed(String msg) {

    }


    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        // Does not handle the click itself: it packs the popup, view and join point into an
        // AjcClosure1 and hands it to ClickEventHook.clickFilterHook, which decides whether
        // onClick_aroundBody0 runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = new AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
        aspectOf.clickFilterHook(view, linkClosureAndJoinPoint);
    }

    public static final void onClick_aroundBody0(ChannelNoticePopwindow pop, View v, JoinPoint joinPoint) {
        // The ids are those looked up in initView: 2131299162 is tvOk, 2131299016 is tvCancel and
        // 2131299061 is tvEdit.
        switch (v.getId()) {
            // 确定、取消
            case 2131299162:
            case 2131299016:
                pop.dismiss();
                break;
            // 编辑
            case 2131299061:
                // When a phone must be bound first, the helper returns true and the click ends
                // with the popup still open.
                if (OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(pop.getContext(), "需要先绑定手机号才能编辑公告哦", true, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_15)){
                    return;
                }
                // Dismissed before the editor starts; the anchor's context launches it.
                pop.dismiss();
                Intent intent = new Intent(pop.anchor.getContext(), ChannelNoticeEditActivity.class);
                pop.anchor.getContext().startActivity(intent);

                long topSid = 0;
                long subSid = 0;
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if (channelInfo != null) {
                    topSid = channelInfo.topSid;
                    subSid = channelInfo.subSid;
                    //统计对应房间编辑点击
                    CoreManager.getCore(IWellatoStatisticCore.class).channelBoradEditClicked("1", String.valueOf(topSid), String.valueOf(subSid));
                }
                break;
            default:
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * Overrides the choice made by updateNoticeUI and returns this for chaining; a later privilege
     * event runs updateNoticeUI again and replaces it. Nothing changes if any of the three views
     * is null.
     */
    public ChannelNoticePopwindow setShowEdit(boolean showEdit) {
        if (tvOk != null && tvEdit != null && tvCancel != null) {
            if (showEdit) {
                tvOk.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
            } else {
                tvOk.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
            }
        }

        return this;
    }

    /**
     * Only shows or hides the triangle, with true showing it, whatever the parameter is called.
     */
    public ChannelNoticePopwindow setShowTriangle(boolean showEdit) {
        if (ivTriangle != null) {
            ivTriangle.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /** Shows the notice right below the view it was opened from. */
    public void showDropDown() {
        showDropDown(0, 0);
    }

    @Override
    public void showAtLocation(View contentView, int x, int y, int z) {
        super.showAtLocation(contentView,x, y,z);
    }

    /**
     * Builds the static part describing onClick's signature, which every join point made in
     * onClick uses.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelNoticePopwindow.java", ChannelNoticePopwindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticePopwindow", "android.view.View", "view", "", "void"), 163);
    }

    /**
     * run unpacks the state array in the order onClick filled it (popup, view, join point) and
     * calls onClick_aroundBody0; changing one order without the other breaks the casts.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ChannelNoticePopwindow.onClick_aroundBody0((ChannelNoticePopwindow) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
