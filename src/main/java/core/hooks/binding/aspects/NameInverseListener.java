package core.hooks.binding.aspects;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBindingImpl;
import com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel;

/**
 * Two-way binding of the profile form's signatureInput: an edit writes the text back into the view
 * model's user name.
 */
public class NameInverseListener implements InverseBindingListener {

    private final ActivitySupplyMoreUserinfoBindingImpl binding;

    public NameInverseListener(ActivitySupplyMoreUserinfoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = binding.signatureInput.getText().toString();
        SupplyMoreUserInfoViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> field = viewModel.getUserName();
            if (field != null) {
                field.set(text);
            }
        }
    }
}
