/*
 * Base activity for ELoginDialog that connects it to the activity-scoped dependency component. The
 * constructor registers a listener that calls inject() once the context becomes available.
 * inject() takes the lazily created component manager's component, casts it to
 * ELoginDialog_GeneratedInjector and injects this instance. A flag limits injection to a single
 * run. The view-model factory is wrapped by Hilt's activity factory around the default one.
 */
package com.zendelia.loan.home.dialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ELoginDialog extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * This is volatile so the unlocked null check in componentManager() sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ELoginDialog() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context because the component manager needs the activity
        // attached, and the constructor runs before that.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated context-available dispatch
            // skips injection.
            injected = true;
            ((ELoginDialog_GeneratedInjector) generatedComponent()).injectELoginDialog((ELoginDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper delegates to the activity's default factory for view models it does not
        // handle itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
