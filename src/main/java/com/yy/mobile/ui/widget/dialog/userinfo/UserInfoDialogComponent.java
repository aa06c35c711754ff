package com.yy.mobile.ui.widget.dialog.userinfo;

import androidx.databinding.DataBindingComponent;

/**
 * The data-binding component that TitledView sets as the default: it hands the bindings the
 * instance of ImageViewBinding, whose image-loading adapter is not static.
 */
public class UserInfoDialogComponent implements DataBindingComponent {

    private final ImageViewBinding imageViewBinding = new ImageViewBinding();

    public ImageViewBinding getImageViewBinding() {
        return imageViewBinding;
    }
}
