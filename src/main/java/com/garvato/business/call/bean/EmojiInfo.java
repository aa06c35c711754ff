/*
 * One entry of the emoji list for the call area, in public mutable fields: id, name, type, image
 * strings, a list of random emoji and a weight.
 */
package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * Overview: 区域选中表情列表元素
 */
@DontProguardClass
public class EmojiInfo {
    //vip表情id
    public long id;
    //vip表情名称（中文）
    public String name;
    //表情类型
    public int type;
    //普通表情图片地址
    public String thumbnail;
    //yyy表情图片地址（静态/动态）
    public String emoji;

    //随机出现的emoji表情
    public List<String> randomemoji;

    //表情权重
    public int weight;

    @Override
    public String toString() {
        // randomemoji is printed with the List's own toString inside quotes; a null list shows as
        // 'null'.
        return "EmojiInfo{" + "id=" + id + ", name='" + name + '\'' + ", type=" + type + ", thumbnail='" + thumbnail
                + '\'' + ", emoji='" + emoji + '\'' + ", randomemoji='" + randomemoji + '\'' + ", weight=" + weight +
                '}';
    }
}
