/*
 * Fragment with a single text field for identity validation that exposes its text to a
 * FriendValidatePresenter through IValidationView. setValidatePresenter must run before
 * onActivityCreated, which binds the field and then asks the presenter to load its identity data.
 */
package com.yy.mobile.ui.im.addfriend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;

public class ValidationByIdentityFragment extends BaseFragment implements IValidationView {

    private FriendValidatePresenter mPresenter;
    EditText et;

    @Override
    public void setValidatePresenter(FriendValidatePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_validate_identity_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The field is bound before initIdentityData so that getText and setText work from that
        // call onward.
        et = (EditText) getView().findViewById(R.id.et);
        mPresenter.initIdentityData();
    }

    @Override
    public String getText() {
        return et.getText().toString();
    }

    @Override
    public void setText(String text) {
        et.setText(text);
    }
}
