/*
 * Fragment for question validation. It shows the presenter's question and returns the typed answer
 * through getText. setText is ignored, so the presenter cannot prefill the answer, and
 * setValidatePresenter must run before onActivityCreated.
 */
package com.yy.mobile.ui.im.addfriend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;

public class ValidationByQuestionFragment extends BaseFragment implements IValidationView {

    private FriendValidatePresenter mPresenter;
    TextView tv_question;
    EditText et_answer;

    @Override
    public void setValidatePresenter(FriendValidatePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_validate_question_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_question = (TextView) getView().findViewById(R.id.tv);
        et_answer = (EditText) getView().findViewById(R.id.et);
        // The label is set only for a non-empty question; otherwise the layout's own text stays.
        if(!TextUtils.isEmpty(mPresenter.getQuestion())){
            tv_question.setText("问题:" + mPresenter.getQuestion());
        }
    }

    @Override
    public String getText() {
        return et_answer.getText().toString();
    }

    /**
     * Left empty on purpose: the answer field is filled only by the user.
     */
    @Override
    public void setText(String text) {
        //ignore
    }
}
