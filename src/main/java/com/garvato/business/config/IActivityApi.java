package com.garvato.business.config;

import com.garvato.business.amuse.bean.TopTagInfo;

import e.b.c_2;

import java.util.List;

public interface IActivityApi {
    /**
     * count is passed through as given to the hot activity request.
     */
    c_2<List<TopTagInfo>> getHotActivityList(int count);
}
