/*
 * Lets the user set the answer to a friend-verification question and choose, with a switch,
 * whether re-verification is required. onCreate reads the question text from the launching intent,
 * builds the title bar, binds the views and attaches listeners. onResume then refills the switch
 * and the answer field from IImFriendCore, so stored values replace the field's contents each time
 * the screen returns. A text watcher caps the answer's length, and the title bar's right text
 * saves through one of two core calls before going back to settings.
 */
package com.yy.mobile.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.business.im.IImFriendCore;
import app.core.CoreManager;

public class DeatailAnswerQuestionActivity extends BaseActivity {

    /**
     * 0x000F is 15, the largest answer length the watcher lets through.
     */
    public static final int MAX_COUNT = 0x000F;
    /**
     * Intent extra key for the question text; onCreate reads it via getExtras(), so the launching
     * intent must carry extras.
     */
    public static final String SETQUESTIONTITLE = "SETQUESTIONTITLE";
    EditText mEditText;
    Switch mSettingBtn;
    private SimpleTitleBar mTitleBar;
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the sequence given to beforeTextChanged; afterTextChanged checks its length
        // against MAX_COUNT.
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            temp = charSequence;
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();
            // Example: with 15 characters present and one more typed, the length is 16 > 15, so
            // the character before the cursor is removed.
            if (temp.length() > MAX_COUNT) {
                Toast.makeText(DeatailAnswerQuestionActivity.this, "最多只能输入15个字!", Toast.LENGTH_SHORT).show();
                // Drop the character just typed before the cursor to stay within the limit
                editable.delete(editStart - 1, editEnd);
                // The cursor position is saved before setText, which resets the selection, and is
                // restored right after.
                int tempSelection = editEnd;
                mEditText.setText(editable);
                mEditText.setSelection(tempSelection);
            }
        }
    };


    public String question;
    private TextView rightView;
    private TextView set_name_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfriend_set_question);
        question = getIntent().getExtras().getString(SETQUESTIONTITLE);
        initTitleBar();
        initView();
        initListener();
    }

    private void initTitleBar() {
        mTitleBar  = (SimpleTitleBar)findViewById(R.id.activity_title_bar);
        mTitleBar.setTitlte(getString(R.string.str_add_verification));
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new TitleBarBackListener());
        // Both left-button listeners only call finish(), so the button closes the screen either
        // way.
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new TitleBarCloseListener());
        // The right-side text is inflated from its own layout with no parent and becomes the
        // confirm button wired in initListener.
        View view = getLayoutInflater().inflate(R.layout.layout_titlebar_right_text_extra, null);
        rightView  = (TextView) view.findViewById(R.id.tv_right_button);
        rightView.setText(getString(R.string.str_add_complent));
        mTitleBar.setRightView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MLog.debug(this, "zs -- getIsNeedReverify " + CoreManager.getCore(IImFriendCore.class).getIsNeedReverify());
        // onResume runs after onCreate and on every return to the foreground, so the switch always
        // mirrors the core's stored flag.
        mSettingBtn.setChecked(CoreManager.getCore(IImFriendCore.class).getIsNeedReverify());
        // A blank stored answer leaves the field as it is, and the cursor moves to the end of a
        // restored answer.
        if (!BlankUtil.isBlank(CoreManager.getCore(IImFriendCore.class).getQuestionAnswer())) {
            mEditText.setText(CoreManager.getCore(IImFriendCore.class).getQuestionAnswer());
            mEditText.setSelection(mEditText.length());
        }
    }

    private void initView() {
        set_name_title = (TextView)findViewById(R.id.set_name_title);
        mSettingBtn = (Switch) findViewById(R.id.set_switch);
        mEditText = (EditText) findViewById(R.id.et_answer_question);

        set_name_title.setText(question);
        mEditText.setSelection(mEditText.length());

    }

    private void initListener() {
        rightView.setOnClickListener(new ConfirmClickListener());
        mSettingBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // The watcher is attached in onCreate, before onResume, so a restored answer also passes
        // through the length check.
        mEditText.addTextChangedListener(mTextWatcher);
    }

    class TitleBarBackListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class TitleBarCloseListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only an exactly empty answer is rejected with a toast; whitespace-only text is
            // saved.
            if (!mEditText.getText().toString().equals("")) {
                // The switch state picks which core setter stores the question and answer.
                if (mSettingBtn.isChecked()) {
                    CoreManager.getCore(IImFriendCore.class).setQuestionAnswerNeedReverify(question, mEditText.getText().toString());
                } else {
                    CoreManager.getCore(IImFriendCore.class).setQuestionAnswer(question, mEditText.getText().toString());
                }
                // After saving, control returns to the settings screen through clear-top
                // navigation.
                NavigationUtils.toSettingClearTop(DeatailAnswerQuestionActivity.this.getContext());
            } else {
                Toast.makeText(DeatailAnswerQuestionActivity.this,"设置答案不能为空", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
