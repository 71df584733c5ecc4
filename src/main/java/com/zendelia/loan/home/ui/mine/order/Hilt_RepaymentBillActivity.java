/*
 * Sets up field injection for RepaymentBillActivity. A listener registered in the constructor
 * calls inject() when the activity's context becomes available, and inject() hands this activity
 * to injectRepaymentBillActivity on the component from a lazily created ActivityComponentManager.
 * The default view model factory is wrapped by Hilt's activity factory.
 */
package com.zendelia.loan.home.ui.mine.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RepaymentBillActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject(), so the component injects this activity only once.
   */
  private boolean injected = false;

  Hilt_RepaymentBillActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring injection to this callback, rather than doing it in the constructor, leaves
    // injected fields unset until the context is delivered.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets readers skip the lock after creation, and the second null check
    // under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can provide another manager; called at most once, from inside the
   * lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models with Hilt bindings are built by the wrapping factory, and all others fall
    // through to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first turns any repeat call into a no-op. The cast to
    // RepaymentBillActivity_GeneratedInjector relies on that interface being installed in
    // ActivityComponent, and unsafeCast treats this as the RepaymentBillActivity subclass.
    if (!injected) {
      injected = true;
      ((RepaymentBillActivity_GeneratedInjector) generatedComponent()).injectRepaymentBillActivity(UnsafeCasts.<RepaymentBillActivity>unsafeCast(this));
    }
  }
}
