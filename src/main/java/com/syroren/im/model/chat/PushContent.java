/*
 * An immutable push-notification description with a JSON string round trip. makeString writes the
 * title, content, payload and icon URL, with the payload Base64-encoded. makeContent parses such a
 * string back and returns null when the input is empty or the JSON can't be read.
 */
package com.syroren.im.model.chat;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示一条推送内容
 */
public class PushContent {
    public static final String TAG = "PushContent";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_PAYLOAD = "payload";
    public static final String FIELD_ICON_URL = "icon_url";

    public final String title;
    public final String content;
    /**
     * The array is stored as given, so the final field does not stop changes to the bytes.
     */
    public final byte[] payload; // 不透明数据
    public final String iconUrl; // 推送时的图标地址

    public PushContent(String title, String content, byte[] payload, String iconUrl) {
        this.title = title;
        this.content = content;
        this.payload = payload;
        this.iconUrl = iconUrl;
    }

    public static PushContent makeContent(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(data);
            // getString throws JSONException when a key is missing, so all four keys must be
            // present or null is returned. Because org.json's put with a null value removes the
            // key, a PushContent with any null field written by makeString comes back as null
            // here.
            return new PushContent(object.getString(FIELD_TITLE)
                    , object.getString(FIELD_CONTENT)
                    , Base64.decode(object.getString(FIELD_PAYLOAD), 0)
                    , object.getString(FIELD_ICON_URL));
        } catch (JSONException e) {
            return null;
        }
    }

    public static String makeString(PushContent pushContent) {
        if (pushContent == null) {
            // A null PushContent gives "", which makeContent maps back to null because of its
            // isEmpty check.
            return "";
        }

        JSONObject object = new JSONObject();
        try {
            object.put(FIELD_TITLE, pushContent.getTitle());
            object.put(FIELD_CONTENT, pushContent.getContent());
            object.put(FIELD_PAYLOAD, pushContent.getPayload() == null
                    ? null : Base64.encodeToString(pushContent.getPayload(), 0));
            object.put(FIELD_ICON_URL, pushContent.getIconUrl());
        } catch (JSONException e) {
            return "";
        }

        return object.toString();
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // The payload bytes are left out of the string form.
        return "PushContent{" +
                new StringChain()
                        .add("title", title)
                        .add("cont", content)
                        .add("iconUrl", iconUrl) +
                '}';
    }
}
