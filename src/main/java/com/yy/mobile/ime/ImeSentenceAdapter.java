/*
 * Shows a list of preset Sentence entries in a RecyclerView, one row per entry with its title and,
 * when the entry is marked hot, a hot tag drawable at the row's end. Each bound row gets a
 * SentenceClickListener that holds the adapter and the row position. A tap is passed to
 * ClickEventHook, and if the hook lets it through, the Sentence at that position goes to the
 * OnClickSentenceListener. updateDataSource swaps in a new list and redraws every row.
 */
package com.yy.mobile.ime;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.ime.Sentence;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 预设内容适配器
 */
public class ImeSentenceAdapter extends RecyclerView.Adapter<ImeSentenceHolder> {

    /**
     * May be null; onClickBody then ignores every tap.
     */
    OnClickSentenceListener mListener;
    /**
     * The constructor replaces this default with its argument, which may be null; getItemCount
     * then reports zero rows.
     */
    List<Sentence> list = new ArrayList<>();

    public ImeSentenceAdapter(List<Sentence> list, OnClickSentenceListener listener) {
        this.list = list;
        mListener = listener;
    }

    public void updateDataSource(List<Sentence> list) {
        this.list = list;
        // No per-item change is tracked, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }

    @Override
    public ImeSentenceHolder onCreateViewHolder(ViewGroup parent, int position) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyboard_content, parent, false);
        return new ImeSentenceHolder(view);
    }

    @Override
    public void onBindViewHolder(ImeSentenceHolder holder, final int position) {
        holder.mTitleTv.setText(getTitle(position));
        // A new listener is made on each bind and keeps the position it was bound with.
        holder.itemView.setOnClickListener(new SentenceClickListener(this, position));

        // Resource id 0 means no drawable, so a row recycled from a hot entry loses its tag when
        // rebound to a normal one.
        int drawableEnd = isHot(position) ? R.drawable.ic_hot_tag : 0;
        holder.mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0);
    }

    private boolean isHot(int position) {
        // Going through getItemCount also covers a null list: the count is 0, so every position is
        // out of range and the result is false.
        if (position < 0 || position >= this.getItemCount()) {
            return false;
        }

        Sentence sentence = list.get(position);
        if (sentence != null) {
            return sentence.isHot();
        }
        return false;
    }

    private String getTitle(int position) {
        if (position < 0 || position >= this.getItemCount()) {
            return "";
        }

        Sentence sentence = list.get(position);
        // A null entry shows an empty title instead of failing.
        return sentence != null ? sentence.getTitle() : "";
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class SentenceClickListener
        implements android.view.View.OnClickListener
    {

        /**
         * Builds the static description of onClick once and stores it in onClickJoinPoint; the
         * static initializer runs this before any click can build a join point from it.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("ImeSentenceAdapter.java", SentenceClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.ImeSentenceAdapter$SentenceClickListener", "android.view.View", "v", "", "void"), 50);
        }

        static final void onClickBody(SentenceClickListener clickListener, View view, JoinPoint joinpoint)
        {
            // Does the real click work: sends the entry at the stored position to the listener,
            // and skips it when there is no listener or the entry is null.
            if(clickListener.adapter.mListener != null && clickListener.adapter.list.get(clickListener.position) != null)
                clickListener.adapter.mListener.onGetText((Sentence)clickListener.adapter.list.get(clickListener.position));
        }

        // The click is routed through ClickEventHook, which decides whether onClickBody runs.
        public void onClick(View view)
        {
            // onClickBody is not called directly: this, the view and the join point are packed
            // into args, and the closure handed to the hook replays them into onClickBody.
            JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook clickeventhook = ClickEventHook.aspectOf();
            Object args[] = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinpoint;
            clickeventhook.clickFilterHook(view, (new SentenceClickListener.AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        }

        static 
        {
            ajc$preClinit();
        }

        final ImeSentenceAdapter adapter;
        final int position;
        private static JoinPoint.StaticPart onClickJoinPoint;

        SentenceClickListener(ImeSentenceAdapter imesentenceadapter, int i)
        {
            adapter = imesentenceadapter;
            position = i;
        }

        public static class AjcClosure1 extends AroundClosure
        {

            public Object run(Object args[])
            {
                // Reads the array given to the constructor, in the order onClick filled it
                // (listener, view, join point); run's own argument is not used.
                Object closureState[] = state;
                SentenceClickListener.onClickBody((SentenceClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
                return null;
            }

            public AjcClosure1(Object args[])
            {
                super(args);
            }
        }
    }
}
