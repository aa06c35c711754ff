/*
 * Binds the index top bar to a view model. Seven observable fields on the model set the visibility
 * of the banner layout, red dot and teenager entrance image, the banner image URL, and the title's
 * text, background and text color. Two click listeners send banner and title clicks, and teenager
 * entrance clicks, back to the model through an AspectJ hook. Setters and field-change handlers
 * only OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * and touches only the views they select. Bits 0x1 to 0x40 follow local field ids 0 to 6, 0x80
 * marks a new view model and 0x100 a full refresh.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import aop.binding.click.closure.BannerClickClosure;
import aop.binding.click.closure.TeenagerEntranceClickClosure;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.duowan.sydedex.BR;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fills in the abstract top-bar binding: it keeps the dirty bits, registers the model's fields and
 * owns the two reusable click listeners.
 */
public class ItemIndexTopBarBindingImpl extends ItemIndexTopBarBinding  {

    /**
     * Both tables are null: no included layouts and no extra id lookup for mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Taken from bindings[1]. Its visibility follows bannerLayoutVisible; containerLayout is a
     * different view, bindings[0].
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first pass that has a model, then kept and re-pointed with setValue on later
     * passes.
     */
    public OnClickListenerImpl mViewModelGotoTeenagerModeAndroidViewViewOnClickListener;
    /**
     * Shared by bannerImage and titleText, with the same lazy creation and reuse as the teenager
     * listener.
     */
    public OnClickListenerImpl1 mViewModelBannerClickViewAndroidViewViewOnClickListener1;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x100; access is
     * guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemIndexTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six bound views, at indices 0 to 5 of the array used by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemIndexTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6 in onFieldChange. Array slots: 3
        // banner image, 0 container, 4 red dot, 2 title, 5 teenager entrance image.
        super(bindingComponent, root, 7
            , (com.yy.mobile.image.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.yy.mobile.ui.widget.MarqueeTextView) bindings[2]
            , (com.yy.mobile.image.CircleImageView) bindings[5]
            );
        this.bannerImage.setTag(null);
        this.containerLayout.setTag(null);
        this.redDot.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.teenagerEntranceImage.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first pass, which reads every field and attaches the listeners if a model
        // is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces a full pass because every mask in executeBindings (0x181 to
                // 0x1c0) contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel ViewModel) {
        // The model is stored before the flag, so a pass that sees 0x80 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new model re-reads all seven fields, re-registers them
            // and rebinds both listeners.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 bannerLayoutVisible, 1
        // bannerImgUrl, 2 redDotVisible, 3 teenagerEntrance, 4 title, 5 titleBgDrawable, 6
        // titleTextColor. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onBannerLayoutVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBannerImgUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRedDotVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTeenagerEntranceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleBgDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onTitleTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onBannerLayoutVisibleChanged(androidx.databinding.ObservableBoolean ViewModelBannerLayoutVisible, int fieldId) {
        // Only a whole-field change (BR._all) marks the binding dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x181 masks, so the pass recomputes mboundView0's
                    // visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerImgUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x182 blocks, which reload the banner image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRedDotVisibleChanged(androidx.databinding.ObservableBoolean ViewModelRedDotVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x184 blocks: red dot visibility only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTeenagerEntranceChanged(androidx.databinding.ObservableBoolean ViewModelTeenagerEntrance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 changes the teenager image's visibility only. Its listener is not
                    // rebound, since listeners depend on 0x180.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the 0x190 blocks, which rewrite the title text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBgDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTitleBgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the 0x1a0 blocks, which set the title background.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 selects the 0x1c0 blocks, which set the title text color.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so changes arriving mid-pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBannerLayoutVisibleViewGONEViewVISI = 0;
        java.lang.String viewModelBannerImgUrl = null;
        int viewModelRedDotVisibleViewGONEViewVISI = 0;
        // The model is read once so the whole pass works on one consistent model.
        com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGotoTeenagerMode = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelTitleBgDrawable = null;
        OnClickListenerImpl1 viewModelBannerClickView = null;
        int viewModelTitleTextColor = 0;
        int viewModelTeenagerEntranceViewVISIViewGONE = 0;

        // 0x1ff covers every input bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // read viewModel.bannerLayoutVisible
            androidx.databinding.ObservableBoolean viewModelBannerLayoutVisible = null;
            // read viewModel.bannerLayoutVisible.get()
            boolean viewModelBannerLayoutVisibleGet = false;
            // read viewModel.bannerImgUrl
            androidx.databinding.ObservableField<java.lang.String> viewModelBannerImgUrl_1 = null;
            // read viewModel.redDotVisible
            androidx.databinding.ObservableBoolean viewModelRedDotVisible = null;
            // read viewModel.redDotVisible.get()
            boolean viewModelRedDotVisibleGet = false;
            // read viewModel.teenagerEntrance
            androidx.databinding.ObservableBoolean viewModelTeenagerEntrance_1 = null;
            // read viewModel.teenagerEntrance.get()
            boolean viewModelTeenagerEntranceGet = false;
            // read viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle_1 = null;
            // read viewModel.titleBgDrawable
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTitleBgDrawable_1 = null;
            // read viewModel.titleTextColor
            androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleTextColor_1 = null;

