/*
 * Lets the user pick one of four friend-request verification modes and edit the score value for
 * the score mode. onCreate builds the views, wires the listeners, then subscribes to
 * FriendVerificationPolicyEvent. onResume and each event re-read type, score and question from
 * IImFriendCore and redraw through setVertity and setBgVisibile. The strategy listeners write
 * modes 1 and 2 to the core at once, and mode 4 opens a question screen. The score is written only
 * when leaving through the title-bar back button or the back key, and the isjifenSend and zeroSend
 * flags, shared with the listeners, carry that pending state.
 */
package com.yy.mobile.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.event.FriendVerificationPolicyEvent;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddFriendSettingActivity extends BaseActivity {

    private static final String TAG = "AddFriendSettingActivity";

    private LinearLayout add_friend_strategy_01; //添加好友-无需验证
    private LinearLayout add_friend_strategy_02; //添加好友-需要验证
    private LinearLayout add_friend_strategy_03; //添加好友-需要积分
    private LinearLayout add_friend_strategy_04; //添加好友-需要回答问题
    //蒙版 选中Item
    private ImageView iv_mark_blue1, iv_mark_blue2, iv_mark_blue3, iv_mark_blue4;

    private TextView question_title;  //问题字段
    EditText edit_jifen;  //积分
    private Disposable disposable;
    /**
     * True while a score edited here still has to be written on exit. It is set by touching the
     * field, typing more than one character or selecting item 3. It is cleared by items 1, 2 and 4
     * and once the score is saved.
     */
    boolean isjifenSend = false;
    /**
     * Set when the field is left at "0" or empty. On exit it makes the score fall back to 1 with a
     * toast instead of closing. It is cleared by typing a non-zero value or by picking items 1, 2
     * or 4.
     */
    boolean  zeroSend = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfriend_verification);
        initTitleBar();
        initView();
        initListener();

        // Subscribes last, after the views exist, because every event calls updateView. Observing
        // on the main thread keeps those view updates on the UI thread.
        disposable = RxBus.getDefault().register(FriendVerificationPolicyEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendVerificationListener());
    }

    private SimpleTitleBar mTitleBar;

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.str_add_verification));
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener());
    }

    /**
     * Same three branches as onKeyDown, but only the last one calls finish. Example: after typing,
     * field "250" gives setScoreVerify(250) and the screen closes. Typing "0" clears the field and
     * sets zeroSend, so back saves 1, shows the tip and stays open.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Hides the keyboard first, so it does not linger whether or not the screen closes.
            hideIME(edit_jifen);

            if(zeroSend){
                zeroSend = false;
                edit_jifen.setText(String.valueOf(1));
                CoreManager.getCore(IImFriendCore.class).setScoreVerify(1);
                Toast.makeText(AddFriendSettingActivity.this,R.string.jifen_settting_tip,Toast.LENGTH_SHORT).show();
            }else if(isjifenSend && BlankUtil.isBlank(edit_jifen.getText())){
                edit_jifen.setText(String.valueOf(1));
                CoreManager.getCore(IImFriendCore.class).setScoreVerify(1);
                Toast.makeText(AddFriendSettingActivity.this,R.string.jifen_settting_tip,Toast.LENGTH_SHORT).show();
            }else{
                // The parse only runs on non-blank text. Values outside 1..99999, or text with no
                // pending edit, are not saved, but the screen still closes.
                if(!BlankUtil.isBlank(edit_jifen.getText())&&
                        !StringUtils.isEmpty(edit_jifen.getText().toString())){
                    if(isjifenSend && (Integer.valueOf(edit_jifen.getText().toString()) > 0&&
                            Integer.valueOf(edit_jifen.getText().toString()) <= 99999)){
                        isjifenSend = false;
                        CoreManager.getCore(IImFriendCore.class).setScoreVerify(Integer.valueOf(edit_jifen.getText().toString()));
                    }
                }
                finish();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume refreshes the view after returning from another screen, such
        // as the one StrategyFourClickListener opens.
        updateView();
    }

    final void updateView(){
        // Reads type, score and question from the core and passes them to setVertity in the order
        // type, question, score.
        int see =CoreManager.getCore(IImFriendCore.class).getVerifyType();
        int openMark = CoreManager.getCore(IImFriendCore.class).getVerifyScore();
        String answer = CoreManager.getCore(IImFriendCore.class).getVerifyQuestion();
        setVertity(see,answer,openMark);
    }

    /**
     * @Description : 初始化视图
     */
    private void  initView(){
        add_friend_strategy_01 = (LinearLayout) findViewById(R.id.add_friend_strategy_01);
        add_friend_strategy_02 = (LinearLayout) findViewById(R.id.add_friend_strategy_02);
        add_friend_strategy_03 = (LinearLayout) findViewById(R.id.add_friend_strategy_03);
        add_friend_strategy_04 = (LinearLayout)findViewById(R.id.add_friend_strategy_04);

        iv_mark_blue1 = (ImageView) findViewById(R.id.iv_mark_blue1);
        iv_mark_blue2 = (ImageView) findViewById(R.id.iv_mark_blue2);
        iv_mark_blue3 = (ImageView) findViewById(R.id.iv_mark_blue3);
        iv_mark_blue4 = (ImageView)findViewById(R.id.iv_mark_blue4);
        question_title = (TextView) findViewById(R.id.question_title);
        edit_jifen = (EditText)findViewById(R.id.edit_jifen);

        // Defaults to 1 until setVertity fills in a stored score. This runs before initListener
        // adds the TextWatcher, so this write is not filtered.
        edit_jifen.setText(String.valueOf(1));
        edit_jifen.setSelection(edit_jifen.length());
        // 按当前的验证方式显示选中项
        setBgVisibile(CoreManager.getCore(IImFriendCore.class).getVerifyType());
    }


    private void initListener(){
        //点击和输入积分
        edit_jifen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isjifenSend = true;
                setBgVisibile(3);
                return false;
            }
        });

        edit_jifen.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while the text is rewritten, since setText would otherwise call this
                // method again. It is re-attached at the end.
                edit_jifen.removeTextChangedListener(this);

                String toStr = s.toString();
                int length = s.toString().length();
                // && binds tighter than ||, so this matches exactly "0" or an empty field. Both
                // cases leave the field empty and set zeroSend.
                if(length == 1 && toStr.equals("0") || length == 0){
                    zeroSend = true;
                    edit_jifen.setText(String.valueOf(""));
                }
                // A single digit other than 0 is written back unchanged, which moves the cursor to
                // the end.
                if(!StringUtils.isNullOrEmpty(s.toString()) && length == 1 && !toStr.equals("0")){
                    zeroSend = false;
                    String toInt = String.valueOf(Integer.valueOf(s.toString()).intValue());
                    edit_jifen.setText(toInt);
                    edit_jifen.setSelection(edit_jifen.length());
                }

                //过滤掉无效的0
                if(!StringUtils.isNullOrEmpty(s.toString()) && length > 1){
                    zeroSend = false;
                    isjifenSend = true;
                    // Example: "007" parses to 7, and "7" is shorter than 3 characters, so the
                    // field becomes "7". "120" parses back to "120" with the same length, so
                    // nothing is rewritten.
                    String toInt = String.valueOf(Integer.valueOf(s.toString()).intValue());
                    if(toInt.length() != length){
                        edit_jifen.setText(toInt);
                        edit_jifen.setSelection(edit_jifen.length());
                    }

                }

                edit_jifen.addTextChangedListener(this);

            }
        });
        //无需验证
        add_friend_strategy_01.setOnClickListener(new StrategyOneClickListener(this));
        // 添加好友-需要验证
        add_friend_strategy_02.setOnClickListener(new StrategyTwoClickListener(this));
        // 需要积分
        add_friend_strategy_03.setOnClickListener(new StrategyThreeClickListener(this));
        // 回答问题
        add_friend_strategy_04.setOnClickListener(new StrategyFourClickListener(this));
    }

    /**
     * With true, makes the field focusable in touch mode before requesting focus, then opens the
     * keyboard. With false, drops focus and hides the keyboard. setBgVisibile calls this for every
     * item.
     */
    public void setFocus(boolean isfocus){
        if(isfocus){
            edit_jifen.setFocusable(true);
            edit_jifen.setFocusableInTouchMode(true);
            edit_jifen.requestFocus();
            showIME(edit_jifen);
        }else{
            edit_jifen.clearFocus();
            hideIME(edit_jifen);
        }
    }


    /**
     * @Description : 根据选项类型不同显示不同的蒙版
     * @param type  选项类型
     */
    final void setBgVisibile(int type){
        // Exactly one marker is visible afterwards. Only item 3 focuses the score field and sets
        // isjifenSend, while items 1, 2 and 4 clear it. Any other type shows item 1 like case 1
        // but leaves isjifenSend unchanged.
        switch (type){
            case 1:
              iv_mark_blue1.setVisibility(View.VISIBLE);
              iv_mark_blue2.setVisibility(View.INVISIBLE);
              iv_mark_blue3.setVisibility(View.INVISIBLE);
              iv_mark_blue4.setVisibility(View.INVISIBLE);
              isjifenSend = false;
              setFocus(false);
                break;
            case 2:
                iv_mark_blue1.setVisibility(View.INVISIBLE);
                iv_mark_blue2.setVisibility(View.VISIBLE);
                iv_mark_blue3.setVisibility(View.INVISIBLE);
                iv_mark_blue4.setVisibility(View.INVISIBLE);
                isjifenSend = false;
                setFocus(false);
                break;
            case 3:
                iv_mark_blue1.setVisibility(View.INVISIBLE);
                iv_mark_blue2.setVisibility(View.INVISIBLE);
                iv_mark_blue3.setVisibility(View.VISIBLE);
                iv_mark_blue4.setVisibility(View.INVISIBLE);
                isjifenSend = true;
                setFocus(true);

                break;
            case 4:
                iv_mark_blue1.setVisibility(View.INVISIBLE);
                iv_mark_blue2.setVisibility(View.INVISIBLE);
                iv_mark_blue3.setVisibility(View.INVISIBLE);
                iv_mark_blue4.setVisibility(View.VISIBLE);
                isjifenSend = false;
                setFocus(false);

                break;

            default:
                iv_mark_blue1.setVisibility(View.VISIBLE);
                iv_mark_blue2.setVisibility(View.INVISIBLE);
                iv_mark_blue3.setVisibility(View.INVISIBLE);
                iv_mark_blue4.setVisibility(View.INVISIBLE);
                setFocus(false);
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the event subscription, so no updateView runs against a destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        CoreManager.unregister(this);
    }

    class FriendVerificationListener implements Consumer<FriendVerificationPolicyEvent> {

        @Override
        public void accept(FriendVerificationPolicyEvent friendVerificationPolicyEvent) throws Exception {
            // Any policy event causes a full reload from the core. The event's own policy is only
            // logged.
            MLog.info(TAG, "accept FriendVerificationPolicyEventArgs:%s", friendVerificationPolicyEvent.getPolicy());

            updateView();
        }
    }


    /**
     * @Description : 根据验证方式更新界面（1 无需验证  2 需要验证  3 需要积分  4 回答问题）
     * @param A 验证方式
     * @param question 问题
     * @param mark 积分
     */
    public void setVertity(int A,String question,int mark){
        // Values other than 1 to 4 change nothing here. For 3, a stored score outside 1..99999,
        // such as 0 or 100000, is shown as 1. For 4, a blank question keeps the current title
        // text.
        if(A == 1){
            setBgVisibile(1);
        }else if(A == 2){
            setBgVisibile(2);
        }else if(A == 3){  //需要积分
            setBgVisibile(3);
            if(mark > 0 && mark <= 99999){
                // This setText passes through the TextWatcher. For example, a stored 5 is
                // rewritten as "5" with the cursor at the end.
                edit_jifen.setText(String.valueOf(mark));
            }else{
                edit_jifen.setText(String.valueOf(1));
            }

            edit_jifen.setSelection(edit_jifen.length());
        }else if(A == 4){ //问题回答
            if (!BlankUtil.isBlank(question)) {
                question_title.setText(question);
            }
            setBgVisibile(4);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Returning false without calling super.onKeyDown skips the default back handling, so
            // the reset value 1 is shown instead of leaving. Unlike BackClickListener, this path
            // uses safeParseInt.
            if(zeroSend){
                zeroSend = false;
                edit_jifen.setText(String.valueOf(1));
                CoreManager.getCore(IImFriendCore.class).setScoreVerify(1);
                Toast.makeText(AddFriendSettingActivity.this,R.string.jifen_settting_tip,Toast.LENGTH_SHORT).show();
                return false;
            }else if(isjifenSend && BlankUtil.isBlank(edit_jifen.getText())){
                edit_jifen.setText(String.valueOf(1));
                CoreManager.getCore(IImFriendCore.class).setScoreVerify(1);
                Toast.makeText(AddFriendSettingActivity.this,R.string.jifen_settting_tip,Toast.LENGTH_SHORT).show();
                return false;
            }else{
                if(!BlankUtil.isBlank(edit_jifen.getText())){
                    if(isjifenSend && StringUtils.safeParseInt(edit_jifen.getText().toString()) > 0 &&
                            StringUtils.safeParseInt(edit_jifen.getText().toString()) <= 99999){
                        isjifenSend = false;
                        CoreManager.getCore(IImFriendCore.class).setScoreVerify(StringUtils.safeParseInt(edit_jifen.getText().toString()));
                    }
                }

            }

        }
        // Reached for every other key and after a score is saved or not saved, so the normal back
        // behaviour can close the screen.
        return super.onKeyDown(keyCode, event);
    }
}
