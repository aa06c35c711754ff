/*
 * Writes a bitmap as a quality-100 JPEG to the given file on the RxJava io scheduler and also
 * inserts it into the MediaStore images collection. It reports the outcome through
 * SaveBitmapCallBack on the Android main thread. An exception anywhere in the write becomes a
 * false result, which maps to onSaveError. A null bitmap does nothing and calls no callback.
 */
package com.yy.mobile.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.provider.MediaStore;

import com.yy.mobile.util.log.MLog;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片保存慢，放IO线程
 */
public class SaveBitmapUtil {

    public static final String TAG = "SaveBitmapUtil";

    public MediaScannerConnection msc;

    /**
     * At most one of these is called per save, on the main thread, and only when a callback is
     * given.
     */
    public interface SaveBitmapCallBack {
        void onSaveSuccess();

        void onSaveError();
    }

    public void saveBitmap(final Context context, final File file, final Bitmap bitmap, final SaveBitmapCallBack back) {
        // Only the application context is captured by the background task, not the caller's
        // context.
        final Context appContext = context.getApplicationContext();
        if (bitmap != null) {
            try {
                Maybe.create((MaybeOnSubscribe<Boolean>) emitter -> {
                    try {
                        // An existing file is deleted and recreated so the JPEG replaces its
                        // contents.
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        FileOutputStream out = new FileOutputStream(file);
                        // The stream is closed even if compress throws; that exception then
                        // reaches the catch below and yields false.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } finally {
                            out.close();
                        }

                        // 保证手机相册立即能够显示所保存的图片
                        int v = Build.VERSION.SDK_INT;
                        // insertImage stores the bitmap a second time, as its own MediaStore image
                        // titled with the file name.
                        MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap, file.getName(), "acmeapp");
                        MLog.info(TAG, "saveBitmap: v:%s,p:%s", v, file.getPath());
                        emitter.onSuccess(true);
                    } catch (Exception e) {
                        emitter.onSuccess(false);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        MLog.info(TAG, "accept thread:" + Thread.currentThread().getName());
                        if (back != null) {
                            // aBoolean is true only when both the file write and the MediaStore
                            // insert finished without an exception.
                            if (aBoolean) {
                                back.onSaveSuccess();
                            } else {
                                back.onSaveError();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors that reach the subscriber are also reported as onSaveError.
                    @Override
                    public void accept(Throwable throwable) {
                        if (back != null) {
                            back.onSaveError();
                        }
                    }
                });
            } catch (Exception e) {
                // Only failures while building or subscribing the chain land here; failures during
                // the save arrive as false.
                MLog.error(TAG, "save pic error:" + e.getMessage());
            }
        }
    }
}
