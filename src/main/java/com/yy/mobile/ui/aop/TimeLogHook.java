/*
 * Times a join point and, only in debuggable builds, logs how long it took. aroundJoinPoint runs
 * the join point first, then builds one debug line from several parts: an optional tagName from a
 * TimeLog annotation on the method, the declaring type and method name, a short summary of the
 * arguments, and two millisecond figures. One instance is created in the static initializer and
 * returned by aspectOf. If creating it throws, the Throwable is kept, and aspectOf reports it
 * inside NoAspectBoundException.
 */
package com.yy.mobile.ui.aop;

import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

public class TimeLogHook {

    public void methodHook(){

    }

    public void constructorHook(){

    }

    public static final String TAG = "TimeLog";

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object returnValue;

        Signature signature = joinPoint.getSignature();
        // proceed is outside any try, so an exception from the join point propagates and nothing
        // is logged for that call.
        long startStamp = System.nanoTime();
            returnValue = joinPoint.proceed();

        // The timestamps are taken in every build, but the string is only built and logged when
        // debuggable.
        if(BasicConfig.getInstance().isDebuggable()) {
            // The first figure is measured from startStamp, so it covers the call plus formatting.
            // The second is measured from endStamp, so it covers only the log-building. For
            // example, a 12 ms call gives "[12ms,0ms]", since toMillis truncates.
            long endStamp = System.nanoTime();
            String functionName = "";
            String methodName = "";
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature)signature;
                methodName = methodSignature.getName();
                // The annotation tag is only looked up for methods. Constructors always log
                // without a tag.
                Method method = ((MethodSignature) signature).getMethod();
                if(method!=null){
                    TimeLog timeLog = method.getAnnotation(TimeLog.class);
                    if(timeLog!=null) {
                        functionName = timeLog.tagName();
                    }
                }
            }else if(signature instanceof ConstructorSignature){
                ConstructorSignature constructorSignature = (ConstructorSignature)signature;
                methodName = constructorSignature.getName();
            }

            StringBuilder methodInfoSb = new StringBuilder();
            // The tag is prepended with no separator before the type name.
            if(!FP.empty(functionName)){
                methodInfoSb.append(functionName);
            }
            methodInfoSb.append(signature.getDeclaringTypeName())
                    .append(".")
                .append(methodName)
                .append("[");
            Object[] args = joinPoint.getArgs();

            // Strings, numbers and booleans are printed as values, other non-null objects as their
            // simple class name, and a null prints nothing but still gets its comma. For example,
            // ("abc", 3, null, a TextView) gives "[abc,3,,TextView]".
            int argLen = args.length;
            for(int i=0;i<argLen;i++){
                Object arg = args[i];
                if(arg instanceof String || arg instanceof Number || arg instanceof Boolean){
                    methodInfoSb.append(arg);
                }else if(arg!=null){
                    methodInfoSb.append(arg.getClass().getSimpleName());
                }
                if(i!=args.length-1){
                    methodInfoSb.append(",");
                }
            }
            methodInfoSb.append("]")
                    .append(" -->[")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startStamp))
                    .append("ms,")
                    .append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-endStamp))
                    .append("ms]");
            MLog.debug(TAG,methodInfoSb.toString());
        }
        return returnValue;
    }

    /**
     * Returns the shared instance, or throws with the initialization failure recorded by the
     * static block.
     */
    public static TimeLogHook aspectOf(){
        if (singletonInstance != null) {
            return singletonInstance;
        } else {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.TimeLogHook", initFailureCause);
        }
    }

    public static TimeLogHook singletonInstance = null;
    public static Throwable initFailureCause;

    public static void postClinit() {
        singletonInstance = new TimeLogHook();
    }

    // keep the failure cause for aspectOf() instead of failing class initialization
    static {
        try {
            postClinit();
        }  catch (Throwable e) {
            initFailureCause = e;
        }

    }

    /**
     * True only when the static initializer managed to create the instance.
     */
    public static boolean hasAspect() {
        return singletonInstance != null;
    }
}
