/*
 * Bottom-sheet gift dialog for normal channels, call rooms and one-to-one chats. It shows gift
 * pages per tab (normal, magic, package, interactive, privilege), tracks the selected gift and
 * amount, and sends the gift to the receivers picked in a child GiftSelectorFragment, with the two
 * sharing state through GiftSelectorModel. Factory arguments set the default receiver, channel
 * type, a preset gift or a king-seat amount. onCreateView binds views, subscribes to prop,
 * balance, ticket and first-charge streams, then restores the last tab and gift from CommonPref. A
 * send click passes the parent-mode, receiver, gift, real-name and network checks before
 * sendGiftDetail builds a single- or multi-user request, whose outcome OnSendGiftSuccess or
 * OnSendGiftFailed handles; mPagerType, selectGiftInfo and mAdapter are the shared state read
 * across these paths.
 */
package com.yy.mobile.ui.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.core.CoreManager;
import app.cynerix.CyneRix;
import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;
import com.bumptech.glide.Glide;
import com.yy.mobile.R;
import com.yy.mobile.RxBus;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.calvitia.HalfWebViewDialog;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.StringExtKt;
import com.yy.mobile.ui.utils.ext.ViewModelExtKt;
import com.yy.mobile.ui.widget.MarqueeTextView;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.pager.NoScrollViewPager;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.lorranex.common.proto.YypBindPhone;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.diversion.IDiversion;
import com.garvato.business.kingseat.IKingSeatCore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.IPropCore.PropPagerType;
import com.garvato.business.prop.PropPageInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.prop.VerifyUserLevelBean;
import com.garvato.business.revenue.BaseRevenueResponse;
import com.garvato.business.revenue.ConsumeAndUseRequest;
import com.garvato.business.revenue.ConsumeAndUseResponse;
import com.garvato.business.revenue.ConsumeMultiUserRequest;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PropsItem;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeModel;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.statistic.IMetricsReportCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * 打开礼物框
 */
public class ChannelGiftDialog extends RxDialogFragment implements View.OnClickListener {
    public static final String TAG = "ChannelGiftDialog";

    public static final String KEY_FIRST_OPEN_GIFT_DIALOG = "key_first_open_gift_dialog";
    /**
     * CommonPref keys. KEY_GIFT_COUNT holds the last chosen amount, which is reused when a normal
     * or package gift is selected. KEY_LAST_PAGER_TYPE holds the value of the last tab and is
     * restored in onCreateView. KEY_SELECTED_GIFT_ID is written when an amount is picked, while
     * gift restoring reads KEY_GIFT_PROP_ID.
     */
    public static final String KEY_GIFT_COUNT = "key_gift_count";
    public static final String KEY_GIFT_PROP_ID = "key_gift_propId";
    public static final String KEY_LAST_PAGER_TYPE = "key_last_pager_type";
    public static final String KEY_SELECTED_GIFT_ID = "key_selected_gift_id";

    /**
     * Pref flag that defaults to true and is set to false once the king-seat guide popup has been
     * shown, so that tip appears only on the first open from the king-seat dialog.
     */
    public static final String KEY_FIRST_SHOW_KING_SEAT_DIALOG = "KEY_FIRST_SHOW_KING_SEAT_DIALOG";
    /**
     * Values of mChannelType. CALL_ROOM_TYPE and IM_1V1_TYPE hide the interactive and privilege
     * tabs, and the three values pick the from code passed to recharge pages: 1 for normal, 6 for
     * call room, 2 for one-to-one.
     */
    public static final int NORMAL_CHANNEL_TYPE = 1; //普通频道
    public static final int CALL_ROOM_TYPE = 2; //CallRoom
    public static final int IM_1V1_TYPE = 3; //IM1v1
    /**
     * Offscreen page limit given to the view pager for both the normal adapter and the interactive
     * adapter.
     */
    public static final int PRE_LOAD_PAGE_SIZE = 1;

    /**
     * Pref flag that defaults to true and is cleared right after the package guide popup is shown.
     */
    public static final String KEY_FIRST_SHOW_PACKAGE_GUID_DIALOG = "KEY_FIRST_SHOW_PACKAGE_GUID_DIALOG";
    /**
     * Created on first use by getGiftBarDialogManager with mGiftBarListener, and released in
     * onDismiss.
     */
    public GiftBarDialogManager mGiftBarDialogManager;

    public View giftTopLayout;
    public TextView tvRecharge;
    public SVGAImageView tvFirstRecharge;
    public TextView tvBalance;
    public TextView tvPinkDiamondCount;
    public LinearLayout emptyInteractive;
    public View emptyView;
    public TextView retryInteractive;
    public View loadView;
    public NoScrollViewPager mViewPager;
    public TextView mSendGift;
    public TextView tvOrder;
    public TextView tvGiftNum;
    public LinearLayout mIndicatorLayout;
    /**
     * One dot per gift page, rebuilt by updateIndicatorViews and recoloured by the page listener
     * in updateGiftViewPager; entry i of this list stands for page i.
     */
    public List<ImageView> mIndicatorViews = new ArrayList<>();
    /**
     * Adapter for every tab except interactive. It stays null until the first gift list emission
     * reaches initRxJava, which is why many checks return early on null.
     */
    public ChannelGiftAdapter mAdapter;
    /**
     * Interactive-tab adapter; a new one is created on every updateInteractiveGiftViewPager call.
     */
    public ChannelGiftRvAdapter mRvAdapter;
    public int mChannelType = NORMAL_CHANNEL_TYPE;
    /**
     * Currently selected gift, set only by selectGiftListener. The send path and the amount button
     * refuse to act while it is null.
     */
    public PropsModel selectGiftInfo;
    /**
     * Current tab. It starts as NORMAL or INTERACTIVE from the arguments, then follows the radio
     * group, the pref restore, recoverGiftPageType and showConfessionGift.
     */
    public IPropCore.PropPagerType mPagerType = IPropCore.PropPagerType.NORMAL;
    /**
     * Holds the Rx subscriptions of this dialog; it is cleared after super.onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public ViewStub mViewStubEmptyPackageView;
    public View mViewEmptyPackageView;
    public PopupWindow mGuideTipPopupView;
    public MarqueeTextView packageExpireTips;
    public MarqueeTextView rollTicketTips;
    public RelativeLayout rlGiftTip;
    public RoundCornerImageView mTopActivityBanner;
    /**
     * 是否1+8频道
     */
    public boolean isChannelAmuseType = CoreManager.getCore(ITemplateCore.class).isAmuse1Plus8();
    public RadioGroup mGiftTypeRadioGroup;
    public RadioButton mGiftMagicRadioButton;
    public RadioButton mGiftPackageRadioButton;
    public RadioButton mInteractiveRadioButton;
    public RadioButton mGiftNormalRadioButton;
    public RadioButton mPrivilegeRadioButton;

    /** 是否正在选择王座礼物 */
    public boolean isChoosingKingGift = false;
    /** 是否从王座弹窗打开礼物列表（抢宝座） */
    public boolean isOpenFromKingDialog = false;
    /** 宝座礼物默认价格 */
    public int mDefaultAmount = -1;
    /**
     * 是否显示互动礼物tab
     */
    public boolean isShowInterativeTab = false;
    //互动礼物入口
    public int interativeEnterType = 0;
    //是否首充用户
    public boolean isFirstConsume = false;
    public TimeOutProgressDialog timeOutProgressDialog;
    /**
     * Kept from getFirstConsumeBanner when the user is a first-time payer; its half-window URL is
     * used when an interactive send fails for lack of balance.
     */
    public YypView.FirstConsumeBannerConfig mFirstConsumeBannerConfig;
    //首次进入互动礼物时清理选中的用户
    public boolean cleanInteractiveUserid = true;

    //指定选中的礼物id
    public long mDefaultGiftId = -1;
    public boolean isDefaultRadio = false; //默认进入flag
    public boolean isFirstEnter = false;
    public long interactiveGiftId; //指定传入互动礼物id
    /** 表白礼物 */
    public boolean selectConfessionGift;
    /**
     * Default receiver built from the arguments in onCreate. Its userId becomes the default
     * selected user on GiftSelectorModel and is checked for being on mic.
     */
    public ChannelUserInfo curUserInfo = null;

    /** 礼物弹框记录礼物选择*/
    public enum GiftKey {
        KEY_NORMAL,
        KEY_MICQUENE,
        KEY_AMUSE,
        KEY_AMUSE_INTERACTIVE
    }

    /**礼物选择的用户记忆key*/
    public static String getGiftKey(GiftKey type){
        // Each key ends with the current subSid, so the remembered receiver is kept per
        // sub-channel; for example KEY_AMUSE in subSid 123 gives key_gift_amuse_uid_123.
        switch (type){
            case KEY_MICQUENE:
                return "key_gift_micquene_uid_" + CoreManager.getChannelCore().getCurrentChannelInfo().subSid;
            case KEY_AMUSE:
                return "key_gift_amuse_uid_" + CoreManager.getChannelCore().getCurrentChannelInfo().subSid;
            case KEY_AMUSE_INTERACTIVE:
                return "key_gift_amuse_interactive_uid_" + CoreManager.getChannelCore().getCurrentChannelInfo().subSid;
            default:
                return "key_gift_select_uid_" + CoreManager.getChannelCore().getCurrentChannelInfo().subSid;
        }
    }
    /**互动tab礼物 值*/
    public String getInterativeGiftKey(){
        // Joins subSid and the logged-in uid with no separator, e.g. subSid 12 and uid 345 give
        // key_selected_interactive_gift_id12345. The value stored under it is the last interactive
        // gift id.
        return "key_selected_interactive_gift_id"+ CoreManager.getChannelCore().getCurrentChannelInfo().subSid+ CoreManager.getAuthCore().getUserId();
    }

    public static ChannelGiftDialog newInstance(long defaultUid, String defaultSidName, String defaultSidUrl, int defaultSidIndex, int channelType) {
        // Delegates with defaultPropId -1, which the restore code treats as no preset gift because
        // only positive ids are used.
        return newInstanceWithGift(defaultUid, defaultSidName, defaultSidUrl, defaultSidIndex, channelType, -1);
    }

    /**
     * All factories store values under the bundle keys that onCreate reads; a key a factory omits
     * falls back to onCreate's default, such as giftId -1, defaultAmount -1 and
     * interativeEnterType 0.
     */
    public static ChannelGiftDialog newInstanceWithGift(long defaultUid, String defaultSidName, String defaultSidUrl, int defaultSidIndex, int channelType, long defaultPropId) {
        ChannelGiftDialog channelGiftDialog = new ChannelGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", defaultUid);
        bundle.putString("userName", defaultSidName);
        bundle.putString("logoUrl", defaultSidUrl);
        bundle.putInt("logoIndex", defaultSidIndex);
        bundle.putInt("channelType", channelType);
        bundle.putLong("giftId", defaultPropId);
        channelGiftDialog.setArguments(bundle);
        return channelGiftDialog;
    }

    /**
     * 从王座弹窗打开礼物列表（抢宝座）
     */
    public static ChannelGiftDialog newInstance(long defaultUid, String defaultSidName, String defaultSidUrl, int defaultSidIndex, int channelType, int defaultAmount) {
        // Only this factory puts defaultAmount. Any value other than -1 makes onCreate set
        // isOpenFromKingDialog, which relabels the send button and selects the king-seat gift when
        // the pages are built.
        ChannelGiftDialog channelGiftDialog = new ChannelGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", defaultUid);
        bundle.putString("userName", defaultSidName);
        bundle.putString("logoUrl", defaultSidUrl);
        bundle.putInt("logoIndex", defaultSidIndex);
        bundle.putInt("channelType", channelType);
        bundle.putInt("defaultAmount", defaultAmount);
        channelGiftDialog.setArguments(bundle);
        return channelGiftDialog;
    }


    /* 礼物弹框 礼物选择*/
    public static ChannelGiftDialog newInstanceWithGiftInteractive(long defaultUid, String defaultSidName, String defaultSidUrl, int defaultSidIndex, int channelType, long defaultPropId, int interativeEnterType, long interactiveUserId, long giftId) {
        // A non-zero interativeEnterType opens the dialog on the interactive tab.
        // interactiveGiftId is written to the interactive-gift pref when that tab is initialised
        // and is then zeroed.
        ChannelGiftDialog channelGiftDialog = new ChannelGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", defaultUid);
        bundle.putString("userName", defaultSidName);
        bundle.putString("logoUrl", defaultSidUrl);
        bundle.putInt("logoIndex", defaultSidIndex);
        bundle.putInt("channelType", channelType);
        bundle.putLong("giftId", defaultPropId);
        bundle.putInt("interativeEnterType", interativeEnterType);
        bundle.putLong("interactiveUserId", interactiveUserId);
        bundle.putLong("interactiveGiftId", giftId);
        channelGiftDialog.setArguments(bundle);
        return channelGiftDialog;
    }

