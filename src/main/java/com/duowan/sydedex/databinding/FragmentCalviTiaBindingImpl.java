/*
 * Keeps the pay-chat fragment's views in step with a CalviTiaViewModel. setViewModel and the four
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the view-model values whose bits are set,
 * re-registers their observables and writes the results into the views. The two nested listener
 * classes are created lazily and reused across rebinds. They pass clicks on closeView and payText
 * to ClickEventHook.clickFilterHook, each wrapped in a closure object.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import aop.click.binding.closure.CloseDialogClickClosure;
import aop.click.binding.closure.SendGiftClickClosure;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel;
import com.duowan.sydedex.BR;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Binds a CalviTiaViewModel to the pay-chat fragment views. The bits in mDirtyFlags are 0x1 toLogo,
 * 0x2 playArrowCount, 0x4 giftLogo, 0x8 giftAmountTotal, 0x10 the view model itself and 0x20 full
 * invalidation. Each view update is guarded by its own field bit plus 0x10 and 0x20. For example,
 * the avatar uses 0x31 = 0x1 | 0x10 | 0x20.
 */
public class FragmentCalviTiaBindingImpl extends FragmentCalviTiaBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids that carry no binding expression to slots 7 and 8 of the bindings array.
     * Those slots come after the root (slot 0) and the six tagged bound views (slots 1 to 6).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299072, 7);
        sViewsWithIds.put(2131299221, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 4 of the bindings array; it receives the getGiftAmountTotal text.
     */
    @NonNull
    public final android.widget.TextView giftAmountView;
    /**
     * Slot 5; its click listener is the CloseDialogClickListener chosen in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeView;
    // listeners
    @Nullable
    public com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.SendGiftClickListener sendGiftListener;
    /**
     * Both listener fields start null. They are created on the first executeBindings that sees a
     * non-null view model, then kept and pointed at each later view model.
     */
    @Nullable
    public com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.CloseDialogClickListener closeDialogListener;

    // outstanding 状态的标识
    public long mDirtyFlags = -1L;

    /**
     * Scans root into 9 slots: the root at index 0, the tagged views at 1 to 6, and the two
     * id-only views from sViewsWithIds at 7 and 8. The array then goes to the other constructor.
     */
    public FragmentCalviTiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCalviTiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.yy.mobile.image.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that the layout put on the bound views; mapBindings has already
        // read them.
        this.giftAnimation.setTag(null);
        this.avatarImage.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftAmountView = (android.widget.TextView) bindings[4];
        this.giftAmountView.setTag(null);
        this.closeView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.closeView.setTag(null);
        this.payText.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed, because every mask tested in executeBindings includes it,
                // so this one bit rewrites all views. Overwriting any pending bits is enough,
                // because 0x20 already covers them.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setViewModel notifies; any other id is ignored and the caller
        // gets false.
        if (17 == variableId) {
            setViewModel((com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel ViewModel) {
        // The field is written outside the lock; the 0x10 bit set next is what makes
        // executeBindings read it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 toLogo, 1
        // playArrowCount, 2 giftLogo, 3 giftAmountTotal. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onToLogoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPlayArrowCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onGiftLogoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGiftAmountTotalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onToLogoChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only a whole-object change marks the bit, which is what ObservableField.set sends as
        // BR._all. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayArrowCountChanged(androidx.databinding.ObservableField<java.lang.Integer> field, int fieldId) {
        // Same rule as onToLogoChanged, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGiftLogoChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGiftAmountTotalChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written then sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toLogoViewModelGet = null;
        java.lang.String giftLogoViewModelGet = null;
        int playArrowCountViewModelPlayArrowCountGetZero = 0;
        com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.SendGiftClickListener viewModelSendGiftViewModel = null;
        com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.CloseDialogClickListener viewModelCloseDialogViewModel = null;
        // Read once, so every block below works from the same view model even if setViewModel runs
        // meanwhile.
        com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel viewModel = mViewModel;
        java.lang.String giftAmountTotalViewModelGetGiftAmountTotalGet = null;
        java.lang.Integer playArrowCountViewModelPlayArrowCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToLogoGetToLogoInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> giftAmountTotalViewModelGetGiftAmountTotalInt0 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPlayArrowCountGetPlayArrowCountInt1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetGiftLogoInt2 = null;

        // Example: if only toLogo changed, dirtyFlags is 0x1. 0x31 & 0x1 is nonzero, so this block
        // and the avatar update run. Masks 0x30, 0x32, 0x34 and 0x38 each give zero, so their
        // views are left alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getToLogo()
                    viewModelToLogoGetToLogoInt0 = viewModel.getToLogo();
                }
                // Re-registers slot 0 even with null. The binding then listens to whichever
                // ObservableField the current view model returns and drops any earlier one.
                updateRegistration(0, viewModelToLogoGetToLogoInt0);


                if (viewModelToLogoGetToLogoInt0 != null) {
                    // read viewModel.getToLogo().get()
                    toLogoViewModelGet = viewModelToLogoGetToLogoInt0.get();
                }
        }
        // The listeners depend only on the view model, so only 0x10 or 0x20 rebuilds them. With a
        // null view model both locals stay null, and the click listeners are cleared below.
        if ((dirtyFlags & 0x30L) != 0) {



                // Each listener object is created once and then reused; setViewModel returns that
                // same object for a non-null model.
                if (viewModel != null) {
                    // read viewModel::sendGift
                    viewModelSendGiftViewModel = (((sendGiftListener == null) ? (sendGiftListener = new com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.SendGiftClickListener()) : sendGiftListener).setViewModel(viewModel));
                    // read viewModel::closeDialog
                    viewModelCloseDialogViewModel = (((closeDialogListener == null) ? (closeDialogListener = new com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.CloseDialogClickListener()) : closeDialogListener).setViewModel(viewModel));
                }
        }
        // If only the avatar changed, this block is skipped and giftAnimation is not replayed.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPlayArrowCount()
                    viewModelPlayArrowCountGetPlayArrowCountInt1 = viewModel.getPlayArrowCount();
                }
                updateRegistration(1, viewModelPlayArrowCountGetPlayArrowCountInt1);


                // A missing field or a null Integer becomes 0 through safeUnbox, so playChatArrow
                // always gets an int.
                if (viewModelPlayArrowCountGetPlayArrowCountInt1 != null) {
                    // read viewModel.getPlayArrowCount().get()
                    playArrowCountViewModelPlayArrowCountGet = viewModelPlayArrowCountGetPlayArrowCountInt1.get();
                }


                // read safeUnbox(viewModel.getPlayArrowCount().get())
                playArrowCountViewModelPlayArrowCountGetZero = androidx.databinding.ViewDataBinding.safeUnbox(playArrowCountViewModelPlayArrowCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getGiftLogo()
                    viewModelGetGiftLogoInt2 = viewModel.getGiftLogo();
                }
                updateRegistration(2, viewModelGetGiftLogoInt2);


                if (viewModelGetGiftLogoInt2 != null) {
                    // read viewModel.getGiftLogo().get()
                    giftLogoViewModelGet = viewModelGetGiftLogoInt2.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getGiftAmountTotal()
                    giftAmountTotalViewModelGetGiftAmountTotalInt0 = viewModel.getGiftAmountTotal();
                }
                updateRegistration(3, giftAmountTotalViewModelGetGiftAmountTotalInt0);


                if (giftAmountTotalViewModelGetGiftAmountTotalInt0 != null) {
                    // read viewModel.getGiftAmountTotal().get()
                    giftAmountTotalViewModelGetGiftAmountTotalGet = giftAmountTotalViewModelGetGiftAmountTotalInt0.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Each write below uses the same mask as the block that computed its value, so a view
            // is written only when its input was read again.
            com.yy.mobile.ui.im.chat.calvitia.CalviTiaBidingKt.playChatArrow(this.giftAnimation, playArrowCountViewModelPlayArrowCountGetZero);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // toLogoViewModelGet is null when the view model or its field is null; loadChatHeadUrl
            // receives it unchanged.
            com.yy.mobile.ui.im.chat.calvitia.CalviTiaBidingKt.loadChatHeadUrl(this.avatarImage, toLogoViewModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The gift logo value is loaded into closeIcon.
            com.yy.mobile.ui.im.chat.calvitia.CalviTiaBidingKt.loadChatGiftUrl(this.closeIcon, giftLogoViewModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setText receives null when there is no total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftAmountView, giftAmountTotalViewModelGetGiftAmountTotalGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both listeners are set together; passing null removes an earlier listener once the
            // view model is gone.
            this.closeView.setOnClickListener(viewModelCloseDialogViewModel);
            this.payText.setOnClickListener(viewModelSendGiftViewModel);
        }
    }
    /**
     * Forwards clicks to CalviTiaViewModel.closeDialog through ClickEventHook. executeBindings
     * calls setViewModel only with a non-null model, so value is set whenever this listener is
     * attached.
     */
    public static class CloseDialogClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model from executeBindings until a click; it is replaced on each bind
         * that has a non-null model.
         */
        public CalviTiaViewModel value;
        /**
         * Returns null for a null model so the caller attaches no listener; otherwise it returns
         * this, ready for setOnClickListener.
         */
        public CloseDialogClickListener setViewModel(CalviTiaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public static final void closeDialogOnClick(com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.CloseDialogClickListener CloseDialogClickListener, View param0, JoinPoint joinPoint) {
            // Calls closeDialog on the stored view model with the clicked view; value must be
            // non-null here.
            CloseDialogClickListener.value.closeDialog(param0);
        }
        /**
         * Static descriptor of the onClick execution, filled in by preClinit while the class
         * initializes.
         */
        public static JoinPoint.StaticPart joinPoint = null;
        // must run after the field initializer above
        static {
            preClinit();
        }
        public static void preClinit(){
            Factory JoinPointFactory = new Factory("FragmentCalviTiaBindingImpl.java",com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.CloseDialogClickListener.class);
            // Builds the static join point once per class: a method-execution signature for
            // onClick, taking one View named arg0 and returning void.
            joinPoint =JoinPointFactory.makeSJP("method-execution",JoinPointFactory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"),292);
        }

        @Override
        public void onClick(final android.view.View arg0) {
            // A fresh join point for each click ties the static descriptor to this listener and
            // the clicked view.
            org.aspectj.lang.JoinPoint joinPoint =Factory.makeJP(CloseDialogClickListener.joinPoint,this,this,arg0);
            ClickEventHook aspect = ClickEventHook.aspectOf();
            // The closure gets the listener, the view and the join point in the same order that
            // closeDialogOnClick takes them.
            Object[] thisArgs=new Object[]{this,arg0,joinPoint};
            // The click goes to ClickEventHook.clickFilterHook instead of straight to the view
            // model.
            aspect.clickFilterHook(arg0, new CloseDialogClickClosure(thisArgs).linkClosureAndJoinPoint(69648));
        }

    }
    /**
     * Forwards clicks to CalviTiaViewModel.sendGift through ClickEventHook, with the same rules as
     * CloseDialogClickListener.
     */
    public static class SendGiftClickListener implements android.view.View.OnClickListener{
        /**
         * Same role as CloseDialogClickListener.value, for sendGift.
         */
        public CalviTiaViewModel value;
        /**
         * Returns null for a null model, otherwise this.
         */
        public SendGiftClickListener setViewModel(CalviTiaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public static final void sendGiftOnClick(com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.SendGiftClickListener SendGiftClickListener, View param0, JoinPoint joinPoint) {
            // Calls sendGift on the stored view model with the clicked view; value must be
            // non-null here.
            SendGiftClickListener.value.sendGift(param0);
        }
        /**
         * Filled in by preClinit during class initialization, as in CloseDialogClickListener.
         */
        public static JoinPoint.StaticPart joinPoint = null;
        // must run after the field initializer above
        static {
            preClinit();
        }
        public static void preClinit(){
            Factory JoinPointFactory = new Factory("FragmentCalviTiaBindingImpl.java",com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl.SendGiftClickListener.class);
            // Same signature shape as the close listener: onClick(View arg0) returning void.
            joinPoint =JoinPointFactory.makeSJP("method-execution",JoinPointFactory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"),281);
        }

        @Override
        public void onClick(final android.view.View arg0) {
            // A new join point for each click, bound to this listener and the clicked view.
            org.aspectj.lang.JoinPoint joinPoint =Factory.makeJP(SendGiftClickListener.joinPoint,this,this,arg0);
            ClickEventHook aspect = ClickEventHook.aspectOf();
            Object[] thisArgs=new Object[]{this,arg0,joinPoint};
            // Passes the listener, view and join point, wrapped in a SendGiftClickClosure, to
            // ClickEventHook.clickFilterHook.
            aspect.clickFilterHook(arg0, new SendGiftClickClosure(thisArgs).linkClosureAndJoinPoint(69648));
        }

    }
}
