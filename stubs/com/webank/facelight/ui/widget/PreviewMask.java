// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The layer over the camera preview: it sizes itself to the preview's aspect, can show a blurred
 * still of the last frame, and runs the page's delayed steps.
 */
public class PreviewMask extends FrameLayout {
    private final TaskWidget taskWidget = new TaskWidget();
    private final ImageView blurImage;
    private int previewWidth;
    private int previewHeight;

    public PreviewMask(Context context) {
        super(context);
        blurImage = new ImageView(context);
        blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurImage.setVisibility(View.GONE);
        addView(blurImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TaskWidget getTaskWidget() {
        return taskWidget;
    }

    /** Keeps the preview's width to height ratio when measured. */
    public void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
        requestLayout();
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurImage.setImageBitmap(bitmap);
    }

    public void showBlurImage() {
        blurImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (previewWidth > 0 && previewHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = width * previewHeight / previewWidth;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
