/*
 * Shows one configured message banner as a RecyclerView row: it inflates the layout, binds the
 * banner's text and image, and turns a row click into a callback carrying the banner's action
 * string. Clicks travel from the row view through MsgBannerClickListener and the click hook back
 * to onItemClick. onItemClick hands the action to the ClickInterface supplied at construction.
 */
package com.yy.mobile.ui.im.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.garvato.business.config.model.MsgBanner;

public class MsgBannerItem extends RVBaseItem<MsgBannerItem.MsgBannerHolder> {

    private MsgBanner mMsgBanner;
    private ClickInterface mClickInterface;

    public MsgBannerItem(Context context, int layoutId, MsgBanner msgBanner, ClickInterface clickInterface) {
        super(context, layoutId);
        this.mMsgBanner = msgBanner;
        this.mClickInterface = clickInterface;
    }

    @Override
    public MsgBannerItem.MsgBannerHolder onCreateViewHolder(ViewGroup parent) {
        View rootView = getInflate().inflate(R.layout.item_my_message_banner, parent, false);
        MsgBannerHolder holder = new MsgBannerHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MsgBannerItem.MsgBannerHolder holder) {
        holder.textView.setText(mMsgBanner.text);
        ImageManager.instance().loadImage(getContext(), mMsgBanner.imgUrl, holder.enterImg);
        // The listener is replaced on every bind, so a recycled holder always reports clicks to
        // the item bound last.
        holder.view.setOnClickListener(new MsgBannerClickListener(this));
    }

    final void onItemClick(View view) {
        // A missing callback or an empty action turns the click into a no-op.
        if (mClickInterface != null && !FP.empty(mMsgBanner.action)) {
            mClickInterface.onClick(mMsgBanner.action);
        }
    }

    static class MsgBannerHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView enterImg;
        View view;

        MsgBannerHolder(View view) {
            super(view);
            this.view = view;
            enterImg = (ImageView) view.findViewById(R.id.enter_img);
            textView = (TextView) view.findViewById(R.id.enter_text);
        }
    }

    /**
     * Receives the banner's non-empty action string when the row is clicked.
     */
    public interface ClickInterface {
        void onClick(String action);
    }
}
