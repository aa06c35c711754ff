/*
 * Collects a blue-diamond total amount and a share count for a channel lottery, checks both
 * against the balance and the per-lottery limits, and submits them. Each edit's TextWatcher parses
 * its text into a field and then calls two methods. showErrorTip picks one error code and passes
 * it to showError, which colours the fields and sets the tip. updateOkBtnState enables the start
 * button only when every check passes. Limits come from the fragment arguments, the last submitted
 * inputs are restored from CommonPref, and the balance arrives asynchronously and reruns both
 * checks; startLottery saves the inputs and sends them as a one-item JSON gift list.
 */
package com.yy.mobile.ui.lottery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.router.Router;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.IServiceApiCore;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 频道蓝钻抽奖输入界面
 */

public class ChannelDiamondLotteryFragment extends BaseLotteryFragment {
    private static final String TAG = "CommonDiamondLotteryFragment";
    //蓝钻总金额输入、份数输入
    private EditText editInputDiamondCount, editInputLotteryCount;
    //错误提示
    private TextView inputDiamondErrorTip;

    private TextView btnOk, tvDiamondRemainder;

    /**
     * Parsed total amount: 0 when the field is empty or not an integer, and negative for input
     * such as "-5", which the pattern accepts.
     */
    long inputDiamondCount = 0;
    private int inputDiamondShare = 0;//份数

    /**
     * Stays 0 until the balance callback delivers a non-negative value, so until then any positive
     * amount fails the balance check with code 2.
     */
    private long diamondRemainder = 0;//蓝钻余额

    //蓝钻抽奖限制

    private long mTotalAmountLimit = 0;//单次抽奖总金额上限

    /**
     * Zero when the fragment has no arguments, which makes any positive share count fail with code
     * 6; mTotalAmountLimit behaves the same way with code 3.
     */
    private long mShareLimit = 0;//单次抽奖份数上限

    /**
     * Only used in the text of error code 4; neither showErrorTip nor updateOkBtnState compares
     * any input against it.
     */
    private long amountDayLimit = 0;//单频道单日总抽奖总金额上限

    /**
     * Accepts an optional leading sign followed by one or more digits: "+12" and "-3" match, but
     * "1.5" and "" do not.
     */
    private static java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("^[-\\+]?[\\d]+$");

    /**
     * Packs the three limits into the arguments bundle so initData can read them back under the
     * same keys when the fragment is created or recreated.
     */
    public static ChannelDiamondLotteryFragment newInstance(long mTotalAmountLimit, long mShareLimit, long amountDayLimit) {
        ChannelDiamondLotteryFragment fragment = new ChannelDiamondLotteryFragment();

        Bundle bundle = new Bundle();

        bundle.putLong("totalAmountLimit", mTotalAmountLimit);
        bundle.putLong("shareLimit", mShareLimit);
        bundle.putLong("amountDayLimit", amountDayLimit);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Full-string match against pattern; a null text would throw, so both watchers check FP.empty
     * before calling it.
     */
    public static boolean isNumeric(String text) {
        return pattern.matcher(text).matches();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_diamond_lottery, container, false);
        // initUI must run before initData, because initData writes restored values into the edits,
        // and their watchers and the views those watchers update must already exist.
        initUI(view);
        initData();

        return view;
    }

