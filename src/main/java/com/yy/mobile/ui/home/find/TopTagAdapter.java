/*
 * Binds a list of TopTagInfo entries into round-icon tag views for a RecyclerView and reports taps
 * to a TopTagItem.OnTagItemClickListener. Each bind attaches a fresh TagClickListener that holds
 * the adapter and that position's info. A tap builds an AspectJ join point and hands a closure to
 * ClickEventHook.clickFilterHook. The listener is reached through handleClick only if that closure
 * runs. The list and the listener can be swapped at any time through setData and setmListener.
 */
package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.pushsvc.R;
import com.garvato.business.amuse.bean.TopTagInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class TopTagAdapter extends RecyclerView.Adapter<TopTagAdapter.TagHolder> {
    public Context mContext;
    /**
     * Holds the caller's list by reference. The constructor stores it without a refresh, while
     * setData replaces it and redraws every row.
     */
    public List<TopTagInfo> mData;
    public TopTagItem.OnTagItemClickListener mListener;

    public TopTagAdapter(Context context, List<TopTagInfo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's root params resolve against
        // the RecyclerView, which then attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_top_tag, parent, false);
        TagHolder holder = new TagHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        final TopTagInfo info = mData.get(position);
        holder.tagName.setText(info.tagName);
        ImageManager.instance().loadImage(mContext, info.tagUrl, holder.tagIcon);
        // The info is captured now, at bind time, but the listener is looked up only when the tap
        // is handled. A listener set after binding therefore still receives clicks.
        holder.itemView.setOnClickListener(new TagClickListener(this, info));
    }

    @Override
    public int getItemCount() {
        return !FP.empty(mData) ? mData.size() : 0;
    }

    public class TagHolder extends RecyclerView.ViewHolder {
        public CircleImageView tagIcon;
        public TextView tagName;

        public TagHolder(View itemView) {
            super(itemView);
            tagIcon = (CircleImageView) itemView.findViewById(R.id.tag_icon);
            tagName = (TextView) itemView.findViewById(R.id.tag_name);
        }
    }

    public void setData(List<TopTagInfo> data) {
        mData = data;
        // Rebinds every row, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    public void setmListener(TopTagItem.OnTagItemClickListener listener) {
        mListener = listener;
    }

    public static class TagClickListener implements View.OnClickListener {
        public final TopTagAdapter adapter;
        /**
         * Filled once by ajc$preClinit from the static initializer, before any onClick can use it.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final TopTagInfo info;

        @Override
        public void onClick(View view) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // The order must match the indices that TagClickListener.AjcClosure1.run reads.
            Object[] state = {this, view, makeJP};
            // The closure carries this click's state, and handleClick runs only if ClickEventHook
            // invokes it.
            aspectOf.clickFilterHook(view, new TagClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("TopTagAdapter.java", TagClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.find.TopTagAdapter$TagClickListener", "android.view.View", "view", "", "void"), 57);
        }

        static {
            ajc$preClinit();
        }

        public TagClickListener(TopTagAdapter topTagAdapter, TopTagInfo topTagInfo) {
            this.adapter = topTagAdapter;
            this.info = topTagInfo;
        }

        public static final void handleClick(TagClickListener ajc$this, View view, JoinPoint joinPoint) {
            // With no listener set, a tap does nothing.
            if (ajc$this.adapter.mListener != null) {
                ajc$this.adapter.mListener.onTagClick(ajc$this.info);
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] ajc$this) {
                // Ignores its argument and unpacks the state array given at construction, casting
                // each slot back to its type.
                TagClickListener.handleClick((TagClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }
}
