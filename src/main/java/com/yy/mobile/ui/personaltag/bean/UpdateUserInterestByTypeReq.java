package com.yy.mobile.ui.personaltag.bean;

import java.util.List;

/**
 * Request body pairing an int interestType with a list of InterestAcgPost entries; unlike the
 * class above it carries no DontProguardClass annotation.
 */
public class UpdateUserInterestByTypeReq {
    public int interestType;
    public List<InterestAcgPost> socialUserInterestList;

    public int getInterestType() {
        return interestType;
    }

    public List<InterestAcgPost> getSocialUserInterestList() {
        return socialUserInterestList;
    }

    public void setInterestType(int interestType) {
        this.interestType = interestType;
    }

    public void setSocialUserInterestList(List<InterestAcgPost> socialUserInterestList) {
        this.socialUserInterestList = socialUserInterestList;
    }
}
