package com.yy.mobile.ui.home.find;

public class GameGuildInfo {
    public long id;
    public String gameId;
    public String tagName;
    public int weight;// 权重
    /**
     * Per the field comment, 1 means hot and 0 means not hot.
     */
    public int status;// 是否热门 1：热门 0 非热门
    public long online;// 人气
    public String url; // 跳转链接
}
