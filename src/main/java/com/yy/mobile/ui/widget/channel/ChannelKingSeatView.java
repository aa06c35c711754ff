/*
 * Shows who holds the channel seat (avatar, ornament, nickname and status text) and turns taps on
 * it into dialogs chosen by whether the seat is empty, what amount is set and whether the viewer
 * owns the channel. initView binds the layout and shows the red dot until a first tap is stored in
 * CommonPref. It then subscribes to seat-change pushes and fetches the seat once to draw it. Each
 * tap fetches the seat again and hands the fresh ChannelBoss to onKingSeatClicked, which picks a
 * dialog. Confirming a grab pushes the amount on the K_SEND_KING_SEAT_GIFT key; setting a price
 * calls setChannelKingSeat. Every subscription goes into mDisposables, which is cleared when the
 * view leaves the window.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.mapping.PbResponse;
import app.core.CoreManager;

import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.kingseat.IKingSeatCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.view.multithemewidgets.ConstraintLayoutMT;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 频道抢坐视图
 */
public class ChannelKingSeatView extends ConstraintLayoutMT {
    public static final String TAG = "ChannelKingSeatView";
    /**
     * CommonPref key. It is set to true on the first tap; initView reads it and hides the red dot
     * once it is true.
     */
    public static final String K_HAS_KING_SEAT_BEEN_CLICKED = "K_HAS_KING_SEAT_BEEN_CLICKED";
    /**
     * RxUtils bus key on which the amount confirmed in a grab dialog is pushed; this view only
     * pushes on it.
     */
    public static final String K_SEND_KING_SEAT_GIFT = "K_SEND_KING_SEAT_GIFT";

    /**
     * Passed as the second argument to setChannelKingSeat, next to the amount the owner picked.
     */
    public static int INVALID_TIME = 7;

    /**
     * Holds the seat observer, every seat fetch and every price request, so the clear() on detach
     * cancels all of them at once.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Only the most recent fetch; getKingSeat disposes the previous one before starting another,
     * so quick repeated taps don't stack results.
     */
    public Disposable mGetKingSeatInfoDisposable;

    public UserHeadView mAvatar;
    public TextView mUserName;
    public ChannelTitleTextView mStatusView;
    public View redDotView;
    public Context mContext;
    public DialogManager mDialogManager;

    public Disposable kingSeatStatusObserver;

    /**
     * Lets one fetch path serve two uses: UpdateUICallback redraws, CheckBossStatusCallback
     * handles a tap.
     */
    interface IGetKingSeatCallback {
        void onSuccess(ChannelBoss boss);

        void onFailed(Throwable throwable);
    }

    /**
     * Holds the view only weakly, so a fetch still running does not keep a dropped view reachable;
     * if the view is gone the result is ignored.
     */
    public static class UpdateUICallback implements IGetKingSeatCallback{
        public WeakReference<ChannelKingSeatView> mView;

        public UpdateUICallback(ChannelKingSeatView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(ChannelBoss boss) {
            if (mView.get() != null) {
                mView.get().updateUI(boss);
            }
        }

        @Override
        public void onFailed(Throwable throwable) {
            MLog.info(TAG,"get Channel boss failed，" + " error: %s", throwable.getMessage());
        }
    }

    /**
     * Same weak holding as UpdateUICallback, but a successful fetch goes to onKingSeatClicked
     * instead of a redraw.
     */
    public static class CheckBossStatusCallback implements IGetKingSeatCallback{
        public WeakReference<ChannelKingSeatView> mView;

        public CheckBossStatusCallback(ChannelKingSeatView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(ChannelBoss boss) {
            if (mView.get() != null) {
                mView.get().onKingSeatClicked(boss);
            }
        }

        @Override
        public void onFailed(Throwable throwable) {
            MLog.info(TAG,"get Channel boss failed，" + " error: %s", throwable.getMessage());
        }
    }

