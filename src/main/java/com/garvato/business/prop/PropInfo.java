/*
 * Plain data for one prop as parsed by Gson, with its descriptive fields in PropDesc and its
 * prices in a list of PropPrice. The helpers read the first diamond price, its currency type and
 * the static icon. Each helper returns a fallback value when data is missing.
 */
package com.garvato.business.prop;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;

import java.util.List;

@DontProguardClass
public class PropInfo {
    public PropDesc desc;
    public long giftId;
    public int giftNumber;
    public String name;
    public int orderAmount;
    public long orderId;
    public String orderIntro;
    public String orderName;
    public List<PropPrice> pricingList;
    public long propsId;
    public int type;
    public boolean usable;
    public boolean visible;

    @DontProguardClass
    public static class PropDesc {
        public String bannerUrl;
        public boolean confessionProp;
        public String description;
        @SerializedName("fullScreenVideoUrl")
        public String fullScreenVideoUrl;
        public String fullscreen;
        @SerializedName("halfScreenVideoUrl")
        public String halfScreenVideoUrl;
        /**
         * The JSON key is micUrl although the field is named interactSvgaUrl, so renaming the
         * field keeps parsing intact but changing the annotation value breaks it.
         */
        @SerializedName("micUrl")
        public String interactSvgaUrl;
        /**
         * isBaozuo and isInteract are strings, unlike the boolean confessionProp, so reading them
         * as flags needs a string comparison.
         */
        public String isBaozuo;
        public String isInteract;
        public String jumpUrl;
        public String labelName;
        public String packagePriority;
        public String priceName;
        public String priority;
        public String privilegeEndTime;
        public String privilegeStartTime;
        public String propsSubType;
        public String staticIcon;
        public String svgaBlank;
        public String tag;
        public String tagUrl;
        public String tips;
        public String usetype;
        public String validChannel;

        public String toString() {
            return "PropDesc{packagePriority='" + this.packagePriority + "', usetype='" + this.usetype + "', staticIcon='" + this.staticIcon + "', priority='" + this.priority + "', description='" + this.description + "', tips='" + this.tips + "', fullscreen='" + this.fullscreen + "', halfScreenVideoUrl='" + this.halfScreenVideoUrl + "', fullScreenVideoUrl='" + this.fullScreenVideoUrl + "', priceName='" + this.priceName + "', tag='" + this.tag + "', svgaBlank='" + this.svgaBlank + "', isBaozuo='" + this.isBaozuo + "', isInteract='" + this.isInteract + "', interactSvgaUrl='" + this.interactSvgaUrl + "', propsSubType='" + this.propsSubType + "', bannerUrl='" + this.bannerUrl + "', jumpUrl='" + this.jumpUrl + "', validChannel='" + this.validChannel + "', privilegeStartTime='" + this.privilegeStartTime + "', privilegeEndTime='" + this.privilegeEndTime + "', labelName='" + this.labelName + "', tagUrl='" + this.tagUrl + "', confessionProp='" + this.confessionProp + "'}";
        }
    }

    @DontProguardClass
    public static class PropPrice {
        public int currencyAmount;
        public int currencyType;

        public String toString() {
            return "PropPrice{currencyAmount=" + this.currencyAmount + ", currencyType=" + this.currencyType + '}';
        }
    }

    // Currency types 35 and 43 are diamond prices
    public int getDiamondPrice() {
        // Scans pricingList in order and returns the amount of the first non-null entry with a
        // diamond type. A null or empty list, or no match, gives 0. Example: entries (type 1, 10),
        // (type 43, 20) and (type 35, 30) give 20.
        List<PropPrice> list = this.pricingList;
        if (!FP.empty(list)) {
            for (PropPrice propPrice : list) {
                if (propPrice != null && (propPrice.currencyType == 35 || propPrice.currencyType == 43)) {
                    return propPrice.currencyAmount;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Same scan as getDiamondPrice but returns the matched currency type instead, so the example
     * there gives 43; 0 means no diamond price.
     */
    public int getDiamondType() {
        List<PropPrice> list = this.pricingList;
        if (!FP.empty(list)) {
            for (PropPrice propPrice : list) {
                if (propPrice != null && (propPrice.currencyType == 35 || propPrice.currencyType == 43)) {
                    return propPrice.currencyType;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns "" only when desc is missing; a desc without a staticIcon still yields null.
     */
    public String getIconUrl() {
        PropDesc propDesc = this.desc;
        return propDesc != null ? propDesc.staticIcon : "";
    }

    public String toString() {
        return "PropInfo{propsId=" + this.propsId + ", name='" + this.name + "', type=" + this.type + ", visible=" + this.visible + ", usable=" + this.usable + ", desc=" + this.desc + ", pricingList=" + this.pricingList + ", orderId='" + this.orderId + "', orderName='" + this.orderName + "', orderIntro='" + this.orderIntro + "', giftId=" + this.giftId + ", giftNumber=" + this.giftNumber + ", orderAmount=" + this.orderAmount + '}';
    }
}
