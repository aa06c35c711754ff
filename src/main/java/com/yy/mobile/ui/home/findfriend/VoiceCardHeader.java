/*
 * Hosts a voice-card portrait over an SVGA background, inflated from a layout by every
 * constructor. startAnimation spins the portrait endlessly and plays a wave SVGA; stopAnimation
 * cancels the spin and the SVGA. setHeaderImage loads the portrait and keeps its URL, so
 * copyHeaderView can build a fresh circular portrait in a new wrapper, make it the spin target and
 * hand back the previous wrapper. The animator is made once and retargeted whenever header has
 * changed.
 */
package com.yy.mobile.ui.home.findfriend;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;

public class VoiceCardHeader extends RelativeLayout {

    /**
     * Created lazily by animator() and reused across every start and stop, so spins never overlap.
     */
    public ObjectAnimator mAnimator;
    public ImageView header;
    public FrameLayout headrWrapper;
    public ViewGroup flHeader;
    public boolean isAnimation = true;
    public String mHeadUrl;
    public SVGAImageView mSVGAImageView;

    public VoiceCardHeader(Context context) {
        super(context);
        init();
    }

    public VoiceCardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceCardHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoiceCardHeader(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Built once, on first use, and pointed at the header view held at each call. It gives one full turn
     * every 3000 ms, repeated forever at constant speed. It ends at 359 rather than 360, because
     * 360 is the same pose as 0 and the loop would draw that frame twice.
     */
    private ObjectAnimator animator() {
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(header, "rotation", 0, 359);
            mAnimator.setDuration(3000);
            mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            mAnimator.setRepeatMode(ObjectAnimator.RESTART);
            mAnimator.setInterpolator(new LinearInterpolator());
        } else if (mAnimator.getTarget() != header) {
            mAnimator.setTarget(header);
        }
        return mAnimator;
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_voice_card_header, this, true);
        mSVGAImageView = findViewById(R.id.svga_bg);
        header = findViewById(R.id.iv_header);
        flHeader = findViewById(R.id.fl_header);
        headrWrapper = findViewById(R.id.ll_header_wrapper);
    }

    public View copyHeaderView() {
        // Captured before the fields are replaced, so the caller gets the old wrapper while this
        // view keeps the new one.
        FrameLayout headrWrapper = this.headrWrapper;

        FrameLayout llHeaderWrapper = new FrameLayout(getContext());
        CircleImageView view = new CircleImageView(getContext());
        // Index 0 draws the new wrapper first, beneath flHeader's existing children.
        flHeader.addView(llHeaderWrapper, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Uses the URL last passed to setHeaderImage, so the copy shows the same portrait with the
        // same placeholder.
        ImageManager.instance().loadImage(getContext(), mHeadUrl, view, R.drawable.icon_default_portrait_online, R.drawable.icon_default_portrait_online);
        llHeaderWrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // From now on animator() retargets the rotation to this new portrait.
        this.header = view;
        this.headrWrapper = llHeaderWrapper;
        return headrWrapper;
    }

    public void setHeaderImage(String url) {
        mHeadUrl = url;
        ImageManager.instance().loadImage(getContext(), url, header, R.drawable.icon_default_portrait_online, R.drawable.icon_default_portrait_online);
    }

    public void startAnimation() {
        isAnimation = true;
        // The isRunning check stops a second call from restarting the turn at 0 degrees.
        if (!animator().isRunning()) animator().start();
        mSVGAImageView.startAnimation();
        SvgaImageViewExtKt.startPlaySVGA(mSVGAImageView, "svga/wave_find_friend_sound.svga");
    }

    public void stopAnimation() {
        isAnimation = false;
        // Cancel leaves the portrait at its current angle; the next start begins again from 0.
        animator().cancel();
        mSVGAImageView.stopAnimation();
    }
}
