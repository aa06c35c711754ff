package com.yy.mobile.ui.sociaty.item;

import com.garvato.core.sociaty.JoinSociatyReqInfo;

/**
 * The actions of a join request row: approve, refuse, or open the applicant's page.
 */
public interface JoinRequestListener {
    void onAgree(JoinSociatyReqInfo req);

    void onRefuse(JoinSociatyReqInfo req);

    void onUserClick(long uid);
}