    public ChannelKingSeatView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelKingSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelKingSeatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Created lazily and reused, so the dismissDialog call before each show closes whatever dialog
     * this view opened last.
     */
    private DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(mContext);
        }
        return mDialogManager;
    }
    /**
     * 获取当前的抢座信息
     */
    private void getKingSeat(IGetKingSeatCallback callback) {
        if (mGetKingSeatInfoDisposable != null && !mGetKingSeatInfoDisposable.isDisposed()) {
            mGetKingSeatInfoDisposable.dispose();
        }

        mGetKingSeatInfoDisposable = CoreManager.getCore(IKingSeatCore.class).getChannelKingSeat().subscribe(new Consumer<ChannelBoss>() {
            @Override
            public void accept(ChannelBoss boss) throws Exception {
                if (callback != null) {
                    MLog.info(TAG, "onGetKingSeatSuccess, seat info: %s", boss.toString());
                    callback.onSuccess(boss);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
        });
        // Also tracked in mDisposables so that detaching the view cancels a pending fetch.
        mDisposables.add(mGetKingSeatInfoDisposable);
    }

    /**
     * Decision on a fresh ChannelBoss, where uid 0 means an empty seat. Empty seat: the owner gets
     * setKingSeatPrice when the amount is 0, else the edit dialog; any other user with a role gets
     * a toast for amount 0, or the grab dialog for amount > 0. Occupied seat: the owner gets the
     * edit dialog, the sitter gets the own-seat dialog, others get the grab dialog. Example: uid
     * 0, amount 3, non-owner role → showGetKingSeatDialog.
     */
    private void onKingSeatClicked(ChannelBoss boss) {
        // Stores the fresh seat in the core; the occupancy check in showSetPriceConfirmDialog
        // reads it back from there.
        CoreManager.getCore(IKingSeatCore.class).setCurrentKingSeatUser(boss);
        CommonPref.instance().putBoolean(K_HAS_KING_SEAT_BEEN_CLICKED, true);
        redDotView.setVisibility(GONE);
        long sid = CoreManager.getChannelCore().getCurrentTopSid();
        long subSid = CoreManager.getChannelCore().getCurrentSubSid();
        MobileChannelRole role = CoreManager.getChannelCore().getCurrentLoginUserRole();
        if (boss.getUid() == 0L) {
            // First argument "2" marks a tap on an empty seat; the occupied-seat report below
            // sends "1".
            CoreManager.getCore(IWellatoStatisticCore.class).reportKingSeatClicked("2", String.valueOf(sid), String.valueOf(subSid));
            if (role != null && role.isOwner()) {
                // 房间内没有人，且没有设置底价，走设置底价流程， 否则显示占座弹框
                if (boss.getAmount() == 0) {
                    setKingSeatPrice(boss);
                } else {
                    showEditKingSeatAmountDialog(boss);
                }
                return;
            }
            // 不是管理员
            if (role != null && boss.getAmount() == 0L) {
                Toast.makeText(mContext, "管理员未开启宝座，快叫管理员开启吧", Toast.LENGTH_SHORT).show();
                return;
            } else if (role != null && boss.getAmount() > 0L) {
                // Second argument "2" marks an empty seat and "1" an occupied one; the first
                // argument is "1" when the sitter is the viewer and "2" otherwise.
                CoreManager.getReportCore().reportGrabKingSeatExposed("2", "2");
                showGetKingSeatDialog(boss);
                return;
            }
            // Any other case goes on like a click on an occupied seat
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportKingSeatClicked("1", String.valueOf(sid), String.valueOf(subSid));
        // The owner may edit the price even when the seat is occupied; showSetPriceConfirmDialog
        // still refuses the change in that case.
        if (role != null && role.isOwner()) {
            showEditKingSeatAmountDialog(boss);
        } else {
            //普通用户点击实时宝座座位
            if (boss.getUid() == CoreManager.getAuthCore().getUserId()) {
                // 坐位上是自己
                CoreManager.getReportCore().reportGrabKingSeatExposed("1", "1");
                showCurrentKingSeatDialog(true, boss);
            } else {
                CoreManager.getReportCore().reportGrabKingSeatExposed("2", "1");
                showCurrentKingSeatDialog(false, boss);
            }
        }
    }

    /**
     * Opens the set-price dialog. On confirm it reports the old and new totals, each being amount
     * times gift price. Example: stored amount 0, gift price 10, chosen amount 5 → "0" and "50".
     * Nothing is saved until the confirmation dialog's onOk.
     */
    private void setKingSeatPrice(ChannelBoss boss) {
        CoreManager.getReportCore().reportOpenKingSeatClicked("1");
        getDialogManager().dismissDialog();
        getDialogManager().showSetKingSeatDialog(boss, new DialogManager.OnKingSeatDialogClickedListener() {
            @Override
            public void onConfirm(int amount) {
                long oldGrossMoney = boss.getAmount() * boss.getGiftPrice();
                long newGrossMoney = boss.getGiftPrice() * amount;
                CoreManager.getReportCore().reportEditKingSeatClicked(String.valueOf(oldGrossMoney), String.valueOf(newGrossMoney));
                showSetPriceConfirmDialog(amount);
            }
        });
    }

    /**
     * isUserSelf chooses between a view-only dialog for the current sitter and a grab dialog that
     * pushes the chosen amount.
     */
    private void showCurrentKingSeatDialog(boolean isUserSelf, ChannelBoss boss) {
        getDialogManager().dismissDialog();
        if (isUserSelf) {
            getDialogManager().showCurrentKingSeatDialog(boss);
        } else {
            getDialogManager().showGrabOthersKingSeatDialog(boss, new DialogManager.OnKingSeatDialogClickedListener() {
                @Override
                public void onConfirm(int amount) {
                    // 抢座送礼
                    CoreManager.getReportCore().reportGrabKingSeatClicked();
                    RxUtils.instance().push(K_SEND_KING_SEAT_GIFT, amount);
                }
            });
        }
    }

    /**
     * The amount from this dialog is not used; confirming only leads on to setKingSeatPrice, where
     * the new amount is picked.
     */
    private void showEditKingSeatAmountDialog(ChannelBoss boss) {
        CoreManager.getReportCore().reportOpenKingSeatClicked("2");
        getDialogManager().dismissDialog();
        getDialogManager().showEditKingSeatAmountDialog(boss, new DialogManager.OnKingSeatDialogClickedListener() {
            @Override
            public void onConfirm(int amount) {
                setKingSeatPrice(boss);
            }
        });
    }

    /**
     * count is the amount chosen in the set-price dialog.
     */
    private void showSetPriceConfirmDialog(int count) {
        getDialogManager().dismissDialog();
        getDialogManager().showNewStyleDialog("定价提醒", "本次定价后，若有用户上宝座则不可以修改。是否确认？", 2, "确认", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                // Reads the seat from the core, as stored by the last fetch, push or tap, and
                // refuses the change while someone is seated. In that branch the dialog is not
                // dismissed.
                if (CoreManager.getCore(IKingSeatCore.class).getCurrentKingSeatUser() != null && CoreManager.getCore(IKingSeatCore.class).getCurrentKingSeatUser().getUid() != 0L) {
                    Toast.makeText(mContext, "当前有人在宝座上，不可以修改底价哦", Toast.LENGTH_SHORT).show();
                } else {
                    // Only success shows a toast; errors go to RxUtils.errorConsumer under the
                    // given tag.
                    Disposable disposable = CoreManager.getCore(IKingSeatCore.class).setChannelKingSeat(count, INVALID_TIME).subscribe(new Consumer<PbResponse>() {
                        @Override
                        public void accept(PbResponse response) throws Exception {
                            Toast.makeText(getContext(), "已开启频道宝座", Toast.LENGTH_SHORT).show();
                        }
                    }, RxUtils.errorConsumer("setChannelKingSeat error"));
                    mDisposables.add(disposable);
                    getDialogManager().dismissDialog();
                }
            }
        });
    }

    /**
     * Reached only for a non-owner with a role tapping an empty seat whose amount is above zero.
     */
    private void showGetKingSeatDialog(ChannelBoss boss) {
        getDialogManager().dismissDialog();
        getDialogManager().showGetKingSeatDialog(boss, new DialogManager.OnKingSeatDialogClickedListener() {
            @Override
            public void onConfirm(int amount) {
                // 抢座送礼
                CoreManager.getReportCore().reportGrabKingSeatClicked();
                RxUtils.instance().push(K_SEND_KING_SEAT_GIFT, amount);
            }
        });
    }

    /**
     * The views must be bound before initDataObserver and getKingSeat run, because updateUI writes
     * to them.
     */
    private void initView(Context context) {
        mContext = context;
        View root = LayoutInflater.from(mContext).inflate(R.layout.layout_channel_king_seat, this);
        mAvatar = (UserHeadView) root.findViewById(R.id.avatar);
        mUserName = (TextView) root.findViewById(R.id.user_name);
        mStatusView = (ChannelTitleTextView) root.findViewById(R.id.tv_status);
        redDotView = root.findViewById(R.id.red_dot);

        boolean hasClicked = CommonPref.instance().getBoolean(K_HAS_KING_SEAT_BEEN_CLICKED, false);
        redDotView.setVisibility(hasClicked ? GONE : VISIBLE);

        initDataObserver();
        getKingSeat(new UpdateUICallback(this));

        // The whole root is the tap target; each tap refetches the seat instead of using the last
        // drawn state.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getKingSeat(new CheckBossStatusCallback(ChannelKingSeatView.this));
            }
        });
    }

    /**
     * Disposes any live observer first, so the calls from initView and onAttachedToWindow leave
     * exactly one subscription. On error it logs and calls itself to subscribe again.
     */
    private void initDataObserver() {
        if (kingSeatStatusObserver != null && !kingSeatStatusObserver.isDisposed()) {
            kingSeatStatusObserver.dispose();
        }
        // Switched to the main thread because updateUI writes to views.
        kingSeatStatusObserver = CoreManager.getCore(IKingSeatCore.class).registerChannelKingSeatChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChannelBoss>() {
            @Override
            public void accept(ChannelBoss boss) throws Exception {
                MLog.info(TAG, "Received king seat status changed, boss: %s", boss.toString());
                updateUI(boss);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "Register king seat status observer error: msg: %s", throwable.getMessage());
                initDataObserver();
            }
        });
        // Added to mDisposables, so detaching disposes it and the next onAttachedToWindow creates
        // it again.
        mDisposables.add(kingSeatStatusObserver);
    }

    /**
     * Also saves the seat in the core, so pushes and fetches keep the stored sitter current for
     * the price check. uid 0 draws the placeholder avatar with no ornament.
     */
    private void updateUI(ChannelBoss boss) {
        CoreManager.getCore(IKingSeatCore.class).setCurrentKingSeatUser(boss);
        long connectReuqestType = boss.getUid();
        if (connectReuqestType == 0L) {
            // 还没开始抢坐
            mStatusView.setText("赶紧抢夺");
            mUserName.setText("宝座虚位以待");
            mAvatar.setAvatarSrc(R.drawable.img_channel_king_seat_bg);
            mAvatar.setOrnamentSrc("", null);
        } else {
            // 有人抢过座
            if (!FP.empty(boss.getLogo())) {
                // Resource 0 with the logo URL loads the sitter's own image; an empty logo falls
                // back to the placeholder drawable.
                mAvatar.setAvatarSrc(0, boss.getLogo());
            } else {
                mAvatar.setAvatarSrc(R.drawable.img_channel_king_seat_bg);
            }
            if (!FP.empty(boss.getImgUrl())) {
                mAvatar.setOrnamentSrc(boss.getImgUrl(), null);
            } else {
                mAvatar.setOrnamentSrc("", null);
            }

            mStatusView.setText("已占宝座");
            // A missing nickname leaves the name blank rather than keeping the previous sitter's
            // name.
            mUserName.setText(!FP.empty(boss.getNick()) ? boss.getNick() : "");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needed because the detach clear() also disposes the observer, so a reattached view would
        // otherwise get no seat pushes.
        initDataObserver();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes everything but keeps the container usable, so later subscriptions after
        // reattach can still be added to it.
        mDisposables.clear();
    }

    @Override
    public void initTheme() {
        IChannelConfigCore channelConfigCore = CoreManager.getCore(IChannelConfigCore.class);
        // Maps the channel theme to setThemeMode: dark → 1, anything else → 0.
        setThemeMode(channelConfigCore.getChannelConfig().channelTheme.isDark() ? 1 : 0);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // 0, which initTheme passes for a non-dark channel theme, gets bg_channel_theme_light. Any
        // other value gets the dark background.
        if (themeMode == 0) {
            setBackgroundResource(R.drawable.bg_channel_theme_light);
        } else {
            setBackgroundResource(R.drawable.bg_channel_theme_dark);
        }
    }
}
