/*
 * Sets up field injection for OrderTabActivity. The constructor registers a context-available
 * listener whose inject() call fetches the activity component from a lazily built
 * ActivityComponentManager and passes this activity to injectOrderTabActivity. The default view
 * model factory is routed through Hilt's activity factory.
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

public abstract class Hilt_OrderTabActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True after the first inject(), so later callbacks or direct calls skip injection.
   */
  private boolean injected = false;

  Hilt_OrderTabActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs in this callback rather than in the constructor, so injected fields are unset
    // until the context arrives.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the recheck under the
    // lock prevents a second manager from being built.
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
   * Protected so a subclass can return another manager; componentManager() calls it at most once,
   * under the lock.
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
    // Wraps the superclass factory so that Hilt-bound view models are built by Hilt and all others
    // by the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the call, so repeat calls return at once. The cast to
    // OrderTabActivity_GeneratedInjector works because that interface is installed in
    // ActivityComponent; unsafeCast treats this as the OrderTabActivity subclass.
    if (!injected) {
      injected = true;
      ((OrderTabActivity_GeneratedInjector) generatedComponent()).injectOrderTabActivity(UnsafeCasts.<OrderTabActivity>unsafeCast(this));
    }
  }
}
