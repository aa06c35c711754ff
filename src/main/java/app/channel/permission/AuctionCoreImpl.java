/*
 * Tracks the single auction of the current channel and sends auction requests through IProtocol.
 * Server events arrive through the @CoreClient handlers. Start and current-auction events create
 * an AuctionSession and seed currentData with the leading bid. Price updates replace currentData,
 * while end events or a channel join mark the session ended or drop it. canSendAuction, getAuction
 * and getCurrentPrice only read these two shared fields, so they reflect whichever handler ran
 * last.
 */
package app.channel.permission;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.service.resp.AddPriceAuctionResp;
import com.garvato.business.strategy.service.resp.EndAuctionResp;
import com.garvato.business.strategy.service.response.AuctionData;
import com.garvato.business.user.UserInfo;

public class AuctionCoreImpl extends CoreBase implements IAuctionCore {
    /**
     * Session for the auction the server last reported; after it ends it stays, flagged ended,
     * until a new auction replaces it or a channel join clears it.
     */
    public AuctionSession currentAuction;
    /**
     * Leading bid of the tracked auction; null before any auction, after an end event and after a
     * channel join.
     */
    public EndAuctionResp.Data currentData;

    /**
     * Registers this instance as a client with CoreManager when it is constructed.
     */
    public AuctionCoreImpl() {
        CoreManager.addClient(this);
    }

    /**
     * Matches by auction id, so a repeated server report of the same auction is recognised; false
     * when either side is null.
     */
    public final boolean isCurrentAuction(AuctionData data) {
        return currentAuction != null
                && data != null
                && currentAuction.getAuctionId() == data.idMain;
    }

    @Override
    public void addAuctionPrice(long topSid, int price, String unit) {
        CoreManager.getCore(IProtocol.class).addActionPrice(topSid, price, unit);
    }

    public final boolean hasActiveAuction() {
        return currentAuction != null && !currentAuction.isEnded();
    }

    @Override
    public boolean canSendAuction(int price) {
        // No session, or an ended one, means no bid can be placed.
        if (currentAuction == null || currentAuction.isEnded()) {
            MLog.info("AuctionCoreImpl", "canSendAuction mCurrentData null");
            return false;
        }
        // A bid counts as placed only once the last price has risen above the start price.
        // Example: with start 100 and last 100 this is false, so a price of 100 is accepted; with
        // last 150 it is true, so the price must be at least 151.
        boolean isPerformed = currentData != null
                && currentData.getLastPrice() > currentAuction.getStartPrice();
        return isPerformed ? price > currentData.getLastPrice() : price >= currentAuction.getStartPrice();
    }

    @Override
    public AuctionData getAuction() {
        // An ended session is hidden: null is returned instead of its data.
        return hasActiveAuction() ? currentAuction.data : null;
    }

