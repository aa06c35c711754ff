/*
 * Shows a channel lottery dialog in which each widget follows the current lottery stage (1 to 6)
 * and the viewer's role (1 host, 0 admin at channel level 230 or above, 2 audience). setupViews
 * wraps each widget in a LotteryStateBinder. refreshAllStates, dispatchStep, dispatchState and
 * dispatchCount push new stage or role values to every binder in list order, so binders added
 * later can read adapters that earlier ones have just filled. The @CoreClient callbacks receive
 * stage changes and the results of draws, sign-ups and the end of the lottery from the core, then
 * update lotteryState, the binders, progress dialogs and toasts. Button clicks send requests
 * through ILotteryCore according to role and lotteryState, and their replies come back through
 * those callbacks.
 */
package com.yy.mobile.ui.lottery;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.ChannelJumper;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.ui.widget.ScrollableListView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.ChannelRoleService;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.core.lottery.LotteryInfo;
import com.garvato.core.lottery.LotteryItemResult;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;
import com.garvato.core.strategy.service.lottery.LotteryGift;
import com.garvato.business.strategy.service.lottery.LotteryJoinInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LotteryDialogActivity extends DialogFragment implements View.OnClickListener {

    // common
    private View maskView;

    private View cancelButton;
    private View lotteryLight;
    /**
     * Running rotation of lotteryLight during stage 3. It is kept so it can be cancelled when the
     * stage changes or the view is destroyed; the animation repeats without end, so nothing else
     * stops it.
     */
    private ObjectAnimator lightAnimator;
    // header
    private TextView headerText;
    private View closeButton;
    private NameNoticeView nameNoticeView;
    // name list
    private ScrollableListView nameListView;
    /**
     * Name list adapter whose reported size is set apart from its items; stage 3 sets the size to
     * 2000 so the list can scroll a long way over only a few names.
     */
    private LotteryNameAdapter nameAdapter;
    // current name
    private TextView currentName;
    // lottery group
    private TextView resultTip;
    // down list
    private ListView resultListView;
    /**
     * Holds either the gifts on offer (stages 1 and 2) or the gifts the viewer won (stage 6); the
     * result list binder reloads it on each refresh.
     */
    private ArrayListAdapter resultAdapter;

    // user info
    private TextView userNumber;
    private TextView resultTitle;
    private TextView limitTip;
    // lottery draw
    private CountDownText startButton;
    private TextView emptyView;

    /**
     * Main lottery id taken from LotteryInfo. onEndSignLottery ignores replies that carry another
     * id, and the winners page is opened with this id.
     */
    private long lotteryId;
    private int userRole = 2;// 1 hoster 0 administrator 2 normal audience

    /**
     * Lottery stage from 1 to 6, read from ILotteryCore or set by onLotteryUpdate; onClick chooses
     * the request to send from it. Each binder keeps its own copy in its step field.
     */
    private int lotteryState = 1;

    /**
     * One binder per widget, added by the bind methods. Every dispatch walks this list in
     * insertion order, which is the order used in setupViews.
     */
    private List<LotteryStateListener> stateBinders = new ArrayList<>();

    private static final class LotteryNameAdapter extends ArrayListAdapter {
        private int count;
        private final BlurTextItem footerItem;

        /**
         * The footer is an empty BlurTextItem, returned whenever no names are loaded, so a count
         * above zero never indexes into an empty list.
         */
        private LotteryNameAdapter(Context context) {
            footerItem = new BlurTextItem(context, "");
        }

        /**
         * Routes through getListItem so getItem wraps past the real item count in the same way.
         */
        @Override
        public ListItem getItem(int position) {
            return getListItem(position);
        }

        /**
         * Calls notifyDataSetChanged so the list rereads the new size and picks up any items added
         * while notifications were off.
         */
        private void setCount(int count) {
            this.count = count;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return count;
        }

        // wraps around the loaded names so the list can scroll past its real size
        @Override
        public ListItem getListItem(int position) {
            int count = getItems().size();
            if (count == 0) {
                return footerItem;
            } else {
                // Example: with 3 names loaded, position 7 gives 7 % 3 = 1, which is the second
                // name.
                return super.getListItem(position % count);
            }
        }
    }


    /**
     * Contract used by the dispatch methods; each call stores new values and re-renders one
     * widget.
     */
    private interface LotteryStateListener {
        void refresh();

        void updateCount(int count);

        void updateState(int state, int step);

        void updateStep(int step);
    }

    /**
     * Base for each widget's binder. Despite their names, state holds the viewer role (1 host, 0
     * admin, 2 audience) and step holds the lottery stage 1 to 6, because the bind methods pass
     * userRole and lotteryState in that order.
     */
    private static abstract class LotteryStateBinder<V extends View> implements LotteryStateListener {
        protected final V view;
        protected int state;
        protected int step;

        public LotteryStateBinder(V view, int state, int step) {
            this.view = view;
            this.state = state;
            this.step = step;
            // No refresh runs here; each widget is first rendered by refreshAllStates once every
            // binder exists.
            onBind();
        }

        public void onBind() {

        }

        @Override
        public void updateCount(int count) {
            // Called from dispatchCount, which passes a role value, so this replaces the stored
            // role and re-renders.
            state = count;
            refresh();
        }

        @Override
        public void updateStep(int step) {
            this.step = step;
            refresh();
        }

        @Override
        public void updateState(int state, int step) {
            this.state = state;
            this.step = step;
            refresh();
        }

        protected void setVisible(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        protected void setEnabled(boolean enabled) {
            view.setEnabled(enabled);
        }
    }

    public static LotteryDialogActivity newInstance() {
        return new LotteryDialogActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle has to run before super.onCreateDialog builds the dialog, or the no-title style
        // would not apply to it.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogStyle);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.activity_lottery_dialog, container, false);
        // Role and stage are read first because setupViews hands both to every binder.
        loadLotteryInfo();
        bindViews(view);
        setupViews();
        // Registers for the @CoreClient callbacks below only after the views are bound, since
        // those callbacks use them; onDestroyView unregisters.
        CoreManager.addClient(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and cancelling the endless light animation keep callbacks and the animator
        // from touching views that are gone.
        CoreManager.removeClient(this);
        cancelLightAnimator();
    }

    private void cancelLightAnimator() {
        if (lightAnimator != null) {
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    /**
     * With no LotteryInfo, role and stage keep their earlier values (audience and stage 1 on first
     * use). The user who started the lottery is the host; anyone else with channel role 230 or
     * higher counts as admin.
     */
    private void loadLotteryInfo() {
        // update user role
        LotteryInfo info = CoreManager.getCore(ILotteryCore.class).getLotteryInfo();

        if (info != null) {
            lotteryId = info.idMain;

            boolean isHosterMe = CoreManager.getAuthCore().isMe(info.startUid);
            if (isHosterMe) {
                userRole = 1;
            } else if (CoreManager.getCore(ChannelRoleService.class).getCurrentRole() >= 230) {// administrator
                userRole = 0;
            } else {
                userRole = 2;
            }

            // lottery state
            lotteryState = CoreManager.getCore(ILotteryCore.class).getLotteryState();
        }

    }

    private void bindViews(View view) {
        // common
        nameListView = (ScrollableListView) view.findViewById(R.id.name_list_lv);
        resultListView = (ListView) view.findViewById(R.id.res_list_lv);
        startButton = (CountDownText) view.findViewById(R.id.start_btn);
        cancelButton = view.findViewById(R.id.cancel_btn);
        maskView = view.findViewById(R.id.mask);
        lotteryLight = view.findViewById(R.id.lottery_light);
        closeButton = view.findViewById(R.id.lottery_close);
        resultTitle = (TextView) view.findViewById(R.id.result_title);
        emptyView = (TextView) view.findViewById(R.id.empty);
        // user info
        userNumber = (TextView) view.findViewById(R.id.user_number);
        limitTip = (TextView) view.findViewById(R.id.limit_tip);
        nameNoticeView = (NameNoticeView) view.findViewById(R.id.name_list_tv);
        headerText = (TextView) view.findViewById(R.id.header_tv);
        currentName = (TextView) view.findViewById(R.id.current_name);
        resultTip = (TextView) view.findViewById(R.id.lottery_result_tip);
    }

    private void setupViews() {
        // common
        nameAdapter = new LotteryNameAdapter(getContext());
        nameListView.setAdapter(nameAdapter);

        resultAdapter = new ArrayListAdapter<>();
        resultListView.setAdapter(resultAdapter);

        startButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Binders refresh in the order they are added. The result list fills resultAdapter and the
        // name list fills nameAdapter before the result title and empty view binders read those
        // adapters' counts, so moving these lines changes what those widgets show.
        bindResultList(userRole, lotteryState);
        bindNameNotice(userRole, lotteryState);
        bindHeaderState(userRole, lotteryState);
        bindStartButton(userRole, lotteryState);
        bindCurrentName(userRole, lotteryState);
        bindResultTip(userRole, lotteryState);

        bindNameList(userRole, lotteryState);
        bindResultTitle(userRole, lotteryState);
        bindMaskView(userRole, lotteryState);
        bindLightAnimation(userRole, lotteryState);
        bindLimitTip(userRole, lotteryState);
        bindCancelButton(userRole, lotteryState);
        bindUserNumber(userRole, lotteryState);
        bindEmptyView(userRole, lotteryState);
        // Names are loaded before the binders render; refreshAllStates then sets every widget for
        // the current stage.
        refreshNameList();
        refreshAllStates();
    }


    /**
     * Fills the scrolling notice with the signed names (left unchanged when there are none), then
     * reloads the name list with the winner names.
     */
    private void refreshNameList() {
        // init name notice
        List<String> nameList = CoreManager.getCore(ILotteryCore.class).getSignedNames();
        if (nameList != null && !nameList.isEmpty()) {
            List<NameNoticeView.NameNotice> views = new ArrayList<>(nameList.size());
            for (String name : nameList) {
                views.add(new NameNoticeView.NameNotice(name));
            }
            nameNoticeView.setData(views);
        }
        // init name list
        loadNameList();
        nameListView.setSelection(0);
    }

    /**
     * Header text depends only on the stage; stages 1 and 2 share one label, and stages 5 and 6
     * share another.
     */
    private void bindHeaderState(int userRole, int lotteryState) {
        // header
        stateBinders.add(new LotteryStateBinder<TextView>(headerText, userRole, lotteryState) {
            @Override
            public void refresh() {
                switch (step) {
                    case 1:
                    case 2:
                        view.setText("抽奖");
                        break;
                    case 3:
                        view.setText("抽奖中");
                        break;
                    case 4:
                        view.setText("抽奖完成");
                        break;
                    case 5:
                    case 6:
                        view.setText("抽奖结束");
                        break;
                }
            }
        });

    }

    private boolean isLotteryOpen() {
        return CoreManager.getCore(ILotteryCore.class).hasNextItem();
    }

    private boolean hasJoined() {
        return CoreManager.getCore(ILotteryCore.class).hasSigned();
    }

    private void bindStartButton(int userRole, int lotteryState) {
        // start btn

        stateBinders.add(new LotteryStateBinder<CountDownText>(startButton, userRole, lotteryState) {
            @Override
            public void refresh() {
                // state is the viewer role here; only the host (1) ends sign-up and starts draws
                // from this button.
                if (state == 1) {// hoster
                    switch (step) {
                        case 1:
                            view.setText("结束报名");
                            setEnabled(true);
                            break;
                        case 2:
                            // Only the end-sign-up label is replaced, so any other text already on
                            // the button stays.
                            if ("结束报名".equals(view.getText())) {
                                view.setText("开始抽奖");
                            }
                            setEnabled(true);
                            break;
                        case 3:
                            // While a draw runs the button is disabled. Its label and countdown
                            // format depend on whether ILotteryCore has another item left to draw.
                            if (isLotteryOpen()) {
                                view.setText("开始下一项抽奖");
                                view.setCountDownFormat("开始下一项抽奖(%d)");
                            } else {
                                view.setText("查看中奖名单");
                                view.setCountDownFormat("查看中奖名单(%d)");
                            }
                            setVisible(true);
                            setEnabled(false);
                            break;
                        case 4:
                            view.setText("开始下一项抽奖");
                            view.setCountDownFormat("开始下一项抽奖(%d)");
                            // Starts the countdown from the seconds supplied by getGiftCount,
                            // shown through the %d format set just above.
                            view.setup(getGiftCount());
                            setVisible(true);
                            setEnabled(true);
                            break;
                        case 5:
                            view.setText("查看中奖名单");
                            view.setCountDownFormat("查看中奖名单(%d)");
                            view.setup(getGiftCount());
                            setVisible(true);
                            setEnabled(true);
                            break;
                        case 6:
                            view.setText("查看中奖名单");
                            setEnabled(true);
                            break;
                        default:
                            break;
                    }
                } else {// audience or administrator
                    // Admins and audience share this branch; they can only join, wait or view
                    // winners.
                    switch (step) {
                        case 1: {
                            setVisible(true);
                            // A viewer who has already signed cannot press again and waits;
                            // otherwise the button offers to join.
                            if (LotteryDialogActivity.this.hasJoined()) {
                                setEnabled(false);
                                view.setText("等待抽奖");
                            } else {
                                setEnabled(true);
                                view.setText("参加抽奖");
                            }
                        }
                        break;
                        case 2:
                            view.setText("等待抽奖");
                            setVisible(true);
                            setEnabled(false);
                            break;
                        case 3:
                        case 4: {
                            // Hidden while drawing and after an item is drawn, so non-hosts only
                            // watch.
                            setVisible(false);
                        }
                        break;
                        case 5:
                            view.setText("查看中奖名单");
                            view.setCountDownFormat("查看中奖名单(%d)");
                            // Non-hosts get a fixed 5-second countdown rather than the core's
                            // value.
                            view.setup(5L);
                            setVisible(true);
                            setEnabled(true);
                            break;
                        case 6:
                            view.setText("查看中奖名单");
                            setVisible(true);
                            setEnabled(true);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns ILotteryCore's countdown seconds, used for the host's countdown in stages 4 and 5.
     */
    private int getGiftCount() {
        return CoreManager.getCore(ILotteryCore.class).getCountDownSeconds();
    }

    private void bindCurrentName(int userRole, int lotteryState) {
        // current name
        stateBinders.add(new LotteryStateBinder<TextView>(currentName, userRole, lotteryState) {
            @Override
            public void refresh() {
                switch (step) {
                    case 2:
                    case 1:
                    case 6:
                        setVisible(false);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        view.setText(buildGiftText());
                        setVisible(true);
                        break;
                }
            }
        });
    }

    private void bindResultTip(int userRole, int lotteryState) {
        // lottery group
        stateBinders.add(new LotteryStateBinder<TextView>(resultTip, userRole, lotteryState) {
            @Override
            public void refresh() {
                if (hasJoined()) {
                    switch (step) {
                        case 3:
                        case 1:
                        case 2:
                        case 6:
                            setVisible(false);
                            break;
                        case 4:
                        case 5:
                            view.setText(buildResultText());
                            setVisible(true);
                            break;
                    }
                } else {
                    view.setText("您没有参与本次抽奖");
                    setVisible(true);
                }
            }
        });
    }

    private void bindResultList(int userRole, int lotteryState) {
        // down list
        stateBinders.add(new LotteryStateBinder<ListView>(resultListView, userRole, lotteryState) {
            @Override
            public void refresh() {
                switch (step) {
                    case 2:
                    case 1:
                        loadLotteryGifts();
                        view.setSelection(0);
                        setVisible(true);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        setVisible(false);
                        view.setSelection(0);
                        break;
                    case 6:
                        loadResultGifts();
                        view.setSelection(0);
                        setVisible(true);
                        break;
                }
            }
        });

    }

    private void bindNameList(int userRole, int lotteryState) {
        // lottery name list
        stateBinders.add(new LotteryStateBinder<ScrollableListView>(nameListView, userRole, lotteryState) {
            @Override
            public void refresh() {
                switch (step) {
                    case 1:
                    case 2:
                    case 6:
                        setVisible(false);
                        break;
                    case 3:
                        setVisible(true);
                        // During the draw the list ignores touches and scrolls through 2000
                        // wrapped rows of signed names over 20 seconds; with 4 names that is 500
                        // passes over each name.
                        view.touchEnabled = false;
                        loadSignedNames();
                        nameAdapter.setCount(2000);
                        view.smoothScrollToPositionFromTop(2000, 0, 20000);
                        break;
                    case 4:
                    case 5:
                        setVisible(true);
                        // After an item is drawn, touch is allowed again and the list shows the
                        // winner names with their real count.
                        view.touchEnabled = true;
                        loadNameList();
                        break;
                }
            }
        });
    }

    /**
     * Notifications are switched off while clearing and adding, so the list updates once at the
     * end; null entries are skipped.
     */
    private void loadResultGifts() {
        resultAdapter.setNotifyOnChange(false);
        List<LotteryGift> result = CoreManager.getCore(ILotteryCore.class).getWonGifts();
        resultAdapter.clear();
        if (!StringUtils.isEmpty((Collection) result)) {
            for (LotteryGift giftIds : result) {
                if (giftIds != null) {
                    resultAdapter.addItem(new LotteryGiftItem(getContext(), giftIds, false));
                }
            }
        }
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as loadResultGifts, but for the gifts on offer and using the two-argument
     * LotteryGiftItem.
     */
    private void loadLotteryGifts() {
        resultAdapter.setNotifyOnChange(false);
        List<LotteryGift> giftIds = CoreManager.getCore(ILotteryCore.class).getLotteryGifts();
        resultAdapter.clear();
        if (!StringUtils.isEmpty((Collection) giftIds)) {
            for (LotteryGift giftId : giftIds) {
                if (giftId != null) {
                    resultAdapter.addItem(new LotteryGiftItem(getContext(), giftId));
                }
            }
        }
        resultAdapter.notifyDataSetChanged();

    }

    /**
     * The item count is set to the number of winner names, so rows stop wrapping once the draw
     * animation ends.
     */
    private void loadNameList() {
        nameAdapter.setNotifyOnChange(false);
        List<String> nameList = getNameList();
        nameAdapter.clear();
        if (nameList != null) {
            for (String name : nameList) {
                nameAdapter.addItem(new BlurTextItem(getContext(), name));
            }
        }
        nameAdapter.setCount(StringUtils.size(nameList));
        // Posted so the jump to the top runs after the list has handled the new count.
        nameListView.post(new Runnable() {
            @Override
            public void run() {
                nameListView.setSelection(0);
            }
        });
    }

    /**
     * Does not notify the list itself; the caller's setCount(2000) right after does.
     */
    private void loadSignedNames() {
        nameAdapter.setNotifyOnChange(false);
        List<String> nameList = CoreManager.getCore(ILotteryCore.class).getSignedNames();
        nameAdapter.clear();
        if (nameList != null) {
            for (String name : nameList) {
                nameAdapter.addItem(new BlurTextItem(getContext(), name));
            }
        }
    }

    /**
     * Shown in stages 4 and 5 only when winner names exist, and in stage 6 only when the viewer
     * won something; it relies on the name list and result list binders having refreshed first.
     */
    private void bindResultTitle(int userRole, int lotteryState) {
        // get result list name
        stateBinders.add(new LotteryStateBinder<TextView>(resultTitle, userRole, lotteryState) {
            @Override
            public void refresh() {
                switch (step) {
                    case 1:
                    case 2:
                    case 3:
                        setVisible(false);
                        break;
                    case 4:
                    case 5: {
                        view.setText("获奖名单");
                        setVisible(nameAdapter.getCount() > 0);
                    }
                    break;
                    case 6: {
                        view.setText("恭喜您中了以下奖品");
                        setVisible(resultAdapter.getCount() > 0);
                    }
                    break;
                }
            }
        });
    }

    private void bindMaskView(int userRole, int lotteryState) {
        // mask
        stateBinders.add(new LotteryStateBinder<View>(maskView, userRole, lotteryState) {
            @Override
            public void refresh() {
                // The mask covers the dialog only while a draw runs.
                setVisible(step == 3);
            }
        });
    }

    private void bindLightAnimation(int userRole, int lotteryState) {
        // light
        stateBinders.add(new LotteryStateBinder<View>(lotteryLight, userRole, lotteryState) {
            @Override
            public void refresh() {
                if (step == 3) {
                    view.setVisibility(View.VISIBLE);
                    // Cancelling first keeps repeated stage-3 refreshes from stacking animators.
                    // One turn takes 3.4 s at linear speed and repeats without end.
                    cancelLightAnimator();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 360).setDuration(3400);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                    lightAnimator = animator;
                } else {
                    cancelLightAnimator();
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                }
            }
        });

    }

    private void bindLimitTip(int userRole, int lotteryState) {
        // limit tip
        stateBinders.add(new LotteryStateBinder<TextView>(limitTip, userRole, lotteryState) {
            // Stage 6 is not handled, so the tip keeps whatever visibility it had before.
            @Override
            public void refresh() {
                switch (step) {
                    case 2:
                    case 1:
                        setVisible(false);
                        break;
                    case 3:
                    case 4:
                        setVisible(true);
                        view.setText(getLimitText());
                        break;
                    case 5:
                        setVisible(false);
                        break;
                }
            }
        });
    }

    /**
     * The message depends on whether the core limits each user to a single prize.
     */
    private String getLimitText(){
        boolean isMostLimit=CoreManager.getCore(ILotteryCore.class).isSinglePrizeLimited();
        return isMostLimit?"同一用户最多可领取一项奖品":"同一用户可领取多项奖品";
    }
    private void bindNameNotice(int userRole, int lotteryState) {
        // name notice
        stateBinders.add(new LotteryStateBinder<NameNoticeView>(nameNoticeView, userRole, lotteryState) {
            // Stage 6 is not handled, so the notice keeps its previous visibility there.
            @Override
            public void refresh() {
                switch (step) {
                    case 1:
                    case 2:
                        setVisible(true);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        setVisible(false);
                        break;
                }
            }
        });
    }


    private void bindCancelButton(int userRole, int lotteryState) {
        // cancel
        stateBinders.add(new LotteryStateBinder<View>(cancelButton, userRole, lotteryState) {
            @Override
            public void refresh() {
                boolean canCancel = step == 6 || step == 5;
                // Example: the host (state 1) in stage 4 sees the button; an audience member
                // (state 2) never does; nobody sees it in stages 3, 5 or 6.
                setVisible(step != 3 && state != 2 && !canCancel);
            }
        });
    }

    private void bindUserNumber(int userRole, int lotteryState) {
        // The initial count comes from the core and onLotteryUserChanged updates it later; the
        // binder only hides the number in stage 6.
        userNumber.setText(String.valueOf(CoreManager.getCore(ILotteryCore.class).getSignedCount()));
        stateBinders.add(new LotteryStateBinder<View>(userNumber, userRole, lotteryState) {
            @Override
            public void refresh() {
                setVisible(step != 6);
            }
        });

    }

    private void bindEmptyView(int userRole, int lotteryState) {
        stateBinders.add(new LotteryStateBinder<TextView>(emptyView, userRole, lotteryState) {
            @Override
            public void refresh() {
                // The empty message reflects whichever list the stage shows: gifts on offer in
                // stages 1 and 2, winner names in stages 4 and 5, and won gifts in stage 6.
                switch (step) {
                    case 2:
                    case 1: {
                        if (resultAdapter.getCount() == 0) {
                            view.setText("当前没有获取到抽奖奖品");
                            setVisible(true);
                        } else {
                            setVisible(false);
                        }
                    }
                    break;
                    case 3:
                        setVisible(false);
                        break;
                    case 4:
                    case 5: {
                        if (nameAdapter.getCount() == 0) {
                            view.setText(R.string.lottery_name_empty);
                            setVisible(true);
                        } else {
                            setVisible(false);
                        }
                    }
                    break;
                    case 6: {
                        if (resultAdapter.getCount() == 0) {
                            // In stage 6, signed viewers who won nothing get a different message
                            // from viewers who never signed.
                            if(CoreManager.getCore(ILotteryCore.class).hasSigned()){
                                view.setText(R.string.lottery_got_null);
                            }else{
                                view.setText(R.string.lottery_got_null_as_no_sign);
                            }
                            setVisible(true);
                        } else {
                            setVisible(false);
                        }
                    }
                    break;
                }

            }
        });
    }

    /**
     * Shows a toast when there is no network and returns false, so callers can stop before sending
     * a request.
     */
    private boolean checkNetwork() {
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getContext());
        if (!networkAvailable) {
            showToast(R.string.str_network_not_capable);
        }
        return networkAvailable;
    }

    @Override
    public void onClick(View v) {
        // Stage 3 has no start-button action for any role, and the button is disabled or hidden
        // then.
        if (v == startButton) {
            if (!checkNetwork()) {
                return;
            }
            if (userRole == 1) {// hoster
                // Host actions by stage: 1 ends sign-up, 2 and 4 draw the next item, 5 and 6
                // report the view and open the winners page.
                if (lotteryState == 1) {
                    endSignUp();
                } else if (lotteryState == 2) {
                    startDraw();
                } else if (lotteryState == 4) {
                    startDraw();
                } else if (lotteryState == 5 || lotteryState == 6) {
                    CoreManager.getCore(StatisticReporter.class).reportViewWinners();
                    ChannelJumper.toLotteryWinners(getActivity(), lotteryId);
                }
            } else {
                if (lotteryState == 1) {
                    // Only the request and the statistic are sent here; the reply arrives in
                    // onSignLottery.
                    if (CoreManager.getCore(ILotteryCore.class).canSignLottery()) {
                        CoreManager.getCore(ILotteryCore.class).signLottery();

                        CoreManager.getCore(StatisticReporter.class).reportJoinLottery();
                    } else {
                        showToast(R.string.lottery_no_privilege);
                    }
                } else if (lotteryState == 5 || lotteryState == 6) {
                    CoreManager.getCore(StatisticReporter.class).reportViewWinners();
                    ChannelJumper.toLotteryWinners(getActivity(), lotteryId);
                }
            }
        } else if (v == cancelButton) {
            confirmCancel();
        } else if (v == closeButton) {
            // Closing reports the statistic and dismisses the dialog without changing the lottery.
            CoreManager.getCore(StatisticReporter.class).reportCloseLottery();
            dismiss();
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other activity fails this cast.
     */
    private DialogManager getDialogManager2() {
        return ((BaseActivity) this.getActivity()).getDialogManager();
    }

    /**
     * The progress dialog stays up until onEndSignLottery dismisses it.
     */
    private void endSignUp() {
        CoreManager.getCore(ILotteryCore.class).endSignLottery();
        getDialogManager2().showProgressDialog(getContext(), "结束报名中..");
    }

    /**
     * The progress dialog stays up until onGetLotteryResult dismisses it.
     */
    private void startDraw() {
        CoreManager.getCore(ILotteryCore.class).drawNext();
        getDialogManager2().showProgressDialog(getContext(), "请稍候..");
    }

    /**
     * Only the OK choice ends the lottery; the cancel choice just logs.
     */
    private void confirmCancel() {
        getDialogManager2().showOkCancelDialog("是否取消抽奖？",
                "当前抽奖进行中，结束将导致所以参与人不能抽奖",
                "是", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        Logger2.debug("LotteryDialogActivity", "cancel lottery");
                    }

                    @Override
                    public void onOk() {
                        stopLottery();
                    }
                });
    }

    /**
     * The reply comes back in onLotteryEnd, which dismisses the progress dialog and closes this
     * dialog on success.
     */
    private void stopLottery() {
        if (!checkNetwork()) {
            return;
        }
        getDialogManager2().showProgressDialog(getContext(), "正在结束抽奖");
        CoreManager.getCore(ILotteryCore.class).endLottery();
    }


    @Override
    public void onStart() {
        // The name notice scrolls only while the fragment is started; onStop halts it.
        super.onStart();
        nameNoticeView.startNotice();
    }

    @Override
    public void onStop() {
        super.onStop();
        nameNoticeView.stopNotice();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        // The hoster's role never changes here. Other viewers move between audience and
        // administrator as their level crosses 230. Both userRole and the binders' copy of the
        // role are updated.
        if (userRole != 1) {
            int level = CoreManager.getCore(ChannelRoleService.class).getCurrentRole();
            if (userRole == 2 && level >= 230) {
                userRole = 0;
                // dispatchCount stores the new role in every binder's state field and refreshes
                // them.
                dispatchCount(0);
            } else if (userRole == 0 && level < 230) {
                userRole = 2;
                dispatchCount(2);
            }
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryUpdate(int state, LotteryInfo info) {
        // A null info is ignored, leaving lotteryState and the binders at the old stage; otherwise
        // the new stage drives both onClick and every widget.
        if (info != null) {
            lotteryId = info.idMain;
            lotteryState = state;
            dispatchStep(state);
        }
    }


    private SpannableString buildGiftText() {
        LotteryGift gift = CoreManager.getCore(ILotteryCore.class).getCurrentGift();
        SpannableString s;
        if (gift != null) {
            s = new SpannableString(String.format("当前：%s X %d", gift.getGiftName(), gift.getGiftNumber()));
            // The span starts after the three-character label, colouring the gift name and count.
            // Example: a gift named A with number 2 gives the label followed by A X 2, with A X 2
            // in yellow.
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#ffdd00")), 3, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            s = new SpannableString("");
        }
        return s;
    }

    /**
     * Empty when the core hides results or there is no current gift; otherwise one of two messages
     * chosen by isBingo.
     */
    private String buildResultText() {
        String result = "";
        if (!CoreManager.getCore(ILotteryCore.class).isResultHidden()) {
            LotteryGift gift = CoreManager.getCore(ILotteryCore.class).getCurrentGift();
            if (gift != null) {
                result = gift.isBingo() ? "恭喜你中奖了" : "啊哦，没中奖";
            }
        }
        return result;
    }


    /**
     * Winner names from the core back the name list after each draw.
     */
    private List<String> getNameList() {
        return CoreManager.getCore(ILotteryCore.class).getWinnerNames();
    }


    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onGetLotteryResult(LotteryItemResult result) {
        getDialogManager2().dismissDialog();
        // Example: a failed result that reports hasNoUser only closes the progress dialog; a null
        // result or any other failure also shows a retry toast.
        if (result == null || !result.isSuccess()) {
            if (result == null || !result.hasNoUser()) {
                showToast("抽奖失败，请重试");
            }
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryEnd(LotteryInfo result) {
        Logger2.error("Gm", "onLotteryEnd");
        getDialogManager2().dismissDialog();
        // The whole dialog closes only when ending succeeded; a null or failed result leaves it
        // open with a toast.
        if (result == null || !result.isSuccess()) {
            showToast("结束抽奖失败");
        } else {
            dismiss();
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onSignLottery(LotteryJoinInfo info) {
        // Success shows nothing here; a failed reply shows the server's reason, and a null reply
        // shows a generic message.
        if (info == null || !info.isSuccess()) {
            if (info == null) {
                showToast("参加抽奖失败");
            } else {
                showToast(info.getReason());
            }
        }
    }

    /**
     * Toasts are dropped when the fragment is detached or the host is not a BaseActivity.
     */
    private void showToast(String toastWords) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).toast(toastWords);
        }
    }

    private void showToast(int resId) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).toast(resId);
        }
    }


    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onEndSignLottery(BaseLotteryResp resp) {
        // A null reply dismisses the progress dialog with a toast, while a reply for another
        // lottery id returns early and leaves the progress dialog open.
        if (resp == null) {
            showToast("结束报名名失败");
            getDialogManager2().dismissDialog();
            return;
        } else if (resp.idMain != lotteryId) {
            Logger2.info("LotteryDialogActivity", "onEndSignLottery not same");
            return;
        }
        getDialogManager2().dismissDialog();
        if (!resp.isSuccess()) {
            showToast(resp.getReason());
        }
    }


    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryUserChanged(List<String> result, long count) {
        // New names are appended to the notice rather than replacing it; the count is set even
        // when the list is null.
        if (result != null) {
            List<NameNoticeView.NameNotice> views = new ArrayList<>(result.size());
            for (String name : result) {
                views.add(new NameNoticeView.NameNotice(name));
            }
            nameNoticeView.appendData(views);
        }
        userNumber.setText(String.valueOf(count));
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryStart(LotteryInfo info) {
        // Re-reads role, id and stage, reloads the names, then puts every binder at stage 1 with
        // the current role.
        if (info != null) {
            loadLotteryInfo();
            refreshNameList();
            // refresh state
            dispatchState(1, userRole);
        }
    }


    /**
     * Passes a role value to each binder's updateCount, which stores it as state and refreshes.
     */
    private void dispatchCount(int count) {
        for (LotteryStateListener item : stateBinders) {
            item.updateCount(count);
        }
    }

    /**
     * Puts the current lotteryState into every binder; updateStep already refreshes, and refresh
     * then runs once more.
     */
    private void refreshAllStates() {
        for (LotteryStateListener item : stateBinders) {
            item.updateStep(lotteryState);
            item.refresh();
        }
    }

    /**
     * Used by onLotteryUpdate; each binder keeps its stored role.
     */
    private void dispatchStep(int step) {
        for (LotteryStateListener item : stateBinders) {
            item.updateStep(step);
        }
    }

    /**
     * The first argument is the stage and the second the role, and updateState receives them as
     * (role, stage).
     */
    private void dispatchState(int step, int state) {
        for (LotteryStateListener item : stateBinders) {
            item.updateState(state, step);
        }
    }


}
