/*
 * Sends game-role and feedback requests to endpoints under SydeDexUrls.appBaseUrl() through
 * HttpManager and hands each reply to a dedicated callback that holds this core. Queries use the
 * get() builder with param(), while writes use post() with form(); wherever a uid is taken, it is
 * sent as its decimal string. The two package-level static helpers let those callbacks reach
 * getContext() and notifyClients, so results come back to IGameRoleClient listeners as events
 * rather than return values. Each method returns at once, and the answer arrives later in its
 * callback.
 */
package app.sydedex.callback;

import android.content.Context;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.sydedex.api.IGameRoleCore;

import java.util.HashMap;
import java.util.Map;

import app.core.BaseCoreClient;
import app.sydedex.uri.SydeDexUrls;

/**
 * 游戏角色的管理
 */
public class GameRoleCore extends BaseCoreClient implements IGameRoleCore {
    /**
     * 供回调获取上下文
     */
    static Context contextOf(GameRoleCore core) {
        return core.getContext();
    }

    /**
     * 供回调通知客户端
     */
    static void notifyClientsOf(GameRoleCore core, Class clientClass, String methodName, Object[] args) {
        // The args array is handed on as built by the callback, so its order must match the
        // listener method's parameters.
        core.notifyClients(clientClass, methodName, args);
    }

    /**
     * 查询可游戏角色信息
     */
    @Override
    public void queryGameRole(long uid, boolean flag) {
        // flag is not sent to the server; it travels only inside GameNickQueryCallback and comes
        // back in the event.
        String url = SydeDexUrls.appBaseUrl() + "queryGameRole.action";
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        HttpManager.getInstance().get().url(url).param(params).build().execute(new GameNickQueryCallback(this, flag));
    }

    /**
     * 保存可游戏角色信息
     */
    @Override
    public void saveGameRole(long uid, String gameNick, String gamesLibraryId) {
        String url = SydeDexUrls.appBaseUrl() + "saveGameRole.action";
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        // gameNick and gamesLibraryId are put in the form map exactly as given, with no checks
        // here.
        params.put("gameNick", gameNick);
        params.put("gamesLibraryId", gamesLibraryId);
        HttpManager.getInstance().post().url(url).form(params).build().execute(new SaveGameNickCallback(this));
    }

    /**
     * 修改可游戏角色信息
     *
     * @param gameRoldId 游戏角色昵称id
     */
    @Override
    public void updateGameRole(long uid, String gamesLibraryId, String gameRoldId, String gameNick) {
        String url = SydeDexUrls.appBaseUrl() + "updateGameRole.action";
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        // The argument gameRoldId is sent under the key gameRoleId.
        params.put("gameRoleId", gameRoldId);
        params.put("gameNick", gameNick);
        params.put("gamesLibraryId", gamesLibraryId);
        HttpManager.getInstance().post().url(url).form(params).build().execute(new UpdateGameNickCallback(this));
    }

    /**
     * 保存意见反馈
     */
    @Override
    public void saveFeedBack(String type, String desc, long uid) {
        String url = SydeDexUrls.appBaseUrl() + "saveFeedBack.action";
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        params.put("type", type);
        params.put("desc", desc);
        HttpManager.getInstance().post().url(url).form(params).build().execute(new FeedBackCallback(this));
    }

    /**
     * 查询游戏角色不能包括特殊字符
     */
    @Override
    public void queryUncommonChar() {
        String url = SydeDexUrls.appBaseUrl() + "getUncommonCharacters.action";
        // The only request here that sends no parameters.
        HttpManager.getInstance().get().url(url).build().execute(new UncommonCharQueryCallback(this));
    }
}
