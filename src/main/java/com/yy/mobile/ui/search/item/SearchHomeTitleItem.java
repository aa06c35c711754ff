/*
 * Renders the header row above a search tag list: when curType equals HISTORY_TYPE it shows the
 * history title with its delete view visible, otherwise the hot-search title with the delete view
 * gone. onCreateViewHolder attaches a DeleteHistoryClickListener, which holds this item, to the
 * delete view. That listener's onClick builds a join point and hands an AjcClosure1 to
 * ClickEventHook.clickFilterHook. The closure's run is the only caller of handleClick, which calls
 * the item's mOnClearHistoryClickListener if one is set. The listener field is read at click time,
 * so one assigned after construction still takes effect.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.pushsvc.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 热门搜索与历史搜索的头部title
 */
public class SearchHomeTitleItem extends RVBaseItem<SearchHomeTitleItem.SearchHomeTitleHolder> {

    public static final int HOT_TYPE = 1;
    public static final int HISTORY_TYPE = 2;

    /**
     * Any value other than HISTORY_TYPE, not only HOT_TYPE, gives the hot-search header and hides
     * the delete view.
     */
    public int curType;

    public SearchHomeTitleItem(Context context, int type,
                               int curType,
                               onClearHistoryClickListener mOnClearHistoryClickListener) {
        super(context, type);
        this.curType = curType;
        this.mOnClearHistoryClickListener = mOnClearHistoryClickListener;
    }

    public static class SearchHomeTitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public View vDelete;

        public SearchHomeTitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            vDelete = itemView.findViewById(2131297741);
        }
    }

    /**
     * May be null, in which case a click on the delete view does nothing.
     */
    public onClearHistoryClickListener mOnClearHistoryClickListener;

    @Override
    public void onBindViewHolder(SearchHomeTitleHolder holder) {
        if (curType == HISTORY_TYPE) {
            holder.tvTitle.setText("搜索记录");
            holder.vDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setText("热门搜索");
            holder.vDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public SearchHomeTitleHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(2131493364, parent, false);
        SearchHomeTitleHolder holder = new SearchHomeTitleHolder(view);
        // Set once per holder at creation rather than on each bind; the listener reaches the
        // callback through the item, not through the holder.
        holder.vDelete.setOnClickListener(new DeleteHistoryClickListener(this));
        return holder;
    }

    public interface onClearHistoryClickListener{
        void onClearHistoryClick();
    }

    public static class DeleteHistoryClickListener implements View.OnClickListener {
        /**
         * Filled by ajc$preClinit from the static initializer before any onClick runs; every
         * click's join point is built from it.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;
        public final SearchHomeTitleItem item;

        static {
            DeleteHistoryClickListener.ajc$preClinit();
        }

        public DeleteHistoryClickListener(SearchHomeTitleItem searchHomeTitleItem) {
            item = searchHomeTitleItem;
        }

        // Routes the click through the click-filter aspect.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickEventHook.aspectOf().clickFilterHook(v, new DeleteHistoryClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reached only from AjcClosure1.run, so it runs only if clickFilterHook runs the closure.
         */
        public static final void handleClick(DeleteHistoryClickListener listener, View v, JoinPoint joinPoint) {
            if (listener.item.mOnClearHistoryClickListener != null) {
                listener.item.mOnClearHistoryClickListener.onClearHistoryClick();
            }
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SearchHomeTitleItem.java", DeleteHistoryClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.search.item.SearchHomeTitleItem$DeleteHistoryClickListener", "android.view.View", "v", "", "void"), 37);
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // state is the array given to the constructor in onClick, ordered listener, view,
                // join point, which matches the three casts below.
                Object[] objArray = this.state;
                DeleteHistoryClickListener.handleClick((DeleteHistoryClickListener) objArray[0], (View) objArray[1], (JoinPoint) objArray[2]);
                return null;
            }
        }
    }
}
