/*
 * Shows one running auction as a bar with the item name, its picture, an animated flag, a coloured
 * highest-bid line and an action button. setAuctionData stores the AuctionData and fills every
 * view. updatePrice rewrites only the bid line, and updatePermission reads the current channel
 * role again to refresh the button's enabled state and the close button. Clicks go through
 * ClickEventHook's clickFilterHook to onClick_aroundBody0, which turns the action button into a
 * stop or a raise depending on whether the current user started the auction. The picture goes to
 * onShowPic and the close button to onCloseAuction.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.response.AuctionData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 拍卖条形
 */
public class AuctionBar extends RelativeLayout implements View.OnClickListener{
    public static final String TAG = "AuctionBar";
    public TextView mBtn;
    public View mCloseBtn;
    public TextView mResNameTv;
    public TextView mResDetails;
    /**
     * The last AuctionData that was accepted; it stays null until setAuctionData receives a
     * non-empty one. The permission checks and the picture and close clicks all fall back while it
     * is null.
     */
    public AuctionData data;
    public OnClickAuctionListener mListener;
    public ImageView mResImg;
    public ImageView mFlagImg;


    /**
     * Both colours start at 0, which the getters treat as unset and replace with a parsed default
     * on first use, so a colour value of exactly 0 is never kept.
     */
    @ColorInt public int highlightColor;
    @ColorInt public int lowlightColor;

    /**
     * Static descriptor of onClick, built once in ajc$preClinit and reused on every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AuctionBar.java", AuctionBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.AuctionBar", "android.view.View", "v", "", "void"), 88);
    }

    public AuctionBar(Context context) {
        super(context);
        init(context);
    }

    public AuctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuctionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It inflates the layout into this bar, so the lookups below
     * search the bar's own children.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_auction, this);
        mBtn = (TextView) findViewById(R.id.add_price_btn);
        mResNameTv = (TextView) findViewById(R.id.res_name);
        mResDetails = (TextView)findViewById(R.id.res_details);
        mResImg = (ImageView)findViewById(R.id.res_img);
        mFlagImg = (ImageView)findViewById(R.id.auction_falg);
        mCloseBtn = findViewById(R.id.close_layout);
        mBtn.setOnClickListener(this);
        mResImg.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
        // Registering the bar itself makes it clickable, so taps on its background are consumed
        // here; onClick_aroundBody0 has no branch for the bar, so those taps trigger nothing.
        setOnClickListener(this);
    }

    /**
     * Shows the start price with the label 起价 until there is a bid from a user other than the
     * starter. After that it shows that bid's price, parsed from its string by
     * StringUtils.safeParseInt, together with the bidder's nickname.
     */
    private SpannableString getResDetails(@NonNull AuctionData itemData){
        int price = itemData.startPrice;
        String nick = "起价";
        AuctionData.Item item = itemData.current;
        if(item!=null && item.hasUser() && !itemData.isStarter(item.getUid())) {
            price = StringUtils.safeParseInt(item.price);
            nick = item.nickName;
        }

        return getResDetails(price, itemData.unitStr, nick);
    }

    /**
     * The text begins with the four-character label 最高价：, so the first span starts at index 4 and
     * covers FP.size of the price-plus-unit text. The second span runs from there to the end and
     * covers the nickname in brackets; if that size is 6, the spans are [4, 10) and [10, end).
     */
    private SpannableString getResDetails(int price, String unit, String nick){
        String text = String.format("最高价：%d%s(%s)", price, unit, nick);
        int p_u_len = FP.size(price + unit);
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(getHighlightColor()), 4, 4 + p_u_len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getLowlightColor()), 4 + p_u_len, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @ColorInt private int getHighlightColor(){
        // The colour is parsed once and cached in the field; later calls return the cached value.
        if(lowlightColor==0){
            lowlightColor = Color.parseColor("#ff9c00");
        }
        return lowlightColor;
    }

    @ColorInt private int getLowlightColor(){
        if(highlightColor==0){
            highlightColor = Color.parseColor("#7d7d7d");
        }
        return highlightColor;
    }

