package com.garvato.business.user.calritia;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

/**
 * Adds a skill to the user's profile: which skill of the library, its description and price.
 */
@DontProguardClass
public class SaveSkillReq extends YypRequest<SaveSkillReq.Data> {
    public SaveSkillReq() {
        super("SaveSkillReq");
    }

    @DontProguardClass
    public static class Data {
        public String skillLibraryId;
        public String skillDesc;
        public String skillPrice;
    }
}
