package com.garvato.business.user.calritia;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * Changes one of the user's skills (skillId): its library skill, description and price.
 */
@DontProguardClass
public class UpdateSkillReq extends GmJSONRequest<UpdateSkillReq.Data> {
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
