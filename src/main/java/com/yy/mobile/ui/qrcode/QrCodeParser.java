/*
 * Resolves a scanned QR code URL into a command. It sends the URL's last path segment as the id
 * parameter of a GET request and reads the reply as JSON. A parsed reply goes to
 * Callback.onSuccess with its code and cmd fields. Unparsable JSON and transport errors both go to
 * onFailure with the same fixed message.
 */
package com.yy.mobile.ui.qrcode;

import android.net.Uri;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeParser {
	private static final String GET_REAL_CMD_URL = "https://www.service.example/c/qrcode/qrCodeCmd.action";

	private static final String TAG = "QrCodeParser";

	interface Callback {
		void onSuccess(int type, String cmd);

		void onFailure(String errorMessage);
	}

	public static void requestQrScheme(String url, final Callback callback) {

		MLog.info(TAG, "start request scheme string : " + url);

		Map<String, String> params = new HashMap<>();
		// Only the final path segment is sent: for a URL ending in /c/abc123 the id is abc123, and
		// a URL with no path gives null.
		params.put("id", Uri.parse(url).getLastPathSegment());

		HttpManager.getInstance().get().url(GET_REAL_CMD_URL).param(params).build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {


				try {
					JSONObject obj = new JSONObject(response);
					// optInt and optString fall back to defaults when a field is missing, so only
					// malformed JSON reaches the catch block.
					int type = obj.optInt("code");
					String cmd = obj.optString("cmd");
					MLog.info(TAG, "get response from server " + url + " ==>> " + response);

					if (callback != null) {
						callback.onSuccess(type, cmd);
					}
				} catch (JSONException e) {
					MLog.error(TAG, e);
					MLog.info(TAG, "request scheme string : " + url + " error!" + e.getMessage());
					if (callback != null) {
						callback.onFailure("服务器错误");
					}
				}

			}

			@Override
			public void onError(Call call, Exception e) {
				MLog.info(TAG, "request scheme string : " + url + " error!" + e.getMessage());
				if (callback != null) {
					callback.onFailure("服务器错误");
				}
			}
		});
	}


}
