/*
 * Shows a three-row ranking of TuhaoItem entries. setData copies the list through FP.getSnapshot
 * with 3 and pads it with items built with no fields set. Each row shows its 1-based rank, the
 * score formatted by CountFormatter.formatWanCount and a heart icon level. A row with a positive
 * tuhao id asks the heart core's data pool for the user's info through TuhaoUserInfoCallBack,
 * which gets the row's binding. Any other row shows the placeholder nick and portrait.
 */
package com.garvato.business.dalvemex.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dalvemex.board.adapter.TuhaoItemClickListener;
import dalvemex.board.adapter.TuhaoUserInfoCallBack;
import dalvemex.board.CountFormatter;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.TypeFaceUtils;
import com.yy.lorranex.common.proto.YypXdsh;
import com.ixnofen.R;
import com.ixnofen.databinding.ItemTuhaoHeartBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class TuhaoChartAdapter
        extends RecyclerView.Adapter<TuhaoChartAdapter.TuhaoChartHolder> {
    public List<YypXdsh.TuhaoItem> items;
    public Context context;

    public TuhaoChartAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull TuhaoChartHolder holder, int position) {
        ItemTuhaoHeartBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTuhaoItem(items.get(position));
        binding.executePendingBindings();
        // The rank comes from the position, so position 0 shows "1".
        binding.rank.setText(String.valueOf(position + 1));
        long uid = 0;
        if (!FP.empty(items) && items.get(position) != null) {
            uid = items.get(position).getTuhaoId();
        }
        //点击交互
        holder.itemView.setOnClickListener(new TuhaoItemClickListener(this, binding));
        //积分信息
        binding.score.setText(CountFormatter.formatWanCount(binding.getTuhaoItem().getScore()));
        // The same typeface goes to both score and rank, so the digits in the two columns match.
        final Typeface din1451Typeface = TypeFaceUtils.getdin1451mittelschrift();
        binding.score.setTypeface(din1451Typeface);
        binding.rank.setTypeface(din1451Typeface);

        //昵称头像信息填充
        if (binding.getTuhaoItem().getTuhaoId() <= 0) {
            binding.heartIco.setImageLevel(2);
        } else {
            binding.heartIco.setImageLevel(1);
        }
        // The user info is fetched only when the id is positive and a heart core exists. A real
        // user whose heart core is null falls through to the placeholder text and portrait.
        if (binding.getTuhaoItem().getTuhaoId() > 0 &&
                CoreManager.getSydeDexCore().getHeartCore() != null) {
            CoreManager.getSydeDexCore().getHeartCore().getDataPool()
                    .fetchUserInfo(binding.getTuhaoItem().getTuhaoId(), new TuhaoUserInfoCallBack(this, binding));
        } else {
            binding.tuhaoNick.setText("虚席以待");
            binding.portrait.setImageResource(R.drawable.ico_heart_default_portrait);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setData, items is null, so the list reports 0 rows.
        return !FP.empty(items) ? items.size() : 0;
    }

    public void setData(List<YypXdsh.TuhaoItem> items) {
        // The ranking always asks for three rows. For example, a list of two items gets one
        // default-built item appended.
        int count = 3;
        this.items = FP.getSnapshot(items, 3);
        //空位补全
        for (int i = CollectionsKt.count((Iterable) this.items); i < count; i++) {
            this.items.add(YypXdsh.TuhaoItem.newBuilder().build());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TuhaoChartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTuhaoHeartBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_tuhao_heart, parent, false);
        return new TuhaoChartHolder(binding.getRoot());
    }

    public class TuhaoChartHolder extends RecyclerView.ViewHolder {
        public TuhaoChartHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
