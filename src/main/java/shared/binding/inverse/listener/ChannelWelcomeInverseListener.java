package shared.binding.inverse.listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.duowan.sydedex.databinding.ActivityChannelWelcomeEditBindingImpl;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;

/**
 * Two-way binding of the channel welcome editor: an edit writes the text back into the view
 * model's welcome.
 */
public class ChannelWelcomeInverseListener implements InverseBindingListener {

    private final ActivityChannelWelcomeEditBindingImpl binding;

    public ChannelWelcomeInverseListener(ActivityChannelWelcomeEditBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = binding.welcomeEdit.getText().toString();
        ChannelNoticeViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> welcome = viewModel.welcome;
            if (welcome != null) {
                welcome.set(text);
            }
        }
    }
}
