/*
 * Keeps the user-info form's views in step with a SupplyMoreUserInfoViewModel and sends its clicks
 * and text edits back to it. Bits in dirtyFlags record what changed: bits 0x1 to 0x200 are the ten
 * observable slots, 0x400 is a view-model swap and 0x800 is a full invalidation. setViewModel,
 * onFieldChange and invalidateAll only set bits and ask for a rebind. executeBindings then takes
 * and clears the bits, re-reads and re-registers each affected observable, and pushes the values
 * into the views. Clicks arrive either through three cached listener classes that pass through
 * ClickEventHook, or through three numbered callbacks that land in _internalCallbackOnClick.
 */
package com.duowan.sydedex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import core.hooks.binding.aspects.BirthdayClickClosure;
import core.hooks.binding.aspects.CodeInverseListener;
import core.hooks.binding.aspects.NameInverseListener;
import core.hooks.binding.aspects.PortraitClickClosure;
import core.hooks.binding.aspects.SubmitClickClosure;

import com.duowan.sydedex.R;
import com.duowan.sydedex.BR;
import com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel;
import com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModelKt;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;

/**
 * Implementing the numbered callback Listener lets each generated OnClickListener built in the
 * constructor report back to _internalCallbackOnClick with its own id.
 */
public class ActivitySupplyMoreUserinfoBindingImpl extends ActivitySupplyMoreUserinfoBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers gv_form1 at index 12 of the bindings array so mapBindings fills that slot,
        // which the constructor then passes on as the ninth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gv_form1, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicks on this image run numbered callback 3, which asks the view model for a random user
     * name.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    /**
     * Numbered callback 2 on subLabelText; together with mCallback34 and mCallback32 these are
     * created once in the constructor and attached only when the 0x800 bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    /**
     * Each of the three listener fields is created on the first bind that has a view model and is
     * then reused, with only its value replaced on later binds.
     */
    public BirthdayClickListener birthdayClickListener;
    public PortraitClickListener portraitClickListener;
    public SubmitClickListener submitClickListener;
    /**
     * Attached to nicknameInput as a text watcher so that typing is reported back to the binding.
     */
    public androidx.databinding.InverseBindingListener codeInverseListener = new CodeInverseListener(this);
    public androidx.databinding.InverseBindingListener nameInverseListener = new NameInverseListener(this);
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x800 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public ActivitySupplyMoreUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects 13 views into an array by index; the
        // second constructor takes them from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySupplyMoreUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable slots to track, matching slots 0 to 9 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.yy.mobile.image.CircleImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.yy.mobile.image.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find the views.
        this.labelText.setTag(null);
        this.subLabelText.setTag(null);
        this.hintText.setTag(null);
        this.nicknameInput.setTag(null);
        this.signatureInput.setTag(null);
        this.avatarImage.setTag(null);
        this.svgaBadgeView.setTag(null);
        this.secondAvatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.birthdayText.setTag(null);
        this.regionText.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings attaches listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 on its own is enough for a full refresh, because every mask in
                // executeBindings includes 0x800 (0xc00 contains it).
                dirtyFlags = 0x800L;
        }
        // Only schedules a bind; the views are not updated until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a slot, a view-model swap or a full invalidation, counts as
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this layout accepts, so any other id leaves everything
        // unchanged and returns false.
        if (17 == variableId) {
            setViewModel((com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel ViewModel) {
        // The field is assigned before the 0x400 bit is set, so a bind that sees the bit always
        // reads the new view model, including a null one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Reports the change under the same id that setVariable accepts, so observers of this
        // binding see the new view model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 6 (sex) arrives here and sets bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onFirstUploadImageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowNameErrorBoxChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onShowCodeErrorBoxChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onHeadUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCoolPlayCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onBirthdayDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onShowBirthDayErrorBoxChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    public final boolean onFirstUploadImageChanged(androidx.databinding.ObservableBoolean FirstUploadImage, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowNameErrorBoxChanged(androidx.databinding.ObservableInt ShowNameErrorBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowCodeErrorBoxChanged(androidx.databinding.ObservableInt ShowCodeErrorBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field handlers are not in slot order; this one covers slot 7 and sets 0x80, while slot 4
     * (coolPlayCount) sets 0x10 in the next method.
     */
    public final boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoolPlayCountChanged(androidx.databinding.ObservableInt CoolPlayCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBirthdayDescChanged(androidx.databinding.ObservableField<java.lang.String> BirthdayDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSexChanged(androidx.databinding.ObservableInt Sex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeadUrlChanged(androidx.databinding.ObservableField<java.lang.String> HeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBirthDayErrorBoxChanged(androidx.databinding.ObservableInt ShowBirthDayErrorBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied into a local and the field is cleared under the lock, so a change
        // arriving during this bind sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel call from another thread
        // cannot swap it in the middle of this bind.
        SupplyMoreUserInfoViewModel viewModel = mViewModel;
        boolean firstUploadImageGet = false;
        int showNameErrorBoxGet = 0;
        int showCodeErrorBoxGet = 0;
        java.lang.String birthdayDescGet = null;
        boolean showUploadHint = false;
        boolean headUrlIsEmpty = false;
        BirthdayClickListener androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener = null;
        java.lang.String headUrlGet = null;
        java.lang.String userNameGet = null;
        SubmitClickListener androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener = null;
        int sexGet = 0;
        int coolPlayCountGet = 0;
        PortraitClickListener androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener = null;
        java.lang.String codeGet = null;
        int showBirthDayErrorBoxGet = 0;
        int uploadHintVisibility = 0;
        ObservableBoolean viewModelFirstUploadImage = null;
        ObservableInt viewModelShowNameErrorBox = null;
        ObservableInt viewModelShowCodeErrorBox = null;
        ObservableField<String> viewModelHeadUrl = null;
        ObservableInt viewModelCoolPlayCount = null;
        ObservableField<String> viewModelBirthdayDesc = null;
        ObservableInt viewModelSex = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelCode = null;
        ObservableInt viewModelShowBirthDayErrorBox = null;

        // 0xfff covers the ten slot bits plus 0x400 and 0x800; the higher bits 0x4000 and 0x8000
        // are only set inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc09 is firstUploadImage (0x1), headUrl (0x8), a view-model swap or a full
            // invalidation, which are all the inputs of the upload-hint visibility.
            if ((dirtyFlags & 0xc09L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstUploadImage
                        viewModelFirstUploadImage = viewModel.getFirstUploadImage();
                    }
                    // updateRegistration makes slot 0 listen to the current observable and stop
                    // listening to the previous one, so a swapped view model's old fields no
                    // longer trigger rebinds; a null observable leaves the slot unregistered.
                    updateRegistration(0, viewModelFirstUploadImage);

                if (viewModelFirstUploadImage != null) {
                    // read viewModel.firstUploadImage.get()
                    firstUploadImageGet = viewModelFirstUploadImage.get();
                }
            // The result of the condition is stored as a local bit: 0x8000 when firstUploadImage
            // is true, 0x4000 otherwise, so headUrl is checked for emptiness only in the first
            // case.
            if((dirtyFlags & 0xc09L) != 0) {
                if(firstUploadImageGet) {
                        {
                        dirtyFlags |= 0x8000L;
                    }
                }
                else {
                        {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showNameErrorBox
                        viewModelShowNameErrorBox = viewModel.getShowNameErrorBox();
                    }
                    updateRegistration(1, viewModelShowNameErrorBox);

                if (viewModelShowNameErrorBox != null) {
                    // read viewModel.showNameErrorBox.get()
                    showNameErrorBoxGet = viewModelShowNameErrorBox.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showCodeErrorBox
                        viewModelShowCodeErrorBox = viewModel.getShowCodeErrorBox();
                    }
                    updateRegistration(2, viewModelShowCodeErrorBox);

                if (viewModelShowCodeErrorBox != null) {
                    // read viewModel.showCodeErrorBox.get()
                    showCodeErrorBoxGet = viewModelShowCodeErrorBox.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.getHeadUrl();
                    }
                    updateRegistration(3, viewModelHeadUrl);

                if (viewModelHeadUrl != null) {
                    // read viewModel.headUrl.get()
                    headUrlGet = viewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0xc00L) != 0) {



                // With a null view model the three listener locals stay null, and the later
                // setOnClickListener calls remove any click handling.
                if(viewModel != null) {
                    // read viewModel::showBirthdayDialog
                    androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener = birthdayClickListener;
                    if (androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener == null) {
                        androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener = new BirthdayClickListener();
                        birthdayClickListener = androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener;
                    }
                    // setValue returns the listener itself when given a non-null model, so the
                    // cached instance is reused and only its target changes.
                    androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener = androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener.setValue(viewModel);

                    // read viewModel::addPortrait
                    androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener = portraitClickListener;
                    if (androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener == null) {
                        androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener = new PortraitClickListener();
                        portraitClickListener = androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener;
                    }
                    androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener = androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener.setValue(viewModel);

                    // read viewModel::submit
                    androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener = submitClickListener;
                    if (androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener == null) {
                        androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener = new SubmitClickListener();
                        submitClickListener = androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener;
                    }
                    androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener = androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coolPlayCount
                        viewModelCoolPlayCount = viewModel.getCoolPlayCount();
                    }
                    updateRegistration(4, viewModelCoolPlayCount);

                if (viewModelCoolPlayCount != null) {
                    // read viewModel.coolPlayCount.get()
                    coolPlayCountGet = viewModelCoolPlayCount.get();
                }
            }
            // 0xd60 combines birthdayDesc (0x20), sex (0x40) and userName (0x100) with 0xc00,
            // because the submit label's background depends on all three together.
            if ((dirtyFlags & 0xd60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.birthdayDesc
                        viewModelBirthdayDesc = viewModel.getBirthdayDesc();
                        // read viewModel.sex
                        viewModelSex = viewModel.getSex();
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Slots 5, 6 and 8 are registered together, so a change in any one of them
                    // re-reads all three values.
                    updateRegistration(5, viewModelBirthdayDesc);
                    updateRegistration(6, viewModelSex);
                    updateRegistration(8, viewModelUserName);

                if (viewModelBirthdayDesc != null) {
                    // read viewModel.birthdayDesc.get()
                    birthdayDescGet = viewModelBirthdayDesc.get();
                }
                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    sexGet = viewModelSex.get();
                }
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    userNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(7, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    codeGet = viewModelCode.get();
                }
            }
            // 0xe00 is showBirthDayErrorBox (0x200) together with 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showBirthDayErrorBox
                        viewModelShowBirthDayErrorBox = viewModel.getShowBirthDayErrorBox();
                    }
                    updateRegistration(9, viewModelShowBirthDayErrorBox);

                if (viewModelShowBirthDayErrorBox != null) {
                    // read viewModel.showBirthDayErrorBox.get()
                    showBirthDayErrorBoxGet = viewModelShowBirthDayErrorBox.get();
                }
            }
        }
        // Runs only when firstUploadImage was true; headUrl is read again and registered again on
        // slot 3 so that its emptiness can be tested.
        if ((dirtyFlags & 0x8000L) != 0) {
            if(viewModel != null) {
                // read viewModel.headUrl
                viewModelHeadUrl = viewModel.getHeadUrl();
            }
            updateRegistration(3, viewModelHeadUrl);

            if (viewModelHeadUrl != null) {
                // read viewModel.headUrl.get()
                headUrlGet = viewModelHeadUrl.get();
            }
            // read TextUtils.isEmpty(viewModel.headUrl.get())
            headUrlIsEmpty = TextUtils.isEmpty(headUrlGet);
        }
        if ((dirtyFlags & 0xc09L) != 0) {

                // read (viewModel.firstUploadImage.get()) ? (TextUtils.isEmpty(viewModel.headUrl.get())) : (false)
                showUploadHint = ((firstUploadImageGet) ? (headUrlIsEmpty) : (false));
            if ((dirtyFlags & 0xc09L) != 0) {
                dirtyFlags |= showUploadHint ? 0x2000L : 0x1000L;
            }
                // read (showUploadHint) ? (View.VISIBLE) : (View.GONE)
                uploadHintVisibility = ((showUploadHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are reattached on every view-model swap or full invalidation, and are set to
        // null when there is no view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            // labelText submits the form, avatarImage adds a portrait and birthdayText opens the
            // birthday dialog.
            this.labelText.setOnClickListener(androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerSubmitClickListener);
            this.avatarImage.setOnClickListener(androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerPortraitClickListener);
            this.birthdayText.setOnClickListener(androidViewViewOnClickAndroidDatabindingAdapterOnClickListenerBirthdayClickListener);
        }
        // Uses the same values and mask as the read block above, so the label background is
        // updated whenever sex, name or birthday changes.
        if ((dirtyFlags & 0xd60L) != 0) {

            SupplyMoreUserInfoViewModelKt.setLoginBtnBg(this.labelText, sexGet, userNameGet, birthdayDescGet);
        }
        // 0x800 is set only by invalidateAll, so the numbered callbacks and text watchers are
        // attached when the whole binding is invalidated, not when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.subLabelText.setOnClickListener(mCallback33);
            this.hintText.setOnClickListener(mCallback32);
            // The three null callbacks leave only the inverse listener, which is notified after
            // nicknameInput's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
            // signatureInput works the same way, reporting its edits through nameInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signatureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            this.mboundView8.setOnClickListener(mCallback34);
        }
        // 0xc40 is sex (0x40) with 0xc00; both sex buttons get their background from the same
        // value.
        if ((dirtyFlags & 0xc40L) != 0) {

            SupplyMoreUserInfoViewModelKt.setSexBg(this.subLabelText, sexGet);
            SupplyMoreUserInfoViewModelKt.setSexBg(this.hintText, sexGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // which stops a value that was just typed from being written straight back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, codeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            SupplyMoreUserInfoViewModelKt.setInputBg(this.nicknameInput, showCodeErrorBoxGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            SupplyMoreUserInfoViewModelKt.setInputBg(this.signatureInput, showNameErrorBoxGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Bound to userName under 0xd00 (0x100 with 0xc00), the counterpart of the
            // nameInverseListener watcher on this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureInput, userNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Runs each time coolPlayCount changes or the view model is swapped, passing the
            // current count to playCool.
            SupplyMoreUserInfoViewModelKt.playCool(this.svgaBadgeView, coolPlayCountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The URL may be null when the view model or its headUrl observable is missing.
            SupplyMoreUserInfoViewModelKt.loadHeadUrl(this.secondAvatarImage, headUrlGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            SupplyMoreUserInfoViewModelKt.setInputBg(this.birthdayText, showBirthDayErrorBoxGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, birthdayDescGet);
        }
        if ((dirtyFlags & 0xc09L) != 0) {

            // Gets the visibility worked out from firstUploadImage and headUrl above; with no view
            // model both inputs default and the view is GONE.
            this.regionText.setVisibility(uploadHintVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel viewModel = mViewModel;



        // sourceId is the number given to each callback in the constructor: 1 is hintText, 2 is
        // subLabelText and 3 is mboundView8.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is bound does nothing.
                if (viewModelJavaLangObjectNull) {




                    // hintText selects sex value 1.
                    viewModel.changeSex(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // subLabelText selects sex value 0.
                    viewModel.changeSex(0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The image button on mboundView8 asks for a random user name.
                    viewModel.randomUserName();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class BirthdayClickListener implements android.view.View.OnClickListener{
        /**
         * The static join-point part is built once, when the class is initialised, and shared by
         * every click.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public SupplyMoreUserInfoViewModel value;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySupplyMoreUserinfoBindingImpl.java", BirthdayClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 612);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Each click creates a join point that holds this listener, itself again as the
            // target, and the clicked view.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, arg0, joinPoint};
            // The listener, the view and the join point are packed into a BirthdayClickClosure and
            // handed, together with the view, to ClickEventHook.clickFilterHook, rather than the
            // view model being called here.
            hook.clickFilterHook(arg0, new BirthdayClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Stores the target model; the return value is what the binding attaches to the view.
         */
        public BirthdayClickListener setValue(SupplyMoreUserInfoViewModel value) {
            this.value = value;
            // Returning null for a null model means the view ends up with no click listener,
            // rather than one whose value is null.
            return value == null ? null : this;
        }

        /**
         * Forwards the click to showBirthdayDialog on the stored model; value must be non-null
         * when this runs.
         */
        public static final void handleBirthdayClick(BirthdayClickListener listener, View arg0, JoinPoint joinPoint) {
            listener.value.showBirthdayDialog(arg0);
        }
    }
    /**
     * Same structure as BirthdayClickListener, but the click ends in addPortrait on the bound
     * model.
     */
    public static class PortraitClickListener implements android.view.View.OnClickListener{
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public SupplyMoreUserInfoViewModel value;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySupplyMoreUserinfoBindingImpl.java", PortraitClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 623);
        }

        @Override
        public void onClick(android.view.View arg0) {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, arg0, joinPoint};
            // Hands a PortraitClickClosure with the view to the same click hook.
            hook.clickFilterHook(arg0, new PortraitClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public PortraitClickListener setValue(SupplyMoreUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards to addPortrait on the stored model; value must be non-null when this runs.
         */
        public static final void handlePortraitClick(PortraitClickListener listener, View arg0, JoinPoint joinPoint) {
            listener.value.addPortrait(arg0);
        }
    }
    /**
     * Same structure again; clicks on labelText end in submit on the bound model.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public SupplyMoreUserInfoViewModel value;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySupplyMoreUserinfoBindingImpl.java", SubmitClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 634);
        }

        @Override
        public void onClick(android.view.View arg0) {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, arg0, joinPoint};
            // Hands a SubmitClickClosure with the view to the same click hook.
            hook.clickFilterHook(arg0, new SubmitClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        public SubmitClickListener setValue(SupplyMoreUserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public static final void handleSubmitClick(SubmitClickListener listener, View arg0, JoinPoint joinPoint) {
            // Forwards to submit on the stored model; value must be non-null when this runs.
            listener.value.submit(arg0);
        }
    }
}
