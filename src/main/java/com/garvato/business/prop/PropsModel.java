/*
 * Wraps one gift's configuration (props) and the user's own package entry for it (packageInfo),
 * and reads them through getters that mostly go to props.desc. Most string getters return "" when
 * props, desc or the value is missing, so callers rarely get null. The constructor picks the page
 * type once: MAGIC for type 14 or interactive gifts, NORMAL otherwise. setPageType can change it
 * later. isAvailable combines the usable and visible flags, the package count and, for type 15
 * gifts, the tag list checked against identities from CoreManager's auth core.
 */
package com.garvato.business.prop;

import android.text.TextUtils;

import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.revenue.PropsItem;

import java.util.List;

public class PropsModel implements Cloneable {
    /**
     * 礼物信息，配置
     */
    public final PropInfo props;
    /**
     * 背包信息，个人PropsItem
     */
    public final PropsItem packageInfo;



    /**
     * 页面类型
     */
    public PropsPageType pageType = PropsPageType.NORMAL;

    /**
     * Returns desc.propsSubType only when it is non-empty. A null props, a null desc, or a null or
     * empty value all give "".
     */
    public String getPropsSubType() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.propsSubType)) {
                return props.desc.propsSubType;
            }


        }

        return "";
    }

    public String getSvgaBlank() {
        // Unlike the TextUtils-checked getters, this returns desc.svgaBlank as stored, so it can
        // be null or empty. Only a missing desc yields "".
        return props.desc != null ? props.desc.svgaBlank : "";
    }

    public String getTagUrl() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.tagUrl)) {
                return props.desc.tagUrl;
            }


        }

        return "";
    }

    public int getType() {
        return props.type;
    }


    public String getValidChannel() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.validChannel)) {
                return props.desc.validChannel;
            }


        }
        return "";
    }

    public boolean isConfessionProp() {
        return props.desc.confessionProp;
    }

    public boolean isInteract() {

        // Any value other than "0" counts as interactive. For example, "1" or "2" gives true,
        // while a missing desc or an empty isInteract makes getInteract return "0", which gives
        // false.
        return !"0".equals(getInteract());
    }

    public boolean isBaozuo () {
        // Only the exact string "1" counts. Null, "0" or "true" all give false.
        return "1".equals(props.desc.isBaozuo);
    }

    public enum PropsPageType {
        /**
         * 普通礼物页面
         */
        NORMAL,
        /**
         * 魔法礼物页
         */
        MAGIC,
        /**
         * 特权礼物页（道具页面）
         */
        PRIVILEGE
    }


    public PropsModel(PropInfo props, PropsItem packageInfo) {
        this.props = props;
        this.packageInfo = packageInfo;
        // props must be assigned before this check, because both this.props.type and isInteract
        // read it. A null props fails here. Any other type that is not interactive keeps the
        // NORMAL default.
        if (14 == this.props.type || isInteract()) {
            pageType = PropsPageType.MAGIC;
        }


    }

    /**
     * A gift that the server sells in a set number (its giftNumber): the dialog opens no count list for it.
     */
    public boolean isFixedAmount() {
        // A giftNumber of zero or less, or a null props, gives false.
        return props != null && props.giftNumber > 0;
    }

    /**
     * A package holding just one of this gift: it is enough for one receiver only.
     */
    public boolean isSingleReceiver() {
        // getCount returns 0 when there is no package, so a missing package gives false. A count
        // of 2 also gives false.
        return getCount() == 1;
    }

    public boolean isMagic() {
        // Checks only type 14, not the interact flag. An interactive gift of another type
        // therefore starts on the MAGIC page but returns false here.
        return props != null && 14 == getType();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields as they are. The clone shares the same props and
        // packageInfo objects, and only pageType can then diverge.
        return super.clone();
    }

    /**
     * 特权礼物判断
     */
    public boolean isPrivilegeProp() {
        if (props != null && props.desc != null) {

            String subType = props.desc.propsSubType;

            String validChannel = props.desc.validChannel;
            // 渠道未配置（-1）或为10002时视为特权渠道
            int chanType = StringUtils.safeParseInt(validChannel) == -1 ? 1 : 0;
            if (StringUtils.safeParseInt(validChannel) == 10002) {
                chanType = 1;
            }


            // Both conditions must hold: the parsed subtype is at least 1000 and the channel rule
            // set chanType to 1.
            if (StringUtils.safeParseInt(subType) >= 1000 && chanType != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否可用
     */
    public boolean isAvailable() {
        // Checks run in order. An unusable gift is never available. A visible usable gift always
        // is. A hidden gift is available only when the package holds a positive count, or when it
        // is type 15 and the user holds at least one of its tags.
        if (!props.usable)
            return false;
        if (!props.visible) {
            if (packageInfo == null || packageInfo.count <= 0) {
                if (props.desc != null && !FP.empty(props.desc.tag)) {
                    if (props.type == 15) {//隐藏礼物且是解锁礼物
                        // Tags are split on commas with no trimming, so "a, b" checks "a" and "
                        // b". The first tag the user holds returns true.
                        String[] allIdentifies = props.desc.tag.split(",");
                        for (String tag : allIdentifies) {
                            if (CoreManager.getAuthCore().hadIdentiy(tag))
                                return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 首页背景（大图）
     */
    public String getBannerUrl() {


        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.bannerUrl)) {
                return props.desc.bannerUrl;
            }


        }

        return "";
    }

    public int getCount() {
        // Returns 0 when there is no package entry. isSingleReceiver and isAvailable rely on this.
        return packageInfo != null ? packageInfo.count : 0;
    }

    public long getGiftId() {
        return props.giftId;
    }

    public int getDiamondPrice() {
        return props.getDiamondPrice();
    }

    public int getGiftNumber() {
        return props.giftNumber;
    }

    public int getCurrencyType() {
        // Only the first pricing entry is consulted. A null or empty list, or a null first entry,
        // falls back to currency type 35.
        if (props.pricingList == null || props.pricingList.size() == 0) {
            return 35;
        }
        if (props.pricingList.get(0) == null) {
            return 35;
        }
        return props.pricingList.get(0).currencyType;
    }

    public int getDiamondType() {
        return props.getDiamondType();
    }


    /**
     * 高斯模糊背景图（全屏礼物使用）
     */
    public String getFullscreen() {
        return props.desc != null ? props.desc.fullscreen : "";
    }

    /**
     * 静态图标，方形
     */
    public String getStaticIcon() {
        return props.desc != null ? props.desc.staticIcon : "";
    }

    public PropsItem getPackageInfo() {
        return packageInfo;
    }

    public long getPropsId() {
        return props.propsId;
    }

    public PropsPageType getPageType() {
        return pageType;
    }

    public void setPageType(PropsPageType pageType) {
        this.pageType = pageType;
    }


    public String getInteractSvgaUrl() {
        return props.desc != null ? props.desc.interactSvgaUrl : "";
    }


    public String getInteract() {
        // Returns "0" when desc is missing or isInteract is empty by FP.empty. isInteract treats
        // everything else as interactive.
        if (props.desc != null && !FP.empty(props.desc.isInteract)) {
            return props.desc.isInteract;
        }
        return "0";
    }

    /**
     * 礼物价格描述
     */
    public String getPriceName() {
        return props.desc != null ? props.desc.priceName : "";
    }

    /**
     * 跳转url
     */
    public String getJumpUrl() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.jumpUrl)) {
                return props.desc.jumpUrl;
            }


        }

        return "";
    }

    public long getOrderId() {
        return props.orderId;
    }

    public String getOrderName() {
        return props.orderName;
    }

    public String getOrderIntro() {
        return props.orderIntro;
    }

    /**
     * 礼物名
     */
    public String getName() {
        return props.name;
    }

    public List<PropsItem.ExpireBean> getExpireList() {
        // Returns null without a package, while getExpireCount returns 0 in the same case.
        return packageInfo != null ? packageInfo.getExpireList() : null;
    }

    public int getExpireCount() {
        return packageInfo != null ? packageInfo.getExpireCount() : 0;
    }

    /**
     * 半屏视频（全屏礼物使用）
     */
    public String getHalfScreenVideoUrl() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.halfScreenVideoUrl)) {
                return props.desc.halfScreenVideoUrl;
            }


        }
        return "";
    }

    /**
     * 全屏视频（全屏礼物使用）
     */
    public String getFullScreenVideoUrl() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.fullScreenVideoUrl)) {
                return props.desc.fullScreenVideoUrl;
            }


        }
        return "";
    }

    /**
     * 特权礼物开始的时间(特权礼物才会有)
     */

    public String getPrivilegeStartTime() {
        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.privilegeStartTime)) {
                return props.desc.privilegeStartTime;
            }


        }

        return "";
    }

    /**
     * 特权礼物结束的时间（特权礼物才会有）
     */
    public String getPrivilegeEndTime() {

        if (props != null && props.desc != null) {
            if (!TextUtils.isEmpty(props.desc.privilegeEndTime)) {
                return props.desc.privilegeEndTime;
            }


        }

        return "";
    }

    @Override
    public String toString() {
        // Prints only props and packageInfo; pageType is left out.
        return "PropsModel{" +
                "mProps=" + props +
                ", mPackageInfo=" + packageInfo +

                '}';
    }
}
