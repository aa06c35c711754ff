/*
 * Public-field holder for one game's broadcast options: its name, its Partition list and its quick
 * reply strings. toString prints both lists through their own toString.
 */
package com.garvato.core.broadcast;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class BroadcastGameInfo {
    public String gameName;
    public List<Partition> partitions;
    public List<String> quickReplys;


    @Override
    public String toString() {
        return "BroadcastGameInfo{" +
                "gameName='" + gameName + '\'' +
                ", partitions=" + partitions +
                ", quickReplys=" + quickReplys +
                '}';
    }
}
