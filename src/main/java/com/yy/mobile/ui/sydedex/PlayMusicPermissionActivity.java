/*
 * A settings screen that lets the user choose one of three music-play roles and submits the choice
 * through IMusicCore. onCreate and the two title-bar click listeners each pass their real body to
 * an AspectJ hook, ActivityLifeHook or ClickEventHook. They do this by packing the receiver, the
 * argument and a JoinPoint into an AroundClosure whose run method calls the matching static
 * *_aroundBody0 method. Setup reads the ids and the starting role from the Intent, then builds the
 * title bar before the check boxes. Every role change goes through updateRoleUi, which redraws the
 * boxes, toggles the confirm text and stores the mRole that changePermissionRole later sends.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.RxUtils;
import app.core.CoreManager;
import com.garvato.business.music.IMusicCore;

import io.reactivex.functions.Consumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the user pick one of three roles (0, 1 or 2), one per check box, and send it. The confirm
 * text stays disabled while the selection is the role the screen was opened with.
 */
public class PlayMusicPermissionActivity extends BaseActivity {

    public static final String KEY_SUB_SID = "subSid";
    public static final String KEY_TOP_SID = "topSid";
    public static final String KEY_ROLE = "role";

    private static final String TAG = "PlayMusicPermissionActivity";

    /**
     * Static description of the onCreate execution, built once in the static initializer and
     * combined with each call's receiver and Bundle to form the JoinPoint handed to the hook.
     */
    private static JoinPoint.StaticPart methodExecutionPoint = null;

    private TextView mRightTv;

    private CheckBox subManagerUpChk, membersUpChk, allManChk;
    /**
     * Current selection, updated at the end of every updateRoleUi call; this is the value
     * changePermissionRole sends.
     */
    private int mRole;
    /**
     * Role taken from the Intent at creation and not reassigned afterwards; it is the baseline
     * that decides whether confirm is enabled.
     */
    private int mSavedRole;
    private long topSid;
    private long subSid;

    static {
        // Runs before any instance exists, so methodExecutionPoint is set before the first
        // onCreate builds a JoinPoint from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory localAspectFactory = new Factory("PlayMusicPermissionActivity.java", PlayMusicPermissionActivity.class);
        // The modifier string "4" is the java.lang.reflect.Modifier value for protected, matching
        // how onCreate is declared.
        methodExecutionPoint = localAspectFactory.makeSJP("method-execution",
                localAspectFactory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.PlayMusicPermissionActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 35);
    }

    /**
     * Real onCreate body, reached through OnCreateClosure.run; being static, it reaches the
     * activity's state only through the explicit activity parameter.
     */
    static final void onCreate_aroundBody0(PlayMusicPermissionActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // super.onCreate has to run before anything else, and a static method cannot call super
        // directly, hence the super$onCreate bridge.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_play_music_permission_setting);

        // Missing extras fall back to 0 for both ids and the role; without an Intent the fields
        // keep their Java default of 0.
        if(activity.getIntent() != null) {
            activity.topSid = activity.getIntent().getLongExtra(KEY_TOP_SID, 0);
            activity.subSid = activity.getIntent().getLongExtra(KEY_SUB_SID, 0);
            activity.mRole = activity.getIntent().getIntExtra(KEY_ROLE, 0);
            // Copying the role here makes the first updateRoleUi call see no change, so confirm
            // starts disabled.
            activity.mSavedRole = activity.mRole;
        }
        // Order matters: initView calls updateRoleUi, which dereferences mRightTv, so the title
        // bar must exist first or that call would throw a NullPointerException.
        activity.initTitleBar();
        activity.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The actual body runs through ActivityLifeHook's around advice.
            JoinPoint joinPoint = Factory.makeJP(methodExecutionPoint, this, this, savedInstanceState);
            // The hook receives the closure; the body runs only when the advice invokes it through
            // run, which unpacks this same three-element array.
            ActivityLifeHook.aspectOf().onCreateAspect(this, new OnCreateClosure(new Object[] { this, savedInstanceState, joinPoint }).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this throw only ends the block for Java's reachability
            // rules while checked throwables escape undeclared.
            throw rethrow$(throwable);
        }
    }

