/*
 * A tappable card that shows a title, a subtitle and a background, which is either a picture or
 * GIF drawn into an image view or an SVGA animation loaded into its own view. setTopTagInfo fills
 * the texts and picks the background path from the URL. A click first reports the tag and then
 * passes its url to the listener. On detach the animation stops and the SVGA view is made visible;
 * on reattach, picture and GIF backgrounds are shown again, so the two lifecycle methods work as a
 * pair.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.duowan.sydedex.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.TopTagInfo;
import app.core.CoreManager;

public class SquareFunBtn extends FrameLayout {
    private static final String TAG = "SquareFunBtn";
    private static final int TYPE_PIC = 0;
    private static final int TYPE_GIF = 1;
    private static final int TYPE_SVGA = 2;
    private Context mContext;

    private ImageView mBgImage;
    private SVGAImageView mSVGAImageView;
    private TextView mTitle;
    private TextView mSubTitle;

    /**
     * Selects the compact title size; it stays false unless the (Context, Boolean) constructor
     * passes true.
     */
    private Boolean isSmall = false;
    TopTagInfo mTopTagInfo;
    OnFunBtnClicked mListener;

    public SquareFunBtn(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SquareFunBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SquareFunBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    public SquareFunBtn(Context context, Boolean small) {
        super(context);
        // Assigned before initView because initView reads it to choose 15sp or 18sp for the title.
        isSmall = small;
        mContext = context;
        initView();
    }

    public void setOnClickedListener(OnFunBtnClicked listener) {
        mListener = listener;
    }

    private void initView() {

        // With this frame given as the parent, the layout is attached to it and the frame itself
        // is returned, so the click listener below covers the whole card.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_square_fun_button, this);
        mTitle = rootView.findViewById(R.id.tv_title);
        mSubTitle = rootView.findViewById(R.id.tv_sub_title);
        mBgImage = rootView.findViewById(R.id.iv_bg);
        mSVGAImageView = rootView.findViewById(R.id.svga_bg);
        if (isSmall) {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting runs before the listener call, and both read mTopTagInfo, so
                // setTopTagInfo must have been called before the card can be clicked.
                reportSquareButtonClicked(mTopTagInfo);
                if (mListener != null) {
                    mListener.onClicked(mTopTagInfo.url);
                }
            }
        });
    }

    /**
     * Sends the tag name, subtitle and url to the report core, replacing each null with an empty
     * string. The names come from the argument but the url comes from the field; the only caller
     * passes the field, so they match.
     */
    final void reportSquareButtonClicked(TopTagInfo topTagInfo) {
        CoreManager.getReportCore().reportSquareButtonClick(
                topTagInfo.tagName == null ? "" : topTagInfo.tagName,
                topTagInfo.subName == null ? "" : topTagInfo.subName,
                mTopTagInfo.url == null ? "" : mTopTagInfo.url
        );
    }

    public void setTopTagInfo(TopTagInfo topTagInfo) {
        mTopTagInfo = topTagInfo;
        // Each null field falls back to a fixed text or color. A non-null color string goes to
        // Color.parseColor unchanged, in a form such as "#F95C93".
        mTitle.setText(topTagInfo.tagName == null ? "优质陪玩" : topTagInfo.tagName);
        mTitle.setTextColor(Color.parseColor(topTagInfo.tagColor == null ? "#F95C93" : topTagInfo.tagColor));
        mSubTitle.setText(topTagInfo.subName == null ? "陪玩啦" : topTagInfo.subName);
        mSubTitle.setTextColor(Color.parseColor(topTagInfo.subColor == null ? "#DAA2B7" : topTagInfo.subColor));

        setBackground(topTagInfo);
    }

    /**
     * Classifies by substring, not suffix: "a.gif?x=1" gives TYPE_GIF, "b.SVGA" gives TYPE_SVGA
     * and "c.png" gives TYPE_PIC. The GIF test runs first and matches lower case only, so ".GIF"
     * falls through to TYPE_PIC. The url must be non-null.
     */
    private int getBackgroundType(String url) {
        if (url.contains(".gif")) {
            return TYPE_GIF;
        } else if (url.contains(".svga") || url.contains(".SVGA")) {
            return TYPE_SVGA;
        } else {
            return TYPE_PIC;
        }
    }

    private void setBackground(TopTagInfo topTagInfo) {
        MLog.info(TAG, "background type is %s: ", getBackgroundType(topTagInfo.tagUrl));
        switch (getBackgroundType(topTagInfo.tagUrl)) {
            // Pictures and GIFs share one path: Glide loads both as drawables and plays GIFs
            // itself, center-cropped with 8dp rounded corners.
            case TYPE_PIC:
            case TYPE_GIF:
                mSVGAImageView.setVisibility(GONE);
                mBgImage.setVisibility(VISIBLE);
                Glide.with(mContext)
                        .asDrawable()
                        .load(topTagInfo.tagUrl)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ResolutionUtils.dip2px(getContext(), 8)))).into(mBgImage);
                break;
            case TYPE_SVGA:
                // The SVGA view is shown here. The image view is hidden only once the SVGA load
                // succeeds, so a failed load leaves it as it was.
                mSVGAImageView.setVisibility(VISIBLE);
                createSVGADrawable(topTagInfo.tagUrl);
                break;
        }
    }

    private void createSVGADrawable(String svgaUrl) {
        // Uses a Glide request scoped to this view, so it follows the view's lifecycle. Both
        // callbacks return false, so Glide still delivers the result to the SVGA view, and a
        // successful load also hides the image view.
        Glide.with(this).load(svgaUrl).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mBgImage.setVisibility(GONE);
                return false;
            }
        }).into(mSVGAImageView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reverses the visibility that stopSvgOnline set on detach, so picture or GIF tags show
        // the image view again. SVGA tags keep the SVGA view visible.
        if (mTopTagInfo != null && getBackgroundType(mTopTagInfo.tagUrl) != TYPE_SVGA) {
            mSVGAImageView.setVisibility(GONE);
            mBgImage.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSvgOnline();
    }

    /**
     * Shows the SVGA view and hides the image view whatever the background type, so a later
     * reattach relies on onAttachedToWindow to bring picture backgrounds back. The stop call is
     * skipped when nothing is animating.
     */
    public void stopSvgOnline() {
        mSVGAImageView.setVisibility(VISIBLE);
        mBgImage.setVisibility(GONE);
        if (mSVGAImageView.isAnimating()) {
            mSVGAImageView.stopAnimation();
        }
    }
}
