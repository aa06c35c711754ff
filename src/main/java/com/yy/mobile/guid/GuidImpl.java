/*
 * Keeps a device identifier, a random UUID string, in two encrypted copies: Base64 text in
 * GuidPref and a file at FILE_PATH written through FileRequestManager. init submits a read of the
 * file. On success that value refills an empty preference; on error a valid preference value is
 * copied back to the file, or a new UUID is generated and saved to both. getGuid reads only the
 * preference (or a value set by the error path) and caches it in mGuid. Both stores share the one
 * Crypto instance.
 */
package com.yy.mobile.guid;

import android.content.Context;
import android.util.Base64;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.file.FileRequest;
import com.yy.mobile.file.FileRequestException;
import com.yy.mobile.file.FileRequestManager;
import com.yy.mobile.file.FileResponse;
import com.yy.mobile.file.FileResponseData;
import com.yy.mobile.file.FileResponseErrorListener;
import com.yy.mobile.file.FileResponseListener;
import com.yy.mobile.file.data.DefaultFileDataParam;
import com.yy.mobile.file.data.FileDataParam;
import com.yy.mobile.file.data.FileGetRequest;
import com.yy.mobile.file.data.FilePutRequest;
import com.yy.mobile.util.Base64Utils;
import com.yy.mobile.util.log.MLog;

import java.util.UUID;

public class GuidImpl implements IGuid {
    public static final String FILE_PATH = "Android/data/.dat";
    public static final String UUID_KEY = "uuid";

    /**
     * Cached identifier. While it stays empty, getGuid retries the preference lookup on every
     * call.
     */
    protected String mGuid = "";
    protected Crypto mCrypto = new AESCrypto();

    @Override
    public void init() {
        MLog.info("GUID_LOG", "init");
        queryUUIDFromSDCard();
    }

    @Override
    public String getGuid() {
        try {
            if (mGuid.length() < 1) {
                mGuid = queryUUIDFromPref();
            }
        } catch (Throwable ex) {
            MLog.error("GUID_LOG", "getGuid error:", ex);
            mGuid = "";
        }
        MLog.debug("GUID_LOG", "getGuid %s", mGuid);
        return mGuid;
    }

    protected String generateUUID() {
        String guid = UUID.randomUUID().toString();
        MLog.debug("GUID_LOG", "Generate UUID =%s", guid);
        return guid;
    }

    /**
     * Writes the file first, then the preference; each path encrypts the plain UUID itself.
     */
    protected void saveUUID(String guid) {
        saveUUIDToSDCard(guid);
        saveUUIDToPref(guid);
    }

    protected void saveUUIDToPref(String guid) {
        MLog.debug("GUID_LOG", "Save UUID to pref=%s", guid);
        byte[] buff = mCrypto.encode(guid.getBytes());

        // If encryption returns null, the plain guid is stored as is instead of Base64 text.
        if (null != buff) {
            guid = Base64Utils.encodeToString(buff, Base64.NO_WRAP);
        }

        MLog.debug("GUID_LOG", "Save UUID to pref after encode=%s", guid);
        GuidPref.instance().putUUID(guid);
    }

    protected String queryUUIDFromPref() {
        String uuidValue = GuidPref.instance().getUUID();
        MLog.debug("GUID_LOG", "Query UUID from pref=%s", uuidValue);
        // Decoding runs Base64 text to encrypted bytes to the decrypted UUID string. A null
        // decrypt, a value failing isValidUUID or any exception all become "", while a null or
        // empty stored value is returned unchanged, so callers test for both null and empty.
        if (uuidValue != null && uuidValue.length() > 0) {
            try {
                byte[] buff = Base64Utils.decode(uuidValue, Base64.NO_WRAP);
                buff = mCrypto.decode(buff);
                if (null != buff) {
                    uuidValue = new String(buff);
                    if (!isValidUUID(uuidValue)) {
                        MLog.warn("GUID_LOG", "Query from pref error[invalid]");
                        uuidValue = "";
                    }
                } else {
                    MLog.warn("GUID_LOG", "Query from pref error[null]");
                    uuidValue = "";
                }
            } catch (Exception ex) {
                MLog.warn("GUID_LOG", "Query from pref error[64]");
                uuidValue = "";
            }
        }

        MLog.debug("GUID_LOG", "Query UUID from pref after=%s", uuidValue);
        return uuidValue;
    }

