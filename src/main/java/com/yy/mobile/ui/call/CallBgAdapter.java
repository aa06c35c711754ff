/*
 * List adapter for background choices; each row shows a thumbnail, a title and a selection mark. A
 * row counts as selected when its bgImg equals mCurrentBg, or row 0 when mCurrentBg is empty.
 * Tapping a thumbnail goes through ClickEventHook to BgClickListener. Its body only stores the
 * chosen image in mCurrentBg and reports the new index, the last recorded selected index and the
 * image to OnSelectBgListener. The check marks change the next time the rows are redrawn.
 */
package com.yy.mobile.ui.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.call.bean.CallBgInfo;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallBgAdapter extends BaseAdapter {
    public OnSelectBgListener mListener;
    public Context mConext;
    public List<CallBgInfo> mData;
    /**
     * Must be non-null once set, because getView calls equals on it.
     */
    public String mCurrentBg = "";
    /**
     * Updated only in getView when a row's bgImg matches mCurrentBg; otherwise it keeps its
     * previous value, which starts at 0 to match the row-0 default.
     */
    public int lastSelectedPosition = 0;

    public CallBgAdapter(Context context, List<CallBgInfo> data, String currentBg) {
        mConext = context;
        mData = data;
        mCurrentBg = currentBg;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        return !FP.empty(mData) ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Rows read mData directly, so getItem is not used to fill them.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mConext);
        CallBgHolder holder;
        // The holder is cached as the view tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(2131493643, null);
            holder = new CallBgHolder();
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            holder.tvTitle = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (CallBgHolder) convertView.getTag();
        }
        CallBgInfo item = mData.get(position);
        ImageManager.instance().loadImage(mConext, item.thumbnail, holder.ivBg);
        // Example: with mCurrentBg "a" and bgImg values ["x","a"], row 1 is marked and
        // lastSelectedPosition becomes 1; with an empty mCurrentBg, row 0 is marked but
        // lastSelectedPosition is left unchanged. Every branch sets the mark, so recycled rows
        // never keep a stale one.
        if (mCurrentBg.equals(item.bgImg)) {
            setLastSelectedPosition(position);
            holder.checkBox.setSelected(true);
        } else if (StringUtils.isEmpty(mCurrentBg) && position == 0) {
            holder.checkBox.setSelected(true);
        } else {
            holder.checkBox.setSelected(false);
        }
        holder.tvTitle.setText(item.name);
        // A new listener per bind captures this row's item and position.
        holder.ivBg.setOnClickListener(new BgClickListener(this, item, position));
        return convertView;
    }

    /**
     * Replacing the data keeps mCurrentBg and lastSelectedPosition as they were.
     */
    public void setData(List<CallBgInfo> data) {
        this.mData = data;
        notifyDataSetChanged();

    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    private class CallBgHolder {
        public ImageView ivBg;
        public ImageView checkBox;
        public TextView tvTitle;
    }

    public void setOnSelectBgListener(OnSelectBgListener listener){
        this.mListener = listener;
    }

    public interface OnSelectBgListener{
        void onSelectBg(int currenPos, int lastSelectedPosition, String bgImg);
    }

    public static class BgClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final CallBgAdapter adapter;
        /**
         * The item and position captured when the row was bound; onClick_aroundBody0 reads them.
         */
        public final CallBgInfo val$info;
        public final int val$index;

        static {
            ajc$preClinit();
        }

        public BgClickListener(CallBgAdapter adapter, CallBgInfo callBgInfo, int i) {
            this.adapter = adapter;
            this.val$info = callBgInfo;
            this.val$index = i;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("CallBgAdapter.java", BgClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallBgAdapter$BgClickListener", "android.view.View", "view", "", "void"),
                    95);
        }

        public static final void onClick_aroundBody0(BgClickListener listener, View view, JoinPoint point) {
            // mCurrentBg changes here, but lastSelectedPosition still holds the old index, so the
            // listener receives both the new and the previous position.
            listener.adapter.mCurrentBg = listener.val$info.bgImg;
            if (listener.adapter.mListener != null) {
                listener.adapter.mListener.onSelectBg(listener.val$index, listener.adapter.lastSelectedPosition, listener.val$info.bgImg);
            }
        }

        // Runs the body through ClickEventHook's click filter
        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, point};
            // The state order (listener, view, join point) must match AjcClosure1.run; the body
            // runs only when the hook proceeds with the closure.
            hook.clickFilterHook(view, new BgClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Indices match the array built in BgClickListener.onClick: 0 listener, 1 view, 2 join
                // point.
                Object[] state = this.state;
                BgClickListener.onClick_aroundBody0((BgClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
