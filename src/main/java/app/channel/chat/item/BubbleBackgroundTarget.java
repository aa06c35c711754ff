/*
 * Loads a downloaded bitmap into a chat bubble. On success it turns the bitmap into a stretchable
 * nine-patch and sets it as the holder's container background. On failure it hands the holder back
 * to the owning SimpleChatItem for its default bubble. The owner, context and holder are fixed at
 * construction, so one target serves one bind.
 */
package app.channel.chat.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ninepatch.NinePatchBuilder;
import com.bumptech.glide.request.transition.Transition;

/**
 * 应用消息气泡的背景
 */
public class BubbleBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final SimpleChatItem owner;
    public final Context context;
    public final SimpleChatItem.SimpleChatHolder holder;

    public BubbleBackgroundTarget(SimpleChatItem owner, Context context, SimpleChatItem.SimpleChatHolder holder) {
        this.owner = owner;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // When the download fails, the bubble falls back to SimpleChatItem.applyDefaultBubble.
        owner.applyDefaultBubble(context, holder);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The stretch is set at fraction 0.5 on both axes, half way across the bitmap, before the
        // drawable is built.
        NinePatchBuilder builder = new NinePatchBuilder(context.getResources(), resource);
        builder.stretchX(.5f);
        builder.stretchY(.5f);
        NinePatchDrawable drawable = builder.toDrawable();
        holder.container.setBackground(drawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
