/*
 * Supplies the grid cells for a list of received gifts. setGiftList copies the incoming list and
 * refreshes the grid, and getCount and getItem read from that copy. getView inflates a cell or
 * reuses one, keeping a ViewHolder with the icon, name and count views. Each bound cell loads the
 * gift icon through ImageManager, shows the gift name, and shows an "x" count label only when the
 * count is positive.
 */
package com.yy.mobile.ui.accounts.gift;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.TypeFaceUtils;
import com.garvato.business.prop.ReceivePropInfo;

import java.util.ArrayList;
import java.util.List;

public class GridGiftAdapter extends BaseAdapter {
    private List<ReceivePropInfo> giftList;
    private LayoutInflater inflater;

    public GridGiftAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setGiftList(List<ReceivePropInfo> giftList) {
        // The copy means later changes to the caller's list do not reach the grid until
        // setGiftList is called again. A null argument throws from the ArrayList constructor.
        this.giftList = new ArrayList<>(giftList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // giftList stays null until the first setGiftList call, so the count goes through FP.empty
        // and not straight to size().
        return FP.empty(giftList) ? 0 : giftList.size();
    }

    @Override
    public ReceivePropInfo getItem(int position) {
        // There is no bounds check, so only positions below getCount are valid here.
        return giftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay tied to a gift when setGiftList
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder as its tag, so inflation and the
        // findViewById lookups happen once per cell view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_receive_grid_gift, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReceivePropInfo info = getItem(position);

        if (info != null) {
            ImageManager.instance().loadImage(convertView.getContext(), info.iconUrl, holder.giftIcon);
            holder.giftName.setText(info.propName);
            holder.giftCount.setText("x" + info.count);
            // The text is set before the visibility check. For example, a count of 3 shows "x3",
            // while 0 or below hides the label.
            holder.giftCount.setVisibility(info.count > 0 ? View.VISIBLE : View.GONE);
            // The font is looked up on every bind. If TypeFaceUtils returns null, the label keeps
            // the typeface it already has.
            Typeface typeface = TypeFaceUtils.get("HagoNumber.ttf");
            if (null != typeface) {
                holder.giftCount.setTypeface(typeface);
            }
        }

        return convertView;
    }

    /**
     * Created once per inflated cell and stored as the view's tag by getView.
     */
    public static class ViewHolder {
        public ImageView giftIcon;
        public TextView giftCount;
        public TextView giftName;

        public ViewHolder(View convertView) {
            giftIcon = (ImageView) convertView.findViewById(R.id.icon_gift);
            giftCount = (TextView) convertView.findViewById(R.id.tv_gift_count);
            giftName = (TextView) convertView.findViewById(R.id.tv_gift_name);
        }
    }
}
