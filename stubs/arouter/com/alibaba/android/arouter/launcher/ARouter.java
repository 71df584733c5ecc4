// Stands in for ARouter's launcher. The real library's route tables come from an annotation
// processor, and at run time it finds them by reading the APK's dex files, which this host has none
// of; here LogisticsCenter resolves paths from the app's own @Route classes at run time.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;

/** Entry point: builds postcards for paths and opens what they resolve to. */
public final class ARouter {

    private static final String TAG = "ARouter::";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application application;

    private ARouter() {
    }

    /** Must be called once, from the application's onCreate, before getInstance. */
    public static synchronized void init(Application app) {
        application = app;
        LogisticsCenter.init(app);
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException(TAG + "Invoke ARouter.init(application) first!");
        }
        return INSTANCE;
    }

    /** Forgets the application, the route table and the providers; init must be called again. */
    public synchronized void destroy() {
        application = null;
        LogisticsCenter.suspend();
    }

    /**
     * Fills a target's @Autowired fields. No class of the app declares any (each reads its own
     * intent extras or arguments), so there is nothing to fill.
     */
    public void inject(Object target) {
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The provider that is a service (one instance per class), or null when no provider is one. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        String path = LogisticsCenter.providerPath(service);
        if (path == null) {
            Log.w(TAG, "No provider matched the service [" + service.getName() + "]");
            return null;
        }
        return (T) navigation(null, build(path), -1);
    }

    /**
     * Opens the postcard's destination. An activity is started by an explicit intent with the
     * postcard's extras and flags, for a result when an activity and a request code of 0 or more
     * are given, and in a new task when the context (the application when null) is no activity;
     * it returns null. A fragment comes back as a new instance with the extras as arguments, a
     * provider as its shared instance. A path that no class declares is logged and gives null.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            Log.w(TAG, e.getMessage());
            return null;
        }
        Class<?> destination = postcard.getDestination();
        if (Activity.class.isAssignableFrom(destination)) {
            Context current = context == null ? application : context;
            Intent intent = new Intent(current, destination);
            intent.putExtras(postcard.getExtras());
            intent.setFlags(postcard.getFlags());
            if (!(current instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Runnable start = () -> {
                if (requestCode >= 0 && current instanceof Activity) {
                    ((Activity) current).startActivityForResult(intent, requestCode);
                } else {
                    if (requestCode >= 0) {
                        Log.w(TAG, "Request code " + requestCode + " needs an Activity; started without a result");
                    }
                    current.startActivity(intent);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
            return null;
        }
        if (postcard.getProvider() != null) {
            return postcard.getProvider();
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)
                || android.app.Fragment.class.isAssignableFrom(destination)) {
            Object fragment;
            try {
                fragment = destination.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create fragment " + destination.getName(), e);
                return null;
            }
            if (fragment instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
            } else {
                ((android.app.Fragment) fragment).setArguments(postcard.getExtras());
            }
            return fragment;
        }
        Log.w(TAG, "Route [" + postcard.getPath() + "] leads to " + destination.getName()
                + ", which is no activity, fragment or provider");
        return null;
    }
}
