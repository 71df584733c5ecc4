// Stands in for ARouter's Postcard: the real library's route tables come from an annotation
// processor and are found in the APK's dex files, which this host has none of (see ARouter here).
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.os.Bundle;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/** One navigation request: the path, its extras and flags, and what the path resolved to. */
public final class Postcard {

    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private Class<?> destination;
    private IProvider provider;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Adds every entry of the bundle to this postcard's extras. */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    /** The class that declares the path; set by LogisticsCenter.completion. */
    public Class<?> getDestination() {
        return destination;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    /** The shared instance when the destination is a provider; set by LogisticsCenter.completion. */
    public IProvider getProvider() {
        return provider;
    }

    public void setProvider(IProvider provider) {
        this.provider = provider;
    }

    /** Opens the destination from the application context (see ARouter.navigation). */
    public Object navigation() {
        return ARouter.getInstance().navigation(null, this, -1);
    }

    /** Opens the destination from the activity, for a result under requestCode. */
    public Object navigation(Activity activity, int requestCode) {
        return ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
