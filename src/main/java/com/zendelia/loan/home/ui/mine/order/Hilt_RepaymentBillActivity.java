package com.zendelia.loan.home.ui.mine.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ComponentManager;

import i1.ComponentManagerHolder;
import i1.UnsafeCasts;

public abstract class Hilt_RepaymentBillActivity extends BaseActivity implements ComponentManagerHolder {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Subclasses must be RepaymentBillActivity in this package. The listener injects on context
   * arrival, before code after super.onCreate runs.
   */
  Hilt_RepaymentBillActivity() {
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

  @Override
  public final ComponentManager componentManager() {
    // Double-checked creation: the volatile read avoids locking later, and the check inside the
    // lock keeps one manager per activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.provideFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag set ahead of the injector call, so later callbacks skip injection and a thrown error
      // is not retried.
      injected = true;
      ((RepaymentBillActivity_GeneratedInjector) generatedComponent()).injectRepaymentBillActivity(UnsafeCasts.<RepaymentBillActivity>unsafeCast(this));
    }
  }
}
