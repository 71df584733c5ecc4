/*
 * Injects dependencies into WithdrawValidatePhoneActivity through Hilt. The constructor's listener
 * runs inject() once the activity's context becomes available. inject() reads the component from
 * an ActivityComponentManager that componentManager() builds lazily and thread-safely, then calls
 * injectWithdrawValidatePhoneActivity on it. A boolean guard limits this to one call per instance.
 * The default ViewModel factory is replaced by Hilt's activity factory wrapped around the
 * superclass factory.
 */
package com.zendelia.loan.apiloan.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WithdrawValidatePhoneActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile field read without locking in the fast path of componentManager().
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_WithdrawValidatePhoneActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        // A new manager bound to this activity. componentManager() calls this at most once, under
        // the lock.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the outer test avoids locking after setup, and the inner
            // test prevents a duplicate manager.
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
            // Marked first, so re-entry through the listener or a subclass override skips
            // injection.
            injected = true;
            ((WithdrawValidatePhoneActivity_GeneratedInjector) generatedComponent()).injectWithdrawValidatePhoneActivity((WithdrawValidatePhoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
