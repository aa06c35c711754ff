/*
 * Turns game link chat messages into channel game link tickers. Code-style messages wrap a secret
 * code in [gvgc]...[/gvgc]. insertGameLinkMessage strips the markers, asks the protocol core for
 * the resource and parks the message in pendingMessages under that code, until getGameResource or
 * getGameResourceFailed arrives through the broadcast client. URL-style messages carry an appid
 * query parameter, and sendNewGameLinkMessage fills in fixed info for two app ids or broadcasts
 * that the id is disabled. A channel change drops all pending messages.
 */
package app.gamelink;

import app.channel.message.ChannelGameLinkMessage;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.gamelink.GameLinkInfo;
import com.garvato.business.gamelink.IGameLinkCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.strategy.IProtocol;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class GameLinkCoreImpl extends CoreBase implements IGameLinkCore {
    /**
     * Stored and returned by the setter and getter; nothing else here reads it.
     */
    public String secretCode; // 当前通道密令
    public String linkPrefix = "[gvgc]"; // 链接前缀
    public String linkSuffix = "[/gvgc]"; // 链接后缀
    public String linkTitle = "组队链接";
    public String linkHint = "复制这条信息后打开“多玩语音”发送到开黑频道";
    public String gameCenterHost = "gamecenter.qq.com"; // tencent游戏链接host
    public String appIdParam = "appid=";
    /**
     * Messages waiting for a game resource reply, keyed by secret code; a later message with the
     * same code replaces the earlier one.
     */
    public HashMap<String, GameLinkMessage> pendingMessages;

    public GameLinkCoreImpl() {
        // Registers this object so that the @CoreClient callbacks below receive events.
        CoreManager.addClient(this);
        pendingMessages = new HashMap<>();
    }

    @Override
    public void insertGameLinkMessage(GameLinkMessage message) {
        MLog.info("GameLinkCoreImpl", "insertGameLinkMessage :%s", message.text);
        // Expects the text to start with the prefix and end with the suffix, so "[gvgc]abc[/gvgc]"
        // gives "abc"; text shorter than the two markers together makes substring throw.
        String code = message.text.substring(linkPrefix.length(),
                message.text.length() - linkSuffix.length());

        CoreManager.getCore(IProtocol.class).getGameResource(code);
        pendingMessages.put(code, message);
    }

    @Override
    public void insertNewGameLinkMessage(GameLinkMessage message) {
        MLog.info("GameLinkCoreImpl", "insertNewGameLinkMessage :%s", message.text);
        try {
            URL gameUrl = new URL(message.text);
            String query = gameUrl.getQuery();
            // Uses the first non-empty parameter that contains appid=, so the query "x=1&appid=42"
            // yields "42"; a malformed URL is caught and logged, and nothing is sent.
            if (!FP.empty(query)) {

                String[] params = query.split("&");
                for (int i = 0; i < params.length; i++) {
                    if (FP.empty(params[i])) {

                    } else {
                        if (params[i].contains(appIdParam)) {
                            // Drops the first appIdParam.length() characters, which is the appid=
                            // prefix when the parameter starts with it.
                            String appId = params[i].substring(appIdParam.length()) ;
                            sendNewGameLinkMessage(message, appId);
                            return;
                        }
                    }
                }
            }

        } catch (Exception e) {
            MLog.debug("GameLinkCoreImpl", "insertNewGameLinkMessage e:%s", e);
        }
    }

    public final void sendNewGameLinkMessage(GameLinkMessage message, String appId) {
        ChannelGameLinkMessage ticker = new ChannelGameLinkMessage();
        if (FP.empty(appId) || message == null) {
            return;
        }

        // Only these two app ids produce a ticker; each gets a fixed name, description and logo,
        // and the message status becomes 2, the value this URL path uses.
        if ("1104466820".equals(appId)) {
            GameLinkInfo entity = new GameLinkInfo();
            entity.appDesc = "友人开黑，“5v5组队”“ 王者峡谷”，点击立即进入，一起碾压对面！";
            entity.appName = "王者荣耀";
            entity.appLogo = "https://images.example/1499076576376";
            message.linkInfo = entity;
            message.status = 2;

            ticker.gameLinkType = 2;
            ticker.gameLinkInfo = entity;

            // 王者荣耀
            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(ticker);
        } else if ("1104512706".equals(appId)) {
            GameLinkInfo entity = new GameLinkInfo();
            entity.appDesc = "hi！兄弟，我们正在玩CF正版多玩，一起来啊！--穿越火线官方正版FPS多玩";
            entity.appName = "穿越火线";
            entity.appLogo = "https://images.example/1483068731968";
            message.linkInfo = entity;
            message.status = 2;

            ticker.gameLinkType = 2;
            ticker.gameLinkInfo = entity;

            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(ticker);
        } else {
            // Any other app id produces no ticker, and clients are told through
            // getGameLinkMessageDisable.
            MLog.info("GameLinkCoreImpl", "sendNewGameLinkMessage appid %s disable", appId);

            notifyCoreClients(IBroadCastClient.class, "getGameLinkMessageDisable", appId);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo channelInfo) {
        // Replies that arrive later for codes from the previous channel find no message and are
        // ignored.
        pendingMessages.clear();
    }


    @Override
    public boolean checkNewGameTicker(String ticker) {
        // Runs cheap substring checks first, then a real parse: the host must equal gameCenterHost
        // exactly and the query must contain appid=, so a subdomain host passes the first check
        // but fails the second.
        if (!FP.empty(ticker) && ticker.contains(gameCenterHost)
                && ticker.contains(appIdParam)) {
            try {
                URL gameUrl = new URL(ticker);
                String host = gameUrl.getHost();
                String query = gameUrl.getQuery();

                MLog.debug("GameLinkCoreImpl", "checkNewGameTicker host query: %s   %s", host, query);

                if (gameCenterHost.equals(host)) {
                    if (query != null && query.contains(appIdParam)) {
                        return true;
                    }
                }
            } catch (MalformedURLException e) {
                MLog.debug("GameLinkCoreImpl", "checkNewGameTicker e:%s", e);
            }
        }

        return false;
    }

    @Override
    public boolean checkSquareTicker(String ticker) {
        // Needs both markers and a length greater than the hint and title lengths combined, so a
        // marker pair around short content is rejected.
        if (FP.empty(ticker) || !ticker.contains(linkPrefix) || !ticker.contains(linkSuffix)) {
            return false;
        }
        // 验证参数长度
        if (ticker.length() <= linkHint.length() + linkTitle.length()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setSecretCode(String secretCode) {
        MLog.info("GameLinkCoreImpl", "setSecretCode :%s", secretCode);
        this.secretCode = secretCode;
    }

    @Override
    public String getSecretCode() {
        return secretCode;
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void getGameResource(GameLinkInfo info, String secretCode) {
        ChannelGameLinkMessage ticker = new ChannelGameLinkMessage();
        GameLinkMessage message = pendingMessages.get(secretCode);
        // Matches the reply to a pending message by code; replies with no pending message are
        // ignored, and a null info leaves the message pending.
        if (message != null && info != null) {
            pendingMessages.remove(secretCode);
            message.linkInfo = info;
            // Status 1 marks the code-based path, as opposed to the 2 set by
            // sendNewGameLinkMessage.
            message.status = 1;

            ticker.gameLinkType = 1;
            ticker.gameLinkInfo = info;

            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(ticker);
            MLog.info("GameLinkCoreImpl", "getGameResource secretCode:%s gameLinkInfo:%s", secretCode, info);

        }
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void getGameResourceFailed(String error, String secretCode) {
        MLog.info("GameLinkCoreImpl", "getGameResourceFailed secretCode:%s error:%s", secretCode, error);
        // A failure drops the pending message without adding a ticker.
        pendingMessages.remove(secretCode);
    }

}
