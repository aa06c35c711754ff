package core.helper.binding.listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.duowan.sydedex.databinding.ActivityWelcomeNoticeBindingImpl;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;

/**
 * Two-way binding of the channel notice's welcomeEdit: an edit writes the text back into the view
 * model's welcome content.
 */
public class DetectRecorder implements InverseBindingListener {

    private final ActivityWelcomeNoticeBindingImpl binding;

    public DetectRecorder(ActivityWelcomeNoticeBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = binding.welcomeEdit.getText().toString();
        ChannelNoticeViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> field = viewModel.content;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
