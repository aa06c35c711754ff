/*
 * Binds a moment-detail screen's views to a MomentsDetailViewModel, pushing the model's observable
 * fields into the title, audio, picture, comment, topic, like, user-header and refresh views. Each
 * observable the view model exposes is registered under a local id 0 to 12, and a change to it
 * sets the matching bit in mDirtyFlags; bit 13 marks a new view model and bit 14 a full rebind.
 * executeBindings takes and clears those bits, re-reads only the fields whose masks are hit, and
 * calls only the setters and adapters those masks guard. A single click listener on the like view
 * forwards to the view model's callback, which is looked up at click time.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvaza.R;
import com.yy.mobile.ui.home.moment.detail.MomentsBindingAdapterKt;
import com.yy.mobile.ui.home.moment.detail.MomentsDetailViewModel;
import com.yy.spf.proto.SpfAsyncdynamic;
import com.duowan.sydedex.BR;

import java.util.List;

/**
 * Also serves as the receiver for mCallback1, so clicks on the like view arrive in
 * _internalCallbackOnClick with that callback's source id.
 */
public class ActivityMomentsDetailBindingImpl extends ActivityMomentsDetailBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed in slots 10 to 16
        // of the bindings array; the views whose tags the constructor clears fill slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_report, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.picListLayout, 12);
        sViewsWithIds.put(R.id.leftW, 13);
        sViewsWithIds.put(R.id.dcWarningText, 14);
        sViewsWithIds.put(R.id.simpleReplyView, 15);
        sViewsWithIds.put(R.id.statusLayout, 16);
    }
    /**
     * Root layout from slot 0; it is not among the views handed to the base-class constructor, so
     * it is held here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Picture list from slot 5, also not handed to the base class; it receives both a content
     * binding and a visibility binding.
     */
    @NonNull
    public final com.yy.mobile.ui.home.moment.widgets.MomentPicListView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityMomentsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16: the ten tagged views plus the seven id-mapped
        // ones listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMomentsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, ids 0 to 12, matching the cases in
        // onFieldChange. The slots are cast in the order the base-class constructor takes its view
        // fields, so reordering them would bind the wrong views.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[7]
            , (com.yy.mobile.ui.home.moment.widgets.MomentAudioView) bindings[4]
            , (com.yy.mobile.ui.home.moment.widgets.comments.CommentsListView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.yy.mobile.ui.home.moment.widgets.SimpleReplyView) bindings[15]
            , (com.yy.mobile.ui.widget.TextViewWithClickSpan) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.yy.mobile.ui.home.moment.widgets.MomentPraiseView) bindings[8]
            , (com.yy.mobile.ui.widget.StatusLayout2) bindings[16]
            , (com.yy.mobile.ui.widget.common.NavigationBar) bindings[10]
            , (com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView) bindings[2]
            , (com.yy.mobile.ui.home.moment.widgets.TopicView) bindings[6]
            );
        // Each view has already been mapped into the array, so its layout tag is cleared here; the
        // root is then re-tagged with this binding by setRootTag.
        this.titleText.setTag(null);
        this.audioView.setTag(null);
        this.commentsListView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.yy.mobile.ui.home.moment.widgets.MomentPicListView) bindings[5];
        this.mboundView5.setTag(null);
        this.momentsContentText.setTag(null);
        this.refreshLayout.setTag(null);
        this.praiseView.setTag(null);
        this.userHeaderView.setTag(null);
        this.topicView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; without it no view would be filled until some field or the
        // view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 14 is part of every mask in executeBindings, so it
                // alone makes every block run, and any other pending bits are covered by it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one for a field that changed after the last
            // pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known. Any other id leaves the binding untouched and
            // reports false, and a value of another type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((com.yy.mobile.ui.home.moment.detail.MomentsDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.yy.mobile.ui.home.moment.detail.MomentsDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so a bind triggered by the flag sees the
        // new model. Bit 13 is in every field mask, so the next pass re-reads everything and
        // re-registration moves the listeners from the old model's observables to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoiceDuration((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleShowAtMe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreList((androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo>>) object, fieldId);
            case 4 :
                return onChangeViewModelViewStyleShowPic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStyleLoadingStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCommentsList((androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo>>) object, fieldId);
            case 7 :
                return onChangeViewModelTopicList((androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo>>) object, fieldId);
            case 8 :
                return onChangeViewModelDynamicShowInfo((androidx.databinding.ObservableField<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo>) object, fieldId);
            case 9 :
                return onChangeViewModelVoiceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelViewStyleShowAudio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAtMeOrDynamicShowRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPicList((androidx.databinding.ObservableField<com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVoiceDuration(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVoiceDuration, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the field dirty; returning true
        // lets the base class schedule a rebind. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the same voice block as bit 0, so a gender change also re-runs initVoiceUrl.
     */
    public final boolean onChangeViewModelMale(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only the title's visibility, not its text.
     */
    public final boolean onChangeViewModelViewStyleShowAtMe(androidx.databinding.ObservableBoolean ViewModelViewStyleShowAtMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 re-runs onCommentsLoadMore without touching the full comment list, which bit 6 owns.
     */
    public final boolean onChangeViewModelLoadMoreList(androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo>> ViewModelLoadMoreList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 changes only the picture list's visibility; its content is keyed to bit 12.
     */
    public final boolean onChangeViewModelViewStyleShowPic(androidx.databinding.ObservableBoolean ViewModelViewStyleShowPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-reads the loading status passed to the refresh layout.
     */
    public final boolean onChangeViewModelViewStyleLoadingStatus(androidx.databinding.ObservableInt ViewModelViewStyleLoadingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCommentsList(androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo>> ViewModelCommentsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTopicList(androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo>> ViewModelTopicList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes three views in one pass: the content text's tag, the like view and the user
     * header.
     */
    public final boolean onChangeViewModelDynamicShowInfo(androidx.databinding.ObservableField<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> ViewModelDynamicShowInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 shares the voice block with bits 0 and 1.
     */
    public final boolean onChangeViewModelVoiceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVoiceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 toggles only the audio view's visibility; the audio content comes from bits 0, 1 and
     * 9.
     */
    public final boolean onChangeViewModelViewStyleShowAudio(androidx.databinding.ObservableBoolean ViewModelViewStyleShowAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 sets the title text, while the title's visibility follows bit 2.
     */
    public final boolean onChangeViewModelAtMeOrDynamicShowRange(androidx.databinding.ObservableField<java.lang.String> ViewModelAtMeOrDynamicShowRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 carries a whole DynamicInfo, which the picture list adapter receives as is.
     */
    public final boolean onChangeViewModelPicList(androidx.databinding.ObservableField<com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo> ViewModelPicList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a field that changes while this pass
        // runs sets a fresh bit and gets another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        MomentsDetailViewModel viewModel = mViewModel;
        int viewStyleShowAtMeVisibility;
        String viewModelAtMeOrDynamicShowRangeGet;
        SpfAsyncdynamic.DynamicInfo dynamicShowInfoGetDynamicInfo;
        List<SpfAsyncdynamic.CommentShowInfo> viewModelCommentsListGet;
        List<SpfAsyncdynamic.TopicBaseInfo> viewModelTopicListGet;
        int viewStyleShowPicVisibility;
        int viewStyleLoadingStatusGet;
        int viewModelVoiceDurationInteger;
        List<SpfAsyncdynamic.CommentShowInfo> viewModelLoadMoreListGet;
        boolean viewModelMaleBoolean;
        String viewModelVoiceUrlGet;
        long viewModelDynamicId;
        long viewModelUid;
        int viewStyleShowAudioVisibility;
        SpfAsyncdynamic.DynamicInfo viewModelPicListGet;
        SpfAsyncdynamic.DynamicShowInfo viewModelDynamicShowInfoGet;

        // 0x7fff covers bits 0 to 14. When none is set, every value below takes a default, but no
        // setter runs either, because each setter's mask lies within those bits.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6203 joins voiceDuration, male and voiceUrl with the view-model and full-rebind
            // bits. dynamicId and uid are read through plain getters with no listener, so a change
            // to them is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x6203L) != 0) {
                ObservableField<Integer> viewModelVoiceDuration;
                ObservableField<Boolean> viewModelMale;
                ObservableField<String> viewModelVoiceUrl;
                if (viewModel != null) {
                    // read viewModel.voiceDuration
                    viewModelVoiceDuration = viewModel.getVoiceDuration();
                    // read viewModel.male
                    viewModelMale = viewModel.isMale();
                    // read viewModel.dynamicId
                    viewModelDynamicId = viewModel.getDynamicId();
                    // read viewModel.voiceUrl
                    viewModelVoiceUrl = viewModel.getVoiceUrl();
                    // read viewModel.uid
                    viewModelUid = viewModel.getUid();
                } else {
                    // With no view model the ids become 0 and the three observables null, so the
                    // registrations below drop any listener left on a previous model's fields.
                    viewModelDynamicId = 0;
                    viewModelUid = 0;
                    viewModelVoiceDuration = null;
                    viewModelMale = null;
                    viewModelVoiceUrl = null;
                }
                // Local ids 0, 1 and 9 match bits 0x1, 0x2 and 0x200; passing null unregisters
                // whatever observable held that id before.
                updateRegistration(0, viewModelVoiceDuration);
                updateRegistration(1, viewModelMale);
                updateRegistration(9, viewModelVoiceUrl);
                // safeUnbox turns a null Integer into 0 and a null Boolean into false, so a
                // missing duration or gender reaches initVoiceUrl as 0 and false.
                Integer viewModelVoiceDurationGet = viewModelVoiceDuration != null ? viewModelVoiceDuration.get() : null;
                Boolean viewModelMaleGet = viewModelMale != null ? viewModelMale.get() : null;
                if (viewModelVoiceUrl != null) {
                    viewModelVoiceUrlGet = viewModelVoiceUrl.get();
                } else {
                    viewModelVoiceUrlGet = null;
                }
                // read safeUnbox(viewModel.voiceDuration.get())
                viewModelVoiceDurationInteger = ViewDataBinding.safeUnbox(viewModelVoiceDurationGet);
                // read safeUnbox(viewModel.male.get())
                viewModelMaleBoolean = ViewDataBinding.safeUnbox(viewModelMaleGet);
            } else {
                // Placeholders only: initVoiceUrl runs under the same 0x6203 mask, so these
                // defaults are never passed to it.
                viewModelDynamicId = 0;
                viewModelUid = 0;
                viewModelVoiceDurationInteger = 0;
                viewModelMaleBoolean = false;
                viewModelVoiceUrlGet = null;
            }
            // 0x6008 is the load-more bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<List<SpfAsyncdynamic.CommentShowInfo>> viewModelLoadMoreList;
                if (viewModel != null) {
                    // read viewModel.loadMoreList
                    viewModelLoadMoreList = viewModel.getLoadMoreList();
                } else {
                    viewModelLoadMoreList = null;
                }
                updateRegistration(3, viewModelLoadMoreList);
                if (viewModelLoadMoreList != null) {
                    viewModelLoadMoreListGet = viewModelLoadMoreList.get();
                } else {
                    viewModelLoadMoreListGet = null;
                }
            } else {
                viewModelLoadMoreListGet = null;
            }
            // 0x6434 covers the four view-style observables. The ViewStyle object itself comes
            // from a plain getter and is not registered, so swapping it is seen only when a pass
            // re-reads it.
            if ((dirtyFlags & 0x6434L) != 0) {
                MomentsDetailViewModel.ViewStyle viewModelViewStyle;
                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.getViewStyle();
                } else {
                    viewModelViewStyle = null;
                }
                // When showAtMe is missing or false, the title becomes GONE.
                long showAtMeDirty = dirtyFlags & 0x6004L;
                if (showAtMeDirty != 0) {
                    ObservableBoolean viewModelViewStyleShowAtMe;
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.showAtMe
                        viewModelViewStyleShowAtMe = viewModelViewStyle.getShowAtMe();
                    } else {
                        viewModelViewStyleShowAtMe = null;
                    }
                    updateRegistration(2, viewModelViewStyleShowAtMe);
                    boolean viewStyleShowAtMe;
                    if (viewModelViewStyleShowAtMe != null) {
                        viewStyleShowAtMe = viewModelViewStyleShowAtMe.get();
                    } else {
                        viewStyleShowAtMe = false;
                    }
                    if (showAtMeDirty != 0) {
                        dirtyFlags |= viewStyleShowAtMe ? 0x100000L : 0x80000L;
                    }
                    // read viewModel.viewStyle.showAtMe.get() ? View.VISIBLE : View.GONE
                    viewStyleShowAtMeVisibility = viewStyleShowAtMe ? View.VISIBLE : View.GONE;
                } else {
                    // Not applied: the title's visibility setter uses the same 0x6004 mask, so
                    // this 0 never reaches the view.
                    viewStyleShowAtMeVisibility = 0;
                }
                // Same pattern as showAtMe; for example showPic false, or no ViewStyle at all,
                // gives GONE for the picture list.
                long showPicDirty = dirtyFlags & 0x6010L;
                if (showPicDirty != 0) {
                    ObservableBoolean viewModelViewStyleShowPic;
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.showPic
                        viewModelViewStyleShowPic = viewModelViewStyle.getShowPic();
                    } else {
                        viewModelViewStyleShowPic = null;
                    }
                    updateRegistration(4, viewModelViewStyleShowPic);
                    boolean viewStyleShowPic;
                    if (viewModelViewStyleShowPic != null) {
                        viewStyleShowPic = viewModelViewStyleShowPic.get();
                    } else {
                        viewStyleShowPic = false;
                    }
                    if (showPicDirty != 0) {
                        dirtyFlags |= viewStyleShowPic ? 0x40000L : 0x20000L;
                    }
                    // read viewModel.viewStyle.showPic.get() ? View.VISIBLE : View.GONE
                    viewStyleShowPicVisibility = viewStyleShowPic ? View.VISIBLE : View.GONE;
                } else {
                    viewStyleShowPicVisibility = 0;
                }
                // A missing ViewStyle or loadingStatus reaches bindLoadingStatus as 0.
                if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableInt viewStyleLoadingStatus;
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.loadingStatus
                        viewStyleLoadingStatus = viewModelViewStyle.getLoadingStatus();
                    } else {
                        viewStyleLoadingStatus = null;
                    }
                    updateRegistration(5, viewStyleLoadingStatus);
                    if (viewStyleLoadingStatus != null) {
                        viewStyleLoadingStatusGet = viewStyleLoadingStatus.get();
                    } else {
                        viewStyleLoadingStatusGet = 0;
                    }
                } else {
                    viewStyleLoadingStatusGet = 0;
                }
                // Same pattern for the audio view: a missing or false showAudio gives GONE.
                long showAudioDirty = dirtyFlags & 0x6400L;
                if (showAudioDirty != 0) {
                    ObservableBoolean viewModelViewStyleShowAudio;
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.showAudio
                        viewModelViewStyleShowAudio = viewModelViewStyle.getShowAudio();
                    } else {
                        viewModelViewStyleShowAudio = null;
                    }
                    updateRegistration(10, viewModelViewStyleShowAudio);
                    boolean viewStyleShowAudio;
                    if (viewModelViewStyleShowAudio != null) {
                        viewStyleShowAudio = viewModelViewStyleShowAudio.get();
                    } else {
                        viewStyleShowAudio = false;
                    }
                    if (showAudioDirty != 0) {
                        dirtyFlags |= viewStyleShowAudio ? 0x10000L : 0x8000L;
                    }
                    // read viewModel.viewStyle.showAudio.get() ? View.VISIBLE : View.GONE
                    viewStyleShowAudioVisibility = viewStyleShowAudio ? View.VISIBLE : View.GONE;
                } else {
                    viewStyleShowAudioVisibility = 0;
                }
            } else {
                // Defaults for a pass with no view-style bit set; none of them reaches a view.
                viewStyleShowPicVisibility = 0;
                viewStyleLoadingStatusGet = 0;
                viewStyleShowAtMeVisibility = 0;
                viewStyleShowAudioVisibility = 0;
            }
            // 0x6040 re-reads the full comment list, separately from the load-more list.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<List<SpfAsyncdynamic.CommentShowInfo>> viewModelCommentsList;
                if (viewModel != null) {
                    // read viewModel.commentsList
                    viewModelCommentsList = viewModel.getCommentsList();
                } else {
                    viewModelCommentsList = null;
                }
                updateRegistration(6, viewModelCommentsList);
                if (viewModelCommentsList != null) {
                    viewModelCommentsListGet = viewModelCommentsList.get();
                } else {
                    viewModelCommentsListGet = null;
                }
            } else {
                viewModelCommentsListGet = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<List<SpfAsyncdynamic.TopicBaseInfo>> viewModelTopicList;
                if (viewModel != null) {
                    // read viewModel.topicList
                    viewModelTopicList = viewModel.getTopicList();
                } else {
                    viewModelTopicList = null;
                }
                updateRegistration(7, viewModelTopicList);
                if (viewModelTopicList != null) {
                    viewModelTopicListGet = viewModelTopicList.get();
                } else {
                    viewModelTopicListGet = null;
                }
            } else {
                viewModelTopicListGet = null;
            }
            // 0x6100 keeps the DynamicShowInfo whole for the like and user views and pulls its
            // nested DynamicInfo out for the content text.
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<SpfAsyncdynamic.DynamicShowInfo> viewModelDynamicShowInfo;
                if (viewModel != null) {
                    // read viewModel.dynamicInfo
                    viewModelDynamicShowInfo = viewModel.getDynamicInfo();
                } else {
                    viewModelDynamicShowInfo = null;
                }
                updateRegistration(8, viewModelDynamicShowInfo);
                if (viewModelDynamicShowInfo != null) {
                    viewModelDynamicShowInfoGet = viewModelDynamicShowInfo.get();
                } else {
                    viewModelDynamicShowInfoGet = null;
                }
                // The nested DynamicInfo is null when the field, its value or the nested message
                // is missing. momentsContentText then gets a null tag.
                if (viewModelDynamicShowInfoGet != null) {
                    // read viewModel.dynamicInfo.get().dynamicInfo
                    dynamicShowInfoGetDynamicInfo = viewModelDynamicShowInfoGet.getDynamicInfo();
                } else {
                    dynamicShowInfoGetDynamicInfo = null;
                }
            } else {
                viewModelDynamicShowInfoGet = null;
                dynamicShowInfoGetDynamicInfo = null;
            }
            // 0x6800 re-reads the title text.
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelAtMeOrDynamicShowRange;
                if (viewModel != null) {
                    // read viewModel.atMeOrDynamicShowRange
                    viewModelAtMeOrDynamicShowRange = viewModel.getAtMeOrDynamicShowRange();
                } else {
                    viewModelAtMeOrDynamicShowRange = null;
                }
                updateRegistration(11, viewModelAtMeOrDynamicShowRange);
                if (viewModelAtMeOrDynamicShowRange != null) {
                    viewModelAtMeOrDynamicShowRangeGet = viewModelAtMeOrDynamicShowRange.get();
                } else {
                    viewModelAtMeOrDynamicShowRangeGet = null;
                }
            } else {
                viewModelAtMeOrDynamicShowRangeGet = null;
            }
            // 0x7000 is the picList bit 0x1000 with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<SpfAsyncdynamic.DynamicInfo> viewModelPicList;
                if (viewModel != null) {
                    // read viewModel.picList
                    viewModelPicList = viewModel.getPicList();
                } else {
                    viewModelPicList = null;
                }
                updateRegistration(12, viewModelPicList);
                if (viewModelPicList != null) {
                    viewModelPicListGet = viewModelPicList.get();
                } else {
                    viewModelPicListGet = null;
                }
            } else {
                viewModelPicListGet = null;
            }
        } else {
            // Nothing in bits 0 to 14 is dirty; these defaults satisfy Java's definite-assignment
            // rule, and every block below is skipped.
            viewStyleShowAudioVisibility = 0;
            viewModelAtMeOrDynamicShowRangeGet = null;
            viewModelPicListGet = null;
            viewModelVoiceUrlGet = null;
            viewModelDynamicId = 0;
            viewModelVoiceDurationInteger = 0;
            viewModelUid = 0;
            viewModelMaleBoolean = false;
            viewModelLoadMoreListGet = null;
            viewStyleShowAtMeVisibility = 0;
            viewModelCommentsListGet = null;
            viewStyleShowPicVisibility = 0;
            dynamicShowInfoGetDynamicInfo = null;
            viewModelDynamicShowInfoGet = null;
            viewStyleLoadingStatusGet = 0;
            viewModelTopicListGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6800L) != 0) {
            // Each setter below is gated by the same mask that computed its value, so a value is
            // applied only in the pass that read it.
            TextViewBindingAdapter.setText(this.titleText, viewModelAtMeOrDynamicShowRangeGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.titleText.setVisibility(viewStyleShowAtMeVisibility);
        }
        // The audio view's visibility and content are set separately: visibility follows showAudio
        // under 0x6400, content follows the voice fields under 0x6203.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.audioView.setVisibility(viewStyleShowAudioVisibility);
        }
        // Example: setting voiceUrl gives bit 0x200. 0x200 & 0x6203 is nonzero, so initVoiceUrl
        // runs with all five re-read values, while 0x200 & 0x6800 is zero, so the title is left
        // alone.
        if ((dirtyFlags & 0x6203L) != 0) {
            MomentsBindingAdapterKt.initVoiceUrl(this.audioView, viewModelVoiceUrlGet, viewModelDynamicId, viewModelVoiceDurationInteger, viewModelUid, viewModelMaleBoolean);
        }
        // Both comment adapters act on the same list view: onCommentsLoadMore under 0x6008 and
        // initCommentsList under 0x6040. When both bits are set in one pass, onCommentsLoadMore is
        // called first.
        if ((dirtyFlags & 0x6008L) != 0) {
            MomentsBindingAdapterKt.onCommentsLoadMore(this.commentsListView, viewModelLoadMoreListGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            MomentsBindingAdapterKt.initCommentsList(this.commentsListView, viewModelCommentsListGet);
        }
        // The picture list's content is set before its visibility; a picList change alone, 0x1000,
        // skips the visibility call.
        if ((dirtyFlags & 0x7000L) != 0) {
            MomentsBindingAdapterKt.initMomentsPicList(this.mboundView5, viewModelPicListGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView5.setVisibility(viewStyleShowPicVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // momentsContentText gets the nested DynamicInfo as its tag, not text. The same bit also
            // refreshes the like and user header views from the outer DynamicShowInfo.
            this.momentsContentText.setTag(dynamicShowInfoGetDynamicInfo);
            MomentsBindingAdapterKt.bindLikeInfo(this.praiseView, viewModelDynamicShowInfoGet);
            MomentsBindingAdapterKt.bindUserInfo(this.userHeaderView, viewModelDynamicShowInfoGet);
        }
        // Passes 0 when no loading status was available.
        if ((dirtyFlags & 0x6020L) != 0) {
            MomentsBindingAdapterKt.bindLoadingStatus(this.refreshLayout, viewStyleLoadingStatusGet);
        }
        // Only a full rebind attaches the listener. mCallback1 never changes and reads mViewModel
        // at click time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.praiseView.setOnClickListener(mCallback1);
        }
        // Topics refresh only on the topic bit, a new view model or a full rebind.
        if ((dirtyFlags & 0x6080L) != 0) {
            MomentsBindingAdapterKt.bindTopicsView(this.topicView, viewModelTopicListGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.yy.mobile.ui.home.moment.detail.MomentsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getCallback()
        com.yy.mobile.ui.home.moment.detail.MomentsDetailViewModel.MomentDetailCallback viewModelCallback = null;
        // viewModel.getCallback() != null
        boolean viewModelCallbackJavaLangObjectNull = false;

        // sourceId is not checked, since mCallback1 is the only callback. A click with no view
        // model, or with no callback on it, does nothing, and the local copy keeps the null check
        // and the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelCallback = viewModel.getCallback();

            viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
            if (viewModelCallbackJavaLangObjectNull) {

                viewModelCallback.showLikeDetail();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.voiceDuration
        flag 1 (0x2L): viewModel.male
        flag 2 (0x4L): viewModel.viewStyle.showAtMe
        flag 3 (0x8L): viewModel.loadMoreList
        flag 4 (0x10L): viewModel.viewStyle.showPic
        flag 5 (0x20L): viewModel.viewStyle.loadingStatus
        flag 6 (0x40L): viewModel.commentsList
        flag 7 (0x80L): viewModel.topicList
        flag 8 (0x100L): viewModel.dynamicInfo
        flag 9 (0x200L): viewModel.voiceUrl
        flag 10 (0x400L): viewModel.viewStyle.showAudio
        flag 11 (0x800L): viewModel.atMeOrDynamicShowRange
        flag 12 (0x1000L): viewModel.picList
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): full rebind
        flag 15 (0x8000L): viewModel.viewStyle.showAudio is false
        flag 16 (0x10000L): viewModel.viewStyle.showAudio is true
        flag 17 (0x20000L): viewModel.viewStyle.showPic is false
        flag 18 (0x40000L): viewModel.viewStyle.showPic is true
        flag 19 (0x80000L): viewModel.viewStyle.showAtMe is false
        flag 20 (0x100000L): viewModel.viewStyle.showAtMe is true
    flag mapping end*/
}
