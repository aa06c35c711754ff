/*
 * Shows live-stream tags as selectable text rows in a RecyclerView and tracks at most one selected
 * tag. setData stores a snapshot of the list and clears the selection. onBindViewHolder puts each
 * item into its view's tag and makes the adapter the click listener. A click goes through
 * ClickEventHook by way of an AspectJ around closure; only if the hook runs the closure does
 * onClickImpl toggle mSelectedTag and pass the new value, possibly null, to the listener.
 */
package com.yy.mobile.ui.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveTagAdapter extends RecyclerView.Adapter<StartLiveTagAdapter.StartLiveHolder> implements View.OnClickListener {

    /**
     * Receives the selection after every toggle; the argument is null when the clicked tag was the
     * selected one and has just been cleared.
     */
    public interface OnTagItemClickListener {

        void onItemClick(StartLiveTagInfo tagInfo);
    }

    /**
     * Join-point description for onClick, built once by the static initializer before any click
     * can be dispatched.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public List<StartLiveTagInfo> mData;
    public OnTagItemClickListener mListener;
    /**
     * Compared with equals, both when binding rows and when handling clicks, so an equal but
     * distinct tag instance counts as selected.
     */
    public StartLiveTagInfo mSelectedTag;

    static {
        initStaticParts();
    }

    public StartLiveTagAdapter(OnTagItemClickListener listener) {
        this.mListener = listener;
    }

    // 创建 onClick 的切点描述
    public static void initStaticParts() {
        Factory factory = new Factory("StartLiveTagAdapter.java", StartLiveTagAdapter.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.live.StartLiveTagAdapter", "android.view.View", "v", "", "void"),
                109);
    }

    @Nullable
    public StartLiveTagInfo getItem(int position) {
        // Positions outside 0..getItemCount()-1 yield null instead of throwing, and
        // onBindViewHolder and findPosition callers rely on that.
        if (position >= 0 && position < getItemCount()) {
            return mData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return FP.size(mData);
    }

    public StartLiveTagInfo getmSelectedTag() {
        return mSelectedTag;
    }

    @Override
    public void onClick(View v) {
        // The click is not handled here: the adapter, the view and the join point are packed, in
        // that order, for OnClickClosure, and ClickEventHook decides whether the closure runs.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    // 点击的实际处理，经 ClickEventHook 过滤后执行
    public static final void onClickImpl(StartLiveTagAdapter adapter, View v, JoinPoint joinPoint) {
        // Rows bound with a null item carry a null tag, so their clicks end here.
        if (v.getTag() == null) {
            return;
        }
        if (v.getTag() instanceof StartLiveTagInfo) {
            // Clicking the selected tag again deselects it; any other tag becomes the selection.
            // The listener is told in both cases.
            if (v.getTag().equals(adapter.mSelectedTag)) {
                adapter.updateUnselected(adapter.mSelectedTag);
                adapter.mSelectedTag = null;
            } else {
                // The field is set before updateSelected runs, so if the tag is not found in mData
                // the field still holds it but no redraw happens.
                adapter.mSelectedTag = (StartLiveTagInfo) v.getTag();
                adapter.updateSelected(adapter.mSelectedTag);
            }

            if (adapter.mListener != null) {
                adapter.mListener.onItemClick(adapter.mSelectedTag);
            }
        }

    }

    public void setData(List<StartLiveTagInfo> mData) {
        // The selection is cleared because the old tag may not exist in the new list, and every
        // row is rebound.
        this.mData = FP.getSnapshot(mData);
        mSelectedTag = null;
        notifyDataSetChanged();
    }

    /**
     * 更新选中的item,当tag为空的时候也要要更新
     */
    public void updateSelected(StartLiveTagInfo tag) {
        if (tag != null) {
            // An empty tag stands for "no tag" and is replaced by the first item; for example,
            // with three items the one at position 0 becomes selected. With no items nothing
            // changes.
            if (tag.isEmpty()) {//频道标签（无标签）
                if (getItemCount() > 0) {
                    mSelectedTag = getItem(0);
                    notifyDataSetChanged();
                }
            } else {
                // A non-empty tag is accepted only if equals finds it in mData; otherwise
                // mSelectedTag keeps its previous value.
                if (findPosition(tag) != -1) {
                    mSelectedTag = tag;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 更新没有选中的item
     */
    public void updateUnselected(StartLiveTagInfo tag) {
        // Only triggers a redraw; clearing mSelectedTag is the caller's job, as onClickImpl does
        // after this call.
        if (tag != null && (findPosition(tag) != -1))
            notifyDataSetChanged();
    }

    @Override
    public StartLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.start_live_tag_item_layout, parent, false);
        return new StartLiveHolder(view);
    }

    @Override
    public void onBindViewHolder(StartLiveHolder holder, int position) {
        StartLiveTagInfo item;
        item = getItem(position);
        if (item != null) {
            String tag = item.tag;
            holder.mTvLiveTag.setText(tag != null ? tag : "");
            holder.mTvLiveTag.setSelected(item.equals(mSelectedTag));
        }
        // The tag is set even for a null item, so a reused holder never keeps a stale tag from an
        // earlier row.
        holder.mTvLiveTag.setTag(item);
        holder.mTvLiveTag.setOnClickListener(this);
    }

    private int findPosition(@NonNull StartLiveTagInfo tagInfo) {
        // Uses List.indexOf, so matching is by equals and -1 means absent.
        return mData.indexOf(tagInfo);
    }

    static final class StartLiveHolder extends RecyclerView.ViewHolder {

        public final TextView mTvLiveTag;

        public StartLiveHolder(View itemView) {
            super(itemView);
            mTvLiveTag = itemView.findViewById(R.id.start_live_tag);
        }
    }

    public static class OnClickClosure extends AroundClosure {

        public OnClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            // Indices 0, 1 and 2 must match the order in which onClick built the state array.
            Object[] state = this.state;
            StartLiveTagAdapter.onClickImpl((StartLiveTagAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
