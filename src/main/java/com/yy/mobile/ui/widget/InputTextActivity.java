package com.yy.mobile.ui.widget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Single-screen text editor whose behaviour is picked by the KEY_SET_ONLY_SIGN extra. The result
 * goes back as RESULT_INPUT_TEXT with a mode-specific result code.
 */
public class InputTextActivity extends BaseActivity {

    public static final String KEY_ARTIST_UID = "key_artist_uid";
    public static final String KEY_SET_TITLE = "key_set_title";
    public static final String KEY_SET_ONLY_SIGN = "key_set_only_sign";
    public static final String KEY_ARTIST_NAME = "key_artist_name";
    public static final String KEY_ARTIST_NAME_DATA = "key_artist_name_date";
    public static final String KEY_SET_SINGLE_LINE = "key_set_single_line";
    public static final String KEY_SET_MAX_TEXT_NUM = "key_set_max_text_num";
    public static final String KEY_SET_LINES = "key_set_lines";
    public static final String KEY_SET_TEXT = "key_set_text";
    public static final String KEY_TIPS_TEXT = "key_tips_text";
    public static final String RESULT_INPUT_TEXT = "result_input_text";
    public static final int RESULT_CODE = 2;
    public static final int RESYLT_ADD_CODE = 4;
    public static final int RESULT_REMARKS_CODE = 5;

    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    public EditText mEtInputText;
    public TextWatcher mTextWatcher = new TextWatcher() {
        public int editStart;
        public int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs only in SIGNATURE mode. It drops the character before the caret, one at a time,
        // until the weighted length is within MAX_COUNT. For example, 41 ASCII characters weigh
        // round(20.5) = 21, so one is removed.
        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEtInputText.getSelectionStart();
            editEnd = mEtInputText.getSelectionEnd();
            if (editStart <= 0 && calculateLength(s.toString()) > MAX_COUNT) {
                editStart = s.length();
                editEnd = s.length();
            }
            // The listener is detached first so that delete and setText below do not call this
            // method again.
            mEtInputText.removeTextChangedListener(mTextWatcher);
            while (calculateLength(s.toString()) > MAX_COUNT) {
                Toast.makeText(InputTextActivity.this, "最多只能输入20个字!", Toast.LENGTH_SHORT).show();
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // The listener is re-attached only after the caret is moved back, so that step does
            // not run the check again.
            mEtInputText.setText(s);
            mEtInputText.setSelection(editStart);
            mEtInputText.addTextChangedListener(mTextWatcher);
        }
    };
    public String mOnlySign = "";
    public String strUid = "";
    public String artistName = "";
    public String cacheInputText;
    public DialogManager dialogManager;
    public boolean isArtistName = false;
    public int artistNameDate;
    public TextView tipsText;

    static {
        ajc$preClinit();
    }

    /**
     * Runs in the static initializer, so the join-point parts exist before onCreate or onDestroy
     * runs.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("InputTextActivity.java", InputTextActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.widget.InputTextActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 153);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.widget.InputTextActivity", "", "", "", "void"), 365);
    }

    public static boolean matcher(String macherStr, String inputStr) {
        // The pattern is compiled on every call. Matching uses matches(), so the whole input must
        // fit, not just a part of it.
        Pattern p = Pattern.compile(macherStr);
        Matcher m = p.matcher(inputStr); // input string
        return m.matches();
    }

    //一个汉字算两个才用
    public static int getCharacterNum(final String content) {
        // Every non-ASCII char counts twice. For example, "ab中" gives 3 + 1 = 4. Null and empty
        // both give 0.
        return null == content || "".equals(content) ? 0 : (content.length() + getChineseNum(content));
    }

    public static int getChineseNum(String s) {
        int num = 0;
        char[] myChar = s.toCharArray();
        for (int i = 0; i < myChar.length; i++) {
            // The byte cast keeps only values 0..127 unchanged, so this counts every char of 128
            // or above.
            if ((char) (byte) myChar[i] != myChar[i]) {
                num++;
            }
        }
        return num;
    }

    // 判断含有非法字符的用户名
    public static boolean validateUserName(String userName) {
        // The whole name must match, and it needs at least one char. Allowed are word chars, '-',
        // and the full-width hyphen, underscore, digits and letters, plus the listed ideograph
        // range.
        String macherStr1 = "^[\\w\\-－＿[０-９]一-龻Ａ-Ｚａ-ｚ]+$";
        return matcher(macherStr1, userName);
    }

    @Override
    public void initTheme() {
        super.initTheme();
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#efeff4"));
    }

    // 经ActivityLifeHook切面包裹后执行onCreate_aroundBody0
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The aspect decides whether and when onCreate_aroundBody0 runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this,
                    new InputTextActivity.AjcClosure1(new Object[]{this, savedInstanceState, joinPoint})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Checked throwables pass through unwrapped. The returned value is never reached.
            throw rethrow$(throwable);
        }
    }

    /**
     * This is the real onCreate body, reached only when ActivityLifeHook runs the closure.
     */
    public static final void onCreate_aroundBody0(InputTextActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_input_text);

