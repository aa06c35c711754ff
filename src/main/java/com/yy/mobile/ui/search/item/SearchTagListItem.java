/*
 * Renders search words as tappable tag views inside a SearchFlowTagLayout, one TextView for each
 * word that FP.empty does not reject. Each bind calls initSearchFlowTag, adds fresh tag views and
 * then requests layout. A tap goes through onClick, which hands an AjcClosure1 to
 * ClickEventHook.clickFilterHook; the closure's run calls handleClick, which reports curType and
 * the tapped text to the listener. Only when curType equals SearchHomeTitleItem.HISTORY_TYPE do
 * tags also take long presses, and onLongClick reports those directly to the listener without
 * going through the click hook.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.search.view.SearchFlowTagLayout;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;

import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 搜索词标签列表
 */
public class SearchTagListItem extends RVBaseItem<SearchTagListItem.SearchTagListHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Set by ajc$preClinit from the static initializer before any onClick can build a join point
     * from it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * setWords replaces this list, but the tags change only at the next bind.
     */
    public List<String> words;
    /**
     * Compared with SearchHomeTitleItem.HISTORY_TYPE to decide whether tags take long presses, and
     * passed back unchanged in every tap callback.
     */
    public int curType;
    public OnTagItemClickListener mOnTagItemClickListener;

    static {
        ajc$preClinit();
    }

    public SearchTagListItem(Context context, int type,
                             List<String> words,
                             int curType,
                             OnTagItemClickListener mOnTagItemClickListener) {
        super(context, type);
        this.words = words;
        this.curType = curType;
        this.mOnTagItemClickListener = mOnTagItemClickListener;
    }

    public interface OnTagItemClickListener {
        void onTagItemClick(int type, String tag);

        void onTagItemLongClick(String tag);
    }

    public static class SearchTagListHolder extends RecyclerView.ViewHolder {
        public SearchFlowTagLayout mSearchFlowTagLayout;

        public SearchTagListHolder(View itemView) {
            super(itemView);
            mSearchFlowTagLayout = itemView.findViewById(2131297114);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SearchTagListItem.java", SearchTagListItem.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.search.item.SearchTagListItem", "android.view.View", "v", "", "void"), 77);
    }

    public int getCurType() {
        return curType;
    }

    @Override
    public void onBindViewHolder(SearchTagListHolder holder) {
        // Called on every bind before any tag is added, since each bind creates new TextViews for
        // all words.
        holder.mSearchFlowTagLayout.initSearchFlowTag();
        if (!FP.empty(words)) {
            for (int i = 0; i < words.size(); i++) {
                String tag = words.get(i);
                // Words for which FP.empty is true get no tag, so a tag's position need not match
                // its index in words.
                if (FP.empty(tag)) {
                    continue;
                }
                addTagView(tag, holder.mSearchFlowTagLayout);
            }
        }
        holder.mSearchFlowTagLayout.requestLayout();
    }

    private void addTagView(String tag, SearchFlowTagLayout searchFlowTagLayout) {
        TextView textView = new TextView(getContext());
        textView.setText(tag);
        textView.setTextColor(Color.parseColor("#1d1d1d"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setBackgroundResource(2131232464);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // One listener instance serves every tag; handleClick identifies the word by the view's
        // text, not by its position.
        textView.setOnClickListener(this);
        if (curType == SearchHomeTitleItem.HISTORY_TYPE) {
            textView.setOnLongClickListener(this);
        }
        // Caps width at 165dp converted to pixels for this screen; with the single-line and
        // end-ellipsis settings, longer words are cut with an ellipsis.
        textView.setMaxWidth(ResolutionUtils.dip2px(getContext(), 165f));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchFlowTagLayout.addView(textView);
    }

    @Override
    public SearchTagListHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(2131493367, parent, false);
        SearchTagListHolder holder = new SearchTagListHolder(view);
        return holder;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    // Routes the click through the click-filter aspect.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, new AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The reported word is the TextView's full text, which is the original word even when the view
     * shows it ellipsized.
     */
    public static final void handleClick(SearchTagListItem item, View v, JoinPoint joinPoint) {
        if (item.mOnTagItemClickListener != null && v instanceof TextView) {
            String word = ((TextView) v).getText().toString();
            item.mOnTagItemClickListener.onTagItemClick(item.curType, word);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnTagItemClickListener != null && v instanceof TextView) {
            String word = ((TextView) v).getText().toString();
            mOnTagItemClickListener.onTagItemLongClick(word);
        }
        // Returning true consumes the long press, so releasing the finger does not also fire
        // the normal click.
        return true;
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // state holds item, view and join point in the order onClick packed them, matching the
            // casts below.
            Object[] objArray = this.state;
            SearchTagListItem.handleClick((SearchTagListItem) objArray[0], (View) objArray[1], (JoinPoint) objArray[2]);
            return null;
        }
    }
}
