package app.sydedex.callback;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.user.UserInfo;

import java.util.List;

/**
 * The data of the channel user-infos reply (queryChannelUserInfos): the asked users' infos.
 */
@DontProguardClass
public class UserInfosResult {
    public List<UserInfo> records;

    public List<UserInfo> getRecords() {
        return records;
    }
}