        Intent intent = activity.getIntent();
        String title = activity.getString(2131755798);
        int setMaxTextNum = 20;
        int isSingleLine = 0;
        int mLines = 100;
        String toolTips = "";
        String inputText = "";

        // With an intent present, its extras replace every default, title included. The defaults
        // stay only when there is no intent.
        if (intent != null) {
            activity.strUid = intent.getStringExtra(InputTextActivity.KEY_ARTIST_UID);
            title = intent.getStringExtra(InputTextActivity.KEY_SET_TITLE);
            activity.mOnlySign = intent.getStringExtra(InputTextActivity.KEY_SET_ONLY_SIGN);
            activity.isArtistName = intent.getBooleanExtra(InputTextActivity.KEY_ARTIST_NAME, false);
            isSingleLine = intent.getBooleanExtra(InputTextActivity.KEY_SET_SINGLE_LINE, false) ? 1 : 0;
            setMaxTextNum = intent.getIntExtra(InputTextActivity.KEY_SET_MAX_TEXT_NUM, 20);
            mLines = intent.getIntExtra(InputTextActivity.KEY_SET_LINES, 100);
            // Only non-empty text is taken. It also seeds artistName, which ARTIST mode uses to
            // reject an unchanged name.
            if (!StringUtils.isEmpty(intent.getStringExtra(InputTextActivity.KEY_SET_TEXT))) {
                inputText = intent.getStringExtra(InputTextActivity.KEY_SET_TEXT);
                activity.artistName = inputText;
            }
            toolTips = intent.getStringExtra(InputTextActivity.KEY_TIPS_TEXT);
            // artistNameDate is left untouched when the extra is absent or 0.
            if (intent.getIntExtra(InputTextActivity.KEY_ARTIST_NAME_DATA, 0) != 0) {
                activity.artistNameDate = intent.getIntExtra(InputTextActivity.KEY_ARTIST_NAME_DATA, 0);
            }
        }

