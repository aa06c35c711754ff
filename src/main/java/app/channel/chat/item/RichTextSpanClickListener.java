/*
 * Handles taps on rich-text spans of a SimpleChatItem. Only a TextFilter.TextClickSpan is acted
 * on, and its message goes to the owner's onClickText callback; other span types and a missing
 * callback are ignored.
 */
package app.channel.chat.item;

import android.view.View;

import com.yy.mobile.richtext.BaseRichTextFilter;
import com.yy.mobile.richtext.TextFilter;

public class RichTextSpanClickListener implements BaseRichTextFilter.OnSpanClickListener {

    public final SimpleChatItem owner;

    public RichTextSpanClickListener(SimpleChatItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view, Object clickSpan) {
        if (clickSpan instanceof TextFilter.TextClickSpan) {
            String msg = ((TextFilter.TextClickSpan) clickSpan).getMsg();
            if (owner.callBack != null) {
                owner.callBack.onClickText(msg);
            }
        }
    }
}
