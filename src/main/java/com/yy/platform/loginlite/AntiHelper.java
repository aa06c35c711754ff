/*
 * Static helpers for login anti-code checks and for AES string encryption. checkAntiCodeCn and
 * checkAntiCodeHw build a request from the configured biz name and the uid, then send it through
 * RpcClient with a retry list. Both return -1 when no biz name is set. checkAntiCode instead hands
 * the service OTP to the risk SDK. The Hw retry list is retryList when it is non-empty, or else
 * retryCount copies of timeout; the static setters change both. encrypt and decrypt pad the key to
 * 16 characters and convert ciphertext to and from uppercase hex. A lazily built shared executor
 * runs verification tasks.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import app.login.AntiCodeHwCallback;
import app.login.SdkCodeCallback;
import app.login.VerifyResultTask;
import login.rpc.RpcRequest;

import com.platform.riskcontrol.sdk.core.RiskImpl;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.platform.riskcontrol.sdk.core.anti.proto.full.AntiGetSdkCodeReqHw;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AntiHelper {
    public static final int CORE = 1;
    public static final String HEX = "0123456789ABCDEF";
    public static final String JOYYRISKSDK_HTTP_URL = "https://risk.example";
    public static final int SUM = 2;
    public static final String defaultV = "0";
    public static Executor executor;
    public static final int keyLenght = 16;
    public static int retryCount = 5;
    public static ArrayList<Integer> retryList;
    public static int timeout = 5000;

    /**
     * Writes one byte as two uppercase hex digits, high nibble first. For example, 0x3C gives '3'
     * then 'C'. The & 15 mask removes sign extension from the shift, so the byte 0xFF gives
     * 'F','F'.
     */
    public static void appendHex(StringBuffer stringBuffer, byte b) {
        stringBuffer.append(HEX.charAt((b >> 4) & 15));
        stringBuffer.append(HEX.charAt(b & 15));
    }

    /**
     * Always returns 0; the outcome of the risk check is not passed back through this value.
     */
    public static int checkAntiCode(long j) {
        byte[] serviceOtp = AuthInfo.getServiceOtp();
        String bizName = AuthInfo.getAntiBizName();
        // A null OTP becomes an empty byte array, so the risk call always receives an array.
        if (serviceOtp == null) {
            serviceOtp = "".getBytes();
        }
        RiskImpl.getInstance().doRiskCheck(bizName, "login", j, serviceOtp, 0);
        return 0;
    }

    public static int checkAntiCodeCn(long j) {
        String antiBizName = AuthInfo.getAntiBizName();
        // A null or empty biz name ends the method with -1 before any request is built.
        if (antiBizName != null && !antiBizName.isEmpty()) {
            LoginLog.i(AuthCore.TAG, "[anti] checkAntiCodeCn anticode " + AuthInfo.getAppVer());
            AntiGetSdkCodeReq build = AntiGetSdkCodeReq.newBuilder().setBizName(antiBizName).setUid(j).setIp(0).setClientVer(AuthInfo.getAppVer()).build();
            RpcRequest rpcRequest = new RpcRequest("svc_anti_codegetverify", "AntiGetSdkCodeReq", build.toByteArray(), String.valueOf(j));
            // Three fixed retry entries of 5000 each. They do not depend on retryCount, timeout or
            // retryList.
            ArrayList<Integer> arrayList = new ArrayList<>();
            arrayList.add(new Integer(5000));
            arrayList.add(new Integer(5000));
            arrayList.add(new Integer(5000));
            return RpcClient.INSTANCE.rpcCall(rpcRequest, RpcClient.INSTANCE.newOptions(true, arrayList), new SdkCodeCallback(j));
        }
        LoginLog.i(AuthCore.TAG, "[anti] no anti bizName for check anticode");
        return -1;
    }

    public static int checkAntiCodeHw(long j) {
        String antiBizName = AuthInfo.getAntiBizName();
        if (antiBizName != null && !antiBizName.isEmpty()) {
            RpcRequest rpcRequest = new RpcRequest("svc_anti_codegetverify_service_hw", "AntiGetSdkCodeReqHw", AntiGetSdkCodeReqHw.newBuilder().setBizName(antiBizName).setUid(j).setIp(0).build().toByteArray(), String.valueOf(j));
            rpcRequest.setRequestTag(JOYYRISKSDK_HTTP_URL);
            ArrayList arrayList = new ArrayList();
            // Default strategy: retryCount entries, each equal to timeout. With the starting
            // values this gives five entries of 5000.
            for (int i = 0; i < retryCount; i++) {
                arrayList.add(Integer.valueOf(timeout));
            }
            // A configured retry list takes precedence over the generated one
            ArrayList<Integer> arrayList2 = retryList;
            if (arrayList2 != null && arrayList2.size() > 0) {
                arrayList = retryList;
            }
            LoginLog.i("AntiHelper strategy " + arrayList.toString());
            return RpcClient.INSTANCE.rpcCall(rpcRequest, RpcClient.INSTANCE.newOptions(true, arrayList), new AntiCodeHwCallback(j));
        }
        LoginLog.i("[anti] no anti_hw bizName for check anticode");
        return -1;
    }

    /**
     * Parses the hex ciphertext in str2 and decrypts it with key str, padded to 16 characters,
     * returning UTF-8 text. A key longer than 16 characters is not shortened, so its byte length
     * can make the cipher throw.
     */
    public static String decrypt(String str, String str2) throws Exception {
        byte[] decrypt = decrypt(toMakekey(str, 16, "0").getBytes(), toByte(str2));
        return new String(decrypt, "utf-8");
    }

    /**
     * Encrypts the UTF-8 bytes of str2 under key str, padded to 16 characters, and returns
     * uppercase hex. The two log calls print only the ciphertext length and its Base64 form.
     */
    public static String encrypt(String str, String str2) throws Exception {
        byte[] encrypt = encrypt(toMakekey(str, 16, "0").getBytes(), str2.getBytes("utf-8"));
        Log.i("encrypt", " len:" + encrypt.length);
        Log.i("encrypt", " base64:" + Base64.encodeToString(encrypt, 0));
        return toHex(encrypt);
    }

    /**
     * Builds the pool on first use: one core thread, at most two threads, idle extras kept 5
     * seconds. Because the queue is unbounded, tasks wait behind the single core thread and a
     * second thread is never started.
     */
    public static synchronized Executor getExecutor() {
        Executor executor2;
        synchronized (AntiHelper.class) {
            if (executor == null) {
                executor = new ThreadPoolExecutor(1, 2, 5, TimeUnit.SECONDS, new LinkedBlockingQueue());
            }
            executor2 = executor;
        }
        return executor2;
    }

    /**
     * Queues a VerifyResultTask for the uid and bytes on the shared executor, so the caller
     * returns at once.
     */
    public static void runAntiCodeCn(long j, byte[] bArr) {
        getExecutor().execute(new VerifyResultTask(bArr, j));
    }

    public static void runAntiCodeHw(long j, byte[] bArr) {
    }

    /**
     * Values of zero or below are ignored and the previous count stays in place.
     */
    public static void setRetryCount(int i) {
        if (i > 0) {
            retryCount = i;
        }
    }

    /**
     * Stores the given list object itself. A null or empty list makes checkAntiCodeHw use the
     * generated list instead.
     */
    public static void setRetryList(ArrayList<Integer> arrayList) {
        retryList = arrayList;
    }

    /**
     * Values of zero or below are ignored and the previous timeout stays in place.
     */
    public static void setRetryTimeoutMillis(int i) {
        if (i > 0) {
            timeout = i;
        }
    }

    /**
     * Turns each pair of hex digits into one byte. For example, "3CFF" gives 0x3C, then 255
     * narrowed to -1. With an odd length the last character is dropped, and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] toByte(String str) {
        byte[] bArr = new byte[(str.length() / 2)];
        int i = 0;
        while (i < bArr.length) {
            int i2 = i * 2;
            bArr[i] = Integer.valueOf(str.substring(i2, i2 + 2), 16).byteValue();
            i++;
        }
        return bArr;
    }

    /**
     * Returns an empty string for null; otherwise it returns two uppercase hex characters per
     * byte.
     */
    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            appendHex(stringBuffer, bArr[i]);
        }
        return stringBuffer.toString();
    }

    // Pads the key with the filler until it reaches the given length
    public static String toMakekey(String str, int i, String str2) {
        // Appends the whole filler on each pass until the length reaches i, so a filler longer
        // than one character can overshoot. For example, "abc" with i = 16 and filler "0" gets 13
        // zeros. A string that already has i or more characters comes back unchanged.
        int length = str.length();
        if (length < i) {
            for (int i2 = length; i2 < i; i2 = str.length()) {
                str = new StringBuffer().append(str).append(str2).toString();
            }
        }
        return str;
    }

    /**
     * Casts each byte straight to a char instead of writing hex digits. Negative bytes are
     * sign-extended; for example, -1 becomes U+FFFF.
     */
    public static String tohexstring(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            stringBuffer.append((char) bArr[i]);
        }
        return stringBuffer.toString();
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. The bare "AES" transformation uses the provider's default
     * mode and padding, so it must match the settings that encrypt uses.
     */
    public static byte[] decrypt(byte[] bArr, byte[] bArr2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        Cipher instance = Cipher.getInstance("AES");
        instance.init(2, secretKeySpec);
        return instance.doFinal(bArr2);
    }

    /**
     * Uses the platform default charset to get the bytes before hex encoding.
     */
    public static String toHex(String str) {
        return toHex(str.getBytes());
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. The key must be 16, 24 or 32 bytes long, or init throws.
     */
    public static byte[] encrypt(byte[] bArr, byte[] bArr2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        Cipher instance = Cipher.getInstance("AES");
        instance.init(1, secretKeySpec);
        return instance.doFinal(bArr2);
    }

    public static native String getPcidDecode(Context context, RiskPcidSettings riskPcidSettings);
}
