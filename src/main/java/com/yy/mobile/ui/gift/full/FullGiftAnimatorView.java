/*
 * A ConstraintLayout that inflates layout_full_animator_view into itself and exposes its SVGA
 * view, sender and receiver labels, and real-item image. When it is detached from the window, it
 * stops the SVGA, stops and clears the image's animation and drops its drawable. As a result,
 * removing it from its container ends its playback.
 */
package com.yy.mobile.ui.gift.full;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.ui.utils.ext.ImageViewExtKt;

public class FullGiftAnimatorView extends ConstraintLayout {
    public SVGAImageView mSvgaView;
    public TextView tvSendName;
    public TextView tvRecvname;
    public ImageView realIV;

    public FullGiftAnimatorView(Context context) {
        this(context, null);
    }

    public FullGiftAnimatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullGiftAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added to this view, which is why the
        // findViewById calls below find them.
        inflater.inflate(R.layout.layout_full_animator_view, this, true);
        mSvgaView = findViewById(R.id.svga_view);
        tvSendName = findViewById(R.id.tv_send_name);
        tvRecvname = findViewById(R.id.tv_recv_name);
        realIV = findViewById(R.id.real_iv);
    }

    public TextView getTvSendName() {
        return tvSendName;
    }

    public TextView getTvRecvname() {
        return tvRecvname;
    }

    public ImageView getRealIV() {
        return realIV;
    }

    /**
     * 只播放1次
     *
     * @return svga 动画View
     */
    public SVGAImageView getSvgaView() {
        // The loop count is reset on every call, so each caller gets a single-play view.
        mSvgaView.setLoops(1);
        return mSvgaView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSvgaView.stopAnimation();
        ImageViewExtKt.stopAnimationSafe(realIV);
        realIV.clearAnimation();
        // Dropping the drawable releases the loaded real-item image along with the detached view.
        realIV.setImageDrawable(null);
    }
}
