/*
 * A ConstraintLayout that inflates view_hot_channel into itself and shows one
 * PiazzaFunnyChannelInfo: title, online count, nick, an online indicator image, the channel logo
 * avatar with ornament, and a medal image. Every constructor runs init, so the child views exist
 * before updateView or setBackground is called. updateView stores the info as this view's tag, and
 * updateChannelLabel then reads it back to look up the diamond lottery status by topSid. A null
 * info leaves the view unchanged.
 */
package com.yy.mobile.ui.home.hot;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;
import app.core.CoreManager;

public class HotChannelItemView extends ConstraintLayout{

    private Context mContext;
    private TextView tvTitle;
    private TextView tvOnline;
    private TextView tvName;
    private UserHeadView mCircleImageView;
    private ImageView ivMedal;
    private ImageView mSVGAImageView;
    private ImageView mBackground;

    public HotChannelItemView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public HotChannelItemView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        this.mContext = context;
        init();
    }

    public HotChannelItemView(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Only positive resource ids are applied, so 0 keeps the current background. It sets the inner
     * background view's background, not this layout's.
     */
    public void setBackground(@DrawableRes int drable){
        if(drable>0){
            mBackground.setBackgroundResource(drable);
        }
    }

    private void init(){
        // Inflating with this as root attaches the layout's views as children, which is why the
        // findViewById calls below succeed on this view.
        LayoutInflater.from(mContext).inflate(R.layout.view_hot_channel,this);
        mCircleImageView = (UserHeadView)findViewById(R.id.iv_portrait);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvOnline = (TextView)findViewById(R.id.tv_online);
        tvName = (TextView)findViewById(R.id.tv_name);
        ivMedal = findViewById(R.id.iv_medal);
        mSVGAImageView = findViewById(R.id.svg_online);
        mBackground = findViewById(R.id.background);
    }

    public void updateView(PiazzaFunnyChannelInfo hotChannelInfo){
        if(hotChannelInfo!=null){
            tvTitle.setText(hotChannelInfo.channelName);

            tvOnline.setText(String.valueOf(hotChannelInfo.onlineNum));
            tvName.setText(hotChannelInfo.nick);
            // Loads the local hot_channel_online drawable through Glide into the indicator view on
            // every update.
            Glide.with(mContext)
                    .asDrawable()
                    .load(R.drawable.hot_channel_online)
                    .into(mSVGAImageView);

            updateHeader(hotChannelInfo);

            // Must come before updateChannelLabel, which reads the info back from the tag;
            // reversing them would label the view from a previous or missing tag.
            setTag(hotChannelInfo);
            updateChannelLabel();
        }
    }

    private void updateHeader(PiazzaFunnyChannelInfo hotChannelInfo){
        if (FP.empty(hotChannelInfo.channelLogo)) {
            mCircleImageView.setAvatarSrc(0, "");
        } else {

            mCircleImageView.setAvatarSrc(0, hotChannelInfo.channelLogo);
        }
        mCircleImageView.setOrnamentSrc(hotChannelInfo.headLogoUrl, null);
    }

    private void updateChannelLabel() {
        Object tag = getTag();
        // Returns early when the tag is not channel info, leaving the medal's visibility as it
        // was.
        if (tag == null || !(tag instanceof PiazzaFunnyChannelInfo)) {
            return;
        }

        PiazzaFunnyChannelInfo hotChannelInfo = (PiazzaFunnyChannelInfo) tag;
        if (hotChannelInfo != null) {
            // A null status or an empty showUrl hides the medal; otherwise the medal image is
            // loaded from showUrl.
            DiamondLotteryStatusInfo statusInfo = CoreManager.getCore(DiamondLotteryService.class).getLotteryStatus(hotChannelInfo.topSid);
            if (statusInfo == null || StringUtils.isEmpty(statusInfo.showUrl)) {
                ivMedal.setVisibility(View.GONE);
            } else {
                ivMedal.setVisibility(View.VISIBLE);
                ImageManager.instance().loadImage(getContext(), statusInfo.showUrl, ivMedal);
            }
        }
    }

    /**
     * These overrides only call super and add no attach or detach work.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
