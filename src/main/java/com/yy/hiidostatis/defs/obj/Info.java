package com.yy.hiidostatis.defs.obj;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of report elements, sent as one JSON array.
 */
public class Info<T extends Info.Element> {

    /** One element of the list, as a JSON value. */
    public interface Element {
        Object toJson();
    }

    private final List<T> elems = new ArrayList<>();

    public void addElem(T elem) {
        if (elem != null) {
            elems.add(elem);
        }
    }

    /** The elements as a JSON array, in the order they were added. */
    public String getResult() {
        JSONArray array = new JSONArray();
        for (T elem : elems) {
            array.put(elem.toJson());
        }
        return array.toString();
    }
}