    private void initUI(View view) {
        inputDiamondErrorTip = view.findViewById(R.id.lottery_tip);
        tvDiamondRemainder = view.findViewById(R.id.diamond_remainder);
        editInputDiamondCount = view.findViewById(R.id.edit_diamond_count);

        // The five-character cap keeps parsed values at most 99999, so neither Long.parseLong here
        // nor Integer.parseInt for shares can overflow.
        editInputDiamondCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        editInputDiamondCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String inputNumber = s.toString();

                //只接受正整数
                if (FP.empty(inputNumber) || !isNumeric(inputNumber)) {
                    // Empty or non-matching text resets the amount to 0; for non-empty text such
                    // as "abc" this later yields code 1.
                    inputDiamondCount = 0;
                } else {
                    // Example: "+25" matches and parses to 25, while "-3" parses to -3 and is
                    // reported as code 1.
                    inputDiamondCount = Long.parseLong(inputNumber);
                }

                // Both checks run on every edit, so the tip and button reflect the current pair of
                // values and not just this field.
                showErrorTip();
                updateOkBtnState();
            }
        });

        editInputLotteryCount = view.findViewById(R.id.edit_lottery_count);
        editInputLotteryCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        editInputLotteryCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String inputNumber = s.toString();
                //只接受正整数
                if (FP.empty(inputNumber) || !isNumeric(inputNumber)) {
                    inputDiamondShare = 0;
                } else {
                    // Same parsing rules as the amount; with at most five characters the value
                    // stays within int range.
                    inputDiamondShare = Integer.parseInt(inputNumber);
                }

                showErrorTip();

                updateOkBtnState();
            }
        });

        btnOk = view.findViewById(R.id.tv_btn_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the amount is passed here; startLottery reads the share count from
                // inputDiamondShare.
                showStartDialog(inputDiamondCount);
            }
        });
        // Runs once before any input, so the button starts disabled and gray while both values are
        // 0.
        updateOkBtnState();
    }

    //首次进入初始化数据
    @SuppressLint("CheckResult")
    private void initData() {
        //获取蓝钻抽奖上限
        if (getArguments() != null) {
            // Limits are loaded before the restored values go into the edits, because setText
            // fires the watchers, which check input against these limits.
            mTotalAmountLimit = getArguments().getLong("totalAmountLimit", 0);
            mShareLimit = getArguments().getLong("shareLimit", 0);
            amountDayLimit = getArguments().getLong("amountDayLimit", 0);
        }

        // A stored value is written to its edit only when positive; a stored 0 leaves that edit
        // empty.
        inputDiamondCount = CommonPref.instance().getLong("inputDiamondCount", 0);
        inputDiamondShare = CommonPref.instance().getInt("inputDiamondShare", 0);

        if (inputDiamondCount > 0) {
            editInputDiamondCount.setTextColor(Color.parseColor("#1d1d1d"));
            // setText triggers afterTextChanged, which re-parses the text and runs both checks
            // while the balance is still 0.
            editInputDiamondCount.setText(String.valueOf(inputDiamondCount));
        }

        if (inputDiamondShare > 0) {
            editInputLotteryCount.setTextColor(Color.parseColor("#1d1d1d"));
            editInputLotteryCount.setText(String.valueOf(inputDiamondShare));
        }

        //获取蓝钻余额
        CoreManager.getCore(IChargeCore.class)
                .getBalance()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Negative values are ignored, leaving the previous remainder and UI
                        // unchanged.
                        if (aLong >= 0) {
                            diamondRemainder = aLong;
                            tvDiamondRemainder.setText("蓝钻余额：" + aLong);

                            // Both checks are rerun because an amount that failed with code 2
                            // against the initial 0 balance may now pass.
                            showErrorTip();
                            updateOkBtnState();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "get balance throwable: %s", throwable);
                    }
                });

        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
    }

    /**
     * Chooses one error code, with amount errors taking priority over share errors: 1–3 for the
     * amount, 5–7 for the shares, 0 for none. Example: amount 50 with balance 20 and shares 80
     * reports code 2, not 7. Code 4 is never chosen here.
     */
    private void showErrorTip() {
        inputDiamondErrorTip.setVisibility(View.VISIBLE);

        if (FP.empty(editInputDiamondCount.getText())) {
            // With the amount edit empty, inputDiamondCount is 0, so any positive share count hits
            // code 7; for example shares 3 > 0.
            if (FP.empty(editInputLotteryCount.getText())) {
                errorCode = 0;
            } else {
                if (inputDiamondShare <= 0) {
                    errorCode = 5;
                } else if (inputDiamondShare > mShareLimit) {
                    errorCode = 6;
                } else if (inputDiamondShare > inputDiamondCount) {
                    errorCode = 7;
                } else {
                    errorCode = 0;
                }
            }
        } else {
            if (inputDiamondCount <= 0) {
                errorCode = 1;
            } else if (inputDiamondCount > diamondRemainder) {
                errorCode = 2;
            } else if (inputDiamondCount > mTotalAmountLimit) {
                errorCode = 3;
            } else if (FP.empty(editInputLotteryCount.getText())) {
                // A valid amount with no share count yet shows no error, but the button stays
                // disabled because inputDiamondShare is 0.
                errorCode = 0;
            } else {
                if (inputDiamondShare <= 0) {
                    errorCode = 5;
                } else if (inputDiamondShare > mShareLimit) {
                    errorCode = 6;
                } else if (inputDiamondShare > inputDiamondCount) {
                    errorCode = 7;
                } else {
                    errorCode = 0;
                }
            }
        }

        // overLimit is false here, so codes 3 and 6 show the wording that names the limit value.
        showError(errorCode, false);
    }

    /**
     * Resets both edits to the default text colour, then reddens only the edit the code refers to
     * and sets the tip. overLimit switches codes 3, 4 and 6 to the reached-the-cap wording instead
     * of naming the limit. Code 0 hides the tip; an unknown code leaves it visible with its
     * previous text.
     */
    @Override
    protected void showError(int errorCode, boolean overLimit) {
        editInputDiamondCount.setTextColor(Color.parseColor("#1d1d1d"));
        editInputLotteryCount.setTextColor(Color.parseColor("#1d1d1d"));

        inputDiamondErrorTip.setVisibility(View.VISIBLE);
        switch (errorCode) {
            case 3:
                editInputDiamondCount.setTextColor(Color.parseColor("#ff4f4f"));
                if (overLimit) {
                    inputDiamondErrorTip.setText("该次发放总数达到上限");
                } else {
                    inputDiamondErrorTip.setText(String.format("单次抽奖金额不可超过%d蓝钻", mTotalAmountLimit));
                }
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            case 4:
                editInputDiamondCount.setTextColor(Color.parseColor("#ff4f4f"));
                if (overLimit) {
                    inputDiamondErrorTip.setText("每日发放总数达到上限");
                } else {
                    inputDiamondErrorTip.setText(String.format("频道蓝钻抽奖每天累计金额不可超过%d蓝钻", amountDayLimit));
                }
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            case 2:
                editInputDiamondCount.setTextColor(Color.parseColor("#ff4f4f"));
                String tipText = "蓝钻余额不足，请前往充值";
                SpannableString spanStr = new SpannableString(tipText);
                // Characters 0–6 are red. From index 7 to the end the text is blue, underlined and
                // clickable, and a tap opens the route below through Router. Unlike the other
                // cases, the colours come from spans rather than setTextColor.
                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4f4f")), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#499DFF")), 7, tipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new UnderlineSpan(), 7, tipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s", "0"));
                    }
                }, 7, tipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                inputDiamondErrorTip.setText(spanStr);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps on this
                // TextView.
                inputDiamondErrorTip.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 7:
                editInputLotteryCount.setTextColor(Color.parseColor("#ff4f4f"));
                inputDiamondErrorTip.setText("蓝钻奖品数量不能大于蓝钻总金额");
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            case 5:
                editInputLotteryCount.setTextColor(Color.parseColor("#ff4f4f"));
                inputDiamondErrorTip.setText("奖品数量必须为正整数");
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            case 6:
                editInputLotteryCount.setTextColor(Color.parseColor("#ff4f4f"));
                if (overLimit) {
                    inputDiamondErrorTip.setText("该次发放份数达到上限");
                } else {
                    inputDiamondErrorTip.setText(String.format("单次抽奖数量不可超过%d份", mShareLimit));
                }
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            case 1:
                editInputDiamondCount.setTextColor(Color.parseColor("#ff4f4f"));
                inputDiamondErrorTip.setText(String.format("蓝钻总金额必须为正整数", mTotalAmountLimit));
                inputDiamondErrorTip.setTextColor(Color.parseColor("#ff4f4f"));
                break;
            case 0:
                inputDiamondErrorTip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors showErrorTip's checks and also requires both values to be positive. Example: amount
     * 100, shares 10, balance 500 and limits 1000 and 50 enable the button; shares 101 fail the
     * shares ≤ amount check. amountDayLimit is not checked.
     */
    private void updateOkBtnState() {
        if (inputDiamondCount > 0 && inputDiamondShare > 0 && inputDiamondCount <= diamondRemainder &&
                inputDiamondCount <= mTotalAmountLimit && inputDiamondShare <= mShareLimit && inputDiamondShare <= inputDiamondCount) {
            btnOk.setBackgroundResource(R.drawable.shape_lottery_start);
            btnOk.setTextColor(Color.parseColor("#1d1d1d"));
            btnOk.setEnabled(true);
        } else {
            btnOk.setBackgroundResource(R.drawable.shape_start_lottery_gray);
            btnOk.setTextColor(Color.parseColor("#ffffff"));
            btnOk.setEnabled(false);
        }
    }

    @Override
    protected void startLottery() {
        // Saving the inputs lets initData prefill them the next time the fragment opens.
        CommonPref.instance().putLong("inputDiamondCount", inputDiamondCount);
        CommonPref.instance().putInt("inputDiamondShare", inputDiamondShare);

        //埋点
        CoreManager.getCore(StatisticReporter.class).reportLottery(CoreManager.getChannelCore().getCurrentChannelInfo(), 2, inputDiamondCount, inputDiamondShare);

        // Builds a one-element gift list and serializes it with JsonParser; amount 100 with 10
        // shares gives giftName "100" and giftNumber 10.
        List<CommonLotteryFragment.Info> infoGifts = new ArrayList<>();
        CommonLotteryFragment.Info gift = new CommonLotteryFragment.Info();
        gift.giftName = String.valueOf(inputDiamondCount);
        gift.giftNumber = inputDiamondShare;
        infoGifts.add(gift);
        String lotteryGift = JsonParser.toJson(infoGifts);

        CoreManager.getCore(IServiceApiCore.class).startLottery(false, false, lotteryGift, 1);
    }
}
