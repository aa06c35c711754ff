package com.yy.hiidostatis.defs.obj;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One event: its id with a count or a value, its labels and its extra properties.
 */
public class EventElementInfo implements Info.Element {
    private final String eid;
    private final int times;
    private final String value;
    private final List<String> params = new ArrayList<>();
    private Property property;

    /** An event counted {@code times} times. */
    public EventElementInfo(String eid, int times) {
        this.eid = eid;
        this.times = times;
        this.value = null;
    }

    /** An event that carries a value. */
    public EventElementInfo(String eid, String value) {
        this.eid = eid;
        this.times = 1;
        this.value = value;
    }

    /** Adds a label; an empty one is left out. */
    public void addParam(String param) {
        if (param != null && param.length() > 0) {
            params.add(param);
        }
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    @Override
    public Object toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("eid", eid);
            if (value != null) {
                json.put("value", value);
            } else {
                json.put("times", times);
            }
            if (!params.isEmpty()) {
                json.put("params", new JSONArray(params));
            }
            if (property != null) {
                JSONObject prop = new JSONObject();
                for (Map.Entry<String, String> e : property.getValues().entrySet()) {
                    prop.put(e.getKey(), e.getValue());
                }
                json.put("prop", prop);
            }
        } catch (JSONException e) {
            // Keys are never null here, so nothing is thrown.
        }
        return json;
    }
}
