/*
 * Public-field holder for one game partition's name, tag image URL and background image URL, kept
 * unrenamed by DontProguardClass.
 */
package com.garvato.core.broadcast;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class Partition {
    public String tagUrl;
    public String bgImgUrl;
    public String partitionName;


    @Override
    public String toString() {
        return "Partition{" +
                "tagUrl='" + tagUrl + '\'' +
                ", bgImgUrl='" + bgImgUrl + '\'' +
                ", partitionName='" + partitionName + '\'' +
                '}';
    }
}
