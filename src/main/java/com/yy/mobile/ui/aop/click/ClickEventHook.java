/*
 * Debounces view clicks so that repeats within a time window are dropped. clickFilterHook decides
 * each click in order. A method annotated DoNotHookClick runs at once. Otherwise, if
 * clickOutInClickListenerHook has set the shared flag, the click passes straight through.
 * Otherwise filterClickEvent compares the last allowed click time, stored in the view's
 * lastclicktime tag, against an interval from getIntervalThreshold. The flag lives on the single
 * shared instance and is reset after each pass or filter.
 */
package com.yy.mobile.ui.aop.click;

import android.content.res.Resources;
import android.view.View;

import com.yy.mobile.R;
import com.yy.mobile.aop.click.ClickHookInterval;
import com.yy.mobile.aop.click.DoNotHookClick;
import com.yy.mobile.util.SuggestUtil;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.active.ActiveType;
import com.garvato.business.sydedex.active.IUserActive;

import app.service.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 此Aspect，負責過濾連續的點擊事件。
 */
public class ClickEventHook {

    public static final String TAG = "ClickEventFilter";
    public static final Long DEFAULT_INTERVAL = 500L;

    public void onClick(View view){

    }
    /**
     * Returns true only after it has already run the annotated method, so the caller must not
     * proceed again. Exceptions from that run are printed and swallowed. It returns false without
     * running anything when the signature is not a method signature or the annotation is absent.
     */
    public boolean checkView(ProceedingJoinPoint pjp){
        if(pjp.getSignature()!=null&&pjp.getSignature() instanceof MethodSignature){
            if(((MethodSignature)pjp.getSignature()).getMethod()!=null){
                DoNotHookClick click = ((MethodSignature)pjp.getSignature()).getMethod().getAnnotation(DoNotHookClick.class);
                if(click!=null){
                    MLog.info(TAG,"pass DoNotHookClick event");
                    try {
                        pjp.proceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // set when a click happens inside an OnClickListener; the next hooked click is then passed through unfiltered
    public boolean isCalledFromOnClickListener = false;

    public void clickFilterHook(View view, ProceedingJoinPoint pjp){
        if(checkView(pjp)){
            return;
        }
        // The flag lets exactly one following hooked click bypass the time check, and
        // passClickEvent clears it afterwards.
        if (isCalledFromOnClickListener) {
            passClickEvent(pjp);
        } else {
            filterClickEvent(view,pjp);
        }
    }

    public void onClickInOnClickListener(View view){

    }
    /**
     * This only marks the flag and never proceeds. The following clickFilterHook call consumes it.
     */
    public void clickOutInClickListenerHook(View view,JoinPoint joinPoint){
        isCalledFromOnClickListener = true;
        MLog.info(TAG,"Clicked inside a OnClickListener");
    }

    public void filterClickEvent(View view, ProceedingJoinPoint pjp){
        String id = "";
        boolean clickAllow = true;
        // With a null view, nothing proceeds and the click is not run, but the flag is still
        // cleared below.
        if(view!=null){
            Resources res = null;
            try {
                // A view without a resource id makes this lookup throw. The id is only used for
                // logging, so it falls back to an empty string.
                res = view.getResources();
                id = res.getResourceEntryName(view.getId());
            } catch (Exception e) {
                MLog.info(TAG,"Get view id failed.");
                id = "";
            }
            Object tag = view.getTag(R.id.lastclicktime);
            // With no stored time the baseline is 0, so the first click on a view is always
            // allowed.
            long pressTimeInMillis = tag!=null?((Long)tag).longValue():0;
            long nowTimeInMillis = System.currentTimeMillis();
            long interval = getIntervalThreshold(view);
            // Math.abs makes a clock that moved backwards count by its distance too. For example,
            // with the last click at 1000 and an interval of 500, a click at 1300 is blocked (300)
            // and one at 1600 is allowed (600).
            clickAllow = Math.abs(nowTimeInMillis-pressTimeInMillis)>=interval;
            if(clickAllow){

                MLog.info(TAG,"[%s] is clicked，view id is [%s]",view.getClass().getSimpleName(),id);
                // Only allowed clicks update the stored time, so blocked repeats do not extend the
                // window.
                view.setTag(R.id.lastclicktime,nowTimeInMillis);

                //记录用户活跃
                IUserActive iUserActive = ServiceLocator.INSTANCE.getService(IUserActive.class);
                if (iUserActive != null)
                    iUserActive.activeRecord(ActiveType.Activity);


                // A failure in the click handler is logged, sent to SuggestUtil with rate 1.0, and
                // swallowed, so it never reaches the caller.
                try {
                    pjp.proceed();
                }catch (Throwable throwable){
                    MLog.error(TAG,"FilterClickError msg: %s",throwable.getMessage(),throwable);
                    SuggestUtil.randomSampleFeedBack(throwable.getMessage(),"ClickEventException",1d);
                    throwable.printStackTrace();
                }
            }else{
                MLog.info(TAG,"重复点击 View : %s ",view.getClass().getSimpleName());
            }
        }
        // Reached on every path, including a null view and a blocked click.
        isCalledFromOnClickListener = false;
    }

    /**
     * 获取此view的防抖时间间隔，优先级为@ClickHookInterval > view tag > 默认值
     */
    public long getIntervalThreshold(View view){
        // An annotation on the view's class wins. A tag is used only if it is a Long, so an
        // Integer tag falls back to DEFAULT_INTERVAL (500 ms).
        ClickHookInterval annotation = view.getClass().getAnnotation(ClickHookInterval.class);
        if(annotation!=null){
            long inverval = annotation.inverval();
            MLog.info(TAG,"getIntervalThreshold : %s",inverval);
            return inverval;
        }else{
            Object interval = view.getTag(R.id.anti_shake_time);
            if(interval instanceof Long){
                return (long) interval;
            }
        }
        return DEFAULT_INTERVAL;
    }

    /**
     * Runs the click unconditionally, printing and swallowing any failure, then clears the flag.
     */
    public void passClickEvent(ProceedingJoinPoint pjp){
        MLog.info(TAG,"Clicked inside a OnClickListener, pass this call");
        try {
            pjp.proceed();
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        isCalledFromOnClickListener = false;
    }

    /**
     * Same singleton pattern as TimeLogHook: returns the instance or throws with the stored
     * initialization cause.
     */
    public static ClickEventHook aspectOf(){
        if (singletonInstance != null) {
            return singletonInstance;
        } else {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.click.ClickEventHook", initFailureCause);
        }
    }

    public static ClickEventHook singletonInstance = null;
    public static Throwable initFailureCause;

    public static void postClinit() {
        singletonInstance = new ClickEventHook();
    }

    // keep the failure cause for aspectOf() instead of failing class initialization
    static {
        try {
            postClinit();
        }  catch (Throwable e) {
            initFailureCause = e;
        }

    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }
}
