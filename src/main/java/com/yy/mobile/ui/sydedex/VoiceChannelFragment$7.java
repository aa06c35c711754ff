/*
 * Bridges an ImageManager bitmap load to an RxJava FlowableEmitter. A failed load, or a bitmap
 * that is already recycled, goes to onError with the same message, and a usable bitmap goes to
 * onNext. onComplete is never called here.
 */
package com.yy.mobile.ui.sydedex;

import android.graphics.Bitmap;

import com.yy.mobile.image.ImageManager;

import io.reactivex.FlowableEmitter;

public class VoiceChannelFragment$7 implements ImageManager.IImageCallBack<Bitmap> {
    public final VoiceChannelFragment fragment;
    public final FlowableEmitter val$e;

    public VoiceChannelFragment$7(VoiceChannelFragment fragment, FlowableEmitter emitter) {
        this.fragment = fragment;
        this.val$e = emitter;
    }

    @Override
    public void onLoadFailed() {
        this.val$e.onError(new Throwable("Bitmap is null"));
    }

    @Override
    public void onLoadSucceeded(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            this.val$e.onError(new Throwable("Bitmap is null"));
        } else {
            this.val$e.onNext(bitmap);
        }

    }
}
