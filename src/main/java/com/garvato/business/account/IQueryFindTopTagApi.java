package com.garvato.business.account;

import com.garvato.business.amuse.bean.TopTagInfo;

import e.b.c_2;

import java.util.List;

public interface IQueryFindTopTagApi {
    /**
     * The returned TopTagInfo items sort by weight through their compareTo.
     */
    c_2<List<TopTagInfo>> getFindTopTags(String type);
}
