/*
 * Shows the voice-card recording screen. On create it binds the layout and builds a
 * CallCardEditViewModel whose Callback lets the view model drive dialogs, toasts, the record
 * progress ring and the floating first tip. It then hands the view model the three routed extras
 * and loads recording tips as a stack of RecordCard views. Tips come from IFindFriendCore, or a
 * single built-in tip on error, and mTips holds the current list so the stack can be refilled as
 * cards are removed. Each lifecycle override packs its arguments into a closure for
 * ActivityLifeHook, and that closure runs the matching static body, which reaches the superclass
 * through the super$ helpers.
 */
package com.yy.mobile.ui.call.cardedit;

import android.annotation.SuppressLint;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ActivityCallCardEditBinding;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.home.findfriend.RecordCard;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.ResStringUtils;
import com.yy.lorranex.common.proto.YypCard;
import com.garvato.business.findfriend.IFindFriendCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.WellatoStaticEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

@Route(path = "/GVJump/Jump/link/my_voice_card")
public class CallCardEditActivity extends BaseActivity {

    public static final String KEY_MY_VOICE_CARD_UPDATED = "key_my_voice_card_updated";
    /**
     * Join-point descriptors for onCreate, onPause, onStop and onDestroy, in that order; they stay
     * null until ajc$preClinit fills them from the static initializer.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public static JoinPoint.StaticPart ajc$tjp_3 = null;

    /**
     * The ARouter injector copies intent extras of these names here, and each stays null when its
     * extra is absent.
     */
    @Autowired(name = "from")
    public String from;
    @Autowired(name = "likeUid")
    public String likeUid;
    @Autowired(name = "enterType")
    public String enterType;

    public CallCardEditViewModel viewModel;
    public ActivityCallCardEditBinding mDataBinding;
    /**
     * Current tip list: it starts empty, layoutTips replaces it, and removeTip reuses it whole to
     * refill the stack.
     */
    public List<YypCard.CardTip> mTips = new ArrayList<>();
    /**
     * Looked up by id after setContentView and updated only through the view model's
     * updateRecordProgress callback.
     */
    public DonutProgress mRecordProgress;

    static {
        ajc$preClinit();
    }

    // The lifecycle bodies run through ActivityLifeHook's around advice.
    @Override

    public void onCreate(Bundle savedInstanceState) {
        try {
            // Packs the activity, the bundle and the join point; AjcClosure1 unpacks them by
            // position, so the array order must stay activity, bundle, join point.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, new AjcClosure1(new Object[]{this, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Rethrows whatever the advice throws unchanged, including checked exceptions that
            // onCreate cannot declare.
            throw rethrow$(undeclared$);
        }
    }


    public static final void onCreate_aroundBody0(CallCardEditActivity callCardEditActivity, Bundle bundle, JoinPoint joinPoint) {
        callCardEditActivity.super$onCreate(bundle);
        // The binding must exist before findViewById, the callbacks and requestTips, since all of
        // them read views from it.
        callCardEditActivity.mDataBinding = DataBindingUtil.setContentView(callCardEditActivity, R.layout.activity_call_card_edit);

        callCardEditActivity.mRecordProgress = (DonutProgress) callCardEditActivity.findViewById(R.id.record_progress);

        CoreManager.getCore(ISecurityCore.class).requestBindPhoneNumStatus();

        // enterType is passed on as routed, so it is null when the launching intent had no such
        // extra.
        CoreManager.getWellatoStatisticCore().reportEvent0506_0035(callCardEditActivity.enterType);

        // The view model reaches the screen only through this Callback; each method forwards to
        // the activity, its binding or a shared helper.
        callCardEditActivity.viewModel = new CallCardEditViewModel(new CallCardEditViewModel.Callback() {
            @Override

            public boolean checkNetToast() {
                return callCardEditActivity.checkNetToast();
            }

            @Override

            public void dismissDialog() {
                callCardEditActivity.getDialogManager().dismissDialog();
            }

            @Override

            public void finish() {
                callCardEditActivity.finish();
            }

            @Override

            public RxFragmentActivity getActivity() {
                return callCardEditActivity;
            }

            @Override

            public void hideFirstTip() {
                callCardEditActivity.mDataBinding.firstTip.clearAnimation();
                callCardEditActivity.mDataBinding.firstTip.setVisibility(View.GONE);
            }

            @Override

            public boolean needBindPhone() {
                return OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(callCardEditActivity, "录制声音名片需要绑定手机号哦", true, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_6);
            }

            @Override

            public void onChangeState(int i) {
                // State 1 hides every card title, and any other value, for example 0 or 2, shows
                // them.
                callCardEditActivity.setCardTitleVisable(i != 1);
            }

            @Override

            public void showFirstTip() {
                callCardEditActivity.mDataBinding.firstTip.setVisibility(View.VISIBLE);
                // Bobs the tip up and down around its laid-out position.
                callCardEditActivity.getHandler().post(() -> {
                    // Reading getY inside a posted runnable lets the just-shown tip be laid out
                    // first, so the bob centres on its real position.
                    float startHeitht = callCardEditActivity.mDataBinding.firstTip.getY();
                    // Keyframes run start, 10 px up, start, 10 px down, start, so each 500 ms
                    // linear loop ends where it began and RESTART causes no jump. The target given
                    // here is the Callback itself, but setTarget below swaps in firstTip before
                    // start.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "Y", new float[]{startHeitht, startHeitht - 10.0f, startHeitht, startHeitht + 10.0f, startHeitht});
                    // -1 repeats without end, and no reference to the animator is kept here.
                    animator.setRepeatCount(-1);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setRepeatMode(ObjectAnimator.RESTART);
                    animator.setDuration(500L);
                    animator.setTarget(callCardEditActivity.mDataBinding.firstTip);
                    animator.start();
                });
            }

            @Override

            public void showLoading() {
                callCardEditActivity.showLoading();
            }

            @Override

            public void showPermissionCanceled() {
                Toast.makeText(callCardEditActivity.getContext(), "需要开启相关权限，才可以使用该功能", Toast.LENGTH_SHORT).show();
            }

            @Override

            public void showPermissionNever(List<String> list) {
                ResStringUtils.showPermissionTipDialog(callCardEditActivity.getContext(), ResStringUtils.getPermissionTips(callCardEditActivity.getContext(), list));
            }

            @Override

            public void showProgressDialog(String text) {
                callCardEditActivity.getDialogManager().showProgressDialog(callCardEditActivity.getContext(), text);
            }

            @Override

            public void toast(String text) {
                callCardEditActivity.toast(text);
            }

            @Override

            public void updateRecordProgress(int i) {
                // Passes the value straight to the ring; there is no range check here.
                callCardEditActivity.mRecordProgress.setProgress(i);
            }
        });
        // Must follow construction; the three values are whatever the router injected, possibly
        // null.
        callCardEditActivity.viewModel.setBointData(callCardEditActivity.from, callCardEditActivity.likeUid, callCardEditActivity.enterType);
        callCardEditActivity.mDataBinding.setViewModel(callCardEditActivity.viewModel);
        // Runs last because it clears and refills cardContainer from the binding.
        callCardEditActivity.requestTips();
    }


