/*
 * Shows a sheet with up to three channels the user owns. From it the user can open one of those
 * channels, open the full channel list, or start creating a channel. The host feeds channels in
 * through updateChannels, replaceChannels and updateChannelInfo, and each call redraws the three
 * logo slots from mChannelList. Clicks go to ClickEventHook with an OnClickClosure, which calls
 * onClick_aroundBody0 to pick the action. Creating a channel checks real-name status first and
 * phone binding second. Navigation and closing are handed to the OnChannelListener, so without
 * setListener most clicks only report statistics.
 */
package com.yy.mobile.ui.channel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.router.Router;
import com.yy.mobile.router.url.UrlMapping;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.IProtocol;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class CreateChannelView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "CreateChannelView";

    private View mChannelsEnter;
    private View mCloseBtn;

    private View firstView;
    private View secondView;
    private View thirdView;

    private ImageView firstImg;
    private ImageView secondImg;
    private ImageView thirdImg;

    private TextView firstTv;
    private TextView secondTv;
    private TextView thirdTv;

    /**
     * True while the show animation runs; show() ignores calls until onAnimationEnd clears it.
     */
    private boolean mIsAnimation = false;
    /**
     * Created on first use by getDialogManager with this view's context, then reused for every
     * dialog.
     */
    private DialogManager mDialogManager;
    /**
     * Owned channels in display order. Only the first three fill slots, and top sids stay unique
     * because updateChannels removes an existing match before appending.
     */
    private List<MobileGameInfo> mChannelList = new ArrayList<>(3);
    private MobileChannelInfo mAmuseInfo;

    public CreateChannelView(Context context) {
        super(context);
    }

    public CreateChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Binds the three slot containers, logos and names, plus the list entry and close button.
        // They all share this view as click listener, so onClick_aroundBody0 tells them apart by
        // object identity.
        super.onFinishInflate();
        firstView = findViewById(R.id.btn_first);
        secondView= findViewById(R.id.btn_second);
        thirdView= findViewById(R.id.btn_third);

        firstImg = (ImageView) findViewById(R.id.img_first);
        secondImg = (ImageView) findViewById(R.id.img_second);
        thirdImg= (ImageView) findViewById(R.id.img_third);

        firstTv = (TextView) findViewById(R.id.tv_first_name);
        secondTv= (TextView) findViewById(R.id.tv_second_name);
        thirdTv= (TextView) findViewById(R.id.tv_third_name);

        mChannelsEnter = findViewById(R.id.tv_channel_list);
        mCloseBtn = findViewById(R.id.btn_close);
        firstView.setOnClickListener(this);
        secondView.setOnClickListener(this);
        thirdView.setOnClickListener(this);

        firstImg.setOnClickListener(this);
        secondImg.setOnClickListener(this);
        thirdImg.setOnClickListener(this);

        mChannelsEnter.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
    }

    /**
     * Static description of the onClick join point, built once in ajc$preClinit and reused for
     * every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs during class initialisation so onClickJoinPoint is set before any click arrives.
        ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        // Wraps the click in a JoinPoint and in a closure holding this view, the clicked view and
        // the join point. Both go to ClickEventHook.clickFilterHook, and the branching itself
        // lives in onClick_aroundBody0, reached when the closure runs.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);

        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] actAndParam = {this, v, joinPoint};
        aspectOf.clickFilterHook(v, new OnClickClosure(actAndParam).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static because OnClickClosure calls it with the view passed in. A tap on a slot container
     * starts the create flow, while a tap on a logo image joins the channel at index 0, 1 or 2 of
     * mChannelList.
     */
    final static void onClick_aroundBody0(final CreateChannelView channelView, View v, JoinPoint joinPoint) {
        if (v == channelView.mCloseBtn) {
            channelView.hide();
        } else if (v == channelView.mChannelsEnter) {
            // The listener is told first, then hide() asks the listener to close the sheet.
            if (channelView.mListener != null) {
                channelView.mListener.toChannels();
            }
            channelView.hide();
        } else if (v == channelView.firstView || v == channelView.secondView || v == channelView.thirdView) {
            // Creation proceeds only if the real-name check reports unneeded and no bind-phone
            // dialog had to be shown. It is then reported with value 1 and the sheet closes.
            channelView.checkNeedRealName(new CheckRealNameCallBack() {
                @Override
                public void need() {
                    channelView.showRealNameDialog();
                }

                @Override
                public void unneeded() {
                    if (!channelView.checkNeedBindPhone("绑定手机号后才可以创建频道哟～")) {
                        if (channelView.mListener != null) {
                            channelView.mListener.toCreate();
                        }
                        CoreManager.getCore(StatisticReporter.class).reportCreateChannel(1);
                        channelView.hide();
                    }
                }
            });
        } else if (v == channelView.firstImg) {
            // getSid gives 0 for a slot without a channel; with one owned channel, index 1 yields
            // 0.
            long sid = channelView.getSid(0);
            if (channelView.mListener != null) {
                channelView.mListener.toChannel(sid);
            }
            // 用于统计
            channelView.afterJoinChannel(sid);
        } else if (v == channelView.secondImg) {
            long sid = channelView.getSid(1);
            if (channelView.mListener != null) {
                channelView.mListener.toChannel(sid);
            }
            // 用于统计
            channelView.afterJoinChannel(sid);
        } else if (v == channelView.thirdImg) {
            long sid = channelView.getSid(2);
            if (channelView.mListener != null) {
                channelView.mListener.toChannel(sid);
            }
            // 用于统计
            channelView.afterJoinChannel(sid);
        }
    }

    private static void ajc$preClinit() {
        // Builds the signature of onClick(View) used by every click join point.
        Factory factory = new Factory("CreateChannelView.java", CreateChannelView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.CreateChannelView", "android.view.View", "v", "", "void"), 101);
    }

    private void afterJoinChannel(long topSid){
        // The join is reported and the sheet closed only when the user is not currently live.
        // Otherwise the sheet stays open after the listener has been asked to go to the channel.
        if (!CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
            CoreManager.getCore(StatisticReporter.class).reportJoinChannel(topSid);
            hide();
        }
    }

    /**
     * 是否需要绑定手机号
     */
    public boolean checkNeedBindPhone(String tip) {
        // Returns true when a bind dialog was shown, telling the caller to stop. The dialog cannot
        // be dismissed by tapping outside, and OK opens the bind-phone page through the router
        // before dismissing.
        ISecurityCore securityClient = CoreManager.getCore(ISecurityCore.class);
        if (securityClient.needBindPhoneNum()) {
            getDialogManager().setCanceledOnClickOutside(false);
            getDialogManager().showOkCancelDialog(tip, "立即绑定", "取消", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    getDialogManager().dismissDialog();
                }

                @Override
                public void onOk() {
                    Router.go(UrlMapping.getFormatJsWeb(CoreManager.getCore(ISecurityCore.class).getBindPhoneUrl()));

                    getDialogManager().dismissDialog();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 是否需要实名认证
     */
    @SuppressLint("CheckResult")
    public void checkNeedRealName(CheckRealNameCallBack callBack) {
        // Creation is allowed when the config does not require a real name or when the status
        // request fails. Otherwise a true result means the user is already verified.
        if (CoreManager.getCore(ISystemConfigCore.class).getCreateChannelNeedRealname()) {
            CoreManager.getAuthCore().reqRealNameStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result) {
                            callBack.unneeded();
                        } else {
                            callBack.need();
                        }

                    }, throwable -> {
                        callBack.unneeded();
                    });
        } else {
            callBack.unneeded();
        }
    }

    /**
     * need() means the user must verify first; unneeded() means creation may continue.
     */
    interface CheckRealNameCallBack {
        void need();

        void unneeded();
    }

    final void showRealNameDialog() {
        // OK routes to the real-name page, and cancel does nothing extra.
        this.getDialogManager().showNewStyleDialog("创建频道实名提示", "创建自己的频道之前，要先完成实名认证哦~", "现在去实名", "下次再说", new DialogManager.OkCancelDialogListener() {
            public void onCancel() {
            }

            public void onOk() {
                Router.go("/GVJump/Jump/user/to_real_name");
            }
        });
    }

    /**
     * 获取弹窗管理器
     */
    public DialogManager getDialogManager() {
        // Lazily created so the same manager, and the dialog it holds, is reused for dismissing.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
        }
        return mDialogManager;
    }

    /**
     * 根据索引获取频道sid
     */
    private long getSid(int index) {
        // An out-of-range index or a null entry gives 0; for example, index 2 with two channels
        // returns 0.
        if (index < 0 || mChannelList.size() <= index) {
            return 0;
        }
        MobileGameInfo info = mChannelList.get(index);
        return info != null ? info.getTopSid() : 0;
    }

    /**
     * 娱乐频道信息的顶级sid，无信息时为0
     */
    private long getAmuseId() {
        // The top sid is parsed from text with safeParseLong, and 0 is returned when there is no
        // info.
        return mAmuseInfo != null ? StringUtils.safeParseLong(mAmuseInfo.topSid) : 0;
    }

    public void show() {
        // Repeated show() calls during the animation are ignored, so data is requested once per
        // opening.
        if (!mIsAnimation) {
            mIsAnimation = true;

            // Made visible before animating so the fade from alpha 0 can be seen.
            setVisibility(View.VISIBLE);

            AnimatorSet animatorSet = new AnimatorSet();

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0F, 1F);

            ObjectAnimator closeScaleXAnimator = ObjectAnimator.ofFloat(mCloseBtn, "scaleX", 0F, 1F);
            ObjectAnimator closeScaleYAnimator = ObjectAnimator.ofFloat(mCloseBtn, "scaleY", 0F, 1F);

            alphaAnimator.setDuration(500);
            closeScaleXAnimator.setDuration(200);
            closeScaleYAnimator.setDuration(200);

            // The sheet fades in over 500 ms while the close button scales in over 200 ms after
            // a 200 ms delay, so the set ends at about 500 ms.
            animatorSet.play(alphaAnimator);
            animatorSet.play(closeScaleXAnimator).with(closeScaleYAnimator).after(200);

            animatorSet.start();

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the flag here lets the next show() run.
                    mIsAnimation = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Requests all of the user's channels under this view's TAG; nothing here waits for
            // the reply.
            requestData();
        }
    }

    private void requestData(){
        CoreManager.getCore(IProtocol.class).queryAllMyChannelList(CoreManager.getAuthCore().getUserId(), TAG);
    }
    public void hide(){
        // Visibility is not changed here; closing is left to the listener's toClose, and without a
        // listener hide() does nothing.
        if (mListener != null) {
            mListener.toClose();
        }
    }


    /**
     * 拥有的频道
     */
    public void updateChannels(List<MobileGameInfo> channelList) {
        // Only owned, non-null entries are kept. A sid already present moves to the end, so a list
        // [A, B] updated with [A] becomes [B, A].
        if (!FP.empty(channelList)) {
            for (MobileGameInfo info : channelList) {
                if (info != null && info.isOwner()) {
                    removeSameMobileInfo(info);
                    mChannelList.add(info);
                }
            }
        }
        // Slots are redrawn even when the input is null or empty.
        updateChannelLogo(mChannelList);
    }

    private void removeSameMobileInfo(MobileGameInfo info) {
        // Removes at most the first entry with the same top sid. Returning right after the removal
        // stops the for-each loop from stepping over the changed list.
        if (!FP.empty(mChannelList)) {
            for (MobileGameInfo tmp : mChannelList) {
                if (tmp != null && tmp.getTopSid() == info.getTopSid()) {
                    mChannelList.remove(tmp);
                    return;
                }
            }
        }
    }


    public void updateChannelInfo(MobileChannelInfo info) {
        // Only a non-empty name or logo overwrites the stored channel. A sid not in the list
        // changes nothing, but the slots are still redrawn.
        if (info != null && !FP.empty(mChannelList)) {
            for (MobileGameInfo tmp : mChannelList) {
                if (tmp == null)
                    continue;
                if (tmp.getTopSid() == info.getTopSid()) {
                    if (!TextUtils.isEmpty(info.channelName)){
                        tmp.setChannelName(info.channelName);
                    }
                    if (!TextUtils.isEmpty(info.channelLogo)){
                        tmp.setChannelLogo(info.channelLogo);
                    }
                    break;
                }
            }

            updateChannelLogo(mChannelList);
        }
    }

    public void replaceChannels(List<MobileGameInfo> channelList) {
        // Clearing first makes the new list the complete set instead of a merge with earlier data.
        mChannelList.clear();
        updateChannels(channelList);
    }

    /**
     * 更新频道logo
     */
    private void updateChannelLogo(List<MobileGameInfo> channelList) {
        // Every slot is reset first, so slots beyond the channel count stay hidden and blank.
        firstImg.setVisibility(GONE);
        secondImg.setVisibility(GONE);
        thirdImg.setVisibility(GONE);
        firstTv.setText("");
        secondTv.setText("");
        thirdTv.setText("");

        int index= 0;
        // index counts only owned, non-null entries, so skipped entries leave no gap and entries
        // past the third are ignored.
        for (MobileGameInfo tmp : channelList) {
            if (tmp == null || !tmp.isOwner())
                continue;

            switch (index) {
                case 0:
                    // Loads the thumbnail into the slot's image, passing the default channel logo
                    // drawable as the default image.
                    ImageManager.instance().loadImage(getContext(), tmp.getThumbnailUrl(144), firstImg, R.drawable.icon_mobile_channel_logo_default);
                    firstImg.setVisibility(VISIBLE);
                    firstTv.setText(tmp.getChannelName());
                    break;
                case 1:
                    ImageManager.instance().loadImage(getContext(), tmp.getThumbnailUrl(144), secondImg, R.drawable.icon_mobile_channel_logo_default);
                    secondImg.setVisibility(VISIBLE);
                    secondTv.setText(tmp.getChannelName());
                    break;
                case 2:
                    ImageManager.instance().loadImage(getContext(), tmp.getThumbnailUrl(144), thirdImg, R.drawable.icon_mobile_channel_logo_default);
                    thirdImg.setVisibility(VISIBLE);
                    thirdTv.setText(tmp.getChannelName());
                    break;
                default:
                    break;
            }
            index++;
        }

    }

    /**
     * 设置监听器
     */
    public void setListener(OnChannelListener listener) {
        mListener = listener;
    }

    /**
     * Null until setListener is called; every use checks for null.
     */
    OnChannelListener mListener;

    /**
     * Callbacks through which the sheet hands navigation, creation and closing to its host.
     */
    public interface OnChannelListener {

        void toChannel(long sid);

        void toChannels();

        /**
         * 创建频道
         */
        void toCreate();

        void toClose();
    }
}
