/*
 * Keeps the current user's switch settings in memory and forwards switch queries and saves to the
 * API that RequestCenter2 returns for UserSwitchApiProvider. Fetching the login switches replaces
 * the cached LoginSwitchInfo. The fetch then requests the new-user recommend list from the IM
 * message core and posts the result to LiveData observers. The setters only change the cached copy
 * and send nothing, so persisting a change needs the matching save call as well. The entry-exit
 * setting also notifies core clients with its derived boolean.
 */
package app.userswitch;

import androidx.lifecycle.MutableLiveData;

import app.core.CoreBase;
import app.core.CoreManager;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.search.bean.HotSearchWord;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserSwitchCoreImpl extends CoreBase implements IUserSwitchCore {
    /**
     * Starts as an empty LoginSwitchInfo, so reads before the first fetch see its default values
     * rather than null.
     */
    public LoginSwitchInfo loginSwitchInfo = new LoginSwitchInfo();
    /**
     * Observers get the info after each successful fetch; postValue is used because the map step
     * runs on an io thread.
     */
    public MutableLiveData<LoginSwitchInfo> loginSwitchLiveData = new MutableLiveData<>();

    @Override
    public LoginSwitchInfo getCurLoginSwitchInfo() {
        return loginSwitchInfo;
    }

    @Override
    public io.reactivex.Maybe<LoginSwitchInfo> getUserLoginSwitch() {
        // Order matters: results move to the io scheduler, then a 5 second timeout fails the Maybe
        // with a TimeoutException, and only a value that arrives in time reaches the map, so a
        // slow or failed fetch leaves the cache untouched.
        return RequestCenter2.getInstance().getApi(UserSwitchApiProvider.class)
                .getUserLoginSwitch()
                .observeOn(Schedulers.io())
                .timeout(5L, TimeUnit.SECONDS)
                .map((Function<LoginSwitchInfo, LoginSwitchInfo>) loginSwitchInfo -> {
                    MLog.info("UserSwitchCoreImpl", "getUserLoginSwitch data: %s", loginSwitchInfo);
                    // The lambda parameter has the field's name, so this. is what reaches the
                    // field; the cache is replaced before the recommend request and the LiveData
                    // post read it.
                    this.loginSwitchInfo = loginSwitchInfo;
                    CoreManager.getCore(IImMyMessageCore.class).getNewUserRecommendList(this.loginSwitchInfo.newUserRecommend);
                    loginSwitchLiveData.postValue(this.loginSwitchInfo);
                    return loginSwitchInfo;
                });
    }

    @Override
    public io.reactivex.Maybe<Boolean> saveAttenPushSwitch(int status) {

        // Save results pass through unchanged, true on success and false on a rejected save; the
        // cached info is not updated here.
        return RequestCenter2.getInstance().getApi(UserSwitchApiProvider.class)
                .saveAttenPushSwitch(status);
    }

    @Override
    public io.reactivex.Maybe<Boolean> savePriteCallSwitch(int status) {
        return RequestCenter2.getInstance().getApi(UserSwitchApiProvider.class)
                .savePriteCallSwitch(status);
    }

    @Override
    public io.reactivex.Maybe<Boolean> setPreventDisturbSwitch(int status) {
        return RequestCenter2.getInstance().getApi(UserSwitchApiProvider.class)
                .setPreventDisturbSwitch(status);
    }

    @Override
    public io.reactivex.Maybe<Boolean> saveShowNotifySwitch(int status) {
        return RequestCenter2.getInstance().getApi(UserSwitchApiProvider.class)
                .saveShowNotifySwitch(status);
    }

    @Override
    public void setAttenPushSwitch(int attenPushSwitch) {
        // Updates only the local cache and sends no request; the null check skips the write when
        // no info is cached.
        MLog.info("UserSwitchCoreImpl", "setAttenPushSwitch : %s", attenPushSwitch);
        if (loginSwitchInfo != null) {
            loginSwitchInfo.attenPushSwitch = attenPushSwitch;
        }
    }

    @Override
    public void setCallSwitch(int priteCallSwitch) {
        MLog.info("UserSwitchCoreImpl", "setCallSwitch : %s", priteCallSwitch);
        if (loginSwitchInfo != null) {
            loginSwitchInfo.priteCallSwitch = priteCallSwitch;
        }
    }

    @Override
    public void setAntiDisturb(int antiDisturb) {
        MLog.info("UserSwitchCoreImpl", "setAntiDisturb :%s", antiDisturb);
        if (loginSwitchInfo != null) {
            loginSwitchInfo.antiDisturb = antiDisturb;
        }
    }

    @Override
    public void setShowOnline(int showOnline) {
        MLog.info("UserSwitchCoreImpl", "setShowOnline :%s", showOnline);
        if (loginSwitchInfo != null) {
            loginSwitchInfo.showOnline = showOnline;
        }
    }

    /**
     * 进出提示设置
     */
    @Override
    public boolean getSubChannelInOutSetting() {
        if(loginSwitchInfo != null){
            // Only the value 3 gives false; 0, 1 and any other value give true, as does a missing
            // info below. For example, 3 yields false and 2 yields true.
            return loginSwitchInfo.subChannelInOutSetting == 0 ? true :
                loginSwitchInfo.subChannelInOutSetting == 3 ? false :
                        loginSwitchInfo.subChannelInOutSetting==1 ? true : true;
        }
        return true;
    }

    /**
     * 设置进出提示设置
     */
    @Override
    public void setSubChannelInOutSetting(int subChannelInOutSetting) {
        MLog.info("UserSwitchCoreImpl", "setSubChannelInOutSetting :%s", subChannelInOutSetting);
            // Unlike the other setters, a missing info is created here so the value is never
            // dropped.
            if (loginSwitchInfo == null) {
                loginSwitchInfo = new LoginSwitchInfo();
            }
            loginSwitchInfo.subChannelInOutSetting = subChannelInOutSetting;
            // Clients receive the derived boolean, not the raw int: setting 3 notifies false,
            // setting 0 notifies true.
            notifyCoreClients(ISydeDexClient.class,
                    "notifyReqInOutChannelSetting", getSubChannelInOutSetting());
    }

    @Override
    public List<HotSearchWord> getHotSearchWords() {
        // Returns null, not an empty list, when no info is cached; otherwise the cached list
        // itself is returned, so callers share it.
        return loginSwitchInfo == null ? null : loginSwitchInfo.hotSearchWord;
    }

    @Override
    public List<LoginSwitchInfo.NewUserRecommend> getNewUserRecommendList() {
        return loginSwitchInfo == null ? null : loginSwitchInfo.newUserRecommend;
    }


}
