package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.duowan.sydedex.R;
import com.duowan.sydedex.BR;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;
import com.yy.mobile.ui.call.callrecommend.CallRecommendItemViewModel;

/**
 * Binds a CallRecommendItemViewModel to its card: the owner's portrait and nick (watched, as the
 * user record comes later), the game tags and the introduction (shown only when the card has them)
 * and the voice length.
 */
public class ItemRecommendCallCardBindingImpl extends ItemRecommendCallCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_portrait, 1);
        sViewsWithIds.put(R.id.tv_game_tag1, 2);
        sViewsWithIds.put(R.id.tv_game_tag2, 3);
        sViewsWithIds.put(R.id.tv_voice_duration, 4);
        sViewsWithIds.put(R.id.tv_duration_unit, 5);
        sViewsWithIds.put(R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.iv_gender_bg, 7);
        sViewsWithIds.put(R.id.iv_play_status, 8);
        sViewsWithIds.put(R.id.layout_play, 9);
        sViewsWithIds.put(R.id.btn_call, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.tv_introduce, 12);
    }

    @NonNull
    public final android.widget.TextView tvNick;
    @NonNull
    public final android.widget.TextView tvIntroduce;

    // dirty flags: 0x1 viewModel.userInfo, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendCallCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public ItemRecommendCallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.yy.mobile.ui.widget.CountDownText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]);
        this.tvNick = (android.widget.TextView) bindings[11];
        this.tvIntroduce = (android.widget.TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // CallRecommendAdapter hands the card's view model in as variable 4
        if (4 == variableId) {
            setViewModel((CallRecommendItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CallRecommendItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallRecommendItemViewModel viewModel = mViewModel;
        ObservableField<UserInfo> userInfo = viewModel != null ? viewModel.userInfo : null;
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, userInfo);
            UserInfo user = userInfo != null ? userInfo.get() : null;
            tvNick.setText(user != null ? user.nickName : null);
            if (user != null) {
                FaceHelper.loadFace(user.getMediumUrl(), user.iconIndex, FaceHelper.FaceType.FriendFace, ivPortrait,
                        com.ixnofen.R.drawable.icon_default_portrait_online);
            } else {
                ivPortrait.setImageResource(com.ixnofen.R.drawable.icon_default_portrait_online);
            }
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            tvGameTag1.setText(viewModel.gameTag1.get());
            tvGameTag1.setVisibility(viewModel.hasGameTag1.get() ? View.VISIBLE : View.GONE);
            tvGameTag2.setText(viewModel.gameTag2.get());
            tvGameTag2.setVisibility(viewModel.hasGameTag2.get() ? View.VISIBLE : View.GONE);
            tvIntroduce.setText(viewModel.indroduce.get());
            tvIntroduce.setVisibility(viewModel.hasIndroduce.get() ? View.VISIBLE : View.GONE);
            tvVoiceDuration.setText(viewModel.voiceDuration.get());
        }
    }
}
