/*
 * Gift-sending request with command 1009. Each of the three constructors serves a different case:
 * a channel send with sid, ssid and order metadata; a micro-room or IM send from a PropsModel; and
 * an IM send from a raw propsId. Each one builds a private Expand and turns it into the expand
 * JSON string right away, and that string is what the request carries. The Expand object itself is
 * not kept. Mic-room state is read from a core service during construction.
 */
package com.garvato.business.revenue;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.prop.PropsModel;

@DontProguardClass
public class ConsumeAndUseRequest extends BaseRevenueRequest {
    public long propsId;

    public long senderuid;

    public String sendernickname;

    public int count;

    public long recveruid;

    public String recvernickname;

    public long sid;

    public long ssid;

    public String expand;

    /**
     * Leaves usedChannel at the inherited 10002. Expand receives autograph as origin, folderId as
     * orderId, folderName as orderName, isFans as userType and fansIcon as userTypeIcon.
     */
    public ConsumeAndUseRequest(PropsModel model, int count, long senderuid, long recveruid,
        String recvernickname, long sid, long ssid, String sendernickname, String autograph,
        String folderId, String folderName, int isFans, String fansIcon) {
        super(1009);
        this.sendernickname = sendernickname;
        this.propsId = model.getPropsId();
        this.count = count;
        this.senderuid = senderuid;
        this.recveruid = recveruid;
        this.recvernickname = recvernickname;
        this.sid = sid;
        this.ssid = ssid;
        this.expand = JsonParser.toJson(new Expand(getMicRoomType(), getInteractiveType(model), autograph,
            folderId, folderName, isFans, fansIcon));
    }

    /**
     * Sets usedChannel by room kind: 178 in a micro room, 43 otherwise. It never assigns sid or
     * ssid, so both stay 0.
     */
    public ConsumeAndUseRequest(PropsModel model, int count, long senderuid, long recveruid,
        String recvernickname, String sendernickname, boolean isMicroRoom) {
        super(1009);
        if (isMicroRoom) {
            usedChannel = 178;
        } else {
            usedChannel = 43;
        }
        this.sendernickname = sendernickname;
        this.propsId = model.getPropsId();
        this.count = count;
        this.senderuid = senderuid;
        this.recveruid = recveruid;
        this.recvernickname = recvernickname;
        Expand expandObj = new Expand(getMicRoomType(), getInteractiveType(model));
        // Only the non-micro-room path tags usedWindow as "im". In a micro room it stays null.
        if (!isMicroRoom) {
            expandObj.usedWindow = "im";
        }
        this.expand = JsonParser.toJson(expandObj);
    }

    /**
     * Takes the interact value directly instead of reading it from a PropsModel. It always uses
     * channel 43 and the "im" window, and sid and ssid stay 0.
     */
    public ConsumeAndUseRequest(long propsId, String isInteract, int count, long senderuid,
        long recveruid, String recvernickname, String sendernickname) {
        super(1009);
        usedChannel = 43;
        this.sendernickname = sendernickname;
        this.propsId = propsId;
        this.count = count;
        this.senderuid = senderuid;
        this.recveruid = recveruid;
        this.recvernickname = recvernickname;
        Expand expandObj = new Expand(getMicRoomType(), isInteract);
        expandObj.usedWindow = "im";
        this.expand = JsonParser.toJson(expandObj);
    }

    /**
     * @return 麦序房间场景 1 代表在房间 0 代表不在
     */
    private int getMicRoomType() {
        // Asks the core on every call, so the value reflects mic-room state at the moment the
        // request is built.
        return CoreManager.getCore(ITalreLorCore.class).isInMicRoom() ? 1 : 0;
    }

    /**
     * @return 该礼物是否是互动道具
     */
    private String getInteractiveType(PropsModel model) {
        return model.getInteract();
    }

    public String getExpand() {
        return expand;
    }

    public long getSid() {
        return sid;
    }

    public long getSsid() {
        return ssid;
    }

    @Override
    public String toString() {
        return "ConsumeAndUseRequest{" +
                "sid=" + sid +
                ", ssid=" + ssid +
                ", propsId=" + propsId +
                ", senderuid=" + senderuid +
                ", sendernickname='" + sendernickname + '\'' +
                ", count=" + count +
                ", recveruid=" + recveruid +
                ", recvernickname='" + recvernickname + '\'' +
                ", expand='" + expand + '\'' +
                ", appId=" + appId +
                ", usedChannel=" + usedChannel +
                ", ticket='" + ticket + '\'' +
                ", cmd=" + cmd +
                ", seq='" + seq + '\'' +
                ", uid=" + uid +
                ", clientVersion='" + clientVersion + '\'' +
                ", hdid='" + hdid + '\'' +
                ", pcid='" + pcid + '\'' +
                '}';
    }

    /**
     * JSON body for expand, whose field names are the keys written. The two-argument form fills
     * the strings with "" and userType with 0 rather than null. usedWindow is the only field that
     * can change after construction.
     */
    @DontProguardClass
    private static final class Expand {
        public final int grabLoveType;

        public final String isInteract;

        public String usedWindow;

        public final String origin;

        public final String orderId;

        public final String orderName;

        public final int userType;

        public final String userTypeIcon;

        public Expand(int grabLoveType, String isInteract) {
            this.grabLoveType = grabLoveType;
            this.isInteract = isInteract;
            this.origin = "";
            this.orderId = "";
            this.orderName = "";
            this.userType = 0;
            this.userTypeIcon = "";
        }


        /**
         * The assignments come in a different order from the parameters, but each field still
         * receives the argument with its own name.
         */
        public Expand(int grabLoveType, String isInteract, String origin, String orderId, String orderName, int userType, String userTypeIcon) {
            this.grabLoveType = grabLoveType;
            this.isInteract = isInteract;
            this.orderId = orderId;
            this.origin = origin;
            this.orderName = orderName;
            this.userType = userType;
            this.userTypeIcon = userTypeIcon;
        }
    }
}
