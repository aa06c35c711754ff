package com.syroren.im.model.chat.states;

import com.syroren.im.Error;
import com.syroren.im.model.chat.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a message state as a string and reads it back. The codes are those of
 * Message.buildSate: 0 Init, 1 Preparing, 2 Delivering, 3 Archived, 4 Failed, 5 Revoked.
 */
public final class StateFactory {
    private static final String FIELD_STATE = "state";
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DESC = "desc";

    private StateFactory() {
    }

    public static int makeCode(Message.State state) {
        if (state instanceof Preparing) return 1;
        if (state instanceof Delivering) return 2;
        if (state instanceof Archived) return 3;
        if (state instanceof Failed) return 4;
        if (state instanceof Revoked) return 5;
        return 0;
    }

    public static String makeString(Message.State state) {
        JSONObject object = new JSONObject();
        try {
            object.put(FIELD_STATE, makeCode(state));
            if (state instanceof Failed && ((Failed) state).error != null) {
                Error error = ((Failed) state).error;
                object.put(FIELD_CODE, error.code);
                object.put(FIELD_DESC, error.desc);
            }
        } catch (JSONException e) {
            return "";
        }
        return object.toString();
    }

    /**
     * Empty or unreadable input gives Init.
     */
    public static Message.State makeState(String data) {
        if (data == null || data.isEmpty()) {
            return new Init();
        }
        try {
            JSONObject object = new JSONObject(data);
            return Message.buildSate(object.optInt(FIELD_STATE, 0),
                    object.optInt(FIELD_CODE, 0), object.optString(FIELD_DESC, ""));
        } catch (JSONException e) {
            return new Init();
        }
    }
}
