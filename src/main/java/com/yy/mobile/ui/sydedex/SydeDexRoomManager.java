/*
 * Keeps a single OnGetRoomListener. The constructor is private, so instances are made only through
 * newInstance, which registers each new instance as a CoreManager client.
 */
package com.yy.mobile.ui.sydedex;

import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;

public class SydeDexRoomManager {


    /**
     * 唯一获取的回调
     */
    private OnGetRoomListener listener;

    private SydeDexRoomManager(OnGetRoomListener listener) {

        this.listener = listener;
        CoreManager.addClient(this);
    }


    public static SydeDexRoomManager newInstance(OnGetRoomListener listener){
        return new SydeDexRoomManager(listener);
    }

    public void requestRoomInfoWithSign(String sign) {

    }


    /*** 获取房间信息的回调 */
    public interface OnGetRoomListener {

        void onGetRoomInfo(CoreError error, SociatyTeam data, String msg);

    }


}
