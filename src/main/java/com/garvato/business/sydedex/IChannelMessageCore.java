/*
 * Declares channel message sending: image messages that return the sent ChannelTextMessage,
 * resolving an image path from a file name, and emoji face messages sent with a grid bitmap.
 */
package com.garvato.business.sydedex;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.channel.message.ChannelTextMessage;

import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.common.core.IBaseCore;

public interface IChannelMessageCore extends IBaseCore {

    /**
     * 发送图片消息
     */
    ChannelTextMessage sendImageMessage(String msg);

    String getImagePath(String filename);

    /**
     * 文字表情
     */
    void sendFaceMsg(@NonNull EmojiBcInfo emoji, Bitmap grid);
}
