/*
 * Screen for placing a bid on the current auction. It reads the highest price from IAuctionCore
 * and lets the user type a bid, add 5 to it or double it, then sends the bid with a short text
 * saying how it was reached. Between onStart and onStop it is registered as a core client, so
 * channel and auction callbacks can close it or report the bid result. A layout listener changes
 * the root's bottom padding depending on whether the root is at the tallest height seen so far.
 */
package com.yy.mobile.ui.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.renvaza.R;
import com.yy.mobile.richtext.InputFilterNumberRange;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.resp.AddPriceAuctionResp;

public class AddAuctionPriceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra written by launch and read back in initParams, where a missing value becomes 0.
     */
    public static final String KEY_AUCTION = "auctionId";

    public static final String TAG = "AddAuctionPriceActivity";

    public View mCancelBtn;
    public View mConfirmBtn;
    public TextView mAddPieceBtn;
    public View mDoubleBtn;
    public TextView mUnit0Tv;
    public TextView mUnit1Tv;
    public TextView mCurrentPriceTv;
    public EditText mMyPriceTv;
    //竞价id
    public long auctionId;
    public long mTopSid;
    public long mSubSid;
    public int myPrice;//我的出价
    public int mCurrentPrice;       //最高价_竞标最高价
    /**
     * Multiplier built up by the double button, where 1 means no doubling. Adding 5 or typing a
     * different value resets it to 1.
     */
    public int mTimesPrice = 1;

    /**
     * The context must be an Activity, because it is cast for the transition animation after
     * starting.
     */
    public static void launch(Context context, long auctionId) {
        Intent intent = new Intent(context, AddAuctionPriceActivity.class);
        intent.putExtra(KEY_AUCTION, auctionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.pop_showup, R.anim.pop_showdown);
    }


    /**
     * 竞拍出价
     */
    private void addPrice() {
        // This dialog is dismissed in onAddAuctionPrice when the response is null or not
        // successful.
        getDialogManager().showProgressDialog(getContext(), "正在报价..");

        CoreManager.getCore(IAuctionCore.class).addAuctionPrice(auctionId, myPrice, getExtra());

        CoreManager.getCore(IWellatoStatisticCore.class).reportAddPrice();
    }

    /**
     * Builds the text describing the bid. For example, with current 100 and a typed bid of 130 it
     * gives "+30" followed by the unit. Doubling 100 twice gives multiplier 4 and bid 400, so the
     * text is "4倍".
     */
    private String getExtra() {

        if (isNoTimesPrice()) {
            return String.format("+%d%s", myPrice - mCurrentPrice, CoreManager.getCore(IAuctionCore.class).getPriceUnit());
        }
        return String.format("%d倍", mTimesPrice);
    }


    private boolean isNoTimesPrice() {
        // True when there was no doubling, or the bid no longer equals current × multiplier. For
        // example, current 100, typed 150, then doubled gives 300 with multiplier 2. Since
        // 100×2=200 differs from 300, the "+200" form is used.
        return mTimesPrice == 1 || mCurrentPrice * mTimesPrice != myPrice;
    }

    /**
     * 70dp converted to pixels and used as the root's bottom padding while the root is at its
     * maximum height.
     */
    public int mRootBottomPadding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actvivity_add_auction_price);
        initParams();
        findViews();
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Core callbacks below reach this screen only between onStart and onStop.
        CoreManager.addClient(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        CoreManager.removeClient(this);
    }

    private void initParams() {
        auctionId = getIntent().getLongExtra(KEY_AUCTION, 0);

        // Channel ids saved at creation. onJoinChannel compares against them to close the screen
        // when the channel changes.
        mTopSid = CoreManager.getChannelCore().getCurrentTopSid();
        mSubSid = CoreManager.getChannelCore().getCurrentSubSid();

        mRootBottomPadding = ResolutionUtils.dip2px(getContext(), 70);
    }

    private void findViews() {
        mCancelBtn = findViewById(R.id.cancel);
        mConfirmBtn = findViewById(R.id.confirm);
        mAddPieceBtn = (TextView) findViewById(R.id.add_piece);
        mDoubleBtn = findViewById(R.id.double_price);
        mUnit0Tv = (TextView) findViewById(R.id.bprice_unit);
        mUnit1Tv = (TextView) findViewById(R.id.add_unit);
        mCurrentPriceTv = (TextView) findViewById(R.id.bprice);
        mMyPriceTv = (EditText) findViewById(R.id.add_bprice);
        // The bounds cover 0 up to about Integer.MAX_VALUE, so the field's text can be parsed as
        // an int.
        mMyPriceTv.setFilters(new InputFilter[]{new InputFilterNumberRange(0, 2.1474836E09F)});

        // mRootView must be set here, before initViews attaches the layout listener to it.
        mRootView = findViewById(R.id.container);

    }

    private void initViews() {

        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mAddPieceBtn.setOnClickListener(this);
        mDoubleBtn.setOnClickListener(this);

        String unit = CoreManager.getCore(IAuctionCore.class).getPriceUnit();
        mUnit0Tv.setText(unit);
        mUnit1Tv.setText(unit);
        mAddPieceBtn.setText(String.format("加5%s", unit));


        // The bid starts equal to the current highest price.
        mCurrentPrice = CoreManager.getCore(IAuctionCore.class).getCurrentPrice();
        myPrice = mCurrentPrice;
        mCurrentPriceTv.setText(String.valueOf(myPrice));
        mMyPriceTv.setText(String.valueOf(myPrice));
        mMyPriceTv.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // onTextChanged runs before this, so it still sees the previous myPrice when it
                // compares values.
                myPrice = StringUtils.safeParseInt(s.toString());
                mConfirmBtn.setEnabled(CoreManager.getCore(IAuctionCore.class).canSendAuction(myPrice));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The buttons set myPrice before calling setText, so their text matches and the
                // multiplier is kept. Typing a different number resets it.
                if (myPrice != StringUtils.safeParseInt(s.toString()))
                    revertTimePrice();
            }
        });

        mMyPriceTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    reportAddPriceType("frame");
                }
            }
        });

        // Needed for the initial state, because the first setText happened before the watcher was
        // attached.
        mConfirmBtn.setEnabled(CoreManager.getCore(IAuctionCore.class).canSendAuction(myPrice));

        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

    }

    private void revertTimePrice() {
        mTimesPrice = 1;
    }

    private void reportAddPriceType(String mode) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportPriceAddType(mode);
    }

    public View mRootView;
    public int maxRootHeight;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_showup, R.anim.pop_showdown);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    @Override
    public void onJoinChannel(long topSid, long subSid) {
        // Leaves the screen if the joined channel differs from the one saved at creation.
        if (topSid != mTopSid || mSubSid != subSid) {
            finish();
        }
        MLog.info(TAG, "onJoinChannel(long %d, long %d) and:%d,%d", topSid, subSid, mTopSid, mSubSid);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        finish();
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onEndAction(boolean isCurrent, String reason) {
        // Only the end of the current activity closes this screen.
        if (isCurrent) {
            finish();
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onAddAuctionPrice(boolean isCurrent, AddPriceAuctionResp resp) {
        // A null response means the request failed, so the generic failure toast is shown.
        if (resp == null) {
            dismissDialog();
            toast("抱歉，报价失败");
            return;
        }
        if (!resp.isSuccess()) {
            dismissDialog();
            toast(resp.getReason());
            return;
        }
        // On success for the current auction, the screen closes only if the bid was our own.
        // Another user's bid just shows a notice and leaves the screen open.
        if (isCurrent) {
            if (CoreManager.getAuthCore().isMe(resp.getUid())) {
                toast("报价成功");
                finish();
            } else
                toast("最新报价已更新");
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mCancelBtn) {
            finish();
        } else if (v == mConfirmBtn) {
            addPrice();
        } else if (v == mAddPieceBtn) {
            // The base is the larger of the current price and the typed value, added in long
            // arithmetic and capped at Integer.MAX_VALUE. For example, current 100 and field 80
            // give 105.
            myPrice = (int) Math.min(Integer.MAX_VALUE, Math.max(mCurrentPrice, StringUtils.safeParseInt(mMyPriceTv.getText().toString())) + 5L);

            mMyPriceTv.setText(String.valueOf(myPrice));
            revertTimePrice();

            mMyPriceTv.clearFocus();
            reportAddPriceType("five");

        } else if (v == mDoubleBtn) {
            // Doubling is done as a long so it cannot overflow before the cap. For example,
            // current 100 and field 150 give 300.
            long price = Math.max(mCurrentPrice, StringUtils.safeParseInt(mMyPriceTv.getText().toString())) * 2L;

            // myPrice is assigned before setText below, so the watcher keeps this doubled
            // multiplier instead of resetting it.
            mTimesPrice *= 2;

            myPrice = (int) Math.min(Integer.MAX_VALUE, price);
            mMyPriceTv.setText(String.valueOf(myPrice));
            mMyPriceTv.clearFocus();
            reportAddPriceType("doube");
        }
        // The keyboard is hidden after every click, including cancel and confirm.
        ImeUtil.hideIME(AddAuctionPriceActivity.this);
    }

    public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int height = mRootView.getHeight();
            // Remembers the tallest root height seen. A shorter layout is treated as the
            // non-maximum state.
            maxRootHeight = Math.max(height, maxRootHeight);

            if (maxRootHeight == height) {//根布局达到最大高度
                // Padding is changed only when it differs, which avoids setting the same padding
                // again on every layout pass.
                if (mRootView.getPaddingBottom() == 0) {
                    mRootView.setPadding(mRootView.getPaddingLeft(), mRootView.getPaddingTop(), mRootView.getPaddingRight(), mRootBottomPadding);
                }
                // At maximum height the price field also loses focus.
                mMyPriceTv.clearFocus();
            } else {
                if (mRootView.getPaddingBottom() != 0) {
                    mRootView.setPadding(mRootView.getPaddingLeft(), mRootView.getPaddingTop(), mRootView.getPaddingRight(), 0);
                }
            }
        }
    };
}
