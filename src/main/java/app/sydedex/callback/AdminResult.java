package app.sydedex.callback;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;

import java.util.List;

/**
 * The data of the channel admin-list reply (queryMgvoiceAdmins): the page's admins.
 */
@DontProguardClass
public class AdminResult {
    public List<MobileChannelAdminInfo> records;

    public List<MobileChannelAdminInfo> getRecords() {
        return records;
    }
}
