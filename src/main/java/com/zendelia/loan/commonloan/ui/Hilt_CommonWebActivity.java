/*
 * Base for CommonWebActivity that injects its dependencies through Hilt as soon as the activity
 * has a context. The constructor registers a context listener that calls inject. inject gets the
 * activity component through componentManager and passes the activity to the
 * CommonWebActivity_GeneratedInjector interface. The component manager is created lazily under a
 * lock, and the injected flag limits injection to one pass.
 */
package com.zendelia.loan.commonloan.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseWebViewActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommonWebActivity extends BaseWebViewActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager sees a fully built manager once
   * another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CommonWebActivity() {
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
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels bound through Hilt are created with their
    // dependencies, while other ViewModels still come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked a second time inside the lock, so two threads that both saw null still create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback or an extra call to
      // inject does nothing.
      injected = true;
      ((CommonWebActivity_GeneratedInjector) generatedComponent()).injectCommonWebActivity(UnsafeCasts.<CommonWebActivity>unsafeCast(this));
    }
  }
}
