/*
 * Dialog fragment showing a title, a flexbox grid of share targets and a separate square-share
 * button, enabled according to permission replies from core services. setPlatForms keeps the item
 * of type 4 for the button and gives the rest to the grid adapter. refresh pushes both into the
 * views and runs again from initView, so items can arrive before or after the view exists.
 * onResume registers the fragment as a core client and asks for square broadcast and fan invite
 * permission; the answers arrive through the annotated callbacks until onPause removes the client.
 * Taps go through InviteItemClickListener and SquareShareClickListener.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.piazza.ChannelBroadcastPermission;
import app.core.CoreClient;
import app.core.CoreManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.strategy.IProtocol;

import java.util.ArrayList;
import java.util.List;

import app.util2.ToastUtil;

public class ShareDialog extends DialogFragment {


    public static final String TAG = "ShareDialog";
    public TextView tvTitle;
    public TextView squareShare;
    public String mTitle;
    /**
     * Holds the grid items other than the square item; setPlatForms replaces the whole list, and
     * refresh hands this same reference to the adapter.
     */
    public List<ShareItem> shareItems = new ArrayList<>();
    public RecyclerView gvShare;
    public TextView tvTip;
    public InviteAdapter mAdapter;
    /**
     * Holds the last type 4 item seen by setPlatForms and drives the square button; it stays null
     * until such an item arrives.
     */
    public ShareItem mSquartItem;
    /**
     * Starts false, so type 6 items show the offline icon until a qualification reply of "true"
     * arrives.
     */
    public boolean canShareFans = false;
    /**
     * Starts true; refresh enables the button from this value, and the broadcast callbacks
     * overwrite it.
     */
    public boolean canShareSquare = true;


    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getInviteFansQualification(String data) {
        MLog.info(TAG, "getInviteFansQualification data: %s", data);
        // Only the exact string "true" enables fan invites; any other reply disables them.
        if (data.equals("true")) {
            setCanShareFans(true);
        } else {
            setCanShareFans(false);
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getInviteFansQualificationFailed() {
        MLog.info(TAG, "getInviteFansQualificationFailed");
        setCanShareFans(false);
    }

    public boolean isCanShareFans() {
        return canShareFans;
    }

    public void setCanShareFans(boolean canShareFans) {
        this.canShareFans = canShareFans;
        // The adapter redraws every row so that type 6 items switch icons; this requires initView
        // to have created the adapter first.
        mAdapter.setCanShareFans(this.canShareFans);
    }

    /**
     * Square permission is requested only when the deny code is 0; otherwise no request goes out
     * and canShareSquare keeps its value. The fan invite check is requested every time, and both
     * replies come back asynchronously through the callbacks.
     */
    private void checkShareEnable() {
        int code = ChannelBroadcastPermission.getBroadcastDenyCode();
        if (code == 0) {
            CoreManager.getCore(IProtocol.class).canSendPiazzaBC();
        }

        CoreManager.getCore(IFansAndAttentionCore.class).isCanInviteFans();
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void canSendPiazzaBC() {
        MLog.info(TAG, "BroadCastCoreImpl canSendPiazzaBC");
        setCanShareSquare(true);
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void disableSendPiazzaBC(String errorMsg) {
        // An empty message is replaced by the deny message for code 6 before it is logged and
        // shown as a toast.
        if (FP.empty(errorMsg)) {
            errorMsg = ChannelBroadcastPermission.getBroadcastDenyMessage(6);
        }
        MLog.info(TAG, "BroadCastCoreImpl disableSendPiazzaBC :%s", errorMsg);
        ToastUtil.show(errorMsg);
        setCanShareSquare(false);
    }

    public void setCanShareSquare(boolean canShareSquare) {
        this.canShareSquare = canShareSquare;
        // The button is enabled only when sharing is allowed and it already shows text, so an
        // empty label keeps it disabled even after permission is granted.
        if (!this.canShareSquare || StringUtils.isEmpty(squareShare.getText()
                .toString())) {
            squareShare.setEnabled(false);
        } else {
            squareShare.setEnabled(true);
        }
    }

    private void initParms() {
        if (getArguments() != null) {
            // The title falls back to an empty string when the key is missing; with no arguments
            // at all, mTitle stays null.
            mTitle = getArguments().getString("title", "");
        }
    }

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        squareShare = view.findViewById(R.id.tv_square_share);
        tvTitle.setText(mTitle);
        gvShare = view.findViewById(R.id.gv_share);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        gvShare.setLayoutManager(flexboxLayoutManager);
        mAdapter = new InviteAdapter(getContext());
        gvShare.setAdapter(mAdapter);
        // Applies any items that setPlatForms stored before the views existed.
        refresh();
    }


    public static ShareDialog newInstance(String title) {


        // The title travels in the fragment arguments, which the framework keeps across
        // re-creation; initParms reads it back under the same key.
        Bundle args = new Bundle();
        args.putString("title", title);
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the dialog, or it would not
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.share_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        initParms();
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removing the client here stops permission callbacks from reaching the dialog while it is
        // paused.
        CoreManager.removeClient(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.addClient(this);
        // Re-registers and asks for both permissions again each time the dialog returns to the
        // foreground.
        checkShareEnable();
    }

    /**
     * For example, items of types 1, 4, 6 and 2 give mSquartItem the type 4 item and a grid of 1,
     * 6 and 2 in order. If several type 4 items arrive, the last one wins; if none arrive,
     * mSquartItem keeps its earlier value.
     */
    public void setPlatForms(List<ShareItem> platForms) {
        List<ShareItem> items = new ArrayList<>();
        for (ShareItem item : platForms) {
            if (item.getShareType() == 4) {
                mSquartItem = item;
            } else {
                items.add(item);
            }
        }
        shareItems = items;
        refresh();
    }

    private void refresh() {
        // Both views are null before initView runs, so each update is guarded.
        if (mAdapter != null) {
            mAdapter.setSharePlatforms(shareItems);
        }
        if (squareShare != null) {
            // The button shows only when isAdminOr, given whether the play type is not amuse,
            // returns true and a square item with a non-empty title exists; every other path falls
            // through and hides it.
            if (CoreManager.getTemplateCore().isAdminOr(
            !CoreManager.getTemplateCore().isAmusePlayType())) {
                if (mSquartItem != null && !StringUtils.isEmpty(mSquartItem.getTitle())) {
                    squareShare.setVisibility(View.VISIBLE);
                    squareShare.setText(mSquartItem.getTitle());
                    squareShare.setEnabled(canShareSquare);
                    // A new listener is attached on each refresh; it reads mSquartItem only when
                    // tapped.
                    squareShare.setOnClickListener(new SquareShareClickListener(ShareDialog.this));
                    return;
                }
            }
            squareShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier attachment of this fragment before showing it; an exception from
            // either step is logged and the dialog is not shown.
            manager.beginTransaction()
                    .remove(this)
                    .commit();
            super.show(manager, tag);
        } catch (Exception ex) {
            MLog.error(TAG, "show lottery", ex);
        }
    }

    /**
     * Grid adapter that binds each ShareItem to an icon and a title, and attaches one
     * InviteItemClickListener per row that calls back into onShareClick.
     */
    static final class InviteAdapter extends RecyclerView.Adapter<ShareItemHolder> {
        public Context mContext;
        public List<ShareItem> shareItems = new ArrayList<>();
        public String msg;
        public boolean canShareFans = false;

        public InviteAdapter(Context context) {
            mContext = context;
        }

        public void setCanShareFans(boolean canShareFans) {
            this.canShareFans = canShareFans;
            // Every row is redrawn because only type 6 items depend on this flag.
            notifyDataSetChanged();
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSharePlatforms(List<ShareItem> platforms) {
            shareItems = platforms;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull final ShareItemHolder holder, int position) {
            final ShareItem item = shareItems.get(position);
            if (item != null) {
                // Type 6 items use the online or offline icon according to canShareFans; all other
                // types use the item's own icon.
                if (item.getShareType() == 6) {
                    if (canShareFans) {
                        holder.shareIcon.setImageResource(R.drawable.share_online);
                    } else {
                        holder.shareIcon.setImageResource(R.drawable.share_offline);
                    }
                } else {
                    holder.shareIcon.setImageResource(item.getIcon());
                }
                holder.shareTitle.setText(item.getTitle());
                holder.itemView.setOnClickListener(new InviteItemClickListener(InviteAdapter.this, item));
            }
            // Wrap flags are set only when the row uses flexbox layout params.
            if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams lp = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Five items wrap as two plus three; otherwise rows of three.
                if (shareItems.size() == 5) {
                    lp.setWrapBefore(position == 2);
                } else {
                    // With 7 items, for example, rows wrap before positions 3 and 6, giving rows
                    // of 3, 3 and 1.
                    lp.setWrapBefore(position != 0 && position % 3 == 0);
                }
            }
        }

         void onShareClick(ShareItem item) {
            // An item without a share callback is ignored, so tapping it does nothing.
            if (item != null && item.getOnShare() != null) {
                item.getOnShare().onClick();
            }
        }

        @NonNull
        @Override
        public ShareItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_layout, parent,
                    false);
            return new ShareItemHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return shareItems == null ? 0 : shareItems.size();
        }


        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * Looks up the icon and title views once per inflated row so binding can reuse them.
     */
    static class ShareItemHolder extends RecyclerView.ViewHolder {
        public ImageView shareIcon;
        public TextView shareTitle;
        public View itemView;

        public ShareItemHolder(@NonNull View itemView) {
            super(itemView);
            shareIcon = itemView.findViewById(R.id.iv_share_icon);
            shareTitle = itemView.findViewById(R.id.tv_share_title);
            this.itemView = itemView;
        }

    }

    public interface OnSharePlatformListener {
        void onClick();
    }
}
