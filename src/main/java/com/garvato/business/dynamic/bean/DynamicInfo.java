/*
 * Data bean for a dynamic post that adds channel ids, follow and in-channel flags, image and audio
 * links to the base fields.
 */
package com.garvato.business.dynamic.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class DynamicInfo extends DynamicInfoLites {

    public long topSid;
    public long subSid;

    public int isAttention;
    public int isInChannel;

    public ImageUrl imageUrls;

    public AudioUrl audio;

    @DontProguardClass
    public static class ImageUrl {
        public String thumb;
        public String url;
    }

    @DontProguardClass
    public static class AudioUrl {

        public int second;
        public String url;
    }

    /**
     * The flag fields hold ints, and only the value 1 counts as true, so 0, 2 or any other value
     * reads as false.
     */
    public boolean isInChannel() {
        return isInChannel == 1;
    }

    public boolean isAttention() {
        return isAttention == 1;
    }
}