    /**
     * Each card is inserted at index 0, beneath everything already in the FrameLayout, so the
     * first list entry ends up on top. For example, adding [A, B, C] gives children [C, B, A], and
     * A is drawn last. Cards added during a refill likewise go under any card still showing.
     */
    private void addTips(List<YypCard.CardTip> list) {
        for (YypCard.CardTip cardTip : list) {
            RecordCard card = new RecordCard(getContext());
            // -1, -1 is MATCH_PARENT on both sides, so every card fills the container and the
            // cards stack exactly over one another.
            this.mDataBinding.cardContainer.addView(card, 0, new FrameLayout.LayoutParams(-1, -1));
            card.setTitle(cardTip.getTitle());
            card.setContent(cardTip.getContext());
            card.setName(cardTip.getRemark());

            // Dismissing a card hands it back to removeTip, which may refill the stack.
            card.setRemoveCallback(recordCard -> removeTip(recordCard));
        }
    }



    @Override
    public void onPause() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook.aspectOf().onPauseAspect(this, new AjcClosure3(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public static final void onPause_aroundBody2(CallCardEditActivity callCardEditActivity, JoinPoint joinPoint) {
        callCardEditActivity.super$onPause();
        // Clears window flag 128 each time the screen pauses.
        callCardEditActivity.getWindow().clearFlags(128);
    }


    @Override
    public void onStop() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
            ActivityLifeHook.aspectOf().onStopAspect(this, new AjcClosure5(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public static final void onStop_aroundBody4(CallCardEditActivity callCardEditActivity, JoinPoint joinPoint) {
        callCardEditActivity.super$onStop();
        // Stops any voice playing through the shared media core once the screen is no longer
        // visible.
        CoreManager.getMediaCore().stopPlayVoice();
    }


    @Override
    public void onDestroy() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
            ActivityLifeHook.aspectOf().onDestroyAspect(this, new AjcClosure7(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public static final void onDestroy_aroundBody6(CallCardEditActivity callCardEditActivity, JoinPoint joinPoint) {
        callCardEditActivity.super$onDestroy();
        // Guards against a viewModel that was never assigned before clean is called.
        if (callCardEditActivity.viewModel != null) {
            callCardEditActivity.viewModel.clean();
        }
    }

    private void removeTip(RecordCard recordCard) {
        // Acts only on a card still attached to a ViewGroup; a detached card is ignored.
        if (recordCard.getParent() != null && (recordCard.getParent() instanceof ViewGroup)) {
            ViewGroup parent = (ViewGroup) recordCard.getParent();
            parent.removeView(recordCard);
            // Refill the stack once it runs low.
            if (parent.getChildCount() < 2 && this.mTips.size() >= 1) {
                // Example: with three tips, dismissing two leaves a count of 1, so all three are
                // added again beneath the last card, four in all. With the single fallback tip,
                // dismissing it leaves 0 and re-adds it. An empty mTips never refills.
                addTips(this.mTips);
            }
        }
    }

    @SuppressLint({"CheckResult"})
    private void requestTips() {
        // Clears any cards first by laying out the current list, which is empty on first entry.
        layoutTips(this.mTips);

        // The progress dialog stays up while the request is in flight, and both result handlers
        // dismiss it.
        getDialogManager().showProgressDialog(this, null);

        // observeOn moves results to the main thread before any view changes, and bindToLifecycle
        // ends the subscription at the matching lifecycle event of this activity.
        CoreManager.getCore(IFindFriendCore.class).requestCardTips().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<List<YypCard.CardTip>>() {
            @Override

            public void accept(List<YypCard.CardTip> list) throws Exception {
                getDialogManager().dismissDialog();
                // An empty list leaves the container empty, and removeTip then has no card to
                // refill from.
                layoutTips(list);
            }
        }, new Consumer<Throwable>() {
            @Override

            public void accept(Throwable th) throws Exception {
                getDialogManager().dismissDialog();
                // Fall back to a single built-in tip when the request fails.
                YypCard.CardTip tip = YypCard.CardTip.newBuilder().setTitle("听说TA听到这首歌就会喜欢上一个人").setContext("为你我用了半年的积蓄，漂洋过海地来看你。为了这次相聚我连见面时的呼吸都曾反复练习。").setRemark("为你我用了半年的积蓄，漂洋过海地来看你。为了这次相聚我连见面时的呼吸都曾反复练习。").build();
                // Wrapping the fallback in a list lets it go through the same layoutTips path and
                // refill logic as server tips.
                List<YypCard.CardTip> arrayList = new ArrayList<>();
                arrayList.add(tip);
                layoutTips(arrayList);
            }
        });
    }

    private void layoutTips(List<YypCard.CardTip> list) {
        // Keeps the passed list itself, not a copy, and wipes existing cards before adding new
        // ones, so calling it twice never duplicates the stack.
        this.mTips = list;
        this.mDataBinding.cardContainer.removeAllViews();
        addTips(this.mTips);
    }

    final void setCardTitleVisable(boolean isVisable){
        // Only RecordCard children change; any other view in the container is skipped.
        for(int i=0;i<mDataBinding.cardContainer.getChildCount();i++){
            View card = mDataBinding.cardContainer.getChildAt(i);
            if (card instanceof RecordCard){
                RecordCard cardItem = (RecordCard)card;
                cardItem.setTitleVisavle(isVisable);
            }
        }
    }



    /**
     * The unchecked cast lets any Throwable, checked or not, leave without wrapping; the
     * RuntimeException return type only lets callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static around-bodies cannot use super, so these helpers give them access to the
     * superclass lifecycle methods.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    private void super$onPause() {
        super.onPause();
    }


    private void super$onStop() {
        super.onStop();
    }


    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the four join-point descriptors from the static initializer, before any lifecycle
     * call passes them to makeJP.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CallCardEditActivity.java", CallCardEditActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.call.cardedit.CallCardEditActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 67);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.call.cardedit.CallCardEditActivity", "", "", "", "void"), 228);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.yy.mobile.ui.call.cardedit.CallCardEditActivity", "", "", "", "void"), 234);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.call.cardedit.CallCardEditActivity", "", "", "", "void"), 240);
    }

    /**
     * Runs the onCreate body with the activity, bundle and join point held in state.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] objArr) {
            super(objArr);
        }


        @Override
        public Object run(Object[] objArr) {
            // The objArr argument is unused; the values come from state, in the order the
            // constructor's array held them.
            Object[] objArr2 = this.state;
            CallCardEditActivity.onCreate_aroundBody0((CallCardEditActivity) objArr2[0], (Bundle) objArr2[1], (JoinPoint) objArr2[2]);
            return null;
        }
    }

    /**
     * Runs the onPause body with state holding the activity, then the join point.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] objArr) {
            super(objArr);
        }


        @Override
        public Object run(Object[] objArr) {
            Object[] objArr2 = this.state;
            CallCardEditActivity.onPause_aroundBody2((CallCardEditActivity) objArr2[0], (JoinPoint) objArr2[1]);
            return null;
        }
    }

    /**
     * Runs the onStop body with state holding the activity, then the join point.
     */
    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] objArr) {
            super(objArr);
        }


        @Override
        public Object run(Object[] objArr) {
            Object[] objArr2 = this.state;
            CallCardEditActivity.onStop_aroundBody4((CallCardEditActivity) objArr2[0], (JoinPoint) objArr2[1]);
            return null;
        }
    }

    /**
     * Runs the onDestroy body with state holding the activity, then the join point.
     */
    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] objArr) {
            super(objArr);
        }


        @Override
        public Object run(Object[] objArr) {
            Object[] objArr2 = this.state;
            CallCardEditActivity.onDestroy_aroundBody6((CallCardEditActivity) objArr2[0], (JoinPoint) objArr2[1]);
            return null;
        }
    }
}
