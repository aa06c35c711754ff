package com.duowan.qa.ybug.ui.album.widget.photoview;

/**
 * Zoom and pan logic attached to an AttacherImageView; told when the view's image changes so it
 * can fit the new image again.
 */
public interface ImageAttacher {
    void onDrawableChanged();
}
