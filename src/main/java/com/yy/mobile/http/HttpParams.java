package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields kept in the order they were put; putting a name again replaces its value.
 */
public class HttpParams implements RequestParams {
    private final Map<String, String> stringParams = new LinkedHashMap<>();
    private final Map<String, FileParam> fileParams = new LinkedHashMap<>();

    @Override
    public void put(String key, String value) {
        if (key != null && value != null) {
            stringParams.put(key, value);
        }
    }

    @Override
    public void put(String key, FileParam file) {
        if (key != null && file != null && file.file != null) {
            fileParams.put(key, file);
        }
    }

    @Override
    public Map<String, String> getStringParams() {
        return stringParams;
    }

    @Override
    public Map<String, FileParam> getFileParams() {
        return fileParams;
    }
}
