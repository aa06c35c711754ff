/*
 * Sizes the face image to the loaded drawable's aspect ratio, then shows the drawable.
 */
package app.channel.chat.item;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.ResolutionUtils;

/**
 * 按图片宽高比设置图片控件尺寸
 */
public class ShareLinkIconTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final SimpleChatItem owner;
    public final SimpleChatItem.SimpleChatHolder holder;

    public ShareLinkIconTarget(SimpleChatItem owner, SimpleChatItem.SimpleChatHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        ViewGroup.LayoutParams params = holder.faceImage.getLayoutParams();
        // Images wider than twice their height get a 25dp height, and all others get 40dp; the
        // width then keeps the ratio. For a 300×100 drawable, 300 > 200, so the height is 25dp in
        // pixels and the width is three times that.
        if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight() * 2) {
            params.height = ResolutionUtils.dip2px(BasicConfig.getInstance().getAppContext(), 25);
        } else {
            params.height = ResolutionUtils.dip2px(BasicConfig.getInstance().getAppContext(), 40);
        }
        // The 1f factor forces float division, so the ratio is not truncated before scaling.
        params.width = (int) ((1f * params.height * resource.getIntrinsicWidth()) / resource.getIntrinsicHeight());
        holder.faceImage.setLayoutParams(params);
        holder.faceImage.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
