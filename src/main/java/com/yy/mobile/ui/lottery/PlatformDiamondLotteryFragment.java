/*
 * Lets the user pick one diamond lottery tier from a list, checks that tier against the user's
 * diamond balance, and starts the lottery with it. The tiers come from the fragment arguments, or
 * three built-in tiers when none are passed, and the first tier is preselected. The balance
 * arrives asynchronously. Until then the fragment treats it as unknown and keeps the start button
 * enabled. The tier-click callback, the OK button, showErrorTip and startLottery all read and
 * write the shared mSelectedInfo. The OK button opens the start dialog, and startLottery reports a
 * statistic before sending the selection as JSON.
 */
package com.yy.mobile.ui.lottery;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.router.Router;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.lottery.PlatformDiamondLotteryInfo;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝钻抽奖
 */
public class PlatformDiamondLotteryFragment extends BaseLotteryFragment {

    private static final String TAG = "PlatformDiamondFragment";

    /**
     * -1 means the balance is not known yet. showErrorTip only flags a shortfall once a
     * non-negative balance has been stored, so any tier counts as affordable before the balance
     * loads.
     */
    private long diamondRemainder = -1;

    private ListView diamondListView;
    private ArrayListAdapter mAdapter;

    private ArrayList<PlatformDiamondLotteryInfo> mDiamondOptions;

    /**
     * Holds the currently chosen tier. initData sets it to the first tier and mCallBack replaces
     * it on each tap. It stays null only when the fragment has no arguments.
     */
    PlatformDiamondLotteryInfo mSelectedInfo;

    private TextView inputDiamondErrorTip;
    private TextView tvDiamondRemainder;
    private TextView btnOk;

    /**
     * Stores the list under the key "diamondOptions", which initData reads back. A null or empty
     * list makes initData fall back to the default tiers.
     */
    public static PlatformDiamondLotteryFragment newInstance(ArrayList<PlatformDiamondLotteryInfo> diamondOptions) {
        PlatformDiamondLotteryFragment fragment = new PlatformDiamondLotteryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("diamondOptions", diamondOptions);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform_diamond_lottery, container, false);
        // initView must run first because initData fills the adapter that initView creates. The
        // balance callback also writes into the text views found there.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        inputDiamondErrorTip = view.findViewById(R.id.lottery_tip);

        diamondListView = view.findViewById(R.id.platform_diamond_listView);
        mAdapter = new ArrayListAdapter();
        diamondListView.setAdapter(mAdapter);

