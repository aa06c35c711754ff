/*
 * Serializable message for an undo, redo or clear command on a drawn path, with the same fields as
 * DrawOptReq.Data.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

/**
 * 操作命令的消息类
 */
@DontProguardClass
public class PaintOptInfo implements Serializable {
    public static int FLAG_REDO = 0;
    public static int FLAG_UNDO = 1;
    public static int FLAG_CLEAR = 2;
    public String topSid;
    public String uid;
    public String pathId;
    public int optType; //FLAG_REDO=0;FLAG_UNDO=1;FLAG_CLEAR=2
}
