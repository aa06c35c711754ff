// Stand-in for the face-verification SDK's JSON library (com.webank.mbank.wejson): only the members this app calls; Gson reads the text.
package com.webank.mbank.wejson;

import com.google.gson.Gson;

/** Reads JSON text into objects. */
public class WeJson {
    private final Gson gson = new Gson();

    public <T> T from(String json, Class<T> type) throws WeJsonException {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            throw new WeJsonException(e.getMessage(), e);
        }
    }
}