    private void initTitleBar() {
        SimpleRightTextTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.setTitlte("战歌播放权限设置");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
        titleBar.setRightText("确定", new ConfirmClickListener(this));
        mRightTv = titleBar.getRightText();
        // Disabled here; initView's updateRoleUi call sets the real state right afterwards.
        mRightTv.setEnabled(false);
    }

    private void initView() {
        subManagerUpChk = findViewById(R.id.bigger_than_sub_manager_check);
        membersUpChk = findViewById(R.id.bigger_than_member_check);
        allManChk = findViewById(R.id.all_check);

        updateRoleUi(mRole);
    }

    @SuppressLint("CheckResult")
    final void changePermissionRole() {
        // The request is sent only when checkNetToast() returns true; otherwise nothing happens.
        if(checkNetToast()) {
            // Sends mRole, the last selection. True shows a toast and closes the screen; false
            // shows a toast and stays open; errors go to RxUtils.errorConsumer tagged with this
            // method's name. The returned Disposable is not kept, which is why CheckResult is
            // suppressed.
            CoreManager.getCore(IMusicCore.class).changePlayMusicRole(mRole).subscribe((Consumer<Boolean>) isSuccess -> {
                if(isSuccess) {
                    toast("修改成功");
                    finish();
                } else {
                    toast("修改失败");
                }
            },RxUtils.errorConsumer("changePermissionRole"));
        }
    }

    /**
     * Each of these three handlers maps its box to a fixed role: the sub-manager box to 0, the
     * member box to 1 and the all box to 2, matching the cases in updateRoleUi.
     */
    public void onManagerClick(View v) {
        updateRoleUi(0);
    }

    public void onMemberClick(View v) {
        updateRoleUi(1);
    }

    public void onAllClick(View v) {
        updateRoleUi(2);
    }

    private void updateRoleUi(int role) {
        // All boxes are cleared first so at most one stays checked afterwards.
        subManagerUpChk.setChecked(false);
        membersUpChk.setChecked(false);
        allManChk.setChecked(false);
        switch (role) {
            case 0:
                subManagerUpChk.setChecked(true);
                break;
            case 1:
                membersUpChk.setChecked(true);
                break;
            case 2:
                allManChk.setChecked(true);
                break;
            // A role outside 0..2 leaves every box unchecked, and getRolePermissionByUi then reads
            // that state as 0.
            default:
                break;
        }
        // This compares the role recorded at start with the new selection. Picking that role
        // again disables confirm. On the first call from initView the two match, so confirm
        // starts disabled.
        mRightTv.setEnabled(mSavedRole == getRolePermissionByUi() ? false : true);
        // Example: opened with role 1, tapping the all box gives a UI value of 2, and since 1
        // differs from 2 confirm is enabled; tapping the member box again gives 1 and disables it.
        mRole = role;
    }