    @Override
    public void getAuctionDetails(long sid) {
        // Both channel ids come from the current SydeDex core; sid is passed as the third
        // argument.
        CoreManager.getCore(IProtocol.class).getAuctionDetails(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), sid);
    }

    @Override
    public PermissionResult getAuctionPermission() {
        // The role check runs first, so a role below 200 is refused even when no auction runs;
        // after that, an active auction that is not empty is refused.
        if (CoreManager.getCore(IChannelRoleCore.class).getRole() < 200) {
            return new PermissionResult(false, "黄马及以上才可以发起拍");
        }
        if (getAuction() != null && !getAuction().isEmpty()) {
            return new PermissionResult(false, "当前有尚未结束的拍");
        }
        return PermissionResult.GRANTED;
    }

    @Override
    public int getCurrentPrice() {
        // Falls back from the leading bid to the session's start price, then to 0 when neither
        // exists.
        if (currentData != null) {
            return currentData.getPrice();
        } else if (currentAuction != null) {
            return currentAuction.getStartPrice();
        }
        return 0;
    }

    @Override
    public String getPriceUnit() {
        if (currentAuction != null) {
            return currentAuction.getUnit();
        }
        return "元";
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onAddAuctionPrice(boolean success, AddPriceAuctionResp resp) {
        if (resp != null) {
            // Only a successful response replaces the leading bid; a failed one leaves it
            // unchanged.
            if (resp.isSuccess()) {
                currentData = resp.getData();
            }
            // An end flag closes the active session and clears the leading bid, but this handler
            // sends no onEndAction notice.
            if (resp.isEnd() && hasActiveAuction()) {
                AuctionData data = currentAuction.data;
                MLog.warn("AuctionCoreImpl", "onAddAuctionPrice meet resp is end..");
                currentAuction.markEnded();
                currentData = null;
            }

        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onGetCurrentAuction(AuctionData data) {
        // A null report is ignored. An empty one ends any active session and tells listeners it
        // ended successfully.
        if ((data == null || data.isEmpty())) {
            if (data != null && hasActiveAuction()) {
                currentAuction.markEnded();
                notifyCoreClients(IChanActivityClient.class, "onEndAction", true, "");
            }
            return;
        }
        // When the id matches the tracked auction, nothing is rebuilt or announced again.
        if (isCurrentAuction(data)) {
            MLog.debug("AuctionCoreImpl", "redundant information from server..");
            return;
        }
        // Seeds the leading bid from the current bidder unless that bidder is the starter; in that
        // case the start price and the starter's name and uid are used. The bidder's price and uid
        // are text, so they are parsed with the safeParse helpers.
        if (data.current != null && !data.isStarter(data.current.getUid())) {
            currentData = new EndAuctionResp.Data(data.idMain, StringUtils.safeParseInt(data.current.price),
                    data.topSid, data.subSid, data.current.nickName, StringUtils.safeParseLong(data.current.uid), "");
        } else {
            currentData = new EndAuctionResp.Data(data.idMain, data.startPrice,
                    data.topSid, data.subSid, data.nickName, data.startUid, "");
        }
        // A new session replaces any previous one, ended or not, before listeners are told of the
        // start.
        currentAuction = new AuctionSession(data, false);
        notifyCoreClients(IChanActivityClient.class, "onStartAction", data);
    }

    /*
     * 结束拍卖
     */
    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onGetEndAction(EndAuctionResp resp) {
        if (resp == null) {
            notifyCoreClients(IChanActivityClient.class, "onEndAction", false, "结束拍失败");
            return;
        }
        // A response flagged as ended counts as success even when isSuccess is false.
        boolean success = resp.isSuccess() || resp.isEnd();
        boolean isCurrentMsg = isCurrentResp(resp);
        // A response for another auction id, or one that arrives when no session is tracked, is
        // only logged and produces no notice.
        if (isCurrentMsg) {
            if (success && hasActiveAuction()) {
                AuctionData data = currentAuction.data;
                // Copies the final bidder and ender details into the session's data, so the ended
                // session keeps the outcome.
                data.lastPrice = resp.getLastPrice();
                data.lastNickName = resp.getLastNickName();
                data.lastUid = resp.getLastUid();
                data.endNickName = resp.getEndNickName();
                data.endUid = resp.getEndUid();
                currentAuction.markEnded();
                currentData = null;
            }
            notifyCoreClients(IChanActivityClient.class, "onEndAction", success, resp.getReason());
        }
        MLog.info("AuctionCoreImpl", "onGetEndAction isCurrentMsg:%b success:%b", isCurrentMsg, success);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        // Joining any channel drops all auction state and sends a successful onEndAction.
        currentAuction = null;
        currentData = null;
        notifyCoreClients(IChanActivityClient.class, "onEndAction", true, "");
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onStartAction(AuctionData data) {
        // Seeds the bid the same way as onGetCurrentAuction. Unlike it, an existing session with
        // the same id is kept, and no onStartAction notice is sent.
        if (data != null && data.isSuccess()) {
            if (data.current != null && !data.isStarter(data.current.getUid())) {
                currentData = new EndAuctionResp.Data(data.idMain, StringUtils.safeParseInt(data.current.price),
                        data.topSid, data.subSid, data.current.nickName, StringUtils.safeParseLong(data.current.uid), "");
            } else {
                currentData = new EndAuctionResp.Data(data.idMain, data.startPrice,
                        data.topSid, data.subSid, data.nickName, data.startUid, "");
            }
            if (!isCurrentAuction(data)) {
                currentAuction = new AuctionSession(data, false);
            }
        }
    }

    /*
     * 开始拍卖
     */
    @Override
    public void startAuction(String name, int startPrice, String unit, int addPrice, int maxMin, String note) {
        UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
        long uid = CoreManager.getAuthCore().getUserId();
        // Uses the uid as text when no cached user info exists.
        String nickName = info != null ? info.nickName : String.valueOf(uid);
        // maxMin is multiplied by 60 before sending, so 5 becomes 300.
        CoreManager.getCore(IProtocol.class).startAuction(name, startPrice, unit, addPrice, uid, nickName, maxMin * 60, note);
    }

    /*
     * 结束拍卖
     */
    @Override
    public void stopAuction(long auctionId) {
        CoreManager.getCore(IProtocol.class).endAuction(auctionId);
    }

    public final boolean isCurrentResp(EndAuctionResp resp) {
        // Same id comparison as isCurrentAuction, applied to end responses.
        return currentAuction != null && resp != null
                && currentAuction.getAuctionId() == resp.getAuctionId();
    }

    /**
     * Wraps the server's AuctionData with an ended flag. Every getter accepts null data and then
     * returns 0 or the default unit.
     */
    private final static class AuctionSession {
        public AuctionData data;
        public boolean ended;

        public AuctionSession(AuctionData data, boolean ended) {
            this.data = data;
            this.ended = ended;
        }

        public void markEnded() {
            ended = true;
        }

        public long getAuctionId() {
            return data != null ? data.idMain : 0;
        }

        public int getStartPrice() {
            return data != null ? data.startPrice : 0;
        }

        public String getUnit() {
            return data != null ? data.unitStr : "元";
        }

        public boolean isEnded() {
            // Null data counts as ended, so hasActiveAuction is false for such a session.
            return data == null || ended;
        }
    }
}
