/*
 * Multi-receiver gift request with command 1042. It carries one sender wrapped as RevenueUserInfo,
 * a list of receivers, and an expand JSON that is built once in the constructor from the
 * PropsModel and the order metadata.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.prop.PropsModel;

import java.util.List;

/**
 * 赠送超麦-多人连麦 礼物
 */
@DontProguardClass
public class ConsumeMultiUserRequest extends BaseRevenueRequest {

    // 道具ID
    public long propsId;

    // 发送人
    public RevenueUserInfo senderUserInfo;

    // 购买总次数
    public int count;

    // 频道Id
    public long sid;

    // 子频道ID
    public long ssid;

    // 接收礼物人列表
    public List<RevenueUserInfo> recverUserInfos;

    public String expand;

    /**
     * recverUserInfos keeps the caller's list instance rather than a copy, and usedChannel stays
     * at the inherited 10002.
     */
    public ConsumeMultiUserRequest(PropsModel propsModel, int count, long senderuid, long sid, long ssid, String senderNickname, List<RevenueUserInfo> recverUserInfos, String autograph, String folderId, String folderName, int isFans, String fansIcon) {
        super(1042);
        this.propsId = propsModel.getPropsId();
        this.count = count;
        this.sid = sid;
        this.ssid = ssid;
        this.senderUserInfo = new RevenueUserInfo(senderuid,senderNickname);
        this.recverUserInfos = recverUserInfos;
        this.expand = generateExpand(propsModel,autograph, folderId, folderName, isFans, fansIcon);
    }

    private String generateExpand(PropsModel model, String autograph,String folderId,String folderName,int isFans,String fansIcon) {
        // playType is always 2 here. autograph goes to origin, folderId to orderId, isFans to
        // userType, folderName to orderName and fansIcon to userTypeIcon.
        return JsonParser.toJson(new Expand(2,model.getInteract(),autograph,folderId,folderName,isFans,fansIcon));
    }

    /**
     * Unlike the single-receiver Expand, this one has playType instead of grabLoveType, has no
     * usedWindow, and makes every field final.
     */
    @DontProguardClass
    private static final class Expand {

        public final int playType;
        public  final String isInteract;

        public final String origin;

        public final String orderId;

        public final int userType;

        public final String orderName;

        public final String userTypeIcon;


        public Expand(int playType, String isInteract, String autograph,String folderId,String folderName,int isFans,String fansIcon) {
            this.playType = playType;
            this.isInteract = isInteract;
            this.origin = autograph;
            this.orderId = folderId;
            this.userType = isFans;
            this.orderName = folderName;
            this.userTypeIcon = fansIcon;
        }
    }

    @Override
    public String toString() {
        // Prints neither expand nor clientVersion, hdid or pcid.
        return "ConsumeMultiUserRequest{" +
                "sid=" + sid +
                ", ssid=" + ssid +
                ", propsId=" + propsId +
                ", senderUserInfo=" + senderUserInfo +
                ", count=" + count +
                ", recverUserInfos=" + recverUserInfos +
                ", appId=" + appId +
                ", usedChannel=" + usedChannel +
                ", ticket='" + ticket + '\'' +
                ", cmd=" + cmd +
                ", seq='" + seq + '\'' +
                ", uid=" + uid +
                '}';
    }
}