        SimpleTitleBar titleBar = activity.findViewById(R.id.title_bar);
        titleBar.setTitlte(title);
        titleBar.setLeftBtn(R.drawable.selector_btn_back_bar, new BackClickListener(activity));
        View view = activity.getLayoutInflater().inflate(R.layout.include_general_right_text, null);
        final TextView tvSave = view.findViewById(R.id.tv_text);
        tvSave.setText("保存");
        tvSave.setOnClickListener(new SaveClickListener(activity));
        titleBar.setRightView(view);
        activity.mEtInputText = activity.findViewById(R.id.et_input_text);
        // SIGNATURE mode limits by weighted length through the watcher. Every other mode caps the
        // raw char count at setMaxTextNum.
        if (activity.mOnlySign != null && activity.mOnlySign.equals("SIGNATURE")) {
            activity.mEtInputText.addTextChangedListener(activity.mTextWatcher);
        } else {
            activity.mEtInputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(setMaxTextNum)});
        }

        activity.mEtInputText.setLines(mLines);
        activity.mEtInputText.setSingleLine(isSingleLine == 1);
        // In SIGNATURE mode this setText already goes through the watcher, so preset text over the
        // limit is trimmed.
        activity.mEtInputText.setText(inputText);
        activity.mEtInputText.setSelection(activity.mEtInputText.length());
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        activity.tipsText = activity.findViewById(R.id.tv_tips);
        if (!StringUtils.isEmpty(toolTips)) {
            activity.tipsText.setText(toolTips);
            activity.tipsText.setVisibility(View.VISIBLE);
        }

        // An artist name with artistNameDate 1 is read-only: save is hidden and the field is
        // disabled.
        if (activity.isArtistName && activity.artistNameDate == 1) {
            tvSave.setVisibility(View.GONE);
            activity.mEtInputText.setEnabled(false);
        }
    }

    // 经ActivityLifeHook切面包裹后执行onDestroy_aroundBody2
    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook.aspectOf().onDestroyAspect(this,
                    new AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static final void onDestroy_aroundBody2(InputTextActivity activity, JoinPoint joinPoint) {
        activity.super$onDestroy();
        // The progress dialog is closed here so it does not outlive the activity.
        if (activity.dialogManager != null && activity.dialogManager.isDialogShowing()) {
            activity.dialogManager.hideProgressDialog();
            activity.dialogManager.dismissDialog();
        }
    }

    /**
     * The branch is picked by mOnlySign, and the text is always trimmed. SIGNATURE returns code 4,
     * NICKNAME 2, ADDREMARKS 5, and a null mode 2. Any other non-null value does nothing.
     */
    public void resultNewIntent() {
        MLog.debug(this, "ly--resultNewIntent=" + mOnlySign);
        if (mOnlySign != null) {
            if (mOnlySign.equals("SIGNATURE")) {
                String inputText = mEtInputText.getText().toString().trim();
                MLog.debug(this, "zs-- resultNewIntent " + inputText);
                Intent intent = new Intent();
                intent.putExtra(InputTextActivity.RESULT_INPUT_TEXT, inputText);
                setResult(RESYLT_ADD_CODE, intent);
                finish();
            } else if (mOnlySign.equals("NICKNAME")) {
                String inputText = mEtInputText.getText().toString().trim();
                if (BlankUtil.isBlank(inputText)) {
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(InputTextActivity.RESULT_INPUT_TEXT, inputText);
                setResult(RESULT_CODE, intent);
                finish();
            } else if (mOnlySign.equals("ADDREMARKS")) {
                String inputText = mEtInputText.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(InputTextActivity.RESULT_INPUT_TEXT, inputText);
                setResult(RESULT_REMARKS_CODE, intent);
                finish();
            } else if (mOnlySign.equals("ARTIST")) {
                // Checks run in order: network, blank, unchanged, characters, then weighted
                // length. The first one that fails shows a toast and stops.
                if (!checkNetToast()) {
                    return;
                }
                String inputText = mEtInputText.getText().toString().trim();
                if (BlankUtil.isBlank(inputText)) {
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), "艺名不能为空",
                            0).show();
                    return;
                }
                if (inputText.equals(artistName)) {
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), "艺名没有修改", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!validateUserName(inputText)) {
                    MLog.info("isArtistName validateUserName", inputText);
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), "艺名不能包含非法字符",
                            0).show();
                    return;
                } else {
                    // Non-ASCII chars count double. For example, eight CJK chars reach the 16
                    // limit.
                    if (getCharacterNum(inputText) > 16) {
                        MLog.info("getCharacterNum", inputText);
                        Toast.makeText(BasicConfig.getInstance().getAppContext(), "修改艺名不能超过16个字符，一个中文等于两个字符",
                                0).show();
                        return;
                    }
                }
                // This is stored before saving, so a second tap with the same text is reported as
                // unchanged. ARTIST mode does not finish here.
                artistName = inputText;
                if (dialogManager == null) {
                    dialogManager = getDialogManager();
                }
                // This avoids stacking a second progress dialog on repeated taps.
                if (!dialogManager.isDialogShowing()) {
                    dialogManager.showProgressDialog(this, "正在保存", false);
                }
                saveArtistNameFile(artistName);
            }
        } else {
            String inputText = mEtInputText.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra(RESULT_INPUT_TEXT, inputText);
            setResult(RESULT_CODE, intent);
            finish();
        }
    }

    private void saveArtistNameFile(String name) {
    }

    /**
     * ASCII字符计半个，其他字符计一个，结果四舍五入
     *
     * @param inputStr
     * @return long
     */
    public static long calculateLength(CharSequence inputStr) {
        /**
         * 利用double类型计算长度，用于左右的补正，记录总长度
         */
        double valueLength = 0;
        for (int i = 0; i < inputStr.length(); i++) {
            char c = inputStr.charAt(i);
            /**
             * 如果字符是ASCII字符，
             */
            if (c > 0 && c < 127) {
                /**
                 * 则假设是半角，加0.5
                 */
                valueLength += 0.5;
            } else {
                /**
                 * 否则假设是全角，加1
                 */
                valueLength++;
            }
        }
        /**
         * 利用Math类中的round()方法，四舍五入取整
         */
        return Math.round(valueLength);
    }

    public static final int MAX_COUNT = 20;

    // 重新抛出异常而无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic cast trick: any Throwable is thrown without declaring it.
        throw (T) thrown;
    }

    /**
     * Gives the static aspect body a way to call the superclass method.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Back button listener for the title bar.
     */
    public static class BackClickListener implements View.OnClickListener {

      public static JoinPoint.StaticPart ajc$tjp_0;
      public final InputTextActivity activity;

      /** Autogenerated Aspect Ajc class */
      static {
        ajc$preClinit();
      }

      public static void ajc$preClinit() {
        Factory factory = new Factory("InputTextActivity.java", BackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.InputTextActivity$BackClickListener", "android.view.View", "v", "", "void"), 188);
      }

      /**
       * Holds the activity that the listener finishes.
       */
      public BackClickListener(InputTextActivity inputtextactivity) {
        activity = inputtextactivity;
      }

      public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint joinpoint) {
        listener.activity.finish();
      }

      @Override
      public void onClick(View view) {
        JoinPoint joinpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        {

       		// ClickEventHook decides whether the closure runs. Only then does onClick_aroundBody0
       		// finish the activity.
       		ClickEventHook.aspectOf().clickFilterHook(view,new BackClickListener.AjcClosure1(new Object[] { this, view, joinpoint }).linkClosureAndJoinPoint(69648));
        }
      }

        /** Autogenerated Aspect Closure class - DO NOT EDIT. */
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;

            BackClickListener.onClick_aroundBody0(((BackClickListener) state[0]), ((View) state[1]), (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Save button listener for the title bar.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {

      public static JoinPoint.StaticPart ajc$tjp_0;
      public final InputTextActivity activity;

      /** Autogenerated Aspect Ajc class */
      static {
        ajc$preClinit();
      }

      public static void ajc$preClinit() {
        Factory factory = new Factory("InputTextActivity.java", SaveClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.InputTextActivity$SaveClickListener", "android.view.View", "view", "", "void"), 206);
      }

      /**
       * Holds the activity whose resultNewIntent is called.
       */
      public SaveClickListener(InputTextActivity inputtextactivity) {
    	  activity = inputtextactivity;
      }

      public static final void onClick_aroundBody0(SaveClickListener listener, View view, JoinPoint joinpoint) {
        listener.activity.resultNewIntent();
      }

      @Override
      public void onClick(View view) {
        JoinPoint joinpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        {

       		// The click passes through ClickEventHook, which decides whether the closure runs. Only
       		// then is resultNewIntent called.
       		ClickEventHook.aspectOf().clickFilterHook(view,new SaveClickListener.AjcClosure1(new Object[] { this, view, joinpoint }).linkClosureAndJoinPoint(69648));
        }
      }

        /** Autogenerated Aspect Closure class - DO NOT EDIT. */
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;

            SaveClickListener.onClick_aroundBody0(((SaveClickListener) state[0]), ((View) state[1]), (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /** Autogenerated Aspect Closure class - DO NOT EDIT. */
    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;

        InputTextActivity.onCreate_aroundBody0(((InputTextActivity) state[0]), ((Bundle) state[1]), (JoinPoint) state[2]);
        return null;
      }
    }

    /** Autogenerated Aspect Closure class - DO NOT EDIT. */
    public static class AjcClosure3 extends AroundClosure {
      public AjcClosure3(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;

        InputTextActivity.onDestroy_aroundBody2(((InputTextActivity) state[0]), (JoinPoint) state[1]);
        return null;
      }
    }
}
