package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QuerySkillLibraryReq: the skills a user may pick from.
 */
@DontProguardClass
public class QuerySkillLibraryReq extends YypRequest<QuerySkillLibraryReq.Data> {

    @DontProguardClass
    public static class Data {
        public String os;
    }
}
