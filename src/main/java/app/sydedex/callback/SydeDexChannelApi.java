/*
 * Wraps the channel, music, sign-in, game-binding and admin HTTP endpoints behind IChannelApiCore.
 * Each method builds a string parameter map from its arguments and from session state read at call
 * time (the auth core's user id and the SydeDex core's current top and sub channel ids). It sends
 * a GET query or a POST form through HttpManager. It then reports the outcome asynchronously by
 * broadcasting an event through notifyCoreClients to ISydeDexClient or IApiModuleCoreClient
 * listeners. The class has no fields, so calls share no state. Several methods return early,
 * sending nothing and notifying no one, when the user id is 0.
 */
package app.sydedex.callback;

import android.text.TextUtils;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.gamelink.GameLinkInfo;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.strategy.service.CountLeftResult;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.api.SignedListApiResult;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.channel.SignProfileInfo;
import com.garvato.business.sydedex.channel.SignRankInfo;
import com.garvato.business.sydedex.api.IChannelApiCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.BaseCoreClient;
import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import okhttp3.Call;

public class SydeDexChannelApi extends BaseCoreClient implements IChannelApiCore {


    /**
     * 区分身份，解析失败时为 20
     */
    public final int parseRole(String role) {
        // Starts at 20 so that a parse that throws leaves this fallback in place. When
        // StringUtils.safeParseInt returns normally, its value is returned as is.
        int tagLevel = 20;
        try {
            tagLevel = StringUtils.safeParseInt(role);
        } catch (Exception e) {
            MLog.error(this, "parseIntRole error role=" + role);
        }
        return tagLevel;
    }



