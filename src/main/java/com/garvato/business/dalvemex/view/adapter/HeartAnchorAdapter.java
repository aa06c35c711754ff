/*
 * Shows a fixed number of guest slots in a RecyclerView. setData copies the given list through
 * FP.getSnapshot with the slot count from getSlotCount and pads it with the shared
 * ChannelUserInfo.EMPTY instance. onBindViewHolder draws an EMPTY entry as a placeholder seat with
 * no click handler, and a real user with an avatar, an AnchorClickListener and a selection circle
 * when the user's id equals currentUserId. Both setData and setCurrentUserId refresh every row.
 */
package com.garvato.business.dalvemex.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dalvemex.board.adapter.AnchorClickListener;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.template.ITemplateCore;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.R;
import com.ixnofen.databinding.ItemHeartAnchorBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 嘉宾信息展示
 */
public class HeartAnchorAdapter
        extends RecyclerView.Adapter<HeartAnchorAdapter.HeartAnchorHolder> {
    public List<ChannelUserInfo> anchors;
    public Context context;
    public long currentUserId;

    public HeartAnchorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before the first setData, anchors is null, so the list reports 0 items instead of
        // throwing.
        return !FP.empty(anchors) ? anchors.size() : 0;
    }

    public void setData(List<ChannelUserInfo> anchors) {
        // The template core is asked afresh on each call, so a change of play type only shows on
        // the next setData.
        int count = getSlotCount();
        this.anchors = FP.getSnapshot(anchors, count);
        //空位补全
        for (int i = CollectionsKt.count((Iterable) this.anchors); i < count; i++) {
            this.anchors.add(ChannelUserInfo.EMPTY);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeartAnchorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through DataBindingUtil, which lets onBindViewHolder get the binding
        // back from itemView with getBinding.
        ItemHeartAnchorBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_heart_anchor, parent, false);
        return new HeartAnchorHolder(binding.getRoot());
    }

    /**
     * return slot count.
     */
    public final int getSlotCount() {
        ITemplateCore templateCore = CoreManager.getCore(ITemplateCore.class);
        return templateCore.isAmusePlayType() ? 9 : 8;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HeartAnchorHolder holder, int position) {
        ItemHeartAnchorBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setChannelUserInfo(anchors.get(position));
        // Pending bindings run now, so the values set by hand below are applied after whatever the
        // layout binds itself.
        binding.executePendingBindings();
        //空位置
        final ChannelUserInfo userInfo = anchors.get(position);
        // This is an identity check, so only the shared EMPTY instance counts as an empty seat.
        // The listener is cleared because holders are recycled and would otherwise keep a previous
        // user's click handler.
        if (userInfo == ChannelUserInfo.EMPTY) {
            binding.avatar.setImageResource(R.drawable.ico_heart_default_portrait);
            binding.nick.setText("虚席以待");
            binding.selectCircle.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        //用户信息填充
        FaceHelper.loadUserFace(userInfo.toUserInfo(), binding.avatar);
        //点击交互
        holder.itemView.setOnClickListener(new AnchorClickListener(this, userInfo));

        // Visibility is set in both branches because a recycled holder keeps the visibility it had
        // before.
        if (anchors.get(position).userId == currentUserId) {
            binding.selectCircle.setVisibility(View.VISIBLE);
        } else {
            binding.selectCircle.setVisibility(View.GONE);
        }
    }

    public class HeartAnchorHolder extends RecyclerView.ViewHolder {
        public HeartAnchorHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