    /**
     * Accepts exactly 36 letters, digits or hyphens, the length of UUID.toString() output
     * (8-4-4-4-12 hex groups plus four hyphens); hyphen positions are not checked.
     */
    protected boolean isValidUUID(String UUID) {
        boolean isUUID = UUID.matches("[A-Za-z0-9\\-]{36}");
        return isUUID;
    }

    /**
     * Last decrypted file value, written only by the success callback.
     */
    private String mSDCardValue;

    protected void queryUUIDFromSDCard() {
        DefaultFileDataParam param = new DefaultFileDataParam(FILE_PATH, UUID_KEY);
        FileRequest request = new CryptoFileGetRequest(BasicConfig.getInstance().getAppContext(), param);
        request.setSuccessListener(new FileResponseListener<byte[]>() {

            @Override
            public void onResponse(byte[] response) {
                // response is the content already decrypted by CryptoFileGetRequest. It is copied
                // to the preference only when the preference has no valid value, so an existing
                // preference wins. mGuid is not changed here.
                mSDCardValue = new String(response);
                MLog.debug("GUID_LOG", "QueryUUIDFromSDCard = %s", mSDCardValue);
                String uuidValue = queryUUIDFromPref();
                if (uuidValue == null || uuidValue.length() < 1) {
                    saveUUIDToPref(mSDCardValue);
                }
            }
        });

        request.setErrorListener(new FileResponseErrorListener() {
            @Override
            public void onErrorResponse(FileRequestException e) {
                MLog.error("GUID_LOG", "Guid request error:", e);
                // The file read failed, so restore the file from a valid preference value. If
                // neither store has one, generate a fresh UUID and write it to both.
                String guid = queryUUIDFromPref();
                if (guid != null && guid.length() >= 1) {
                    mGuid = guid;
                    saveUUIDToSDCard(mGuid);
                } else {
                    mGuid = generateUUID();
                    saveUUID(mGuid);
                }
            }
        });

        FileRequestManager.instance().submitFileRequest(request);
    }

    protected void saveUUIDToSDCard(String guid) {
        MLog.verbose("GUID_LOG", "saveUUIDToSDCard %s", guid);
        DefaultFileDataParam param = new DefaultFileDataParam(FILE_PATH, UUID_KEY);
        // Plain bytes are passed; CryptoFilePutRequest encrypts them when the request is
        // performed.
        CryptoFilePutRequest request = new CryptoFilePutRequest(BasicConfig.getInstance().getAppContext(), param,
                guid.getBytes());
        FileRequestManager.instance().submitFileRequest(request);
    }

    /**
     * Replaces mData with ciphertext just before the base write. A null result throws, so nothing
     * is written.
     */
    class CryptoFilePutRequest extends FilePutRequest {

        public CryptoFilePutRequest(Context cxt, FileDataParam fileParam, byte[] data) {
            super(cxt, fileParam, data);
        }

        @Override
        public FileResponseData performRequest() throws FileRequestException {
            mData = mCrypto.encode(mData);
            if (null == mData) {
                throw new RuntimeException("Crypto decode error");
            }

            return super.performRequest();
        }
    }

    /**
     * Decrypts the file bytes before wrapping them in a successful FileResponse. A decrypt failure
     * throws; null data leaves mResponse untouched by this method.
     */
    class CryptoFileGetRequest extends FileGetRequest {

        public CryptoFileGetRequest(Context cxt, FileDataParam fileParam) {
            super(cxt, fileParam);
        }

        @Override
        public void parseDataToResponse(FileResponseData data) {
            if (data != null) {
                byte[] dataToDec = mCrypto.decode(data.getData());
                if (null == dataToDec) {
                    throw new RuntimeException("Crypto decode error");
                }

                mResponse = FileResponse.success(dataToDec);
            }
        }
    }
}
