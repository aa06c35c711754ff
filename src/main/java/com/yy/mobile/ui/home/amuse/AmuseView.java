/*
 * Shows one channel card with a title, online count, owner nick, optional colored tag, avatar with
 * ornament, and a medal taken from lottery status. updateView binds the data and stores the info
 * as the view's tag. onClick and updateChannelLabel read that tag back, so both do nothing until a
 * non-null info has been bound.
 */
package com.yy.mobile.ui.home.amuse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.CoreManager;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.search.AmuseTabClickListener;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TypeFaceUtils;
import com.yy.pushsvc.R;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;

public class AmuseView extends RelativeLayout implements View.OnClickListener {

    /**
     * Fallback for the tag text and border when the color is missing or cannot be parsed.
     */
    public static final int DEFAULT_GAME_TAG_COLOR = Color.parseColor("#ff5566");
    public CircleImageView mCircleImageView;
    public SVGAImageView mSVGAImageView;
    public TextView tvOnline, tvTitle, tvTag, tvName;
    public ImageView ivMedal; //徽章

    /**
     * Receives the bound channel info on click; stays null until setAmuseClickListener is called.
     */
    public AmuseTabClickListener mClickListener;


    public AmuseView(Context context) {
        super(context);
        initView(context);
    }

    public AmuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * 获取正确的 Tag 的颜色
     *
     * @param tagColor
     */
    private int getTagColors(String tagColor) {
        // The color is expected without its leading '#'; for example "33aaff" becomes "#33aaff",
        // and any parse failure falls back to the default.
        if (FP.empty(tagColor)) return DEFAULT_GAME_TAG_COLOR;//如果为空  就使用红色
        String color = "#" + tagColor;
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return DEFAULT_GAME_TAG_COLOR;
        }
    }

    public AvatarOrnamentView ornamentView;
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(2131493260, this);

        // Fills its parent so the card takes the size that AmuseMoreView.computeSize gives its
        // slot.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        mCircleImageView = (CircleImageView) findViewById(2131297554);
        ornamentView = (AvatarOrnamentView) findViewById(2131298186);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvOnline = (TextView) findViewById(2131299163);
        tvTag = (TextView) findViewById(2131299243);
        tvName = (TextView) findViewById(2131299143);
        ivMedal = (ImageView) findViewById(2131297537);
        mSVGAImageView = (SVGAImageView) findViewById(R.id.svg_online);

        Typeface typeface = TypeFaceUtils.getdin1451mittelschrift();
        tvOnline.setTypeface(typeface);

        // The whole card is the click target, so onClick receives this view and reads the info
        // from its tag.
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }




    @Override
    public void onClick(View v) {
        // Clicks are ignored until updateView has stored an info as the tag and a listener has
        // been set.
        if (mClickListener != null && v.getTag() != null) {
            mClickListener.onAmuseClick((PiazzaFunnyChannelInfo) v.getTag());
        }
    }

    public void setAmuseClickListener(AmuseTabClickListener listener) {
        mClickListener = listener;

    }


    /**
     * Called by every successful updateView, so the online animation restarts whenever data is
     * bound; it only stops through stopSvgOnline.
     */
    public void startSvgOnline() {
        SvgaImageViewExtKt.startPlaySVGA(mSVGAImageView, "svga/amuse_online.svga");
    }

    public void stopSvgOnline() {
        mSVGAImageView.stopAnimation();
    }

    /**
     * 刷新徽章
     */
    public void updateChannelLabel() {
        // The medal depends on the info stored by updateView, so cards that were never bound are
        // left unchanged.
        if (getTag()==null || !(getTag() instanceof PiazzaFunnyChannelInfo)) return;
        PiazzaFunnyChannelInfo info = (PiazzaFunnyChannelInfo) getTag();

        if (info != null){

            // Lottery status is looked up by the channel's topSid. The medal is shown only when
            // that status has a non-empty showUrl; otherwise it is removed with GONE.
            DiamondLotteryStatusInfo statusInfo = CoreManager.getCore(ILotteryCore.class).getLotteryStatus(info.topSid);
            if(statusInfo != null && !StringUtils.isEmpty(statusInfo.showUrl)){
                ivMedal.setVisibility(VISIBLE);
                ImageManager.instance().loadImage(getContext(),statusInfo.showUrl, ivMedal);
            }else{
                ivMedal.setVisibility(GONE);
            }
        }
    }

    public void updateView(PiazzaFunnyChannelInfo info) {
        // A null info leaves the previous content, tag and animation untouched.
        if (info != null) {
            tvTitle.setText(info.channelName);
            tvOnline.setText(String.valueOf(info.onlineNum));
            tvName.setText(info.nick);

            if (!FP.empty(info.tag)) {
                // Expects the tag background to be a GradientDrawable. mutate gives this view its
                // own drawable state, so recoloring the stroke does not change other views that
                // use the same background resource.
                Drawable drawable = tvTag.getBackground();
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                if (gradientDrawable != null) {
                    gradientDrawable.mutate();
                    gradientDrawable.setStroke(ResolutionUtils.dip2px(getContext(), 1), getTagColors(info.tagColor));
                }
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setTextColor(getTagColors(info.tagColor));
                tvTag.setText(info.tag);
            } else {
                tvTag.setVisibility(View.GONE);
            }
            // The tag is stored after the texts and images are set; onClick and updateChannelLabel
            // read it back from there.
            updateHeader(info);
            startSvgOnline();
            setTag(info);
            ornamentView.setData(info.headLogoUrl);
        }
    }

    public void updateHeader(PiazzaFunnyChannelInfo info) {
        if (FP.empty(info.channelLogo)) {
            // An empty logo shows the default portrait directly; the same resource serves as the
            // placeholder while a non-empty logo loads.
            mCircleImageView.setImageResource((com.yy.mobile.framework.R.drawable.icon_default_portrait_online));
        } else {
            ImageManager.instance().loadImage(getContext(), info.channelLogo, mCircleImageView, (com.yy.mobile.framework.R.drawable.icon_default_portrait_online));
        }
    }


}
