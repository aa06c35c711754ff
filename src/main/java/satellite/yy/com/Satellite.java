/*
 * Singleton entry point for an analytics tracker: init wires the app's activity lifecycle
 * callbacks and context, builds a Dispatcher from the upload period and frequency, and records a
 * startup event. Each tracking call builds an Event, pairs page or content exits with their enter
 * events through the dispatcher, and goes through trackEvent, which attaches the shared
 * InfoCollector and params before dispatching. The isEnable flag gates init and each trackEvent
 * call, and init must run first, since the collector and dispatcher stay null until then.
 */
package satellite.yy.com;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import java.util.Map;

import satellite.yy.a.DefaultLoggerAdapter;
import satellite.yy.a.LoggerAdapter;
import satellite.yy.com.a.ContextInitializer;
import satellite.yy.com.a.Event;
import satellite.yy.com.b.DynamicInfoDelegate;
import satellite.yy.com.b.Dispatcher;
import satellite.yy.com.b.StaticInfoDelegate;
import satellite.yy.com.c.AppContextProvider;
import satellite.yy.com.c.InfoCollector;
import satellite.yy.com.c.ViewInfoHelper;
import satellite.yy.com.lifecycle.ActivityTracker;
import satellite.yy.com.lifecycle.SatelliteApplication;

public enum Satellite {
    INSTANCE;

    private LoggerAdapter mLoggerAdapter;
    private Dispatcher dispatcher;

    /**
     * Read at call time, so turning it off after init stops further events without tearing down
     * the dispatcher.
     */
    boolean isEnable = true;

    boolean isLogPrinter = true;

    /**
     * Null until init; trackEvent treats null as init not having run, and attaches this one
     * collector to every event.
     */
    InfoCollector collection;

    SatelliteApplication satelliteContext;

    /**
     * When disabled this returns before setting anything, so later tracking calls hit the
     * not-initialized checks; the dispatcher must exist before the startup event because
     * trackEvent dispatches through it.
     */
    public void init(SatelliteApplication context, long uploadPeriod, int frequency) {
        if (!isEnable()) {
            return;
        }
        satelliteContext = context;
        context.registerActivityLifecycleCallbacks(new ActivityTracker());
        AppContextProvider.attach(context.getApplicationContext());
        ContextInitializer.initialize(context);

        dispatcher = new Dispatcher(uploadPeriod, frequency);
        dispatcher.setReportData(satelliteContext.reportData());

        collection = new InfoCollector(context.getApplicationContext());
        // startup event
        trackEvent(new Event(1), collection.collectStartupInfo());
    }

    public void onForeground() {
        trackEvent(new Event(61), null);
    }

    public void onBackground() {
        trackEvent(new Event(60), null);
    }

    public void flush() {
    }

    public void setUploadPeriod(long uploadPeriod) {

    }

    public void setFrequency(int frequency) {

    }

    public void trackAppLaunchConsume(int launchConsume) {

    }

    /**
     * Before init, events are logged and dropped; when disabled they are dropped silently, and
     * params may be null, as for the foreground and background events.
     */
    public void trackEvent(Event event, Map<String, String> param) {
        if (isEnable) {
            if (collection == null) {
                Log.e("Satellite", "do you forget run init method before invoke trackEvent?");
                return;
            }
            event.attachCollector(collection);
            event.setParams(param);

            dispatcher.dispatch(event);
        }
    }

    /**
     * For an exit, the dispatcher may return a stored enter event, which is linked to the exit
     * event; both kinds then go through trackEvent without params.
     */
    public void trackPage(Activity activity, boolean activityEnter) {
        if (!isInitialized("trackPage")) {
            return;
        }
        Event event = new Event(activity, activityEnter);
        if (activityEnter) {
            dispatcher.onPageEnter(event);
        } else {
            Event enterEvent = dispatcher.onPageExit(event);
            if (enterEvent != null) {
                event.setEnterEvent(enterEvent);
            }
        }
        trackEvent(event, null);
    }

    /**
     * Same enter/exit pairing as trackPage, through the dispatcher's content hooks; the next
     * overload does the same for framework fragments.
     */
    public void trackContent(Fragment fragment, boolean activityEnter) {
        if (!isInitialized("trackContent")) {
            return;
        }
        Event event = new Event(fragment, activityEnter);
        if (activityEnter) {
            dispatcher.onContentEnter(event);
        } else {
            Event enterEvent = dispatcher.onContentExit(event);
            if (enterEvent != null) {
                event.setEnterEvent(enterEvent);
            }
        }
        trackEvent(event, null);
    }

    public void trackContent(android.app.Fragment fragment, boolean activityEnter) {
        if (!isInitialized("trackContent")) {
            return;
        }
        Event event = new Event(fragment, activityEnter);
        if (activityEnter) {
            dispatcher.onContentEnter(event);
        } else {
            Event enterEvent = dispatcher.onContentExit(event);
            if (enterEvent != null) {
                event.setEnterEvent(enterEvent);
            }
        }
        trackEvent(event, null);
    }

    /**
     * The dispatcher sees the event with the view's info via onViewEvent before trackEvent adds
     * the collector and the caller's params.
     */
    public void trackView(View view, Map<String, String> param) {
        if (!isInitialized("trackView")) {
            return;
        }
        Event event = new Event(30);
        event.setViewInfo(ViewInfoHelper.collectInfo(view));
        dispatcher.onViewEvent(event);
        trackEvent(event, param);
    }

    /**
     * False, after logging an error naming the caller, while init has not created the dispatcher.
     */
    private boolean isInitialized(String method) {
        if (dispatcher == null) {
            Log.e("Satellite", "do you forget run init method before invoke " + method + "?");
            return false;
        }
        return true;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    boolean isEnable() {
        return isEnable;
    }

    public void setIsLogPrinter(boolean isLogPrinter) {
        this.isLogPrinter = isLogPrinter;
    }

    public boolean isLogPrinter() {
        return isLogPrinter;
    }

    /**
     * Forwards to the collector, so init must have run first.
     */
    public void setDynamicInfoDelegate(DynamicInfoDelegate delegate) {
        collection.setDynamicInfoDelegate(delegate);
    }

    public void setStaticInfoDelegate(StaticInfoDelegate staticInfoDelegate) {
        collection.setStaticInfoDelegate(staticInfoDelegate);
    }

    /**
     * Created lazily; setting a null adapter makes the next call create a new default.
     */
    public LoggerAdapter getLoggerAdapter() {
        if (mLoggerAdapter == null) {
            mLoggerAdapter = new DefaultLoggerAdapter();
        }
        return mLoggerAdapter;
    }

    public void setLoggerAdapter(LoggerAdapter adapter) {
        this.mLoggerAdapter = adapter;
    }
}
