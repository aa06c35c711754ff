// Stand-in for the account (UDB) auth SDK's entry class: only the members this app calls; no sign-in service behind it.
package com.yy.mivero;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The auth SDK's helpers that the account screens use: its log and the password digest its login
 * requests carry.
 */
public class AuthSDK {

    private static final String TAG = "AuthSDK";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Hands a request to the sign-in service. There is none behind this stand-in, so nothing is
     * sent and no answer will come: false.
     */
    public static boolean sendRequest(AuthRequest.AuthBaseReq request) {
        log("sendRequest:" + request.getClass().getSimpleName() + " not sent, no sign-in service");
        return false;
    }

    /** The lower-case hex SHA-1 of the text, as login requests carry passwords. */
    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