    @Override
    public void getSongExist(final int mType, final String name, final String songName) {

        final String url = SydeDexUrls.saveSongExitUrl();
        long myuid = CoreManager.getAuthCore().getUserId();
        // User id 0 ends the call before any request, so no EVENT_GET_SONG_EXITB is ever sent for
        // it.
        if (myuid == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mType", String.valueOf(mType));
        params.put("uid", String.valueOf(myuid));
        // The server receives name under the songName key. The songName argument is only echoed
        // back, so listeners get (songName, name, result) in that order.
        params.put("songName", name);
        // The top channel id is read at call time, so it is whichever channel is current when the
        // request is built.
        params.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<Boolean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("getIsExistSong", "MvoiceSys=e:" + e);
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_GET_SONG_EXITB, songName, name, false);
                    }
                    @Override
                    public void onResponse(ApiResult<Boolean> response) {
                        if (response != null) {
                            MLog.error("getIsExistSong", "MvoiceSys=response:" + response);
                            // isSuccess() serves as the existence flag. A transport error reports
                            // false, while a null response emits nothing.
                            notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_GET_SONG_EXITB, songName, name, response.isSuccess());
                        }
                    }

                });
    }

    @Override
    public void addMusic(int fromType, long fromUid, int toType, long toUid, long id) {

        final String url = SydeDexUrls.addMusicFromUrl();
        long myuid = CoreManager.getAuthCore().getUserId();
        // The login check only gates the call, since the caller's own id is not among the
        // parameters. They come entirely from the arguments.
        if (myuid == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("fromType", String.valueOf(fromType));
        params.put("fromUid", String.valueOf(fromUid));
        params.put("toType", String.valueOf(toType));
        params.put("toUid", String.valueOf(toUid));
        params.put("id", String.valueOf(id));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<Integer>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("addMusic", "MvoiceSys=e:" + e);
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_ADD_FAIL);
                    }

                    @Override
                    public void onResponse(ApiResult<Integer> response) {
                        if (response != null) {
                            MLog.error("addMusic", "MvoiceSys=response:" + response);
                            // Only code 0 counts as success. Any other code, like a transport
                            // error, emits EVENT_ADD_FAIL with no details, and a null response
                            // emits nothing.
                            if (response.getCode() == 0) {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_ADD_SUCCESS);
                            } else {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_ADD_FAIL);
                            }
                        }
                    }

                });
    }

    @Override
    public void getChannelMusicList(int mType, long myUid, int limitType, long fuid) {
        final String url = SydeDexUrls.queryFromListUrl();
        // Argument names are remapped onto the server's keys: mType becomes fromType, myUid
        // fromUid, limitType toType and fuid toUid. There is no login check here.
        Map<String, String> musicArgs = new HashMap<>();
        musicArgs.put("fromType", String.valueOf(mType));
        musicArgs.put("fromUid", String.valueOf(myUid));
        musicArgs.put("toType", String.valueOf(limitType));
        musicArgs.put("toUid", String.valueOf(fuid));
        HttpManager.getInstance().get()
                .url(url)
                .param(musicArgs)
                .build()
                .execute(new JsonCallback<ApiResult<SongDetailInfoKt>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("queryList", "MvoicePersonalSys=e:" + e);
                        // The error path sends an empty reason. The response paths send either the
                        // server message or a fixed text.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QRY_FAIL, "");
                    }

                    @Override
                    public void onResponse(ApiResult<SongDetailInfoKt> response) {
                        if (response != null) {
                            MLog.error("queryList", "MvoicePersonalSys=response:" + response);
                            // Success needs both code 0 and a non-null song list. Code 0 with a
                            // null list falls to the failure branch and reports the server
                            // message.
                            if (response.getCode() == 0  && response.getData().getSongList() != null) {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QRY_SUCCESS, response.getData().getSongList(), "");
                            } else {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QRY_FAIL, response.getMessage());
                            }
                        } else {
                            // A null response gets a fixed failure text, so listeners always
                            // receive some reason string.
                            notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QRY_FAIL, "操作失败");
                        }
                    }

                });
    }

    @Override
    public void queryMusicList(final int mType) {
        final String url = SydeDexUrls.querySongsUrl();
        long myuid = CoreManager.getAuthCore().getUserId();
        if (myuid == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mType", String.valueOf(mType));
        params.put("uid", String.valueOf(myuid));
        params.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        // Neither outcome notifies listeners; the result is only logged. mType is included in each
        // log line so the two music types can be told apart.
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("queryMusicList", "MvoiceSys=mType:" + mType + ", e:" + e);
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        MLog.info("queryMusicList", "MvoiceSys=mType:" + mType + ", response:" + response);
                    }
                });
    }

    @Override
    public void uploadScanMusic(final int flag, final String musicName, final String localName, String musicUrl,
                                final String artist) {
        final String url = SydeDexUrls.saveSongUrl();
        long myuid = CoreManager.getAuthCore().getUserId();
        if (myuid == 0) {
            return;
        }

        Map<String, String> uploadPar = new HashMap<>();
        // Flag 3 maps to mType 1 and flag 4 to mType 2. Any other flag sends no mType at all, and
        // on success it emits no event either.
        if (flag == 3) {
            uploadPar.put("mType", "1");
        } else if (flag == 4) {
            uploadPar.put("mType", "2");
        }
        uploadPar.put("uid", String.valueOf(myuid));
        uploadPar.put("songName", musicName);
        // musicUrl travels as the url parameter of a plain GET, and no request body is built here.
        uploadPar.put("url", musicUrl);
        uploadPar.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        uploadPar.put("remark", artist);
        HttpManager.getInstance().get()
                .url(url)
                .param(uploadPar)
                .build()
                .execute(new JsonCallback<ApiResult<Integer>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("uploader", "MvoiceSys=e:" + e);
                        // Transport errors report a fixed text, not the exception.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_UPLOAD_FAIL, "上传音乐出错");
                    }

                    @Override
                    public void onResponse(ApiResult<Integer> response) {
                        if (response != null) {
                            MLog.error("uploader", "MvoiceSys=response:" + response);
                            // Codes 0 and 2 are both treated as success. For example, flag 4 with
                            // code 2 emits EVENT_SAVE_BA_SUC carrying localName, while code 1
                            // emits EVENT_UPLOAD_FAIL with the server message.
                            if (response.getCode() == 0 || response.getCode() == 2) {
                                if (flag == 3) {
                                    notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_UPLOAD_LM_SUC);
                                } else if (flag == 4) {
                                    notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_SAVE_BA_SUC, localName);
                                }
                            } else {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_UPLOAD_FAIL, response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void inProgress(long progress, long total) {
                        // Only the progress value is forwarded; total is not passed to listeners.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_UPLOAD_PRO, progress);
                    }
                });
    }


    @Override
    public void queryAllGamesLibrary() {
        String url =SydeDexUrls.queryAllGamesLibraryUrl();
        // No parameters are sent. Failures are only logged, so listeners hear from this call only
        // when a response arrives, which is forwarded whole together with its code.
        HttpManager.getInstance().get()
                .url(url)
                .build()
                .execute(new JsonCallback<ApiResult<List<GameNewInfo>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(this, "queryAllGamesLibrary, on error, e=" + e);
                    }

                    @Override
                    public void onResponse(ApiResult<List<GameNewInfo>> response) {
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_QUERY_ALL_GAME_LIBRARY_RSP, response, response.getCode());
                    }
                });
    }

    @Override
    public void saveBindGame(String topSid, String gamesInfo) {
        // The endpoint name is appended to the base URL. topSid and the bindGames string go into a
        // POST form unchanged.
        String url = SydeDexUrls.appBaseUrl()+"saveBindGame.action";
        Map<String, String> params = new HashMap<>();
        params.put("topSid", topSid);
        params.put("bindGames", gamesInfo);
        UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // uid is added only when cached login info exists. Without it, the form carries just
        // topSid and bindGames.
        if (null != userInfo) {
            long myUid = userInfo.userId;
            params.put("uid", myUid+"");
        }
        MLog.debug(this, "-----> topSid=" + topSid);
        MLog.debug(this, "-----> bindGames=" + gamesInfo);
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(this, "saveBindGame, on error, e=" + e);
                        // Error and response share one event. The error sends (Call, Exception)
                        // and the response sends (ApiResult, code), so listeners must tell them
                        // apart by argument types.
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_SAVE_BIND_GAME_RSP, call, e);
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_SAVE_BIND_GAME_RSP, response, response.getCode());
                    }
                });
    }


    @Override
    public void delBindGame(String topSid, String gamesInfo) {
        // Mirrors saveBindGame. It uses the same optional uid and the same two argument shapes,
        // under METHOD_ON_DEL_BIND_GAME_RSP.
        String url =SydeDexUrls.appBaseUrl()+"delBindGame.action";
        Map<String, String> params = new HashMap<>();
        params.put("topSid", topSid);
        params.put("bindGames", gamesInfo);
        UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (null != userInfo) {
            long myUid = userInfo.userId;
            params.put("uid", myUid+"");
        }
        MLog.debug(this, "-----> topSid=" + topSid);
        MLog.debug(this, "-----> bindGames=" + gamesInfo);
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(this, "delBindGame, on error, e=" + e);
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_DEL_BIND_GAME_RSP, call, e);
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_DEL_BIND_GAME_RSP, response, response.getCode());
                    }
                });
    }


    @Override
    public void getGameResource(String secretCode) {
        String url = SydeDexUrls.appBaseUrl().concat("getGameResource.action");

        Map<String, String> params = new HashMap<>();
        // The platform is fixed to android, and secretCode is passed through unchanged.
        params.put("platform", "android");
        params.put("secretCode", secretCode);
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<List<GameLinkInfo>>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_GET_GIFT_FAIL, e);
                    }
                    @Override
                    public void onResponse(final ApiResult<List<GameLinkInfo>> response) {
                        // getData() is forwarded without checking the code. A response with a
                        // non-zero code still arrives as EVENT_GET_GIFT, carrying whatever data it
                        // holds.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_GET_GIFT, response.getData());
                    }
                });

    }

    @Override
    public void canSendPiazzaBC() {
        String url = SydeDexUrls.appBaseUrl().concat("canSendPiazzaBC.action");
        Map<String, String> params = new HashMap<>();
        // The user id and the current top and sub channel ids are read at call time. Unlike the
        // music calls, there is no check for user id 0.
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        params.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        params.put("subSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<Integer>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // Error and response share EVENT_CAN_SEND_PIAZZA_BC, carrying either an
                        // Exception or the ApiResult, so listeners branch on the argument's type.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_CAN_SEND_PIAZZA_BC, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<Integer> response) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_CAN_SEND_PIAZZA_BC, response);
                    }
                });
    }

    @Override
    public void getScheduleCountLeft(long subSid, long uid) {
        String url = SydeDexUrls.getChanDispInfoUrl();
        Map<String, String> params = new HashMap<>();
        // The subSid argument is sent under the topSid key.
        params.put("topSid", String.valueOf(subSid));
        params.put("uid", String.valueOf(uid));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<CountLeftResult>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // Errors are only logged. Listeners get EVENT_GET_CHAN_DIS_INFO only for a
                        // non-null response, and it carries that response's data.
                        MLog.error("getChanDispInfo", "MvoiceSys=e:" + e);
                    }

                    @Override
                    public void onResponse(final ApiResult<CountLeftResult> response) {
                        MLog.error("getChanDispInfo", "MvoiceSys=response:" + response);
                        if (response != null) {
                            notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_GET_CHAN_DIS_INFO, response.getData());
                        }
                    }
                });
    }

    @Override
    public void deleteMusic(int mType, final long id) {
        String url = SydeDexUrls.deleteSongUrl();
        long musicUid = CoreManager.getAuthCore().getUserId();
        // User id 0 ends the call before any request, with no event.
        if (musicUid == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mType", String.valueOf(mType));
        params.put("uid", String.valueOf(musicUid));
        params.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        params.put("subSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        params.put("id", String.valueOf(id));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<Integer>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("deleteMusic", "MvoiceSys=e:" + e);
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_DELETE_MUSIC_FAIL);
                    }

                    @Override
                    public void onResponse(ApiResult<Integer> response) {
                        if (response != null) {
                            MLog.error("deleteMusic", "MvoiceSys=response:" + response);
                            // Code 0 means the delete went through. Any other code, or a transport
                            // error, emits EVENT_DELETE_MUSIC_FAIL, while a null response emits
                            // nothing.
                            if (response.getCode() == 0) {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_DELETE_MUSIC_SUCCESS);
                            } else {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_DELETE_MUSIC_FAIL);
                            }
                        }
                    }
                });
    }

    @Override
    public void signInChannel(long subSid) {
        String url = SydeDexUrls.saveChannelSignUrl();
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        // As in getScheduleCountLeft, subSid is sent as topSid, here in a POST form.
        params.put("topSid", String.valueOf(subSid));
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult<Boolean>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // One event carries either the exception or the raw ApiResult, so
                        // listeners check the type and then the result's own status.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_SIGN_CHANNEL, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<Boolean> response) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_SIGN_CHANNEL, response);
                    }
                });
    }

    @Override
    public void queryMyOWChannel(long uid) {
        // A zero or negative uid is rejected before any request, and no event is sent.
        if (uid <= 0) {
            MLog.info(this, "queryMyOWChannel uid <= 0");
            return;
        }
        String url =  SydeDexUrls.appBaseUrl() +"getOwChannel.action";
        Map<String, String> params = new HashMap<>();
        // The uid goes out under the owUid key.
        params.put("owUid", String.valueOf(uid));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<List<MobileGameInfo>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(this, "queryMyOWChannel, on error, e=" + e);
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_QUERY_MY_OW_CHANNEL_RSP, call, e);
                    }

                    @Override
                    public void onResponse(ApiResult<List<MobileGameInfo>> response) {
                        MLog.info(this, "queryMyOWChannel, on response, response = " + response);
                        // Always reports SC_SUCCESS, whatever the response's own
                        // status. Listeners must inspect the ApiResult to see a server-side
                        // failure. The error path shares this constant with (Call, Exception).
                        notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_QUERY_MY_OW_CHANNEL_RSP, response, ApiResult.SC_SUCCESS);
                    }
                });
    }

    @Override
    public void upgradeChannel(long subSid) {
        String url = SydeDexUrls.saveOrUpdateIsBigChannelUrl();
        Map<String, String> params = new HashMap<>();
        // The single subSid argument fills both topSid and subSid, and isBigChannel is sent as 0
        // on every call.
        params.put("topSid", String.valueOf(subSid));
        params.put("subSid", String.valueOf(subSid));
        params.put("isBigChannel", "0");
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<ChannelConfig>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // Failure and success use different events. EVENT_UPGRADE_CHANNEL_FAIL
                        // carries the exception, and EVENT_UPGRADE_CHANNEL carries the raw
                        // response, whose code listeners must still check.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_UPGRADE_CHANNEL_FAIL, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<ChannelConfig> response) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_UPGRADE_CHANNEL, response);
                    }
                });
    }

    @Override
    public void checkCollectState(long topSid) {
        String url = SydeDexUrls.checkIsFavoritedUrl();
        Map<String, String> params = new HashMap<>();
        params.put("topSid", String.valueOf(topSid));
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult<Integer>>() {
                    // A transport error emits no event.
                    @Override
                    public void onError(final Call call, final Exception e) {

                    }

                    @Override
                    public void onResponse(final ApiResult<Integer> response) {
                        if (null != response) {
                            // The favorited flag comes from the response code, not its data. It is
                            // true only when the code equals ApiResult.IS_FAVORITED_STATUS, and a
                            // null response emits nothing.
                            notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_CHANNEL_COLLECT_STATE, response.getCode() == ApiResult.IS_FAVORITED_STATUS);
                        }
                    }
                });
    }

    @Override
    public void queryUserScoreTop50(String topSid, boolean isAll, String others) {
        String url = SydeDexUrls.appBaseUrl().concat("queryUserScoreTop50.action");
        Map<String, String> params = new HashMap<>();
        params.put("topSid", topSid);
        // The isAll flag is sent under the isDesc key, as "true" or "false".
        params.put("isDesc", String.valueOf(isAll));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<List<MobileChannelAdminInfo>>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // Failure uses a literal event name rather than an ISydeDexClient
                        // constant, and it carries only others.
                        notifyCoreClients(ISydeDexClient.class, "queryUserScoreTop50Failed", others);
                    }

                    @Override
                    public void onResponse(final ApiResult<List<MobileChannelAdminInfo>> response) {
                        // `others` is echoed back, as the service path's answer echoes its context.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_USER_SCORE_TOP50,
                                response != null ? response.data : null, others);
                    }
                });
    }

    @Override
    public void querySignedList(long sid, long topSid, final int pageNo, int pageSize, String lastScore) {
        String url = SydeDexUrls.queryChannelSignListUrl();
        Map<String, String> params = new HashMap<>();
        params.put("lastScore",lastScore);
        // sid is sent under the topSid key, and lastScore is passed as given.
        params.put("topSid", String.valueOf(sid));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<SignedListApiResult.SignedListResult>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGNED_LIST, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<SignedListApiResult.SignedListResult> response) {
                        // Page 0 is reported as 1, and any other page as given. For example,
                        // pageNo 0 yields (1, response) and pageNo 3 yields (3, response); the
                        // error path sends only the exception.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGNED_LIST, 0 != pageNo ? pageNo : 1, response);
                    }
                });
    }

    @Override
    public void checkIsSigned(long tSid, long sid) {
        String url = SydeDexUrls.querySignedFlagUrl();
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        // sid fills the topSid key, and isOld is fixed at 0.
        params.put("topSid", String.valueOf(sid));
        params.put("isOld", "0");
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<Integer>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // One event carries either the Exception or the ApiResult, so listeners
                        // branch on the argument's type.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_CHECK_IS_SIGNED, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<Integer> response) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_CHECK_IS_SIGNED, response);
                    }
                });
    }

    @Override
    public void queryPerMonthSignInfoRank(long topSid, final int pageNo, int pageSize) {
        String url = SydeDexUrls.queryPerMonthSignInfoRankUrl();
        Map<String, String> params = new HashMap<>();
        params.put("topSid", String.valueOf(topSid));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<List<SignRankInfo>>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // Errors send only the exception, with no page number.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGN_INFO_RANK, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<List<SignRankInfo>> response) {
                        // Same page rule as the signed list: 0 is reported as 1, so a first
                        // request sent as page 0 reaches listeners as page 1.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGN_INFO_RANK, 0 != pageNo ? pageNo : 1, response);
                    }
                });
    }

    @Override
    public void querySignInfoProfile(long topSid) {
        String url = SydeDexUrls.querySignInfoProfileUrl();
        Map<String, String> params = new HashMap<>();
        params.put("topSid", String.valueOf(topSid));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<SignProfileInfo>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // One event carries either the Exception or the ApiResult for the profile.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGN_INFO_PROFILE, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<SignProfileInfo> response) {
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGN_INFO_PROFILE, response);
                    }
                });
    }

    @Override
    public void querySignInfoRank(long topSid, final int pageNo, int pageSize) {
        String url = SydeDexUrls.querySignInfoRankUrl();
        Map<String, String> params = new HashMap<>();
        params.put("topSid", String.valueOf(topSid));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<List<SignRankInfo>>>() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        // Errors go to EVENT_QUERY_SIGN_INFO_RANK, the same event the monthly
                        // query uses, while success goes to EVENT_QUERY_SIGN_INFO_RANK2. A
                        // listener on RANK therefore sees this call's failures but not its
                        // results.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGN_INFO_RANK, e);
                    }

                    @Override
                    public void onResponse(final ApiResult<List<SignRankInfo>> response) {
                        // The page rule matches the monthly query: page 0 is reported as 1.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.EVENT_QUERY_SIGN_INFO_RANK2, 0 != pageNo ? pageNo : 1, response);
                    }
                });
    }

    /**
     * 设置频道模板
     *
     * @param topSid 主频道ID
     * @param subSid 子频道ID
     * @param chntmp 频道模板ID
     */
    @Override
    public void setChannelTemplate(long topSid, long subSid, int chntmp) {
        final String url = SydeDexUrls.saveOrUpdateChannelTemplateUrl();
        // A sub id of 0 falls back to the top id. For example, topSid 100 with subSid 0 sends
        // topSid=100 and subSid=100.
        if (subSid == 0) {
            subSid = topSid;
        }
        Map<String, String> params = new HashMap<>();
        params.put("topSid", String.valueOf(topSid));
        params.put("subSid", String.valueOf(subSid));
        params.put("channelTemplate", String.valueOf(chntmp));
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult>() {
                    // Both callbacks are empty, so no listener is told whether the template was
                    // saved.
                    @Override
                    public void onError(final Call call, final Exception e) {

                    }

                    @Override
                    public void onResponse(final ApiResult response) {

                    }
                });
    }

    @Override
    public void queryMobileChannelInfo(String topSid) {
        String url = SydeDexUrls.appBaseUrl() + "queryChannelInfo.action";
        Map<String, String> params = new HashMap<String, String>();
        // A null or empty topSid is sent as an empty string rather than being left out.
        params.put("topSid", TextUtils.isEmpty(topSid) ? "" : topSid);
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult<MobileChannelInfo>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Errors are only logged, and listeners get no event.
                        MLog.error(this, "queryGameRoleInfo, on error, e=" + e);
                    }

                    @Override
                    public void onResponse(ApiResult<MobileChannelInfo> response) {
                        if (response != null) {
                            // Only code 0 is forwarded, as the bare data. Other codes and null
                            // responses emit nothing.
                            if (response.getCode() == 0) {
                                notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_QUERY_MOBILE_CHANNEL_INFO_RSP, response.getData());
                            }
                        }
                    }
                });
    }

    @Override
    public void queryChannelOnlineUserInfos(long topSid, List<Long> uids, final String eventNameWhenOk, final String eventKey, final String eventNameWhenFail) {
        // An empty uids list (per FP.empty) fails at once, with no request. This early failure
        // carries only a message, while every later failure puts eventKey first.
        if (FP.empty(uids)) {
            notifyCoreClients(ISydeDexClient.class, eventNameWhenFail, "未获取到现场用户信息");
            return;
        }
        String url = SydeDexUrls.appBaseUrl() + "queryChannelUserInfos.action";
        Map<String, String> params = new HashMap<String, String>();
        // Ids are joined with "," as separator; for example, [11, 22, 33] becomes "11,22,33".
        params.put("uids", StringUtils.join(uids, ","));
        // topSid 0 is left out of the form entirely.
        if (topSid != 0) {
            params.put("topSid", topSid + "");
        }
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult<UserInfosResult>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(this, "queryGameRoleInfo, on error, e=" + e);
                        // A transport error sends only eventKey, with no message, unlike the
                        // response-side failures.
                        notifyCoreClients(ISydeDexClient.class, eventNameWhenFail, eventKey);
                    }

                    @Override
                    public void onResponse(ApiResult<UserInfosResult> response) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                // The event names come from the caller, so one endpoint can feed
                                // different screens. eventKey is echoed so each caller can match
                                // its own reply.
                                notifyCoreClients(ISydeDexClient.class, eventNameWhenOk, eventKey, response.getData().getRecords());
                            } else {
                                notifyCoreClients(ISydeDexClient.class, eventNameWhenFail, eventKey, response.getMessage());
                            }
                        } else {
                            notifyCoreClients(ISydeDexClient.class, eventNameWhenFail, eventKey, "未获取到现场用户信息");
                        }
                    }
                });
    }

    @Override
    public void createMobileChannel(String title, String bindGames, long IUid, String logo, int type, String key) {

        String url = SydeDexUrls.appBaseUrl() + "saveChannel.action";

        // Sent as a GET query: type goes out as channelTemplate, and IUid as uid.
        Map<String, String> params = new HashMap<String, String>();
        params.put("channelName", title);
        params.put("bindGames", bindGames);
        params.put("uid", IUid + "" );
        params.put("channelLogo", logo);
        params.put("channelTemplate", String.valueOf(type));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new JsonCallback<ApiResult<Long>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(this, "createMobileChannel, on error, e=" + e);
                        // Every outcome echoes key first. A failure carries the Exception, the
                        // server message or a fixed text, depending on where it failed.
                        notifyCoreClients(ISydeDexClient.class, ISydeDexClient.METHOD_ON_CREATE_CHANNEL_FAILED, key, e);
                    }

                    @Override
                    public void onResponse(ApiResult<Long> response) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                notifyCoreClients(ISydeDexClient.class, ISydeDexClient.METHOD_ON_CREATE_CHANNEL_SUCCESS, key, response.getData());
                                // Returning here keeps a code-0 reply from also falling into the
                                // failure notification below.
                                return;
                            }
                            notifyCoreClients(ISydeDexClient.class, ISydeDexClient.METHOD_ON_CREATE_CHANNEL_FAILED, key, response.getMessage());
                        } else {
                            notifyCoreClients(ISydeDexClient.class, ISydeDexClient.METHOD_ON_CREATE_CHANNEL_FAILED, key, "返回数据为空");
                        }
                    }
                });
    }

    @Override
    public void reqAdminList(String sid, int size, int page, boolean reverse) {
        String url = SydeDexUrls.appBaseUrl() + "queryMgvoiceAdmins.action";
        Map<String, String> params = new HashMap();
        params.put("pageNo", String.valueOf(size));
        params.put("pageSize", String.valueOf(page));
        params.put("topSid", sid);
        HttpManager.getInstance().post()
                .url(url)
                .form(params)
                .build()
                .execute(new JsonCallback<ApiResult<AdminResult>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Errors are only logged, and a null response emits nothing. Both list
                        // outcomes echo reverse back to listeners.
                        MLog.error(this, "queryAdminList, on error, e=" + e);
                    }

                    @Override
                    public void onResponse(ApiResult<AdminResult> response) {
                        if (response != null) {
                            if (response.getCode() == 0) {
                                notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_QUERY_ADMIN_LIST_RSP, response.getData().getRecords(), reverse);
                                // The return stops a successful reply from also sending
                                // METHOD_ON_QUERY_ADMIN_LIST_ERROR.
                                return;
                            }
                            notifyCoreClients(IApiModuleCoreClient.class, IApiModuleCoreClient.METHOD_ON_QUERY_ADMIN_LIST_ERROR, reverse);
                        }
                    }
                });
    }





}
