/*
 * Posts a team-members icon request as a form and hands the reply to TeamMembersIconCallback,
 * which reports to listeners tagged with the same countersign. Invalid input is logged and dropped
 * without notifying any listener.
 */
package app.mobile.business.sociaty;

import app.core.BaseCoreClient;
import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpPostFormRequestBuilder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sociaty.SociatyApiCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SociatyApiCoreImpl extends BaseCoreClient implements SociatyApiCore {

    @Override
    public void reqTeamMembersIcon(long uid, long countersign, List<Long> uids) {
        // A non-positive uid or an empty id list stops here, so no onGetTeamMembersIcon event is
        // sent for that call.
        if(uid <= 0 || FP.empty(uids)){
            MLog.error("SociatyApiCoreImpl", "reqTeamMembersIcon 参数不合法");
            return;
        }

        String url = SydeDexUrls.saveTeamSudokuUrl();
        HttpPostFormRequestBuilder builder = HttpManager.getInstance()
                .post()
                .url(url);

        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        params.put("countersign", String.valueOf(countersign));
        // The ids travel as one comma-separated field, for example [7, 9] becomes "7,9".
        params.put("uids", StringUtils.join(uids, ","));
        // The countersign goes to the callback so each reply can be matched to the request that
        // made it.
        builder.form(params)
                .build()
                .execute(new TeamMembersIconCallback(this, countersign));
    }
}
