package com.yy.mobile.ui.widget.emoticons;

/**
 * Told which emoticon was picked in an EmoticonsView, and when its delete key was pressed.
 */
public interface EmoticonClickListener {

    void onEmoticonSelected(String content);

    void onDelete();
}