    /** 礼墙
     * @param selectConfessionGift 表白礼物
     */
    public static ChannelGiftDialog newInstanceConfessionGift(long defaultUid, String defaultSidName, String defaultSidUrl, int defaultSidIndex, int channelType,  boolean selectConfessionGift) {
        // selectConfessionGift makes updateGiftViewPager select the first confession gift of the
        // normal tab instead of the remembered gift.
        ChannelGiftDialog channelGiftDialog = new ChannelGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", defaultUid);
        bundle.putString("userName", defaultSidName);
        bundle.putString("logoUrl", defaultSidUrl);
        bundle.putInt("logoIndex", defaultSidIndex);
        bundle.putInt("channelType", channelType);
        bundle.putBoolean("selectConfessionGift",selectConfessionGift);
        channelGiftDialog.setArguments(bundle);
        return channelGiftDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme);
        // Without arguments curUserInfo stays null and every field keeps its default, so the
        // dialog opens on the normal tab with no default receiver.
        if (getArguments() != null) {
            curUserInfo = new ChannelUserInfo();
            curUserInfo.userId = getArguments().getLong("userId", 0L);
            curUserInfo.name = getArguments().getString("userName", "");
            curUserInfo.logo = getArguments().getString("logoUrl", "");
            curUserInfo.logoIndex = getArguments().getInt("logoIndex", 0);
            mChannelType = getArguments().getInt("channelType", NORMAL_CHANNEL_TYPE);
            mDefaultAmount = getArguments().getInt("defaultAmount", -1);
            mDefaultGiftId = getArguments().getLong("giftId", -1L);
            interativeEnterType = getArguments().getInt("interativeEnterType", 0);
            interactiveGiftId = getArguments().getLong("interactiveGiftId", 0L);
            selectConfessionGift = getArguments().getBoolean("selectConfessionGift", false);
            // A positive enter type starts on the interactive tab here; onCreateView also forces
            // that tab for any non-zero type.
            mPagerType = interativeEnterType > 0 ? IPropCore.PropPagerType.INTERACTIVE : IPropCore.PropPagerType.NORMAL;
            MLog.info(TAG, "onCreate: getArguments()  curUserInfo:" + curUserInfo + ",mDefaultAmount:" + mDefaultAmount
                    + ",mDefaultGiftId:" + mDefaultGiftId + ",interativeEnterType:" + interativeEnterType
                    + ",interactiveGiftId:" + interactiveGiftId);
        }
        MLog.info(TAG, "onCreate: isChannelAmuseType:" + isChannelAmuseType + ",mChannelType:" + mChannelType);
        // Example: newInstance(..., 520) stores defaultAmount 520, so isOpenFromKingDialog becomes
        // true; factories that never put the key read -1 and leave it false.
        if (mDefaultAmount != -1) {
            isOpenFromKingDialog = true;
        }
        // Registered as a core client here and removed again in onDestroy.
        CoreManager.addClient(this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the window closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(2131820785);
        UserInfo loginUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        // When the cached login user or its nickname is missing, a detail request is started;
        // getNickName later reads the cached login user to fill the sender name of each send.
        if (loginUserInfo == null || FP.empty(loginUserInfo.nickName)) {
            MLog.info(TAG, "getCacheLoginUserInfo empty request");
            CoreManager.getUserCore().requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        // The king-seat amount goes back to its no-amount value -1 after dismissing;
        // isOpenFromKingDialog itself is left as it is.
        super.dismiss();
        mDefaultAmount = -1;
    }

    /**
     * Linear scan of the charge core's current package items by props id; returns null when the
     * list is null or nothing matches. A non-null result marks the gift as a package gift for the
     * real-name check in sendAmuseGiftAction.
     */
    private PropsItem getPropFromPackage(long propsId) {
        List<PropsItem> packageProps = CoreManager.getCore(IChargeCore.class).getCurrentPackageProps();
        if (packageProps != null) {
            for (PropsItem item : packageProps) {
                if (propsId == item.propsId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Only validates typed input from the gift bar and toasts on an empty, zero or over-99999
     * amount; it never writes tvGiftNum or the saved count. Example: "0" gives the zero toast,
     * "100000" the limit toast, "50" nothing.
     */
    private void handlerGiftNum(String text) {
        if (!FP.empty(text)) {
            long giftNum = Long.valueOf(text);
            if (giftNum == 0) {
                safeToast("礼物数量不能为0");
            } else if (giftNum > 99999) {
                safeToast(String.format("礼物数量不能为超过%d", 99999));
            }
        } else {
            safeToast("请输入礼物数量");
        }
    }

    /**
     * Created on first use and reused until onDismiss releases it.
     */
    private GiftBarDialogManager getGiftBarDialogManager() {
        if (mGiftBarDialogManager == null) {
            mGiftBarDialogManager = new GiftBarDialogManager(getActivity(), mGiftBarListener);
        }
        return mGiftBarDialogManager;
    }

    /**
     * Receives amount events from the gift bar dialogs.
     */
    public GiftBarDialogManager.GiftBarListener mGiftBarListener = new GiftBarDialogManager.GiftBarListener() {
        @Override
        public void onInputAmount(String amount) {
            handlerGiftNum(amount);
        }

        @Override
        public void onSelectAmountClick(int amount) {
            // The picked amount becomes the default for later normal and package selections
            // through KEY_GIFT_COUNT.
            CommonPref.instance().putInt(KEY_GIFT_COUNT, amount);
            if (selectGiftInfo != null) {
                CommonPref.instance().putLong(KEY_SELECTED_GIFT_ID, selectGiftInfo.getPropsId());
            }
            tvGiftNum.setText(String.valueOf(amount));
            //抢宝座时选择数量后直接赠送
            if (isChoosingKingGift) {
                sendGift();
            }
        }
    };

    private void safeToast(String text) {
        // Toasts only while the fragment is added and its activity is alive, so callbacks that
        // arrive after the dialog has closed do not touch a destroyed activity.
        if (getActivity() != null && isAdded() && !getActivity().isDestroyed()) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only for a 1+8 template inside a normal channel; call-room and one-to-one contexts are
     * excluded even under that template.
     */
    private boolean isChannelAmuseType() {
        return isChannelAmuseType && mChannelType == NORMAL_CHANNEL_TYPE;
    }

    /** 0901_0002 来源：私聊为4，其余为1 */
    private String getReportEvent0901_0002FromType() {
        // The value fills the from parameter of the account routes opened by onClick_aroundBody0
        // and toMyPinkDiamondPage.
        if (mChannelType == IM_1V1_TYPE) {
            return "4";
        }
        return "1";
    }

    /** （上麦）用户点击礼物相关信息的统计 event ID: 0303_0017; */
    public void reportMicClickGift(String type) {
        // Reports only in call rooms. It uses the first current receiver's uid, or an empty string
        // when none is selected; the tab id is 2 once a tab change happened after onResume, else
        // 1. Type codes used in this class: 1 normal, 2 magic, 3 package selection, 5 recharge, 6
        // amount list.
        if (mChannelType == CALL_ROOM_TYPE) {
            GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
            if(model == null){
                MLog.info(TAG, "reportMicClickGift model is null");
                return;
            }
            List<RevenueUserInfo> receiveUsers = model.getSendGiftUser();
            String uId = "";
            if (!FP.empty(receiveUsers) && receiveUsers.size() > 0) {
                uId = String.valueOf(receiveUsers.get(0).getUid());
            }
            String tabId = "1";
            if (isDefaultRadio) {
                tabId = "2";//默认进入的礼物tab
            }
            CoreManager.getStatisticCore().reportEvent0303_0017(type, tabId, uId);
        }
    }

    /** 上麦礼物赠送结果 0303_0018 */
    public void reportMicGiftResult(String sendResult, String micUid) {
        CoreManager.getStatisticCore().reportEvent0303_0018(sendResult, micUid);
    }

    /** 送礼结果统计 1013_0067 */
    public void reportSendGift(PropsModel giftInfo, int result, int receiveUserCount) {
        // Maps the send result to report fields; more than one receiver gives send type 2. Result
        // 1 is success with an empty reason, -3 gives reason 1, -6 or 2 give reason 2, and
        // anything else, including the 3 passed for a thrown error, gives reason 3.
        // checkPackageCountLimit passes 2.
        String topSid = CoreManager.getCore(ITemplateCore.class).getReoprtType();
        //单人或多人
        String giftsendType = receiveUserCount > 1 ? "2" : "1";
        //礼物id
        String giftname = giftInfo != null ? String.valueOf(giftInfo.getPropsId()) : "0";
        //成功为1，否则为2
        String successFlag = result == 1 ? "1" : "2";
        //失败原因，成功时为空
        String failReason;
        switch (result) {
            case 1:
                failReason = "";
                break;
            case -3:
                failReason = "1";
                break;
            case -6:
            case 2:
                failReason = "2";
                break;
            default:
                failReason = "3";
                break;
        }
        CoreManager.getStatisticCore().reportEvent1013_0067(topSid, giftsendType, giftname, successFlag, failReason);
    }

    /** 互动礼物送礼事件：   0902_0008*/
    public void reportSendInteractiveGift(String type, PropsModel giftInfo, List<RevenueUserInfo> receiveUsers) {
        // Send object is 1 for one receiver; for several receivers it is 2 under a 1+8 template or
        // 3 under 1+N, and it stays empty otherwise. giftNum is diamond price times the gift's own
        // number, e.g. 10 × 5 = 50.
        String sendObject = "";//1：单人  2：1+8  3：1+N
        if (FP.size(receiveUsers) == 1) {
            sendObject = "1";
        } else if (FP.size(receiveUsers) > 1) {
            if (CoreManager.getTemplateCore().isAmuse1Plus8()) {
                sendObject = "2";
            } else if (CoreManager.getTemplateCore().isAmuse1PlusN()) {
                sendObject = "3";
            }
        }
        String diamondType = giftInfo != null ? String.valueOf(giftInfo.getOrderName()) : "";

        String giftId = giftInfo != null ? String.valueOf(giftInfo.getGiftId()) : "";

        String giftNum = giftInfo != null ? String.valueOf(giftInfo.getDiamondPrice() * giftInfo.getGiftNumber()) : "";

        String recUids = "";
        if (!FP.empty(receiveUsers)) {//接收者uid以"_"连接
            recUids = listToString(receiveUsers);
        }
        //type：1 成功，2 首充跳转，3 余额不足
        CoreManager.getStatisticCore().reportEvent0902_0008(type, sendObject, diamondType, giftId, giftNum, recUids);
    }

    /**
     * Joins receiver uids with underscores, e.g. uids 10, 20, 30 give 10_20_30; an empty list
     * gives an empty string.
     */
    private String listToString(List<RevenueUserInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                //最后一个元素不加分隔符
                sb.append(list.get(i).getUid());
            } else {
                sb.append(list.get(i).getUid()).append("_");
            }
        }
        return sb.toString();
    }



    /**
     * Rebuilds the page dots from scratch: with totalPage 3 and the pager on item 1 it adds three
     * dots, the second one selected, each padded 4dp left and right. Zero or one page clears the
     * dots, and swiping is allowed only with more than one page.
     */
    private void updateIndicatorViews(int totalPage) {
        if (totalPage > 1) {
            mIndicatorLayout.removeAllViews();
            mIndicatorViews.clear();
            final int horizontalMargin = (int) ResolutionUtils.convertDpToPixel(4, getActivity());
            for (int i = 0; i < totalPage; i++) {
                if (getActivity() != null) {
                    ImageView indicator = new ImageView(getActivity());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    indicator.setPadding(horizontalMargin, 0, horizontalMargin, 0);
                    indicator.setLayoutParams(lp);
                    indicator.setScaleType(ImageView.ScaleType.CENTER);
                    if (i == mViewPager.getCurrentItem()) {
                        indicator.setImageResource(R.drawable.icon_gift_indicator_selected);
                    } else {
                        indicator.setImageResource(R.drawable.icon_gift_indicator_normal);
                    }
                    mIndicatorViews.add(indicator);
                    mIndicatorLayout.addView(indicator);
                }
            }
        } else {
            mIndicatorLayout.removeAllViews();
            mIndicatorViews.clear();
        }
        mViewPager.setCanScroll(totalPage > 1);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and listeners are bound first, then data subscriptions are started, then the tab
        // is restored, because both the restore and the subscriptions write to these views.
        View view = inflater.inflate(R.layout.layout_channel_gift_dialog, container, false);
        mViewPager = view.findViewById(R.id.view_pager);
        loadView = view.findViewById(R.id.rl_load_view);
        emptyView = view.findViewById(R.id.rl_empty_view);
        retryInteractive = view.findViewById(R.id.rl_retry_interactive);
        emptyInteractive = view.findViewById(R.id.rl_empty_interactive);
        tvGiftNum = view.findViewById(R.id.tv_gift_num);
        tvOrder = view.findViewById(R.id.tv_order);
        tvRecharge = view.findViewById(R.id.tv_recharge);
        tvFirstRecharge = view.findViewById(R.id.tv_first_recharge);
        mSendGift = view.findViewById(R.id.tv_send_gift);
        tvBalance = view.findViewById(R.id.tv_balance);
        tvPinkDiamondCount = view.findViewById(R.id.tv_pink_diamond_count);
        mIndicatorLayout = view.findViewById(R.id.indicator_layout);
        packageExpireTips = view.findViewById(R.id.tv_package_expire);
        rollTicketTips = view.findViewById(R.id.tv_roll_tickets_desc);
        rlGiftTip = view.findViewById(R.id.rl_gift_tip);
        giftTopLayout = view.findViewById(R.id.fl_gift_top);
        mGiftTypeRadioGroup = view.findViewById(R.id.radio_group_gift_type);
        mGiftMagicRadioButton = view.findViewById(R.id.rb_gift_magic);
        mGiftPackageRadioButton = view.findViewById(R.id.rb_gift_bag);
        mInteractiveRadioButton = view.findViewById(R.id.rb_interactive);
        mGiftNormalRadioButton = view.findViewById(R.id.rb_gift_normal);
        mPrivilegeRadioButton = view.findViewById(R.id.rb_gift_privilege);
        mTopActivityBanner = view.findViewById(R.id.iv_top_activity_banner);
        mViewStubEmptyPackageView = view.findViewById(R.id.vs_empty_package);
        tvRecharge.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        tvBalance.setOnClickListener(this);
        mSendGift.setOnClickListener(this);
        tvGiftNum.setOnClickListener(this);
        tvPinkDiamondCount.setOnClickListener(this);
        retryInteractive.setOnClickListener(this);
        mTopActivityBanner.setOnClickListener(this);
        giftTopLayout.setOnClickListener(this);
        // The balance streams and the first guide tip start before any tab is chosen.
        initBalanceView();
        checkPopTips();
        if (isOpenFromKingDialog) {
            mSendGift.setText("抢宝座");
        }
        // Tab listener: clears the banner, maps the checked button to mPagerType, stores it under
        // KEY_LAST_PAGER_TYPE, then either shows the interactive pager or points the shared
        // mAdapter at the new type, and finally publishes the type to the view model.
        mGiftTypeRadioGroup.setOnCheckedChangeListener((buttonView, checkedId) -> {
                //切换tab时清除banner
                mTopActivityBanner.clearAnimation();
                mTopActivityBanner.setVisibility(View.GONE);
                // isFirstEnter turns true in onResume, so only tab changes after the dialog
                // resumed mark the tab as non-default for reportMicClickGift.
                if (isFirstEnter) {
                    isDefaultRadio = true;
                }
                switch (checkedId) {
                    case R.id.rb_gift_normal:
                        mPagerType = IPropCore.PropPagerType.NORMAL;
                        break;
                    case R.id.rb_gift_magic:
                        // Magic gifts are sent one at a time, so the amount resets to 1.
                        tvGiftNum.setText("1");
                        mPagerType = IPropCore.PropPagerType.MAGIC;
                        break;
                    case R.id.rb_gift_bag:
                        mPagerType = IPropCore.PropPagerType.PACKAGE;
                        CoreManager.getStatisticCore().reportEvent1013_0066();
                        break;
                    case R.id.rb_interactive:
                        String roomId = String.valueOf(CoreManager.getChannelCore().getCurrentChannelInfo().topSid);
                        String subsid = String.valueOf(CoreManager.getChannelCore().getCurrentChannelInfo().subSid);
                        // During the initial restore isUploadBuried is false, so the entry event
                        // carries the caller's enter type and is skipped when that type is 0;
                        // after onCreateView finishes, a manual switch reports entry type 3.
                        if (!isUploadBuried) {//默认路径上报埋点
                            if (interativeEnterType != 0) {
                                CoreManager.getStatisticCore().reportEvent0902_0007(String.valueOf(interativeEnterType), roomId, subsid);
                            }
                        } else {
                            //切换tab时上报
                            CoreManager.getStatisticCore().reportEvent0902_0007("3", roomId, subsid);
                        }
                        mPagerType = IPropCore.PropPagerType.INTERACTIVE;
                        // Moves any caller-supplied interactive gift id into the pref before the
                        // interactive pager reads it.
                        initInteractiveGiftId();
                        break;
                    case R.id.rb_gift_privilege:
                        mPagerType = IPropCore.PropPagerType.PRIVILEGE;
                        break;
                    default:
                        break;
                }
                CommonPref.instance().put(KEY_LAST_PAGER_TYPE, mPagerType.getValue());
                // The interactive tab uses its own adapter and no page dots; other tabs reuse
                // mAdapter with its page for that type, re-run the expire, empty and privilege
                // checks, and hide the interactive empty view.
                if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
                    updateInteractiveGiftViewPager(CoreManager.getCore(IPropCore.class).getInteractiveGift());
                    updateIndicatorViews(0);
                    checkShowPackageEmptyView();
                } else {
                    if (mAdapter != null) {
                        mAdapter.setPagerType(mPagerType);
                        mViewPager.setAdapter(mAdapter);
                        mViewPager.setOffscreenPageLimit(PRE_LOAD_PAGE_SIZE);
                        mViewPager.setCurrentItem(mAdapter.getCurrentPage(), true);
                        updateIndicatorViews(mAdapter.getTotalPage());
                    }
                    checkShowPackageExpireGiftTip();
                    checkShowPackageEmptyView();
                    checkShowPrivilegeEmptyView();
                    emptyInteractive.setVisibility(View.GONE);
                }
                showOrderBtn(mPagerType);
                changePageType();
            }
        );
        initRxJava();
        queryData();
        showInteractiveaTab();
        hidePrivilegeTab();   //call room与私聊去掉专属tab
        // Restores the last tab. A stored interactive tab is ignored unless this open started on
        // it, any non-zero enter type forces interactive, and a hidden interactive tab falls back
        // to normal. Example: stored interactive with a plain open gives NORMAL; stored magic
        // checks the magic button.
        String pagerTypeValue = CommonPref.instance().get(KEY_LAST_PAGER_TYPE);
        if (mPagerType != IPropCore.PropPagerType.INTERACTIVE
                && IPropCore.PropPagerType.INTERACTIVE.getValue().equals(pagerTypeValue)) {
            pagerTypeValue = mPagerType.getValue();
        }
        if (interativeEnterType != 0) {
            pagerTypeValue = IPropCore.PropPagerType.INTERACTIVE.getValue();
        }
        int checkedId;
        if (IPropCore.PropPagerType.MAGIC.getValue().equals(pagerTypeValue)) {
            checkedId = R.id.rb_gift_magic;
            mGiftMagicRadioButton.setChecked(true);

        } else if (IPropCore.PropPagerType.PACKAGE.getValue().equals(pagerTypeValue)) {
            checkedId = R.id.rb_gift_bag;
            mGiftPackageRadioButton.setChecked(true);
        } else if (IPropCore.PropPagerType.INTERACTIVE.getValue().equals(pagerTypeValue)) {
            if (isShowInterativeTab) {
                mPagerType = IPropCore.PropPagerType.INTERACTIVE;
                checkedId = R.id.rb_interactive;
                updateInteractiveGiftViewPager(CoreManager.getCore(IPropCore.class).getInteractiveGift());
                mInteractiveRadioButton.setChecked(true);
            } else {
                checkedId = R.id.rb_gift_normal;
                mGiftNormalRadioButton.setChecked(true);
                mPagerType = IPropCore.PropPagerType.NORMAL;
            }
        } else if (IPropCore.PropPagerType.PRIVILEGE.getValue().equals(pagerTypeValue)) {
            checkedId = R.id.rb_gift_privilege;
            mPrivilegeRadioButton.setChecked(true);
        } else {
            checkedId = R.id.rb_gift_normal;
            mGiftNormalRadioButton.setChecked(true);
        }
        // Checking a button runs the listener above, which sets mPagerType and the saved tab for
        // the chosen button.
        mGiftTypeRadioGroup.check(checkedId);
        // From here on, interactive tab switches report entry type 3.
        isUploadBuried = true;
        checkShowPackageTab();
        checkShowPackageEmptyView();
        checkShowPrivilegeEmptyView();
        // The recharge, balance and pink diamond entries stay disabled for one second after
        // opening; both the success and the error branch of the delay enable them again, and the
        // delay is bound to the fragment lifecycle.
        tvRecharge.setEnabled(false);
        tvPinkDiamondCount.setEnabled(false);
        tvBalance.setEnabled(false);
        mCompositeDisposable.add(
                io.reactivex.Maybe.just(true).delay(1, TimeUnit.SECONDS)
                        .compose(this.<Boolean>bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Boolean>) (ok) -> {
                            tvRecharge.setEnabled(true);
                            tvPinkDiamondCount.setEnabled(true);
                            tvBalance.setEnabled(true);
                        }, (Consumer<Throwable>) (throwable) -> {
                            tvRecharge.setEnabled(true);
                            tvPinkDiamondCount.setEnabled(true);
                            tvBalance.setEnabled(true);
                        })
        );
        changePageType();
        // Shares the channel type and default receiver with the selector fragment through the view
        // model, and warns when a default receiver in a normal channel is not on mic.
        GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
        if (model != null) {
            model.getChannelType().setValue(mChannelType);
            Long defaultUid = null;
            if (curUserInfo != null) {
                defaultUid = curUserInfo.userId;
            }
            model.setDefaultTabSelectUser(mPagerType, defaultUid);
            checkUserNoOnMicToast(defaultUid);
        }
        // The receiver picker is added after the model is filled; commitAllowingStateLoss lets the
        // commit go through even after state was saved.
        getChildFragmentManager().beginTransaction().replace(R.id.gift_fragment_container, new GiftSelectorFragment()).commitAllowingStateLoss();
        return view;
    }

    private void showOrderBtn(IPropCore.PropPagerType pageType) {
        // Interactive gifts are ordered with tvOrder while the amount and send buttons stay laid
        // out but invisible; every other tab shows the opposite.
        if (pageType == IPropCore.PropPagerType.INTERACTIVE) {
            tvGiftNum.setVisibility(View.INVISIBLE);
            mSendGift.setVisibility(View.INVISIBLE);
            tvOrder.setVisibility(View.VISIBLE);
        } else {
            tvGiftNum.setVisibility(View.VISIBLE);
            mSendGift.setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.INVISIBLE);
        }
    }

    private void checkUserNoOnMicToast(Long defaultUid) {
        // Checks only a positive default uid in a normal channel; call rooms and one-to-one chats
        // skip the on-mic check.
        if (defaultUid != null && defaultUid > 0) {
            if (mChannelType != IM_1V1_TYPE && mChannelType != CALL_ROOM_TYPE) {
                if (!CoreManager.getTemplateCore().isOnMic(defaultUid)){
                    safeToast("该用户已下麦或不在房间");
                    MLog.info(TAG, "checkUserNoOnMicToast:" + defaultUid);
                }
            }
        }
    }

    /**
     * False while onCreateView restores the initial tab, then true; decides which entry type the
     * interactive tab reports.
     */
    public boolean isUploadBuried = false;

    private void initInteractiveGiftId() {
        // One-shot: a positive caller id is saved under the interactive key and then cleared, so
        // later calls leave the user's own choice in place.
        if (interactiveGiftId > 0) {
            CommonPref.instance().putLong(getInterativeGiftKey(), interactiveGiftId);
            interactiveGiftId = 0;
        }
    }

    private void queryData() {
        // Starts the interactive gift query for the current top channel and re-evaluates the tab
        // on each result; if the dialog is on the interactive tab but the tab is no longer shown,
        // it falls back to normal.
        CoreManager.getCore(IPropCore.class).queryInteractiveGift(CoreManager.getChannelCore().getCurrentTopSid());
        CoreManager.getCore(IPropCore.class).getInteractiveListLiveData().observe(getViewLifecycleOwner(), (resp) -> {
            showInteractiveaTab();
            if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
                if (isShowInterativeTab) {
                    mPagerType = IPropCore.PropPagerType.INTERACTIVE;
                    updateInteractiveGiftViewPager(CoreManager.getCore(IPropCore.class).getInteractiveGift());
                    mInteractiveRadioButton.setChecked(true);
                } else {
                    mGiftNormalRadioButton.setChecked(true);
                    mPagerType = IPropCore.PropPagerType.NORMAL;
                    mGiftNormalRadioButton.setChecked(true);
                }
            }
        });
        CoreManager.getCore(IPropCore.class).reloadPropList();
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
        mCompositeDisposable.add(
                CoreManager.getCore(IDiversion.class).getRollTicket(CoreManager.getAuthCore().getUserId())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe((Consumer<MobservDiversion.YypRollTicketResp>) (resp) -> {
                                   MLog.info(TAG, "getRollTicket suc count:%s", resp.getCount());
                                    // A positive ticket count shows the roll ticket tip, which
                                    // takes precedence over the package expire tip.
                                    if (resp.getCount()> 0) {
                                        checkShowRollTicketTip(resp);

                                    }
                        }, (Consumer<Throwable>) (throwable) -> {
                            MLog.error(TAG, "get balance throwable:", throwable);

                        })
        );
        //getFirstConsumeBanner
        Disposable firstConsumeBannerSubscribe = CoreManager.getCore(IChargeCore.class).getFirstConsumeBanner()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((Consumer<YypView.FirstConsumeBannerConfig>) (FirstConsumeBannerConfig) -> {
                            // The first-charge entry shows only when the config's switch is open
                            // and the user is a first consumer; otherwise the plain recharge
                            // button is shown.
                            if (FirstConsumeBannerConfig != null && FirstConsumeBannerConfig.getIsOpenSwitch() && FirstConsumeBannerConfig.getIsFirstConsumer()) {
                                MLog.info(TAG, "isFirstConsumer true");
                                mFirstConsumeBannerConfig = FirstConsumeBannerConfig;
                                isFirstConsume = true;
                                showFirstChargeView(true, mFirstConsumeBannerConfig);
                            } else {
                                isFirstConsume = false;
                                showFirstChargeView(false, FirstConsumeBannerConfig);
                            }
                        }, (Consumer<Throwable>) (throwable) -> {
                            MLog.error(TAG, "getFirstConsumeBanner throwable:", throwable);
                        }
                );
        mCompositeDisposable.add(firstConsumeBannerSubscribe);


        // 充值结果：充值成功后隐藏首充入口
        Disposable chargeResultSubscribe = RxUtils.instance().addObserver("CHARGE_RESULT_EVENT")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Object>) (Object object) -> {
                            // A successful charge hides the first-charge entry and clears
                            // isFirstConsume, so a later interactive send that lacks balance opens
                            // the normal charge dialog.
                            Boolean isSuc = (Boolean) object;
                            MLog.info(TAG, "CHARGE_RESULT_EVENT isSuc:" + isSuc);
                            if (isSuc != null && isSuc) {
                                isFirstConsume = false;
                                showFirstChargeView(false, null);
                            }
                        }, (Consumer<Throwable>) (throwable) -> {
                            MLog.error(TAG, "CHARGE_RESULT_EVENT err:", throwable);
                        }
                );
        // Result of the level query started by dumpSuperCar; it acts only while the selected gift
        // is a privilege prop. User level plus 1000 must reach the subtype: level 5 with subtype
        // 1005 sends, while subtype 1006 opens the page from the bean URL.
        CoreManager.getCore(IPropCore.class).getVerifyUserLevelLiveData().observe(getViewLifecycleOwner(), (VerifyUserLevelBean bean) -> {
            if (selectGiftInfo != null && selectGiftInfo.isPrivilegeProp() && bean != null) {
                GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
                if(model == null){
                    MLog.info(TAG, "sendAmuseGiftAction model is null");
                    return;
                }
                List<RevenueUserInfo> userInfos = model.getSendGiftUser();
                String subtype = selectGiftInfo.getPropsSubType();
                String url = bean.getUrl();
                String userLevel = bean.getUserLevel();
                if ((StringUtils.safeParseInt(userLevel) + 1000) >= StringUtils.safeParseInt(subtype)) {
                    sendGiftDetail(userInfos);
                } else {
                    dumpSuperCarPage(url);
                }
            }
        });
        mCompositeDisposable.add(chargeResultSubscribe);

    }


    private void dumpSuperCarPage(String webUrl) {
        // Nothing opens for an empty URL.
        if(TextUtils.isEmpty(webUrl)){
            return;
        }
        PrivilegeGiftDialog.Companion.newInstance(webUrl)
                .show(getActivity().getSupportFragmentManager(), "web_pop_dialog_fragment");
    }


    /**
     * Sends selectGiftInfo. Interactive gifts send their own number, other tabs the amount in
     * tvGiftNum. One receiver uses the single-user request and several the multi-user one;
     * curSelectUser, with -1 and the all-mic label unless there is exactly one receiver, is only
     * logged by getNickName.
     */
    private void sendGiftDetail(List<RevenueUserInfo> receiveUsers) {
        // 监控
        IMetricsReportCore.ISuccessRateReporter reporter = CoreManager.getCore(IMetricsReportCore.class).keyEventReporter("android:SendGift");
        PropsModel giftInfo = selectGiftInfo;
        final int inputGiftSum;
        if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
            // 互动礼物使用礼物自带的数量
            inputGiftSum = giftInfo.getGiftNumber();
        } else {
            inputGiftSum = StringUtils.safeParseInt(tvGiftNum.getText().toString());
        }

        long senderUid = CoreManager.getAuthCore().getUserId();
        long sid = CoreManager.getChannelCore().getCurrentTopSid();
        long ssid = CoreManager.getChannelCore().getCurrentSubSid();

        ChannelUserInfo curSelectUser = new ChannelUserInfo();

        if (FP.size(receiveUsers) == 1) {
            curSelectUser.userId = receiveUsers.get(0).getUid();
            curSelectUser.name = receiveUsers.get(0).getNickName();
        } else {
            curSelectUser.userId = -1;
            curSelectUser.name = "全麦";
        }
        // Package gifts stop here when receivers × amount exceed the held count.
        if (checkPackageCountLimit(selectGiftInfo, inputGiftSum, receiveUsers.size())) {
            return;
        }
        String sendName = getNickName("sendAmuseGiftAction", giftInfo, inputGiftSum, senderUid, curSelectUser, sid, ssid);

        OnSendGiftSuccess onSendGiftSuccess = new OnSendGiftSuccess(giftInfo, inputGiftSum, senderUid, receiveUsers, sid, ssid, reporter);
        OnSendGiftFailed onSendGiftFailed = new OnSendGiftFailed(reporter, giftInfo, receiveUsers, inputGiftSum);

        // The boss report gets the single receiver's uid, -1 for several receivers, and 0 when the
        // list is empty.
        long receiverUid = 0;
        if (receiveUsers.size() > 1) {
            sendMultiGift(giftInfo, inputGiftSum, senderUid, sendName, receiveUsers, sid, ssid, onSendGiftSuccess, onSendGiftFailed);
            MLog.info(TAG, "sendAmuseGiftAction multi,sendName = " + sendName + ",count = " + inputGiftSum + ",gift = " + giftInfo.toString());
            receiverUid = -1;
        } else if (receiveUsers.size() == 1) {
            RevenueUserInfo userInfo = receiveUsers.get(0);
            receiverUid = userInfo.getUid();
            sendGift(giftInfo, inputGiftSum, senderUid, sendName, userInfo.getUid(), userInfo.getNickName(), sid, ssid, onSendGiftSuccess, onSendGiftFailed);
            MLog.info(TAG, "sendAmuseGiftAction single,sendName = " + sendName + ",receiveUser = " + userInfo.getNickName() + ",count = " + inputGiftSum + ",gift = " + giftInfo.toString());
        }
        CoreManager.getCore(IBossCore.class).bossSentGiftReport(giftInfo.getPropsId(), giftInfo.getDiamondPrice(), giftInfo.getCurrencyType(), inputGiftSum, senderUid, receiverUid, receiveUsers, sid, ssid);
    }

    /**
     * 点击送礼物，先检查家长模式
     */
    private void sendGift() {
        // 监控抢宝座点击送礼物
        if (isChoosingKingGift) {
            CoreManager.getStatisticCore().reportOneKeyGrabKingSeatClicked();
        }
        // With parent mode on, the parent-mode dialog is shown instead of sending; otherwise the
        // send checks continue on the main thread.
        mCompositeDisposable.add(CoreManager.getCore(ISecurityCore.class).getParentMode()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ParentModeModel>bindToLifecycle())
                .subscribe((Consumer<ParentModeModel>) (parentModeModel) -> {
                            if (parentModeModel != null && parentModeModel.getState()) {
                                CoreManager.getCore(ISecurityCore.class).showParentModeDialog();
                            } else {
                                sendAmuseGiftAction();
                            }
                        }, RxUtils.errorConsumer("sendGift"))
        );
    }



    /**
     * Checks run in order: view model present, at least one receiver, a lone receiver still on mic
     * when the model is not in single mode, a selected gift, a real-name check for paid or package
     * gifts, interact gifts limited to one receiver, and strict network. The privilege tab then
     * goes through the level query; other tabs send directly.
     */
    private void sendAmuseGiftAction() {
        GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
        if(model == null){
            MLog.info(TAG, "sendAmuseGiftAction model is null");
            return;
        }
        List<RevenueUserInfo> receiveUsers = model.getSendGiftUser();
        // With no receiver, a sender who is on mic is told not to gift themselves and anyone else
        // is asked to pick a receiver.
        if (FP.empty(receiveUsers)) {
            if (CoreManager.getCore(ITemplateCore.class).isOnMic()) {
                safeToast("不能给自己送礼哦");
            } else {
                safeToast("请选择送礼对象");
            }
            return;
        }
        if (!model.isSingleType() && FP.size(receiveUsers) == 1) {
            RevenueUserInfo userInfo = receiveUsers.get(0);
            if (userInfo != null && userInfo.getUid() > 0 && !CoreManager.getTemplateCore().isOnMic(userInfo.getUid())) {
                safeToast("该用户已下麦或不在房间");
                return;
            }
        }
            if (selectGiftInfo == null) {
                safeToast("请选择礼物");
                return;
            } else {
                if (selectGiftInfo != null) {
                    String selectGiftName = selectGiftInfo.getName();
                    long giftId = selectGiftInfo.getPropsId();
                    PropsItem propsItem = getPropFromPackage(giftId);
                    // Operator precedence makes this (diamond type 35 and a positive price) or a
                    // gift found in the package list.
                    boolean isHandleAuthSceneBefore = (35 == selectGiftInfo.getDiamondType()
                            && selectGiftInfo.getDiamondPrice() > 0 || propsItem != null);
                    //付费礼物或包裹礼物，送礼前先做实名校验
                    if (isHandleAuthSceneBefore) {
                        // When handleAuthScene returns true the send stops here.
                        if (CoreManager.getCore(ISecurityCore.class)
                                .handleAuthScene(getActivity(), YypBindPhone.IdentityAuthSceneType.RECHARGE_AND_GIFT,
                                        WellatoStaticEnum.CheckBindPhoneFromType.ENUM_34)) {
                            MLog.info(TAG, "sendAmuseGiftAction ENUM_34 handleAuthScene,%s,%s,%s", selectGiftName, giftId, (propsItem != null));
                            return;
                        }
                    }
                }
                if (selectGiftInfo.isInteract()) {
                    if (FP.size(receiveUsers) > 1) {
                        safeToast("神奇礼物每次只能送给一个人哦");
                        return;
                    }
                }
                if (NetworkUtils.isNetworkStrictlyAvailable(getActivity())) {
                    if (mPagerType == IPropCore.PropPagerType.PRIVILEGE) {
                        dumpSuperCar();
                    } else {
                        sendGiftDetail(receiveUsers);
                    }
                } else {
                    safeToast("网络不给力");
                }
            }
    }

    private void dumpSuperCar() {
        // Strips 1000 from a positive subtype before the level query, e.g. 1005 becomes 5; a zero
        // or negative parse result queries with 0.
        int superCarSubType = StringUtils.safeParseInt(selectGiftInfo.getPropsSubType());
        if (superCarSubType <= 0) {
            superCarSubType = 0;
        } else {
            superCarSubType = superCarSubType - 1000;
        }
        CoreManager.getCore(IPropCore.class).getVerifyUserLevel(CoreManager.getAuthCore().getUserId(), superCarSubType);
    }

    private void checkShowPackageTab() {
        // Runs at most once per dialog: the first time the package tab is current with a known but
        // empty package list, it switches to the normal tab. A null list does not count as empty
        // here.
        if (checkShowPackageTab) {
            return;
        }
        if (IPropCore.PropPagerType.PACKAGE == mPagerType) {
            if (mAdapter == null) {
                return;
            }
            Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap = mAdapter.getGiftMap();
            if (giftMap == null) {
                return;
            }
            List<PropPageInfo> propInfoList = giftMap.get(IPropCore.PropPagerType.PACKAGE);
            if (propInfoList != null && propInfoList.size() == 0) {
                //包裹为空转到普通tab
                checkShowPackageTab = true;
                mGiftTypeRadioGroup.check(R.id.rb_gift_normal);
            }
        }
    }

    /**
     * Shows emptyView and disables sending when the privilege list is null or empty; on any other
     * tab it hides emptyView and enables sending. It changes nothing while the adapter or its map
     * is missing.
     */
    private void checkShowPrivilegeEmptyView() {
        if (IPropCore.PropPagerType.PRIVILEGE == mPagerType) {
            if (mAdapter == null) {
                return;
            }
            Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap = mAdapter.getGiftMap();
            if (giftMap == null) {
                return;
            }
            List<PropPageInfo> propInfoList = giftMap.get(IPropCore.PropPagerType.PRIVILEGE);
            if (propInfoList == null || propInfoList.size() == 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }

                enableSendGift(false);
            } else {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                enableSendGift(true);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            enableSendGift(true);
        }

    }
    /**
     * Package counterpart: the empty view is inflated from its ViewStub on first need and then
     * reused; other tabs hide it and enable sending.
     */
    private void checkShowPackageEmptyView() {
        if (IPropCore.PropPagerType.PACKAGE == mPagerType) {
            if (mAdapter == null) {
                return;
            }
            Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap = mAdapter.getGiftMap();
            if (giftMap == null) {
                return;
            }
            List<PropPageInfo> propInfoList = giftMap.get(IPropCore.PropPagerType.PACKAGE);
            if (propInfoList == null || propInfoList.size() == 0) {
                if (mViewEmptyPackageView == null) {
                    mViewEmptyPackageView = mViewStubEmptyPackageView.inflate();
                }
                mViewEmptyPackageView.setVisibility(View.VISIBLE);
                enableSendGift(false);
            } else {
                if (mViewEmptyPackageView != null) {
                    mViewEmptyPackageView.setVisibility(View.GONE);
                }
                enableSendGift(true);
            }
        } else {
            if (mViewEmptyPackageView != null) {
                mViewEmptyPackageView.setVisibility(View.GONE);
            }
            enableSendGift(true);
        }

    }

    private void enableSendGift(boolean isEnable) {
        tvGiftNum.setEnabled(isEnable);
        mSendGift.setEnabled(isEnable);
    }

    private void enableSendInteractiveGift(boolean isEnable) {
        tvOrder.setEnabled(isEnable);
    }

    /**
     * Also re-runs checkPopTips, since package data may exist now. While the roll ticket tip is
     * visible nothing changes; otherwise the expire tip shows only on the package tab when some
     * package gift is expiring.
     */
    private void checkShowPackageExpireGiftTip() {
        checkPopTips();
        if (packageExpireTips == null || rlGiftTip == null) {
            return;
        }
        if (rollTicketTips != null && rollTicketTips.getVisibility() == View.VISIBLE) {
            return;
        }
        if (IPropCore.PropPagerType.PACKAGE == mPagerType) {
            if (checkPackageHasExpireGift()) {
                rlGiftTip.setVisibility(View.VISIBLE);
                packageExpireTips.setVisibility(View.VISIBLE);
                packageExpireTips.setNoInterceptTouch();
            } else {
                packageExpireTips.setVisibility(View.INVISIBLE);
                rlGiftTip.setVisibility(View.GONE);
            }

        } else {
            packageExpireTips.setVisibility(View.INVISIBLE);
            rlGiftTip.setVisibility(View.GONE);
        }
    }

    /**
     * True as soon as any package gift passes GiftItemAdapter.isExpireProp; false when the
     * adapter, the map or the package list is missing or empty.
     */
    private boolean checkPackageHasExpireGift() {
        if (mAdapter == null) {
            return false;
        }
        Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap = mAdapter.getGiftMap();
        if (giftMap == null) {
            return false;
        }
        List<PropPageInfo> propInfoList = giftMap.get(IPropCore.PropPagerType.PACKAGE);
        if (FP.empty(propInfoList)) {
            return false;
        }
        for (PropPageInfo propInfo : propInfoList) {
            if (propInfo != null) {
                for (PropsModel propsModel : propInfo.propInfoList) {
                    if (GiftItemAdapter.isExpireProp(propsModel)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the interactive pager with a new adapter on each call. In a 1+8 channel the first
     * call pushes KEY_AMUSE_INTERACTIVE_CLEAN once. An empty list or a detached fragment shows the
     * interactive empty view and disables the order button; the remembered interactive gift id is
     * handed to the adapter with the data.
     */
    private void updateInteractiveGiftViewPager(List<PropsModel> propPageInfo) {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        initInteractiveGiftId();//初始化gift id
        if (isChannelAmuseType && cleanInteractiveUserid) {
            cleanInteractiveUserid = false;
            RxUtils.instance().push("KEY_AMUSE_INTERACTIVE_CLEAN", true);
        }

        loadView.setVisibility(View.GONE);
        boolean empty = FP.empty(propPageInfo);
        MLog.info(TAG, "updateInteractiveGiftViewPager propPageInfo empty:%s,isChannelAmuseType:%s", empty, isChannelAmuseType);
        if (empty || getActivity() == null) {
            emptyInteractive.setVisibility(View.VISIBLE);
            enableSendInteractiveGift(false);
        } else {
            emptyInteractive.setVisibility(View.GONE);
            enableSendInteractiveGift(true);
        }
        long giftId = CommonPref.instance().getLong(getInterativeGiftKey(), 0);
        mRvAdapter = new ChannelGiftRvAdapter(getActivity(), selectGiftListener, IPropCore.PropPagerType.INTERACTIVE);
        mRvAdapter.setData(propPageInfo, giftId);
        mViewPager.setAdapter(mRvAdapter);
        mViewPager.setOffscreenPageLimit(PRE_LOAD_PAGE_SIZE);
        mViewPager.setCurrentItem(0);
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // Gift list stream: while mAdapter is null, an emission builds the pager from a shallow
        // clone of the core's page map; later emissions refresh the existing adapter while keeping
        // the current selection, then redo the dots and tab checks.
        mCompositeDisposable.add(CoreManager.getCore(IPropCore.class).getGiftListObservable()
                .compose(this.<Map>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Map>) (map) -> {
                            if (mAdapter != null) {
                                mAdapter.setData(map, mPagerType, selectGiftInfo);
                                checkShowPackageExpireGiftTip();
                                updateIndicatorViews(mAdapter.getTotalPage());
                                checkShowPackageTab();
                                checkShowPackageEmptyView();
                                checkShowPrivilegeEmptyView();
                            } else {
                                updateGiftViewPager((HashMap<PropPagerType, List<PropPageInfo>>) CoreManager.getCore(IPropCore.class).getPropPageInfoMap().clone());
                                if (isShowInterativeTab) {
                                    if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
                                        updateInteractiveGiftViewPager(CoreManager.getCore(IPropCore.class).getInteractiveGift());
                                    }
                                }
                                checkShowPrivilegeEmptyView();
                            }
                            showOrderBtn(mPagerType);
                        }, (Consumer<Throwable>) throwable -> {
                        }
                ));
        // Only warns when the selected user arrives without a name; the selection itself is not
        // changed here.
        mCompositeDisposable.add(
                CoreManager.getCore(IPropCore.class).getSelectUserObservable()
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<ChannelUserInfo>() {
                            @Override
                            public void accept(ChannelUserInfo channelUserInfo) throws Exception {
                                if (channelUserInfo == null || FP.empty(channelUserInfo.name)) {
                                    safeToast("用户信息获取失败");
                                }
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.info(TAG, " SelectUserEventArgs throwable: %s", throwable);
                            }
                        })

        );
    }
    private void hidePrivilegeTab() {
        // The privilege tab is hidden in call rooms and one-to-one chats; recoverGiftPageType also
        // redirects privilege gifts to normal there.
        if (mChannelType == CALL_ROOM_TYPE || mChannelType == IM_1V1_TYPE) {
            mPrivilegeRadioButton.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void initBalanceView() {

        // A balance of 1,000,000 or more is shown in units of 10,000 through formatAmount, and
        // negative values leave the text unchanged. Each successful send calls this again to
        // refresh, adding a new pair of subscriptions.
        Disposable balanceSubscribe = CoreManager.getCore(IChargeCore.class).getBalance()
                .compose(this.<Long>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) (Long integer) -> {
                            MLog.info(TAG, "getBalance[] integer : " + integer);
                            if (integer >= 0) {
                                tvBalance.setText(integer >= 1000000 ? formatAmount(integer) : integer.toString());
                            }
                        }, (Consumer<Throwable>) (throwable) -> {
                            MLog.error(TAG, "get balance throwable:", throwable);
                        }
                );
        mCompositeDisposable.add(balanceSubscribe);

        Disposable chargeResultSubscribe = CoreManager.getCore(IChargeCore.class).getPinkDiamondCount()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Pink diamonds switch to the 10,000 unit from 10,000 upward, e.g. 25000
                        // shows 2.5w.
                        if (aLong >= 0) {
                            tvPinkDiamondCount.setText(aLong >= 10000 ? formatAmount(aLong) : aLong.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "get pink diamond throwable: %s", throwable);
                    }
                });
        mCompositeDisposable.add(chargeResultSubscribe);
    }

    @Override
    public void onDestroy() {
        //销毁timeOutProgressDialog
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
        // Unregisters before the parent destroy; the subscriptions are cleared after it, then the
        // banner animation is stopped.
        CoreManager.removeClient(this);
        super.onDestroy();
        mCompositeDisposable.clear();
        if (mTopActivityBanner != null) {
            mTopActivityBanner.clearAnimation();
        }
        if (animation != null) {
            animation.cancel();
        }
    }


    /**
     * Returns the cached login nickname, or an empty string when no login user is cached; the
     * other parameters are only logged.
     */
    private String getNickName(@NonNull String tag,
                               PropsModel giftInfo,
                               int count,
                               long senderUid,
                               @NonNull ChannelUserInfo receiveUser,
                               long sid,
                               long ssid) {
        UserInfo sendUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        String sendName = "";
        if (sendUserInfo != null) {
            sendName = sendUserInfo.nickName;
        }
        MLog.info(TAG,
                "tag=%s propsId=%s count= %s  senderUid=%s  nickName=%s receiveUser.userId=%s  receiveUser.name=%s  sid=%s  ssid=%s",
                tag,
                giftInfo.getPropsId(),
                count,
                senderUid,
                sendName,
                receiveUser.userId,
                receiveUser.name,
                sid,
                ssid);
        return sendName;
    }

    /**
     * Single-receiver send. In one-to-one chats, or in a call room while the mic is connected, the
     * short request is built; otherwise the channel request carries top and sub channel ids plus,
     * on the interactive tab only, the payoffer style, order id and order name.
     */
    private void sendGift(PropsModel giftInfo, int count, long senderUid, String sendName, long receiverUid, String nickName, long sid, long ssid, Consumer<BaseRevenueResponse> consumer, Consumer<Throwable> throwable) {
        ConsumeAndUseRequest request;
        boolean isLiving1v1 = false;
        if (mChannelType == CALL_ROOM_TYPE) {
            isLiving1v1 = CoreManager.getSytaToCore().isMicConnected();
        }
        if (mChannelType == IM_1V1_TYPE || isLiving1v1) {
            // IM1v1 或连麦中，直接送礼
            request = new ConsumeAndUseRequest(giftInfo, count, senderUid, receiverUid, nickName, sendName, mChannelType == CALL_ROOM_TYPE);
        } else {
            boolean showPayOfferFlag = mPagerType == IPropCore.PropPagerType.INTERACTIVE;
            String payOfferStyle = showPayOfferFlag ? "payoffer" : "";
            String payOfferOrderId = showPayOfferFlag ? String.valueOf(giftInfo.getOrderId()) : "";
            String payOfferOrderName = showPayOfferFlag ? giftInfo.getOrderName() : "";
            request = new ConsumeAndUseRequest(giftInfo, count, senderUid, receiverUid, nickName, sid, ssid, sendName, payOfferStyle, payOfferOrderId, payOfferOrderName, CoreManager.getUserCore().getShowPayOfferUserFlag(), CoreManager.getUserCore().getPayOfferUserTypeIcon());
        }
        // Five seconds without a response raise a timeout error that reaches the failure consumer;
        // the chain is also bound to the host BaseActivity's destroy when that activity is still
        // alive.
        io.reactivex.Maybe<BaseRevenueResponse> sendObservable = CoreManager.getCore(IChargeCore.class).sendGift(request)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        Activity activity = AppHelperUtils.findActivity(getContext());
        if (activity instanceof BaseActivity && !AppHelperUtils.isActivityDestroyed(activity)) {
            sendObservable = sendObservable.compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
        }
        mCompositeDisposable.add(sendObservable.subscribe(consumer, throwable)
        );
    }

    /**
     * Multi-receiver send with the same payoffer fields and 5 second timeout; it is bound to this
     * fragment's lifecycle rather than the activity's.
     */
    private void sendMultiGift(PropsModel giftInfo, int count, long senderUid, String nickName, List<RevenueUserInfo> receiveUsers, long sid, long ssid, Consumer<BaseRevenueResponse> consumer, Consumer<Throwable> throwable) {
        boolean showPayOfferFlag = mPagerType == IPropCore.PropPagerType.INTERACTIVE;
        String payOfferStyle = showPayOfferFlag ? "payoffer" : "";
        String payOfferOrderId = showPayOfferFlag ? String.valueOf(giftInfo.getOrderId()) : "";
        String payOfferOrderName = showPayOfferFlag ? giftInfo.getOrderName() : "";
        ConsumeMultiUserRequest request = new ConsumeMultiUserRequest(giftInfo, count, senderUid, sid, ssid, nickName, receiveUsers, payOfferStyle, payOfferOrderId, payOfferOrderName, CoreManager.getUserCore().getShowPayOfferUserFlag(), CoreManager.getUserCore().getPayOfferUserTypeIcon());
        mCompositeDisposable.add(CoreManager.getCore(IChargeCore.class).sendMultiGift(request)
                .timeout(5, TimeUnit.SECONDS)
                .compose(this.<BaseRevenueResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable)
        );
    }

    /**
     * The guide popup is closed before the parent dismiss; afterwards adapter views and gift bar
     * dialogs are released and any tip still waiting on its delay is cancelled.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        //关闭引导提示框
        if (mGuideTipPopupView != null && mGuideTipPopupView.isShowing()) {
            MLog.info(TAG, "onDismiss mDisposableShowTips");
            mGuideTipPopupView.dismiss();
        }
        super.onDismiss(dialog);
        if (mAdapter != null) {
            mAdapter.clearViewContainer();
        }
        if (mGiftBarDialogManager != null) {
            mGiftBarDialogManager.releaseManager();
        }
        // 取消尚未弹出的引导提示
        if (mDisposableShowTips != null && !mDisposableShowTips.isDisposed()) {
            mDisposableShowTips.dispose();
            MLog.info(TAG, "mDisposableShowTips.dispose");
        }
    }

    /**
     * Divides by 10,000 and truncates to one decimal. Example: 1,234,567 gives 123.4567, then
     * 123.4, shown as 123.4w; 10,000 shows 1.0w.
     */
    private String formatAmount(Long integer) {
        BigDecimal engNumber = BigDecimal.valueOf(integer);
        BigDecimal chineseNumber = engNumber.divide(BigDecimal.valueOf(10000));
        return String.format(Locale.CHINA, "%.1fw", chineseNumber.setScale(1, BigDecimal.ROUND_DOWN).floatValue());
    }

    /**
     * Reads DialogFragment's private mDismissed and mShownByMe fields by reflection; true only
     * when shown by this fragment and not dismissed. Any reflection failure is printed and yields
     * false.
     */
    public boolean isShow() {
        boolean isShow = false;

        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            if (dismissedField != null && shownByMeField != null) {
                dismissedField.setAccessible(true);
                shownByMeField.setAccessible(true);
                boolean dismissed = ((Boolean) dismissedField.get(this)).booleanValue();
                boolean shownByMe = ((Boolean) shownByMeField.get(this)).booleanValue();
                if (!dismissed && shownByMe) {
                    isShow = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isShow;
    }

    /**
     * Static AspectJ join point for onClick, filled by ajc$preClinit when the class loads and
     * passed to ClickEventHook on each click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelGiftDialog.java", ChannelGiftDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.gift.ChannelGiftDialog", "android.view.View","v","","void"),1544);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        // Clicks go to ClickEventHook.clickFilterHook with the view and a closure built from this
        // dialog, the view and the join point; the branch logic for each view is in
        // onClick_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new ChannelGiftDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Dispatches by identity of the clicked view; the send button and the order button both go
     * through sendGift.
     */
    public static final void onClick_aroundBody0(ChannelGiftDialog pThis, View v, JoinPoint joinPoint){
        if (v == pThis.mSendGift) {
            pThis.sendGift();
        } else if (v == pThis.tvRecharge || v == pThis.tvBalance) {
            if (pThis.getActivity()!=null){
                Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s&from=%s",
                        "0", pThis.getReportEvent0901_0002FromType()));
            }
            pThis.reportMicClickGift("5");
        } else if (v == pThis.tvGiftNum) {
            if (pThis.selectGiftInfo == null) {
                MLog.info(TAG, "selectGiftInfo==null");
                return;
            }
            //魔法表情和固定数量的礼物，不需要弹出数量下拉框
            if (pThis.mPagerType == IPropCore.PropPagerType.MAGIC || pThis.selectGiftInfo.isFixedAmount()) {
                return;
            }
            else if (pThis.mPagerType == IPropCore.PropPagerType.PACKAGE && pThis.selectGiftInfo.isInteract()) {
                return;
            }
            //王座礼物点击弹出输入数字弹框
            else if (pThis.isChoosingKingGift) {
                // The king-seat input starts from getKingGiftAmount, the per-receiver share of the
                // seat price.
                pThis.getGiftBarDialogManager().showKingSeatNumberInputDialog("", pThis.getKingGiftAmount());
            } else {
                pThis.getGiftBarDialogManager().showPopupAmountList(v);
                pThis.reportMicClickGift("6");
            }
        } else if (v == pThis.tvPinkDiamondCount) {
            pThis.toMyPinkDiamondPage();
        } else if (v == pThis.tvOrder) {
            pThis.sendGift();
        } else if (v == pThis.retryInteractive) {
            // Retry rebuilds the interactive pager from the core's current list.
            pThis.updateInteractiveGiftViewPager(CoreManager.getCore(IPropCore.class).getInteractiveGift());
        } else if (v == pThis.mTopActivityBanner) {
            if (pThis.selectGiftInfo != null && !TextUtils.isEmpty(pThis.selectGiftInfo.getJumpUrl())) {
                String jumpUrl = pThis.selectGiftInfo.getJumpUrl();
                // A non-null isFullScreen result opens the URL in a half-height web dialog;
                // otherwise it navigates through NavigationUtils.
                if (StringExtKt.isFullScreen(jumpUrl) != null) {
                    HalfWebViewDialog.Companion.newInstance(jumpUrl, false, false)
                            .show(pThis.getActivity().getSupportFragmentManager(),"");
                } else {
                    NavigationUtils.navTo(pThis.getActivity(), jumpUrl);
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0903_0005(String.valueOf(CoreManager.getAuthCore().getUserId()), jumpUrl);
                if (pThis.selectGiftInfo.isConfessionProp()) {
                    //表白礼物
                    CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0903_0010();
                }
            }
        } else if (v == pThis.giftTopLayout) {
            // Tapping the area above the panel closes the dialog.
            pThis.dismiss();
        }
    }

    /**
     * Opens the account page on tab 1, with from 4 in one-to-one chats and 1 elsewhere.
     */
    public void toMyPinkDiamondPage() {
        if (getActivity() != null) {
            Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s&from=%s", "1", getReportEvent0901_0002FromType()));
        }
    }

    /**
     * Returns true to stop a send; a null gift always stops. On the package tab, example: 2
     * receivers × 3 each = 6 > 5 held, so it stops, reports reason 2, toasts, and resets the
     * amount to 1 in both the pref and tvGiftNum.
     */
    private boolean checkPackageCountLimit(PropsModel giftInfo, int inputGiftSum, int userSize) {
        if (giftInfo == null) {
            return true;
        } else if (IPropCore.PropPagerType.PACKAGE == mPagerType) {
            if (userSize * inputGiftSum > giftInfo.getCount()) {
                    MLog.info(TAG, "checkPackageCountLimit fail sendCount:%s,packageCount:%s receiveUsers.size:%s", inputGiftSum, giftInfo.getCount(), userSize);
                    reportSendGift(giftInfo, 2, userSize);
                    safeToast("赠送失败，礼物数量不足");
                    CommonPref.instance().putInt(KEY_GIFT_COUNT, 1);
                    tvGiftNum.setText(String.valueOf(1));
                    return true;
            }
        }
        return false;
    }


    /**
     * Success consumer for one send. It keeps the gift, count, receivers and channel ids from send
     * time, so the reports use those values even if the selection changes meanwhile. Server result
     * codes are branched here; only thrown errors reach OnSendGiftFailed.
     */
    public class OnSendGiftSuccess implements Consumer<BaseRevenueResponse> {

        public PropsModel propInfo;
        public int count;
        public long senderUid;
        public List<RevenueUserInfo> receiveUsers;
        public long sid;
        public long subSid;
        public IMetricsReportCore.ISuccessRateReporter reporter;


        public OnSendGiftSuccess(PropsModel propInfo, int count, long senderUid, List<RevenueUserInfo> receiveUsers, long sid, long subSid, IMetricsReportCore.ISuccessRateReporter reporter) {
            this.propInfo = propInfo;
            this.count = count;
            this.senderUid = senderUid;
            this.receiveUsers = receiveUsers;
            this.sid = sid;
            this.subSid = subSid;
            this.reporter = reporter;
        }

        @Override
        public void accept(BaseRevenueResponse baseRevenueResponse) throws Exception {
            MLog.info(TAG, "sendGift mChannelType = %s ,response result: %s", mChannelType, baseRevenueResponse);
            final int result = baseRevenueResponse.result;

            // 打赏情况
            reportSendGift(propInfo, result, FP.size(receiveUsers));

            // One-to-one reports use charge type 1 for normal, 2 for magic and 3 for every other
            // tab, with the first receiver's uid.
            if (mChannelType == IM_1V1_TYPE) {
                String chargeType = "2";
                if (mPagerType == IPropCore.PropPagerType.NORMAL) {
                    chargeType = "1";
                } else if (mPagerType == IPropCore.PropPagerType.MAGIC) {
                    chargeType = "2";
                } else {
                    chargeType = "3";
                }
                CoreManager.getStatisticCore().reportEvent0901_0005(chargeType, String.valueOf(receiveUsers.get(0).getUid()), String.valueOf(propInfo.getPropsId()), String.valueOf(count), String.valueOf(result));
            }
            // Result 1 is success: tab and call-room reports, a balance refresh,
            // CyneRix.transferSendGift with the non-null receiver uids, and a SendGiftEvent on the
            // bus for non-interactive tabs. Call rooms and the interactive tab close the dialog
            // after success; a normal channel on other tabs keeps it open.
            if (result == 1) {
                if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
                    reportSendInteractiveGift("1", propInfo, receiveUsers);
                }
                if (mChannelType == CALL_ROOM_TYPE && !FP.empty(receiveUsers)) {//上报上麦结果
                    reportMicGiftResult("1", String.valueOf(receiveUsers.get(0).getUid()));
                }
                //刷新余额
                initBalanceView();

                //上报送出的礼物
                List<Long> receivers = new ArrayList<>();
                for (RevenueUserInfo userInfo : receiveUsers) {
                    if (userInfo != null) {
                        receivers.add(userInfo.getUid());
                    }
                }
                CyneRix.INSTANCE.transferSendGift(propInfo.getPropsId(), count, receivers, sid, subSid);
                String expand = null;
                if (baseRevenueResponse instanceof ConsumeAndUseResponse) {
                    expand = ((ConsumeAndUseResponse) baseRevenueResponse).expand;
                }
                if (mPagerType != IPropCore.PropPagerType.INTERACTIVE) {
                    RxBus.getDefault().post(new SendGiftEvent(propInfo, senderUid, receiveUsers, sid, subSid, count, propInfo.getDiamondPrice(), mChannelType == IM_1V1_TYPE ? 1 : 0, expand));
                }
                if (mChannelType == CALL_ROOM_TYPE || mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
                    MLog.info(TAG, "send callroom gift suc dismiss");
                    dismiss();
                }
            } else if (result == -3) {// 余额不足
                if (mChannelType == CALL_ROOM_TYPE && !FP.empty(receiveUsers)) {
                    reportMicGiftResult("2", String.valueOf(receiveUsers.get(0).getUid()));
                }
                // Interactive tab: the dialog closes, then a first-time payer with a banner config
                // goes to the first-charge page, and anyone else gets a charge dialog for
                // receivers × gift number × price, e.g. 2 × 3 × 10 = 60.
                if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
                    dismiss();
                    if (isFirstConsume) {
                        if (mFirstConsumeBannerConfig != null) {
                            reportSendInteractiveGift("2", propInfo, receiveUsers);
                            int from;
                            if (mChannelType == CALL_ROOM_TYPE) {
                                from = 6;
                            } else if (mChannelType == IM_1V1_TYPE) {
                                from = 2;
                            } else {
                                from = 1;
                            }
                            NavigationUtils.navTo(getActivity(), ChargeDialog.getWrapFirstRechargeJumpUrl(mFirstConsumeBannerConfig.getHalfWindowsJumpUrl(), from));
                        }

                    } else {
                        int payNum = propInfo.getGiftNumber();
                            if (getFragmentManager() != null) {
                                reportSendInteractiveGift("3", propInfo, receiveUsers);
                                int diamodPrice = selectGiftInfo.getDiamondPrice();
                                int size = FP.size(receiveUsers);
                                int money = size * payNum * diamodPrice;
                                MLog.info(TAG, "ChargeDialog show num = " + payNum + ",diamondPrice = " + diamodPrice + ",receiveNum = " + size);
                                int from;
                                if (mChannelType == CALL_ROOM_TYPE) {
                                    from = 6;
                                } else if (mChannelType == IM_1V1_TYPE) {
                                    from = 2;
                                } else {
                                    from = 1;
                                }
                                ChargeDialog.newInstance(money, true, from).show(getFragmentManager(), "ChargeDialog");
                            }
                    }

                } else {
                    // Other tabs close the dialog too; currency type 43 opens
                    // LackOfPinkDiamondDialog, otherwise the charge dialog gets receivers ×
                    // displayed amount × price.
                    dismiss();
                    if (propInfo.getCurrencyType() == 43) {
                        if (getFragmentManager() != null) {
                            LackOfPinkDiamondDialog.newInstance().show(getFragmentManager(), "ChargeDialog");
                        }
                    } else {
                        int payNum = StringUtils.safeParseInt(tvGiftNum.getText().toString());
                        if (getFragmentManager() != null) {
                            int diamodPrice = selectGiftInfo.getDiamondPrice();
                            int size = FP.size(receiveUsers);
                            int money = size * payNum * diamodPrice;
                            MLog.info(TAG, "ChargeDialog show num = " + payNum + ",diamondPrice = " + diamodPrice + ",receiveNum = " + size);
                            int from;
                            if (mChannelType == CALL_ROOM_TYPE) {
                                from = 6;
                            } else if (mChannelType == IM_1V1_TYPE) {
                                from = 2;
                            } else {
                                from = 1;
                            }
                            ChargeDialog.newInstance(money, true, from).show(getFragmentManager(), "ChargeDialog");
                        }
                    }
                }
            } else if (result == -12) {
                // The remaining codes map to fixed toasts; -604 shows the server's own message
                // instead.
                safeToast("该礼物列表已下架");
            } else if (result == -6) {
                safeToast("数量不足或未知原因，无法送全麦");
            } else if (result == -505) {
                safeToast("操作太频繁，请稍后再试");
            } else if (result == -604) {
                MLog.info(TAG, "" + baseRevenueResponse.message);
                SingleToastUtil.showToast("" + baseRevenueResponse.message);
            } else {
                safeToast("礼物赠送失败");
            }
            // Metrics record 0 for success and Code_ plus the result otherwise, e.g. Code_-3.
            reporter.send(result == 1 ? "0" : "Code_" + result);
        }
    }

    /**
     * Handles thrown errors such as the 5 second timeout: reports reason 3, toasts a generic
     * failure and sends error_ plus the message to metrics. The one-argument constructor leaves
     * gift and receivers null.
     */
    private class OnSendGiftFailed implements Consumer<Throwable> {


        public IMetricsReportCore.ISuccessRateReporter reporter;
        public PropsModel propInfo;
        public List<RevenueUserInfo> receiveUsers;
        public int count;

        public OnSendGiftFailed(IMetricsReportCore.ISuccessRateReporter reporter) {
            this.reporter = reporter;
        }

        public OnSendGiftFailed(IMetricsReportCore.ISuccessRateReporter reporter, PropsModel propInfo, List<RevenueUserInfo> receiveUsers, int count) {
            this.reporter = reporter;

            this.propInfo = propInfo;
            this.receiveUsers = receiveUsers;
            this.count = count;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            //打赏情况
            reportSendGift(propInfo, 3, FP.size(receiveUsers));

            if (mChannelType == IM_1V1_TYPE) {
                String chargeType = "2";
                if (mPagerType == IPropCore.PropPagerType.NORMAL) {
                    chargeType = "1";
                } else if (mPagerType == IPropCore.PropPagerType.MAGIC) {
                    chargeType = "2";
                } else {
                    chargeType = "3";
                }
                CoreManager.getStatisticCore().reportEvent0901_0005(chargeType, String.valueOf(receiveUsers.get(0).getUid()), String.valueOf(propInfo.getPropsId()), String.valueOf(count), throwable.getMessage());
            }
            MLog.info(TAG, "sendGift throwable: %s", throwable);
            safeToast("礼物赠送失败");
            reporter.send("error_" + throwable.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks that the dialog has resumed, so later tab changes count as non-default in
        // reportMicClickGift.
        isFirstEnter = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the window to the bottom at full width with content height on every start.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // ---------------- 礼物栏 start ----------------
    public IPropCore.SelectGift selectGiftListener = new IPropCore.SelectGift() {
        // Called by both adapters when a gift is picked. It stores the gift, reports the tab,
        // saves interactive choices, sets the amount and button label, publishes the gift to the
        // model and reloads the top banner.
        @Override
        public void onSelectGiftInfo(PropsModel giftInfo) {
            MLog.debug(TAG, "onSelectGiftInfo: %s", giftInfo);
            selectGiftInfo = giftInfo;
            switch (mPagerType) {
                case NORMAL:
                    reportMicClickGift("1");
                    break;
                case MAGIC:
                    reportMicClickGift("2");
                    break;
                case PACKAGE:
                    reportMicClickGift("3");
                    break;
                default:
            }
            //只有点击互动礼物才保存
            if (mPagerType == PropPagerType.INTERACTIVE) {
                CommonPref.instance().putLong(getInterativeGiftKey(), selectGiftInfo.getGiftId());
            }
            // A king-seat gift with an occupied seat switches to grab mode: the seat's gift number
            // becomes mDefaultAmount, the amount shows getKingGiftAmount and the button is
            // relabelled. An empty seat (uid -1) leaves the previous state.
            if (selectGiftInfo.isBaozuo()) {
                YypSyRoomplay.ChannelBoss seatInfo = CoreManager.getCore(IKingSeatCore.class).getCurrentKingSeatUser();
                if (seatInfo != null && seatInfo.getUid() != -1) {
                    isChoosingKingGift = true;
                    mDefaultAmount = (int) seatInfo.getGiftNum();
                    tvGiftNum.setText(String.valueOf(getKingGiftAmount()));
                    mSendGift.setText("抢宝座");
                }
            } else {
                // 礼物数量。如果不是抢宝座礼物，设为初始状态
                isChoosingKingGift = false;
                // Package interact gifts and magic gifts show 1; other gifts restore the saved
                // KEY_GIFT_COUNT, default 1.
                if (mPagerType == IPropCore.PropPagerType.PACKAGE
                        && selectGiftInfo.isInteract()) {
                    tvGiftNum.setText(String.valueOf(1));
                } else if (mPagerType == IPropCore.PropPagerType.MAGIC) {
                    tvGiftNum.setText(String.valueOf(1));
                } else {
                    int count = CommonPref.instance().getInt(KEY_GIFT_COUNT, 1);
                    tvGiftNum.setText(String.valueOf(count));
                }
                mSendGift.setText("赠送");
            }
            changeGiftType();
            boolean isFromRoom = mChannelType == CALL_ROOM_TYPE || mChannelType == IM_1V1_TYPE;
            //banner更新
            mTopActivityBanner.setVisibility(View.GONE);
            mTopActivityBanner.clearAnimation();
            // Records whether the latest selection has a banner; the async load checks it, so a
            // bitmap arriving for an earlier gift stays hidden once a gift without a banner is
            // picked.
            currentBannerUrlIsNull = TextUtils.isEmpty(giftInfo.getBannerUrl());
            // Banners are never shown in call rooms or one-to-one chats.
            if ((!TextUtils.isEmpty(giftInfo.getBannerUrl())) && !isFromRoom) {
                if (getActivity() == null) {
                    return;
                }
                ImageManager.instance().loadImage(getActivity(), giftInfo.getBannerUrl(), new ImageManager.IImageCallBack<Bitmap>() {

                    @Override
                    public void onLoadFailed() {
                        mTopActivityBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadSucceeded(Bitmap result) {
                        if (result == null || result.isRecycled() || getActivity() == null) {
                            mTopActivityBanner.setVisibility(View.GONE);
                            return;
                        }
                        mTopActivityBanner.setImageBitmap(result);
                        try {
                            // The animation is loaded once, reused for later banners and cancelled
                            // in onDestroy.
                            if (animation == null) {
                                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fast_slow_in_out_anim);
                            }
                            mTopActivityBanner.setVisibility(currentBannerUrlIsNull ? View.GONE : View.VISIBLE);
                            if (animation != null) {
                                mTopActivityBanner.startAnimation(animation);
                            }
                        } catch (Exception e) {
                            MLog.info(TAG, "error >>> 礼物栏banner加载动画出错");
                        }
                    }
                });
            } else {
                mTopActivityBanner.setVisibility(View.GONE);
            }


        }
    };
    public boolean currentBannerUrlIsNull;
    public Animation animation;
    /**
     * Set once checkShowPackageTab has redirected an empty package tab, so the redirect never
     * repeats.
     */
    public boolean checkShowPackageTab = false;

    /**
     * Schedules at most one guide tip, one second later. The king-seat tip wins on the first open
     * from the king dialog; otherwise the package tip is scheduled only while the package list is
     * non-empty and its flag is set. Both popups re-run this on dismiss, so the next pending tip
     * can follow.
     */
    private void checkPopTips() {
        if (mGuideTipPopupView != null && mGuideTipPopupView.isShowing()) {
            return;
        }
        //已有待显示的提示时不再重复
        if (mDisposableShowTips != null && !mDisposableShowTips.isDisposed()) {
            return;
        }
        if (isOpenFromKingDialog && CommonPref.instance().getBoolean(KEY_FIRST_SHOW_KING_SEAT_DIALOG, true)) {
            //第一次打开显示提示框
            mDisposableShowTips = io.reactivex.Maybe.just(true).delay(1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Boolean>) (ok) -> {
                        MLog.info(TAG, "initFirstKingSeatGiftGuide suc");
                        initFirstKingSeatGiftGuide();
                    }, (Consumer<Throwable>) (throwable) -> {
                        MLog.error(TAG, "initFirstKingSeatGiftGuide err", throwable);
                    });
        } else if (CommonPref.instance().getBoolean(KEY_FIRST_SHOW_PACKAGE_GUID_DIALOG, true)) {
            if (mAdapter != null && mAdapter.getGiftMap() != null
                    && !FP.empty(mAdapter.getGiftMap().get(IPropCore.PropPagerType.PACKAGE))) {
                mDisposableShowTips = io.reactivex.Maybe.just(true).delay(1, TimeUnit.SECONDS)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Boolean>) (ok) -> {
                            MLog.info(TAG, "initFirstPackageGiftGuide suc");
                            initFirstPackageGiftGuide();
                        }, (Consumer<Throwable>) (throwable) -> {
                            MLog.error(TAG, "initFirstPackageGiftGuide err", throwable);
                        });
            }
        }
        if (mDisposableShowTips != null) {
            mCompositeDisposable.add(mDisposableShowTips);
        }
    }

    /**
     * Pending delayed tip; checkPopTips uses it to avoid double scheduling and onDismiss disposes
     * it.
     */
    public Disposable mDisposableShowTips;

    /**
     * Shows the king-seat tip near the amount button, offset 12dp from the right and the button's
     * height plus 12dp from the bottom, then clears its first-show flag. Skipped on the
     * interactive tab, where the amount button is invisible.
     */
    private void initFirstKingSeatGiftGuide() {
        if (getActivity() == null) {
            return;
        }
        if (mGuideTipPopupView != null && mGuideTipPopupView.isShowing()) {
            return;
        }
        //当前是互动礼物不提示弹框
        if (mPagerType == IPropCore.PropPagerType.INTERACTIVE) {
            return;
        }
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View contentView = layoutInflater.inflate(R.layout.king_gift_guide_popup_view, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText("点击可修改价格，一次赠送越多，宝座越不容易被抢走");
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mGuideTipPopupView = new PopupWindow(getActivity());
        mGuideTipPopupView.setContentView(contentView);
        mGuideTipPopupView.setBackgroundDrawable(new BitmapDrawable());
        mGuideTipPopupView.setOutsideTouchable(true);
        mGuideTipPopupView.setFocusable(true);
        mGuideTipPopupView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGuideTipPopupView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGuideTipPopupView.setOnDismissListener(() -> checkPopTips());

        int parentTvMoneyTag_x = ResolutionUtils.dip2px(getActivity(), 12);
        int parentTvMoneyTag_y = tvGiftNum.getHeight() + ResolutionUtils.dip2px(getActivity(), 12);
        mGuideTipPopupView.showAtLocation(tvGiftNum, Gravity.RIGHT | Gravity.BOTTOM, parentTvMoneyTag_x, parentTvMoneyTag_y);
        CommonPref.instance().putBoolean(KEY_FIRST_SHOW_KING_SEAT_DIALOG, false);
    }

    /**
     * Shows the package tip; tapping it closes it and reports a click. In call rooms and
     * one-to-one chats it drops below the magic button using the top position view; elsewhere it
     * drops below the privilege button, using the bottom position view when the interactive tab is
     * visible.
     */
    private void initFirstPackageGiftGuide() {
        if (mGuideTipPopupView != null && mGuideTipPopupView.isShowing()) {
            return;
        }
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View contentView = layoutInflater.inflate(R.layout.package_gift_guide_popup_view, null);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mGuideTipPopupView = new PopupWindow(getActivity());
        mGuideTipPopupView.setContentView(contentView);
        mGuideTipPopupView.setBackgroundDrawable(new BitmapDrawable());
        mGuideTipPopupView.setOutsideTouchable(true);
        mGuideTipPopupView.setFocusable(true);
        mGuideTipPopupView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGuideTipPopupView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setOnClickListener(v -> {
            if (mGuideTipPopupView != null) {
                mGuideTipPopupView.dismiss();
            }
            //上报点击事件
            CoreManager.getStatisticCore().reportEvent1013_0065();
        });
        mGuideTipPopupView.setOnDismissListener(() -> checkPopTips());
        View tipsTopPositionView = contentView.findViewById(R.id.tv_tips_position_top);
        View tipsbottomPositionView = contentView.findViewById(R.id.tv_tips_position_bottom);
        if (mChannelType == CALL_ROOM_TYPE || mChannelType == IM_1V1_TYPE) {
            tipsTopPositionView.setVisibility(View.VISIBLE);
            tipsbottomPositionView.setVisibility(View.GONE);
            mGuideTipPopupView.showAsDropDown(mGiftMagicRadioButton);
        } else {
            if (mInteractiveRadioButton.getVisibility() == View.VISIBLE) {
                tipsTopPositionView.setVisibility(View.GONE);
                tipsbottomPositionView.setVisibility(View.VISIBLE);

            } else {
                tipsTopPositionView.setVisibility(View.VISIBLE);
                tipsbottomPositionView.setVisibility(View.GONE);
            }
            mGuideTipPopupView.showAsDropDown(mPrivilegeRadioButton);
        }
        // The flag is cleared and the exposure reported right after showing, so the tip appears
        // once.
        CommonPref.instance().putBoolean(KEY_FIRST_SHOW_PACKAGE_GUID_DIALOG, false);

        //曝光事件
        CoreManager.getStatisticCore().reportEvent1013_0064();
    }

    private void changeGiftType() {
        // Publishes the selected gift to GiftSelectorModel for the selector fragment.
        GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
        model.getCurrentGift().setValue(selectGiftInfo);
    }

    private void changePageType() {
        // Publishes the current tab to GiftSelectorModel.
        GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
        model.getPageType().setValue(mPagerType);
    }

    /**
     * Selects the first king-seat gift in the current tab's pages and moves the pager to its page,
     * treating pageIndex as 1-based; nothing changes when none is found.
     */
    private void showKingSeatGift(Map<PropPagerType, List<PropPageInfo>> giftMap) {
        List<PropPageInfo> propInfoList = giftMap.get(mPagerType);
        if (!FP.empty(propInfoList) && mAdapter != null) {
            for (int i = 0; i < propInfoList.size(); i++) {
                PropPageInfo propInfo = propInfoList.get(i);
                if (propInfo == null || FP.empty(propInfo.propInfoList)) {
                    continue;
                }
                for (int j = 0; j < propInfo.propInfoList.size(); j++) {
                    PropsModel gift = propInfo.propInfoList.get(j);
                    if (gift != null && gift.isBaozuo()) {
                        mAdapter.setData(giftMap, mPagerType, gift);
                        checkShowPackageExpireGiftTip();
                        mViewPager.setCurrentItem(propInfo.pageIndex - 1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 选中普通礼物中的表白礼物，没有则恢复上次的选择
     */
    private void showConfessionGift(Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap) {
        List<PropPageInfo> propInfoList = giftMap.get(IPropCore.PropPagerType.NORMAL);
        if (!FP.empty(propInfoList) && mAdapter != null) {
            for (int i = 0; i < propInfoList.size(); i++) {
                PropPageInfo propInfo = propInfoList.get(i);
                if (propInfo == null || FP.empty(propInfo.propInfoList)) {
                    continue;
                }
                for (int j = 0; j < propInfo.propInfoList.size(); j++) {
                    PropsModel gift = propInfo.propInfoList.get(j);
                    if (gift != null && gift.isConfessionProp()) {
                        // A confession gift forces the normal tab; when none is found,
                        // recoveryHistory restores the current tab's remembered gift.
                        mPagerType = PropPagerType.NORMAL;
                        mGiftNormalRadioButton.setChecked(true);
                        mAdapter.setData(giftMap, mPagerType, gift);
                        checkShowPackageExpireGiftTip();
                        mViewPager.setCurrentItem(propInfo.pageIndex - 1);
                        return;
                    }
                }
            }
            recoveryHistory(giftMap);
        }
    }


    /**
     * 创建礼物列表，并按来源选中对应的礼物
     */
    private void updateGiftViewPager(Map<PropPagerType, List<PropPageInfo>> propPageInfo) {
        // Builds mAdapter for the whole page map. For non-interactive opens, the tab is first
        // taken from where the supplied or remembered gift lives; after the pager and dots are
        // set, the gift is chosen by source: king seat, confession, or remembered history.
        loadView.setVisibility(View.GONE);
        if (FP.empty(propPageInfo) || getActivity() == null) {
            MLog.info(TAG, "updateGiftViewPager propPageInfo is empty");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (mPagerType != IPropCore.PropPagerType.INTERACTIVE) {
                recoverGiftPageType(propPageInfo);
            }
            mAdapter = new ChannelGiftAdapter(getActivity(), selectGiftListener, mPagerType);
            mAdapter.setData(propPageInfo, mPagerType);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setOffscreenPageLimit(PRE_LOAD_PAGE_SIZE);
            checkShowPackageExpireGiftTip();

            // Keeps the adapter and the dots in step with the visible page.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    mAdapter.onPageSelected(position);
                    for (int i = 0; i < mIndicatorViews.size(); i++) {
                        if (i == position) {
                            mIndicatorViews.get(i).setImageResource(R.drawable.icon_gift_indicator_selected);
                        } else {
                            mIndicatorViews.get(i).setImageResource(R.drawable.icon_gift_indicator_normal);
                        }
                    }
                }

            });
            mViewPager.setOffscreenPageLimit(PRE_LOAD_PAGE_SIZE);
            updateIndicatorViews(mAdapter.getTotalPage());
            if (isOpenFromKingDialog) {
                showKingSeatGift(propPageInfo);
            } else if (selectConfessionGift) {
                showConfessionGift(propPageInfo);
            } else {
                recoveryHistory(propPageInfo);
            }
        }
    }

    /**
     * Finds which tab holds the gift id, with a positive caller id winning over the saved one,
     * switches to that tab and saves the id. Privilege gifts in call rooms or one-to-one chats
     * fall back to normal. Example: saved id 88 found under MAGIC gives mPagerType MAGIC and
     * checks the magic button.
     */
    private void recoverGiftPageType(Map<PropPagerType, List<PropPageInfo>> propPageInfo) {
        long currentGiftId = CommonPref.instance().getLong(KEY_GIFT_PROP_ID, 0L);
        if (mDefaultGiftId > 0) {//优先使用传入的礼物
            currentGiftId = mDefaultGiftId;
        }
        if (currentGiftId > 0) {
            PropPagerType pagerType = null;
            for (Map.Entry<PropPagerType, List<PropPageInfo>> entry : propPageInfo.entrySet()) {
                List<PropPageInfo> value = entry.getValue();
                if (value == null) {
                    continue;
                }
                for (PropPageInfo info : value) {
                    if (info == null || FP.empty(info.propInfoList)) {
                        continue;
                    }
                    for (PropsModel propsModel : info.propInfoList) {
                        if (propsModel != null && currentGiftId == propsModel.getPropsId()) {
                            pagerType = entry.getKey();
                            break;
                        }
                    }
                    if (pagerType != null) {
                        break;
                    }
                }
                if (pagerType != null) {
                    break;
                }
            }
            if (pagerType != null) {
                mPagerType = pagerType;
                int selectId = R.id.rb_gift_normal;
                if (PropPagerType.MAGIC.equals(mPagerType)) {
                    selectId = R.id.rb_gift_magic;
                } else if (PropPagerType.PACKAGE.equals(mPagerType)) {
                    selectId = R.id.rb_gift_bag;
                } else if (PropPagerType.PRIVILEGE.equals(mPagerType)) {
                    if (mChannelType == CALL_ROOM_TYPE || mChannelType == IM_1V1_TYPE) {
                        mPagerType = IPropCore.PropPagerType.NORMAL;
                    } else {
                        selectId = R.id.rb_gift_privilege;
                    }
                }

                mGiftTypeRadioGroup.check(selectId);
                CommonPref.instance().putLong(KEY_GIFT_PROP_ID, currentGiftId);
            }
        }
    }

    /**
     * Reselects the remembered gift on the current tab, moves to its page and restores the saved
     * amount, or 1 on magic. If the gift is absent only the amount is restored; with no id, no
     * pages or no adapter nothing changes.
     */
    private void recoveryHistory(Map<PropPagerType, List<PropPageInfo>> propPageInfo) {
        List<PropPageInfo> propInfoList = propPageInfo.get(mPagerType);
        long currentGiftId = CommonPref.instance().getLong(KEY_GIFT_PROP_ID, 0L);
        if (mDefaultGiftId > 0) {//优先使用传入的礼物
            currentGiftId = mDefaultGiftId;
        }
        if (currentGiftId > 0 && !FP.empty(propInfoList) && mAdapter != null) {
            for (int i = 0; i < propInfoList.size(); i++) {
                PropPageInfo propInfo = propInfoList.get(i);
                if (propInfo == null || FP.empty(propInfo.propInfoList)) {
                    continue;
                }
                for (int j = 0; j < propInfo.propInfoList.size(); j++) {
                    PropsModel gift = propInfo.propInfoList.get(j);
                    if (gift != null && currentGiftId == gift.getPropsId()) {
                        mAdapter.setData(propPageInfo, mPagerType, gift);
                        mViewPager.setCurrentItem(propInfo.pageIndex - 1);
                        checkShowPackageExpireGiftTip();
                        int count;
                        if (mPagerType == IPropCore.PropPagerType.MAGIC) {
                            count = 1;
                        } else {
                            count = CommonPref.instance().getInt(KEY_GIFT_COUNT, 1);
                        }
                        tvGiftNum.setText(String.valueOf(count));
                        return;
                    }
                }
            }
            //找不到礼物时只恢复数量
            int count;
            if (mPagerType == IPropCore.PropPagerType.MAGIC) {
                count = 1;
            } else {
                count = CommonPref.instance().getInt(KEY_GIFT_COUNT, 1);
            }
            tvGiftNum.setText(String.valueOf(count));
        }
    }

    // 获取抢宝座礼物数量
    private int getKingGiftAmount() {
        // In all-mic mode (selected user id -1) the seat price is split across mic users and
        // rounded up, e.g. 100 over 8 gives ceil(12.5) = 13. A share of 0, or a price of 0
        // otherwise, becomes 1.
        GiftSelectorModel model = ViewModelExtKt.getViewModel(getContext(), GiftSelectorModel.class);
        if (model != null) {
            int micUserCount = FP.size(model.getMicUserList().getValue());
            ChannelUserInfo channelUserInfo = model.getCurChannelUserInfo().getValue();
            MLog.info(TAG, "currentUserId:%s, mic user count: %s",
                    channelUserInfo != null ? channelUserInfo.userId : "null",
                    micUserCount);

            // 全麦则按照全麦人数均分礼物金额，单人时全量赠送
            if (channelUserInfo != null && channelUserInfo.userId == -1 && micUserCount != 0) {
                int avgMoney = (int) Math.ceil((float) mDefaultAmount / micUserCount);
                return avgMoney == 0 ? 1 : avgMoney; // 礼物数量至少 1 个
            }
        }
        return mDefaultAmount == 0 ? 1 : mDefaultAmount;
    }

    /**
     * Preselects a gift from outside: ignored on the interactive tab or before the first gift list
     * arrives; otherwise closes the expire popup and rebuilds the pager, where the new default id
     * is picked up.
     */
    public void selectGift(long giftId) {
        if (mPagerType != PropPagerType.INTERACTIVE) {
            if (mAdapter != null) {
                mDefaultGiftId = giftId;
                if (mAdapter.getExpireGitPropPopWindow() != null && mAdapter.getExpireGitPropPopWindow().isShowing()) {
                    mAdapter.getExpireGitPropPopWindow().dismiss();
                }
                updateGiftViewPager(mAdapter.getGiftMap());
            }
        }
    }

    /**
     * Shows the ticket count tip, hides the expire tip and reports exposure; tapping opens the
     * activity URL, reports the click and closes the dialog.
     */
    private void checkShowRollTicketTip(MobservDiversion.YypRollTicketResp resp) {
        if (resp != null && resp.getCount() > 0) {
            String format = String.format("你有%s张免费抽奖券，快来试试手气！", resp.getCount());
            if (packageExpireTips != null && packageExpireTips.getVisibility() == View.VISIBLE) {
                packageExpireTips.setVisibility(View.GONE);
            }
            if (rlGiftTip != null) {
                rlGiftTip.setVisibility(View.VISIBLE);
            }
            if (rollTicketTips != null) {
                rollTicketTips.setVisibility(View.VISIBLE);
                rollTicketTips.setEnabled(true);
                rollTicketTips.setOnClickListener(view -> {
                    NavigationUtils.navTo(getActivity(), resp.getActUrl());
                    CoreManager.getStatisticCore().reportEvent1013_0081("1");
                    ChannelGiftDialog.this.dismiss();
                });
                rollTicketTips.setText(format);
                CoreManager.getStatisticCore().reportEvent1013_0080("1");
            }
        } else {
            if (rlGiftTip != null) {
                rlGiftTip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * First-time payers see an animated first-charge entry instead of the recharge button. The
     * SVGA is loaded only when the config has text, which is drawn into the layer keyed name,
     * white, centred, at 24 pixels. Clicking closes the dialog and opens the wrapped first-charge
     * URL with from 1, 6 or 2.
     */
    private void showFirstChargeView(boolean isFirstConsumer, YypView.FirstConsumeBannerConfig config) {
        //首充用户显示首充入口
        if (isFirstConsumer) {
            tvRecharge.setVisibility(View.GONE);
            tvFirstRecharge.setVisibility(View.VISIBLE);
            if (config != null && !TextUtils.isEmpty(config.getHalfWindowsTxt())) {
                TextPaint textPaint = new TextPaint();
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(24);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicText(config.getHalfWindowsTxt(),
                        textPaint, "name");
                Glide.with(getContext())
                        .as(SVGAVideoEntity.class)
                        .load("file:///android_asset/svga/svga_first_recharge.svga")
                        .into(new SimpleTarget<SVGAVideoEntity>() {
                                  @Override
                                  public void onResourceReady(@NonNull SVGAVideoEntity resource, @Nullable Transition<? super SVGAVideoEntity> transition) {
                                      com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(resource, dynamicEntity);
                                      tvFirstRecharge.setImageDrawable(drawable);
                                      tvFirstRecharge.startAnimation();
                                  }
                              }
                        );
            }
            tvFirstRecharge.setOnClickListener(v -> {
                if (config != null) {
                    dismiss();
                    int from = 1;
                    if (mChannelType == CALL_ROOM_TYPE) {
                        from = 6;
                    } else if (mChannelType == IM_1V1_TYPE) {
                        from = 2;
                    }
                    NavigationUtils.navTo(getActivity(), ChargeDialog.getWrapFirstRechargeJumpUrl(config.getHalfWindowsJumpUrl(), from));
                    CoreManager.getStatisticCore().reportEvent0914_0002("2");
                    reportMicClickGift("5");
                }
            });
            //0914_0001曝光
            CoreManager.getStatisticCore().reportEvent0914_0001("2");
        } else {
            tvRecharge.setVisibility(View.VISIBLE);
            tvFirstRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden in call rooms and one-to-one chats. Elsewhere it is shown only when the prop core
     * allows it and the mic list holds someone besides the logged-in user; an empty mic list, or
     * one with only the sender, hides it.
     */
    private void showInteractiveaTab() {
        if (mChannelType == CALL_ROOM_TYPE || mChannelType == IM_1V1_TYPE) {
            mInteractiveRadioButton.setVisibility(View.GONE);
        } else {
            boolean isInteractiveTab = CoreManager.getCore(IPropCore.class).isShowInteractiveTab();
            List<YypTemplateMic.Mic> micInfoList = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicListWithoutEmpty();
            boolean isOnlyLoginer = FP.empty(micInfoList) || (micInfoList.size() == 1 &&
                    CoreManager.getAuthCore().getUserId() == micInfoList.get(0).getUid());
            isShowInterativeTab = isInteractiveTab && !isOnlyLoginer;
            mInteractiveRadioButton.setVisibility(isShowInterativeTab ? View.VISIBLE : View.GONE);
        }

    }
    // ---------------- 礼物栏 end ----------------

}