            // 0x181 is the banner-visibility bit plus the new-model and full-refresh bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null ? viewModel.bannerLayoutVisible : null
                    viewModelBannerLayoutVisible = ((viewModel != null) ? viewModel.getBannerLayoutVisible() : null);

                    // Ties local id 0 to whichever field is current, so later changes arrive as
                    // case 0 of onFieldChange.
                    updateRegistration(0, viewModelBannerLayoutVisible);

                    // A null model or field leaves the value false. Example: setViewModel(null)
                    // makes mboundView0 GONE.
                    if (viewModelBannerLayoutVisible != null) {
                        // read viewModel.bannerLayoutVisible.get()
                        viewModelBannerLayoutVisibleGet = viewModelBannerLayoutVisible.get();
                    }
                // The 0x400 and 0x200 bits are set only on the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBannerLayoutVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.bannerLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBannerLayoutVisibleViewGONEViewVISI = ((viewModelBannerLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 selects the banner URL, which stays null when the model or its field is null.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null ? viewModel.bannerImgUrl : null
                    viewModelBannerImgUrl_1 = ((viewModel != null) ? viewModel.getBannerImgUrl() : null);

                    updateRegistration(1, viewModelBannerImgUrl_1);

                    if (viewModelBannerImgUrl_1 != null) {
                        // read viewModel.bannerImgUrl.get()
                        viewModelBannerImgUrl = viewModelBannerImgUrl_1.get();
                    }
            }
            // 0x184 selects the red dot; false or null hides it with GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null ? viewModel.redDotVisible : null
                    viewModelRedDotVisible = ((viewModel != null) ? viewModel.getRedDotVisible() : null);

                    updateRegistration(2, viewModelRedDotVisible);

                    if (viewModelRedDotVisible != null) {
                        // read viewModel.redDotVisible.get()
                        viewModelRedDotVisibleGet = viewModelRedDotVisible.get();
                    }
                // The 0x4000 and 0x2000 bits stay on the local copy, like the banner ones.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelRedDotVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.redDotVisible.get() ? View.VISIBLE : View.GONE
                    viewModelRedDotVisibleViewGONEViewVISI = ((viewModelRedDotVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are built or re-pointed only when a model exists. With a null model both
            // locals stay null, and the 0x180 apply step clears the click listeners on all three
            // views.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {

                    // click listeners are created once and rebound to the current viewModel
                    if (mViewModelGotoTeenagerModeAndroidViewViewOnClickListener == null) {
                        mViewModelGotoTeenagerModeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null model, so a view keeps one
                    // listener object whose value now points at the new model.
                    viewModelGotoTeenagerMode = mViewModelGotoTeenagerModeAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelBannerClickViewAndroidViewViewOnClickListener1 == null) {
                        mViewModelBannerClickViewAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                    }
                    viewModelBannerClickView = mViewModelBannerClickViewAndroidViewViewOnClickListener1.setValue(viewModel);
            }
            // 0x188 selects the teenager entrance flag; true gives VISIBLE, false or null gives
            // GONE.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null ? viewModel.teenagerEntrance : null
                    viewModelTeenagerEntrance_1 = ((viewModel != null) ? viewModel.getTeenagerEntrance() : null);

                    updateRegistration(3, viewModelTeenagerEntrance_1);

                    if (viewModelTeenagerEntrance_1 != null) {
                        // read viewModel.teenagerEntrance.get()
                        viewModelTeenagerEntranceGet = viewModelTeenagerEntrance_1.get();
                    }
                // The 0x1000 and 0x800 bits are also kept only on the local copy.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelTeenagerEntranceGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.teenagerEntrance.get() ? View.VISIBLE : View.GONE
                    viewModelTeenagerEntranceViewVISIViewGONE = ((viewModelTeenagerEntranceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x190 selects the title string; a null model or field yields null text.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle_1 = ((viewModel != null) ? viewModel.getTitle() : null);

                    updateRegistration(4, viewModelTitle_1);

                    if (viewModelTitle_1 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitle_1.get();
                    }
            }
            // 0x1a0 selects the title background drawable, null when the model or field is absent.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null ? viewModel.titleBgDrawable : null
                    viewModelTitleBgDrawable_1 = ((viewModel != null) ? viewModel.getTitleBgDrawable() : null);

                    updateRegistration(5, viewModelTitleBgDrawable_1);

                    if (viewModelTitleBgDrawable_1 != null) {
                        // read viewModel.titleBgDrawable.get()
                        viewModelTitleBgDrawable = viewModelTitleBgDrawable_1.get();
                    }
            }
            // 0x1c0 selects the title color.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel != null ? viewModel.titleTextColor : null
                    viewModelTitleTextColor_1 = ((viewModel != null) ? viewModel.getTitleTextColor() : null);

                    updateRegistration(6, viewModelTitleTextColor_1);

                    // read viewModel.titleTextColor.get()
                    viewModelTitleTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextColor_1 != null ? viewModelTitleTextColor_1.get() : null);
            }
        }
        // The banner listener goes on both bannerImage and titleText, so a tap on either reaches
        // onClickBannerView.
        if ((dirtyFlags & 0x180L) != 0) {

            this.bannerImage.setOnClickListener(viewModelBannerClickView);
            this.titleText.setOnClickListener(viewModelBannerClickView);
            this.teenagerEntranceImage.setOnClickListener(viewModelGotoTeenagerMode);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the URL string, which is null whenever the model or its field is null.
            com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModelKt.loadBannerImgUrl(this.bannerImage, viewModelBannerImgUrl);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.redDot.setVisibility(viewModelRedDotVisibleViewGONEViewVISI);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Background, text and color all target titleText but use separate masks (0x1a0,
            // 0x190, 0x1c0). A change to one field leaves the other two untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelTitleBgDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Receives 0 when the color field or model is null (see the safeUnbox above).
            this.titleText.setTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView0, not containerLayout, is what bannerLayoutVisible shows or hides.
            this.mboundView0.setVisibility(viewModelBannerLayoutVisibleViewGONEViewVISI);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Same 0x188 mask as the teenager entrance read, so the value was computed in this
            // pass.
            this.teenagerEntranceImage.setVisibility(viewModelTeenagerEntranceViewVISIViewGONE);
        }
    }

    /**
     * Click listener for the teenager entrance image. It holds the current model in value and
     * sends each click through ClickEventHook instead of calling the model directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Built once per class in the static initializer and shared by every click's join point.
         */
        public static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart = null;
        /**
         * Set by setValue on each pass that has a model; bindingOnClick dereferences it.
         */
        public com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel value;

        static {
            initStaticParts();
        }

        public static void initStaticParts() {
            // The Factory describes this listener class so the static part can name its onClick
            // method.
            Factory factory = new Factory("ItemIndexTopBarBindingImpl.java", ItemIndexTopBarBindingImpl.OnClickListenerImpl.class);
            // Describes execution of onClick(View) returning void; makeJP pairs it with each
            // click's target and argument.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.ItemIndexTopBarBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 407);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
            // aspectOf returns the aspect instance that receives the click.
            ClickEventHook hook = ClickEventHook.aspectOf();
            // Argument order is listener, view, join point, the same order bindingOnClick takes
            // its parameters.
            Object[] closureArgs = {this, arg0, joinPoint};
            // Passes the view and the linked closure to clickFilterHook; whether and when the
            // model is called is decided there.
            hook.clickFilterHook(arg0, new TeenagerEntranceClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        }

        public OnClickListenerImpl setValue(com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel value) {
            this.value = value;
            // Returns null for a null model so a caller attaches no listener; otherwise the same
            // instance is returned for reuse.
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the model's onClickTeenagerEntrance. value must be non-null when
         * this runs.
         */
        public static final void bindingOnClick(OnClickListenerImpl paramThis, android.view.View arg0, JoinPoint joinPoint) {
            paramThis.value.onClickTeenagerEntrance(arg0);
        }
    }
    /**
     * Click listener for the banner image and title. It works like OnClickListenerImpl but routes
     * through BannerClickClosure.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart = null;
        public com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel value;

        static {
            initStaticParts();
        }

        public static void initStaticParts() {
            // The Factory describes this class so the static part names its own onClick method.
            Factory factory = new Factory("ItemIndexTopBarBindingImpl.java", ItemIndexTopBarBindingImpl.OnClickListenerImpl1.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.ItemIndexTopBarBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 418);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // the click runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] closureArgs = {this, arg0, joinPoint};
            // Hands the view and the banner closure, built from listener, view and join point, to
            // the same hook.
            hook.clickFilterHook(arg0, new BannerClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        }

        public OnClickListenerImpl1 setValue(com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel value) {
            this.value = value;
            // Null model gives null, so no listener is attached; otherwise the same instance is
            // reused.
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the model's onClickBannerView, so value must be non-null when it
         * runs.
         */
        public static final void bindingOnClick(OnClickListenerImpl1 paramThis, android.view.View arg0, JoinPoint joinPoint) {
            paramThis.value.onClickBannerView(arg0);
        }
    }
}
