/*
 * Turns scanned QR text into status codes for a view. Camera scans arrive through the
 * QRCodeView.Delegate callbacks, and gallery images are decoded on an IO thread by
 * syncScanGalleryQrCode. Both paths end in processScanResult. Each scan first reports
 * CODE_START_DECODE and then one outcome through IQrCodeScanView.onScanResult, with the text or a
 * message as the first vararg.
 */
package com.yy.mobile.ui.qrcode;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiUrls;
import app.qrcode.decode.QrImageDecoder;

import com.prinoto.qrcode.QRCodeView;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 二维码扫描功能-P层
 */
public class QrCodeScanPresenter implements QRCodeView.Delegate {

    public static final String TAG = "QRCODESCAN";

    public static final String QR_CODE_URL_HTTP = ApiUrls.channelShareHttpUrlAlt;
    public static final String QR_CODE_URL_HTTPS = ApiUrls.channelShareUrl;

    /**
     * Plain prefix test against eight configured channel URL prefixes. A null url throws
     * NullPointerException, so callers check for empty text first, as processScanResult does.
     */
    public static boolean isChannelUrl(String url) {
        return url.startsWith(QR_CODE_URL_HTTP) || url.startsWith(QR_CODE_URL_HTTPS) ||
                url.startsWith(ApiUrls.jumpChannelUrlAlt) ||
                url.startsWith(ApiUrls.jumpChannelUrl) ||
                url.startsWith(ApiUrls.channelShareHttpUrl) || url.startsWith(ApiUrls.channelShareUrlAlt) ||
                url.startsWith(ApiUrls.jumpChannelTestUrl) || url.startsWith(ApiUrls.jumpChannelTestHttpsUrl);
    }

    public IQrCodeScanView mScanView;

    /**
     * The context is not stored; only the view is kept.
     */
    public QrCodeScanPresenter(Context context, IQrCodeScanView view) {
        this.mScanView = view;
    }

    /**
     * Non-empty text that starts with a channel prefix is reported as CODE_SUCCESS_OUR, and any
     * other text as CODE_SUCCESS_OTHER, both with the raw text as the only argument. Empty text
     * gives CODE_ERROR_QR_CODE with a message.
     */
    private void processScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            mScanView.onScanResult(IQrCodeScanView.CODE_ERROR_QR_CODE, "很抱歉，无效二维码");
            return;
        }

        if (!isChannelUrl(result)) {
            /*
             * 只把频道相关url地址当作本应用的二维码
             *
             * 其他内容按普通结果返回
             */
            MLog.info(TAG, "qrcode not match yy format: " + result);
            mScanView.onScanResult(IQrCodeScanView.CODE_SUCCESS_OTHER, result);
        } else {
            mScanView.onScanResult(IQrCodeScanView.CODE_SUCCESS_OUR, result);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        mScanView.onScanResult(IQrCodeScanView.CODE_EXCEPTION, "打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Here the start signal carries no arguments, unlike the gallery path, which passes the
        // image path.
        mScanView.onScanResult(IQrCodeScanView.CODE_START_DECODE);
        MLog.info(TAG, "detected qrcode : " + result);
        processScanResult(result);
    }

    public void syncScanGalleryQrCode(final String path) {

        mScanView.onScanResult(IQrCodeScanView.CODE_START_DECODE, path);

        // Decoding runs on the IO scheduler and results are observed on the main thread, so the
        // outcome callbacks reach the view on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                String result = QrImageDecoder.decodeFile(path);
                // RxJava 2 rejects null items, so a failed decode becomes an empty string and
                // reaches onNext instead of turning into an error.
                if (result == null) {
                    result = "";
                }

                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String result) {

                MLog.info(TAG, "detected qrcode : " + result);
                // Gallery failures pass the image path as an extra argument, which the camera path
                // never does.
                if (TextUtils.isEmpty(result)) {
                    mScanView.onScanResult(IQrCodeScanView.CODE_ERROR_QR_CODE, "很抱歉，没有可识别二维码", path);
                } else {
                    processScanResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown by the decoder lands here with its message, which may be
                // null, and the path.
                mScanView.onScanResult(IQrCodeScanView.CODE_EXCEPTION, e.getMessage(), path);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public interface IQrCodeScanView {

        /**
         * 0 marks the start of a decode, -1 a camera or decoding exception, 1 empty or missing QR
         * content, 2 a channel URL, and 3 any other text.
         */
        int CODE_START_DECODE = 0;
        int CODE_EXCEPTION = -1;
        int CODE_ERROR_QR_CODE = 1;
        int CODE_SUCCESS_OUR = 2;
        int CODE_SUCCESS_OTHER = 3;


        void onScanResult(int code, String... args);
    }
}
