/*
 * A RecyclerView adapter shows image paths as thumbnails and puts a mask over the selected one. A
 * thumbnail click is wrapped in an AspectJ join point and closure and handed to
 * ClickEventHook.clickFilterHook. When the closure runs,
 * ThumbnailClickListener.onClick_aroundBody0 reports the click. If the clicked item was already
 * selected, it also reports onDoubleClick with that item's path, and it then moves the selection
 * there. defItem is the state shared by binding and clicking, with -1 meaning nothing is selected.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniGalleryAdapter extends RecyclerView.Adapter<MiniGalleryAdapter.MyViewHolder> {

    public static final String TAG = "MiniGalleryAdapter";

    public List<String> mDatas;
    /**
     * Selected position, or -1 for none. It is set by setDefSelect and by clicks, and compared
     * with each position while binding.
     */
    public int defItem = -1;

    public OnItemListener onItemListener;


    /**
     * Ignores null or empty strings, creates the list on first use and refreshes every row.
     */
    public void addData(String data){
        if (TextUtils.isEmpty(data)) return;
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter. A null list throws from addAll.
     */
    public void setDatas(List<String> datas) {
        if (mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }


    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int p) {
        // Hides both views when there is no list, although getItemCount is 0 then.
        if (mDatas == null){
            holder.maskLayout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            return;
        }
        String path = mDatas.get(p);
        if (!TextUtils.isEmpty(path)) {
            holder.imageView.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(holder.imageView.getContext())
                    .load(path)
                    .placeholder(R.drawable.ic_launcher_gv))
                    .into(holder.imageView);
            // Only the selected row shows the mask.
            if (defItem == p) {
                holder.maskLayout.setVisibility(View.VISIBLE);
            } else {
                holder.maskLayout.setVisibility(View.GONE);
            }
        }else {
            holder.maskLayout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131493534, parent, false);
        return new MyViewHolder(inflate);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView   maskLayout;

        public MyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.compress_image_view);
            maskLayout = (TextView) view.findViewById(R.id.mask_layout);
            // Clicks go through ClickEventHook before reaching the listener logic in
            // ThumbnailClickListener.
            imageView.setOnClickListener(new ThumbnailClickListener(this, MiniGalleryAdapter.this));
        }

    }

    public interface OnItemListener {
        public void onClick(View view, int position);

        public void onDoubleClick(View view, int position, String path);
    }

    static class ClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            // Fills ajc$tjp_0 when the class loads, before any onClick can use it.
            ajc$preClinit();
        }

        public ClickListener() {
        }

        /**
         * Builds, once, the static join-point description of onClick that Factory.makeJP uses on
         * each click.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniGalleryAdapter.java", ClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniGalleryAdapter$ClickListener",
                            "android.view.View", "v", "", "void"), 132);
        }

        @Override
        public void onClick(View v) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The order must match the casts in MiniGalleryAdapter.ClickListener.AjcClosure1.run.
            Object[] args = {this, v, point};
            // The hook receives the view and the closure. The click body runs only when the
            // closure's run is invoked.
            hook.clickFilterHook(v,
                    new MiniGalleryAdapter.ClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static final void onClick_aroundBody0(ClickListener listener, View v, JoinPoint point) {
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // The args passed to run are not used; the body takes its values from the state
                // array captured at construction.
                Object[] state = this.state;
                MiniGalleryAdapter.ClickListener.onClick_aroundBody0((MiniGalleryAdapter.ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * One instance per view holder; it reads the position at click time, so the value stays
     * correct after rows move.
     */
    public static class ThumbnailClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart ajc$tjp_0;
        public final MiniGalleryAdapter.MyViewHolder holder;
        public final MiniGalleryAdapter adapter;

        static {
            ajc$preClinit();
        }

        public ThumbnailClickListener(MiniGalleryAdapter.MyViewHolder myViewHolder, MiniGalleryAdapter adapter) {
            this.holder = myViewHolder;
            this.adapter = adapter;
        }

        public static final void onClick_aroundBody0(ThumbnailClickListener listener, View v, JoinPoint joinPoint) {
            // The position is taken from the layout at the moment of the click, not from when the
            // row was bound.
            int position = listener.holder.getLayoutPosition();
            // Without a listener, a click neither reports anything nor changes the selection.
            if (listener.adapter.onItemListener != null) {
                listener.adapter.onItemListener.onClick(v, position);
                // Example: with defItem 2, clicking row 2 calls onClick and then onDoubleClick
                // with mDatas.get(2), and row 2 stays selected. Clicking row 3 calls only onClick
                // and selects row 3. The size check guards the get.
                if (listener.adapter.defItem >= 0 && listener.adapter.defItem == position && listener.adapter.mDatas != null && listener.adapter.mDatas.size() > position) {
                    listener.adapter.onItemListener.onDoubleClick(v, position, (String) listener.adapter.mDatas.get(position));
                }
                listener.adapter.defItem = position;
                // A full refresh moves the mask to the new selection.
                listener.adapter.notifyDataSetChanged();
            }
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniGalleryAdapter.java", ThumbnailClickListener.class);
            // Same as ClickListener.ajc$preClinit, but for this class's onClick.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniGalleryAdapter$ThumbnailClickListener", "android.view.View", "v", "", "void"), 115);
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // The order must match the casts in ThumbnailClickListener.AjcClosure1.run.
            Object[] objArr = new Object[]{this, view, point};
            aspectOf.clickFilterHook(view, new ThumbnailClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                ThumbnailClickListener.onClick_aroundBody0((ThumbnailClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
