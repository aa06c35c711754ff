/*
 * Plain data holder that describes a game app and how to hand off to it: name, description, logo,
 * package, target app, an action and a string map of extra parameters to pass along, plus a url.
 * toString prints every field, including the whole map, for logging.
 */
package com.garvato.business.gamelink;

import com.yy.mobile.util.DontProguardClass;

import java.util.HashMap;

@DontProguardClass
public class GameLinkInfo {

    public String appName; // 游戏名
    public String appDesc; // 游戏描述
    public String appLogo; // 游戏Logo
    public String appPkg;  // 游戏包名
    public String targetApp; // 目标app
    /**
     * May be null, in which case toString prints "null" for it.
     */
    public HashMap<String,String> bundle; // 传去目标app的参数
    public String action; // 传去目标app的action
    public String url;

    @Override
    public String toString() {
        return "GameLinkInfo{" +
                "appName='" + appName + '\'' +
                ", appDesc='" + appDesc + '\'' +
                ", appLogo='" + appLogo + '\'' +
                ", appPkg='" + appPkg + '\'' +
                ", targetApp='" + targetApp + '\'' +
                ", bundle=" + bundle +
                ", action='" + action + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
