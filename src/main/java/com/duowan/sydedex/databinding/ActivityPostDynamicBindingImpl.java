/*
 * Binds the post-dynamic screen's layout to a PostDynamicViewModel. The constructor gets 42 views
 * from mapBindings, hands most of them to the superclass and schedules a full bind. setModel and
 * the three ObservableField callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the observed fields and
 * updates only the views whose bits are set. Clicks on the two record buttons come back through
 * _internalCallbackOnClick, which forwards them to the current model's reRecord or startToRecord.
 */
package com.duowan.sydedex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.R;
import com.duowan.sydedex.generated.callback.OnClickListener;
import com.duowan.sydedex.BR;

public class ActivityPostDynamicBindingImpl extends ActivityPostDynamicBinding implements OnClickListener.Listener{

    /**
     * Null because no included layouts are mapped; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 6 to 41; slots 0 to 5
     * are not in this map and are filled by mapBindings some other way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_operations, 6);
        sViewsWithIds.put(R.id.btn_publish, 7);
        sViewsWithIds.put(R.id.edit_scroll_view, 8);
        sViewsWithIds.put(R.id.edit_view, 9);
        sViewsWithIds.put(R.id.video_layout, 10);
        sViewsWithIds.put(R.id.layout_img_container, 11);
        sViewsWithIds.put(R.id.imgRecyclerView, 12);
        sViewsWithIds.put(R.id.layout_emotion, 13);
        sViewsWithIds.put(R.id.iv_change_cover, 14);
        sViewsWithIds.put(R.id.rl_link, 15);
        sViewsWithIds.put(R.id.iv_link_pic, 16);
        sViewsWithIds.put(R.id.tv_link_title, 17);
        sViewsWithIds.put(R.id.layout_tool, 18);
        sViewsWithIds.put(R.id.tv_dynamic_topic, 19);
        sViewsWithIds.put(R.id.tv_dynamic_mention, 20);
        sViewsWithIds.put(R.id.tv_dynamic_emotion, 21);
        sViewsWithIds.put(R.id.tv_dynamic_img, 22);
        sViewsWithIds.put(R.id.tv_number, 23);
        sViewsWithIds.put(R.id.tv_dynamic_tip, 24);
        sViewsWithIds.put(R.id.layout_wx, 25);
        sViewsWithIds.put(R.id.tv_wx_title, 26);
        sViewsWithIds.put(R.id.layout_at_you_from, 27);
        sViewsWithIds.put(R.id.tv_at_you_from, 28);
        sViewsWithIds.put(R.id.layout_audio_player, 29);
        sViewsWithIds.put(R.id.iv_play_status, 30);
        sViewsWithIds.put(R.id.tv_audio_duration, 31);
        sViewsWithIds.put(R.id.sv_anim, 32);
        sViewsWithIds.put(R.id.tv_at_card_topic, 33);
        sViewsWithIds.put(R.id.btn_delete, 34);
        sViewsWithIds.put(R.id.btn_restart, 35);
        sViewsWithIds.put(com.renvaza.R.id.triangle, 36);
        sViewsWithIds.put(R.id.tv_on_top, 37);
        sViewsWithIds.put(R.id.layout_tips, 38);
        sViewsWithIds.put(R.id.v_topics, 39);
        sViewsWithIds.put(R.id.v_line, 40);
        sViewsWithIds.put(R.id.tv_tip, 41);
    }
    // views
    @NonNull
    public final android.widget.TextView dynamicAtView;
    @NonNull
    public final android.widget.TextView dynamicTipNumberView;
    /**
     * Bitmask of pending updates, laid out as in the flag mapping at the end and touched only
     * inside synchronized(this); it starts as all ones, but the constructor's invalidateAll
     * replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener reRecordClickListener;
    @Nullable
    public final android.view.View.OnClickListener startRecordClickListener;

    public ActivityPostDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 42 is the size of the bindings array, slots 0 to 41, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityPostDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the registration slots 0 to 2
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (com.yy.mobile.ui.widget.MentionEditText) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.yy.mobile.ui.home.moment.widgets.MomentAudioView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.yy.mobile.ui.home.moment.widgets.TopicView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        this.dynamicAtView = (android.widget.TextView) bindings[1];
        // Slots 0 to 5 are not in sViewsWithIds, so mapBindings located these views without an id
        // entry; each one has its tag reset to null after mapping.
        this.dynamicAtView.setTag(null);
        this.dynamicTipNumberView = (android.widget.TextView) bindings[2];
        this.dynamicTipNumberView.setTag(null);
        this.reRecordButton.setTag(null);
        this.startRecordButton.setTag(null);
        this.rootLayout.setTag(null);
        this.topicView.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        reRecordClickListener = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        startRecordClickListener = new com.duowan.sydedex.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view field and both listeners are assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c and 0x10), so this single bit makes the next pass rebind every view
                // and reattach the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails with ClassCastException in the cast.
        if (15 == variableId) {
            setModel((com.yy.mobile.ui.home.moment.post.PostDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.yy.mobile.ui.home.moment.post.PostDynamicViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model refreshes both texts and
            // the topic view but leaves the listeners alone, since those read mModel at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 tip number, 1
        // topic list, 2 dynamicAt); returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDynamicTipNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopicList((androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo>>) object, fieldId);
            case 2 :
                return onChangeDynamicAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDynamicTipNumber(androidx.databinding.ObservableField<java.lang.String> ModelDynamicTipNumber, int fieldId) {
        // Only a whole-value change (BR._all), as raised by ObservableField.set, marks the field
        // dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopicList(androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo>> ModelTopicList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDynamicAt(androidx.databinding.ObservableField<java.lang.String> ModelDynamicAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and brings another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelDynamicTipNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelDynamicTipNumber = null;
        androidx.databinding.ObservableField<java.lang.String> ModelDynamicAt = null;
        java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> ModelTopicListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo>> ModelTopicList = null;
        com.yy.mobile.ui.home.moment.post.PostDynamicViewModel Model = mModel;
        java.lang.String ModelDynamicAtGet = null;


        // Example: if only the topic list changed, dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 & 0x1c
        // are zero, so only the topic block runs here and only topicView.setData runs below.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (Model != null) {
                            // read Model.dynamicTipNumber
                            ModelDynamicTipNumber = Model.getDynamicTipNumber();
                        }
                        // Called even when the field is null, because registering null drops the
                        // listener on the previous field, so fields of a replaced model stop
                        // causing rebinds.
                        updateRegistration(0, ModelDynamicTipNumber);


                        if (ModelDynamicTipNumber != null) {
                            // read Model.dynamicTipNumber.get()
                            ModelDynamicTipNumberGet = ModelDynamicTipNumber.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Model != null) {
                            // read Model.topicList
                            ModelTopicList = Model.getTopicList();
                        }
                        updateRegistration(1, ModelTopicList);


                        if (ModelTopicList != null) {
                            // read Model.topicList.get()
                            ModelTopicListGet = ModelTopicList.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Model != null) {
                            // read Model.dynamicAt
                            ModelDynamicAt = Model.getDynamicAt();
                        }
                        updateRegistration(2, ModelDynamicAt);


                        if (ModelDynamicAt != null) {
                            // read Model.dynamicAt.get()
                            ModelDynamicAtGet = ModelDynamicAt.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or no field, ModelDynamicAtGet stays null and is passed through as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicAtView, ModelDynamicAtGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicTipNumberView, ModelDynamicTipNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only when bit 0x10 is set, which happens through
            // invalidateAll, first from the constructor.
            this.reRecordButton.setOnClickListener(reRecordClickListener);
            this.startRecordButton.setOnClickListener(startRecordClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.topicView.setData(ModelTopicListGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.yy.mobile.ui.home.moment.post.PostDynamicViewModel Model = mModel;


        // With no model set, a click on either button does nothing, and a source id other than 1
        // or 2 matches no case.
        ModelJavaLangObjectNull = (Model) != (null);
        switch(sourceId) {
            case 1: {

                if (ModelJavaLangObjectNull) {



                    Model.reRecord();
                }
                break;
            }
            case 2: {

                if (ModelJavaLangObjectNull) {



                    Model.startToRecord();
                }
                break;
            }
        }
        return;
    }
    /* flag mapping
        flag 0 (0x1L): Model.dynamicTipNumber
        flag 1 (0x2L): Model.topicList
        flag 2 (0x4L): Model.dynamicAt
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
