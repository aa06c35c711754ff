/*
 * Request body holding one list of InterestAcgPost entries, exposed both as a public field and
 * through a getter and setter.
 */
package com.yy.mobile.ui.personaltag.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class UpdateAllUserInterestReq{
    public List<InterestAcgPost> socialUserInterestList;

    public List<InterestAcgPost> getSocialUserInterestList() {
        return socialUserInterestList;
    }
    public void setSocialUserInterestList(List<InterestAcgPost> socialUserInterestList) {
        this.socialUserInterestList = socialUserInterestList;
    }
}
