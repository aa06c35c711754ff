/*
 * Abstract base for list items with voice playback: subclasses must supply startPlay and stopPlay,
 * while context and view type go to BaseListItem.
 */
package com.yy.mobile.ui.call.item;

import android.content.Context;

import com.yy.mobile.list.BaseListItem;

import java.io.File;

public abstract class BaseCallCardItem extends BaseListItem {
    public BaseCallCardItem(Context context, int type) {
        super(context, type);
    }

    protected boolean isAudioFileExist(String path) {
        File file = new File(path);
        return false;
    }

    protected void download(String path) {

    }

    public abstract void startPlay();
    public abstract void stopPlay();
}
