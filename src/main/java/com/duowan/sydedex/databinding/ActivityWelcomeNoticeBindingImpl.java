/*
 * Keeps two edit views and two length labels in step with a ChannelNoticeViewModel's content and
 * title ObservableFields. Field changes and setViewModel only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes the bits, clears them, re-reads only the dirty side and
 * writes its text and length label. Observer slot 0 is the content field and slot 1 is the title
 * field, so onFieldChange and updateRegistration must agree on these indices. The edit watchers
 * are attached only on a full rebind.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import core.helper.binding.listener.DetectRecorder;
import core.helper.binding.listener.HttpEngineProvider;

import com.duowan.sydedex.R;
import com.duowan.sydedex.BR;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;

public class ActivityWelcomeNoticeBindingImpl extends ActivityWelcomeNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.submit_text is the only id listed; mapBindings puts its view at index 5, and that
        // view goes to the parent as the second view argument.
        sViewsWithIds.put(R.id.submit_text, 5);
    }

    // listeners pushing edited text back into the view model
    public InverseBindingListener welcomeEditTextAttrChanged = new DetectRecorder(this);
    /**
     * Like welcomeEditTextAttrChanged above, this is built with this binding. executeBindings
     * hands it to setTextWatcher as the after-change listener, and only when the full-rebind bit
     * 0x8 is set.
     */
    public InverseBindingListener titleEditTextAttrChanged = new HttpEngineProvider(this);

    public ActivityWelcomeNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (indices 0 to 5) are allocated because index 5, submit_text, is the highest
        // index the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityWelcomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching indices 0 (content) and 1 (title)
        // in updateRegistration and onFieldChange. The casts pass bindings entries in the parent's
        // parameter order, so reordering either side puts views in the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.welcomeEdit.setTag(null);
        this.welcomeText.setTag(null);
        this.titleEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so its 0x8 replaces the all-ones starting value of
        // mDirtyFlags. The first executeBindings pass then writes every text and attaches both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because the content mask 0xd and the title mask
                // 0xe both include 0x8, a full rebind still refreshes both sides.
                mDirtyFlags = 0x8L;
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
        // 17 is the only variable id accepted. Any other id changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model refreshes and re-registers
            // both fields. With a null model, null is registered and both texts become null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls in executeBindings. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Only a change reported as BR._all marks content dirty (0x1). Any other fieldId returns
        // false and schedules nothing; the title handler below follows the same rule with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelNoticeViewModel viewModel = mViewModel;
        String viewModelContentGet;
        String contentLengthText;
        String viewModelTitleGet;
        String titleLengthText;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is content 0x1, model 0x4 or full rebind 0x8. Example: flags 0x2 (title
            // only) gives 0xd & 0x2 = 0, so only the title block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                } else {
                    viewModelContent = null;
                }
                // Registers whichever content field the current model holds, or null when there is
                // none, so a replaced model's field is the one observed afterwards.
                updateRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                } else {
                    viewModelContentGet = null;
                }
                // A null model, field or value counts as length 0. String.length counts UTF-16
                // units, so "Hello" passes 5 as the format argument.
                int contentLength = viewModelContentGet != null ? viewModelContentGet.length() : 0;
                contentLengthText = welcomeText.getResources().getString(2131755086, Integer.valueOf(contentLength));
            } else {
                contentLengthText = null;
                viewModelContentGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
                int titleLength = viewModelTitleGet != null ? viewModelTitleGet.length() : 0;
                // Same length rule as for content, formatted with a different string resource into
                // the title label.
                titleLengthText = titleText.getResources().getString(2131755087, Integer.valueOf(titleLength));
            } else {
                viewModelTitleGet = null;
                titleLengthText = null;
            }
        } else {
            viewModelTitleGet = null;
            contentLengthText = null;
            titleLengthText = null;
            viewModelContentGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.welcomeEdit, viewModelContentGet);
            TextViewBindingAdapter.setText(this.welcomeText, contentLengthText);
        }
        // Watchers are attached only on a full rebind, so setting a new model alone (0x4) does not
        // attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.welcomeEdit, null, null, null, welcomeEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.titleText, titleLengthText);
        }
    }
    // dirty flag: 0x1 content, 0x2 title, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

}
