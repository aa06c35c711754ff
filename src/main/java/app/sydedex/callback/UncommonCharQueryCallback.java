/*
 * Reports the string list returned by the uncommon-character query to IGameRoleClient listeners as
 * one onQueryUncommonCharResult event. The event carries a success flag, a localized message and a
 * list of strings. The server's list is passed only when FP.empty(data) is false; every other path
 * passes a new empty ArrayList.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.FP;
import com.garvato.business.sydedex.api.StringListResult;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.ixnofen.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 游戏角色不能包括特殊字符查询结果回调
 */
public class UncommonCharQueryCallback extends JsonCallback<StringListResult> {
    /**
     * Owning core, used only through its static helpers to read string resources and to notify
     * listeners.
     */
    private final GameRoleCore core;

    public UncommonCharQueryCallback(GameRoleCore core) {
        this.core = core;
    }

    @Override
    public void onResponse(StringListResult result) {
        if (result.isSuccess()) {
            List<String> data = result.getData();
            if (FP.empty(data)) {
                // When FP.empty(data) is true, the flag stays true while the text is
                // query_uncommonchar_faild and the list is empty, so listeners must look at the
                // list as well as the flag.
                GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryUncommonCharResult", new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(R.string.query_uncommonchar_faild), new ArrayList<String>()});
            } else {
                GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryUncommonCharResult", new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(R.string.query_uncommonchar_success), data});
            }
        } else {
            // A failed reply and a network error in onError produce the same event with false.
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryUncommonCharResult", new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(R.string.query_uncommonchar_faild), new ArrayList<String>()});
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryUncommonCharResult", new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(R.string.query_uncommonchar_faild), new ArrayList<String>()});
    }
}
