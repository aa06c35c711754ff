/*
 * Decodes an HTTP response's body stream into a Bitmap with BitmapFactory; the result is null when
 * the bytes are not a decodable image.
 */
package com.yy.mobile.http2.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap> {
    @Override
    public Bitmap parseNetworkResponse(Response response) throws Exception {
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