    /**
     * Reads the role back from the boxes, testing them in the order 0, 1, 2; the first checked box
     * wins, and none checked yields 0.
     */
    private int getRolePermissionByUi() {
        int rolePermission = 0;
        if (subManagerUpChk.isChecked()) {
            rolePermission = 0;
        } else if (membersUpChk.isChecked()) {
            rolePermission = 1;
        } else if (allManChk.isChecked()) {
            rolePermission = 2;
        }
        return rolePermission;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown unchanged; callers infer T as RuntimeException, which removes any throws
        // obligation.
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static body reach Activity.onCreate.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Back-button listener; it holds the activity so the static body can finish it.
     */
    static class BackClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart methodExecutionPoint = null;
      final PlayMusicPermissionActivity activity;

      static
      {
        initJoinPoints();
      }

      BackClickListener(PlayMusicPermissionActivity paramPlayMusicPermissionActivity)
      {
        activity = paramPlayMusicPermissionActivity;
      }

      private static void initJoinPoints()
      {
        Factory localAspectFactory = new Factory("PlayMusicPermissionActivity.java", BackClickListener.class);
        // Modifier "1" is public, matching onClick.
        methodExecutionPoint = localAspectFactory.makeSJP("method-execution", localAspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.PlayMusicPermissionActivity$BackClickListener", "android.view.View", "v", "", "void"), 53);
      }

      static final void onClick_aroundBody0(BackClickListener listener, View paramView, JoinPoint paramJoinPoint)
      {
        // Closes the screen without sending the current selection.
        listener.activity.finish();
      }

      @Override
      public void onClick(View paramView)
      {
        // The actual click handling runs through ClickEventHook's filter.
        JoinPoint localJoinPoint = Factory.makeJP(methodExecutionPoint, this, this, paramView);
        // finish is reached only if ClickEventHook's filter proceeds through the closure's run.
        ClickEventHook.aspectOf().clickFilterHook(paramView, new BackClickListener.OnClickClosure(new Object[] { this, paramView, localJoinPoint }).linkClosureAndJoinPoint(69648));
      }

        public static class OnClickClosure extends AroundClosure {
        	public OnClickClosure(Object[] paramArrayOfObject) {
        		super(paramArrayOfObject);
        	}

        	/**
        	 * The argument is ignored and the captured state is unpacked instead. Indexes 0..2 must match
        	 * the array built in BackClickListener.onClick.
        	 */
        	@Override
        	public Object run(Object[] paramArrayOfObject) {
        		Object[] arrayOfObject = this.state;
        		BackClickListener.onClick_aroundBody0(
        				((BackClickListener) arrayOfObject[0]),
        				((View) arrayOfObject[1]),
        				((JoinPoint) arrayOfObject[2]));
        		return null;
        	}
        }
    }

    /**
     * Confirm-text listener; its body triggers the role submit for the held activity.
     */
    static class ConfirmClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart methodExecutionPoint = null;
      final PlayMusicPermissionActivity activity;

      static
      {
        initJoinPoints();
      }

      ConfirmClickListener(PlayMusicPermissionActivity paramPlayMusicPermissionActivity)
      {
        activity = paramPlayMusicPermissionActivity;
      }

      private static void initJoinPoints()
      {
        Factory localAspectFactory = new Factory("PlayMusicPermissionActivity.java", ConfirmClickListener.class);
        methodExecutionPoint = localAspectFactory.makeSJP("method-execution", localAspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.PlayMusicPermissionActivity$ConfirmClickListener", "android.view.View", "v", "", "void"), 60);
      }

      static final void onClick_aroundBody0(ConfirmClickListener listener, View paramView, JoinPoint paramJoinPoint)
      {
        // changePermissionRole does its own network check before sending.
        listener.activity.changePermissionRole();
      }

      @Override
      public void onClick(View paramView)
      {
        // The actual click handling runs through ClickEventHook's filter.
        JoinPoint localJoinPoint = Factory.makeJP(methodExecutionPoint, this, this, paramView);
        // changePermissionRole is reached only if ClickEventHook's filter proceeds through the
        // closure's run.
        ClickEventHook.aspectOf().clickFilterHook(paramView, new ConfirmClickListener.OnClickClosure(new Object[] { this, paramView, localJoinPoint }).linkClosureAndJoinPoint(69648));
      }

        public static class OnClickClosure extends AroundClosure {
        	public OnClickClosure(Object[] paramArrayOfObject) {
        		super(paramArrayOfObject);
        	}

        	/**
        	 * The argument is ignored and the captured state is unpacked instead. Indexes 0..2 must match
        	 * the array built in ConfirmClickListener.onClick.
        	 */
        	@Override
        	public Object run(Object[] paramArrayOfObject) {
        		Object[] arrayOfObject = this.state;
        		ConfirmClickListener.onClick_aroundBody0(
        				((ConfirmClickListener) arrayOfObject[0]),
        				((View) arrayOfObject[1]),
        				((JoinPoint) arrayOfObject[2]));
        		return null;
        	}
        }
    }

    /**
     * Carries onCreate's receiver, Bundle and JoinPoint for ActivityLifeHook.
     */
    public static class OnCreateClosure extends AroundClosure {
    	public OnCreateClosure(Object[] paramArrayOfObject) {
    		super(paramArrayOfObject);
    	}

    	@Override
    	public Object run(Object[] paramArrayOfObject) {
    		// Ignores its argument and unpacks the captured state; indexes 0..2 must match the
    		// array built in onCreate, and null is returned because the body is void.
    		Object[] arrayOfObject = this.state;
    		PlayMusicPermissionActivity.onCreate_aroundBody0(
    				((PlayMusicPermissionActivity) arrayOfObject[0]),
    				((Bundle) arrayOfObject[1]),
    				((JoinPoint) arrayOfObject[2]));
    		return null;
    	}
    }
}
