/*
 * Reports a tap on a chat image to the owning item's callback, passing the URL through
 * stripUrlQuery first.
 */
package channel.chat.list;

import android.view.View;

public class ImageClickListener implements View.OnClickListener {

    public final ChatMessageItem owner;
    public final String imageUrl;

    public ImageClickListener(ChatMessageItem owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        if (ChatMessageItem.getCallBack(owner) != null) {
            ChatMessageItem.getCallBack(owner).onClickImageMsg(ChatMessageItem.stripImageUrl(owner, imageUrl));
        }

    }
}
