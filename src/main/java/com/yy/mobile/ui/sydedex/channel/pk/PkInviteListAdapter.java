/*
 * Shows the channels that can be challenged to a PK and keeps each row's status and countdown in
 * step with a one-second timer. setData stores the list, takes the first status-4 item as the
 * invited row, diffs against the previous list and restarts the timer. Each tick lowers every
 * non-zero countdown, refreshes only the status text through a payload, and returns an expired row
 * to status 1. invitePosition is shared by binding, the timer and the click listener: while it is
 * non-negative, buttons are drawn unselected and invite clicks are refused. onDestroy must be
 * called to stop the timer.
 */
package com.yy.mobile.ui.sydedex.channel.pk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.PkChannelInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.TimeUnit;
import app.core.CoreManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.statistic.IWellatoStatisticCore;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class PkInviteListAdapter extends RecyclerView.Adapter<ChannelItemHolder> {
    /**
     * Payloads are queued as Integer and read back through toString, so only these two values
     * reach the partial-bind branches.
     */
    public static final int PAY_LOAD_UPDATE_COUNT_DOWN = 1; // 更新文字
    public static final int PAY_LOAD_UPDATE_STATUS = 2; // 更新 邀请数据
    /**
     * Caps the timer at 3600 ticks, one hour at one tick per second. After that, countdowns stop
     * moving until startCountDown runs again.
     */
    public static final int MAX_VALUE = 60 * 60;
    public final Context mContext;

    /**
     * Replaced as a whole by setData. Item statuses and countdowns are changed in place by the
     * timer, updateStatus and setInvitePosition.
     */
    public List<PkChannelInfo> items;
    /**
     * The running countdown subscription, or null before the first setData.
     */
    public Disposable dispose;

    //邀请中的item位置, -1 表示未邀请
    public int invitePosition = -1;


    public PkInviteListAdapter(Context mContext) {
        this.mContext = mContext;
        setHasStableIds(true);
    }

    /**
     * Full bind: name, id, avatar with a default placeholder and level icon, then the
     * status-dependent part that the STATUS payload can also refresh on its own.
     */
    private void bind(ChannelItemHolder holder, int position) {
        PkChannelInfo item = items.get(position);

        holder.tvChannelName.setText(item.getChannelName());
        holder.tvChannelId.setText(item.getChannelId());

        ImageManager.instance().loadImage(mContext, item.getChannelLogo(),
                holder.civAvatar,
                R.drawable.icon_default_portrait_online);

        ImageManager.instance().loadImage(mContext, item.getLevelIcon(), holder.ivLevel);
        updateViewByType(holder, item);


    }

    /**
     * True while some row is being invited. The click listener reads this to block a second
     * invitation.
     */
    final boolean isInviting() {
        return invitePosition >= 0;
    }

    /**
     * May be null, in which case button clicks do nothing.
     */
    public OnClildeItemClickListener listener;

    //1 可邀请，2 无人开播，3 对决中，4 邀请中
    private void updateViewByType(ChannelItemHolder holder, PkChannelInfo item) {
        boolean inviteEnable = !isInviting();
        switch (item.getStatus()) {
            case 4:
                holder.btnOperator.setText(com.yy.pushsvc.R.string.cancel);
                holder.btnOperator.setSelected(false);
                setTextWithFormat(holder.tvStatus, "邀请中（%d）", (int) item.getCountDown());
                holder.tvStatus.setSelected(true);
                holder.separator.setVisibility(View.VISIBLE);
                holder.btnOperator.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.btnOperator.setSelected(inviteEnable);
                holder.btnOperator.setText("对决中");
                setTextWithFormat(holder.tvStatus, "请稍等（%ds）", (int) item.getCountDown());
                holder.tvStatus.setSelected(false);
                holder.separator.setVisibility(View.VISIBLE);
                holder.btnOperator.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("无人开播");
                holder.tvStatus.setSelected(false);
                // INVISIBLE keeps the separator's space, whereas status 1 removes it with GONE.
                holder.separator.setVisibility(View.INVISIBLE);
                holder.btnOperator.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvStatus.setVisibility(View.GONE);
                holder.separator.setVisibility(View.GONE);
                holder.btnOperator.setText("邀请");
                holder.btnOperator.setSelected(inviteEnable);
                holder.btnOperator.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Also makes the view visible, because status 1 may have hidden it with GONE on a recycled
     * holder. Example: info "请稍等（%ds）" with time 12 gives "请稍等（12s）".
     */
    private void setTextWithFormat(View view, String info, int time) {
        MLog.debug(this, "time->%s", time);
        view.setVisibility(View.VISIBLE);
        if (view instanceof TextView) {
            ((TextView) view).setText(String.format(info, time));
        } else if (view instanceof Button) {
            ((Button) view).setText(String.format(info, time));
        }
    }

    /**
     * Matches rows by channel id and compares contents with PkChannelInfo.equals. getChangePayload
     * keeps DiffUtil's default of null, so any changed row gets a full rebind rather than a
     * payload bind.
     */
    class DiffCallback extends DiffUtil.Callback {

        public List<PkChannelInfo> oldList;
        public List<PkChannelInfo> newList;

        public DiffCallback(List<PkChannelInfo> oldList, List<PkChannelInfo> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getChannelId().equals(newList.get(newItemPosition).getChannelId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

    }


    public List<PkChannelInfo> getData() {
        return items;
    }

    /**
     * A negative value cancels: if the old position still indexes into items, that item returns to
     * status 1. Every row is then refreshed with the STATUS payload, because inviteEnable changes
     * the button state of all rows, not just the invited one.
     */
    public void setInvitePosition(int invitePosition) {
        if (invitePosition < 0
                && this.invitePosition >= 0
                && items.size() > this.invitePosition) {
            //取消邀请时把原邀请项恢复为可邀请
            items.get(this.invitePosition)
                    .setStatus(1);
        }
        this.invitePosition = invitePosition;
        notifyItemRangeChanged(0, getItemCount(), PAY_LOAD_UPDATE_STATUS);
    }


    @Override
    public int getItemCount() {
        return FP.empty(items) ? 0 : items.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    public void onCreate() {
        MLog.info(this, "onCreate called");

    }

    /**
     * Stops the countdown subscription; without this call the interval keeps ticking and changing
     * items.
     */
    public void onDestroy() {
        MLog.info(this, "onDestroy called");
        if (dispose != null) {
            dispose.dispose();
        }
    }


    /**
     * A null list is ignored and the old data stays. invitePosition is set to the index of the
     * first status-4 item; if no item has status 4, it keeps its previous value.
     */
    public void setData(List<PkChannelInfo> list) {
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            PkChannelInfo r = list.get(i);
            if (r.getStatus() == 4) {
                invitePosition = i;
                break;
            }
        }
        // With no previous data there is nothing to diff, so the whole list is redrawn. Otherwise
        // DiffUtil compares the old and new lists and dispatches only the inserts, removes, moves
        // and changes.
        if (FP.empty(items)) {
            items = list;
            notifyDataSetChanged();
        } else {
            PkInviteListAdapter.DiffCallback diffCallback = new PkInviteListAdapter.DiffCallback(items, list);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            diffResult.dispatchUpdatesTo(this);
            items = list;
        }
        // Restarted on every setData so the countdowns in the new list begin ticking at once.
        startCountDown();
    }


    @Override
    public void onBindViewHolder(@NonNull ChannelItemHolder holder, int position) {
        bind(holder, position);
        // The listener captures this item object, so a later click sees any status the timer or
        // updateStatus has written into it.
        setListener(holder, items.get(position));

    }


    @Override
    public void onBindViewHolder(@NonNull ChannelItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Each payload is parsed as an int. For example, a queued PAY_LOAD_UPDATE_COUNT_DOWN (1)
        // rewrites only the status text, while null or unknown payloads are skipped. With no
        // payloads, the base class falls back to the full onBindViewHolder.
        if (!FP.empty(payloads)) {
            for (Object obj : payloads) {
                if (obj == null) continue;
                switch (StringUtils.safeParseInt(obj.toString())) {
                    case PAY_LOAD_UPDATE_COUNT_DOWN:
                        updateCountDownView(holder, items.get(position));
                        break;
                    case PAY_LOAD_UPDATE_STATUS://全量更新
                        updateViewByType(holder, items.get(position));
                        break;
                    default:
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void setListener(@NonNull ChannelItemHolder holder, final PkChannelInfo info) {
        holder.btnOperator.setOnClickListener(new OperatorClickListener(this, info));
    }


    private void updateCountDownView(ChannelItemHolder holder, PkChannelInfo info) {
        // Negative countdowns are shown as 0. Rows with status 1 or 2 have no countdown text and
        // are left unchanged.
        int countDown = (int) Math.max(info.getCountDown(), 0);
        switch (info.getStatus()) {
            case 4: //邀请中
                setTextWithFormat(holder.tvStatus, "邀请中（%ds）", countDown);
                break;
            case 3: //对决中
                setTextWithFormat(holder.tvStatus, "请稍等（%ds）", countDown);
                break;
        }
    }


    /**
     * position must index into items. Only the status-dependent views of that row are refreshed.
     */
    public void updateStatus(int position, int status) {
        items.get(position).setStatus(status);
        notifyItemChanged(position, PAY_LOAD_UPDATE_STATUS);
    }

    /**
     * Runs on the main thread on each tick. Items at 0 are skipped and the others drop by one. For
     * example, a countdown of 2 becomes 1 with a text-only refresh, then becomes 0 on the next
     * tick, which ends that item.
     */
    private void onCountDown() {
        if (FP.empty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            PkChannelInfo item = items.get(i);

            //没有倒计时间
            int countDown = (int) item.getCountDown();
            if (countDown == 0) {
                continue;
            }
            countDown = countDown - 1;
            item.setCountDown(countDown);

            if (countDown == 0) {
                onItemCountDownFinished(i, item);
            } else {
                notifyItemChanged(i, PAY_LOAD_UPDATE_COUNT_DOWN);
            }

        }
    }

    /**
     * The expired item becomes invitable again. If it was the invited row, the invite lock is
     * released and every row is redrawn, since all buttons depend on it; mContext must then be a
     * BaseActivity for the toast cast to succeed.
     */
    private void onItemCountDownFinished(int position, PkChannelInfo item) {
        MLog.info(this, "onItemCountDownFinished position = %d  invitePos = %d", position, invitePosition);
        item.setStatus(1);

        if (position == invitePosition) {
            //邀请延时了
            invitePosition = -1;
            notifyDataSetChanged();

            ((BaseActivity) mContext).toast("队友未到齐，下次再跟您PK");
        } else {
            // Full rebind with no payload, because the status text, button and separator all
            // change for this row.
            notifyItemChanged(position);
        }
    }


    /**
     * Any earlier subscription is disposed first so that only one timer ticks. The interval has no
     * initial delay, so a countdown of 10 drops to 9 as soon as the first tick reaches the main
     * thread. An error goes to RxUtils.errorConsumer and ends the timer.
     */
    private void startCountDown() {
        if (dispose != null && !dispose.isDisposed()) {
            dispose.dispose();
            dispose = null;
        }
        // 每秒一次, 最多 MAX_VALUE 次, 在主线程刷新倒计时
        dispose = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Long>) tick -> onCountDown())
                .subscribe(Functions.emptyConsumer(), RxUtils.errorConsumer("startCountDown"));

    }


    @NonNull
    @Override
    public ChannelItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ChannelItemHolder.createrHolder(parent);
    }

    public void setOnClildItemClickListener(OnClildeItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired from the row button. onInvite and onCancel carry the clicked item, and
     * onError carries the message to show.
     */
    interface OnClildeItemClickListener {
        void onInvite(PkChannelInfo info);

        void onCancel(PkChannelInfo info);

        void onError(String info);


    }

    /**
     * Click handler for one row's button. It holds the adapter, whose invitePosition and listener
     * are read at click time, and the item captured at bind time.
     */
    public static class OperatorClickListener implements View.OnClickListener {
        /**
         * Static description of the onClick execution. ajc$preClinit builds it once when the class
         * loads, and onClick passes it to Factory.makeJP.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final PkInviteListAdapter adapter;
        public final PkChannelInfo val$info;

        static {
            ajc$preClinit();
        }

        public OperatorClickListener(PkInviteListAdapter adapter, PkChannelInfo info) {
            this.adapter = adapter;
            this.val$info = info;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("PkInviteListAdapter.java", OperatorClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.pk.PkInviteListAdapter$OperatorClickListener",
                            "android.view.View", "v", "", "void"), 271);
        }

        /**
         * Click logic, run through AjcClosure1. Status 4 always reaches onCancel, even while
         * inviting. Status 1 invites only when nothing is being invited and otherwise reports an
         * error. Statuses 2 and 3 report a statistic and an error only when nothing is being
         * invited. Any other status, or a null listener, does nothing.
         */
        public static final void onClick_aroundBody0(OperatorClickListener clickListener, View view, JoinPoint point) {
            boolean enAble = !clickListener.adapter.isInviting();
            PkInviteListAdapter.OnClildeItemClickListener listener = clickListener.adapter.listener;
            PkChannelInfo info = clickListener.val$info;
            if (listener != null) {
                switch (info.getStatus()) {
                    case 1: //可发起邀请
                        if (enAble) {
                            listener.onInvite(info);
                        } else {
                            listener.onError("一次只能邀请一个人哦");
                        }
                        break;
                    case 2: //无人开播
                        if (enAble) {
                            // Status 2 reports code 5 and status 3 reports code 4, each with the
                            // channel's sid and ssid.
                            CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkInviteClickEvent(5,
                                    info.getSid(),
                                    info.getSsid());
                            listener.onError("无人开播");
                        }
                        break;
                    case 3: //对决中
                        if (enAble) {
                            CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkInviteClickEvent(4,
                                    info.getSid(),
                                    info.getSsid());
                            listener.onError(String.format("对决中，请稍等（%s）", info.getCountDown()));
                        }
                        break;
                    case 4: //取消邀请
                        listener.onCancel(info);
                        break;
                }
            }
        }

        @Override
        public void onClick(View view) {
            // The join point wraps this listener and the clicked view.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, point};
            // 点击经过 ClickEventHook 过滤后再执行
            hook.clickFilterHook(view, new OperatorClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Reads state entries by index as listener, view, join point, so they must stay in
                // the order onClick builds them.
                Object[] state = this.state;
                OperatorClickListener.onClick_aroundBody0((OperatorClickListener) state[0], (View) state[1],
                        (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
