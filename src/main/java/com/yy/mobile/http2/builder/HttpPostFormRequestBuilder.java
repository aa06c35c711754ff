/*
 * Builds a form request: a multipart body once any file is added, a URL-encoded form body when
 * only fields are given, and a plain GET when neither is set. File parts are added right away,
 * while fields are kept in param and only turned into a body inside build().
 */
package com.yy.mobile.http2.builder;

import android.text.TextUtils;

import com.yy.mobile.http2.HttpRequest;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class HttpPostFormRequestBuilder extends AbHttpRequestBuilder<HttpPostFormRequestBuilder> {
    public Map<String, String> param;
    public boolean hadFile = false;
    public MultipartBody.Builder bodyBuilder;

    public HttpPostFormRequestBuilder() {
        bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
    }

    @Override
    public HttpRequest build() {
        if (hadFile) {
            // Multipart fields are added after the file parts and are not filtered, so empty
            // values are still sent.
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            mBuilder.post(bodyBuilder.build());
        } else if (param != null) {
            FormBody.Builder formBuilder = new FormBody.Builder();

            for (Map.Entry<String, String> entry : param.entrySet()) {
                // Entries with an empty key or value are dropped, so {a:"1", b:""} becomes the
                // body a=1.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            mBuilder.post(formBuilder.build());
        } else {
            mBuilder.get();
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
     * Sets hadFile so that build() takes the multipart branch instead of the URL-encoded one.
     */
    public HttpPostFormRequestBuilder formFile(String paramName, String filename, File file, ProgressListener listener) {
        bodyBuilder.addFormDataPart(paramName, filename, new ProgressRequestBody(MediaType.parse("application/octet-stream"), file, listener));
        hadFile = true;
        return this;
    }
}
