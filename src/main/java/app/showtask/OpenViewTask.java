/*
 * Show task that opens a view described by an OpenViewBC message. show decodes the payload by view
 * type, saves alerts or web pages in the show-task core and routes to a popup page carrying this
 * task's key, or navigates straight to a URL. lock holds the manager's loop until unlock runs,
 * which show does itself for every case except a routed alert or web popup.
 */
package app.showtask;

import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.splash.FirstDayReport;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.sydedex.showtask.IAppScopeShowTaskCore;

import java.util.concurrent.PriorityBlockingQueue;

public class OpenViewTask extends BaseShowTask {

    public YypView.OpenViewBC openViewBc;

    /**
     * Holds unlock tokens: each unlock adds one and each lock takes one, so an unlock that comes
     * before lock lets the later lock return at once.
     */
    public PriorityBlockingQueue<Integer> queue = new PriorityBlockingQueue<>();

    public OpenViewTask(YypView.OpenViewBC openViewBc) {
        this.openViewBc = openViewBc;
    }

    /**
     * Only the channelRedirectPopup type is checked: it is refused while the current channel's
     * topSid is positive, so 0 allows it and any positive id blocks it.
     */
    public final boolean isPopupAllowed(String type) {
        if ("channelRedirectPopup".equals(type)) {
            long topSid = CoreManager.getSydeDexCore().getCurrentChannelInfo().topSid;
            if (topSid>0) {
                MLog.info(tag, "checkIsChannelRedirectPopIllegal false :" + topSid);
                return false;
            }
        }
        return true;
    }

    // Blocks the task queue until unlock() is called
    @Override
    public void lock() throws Exception {
        queue.take();
    }

    @Override
    public void show() throws Exception {
        MLog.info(tag, "Task %s show : " + openViewBc.toString(), getKey());
        // View type 2 parses an Alert, 3 a Web and 4 a Navigate. Any other type shows nothing and
        // unlocks at once.
        switch (openViewBc.getViewType()) {
            case 2:
                // parseFrom throws on a malformed payload; the exception leaves show, and the
                // manager's subscriber then unlocks the task.
                YypView.Alert alert = YypView.Alert.parseFrom(openViewBc.getData());
                IAppScopeShowTaskCore showTaskCore = CoreManager.getCore(IAppScopeShowTaskCore.class);
                showTaskCore.saveAlert(alert);
                // This case does not unlock, so the queue stays held until something calls unlock
                // with this task.
                Router.go(String.format("/GVJump/Jump/pop_window?type=%s&key=%s", "alert", getKey()));
                break;
            case 3:
                YypView.Web web = YypView.Web.parseFrom(openViewBc.getData());
                FirstDayReport.INSTANCE.startupCnt();
                // Global web popups are skipped until the start counter is at least 1. Early
                // returns here call unlock() first.
                int count = CommonPref.instance().getInt("k_app_start_count", 0);
                MLog.info(tag, "show web wetType:"+web.getType()+",count: "+count);
                if ("globalWeb".equals(web.getType())) {
                    if(count<1){
                        unlock();
                        return;
                    }
                }
                if (!isPopupAllowed(web.getType())) {
                    unlock();
                    return;
                }
                IAppScopeShowTaskCore showTaskCoreWeb = CoreManager.getCore(IAppScopeShowTaskCore.class);
                showTaskCoreWeb.saveGlobalWeb(web);
                Router.go(String.format("/GVJump/Jump/pop_window?type=%s&key=%s", "web", getKey()));
                break;
            case 4:
                YypView.Navigate navigate = YypView.Navigate.parseFrom(openViewBc.getData());
                MLog.info(tag,"Navigate show : "+navigate.toString());
                // An empty URL skips navigation, but the task still unlocks.
                if(!FP.empty(navigate.getUrl())){
                    NavigationUtils.navTo(BasicConfig.getInstance().getAppContext(),navigate.getUrl());
                }
                unlock();
                break;
            default:
                unlock();
                break;
        }
    }

    @Override
    public void unlock() {
        // Removes the key from the manager's map first, then adds the token that releases lock().
        super.unlock();
        queue.add(1);
    }
}
