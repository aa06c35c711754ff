package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import com.garvato.business.medals.FamilyMedal;

/**
 * The answer to FamilyGetUserMedalReq: the user's FamilyMedal, none when data is empty.
 */
@DontProguardClass
public class FamilyGetUserMedalResp extends YypResponse<FamilyMedal> {
}
