/*
 * Lets the user pick one skill library entry from a server-fetched list and returns its id and
 * name to the caller. onCreate hands control to the ActivityLifeHook aspect, which runs
 * onCreate_aroundBody0 through AjcClosure1. That body reads any preselected id and name from the
 * launching Intent, sets up the title bar and RecyclerView, then calls loadSkillList, whose
 * response replaces mList on the main thread. Row taps overwrite mCurrentId and mCurrentName, and
 * the adapter checks the single row whose id matches. The right title-bar button returns the
 * current pair only when both values are non-empty.
 */
package com.yy.mobile.ui.accounts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galvilio.config.RequestCenter;

import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.strategy.service.req.QuerySkillLibraryReq;
import com.garvato.business.strategy.service.resp.QuerySkillLibraryResp;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SkillListActivity extends BaseActivity {

    /**
     * Intent extra keys used both for the preselection passed in and for the result passed back,
     * so the caller and this screen must use the same keys.
     */
    public static final String K_SKILL_LIB_ID = "k_skill_lib_id";
    public static final String K_SKILL_LIB_NAME = "k_skill_lib_name";
    /**
     * Static join point describing onCreate's execution; it is filled once by ajc$preClinit in the
     * static initializer and must exist before any onCreate call builds its JoinPoint from it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public RecyclerView mRecycler;

    /**
     * Starts empty so the adapter reports zero rows until the request completes; loadSkillList
     * replaces the whole list rather than adding to it.
     */
    public List<QuerySkillLibraryResp.Item> mList = new ArrayList<>();

    /**
     * Current selection, null when the caller passed no extras; rows are matched by id only, and
     * the name is carried along for the result.
     */
    public String mCurrentId;
    public String mCurrentName;
    public RecyclerView.Adapter mAdapter = new RecyclerView.Adapter<SkillHolder>() {

        @Override
        public SkillHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skill, parent, false);
            SkillHolder holder = new SkillHolder(inflate);
            // One listener per holder, set at creation; it reads the bound item from the view tag,
            // so it acts on whatever row the holder currently shows, and redrawing every row is
            // what unchecks the previous selection.
            holder.itemView.setOnClickListener(v -> {
                if (v.getTag() instanceof QuerySkillLibraryResp.Item) {
                    QuerySkillLibraryResp.Item item = (QuerySkillLibraryResp.Item) v.getTag();
                    mCurrentId = item.id;
                    mCurrentName = item.name;
                    notifyDataSetChanged();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SkillHolder holder, int position) {
            QuerySkillLibraryResp.Item item = getItem(position);
            if (item != null) {
                holder.mNameTv.setText(item.name);
            }
            // For an out-of-range position the tag is null, and the click listener's instanceof
            // check then ignores the tap.
            holder.itemView.setTag(item);
            // The checked state is set on both branches because holders are recycled and would
            // otherwise keep a stale check from an earlier row.
            if (item != null && item.id != null && item.id.equals(mCurrentId)) {
                holder.mCheckBox.setChecked(true);
            } else {
                holder.mCheckBox.setChecked(false);
            }
        }

        private QuerySkillLibraryResp.Item getItem(int position) {
            // Returns null instead of throwing when position falls outside mList, for example
            // position 3 with a two-item list.
            if (position >= 0 && FP.size(mList) > position) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }
    };

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SkillListActivity.java", SkillListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.SkillListActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 96);
    }

    // Runs the body of onCreate through the ActivityLifeHook aspect.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The state array order (activity, bundle, join point) is read back by index in
            // AjcClosure1.run.
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable from the aspect leave onCreate, which declares
            // none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onCreate_aroundBody0(SkillListActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_skill_list);

        // If the extra is missing the value is null, so no row starts checked.
        activity.mCurrentId = activity.getIntent().getStringExtra(K_SKILL_LIB_ID);
        activity.mCurrentName = activity.getIntent().getStringExtra(K_SKILL_LIB_NAME);
        SimpleRightTextTitleBar titleBar = activity.findViewById(R.id.title_bar);
        titleBar.setTitlte("技能类别");
        titleBar.setLeftBtn(R.drawable.white_btn_back_selector, v -> activity.onBackPressed());
        titleBar.getRightText().setTextColor(Color.parseColor("#FAC200"));
        titleBar.setRightText("确定", v -> {
            // Both id and name must be non-empty, so an entry with an empty name cannot be
            // confirmed.
            if (StringUtils.isEmpty(activity.mCurrentId) || StringUtils.isEmpty(activity.mCurrentName)) {
                activity.toast("请选择游戏");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(K_SKILL_LIB_ID, activity.mCurrentId);
            intent.putExtra(K_SKILL_LIB_NAME, activity.mCurrentName);
            activity.setResult(1, intent);
            activity.finish();
        });
        activity.mRecycler = activity.findViewById(R.id.recycler);
        activity.mRecycler.setLayoutManager(new LinearLayoutManager(activity.getContext()));
        activity.mRecycler.setAdapter(activity.mAdapter);

        // Loading starts only after the adapter is attached, so the notify in the response reaches
        // the RecyclerView.
        activity.loadSkillList();
    }

    @SuppressLint("CheckResult")
    private void loadSkillList() {
        QuerySkillLibraryReq req = new QuerySkillLibraryReq();
        QuerySkillLibraryReq.Data data = new QuerySkillLibraryReq.Data();
        data.os = "android";
        req.setData(data);
        RequestCenter.getInstance().<QuerySkillLibraryReq, QuerySkillLibraryResp>sendRequest2(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<QuerySkillLibraryResp>) resp -> {
                    // When the payload is empty, the previous list and selection stay as they
                    // were; request errors go to the RxUtils consumer instead.
                    if (!FP.empty(resp.getData())) {
                        mList = resp.getData();
                        mAdapter.notifyDataSetChanged();
                    }
                }, RxUtils.errorConsumer("loadSkillList"));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        // Bridge so the static around-body can reach the superclass onCreate, which it cannot call
        // through super itself.
        super.onCreate(savedInstanceState);
    }

    private static final class SkillHolder extends RecyclerView.ViewHolder {

        public final CheckBox mCheckBox;
        public final TextView mNameTv;

        public SkillHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mNameTv = itemView.findViewById(R.id.tv_skill_name);
        }
    }

    /**
     * Closure handed to the aspect; when the aspect proceeds, run calls the real onCreate body
     * with the captured activity, bundle and join point.
     */
    public static class AjcClosure1 extends AroundClosure {
    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		SkillListActivity.onCreate_aroundBody0((SkillListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    		return null;
    	}
    }
}
