/*
 * Sets up field injection for MessageActivity. The constructor registers a listener, and once the
 * activity's context is available, inject() asks the lazily built ActivityComponentManager for the
 * activity component and hands this activity to its injectMessageActivity method. The default view
 * model factory is also routed through Hilt's activity factory.
 */
package com.zendelia.loan.home.ui.mine.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject(), so later context callbacks or direct calls do nothing.
   */
  private boolean injected = false;

  Hilt_MessageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback rather than done in the constructor, so injected
    // fields stay unset until the context is delivered.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check under the lock stops two threads from each building a manager.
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
   * Protected so a subclass can supply another manager; componentManager() calls it at most once,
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
    // Wraps the superclass factory, so view models that Hilt knows about are built through it and
    // any others go to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a second call returns at once. The component is cast
      // to MessageActivity_GeneratedInjector, which that interface's
      // @InstallIn(ActivityComponent.class) allows, and unsafeCast treats this as the
      // MessageActivity subclass.
      injected = true;
      ((MessageActivity_GeneratedInjector) generatedComponent()).injectMessageActivity(UnsafeCasts.<MessageActivity>unsafeCast(this));
    }
  }
}
