/*
 * Declares uploads stored under a string key, from a Bitmap, a uri string or a byte array, each
 * tagged with a uuidType.
 */
package com.garvato.common.bs2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.yy.yycloud.bs2.uploader.IUploader;
import com.garvato.common.core.IBaseCore;

public interface IUploadBS2Core extends IBaseCore {

    /**
     * The Bitmap form and the first uri form take no IUploaderEventListener, so they give no
     * upload event callbacks.
     */
    void upload(final String key, @NonNull final Bitmap data, final String uuidType);

    void upload(final String key, final String uri, final String uuidType);

    void upload(final String key, final String uri, final String uuidType, IUploader.IUploaderEventListener listener);

    void upload(final String key, byte[] data, final String uuidType, IUploader.IUploaderEventListener listener);

    String getRandomStr();


}
