package com.zendelia.loan.apiloan.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.ViewModelFactoryHelper;
import dagger.hilt.android.internal.managers.ComponentManager;

import i1.GeneratedComponentHolder;
import i1.UnsafeCasts;

/**
 * Base for WithdrawValidatePhoneActivity, and it must stay its direct superclass, because inject()
 * casts this to that type.
 */
public abstract class Hilt_WithdrawValidatePhoneActivity extends BaseActivity implements GeneratedComponentHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_WithdrawValidatePhoneActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when the context becomes available, so injected fields are set before
        // subclass onCreate code reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking creates one manager per instance, and volatile publishes it to
        // other threads.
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
        // The flag makes injection idempotent, so repeated context callbacks never inject twice.
        if (!injected) {
            injected = true;
            ((WithdrawValidatePhoneActivity_GeneratedInjector) generatedComponent()).injectWithdrawValidatePhoneActivity((WithdrawValidatePhoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created through it get Hilt injection.
        return ViewModelFactoryHelper.attach(this, super.getDefaultViewModelProviderFactory());
    }
}
