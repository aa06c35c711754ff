package com.yy.mobile.ui.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.pushsvc.R;
import com.garvato.business.strategy.model.ExternalTagInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * List adapter for H5 entrance tags; each row opens its tag's page on click. The context must be a
 * BaseActivity, because the click handler casts it to one.
 */
public class H5EntranceAdapter extends BaseAdapter{
    public Context mContext;
    public List<ExternalTagInfo> mList;

    public H5EntranceAdapter(Context context, List<ExternalTagInfo> datas) {
        mContext = context;
        mList = datas;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MyHolder myHolder;
        ExternalTagInfo info = mList.get(i);
        // Rows are inflated once and then reused. The holder stored as the view's tag avoids
        // repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.h5_entrance_item_layout, viewGroup, false);
            myHolder = new MyHolder();
            myHolder.itemView = convertView.findViewById(R.id.rl_tag_game);
            myHolder.tagIcon = convertView.findViewById(R.id.iv_tag_icon);
            myHolder.tvTagContent = convertView.findViewById(R.id.tv_tag_content);
            myHolder.tvTagName = convertView.findViewById(R.id.tv_tag_name);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // A null entry leaves the row's views untouched, so a reused row keeps the text, icon and
        // listener it showed before.
        if (info != null) {
            String url = info.url;
            String tagName = info.tagName;
            myHolder.tvTagName.setText(tagName);
            myHolder.tvTagContent.setText(info.tagContent);
            // Without an icon URL a fixed local icon is shown; otherwise the remote image loads
            // with a default placeholder.
            if (FP.empty(info.tagUrl)) {
                myHolder.tagIcon.setImageResource(R.drawable.recharge_icon);
            } else {
                ImageManager.instance().loadImage(mContext, info.tagUrl, myHolder.tagIcon, R.drawable.icon_default_header);
            }
            // The listener is replaced on every bind, so a reused row never opens the previous
            // entry's URL.
            myHolder.itemView.setOnClickListener(new H5EntranceAdapter$1(this, tagName, url));
        }
        return convertView;
    }

    @UiThread
    public void setData(List<ExternalTagInfo> externalTagInfos) {
        mList = externalTagInfos;
        notifyDataSetChanged();
    }

    private class MyHolder {
        public View itemView;
        public CircleImageView tagIcon;
        public TextView tvTagContent;
        public TextView tvTagName;

    }
}
