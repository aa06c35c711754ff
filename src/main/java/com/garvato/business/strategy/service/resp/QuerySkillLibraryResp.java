package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer named QuerySkillLibraryResp: the skills a user may pick from, each an Item.
 */
public class QuerySkillLibraryResp extends YypResponse<List<QuerySkillLibraryResp.Item>> {

    public QuerySkillLibraryResp() {
        super("QuerySkillLibraryResp");
    }

    @DontProguardClass
    public static class Item {
        public String id;
        public String name;
    }
}
