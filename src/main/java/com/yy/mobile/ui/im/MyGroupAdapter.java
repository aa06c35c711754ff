/*
 * Supplies a list widget with group rows, each showing a group logo and name. setData stores the
 * result of FP.getSnapshot for the given list and triggers a refresh. notifyDataSetChanged posts
 * that refresh to the UI thread of the Activity found from the inflater's context. getView reuses
 * rows through a Holder kept in the view tag and fills them from getItem.
 */
package com.yy.mobile.ui.im;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组列表适配器
 */
final class MyGroupAdapter extends BaseAdapter {

    private static final String TAG = "MyGroupAdapter";

    private LayoutInflater mInflater = null;
    /**
     * Starts as an empty list, so getCount returns 0 and getItem has nothing to index before
     * setData is called.
     */
    private List<ImGroupInfo> mGroupList = null;

    MyGroupAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mGroupList = new ArrayList<ImGroupInfo>();
    }

    /**
     * Posting through runOnUiThread lets setData be called off the UI thread; if no Activity is
     * found from the inflater's context, no refresh is posted at all.
     */
    @Override
    public void notifyDataSetChanged() {
        Activity activity = null;
        if (mInflater != null) {
            activity = AppHelperUtils.findActivity(mInflater.getContext());
        }

        if (activity != null) {
            activity.runOnUiThread(() -> {
                MyGroupAdapter.super.notifyDataSetChanged();
            });
            MLog.info(TAG, "notifyDataSetChanged");
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<ImGroupInfo> list) {
        MLog.info(TAG, "setData size：%s", FP.size(list));
        mGroupList = FP.getSnapshot(list);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        MLog.debug(TAG, "getCount, %d", mGroupList.size());
        return mGroupList.size();
    }

    @Override
    public ImGroupInfo getItem(int i) {
        return mGroupList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so a given group's id changes whenever the list order
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // The Holder is stored as the view tag on first inflation, so recycled views skip the
        // findViewById lookups.
        if (view == null) {
            holder = new Holder();
            view = mInflater.inflate(R.layout.im_group_item, null);
            view.setTag(holder);
            holder.mIcon = (CircleImageView) view.findViewById(R.id.img_bg);
            holder.mChildName = (TextView) view.findViewById(R.id.item_name);
        } else {
            holder = (Holder) view.getTag();
        }

        ImGroupInfo group = getItem(i);
        // A null entry leaves a recycled row still showing the previous group's icon and name.
        if (group != null) {
            holder.mChildName.setTextColor(Color.parseColor("#242424"));

            // group_image_18 is the drawable passed as the fallback or placeholder for the group
            // face.
            FaceHelper.loadFace(group.logoUrl, group.logoIndex, FaceHelper.FaceType.GroupFace,
                    holder.mIcon, R.drawable.group_image_18);

            // An empty name is only logged with the group and folder ids; the row still shows the
            // empty text.
            if (TextUtils.isEmpty(group.getName())) {
                MLog.warn(TAG, "group name is empty, group name: %s, sub group name: %s, group id: %d, sub group id: %d",
                        group.groupName, group.folderName, group.groupId, group.folderId);
            }
            holder.mChildName.setText(group.getName());
        }
        return view;
    }

    static class Holder {
        CircleImageView mIcon;
        TextView mChildName;
    }
}
