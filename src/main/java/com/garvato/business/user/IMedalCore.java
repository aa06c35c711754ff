/*
 * Declares the medal service. It fetches one user's noble medals either as an RxJava Maybe or
 * through a callback, and fetches medals for several users at once. It also fetches a given user's
 * family medal, and offers a getter and setter for the current user's family medal.
 */
package com.garvato.business.user;

import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IMedalCore extends IBaseCore {
    Maybe<List<YypNoble.UserMedal>> getUserMedals(long uid);

    void getUserMedals(long uid, MedalDataCallBack medalDataCallBack);

    /**
     * The batch callback receives UserMedals entries rather than a flat UserMedal list.
     */
    void getUsersMedals(List<Long> uids, MedalMultiDataCallBack medalMultiDataCallBack);

    Maybe<FamilyMedal> getUserFamilyMedal(long uid);

    FamilyMedal getMyFamilyMedal();

    void setMyFamilyMedal(FamilyMedal familyMedal);

    interface MedalDataCallBack {
        void onRefreshUserMedal(List<YypNoble.UserMedal> userMedals);
    }

    interface MedalMultiDataCallBack {
        void onGetMultiMedal(List<YypNoble.UserMedals> userMedals);
    }
}
