package com.yy.mobile.http2.builder;

import android.text.TextUtils;

import com.yy.mobile.http2.HttpRequest;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Params go out as multipart once any file was added, otherwise as a plain form.
 */
public class HttpPostFormRequestBuilder extends AbHttpRequestBuilder<HttpPostFormRequestBuilder> {
    public Map<String, String> param;
    public boolean hadFile = false;
    public MultipartBody.a_2 bodyBuilder;

    public HttpPostFormRequestBuilder() {
        bodyBuilder = new MultipartBody.a_2();
        bodyBuilder.a(MultipartBody.e);
    }

    @Override
    public HttpRequest build() {
        if (hadFile) {
            // In multipart mode no entries are filtered, unlike the plain-form branch.
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    bodyBuilder.a(entry.getKey(), entry.getValue());
                }
            }
            mBuilder.b(bodyBuilder.a());
        } else if (param != null) {
            FormBody.a_2 formBuilder = new FormBody.a_2();

            for (Map.Entry<String, String> entry : param.entrySet()) {
                // Plain-form mode drops entries whose key or value is null or empty.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    formBuilder.a(entry.getKey(), entry.getValue());
                }
            }
            mBuilder.b(formBuilder.a());
        } else {
            // With neither files nor params, no body is set here.
            mBuilder.c();
        }

        return super.build();
    }

    public HttpPostFormRequestBuilder form(Map<String, String> param) {
        this.param = param;
        return this;
    }

    public HttpPostFormRequestBuilder formFile(String paramName, String filename, File file) {
        return formFile(paramName, filename, file, null);
    }

    /**
     * Each call adds another part and switches build() to multipart, whatever order form() was
     * called in.
     */
    public HttpPostFormRequestBuilder formFile(String paramName, String filename, File file, ProgressListener listener) {
        bodyBuilder.a(paramName, filename, new ProgressRequestBody(MediaType.b("application/octet-stream"), file, listener));
        hadFile = true;
        return this;
    }
}
