package com.garvato.business.user.calritia;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

/**
 * Changes one of the user's skills (skillId): its library skill, description and price.
 */
@DontProguardClass
public class UpdateSkillReq extends YypRequest<UpdateSkillReq.Data> {
    public UpdateSkillReq() {
        super("UpdateSkillReq");
    }

    @DontProguardClass
    public static class Data {
        public String skillId;
        public String skillLibraryId;
        public String skillDesc;
        public String skillPrice;
    }
}