    /**
     * Null or empty data is only logged, and the previous data and views stay as they were. data
     * is assigned before initBtnType because hasClosePermission reads the field, not the argument.
     */
    public void setAuctionData(AuctionData mAuctionData) {
        if (mAuctionData != null && !mAuctionData.isEmpty()) {
            data = mAuctionData;
            initBtnType(mAuctionData);
            mResNameTv.setText(mAuctionData.name);
            mResDetails.setText(getResDetails(mAuctionData));
            ImageManager.instance().loadImage(getContext(), mAuctionData.pic, mResImg, R.drawable.bg_auction_pic_empty);
            // The flag animation starts only when this resource yields an AnimationDrawable.
            mFlagImg.setImageResource(R.drawable.auction_sign_animation);
            Drawable drawable = mFlagImg.getDrawable();
            if(drawable instanceof AnimationDrawable){
                ((AnimationDrawable)drawable).start();
            }
        } else {
            MLog.warn(TAG, "setAuctionData data is null");
        }
    }

    /**
     * The user who started the auction always gets an enabled end button. Anyone else gets the
     * raise button, enabled only when the auction allows their current channel role.
     */
    private void initBtnType(AuctionData data) {
        if(isStartByMe(data)){
            mBtn.setText("结束");
            mBtn.setEnabled(true);
        }else{
            mBtn.setText("加价");
            mBtn.setEnabled(data.hasPermission(CoreManager.getCore(IChannelRoleCore.class).getRole()));
        }
        mCloseBtn.setVisibility(hasClosePermission() ? VISIBLE : GONE);
    }

    private boolean isStartByMe(AuctionData data){
        // With no data, uid stays 0 and is still passed to isMe.
        long uid = 0;
        if(data!=null){
            uid = data.startUid;
        }
        return CoreManager.getAuthCore().isMe(uid);
    }

    public void setListener(OnClickAuctionListener mListener) {
        this.mListener = mListener;
    }

    // Routes the click through the click-filter aspect before the real handler runs
    @Override public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view,new AjcClosure1(new Object[]{this,view,Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs through AjcClosure1.run once clickFilterHook lets the tap through. Whether the user is
     * the starter is checked again at click time, not read from the button text.
     */
    public static final void onClick_aroundBody0(AuctionBar auctionBar, View view, JoinPoint joinPoint) {
        if (view == auctionBar.mBtn) {
            if (auctionBar.mListener != null) {
                if(auctionBar.isStartByMe(auctionBar.data)){
                    auctionBar.mListener.onStopPrice();
                    CoreManager.getCore(IWellatoStatisticCore.class).reportEndAuction("button");
                }else{
                    auctionBar.mListener.onAddPrice();
                    CoreManager.getCore(IWellatoStatisticCore.class).reportAddPrice();
                }
            }
        } else if (view == auctionBar.mResImg) {
            if (auctionBar.mListener != null && auctionBar.data != null) {
                auctionBar.mListener.onShowPic(auctionBar.data.pic);
            }
        } else if (view == auctionBar.mCloseBtn) {
            // The close report is sent even when there is no listener or no data, whereas the
            // callback needs both.
            if (auctionBar.mListener != null && auctionBar.data != null) {
                auctionBar.mListener.onCloseAuction();
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportEndAuction("close");
        }
    }

    /**
     * Only the displayed line changes; the stored data keeps its earlier bid.
     */
    public void updatePrice(int price, String unitStr, String nick) {
        mResDetails.setText(getResDetails(price, unitStr, nick));
    }

    /**
     * Reads the channel role again. The starter's end button is left as it is, the raise button
     * for other users follows hasAuctionPermission, and the close button shows only when
     * hasClosePermission holds.
     */
    public void updatePermission(){
        if (data != null && !isStartByMe(data)) {
            mBtn.setEnabled(hasAuctionPermission());
        }
        mCloseBtn.setVisibility(hasClosePermission() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both permission checks return false when there is no data, which disables the raise button
     * and hides the close button.
     */
    private boolean hasAuctionPermission() {
        if(data!=null){
            return data.hasPermission(CoreManager.getCore(IChannelRoleCore.class).getRole());
        }else{
            return false;
        }
    }

    private boolean hasClosePermission() {
        if(data!=null){
            return data.hasClosePermission(CoreManager.getCore(IChannelRoleCore.class).getRole());
        }else{
            return false;
        }
    }

    public interface OnClickAuctionListener{
        void onAddPrice();
        void onStopPrice();
        void onCloseAuction();
        /**
         * Receives the stored data's pic, the same value given to ImageManager in setAuctionData.
         */
        void onShowPic(String url);
    }

    /**
     * state holds [bar, view, joinPoint] and run casts the entries back in that order, so onClick
     * must build the array in that order.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            AuctionBar.onClick_aroundBody0((AuctionBar) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
