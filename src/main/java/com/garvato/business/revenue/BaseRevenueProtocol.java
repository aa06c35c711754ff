/*
 * Shared header for revenue requests. The constructor fixes the command code and copies the user
 * id, client version, hdid and pcid from global singletons. seq is not set here.
 */
package com.garvato.business.revenue;

import app.auth.LoginManager;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.VersionUtil;

@DontProguardClass
public class BaseRevenueProtocol {
    public static final int APPID = 27;

    public final int cmd;
    public String seq;
    public long uid;
    public String clientVersion;
    public String hdid = "";
    public String pcid = "";

    public BaseRevenueProtocol(int cmd) {
        this.cmd = cmd;
        // These values are read when the object is built, so a request that is built early keeps
        // the uid of that moment.
        this.uid = CoreManager.getAuthCore().getUserId();
        this.clientVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                .getVersionNameWithoutSnapshot();
        hdid = CommonUtils.getHdid();
        pcid = LoginManager.getInstance().getPcid();
    }
}
