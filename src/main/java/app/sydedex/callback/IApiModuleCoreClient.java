package app.sydedex.callback;

import com.garvato.common.core.ICoreClient;

/**
 * Clients of the channel HTTP api's game-library, bound-game, channel-info and admin-list replies
 * (SydeDexChannelApi); a client receives an event through a public method of the event's name.
 */
public interface IApiModuleCoreClient extends ICoreClient {

    String METHOD_ON_QUERY_ALL_GAME_LIBRARY_RSP = "onQueryAllGameLibraryRsp";
    String METHOD_ON_SAVE_BIND_GAME_RSP = "onSaveBindGameRsp";
    String METHOD_ON_DEL_BIND_GAME_RSP = "onDelBindGameRsp";
    String METHOD_ON_QUERY_MY_OW_CHANNEL_RSP = "onQueryMyOwChannelRsp";
    String METHOD_ON_QUERY_MOBILE_CHANNEL_INFO_RSP = "onQueryMobileChannelInfoRsp";
    String METHOD_ON_QUERY_ADMIN_LIST_RSP = "onQueryAdminListRsp";
    String METHOD_ON_QUERY_ADMIN_LIST_ERROR = "onQueryAdminListError";
}
