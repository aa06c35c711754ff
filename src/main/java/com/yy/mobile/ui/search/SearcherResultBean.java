package com.yy.mobile.ui.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel search's HTTP answer: in data, the found channels (each a JSON string, as the
 * recommend response carries them) and how the key hit (the hit type's number).
 */
public class SearcherResultBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> channelJsonStrList;
        private int hitType;

        public List<String> getChannelJsonStrList() {
            return channelJsonStrList == null ? new ArrayList<String>() : channelJsonStrList;
        }

        public int getHitType() {
            return hitType;
        }
    }
}