        tvDiamondRemainder = view.findViewById(R.id.diamond_remainder);
        btnOk = view.findViewById(R.id.tv_btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a missing selection, which happens when no arguments were
                // supplied.
                if (mSelectedInfo == null) {
                    MLog.warn(TAG, "showStartDialog error...not select diamond");
                    return;
                }
                long diamondCount = mSelectedInfo.totalAmountNum;
                showStartDialog(diamondCount);
            }
        });
    }

    private void initData() {
        if (getArguments() != null) {

            mDiamondOptions = getArguments().getParcelableArrayList("diamondOptions");
            // Change notifications are off while the adapter is refilled, so the list redraws once
            // at the notifyDataSetChanged call below.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            PlatformDiamondLotteryInfo info, info1, info2;
            // FP.empty is used here so that both a missing list and an empty list take the default
            // branch.
            if (!FP.empty(mDiamondOptions)) {
                mSelectedInfo = mDiamondOptions.get(0);
                for (PlatformDiamondLotteryInfo diamondLotteryInfo : mDiamondOptions) {
                    mAdapter.addItem(new PlatformDiamondItem(getContext(), 0, diamondLotteryInfo, mCallBack));
                }
            } else {
                // 没有下发选项时使用默认档位
                info = new PlatformDiamondLotteryInfo(500, 50);
                info1 = new PlatformDiamondLotteryInfo(1000, 150);
                info2 = new PlatformDiamondLotteryInfo(2000, 300);
                // The first default tier is preselected, which matches the row at index 0 being
                // marked selected below.
                mSelectedInfo = info;

                mAdapter.addItem(new PlatformDiamondItem(getContext(), 0, info, mCallBack));
                mAdapter.addItem(new PlatformDiamondItem(getContext(), 0,  info1, mCallBack));
                mAdapter.addItem(new PlatformDiamondItem(getContext(), 0,  info2, mCallBack));
            }
            // Both branches preselect the first tier, so marking row 0 keeps the highlighted row
            // in line with mSelectedInfo.
            if (mAdapter != null && mAdapter.getCount() > 0) {
                PlatformDiamondItem diamondItem = (PlatformDiamondItem) mAdapter.getItem(0);
                diamondItem.setSelected(true);
            }
            mAdapter.notifyDataSetChanged();
        }


        // The balance is delivered on the main thread because the callback updates views.
        // reloadWealthInfo is called only after this subscription is set up.
        CoreManager.getCore(IChargeCore.class).getBalance()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long balance) throws Exception {
                        // The balance is stored before showErrorTip runs so the check uses the
                        // fresh value. A negative balance leaves the check off and the label
                        // unchanged.
                        diamondRemainder = balance;
                        showErrorTip();

                        if (balance >= 0) {
                            tvDiamondRemainder.setText("蓝钻余额：" + balance);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "get balance throwable: %s", throwable);
                    }
                });
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
    }

    PlatformDiamondItem.OnClickCallBack mCallBack = new PlatformDiamondItem.OnClickCallBack() {

        @Override
        public void onClick(PlatformDiamondLotteryInfo item, int position) {
            // position is the tapped row's index in the adapter. The loop selects only that row
            // and clears every other row.
            mSelectedInfo = item;
            showErrorTip();
            if (mSelectedInfo != null && mAdapter != null) {
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    PlatformDiamondItem diamondItem = (PlatformDiamondItem) mAdapter.getItem(i);
                    if (position == i) {
                        diamondItem.setSelected(true);
                    } else {
                        diamondItem.setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Example: if the selected tier's totalAmountNum is 1000 and the balance is 800, errorCode
     * becomes 2 and the button is disabled. If the balance is still -1, errorCode is 0 whatever
     * the tier. The result goes into the inherited errorCode.
     */
    private void showErrorTip() {
        if (mSelectedInfo != null) {
            final long diamondCount = mSelectedInfo.totalAmountNum;
            // 已知余额且不足时提示余额不足(2)，否则正常(0)
            if (diamondRemainder >= 0 && diamondCount > diamondRemainder) {
                errorCode = 2;
            } else {
                errorCode = 0;
            }
            showError(errorCode, false);
        } else {
            // With no selection, the button is greyed out and disabled directly, and the tip text
            // is left as it is.
            btnOk.setBackgroundResource(R.drawable.shape_start_lottery_gray);
            btnOk.setTextColor(Color.parseColor("#ffffff"));
            btnOk.setEnabled(false);
        }
    }

    @Override
    protected void showError(int errorCode, boolean hasNoDiamonds) {
        switch (errorCode) {
            // 正常
            case 0:
                btnOk.setBackgroundResource(R.drawable.shape_lottery_start);
                btnOk.setTextColor(Color.parseColor("#1d1d1d"));
                btnOk.setEnabled(true);
                inputDiamondErrorTip.setVisibility(View.GONE);
                break;
            // 余额不足
            case 2:
                // 前7个字红色，后5个字蓝色带下划线，点击跳转充值页
                btnOk.setBackgroundResource(R.drawable.shape_start_lottery_gray);
                btnOk.setTextColor(Color.parseColor("#ffffff"));
                btnOk.setEnabled(false);

                inputDiamondErrorTip.setVisibility(View.VISIBLE);
                // The string is 12 characters long. Range 0–7 covers the characters up to and
                // including the comma, and range 7–12 covers the last five.
                SpannableString span = new SpannableString("蓝钻余额不足，请前往充值");
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4f4f")),
                        0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#499DFF")),
                        7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new UnderlineSpan(), 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The route string fills its tab query parameter with "0".
                        Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s", "0"));
                    }
                }, 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                inputDiamondErrorTip.setText(span);
                // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                inputDiamondErrorTip.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            // 每日次数达到上限
            case 8:
                // This case only shows the tip text in red. The button keeps whatever state it
                // already had.
                inputDiamondErrorTip.setVisibility(View.VISIBLE);
                inputDiamondErrorTip.setText("频道每日发起平台蓝钻次数达到上限");
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            default:
                break;
        }
    }

    /**
     * 抽奖
     */
    @Override
    protected void startLottery() {
        // Returns early without reporting or sending anything when no tier is selected.
        if (mSelectedInfo == null) {
            MLog.warn(TAG, "startLottery error...not select diamond");
            return;
        }
        // Reports the user id, the selected tier's total and its share count. The constant 3 is
        // passed through unchanged.
        CoreManager.getCore(StatisticReporter.class).reportStartLottery(CoreManager.getAuthCore().getUserId(), 3,mSelectedInfo.totalAmountNum, mSelectedInfo.shareNum);
        List<CommonLotteryFragment.Info> infos = new ArrayList<>();
        CommonLotteryFragment.Info item = new CommonLotteryFragment.Info();
        // The tier total is sent as the gift name in string form and the share count as the gift
        // number. The result is a one-element list serialized to JSON for startLottery.
        item.giftName = String.valueOf(mSelectedInfo.totalAmountNum);
        item.giftNumber = mSelectedInfo.shareNum;
        infos.add(item);
        String lotterys = JsonParser.toJson(infos);
        CoreManager.getCore(IServiceApiCore.class).startLottery(false, false, lotterys, 2);
    }
}
