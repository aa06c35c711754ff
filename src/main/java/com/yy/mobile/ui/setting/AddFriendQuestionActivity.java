/*
 * Lets the user choose one of four verification questions for adding a friend, each shown as a
 * clickable row with a blue mark image. onCreate looks up every view before any listener is
 * attached or any mark is set. Each time the screen comes back to the foreground, onResume fetches
 * the question string from the friend core. It maps that string to a row index with equalQuestion
 * and shows that row's mark with setBgVisibile. Clicking a row marks it at once and opens the
 * answer screen, passing that row's displayed text as the question.
 */
package com.yy.mobile.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import app.core.CoreManager;

public class AddFriendQuestionActivity extends BaseActivity {
	private SimpleTitleBar mTitleBar;
	private LinearLayout add_friend_question_01;
	private LinearLayout add_friend_question_02;
	private LinearLayout add_friend_question_03;
	private LinearLayout add_friend_question_04;
	/**
	 * Selection marks for rows 1 to 4, kept so that only one is visible at a time by
	 * setBgVisibile.
	 */
	private ImageView iv_mark_blue1;
	private ImageView iv_mark_blue2;
	private ImageView iv_mark_blue3;
	private ImageView iv_mark_blue4;
	/**
	 * The text in these four views is both the question passed on when its row is clicked and the
	 * value that equalQuestion compares with the stored question.
	 */
	TextView my_town_name;// 家乡
	TextView my_game_position;// 游戏里身份
	TextView my_real_name;// 真实姓名
	TextView my_telephone;// 电话

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addfriend_reduce_question);
		initTitleBar();
		// initView must run before initListener and before onResume, because both use the fields
		// it fills; calling them earlier would throw NullPointerException.
		initView();
		initListener();
	}

	private void initTitleBar() {
		mTitleBar = (SimpleTitleBar) findViewById(R.id.simpleTitleBar);
		mTitleBar.setTitlte(getString(R.string.str_add_verification));
		mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener());
	}

	private class BackClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			AddFriendQuestionActivity.this.finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MLog.debug(this, "zs -- question " + CoreManager.getCore(IImFriendCore.class).getQuestion());
		// This runs on every resume, so the mark is worked out again from whatever question the
		// core holds at that moment, not from the last row clicked.
		setBgVisibile(equalQuestion(CoreManager.getCore(IImFriendCore.class).getQuestion()));
	}

	private void initView() {
		add_friend_question_01 = (LinearLayout) findViewById(R.id.add_friend_question_01);// 选项一
		add_friend_question_02 = (LinearLayout) findViewById(R.id.add_friend_question_02);// 选项二
		add_friend_question_03 = (LinearLayout) findViewById(R.id.add_friend_question_03);// 选项三
		add_friend_question_04 = (LinearLayout) findViewById(R.id.add_friend_question_04);// 选项四

		iv_mark_blue1 = (ImageView) findViewById(R.id.iv_mark_blue1);
		iv_mark_blue2 = (ImageView) findViewById(R.id.iv_mark_blue2);
		iv_mark_blue3 = (ImageView) findViewById(R.id.iv_mark_blue3);
		iv_mark_blue4 = (ImageView) findViewById(R.id.iv_mark_blue4);

		my_town_name = (TextView) findViewById(R.id.my_town_name);
		my_game_position = (TextView) findViewById(R.id.my_game_position);
		my_real_name = (TextView) findViewById(R.id.my_real_name);
		my_telephone = (TextView) findViewById(R.id.my_telephone);
	}

	private void initListener() {
		add_friend_question_01.setOnClickListener(new SelectFirstQuestionListener());
		add_friend_question_02.setOnClickListener(new SelectSecondQuestionListener());
		add_friend_question_03.setOnClickListener(new SelectThirdQuestionListener());
		add_friend_question_04.setOnClickListener(new SelectFourthQuestionListener());
	}

	private class SelectFirstQuestionListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// The mark set here lasts only until the screen resumes, when onResume sets it again
			// from the core's question.
			setBgVisibile(1);
			NavigationUtils.toAddDetailAnswerQuestion(getContext(), my_town_name.getText().toString());
		}
	}

	private class SelectSecondQuestionListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			setBgVisibile(2);
			NavigationUtils.toAddDetailAnswerQuestion(getContext(), my_game_position.getText().toString());
		}
	}

	private class SelectThirdQuestionListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			setBgVisibile(3);
			NavigationUtils.toAddDetailAnswerQuestion(getContext(), my_real_name.getText().toString());
		}
	}

	private class SelectFourthQuestionListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			setBgVisibile(4);
			NavigationUtils.toAddDetailAnswerQuestion(getContext(), my_telephone.getText().toString());
		}
	}


	/*设置蓝底与之对应*/
	final void setBgVisibile(int id) {
		// Any value outside 1 to 4 takes the default branch, which gives the same result as 1. For
		// example, 0 or 7 shows the first mark.
		switch (id) {
			case 1:
				iv_mark_blue1.setVisibility(View.VISIBLE);
				iv_mark_blue2.setVisibility(View.INVISIBLE);
				iv_mark_blue3.setVisibility(View.INVISIBLE);
				iv_mark_blue4.setVisibility(View.INVISIBLE);
				break;
			case 2:
				iv_mark_blue1.setVisibility(View.INVISIBLE);
				iv_mark_blue2.setVisibility(View.VISIBLE);
				iv_mark_blue3.setVisibility(View.INVISIBLE);
				iv_mark_blue4.setVisibility(View.INVISIBLE);
				break;
			case 3:
				iv_mark_blue1.setVisibility(View.INVISIBLE);
				iv_mark_blue2.setVisibility(View.INVISIBLE);
				iv_mark_blue3.setVisibility(View.VISIBLE);
				iv_mark_blue4.setVisibility(View.INVISIBLE);
				break;
			case 4:
				iv_mark_blue1.setVisibility(View.INVISIBLE);
				iv_mark_blue2.setVisibility(View.INVISIBLE);
				iv_mark_blue3.setVisibility(View.INVISIBLE);
				iv_mark_blue4.setVisibility(View.VISIBLE);
				break;
			default:
				iv_mark_blue1.setVisibility(View.VISIBLE);
				iv_mark_blue2.setVisibility(View.INVISIBLE);
				iv_mark_blue3.setVisibility(View.INVISIBLE);
				iv_mark_blue4.setVisibility(View.INVISIBLE);
				break;
		}

	}

	/*返回需要显示的选项 1 2 3 4*/
	public int equalQuestion(String question) {

		// The checks go in row order, so if two rows show identical text, the earlier row wins.
		// For example, a question equal to my_real_name's text gives 3. A null question, or text
		// matching no row, skips every branch.
		if (question != null) {
			if (!question.equals(my_town_name.getText().toString())) {
				if (question.equals(my_game_position.getText().toString())) {
					return 2;
				} else if (question.equals(my_real_name.getText().toString())) {
					return 3;
				} else if (question.equals(my_telephone.getText().toString())) {
					return 4;
				}
			}
		}

		// Reached for a null question, a match with my_town_name, or no match, so the first row is
		// the fallback selection.
		return 1;
	}
}
