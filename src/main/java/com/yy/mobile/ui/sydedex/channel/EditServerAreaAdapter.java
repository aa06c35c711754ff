/*
 * Backs a list of server areas in which tapping a row removes it. Rows live in mAllData and are
 * keyed by areaId: appendDataWithNoRepeat and deleteItem both match on it, and each row view shows
 * the area name and id. getView gives every row a DeleteClickListener. Its onClick packs the
 * listener, view and join point into a closure and hands it to ClickEventHook.clickFilterHook.
 * When the hook proceeds, onClickBody reads the id back from the row's id TextView, deletes the
 * matching row and calls the optional refresh listener. Each method that changes the rows calls
 * notifyDataSetChanged so the list view redraws, except when nothing was found to change.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvato.business.sydedex.api.ServerAreaInfo;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.util.StringUtils;

/**
 * Rows are ServerAreaInfo values. The area id is the key used for duplicate checks and deletion.
 */
public class EditServerAreaAdapter extends BaseAdapter {
    /**
     * getView inflates rows with the parent's context, not with this one.
     */
    public Context mContext;
    /**
     * setData(List) swaps in the caller's list object itself, so later changes the caller makes to
     * that list also show up here.
     */
    public List<ServerAreaInfo> mAllData = new ArrayList<ServerAreaInfo>();
    public boolean isEditMode = false;
    public EditServerAreaAdapter(Context context ) {
        mContext = context;
    }

