/*
 * Holds an editable copy of a protobuf ChannelTheme's fields and rebuilds a ChannelTheme from them
 * in toPbTheme.
 */
package com.yy.mobile.ui.sydedex.items;

import com.yy.lorranex.common.proto.YypConfig;

public class ChannelTemplateInfo {
    public String mTemplateUrl;
    public String bgMiniImageUrl;
    public String bgName;
    public long id;
    public YypConfig.ChannelColorType channelColorType;
    /**
     * Raw number of the color type, kept alongside the enum and written back in toPbTheme.
     */
    public int channelColorTypeValue;
    public long validate;

    public ChannelTemplateInfo(YypConfig.ChannelTheme channelTheme) {
        this.mTemplateUrl = channelTheme.getBgSrc();
        this.bgMiniImageUrl = channelTheme.getIconSrc();
        this.bgName = channelTheme.getName();
        this.id = channelTheme.getId();
        this.validate = channelTheme.getValidate();
        this.channelColorTypeValue = channelTheme.getColorTypeValue();
        this.channelColorType = channelTheme.getColorType();
    }

    public String getTemplateUrl() {
        return this.mTemplateUrl;
    }

    /**
     * Changes only the background URL; toPbTheme writes it back as the theme's background source.
     */
    public void setTemplate(String templateUrl) {
        this.mTemplateUrl = templateUrl;
    }

    public String getBgMiniImageUrl() {
        return this.bgMiniImageUrl;
    }

    public String getBgName() {
        return this.bgName;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getValidate() {
        return this.validate;
    }

    /**
     * Copies every field into a new builder. setColorType comes after setColorTypeValue, so the
     * enum field decides the color type in the built message.
     */
    public YypConfig.ChannelTheme toPbTheme() {
        return YypConfig.ChannelTheme.newBuilder().setId(this.id).setName(this.bgName).setValidate(this.validate)
                .setIconSrc(this.bgMiniImageUrl).setBgSrc(this.mTemplateUrl).setId(this.id)
                .setColorTypeValue(this.channelColorTypeValue).setColorType(this.channelColorType).build();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