    /**
     * Appends with no areaId check, so duplicates can enter here; appendDataWithNoRepeat filters
     * them out.
     */
    public void appendData(List<ServerAreaInfo> data) {
        mAllData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A row is added only if no existing row has the same area id. Rows added earlier in this
     * loop count too. For example, with [a:1] present, adding [b:1, c:2, d:2] yields [a:1, c:2].
     */
    public void appendDataWithNoRepeat(List<ServerAreaInfo> data) {
        for(ServerAreaInfo dt : data){
            boolean isExist = false;
            for(ServerAreaInfo mData : mAllData){
                // equals is called on the incoming areaId, so an element of data with a null
                // areaId throws here.
                if(dt.areaId.equals(mData.areaId)){
                    isExist = true;
                    break;
                }
            }
            if(!isExist){
                mAllData.add(dt);
            }
        }
        // The adapter notifies once after the loop, even when nothing was added.
        notifyDataSetChanged();
    }

    public void clearData() {
        mAllData.clear();
        notifyDataSetChanged();
    }

    /**
     * gameIds is matched against areaId. Only the first matching row is removed, and an unknown id
     * changes nothing and skips the redraw.
     */
    public void deleteItem(String gameIds){
        int deletePosition = -1;
        for(int i=0; i< mAllData.size(); i++){
            if (mAllData.get(i).areaId.equals(gameIds)) {
                deletePosition = i;
                break;
            }
        }
        if(deletePosition >= 0){
            mAllData.remove(deletePosition);
            notifyDataSetChanged();
        }


    }

    @Override
    public int getCount() {
        return mAllData.size();
    }

    /**
     * Positions outside the list return null instead of throwing.
     */
    @Override
    public ServerAreaInfo getItem(int position) {
        ServerAreaInfo item = null;
        if (position >= 0 && position < mAllData.size()) {
            item = mAllData.get(position);
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ServerAreaInfo item = getItem(position);

        ViewHolder holder;
        // The layout is inflated and the two TextViews are looked up only for a new row; a
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_view, parent, false);
            holder = new ViewHolder();
            holder.mTvServerArea = (TextView) convertView.findViewById(R.id.tv_server_area);
            holder.mTvServerAreaId = (TextView) convertView.findViewById(R.id.tv_server_area_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvServerArea.setText(item.areaName);
        // DeleteClickListener reads this text back to choose the row to delete, so it must stay
        // exactly the areaId.
        holder.mTvServerAreaId.setText(item.areaId);

        convertView.setOnClickListener(new NoOpClickListener(this));
        // Replaces the listener above: a click removes the item
        convertView.setOnClickListener(new DeleteClickListener(this));
        // Returning false leaves the long press unconsumed.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                MLog.debug(this, "onLongClick");
                return false;
            }
        });
        return convertView;
    }

    /**
     * appendData and clearData change the current list in place, but this method replaces the list
     * reference.
     */
    public void setData(List<ServerAreaInfo> data) {
        mAllData = data;
        notifyDataSetChanged();
    }

    /**
     * Locations outside the list are ignored and no redraw happens.
     */
    public void setData(int location, ServerAreaInfo data){
        if(location >= 0 && location < mAllData.size()) {
            mAllData.set(location, data);
            notifyDataSetChanged();
        }
    }


    public List<ServerAreaInfo> getData() {
        return mAllData;
    }


    public boolean getEdtiMode() {
        return isEditMode;
    }


    /**
     * Redraws every time, even when the mode does not change.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }
    /**
     * DeleteClickListener calls this after each tap on a row with non-empty id text; it may stay
     * null.
     */
    public EditServerAreaAdapter.OnServerDataRefreshListener onRefreshListener;

    public interface OnServerDataRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(EditServerAreaAdapter.OnServerDataRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
    private static class ViewHolder {
        public TextView mTvServerArea;
        public TextView mTvServerAreaId;
    }

    /**
     * Its click body is empty, so a tap that passed the hook would have no effect.
     */
    public static class NoOpClickListener
    implements View.OnClickListener
    {
        public final EditServerAreaAdapter adapter;

        /**
         * Runs once from the static initializer, so clickJoinPoint is set before any onClick
         * passes it to makeJP.
         */
        public static void initJoinPoints(){Factory factory = new Factory("EditServerAreaAdapter.java", NoOpClickListener.class);clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaAdapter$NoOpClickListener", "android.view.View", "view", "", "void"), 79);}
        public static JoinPoint.StaticPart clickJoinPoint;

        static {
            initJoinPoints();
        }

        public NoOpClickListener(EditServerAreaAdapter paramEditServerAreaAdapter)
        {
            this.adapter = paramEditServerAreaAdapter;
        }



        @Override
        public void onClick(View paramView) {
            // The click runs through ClickEventHook's filter, which proceeds to onClickBody
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, paramView);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            // The state order is listener, view, join point; AjcClosure1.run casts in this same
            // order, so both must change together.
            Object[] o = new Object[3];

            o[0] = this;
            o[1] = paramView;
            o[2] = joinPoint;
            ProceedingJoinPoint aroundClickJoinPoint = new NoOpClickListener.AjcClosure1(o).linkClosureAndJoinPoint(69648);

            clickEventHook.clickFilterHook(paramView, aroundClickJoinPoint);
        }

        public static final void onClickBody(NoOpClickListener listener, View paramView, JoinPoint paramJoinPoint){
        }

        /**
         * AspectJ generated closure class for method: public void android.view.View.OnClickListener.onClick(android.view.View)
         * AspectJ generated closure class which holds all the state required to
         * run after(){} or around(){} or before(){} advice without an accompanying
         * pointcut.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(Object[] args)
            {
                super(args);
            }

            @Override
            public Object run(Object[] args)
            {
                // Unpacks the state array saved at construction, in the order onClick filled it;
                // the args passed to run are not used.
                Object[] state = (Object[])super.state;
                NoOpClickListener.onClickBody((NoOpClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    public static class DeleteClickListener
    implements View.OnClickListener
    {
        public final EditServerAreaAdapter adapter;
        public static void initJoinPoints(){Factory factory = new Factory("EditServerAreaAdapter.java", DeleteClickListener.class);clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaAdapter$DeleteClickListener", "android.view.View", "view", "", "void"), 85);}
        public static JoinPoint.StaticPart clickJoinPoint;

        static {
            initJoinPoints();
        }

        public DeleteClickListener(EditServerAreaAdapter paramEditServerAreaAdapter)
        {
            this.adapter = paramEditServerAreaAdapter;
        }



        @Override
        public void onClick(View paramView) {
            // The click runs through ClickEventHook's filter, which proceeds to onClickBody
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, paramView);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            // The same packing order as in NoOpClickListener: listener, view, join point, which
            // the nested run casts back in that order.
            Object[] o = new Object[3];

            o[0] = this;
            o[1] = paramView;
            o[2] = joinPoint;
            ProceedingJoinPoint aroundClickJoinPoint = new DeleteClickListener.AjcClosure1(o).linkClosureAndJoinPoint(69648);

            clickEventHook.clickFilterHook(paramView, aroundClickJoinPoint);
        }

        public static final void onClickBody(DeleteClickListener listener, View paramView, JoinPoint paramJoinPoint){
            // The row is found by the id shown in the tapped view, not by position, so deleteItem
            // matches it against areaId.
            TextView mTvServerAreaId = (TextView)paramView.findViewById(R.id.tv_server_area_id);
            String name = mTvServerAreaId.getText().toString();
            // A null or empty id text ends the tap with no deletion and no refresh.
            if (StringUtils.isNullOrEmpty(name))
            {
                return;
            }
            listener.adapter.deleteItem(name);
            // The refresh runs even when deleteItem found no matching row.
            if (listener.adapter.onRefreshListener != null) {
                listener.adapter.onRefreshListener.onRefresh();
            }
        }

        /**
         * AspectJ generated closure class for method: public void android.view.View.OnClickListener.onClick(android.view.View)
         * AspectJ generated closure class which holds all the state required to
         * run after(){} or around(){} or before(){} advice without an accompanying
         * pointcut.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(Object[] args)
            {
                super(args);
            }

            @Override
            public Object run(Object[] args)
            {
                // Casts the state back in the order DeleteClickListener.onClick stored it.
                Object[] state = (Object[])super.state;
                DeleteClickListener.onClickBody((DeleteClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }
}
