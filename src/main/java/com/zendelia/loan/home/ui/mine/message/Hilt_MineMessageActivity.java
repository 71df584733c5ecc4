/*
 * Sets up field injection for MineMessageActivity. A listener added in the constructor calls
 * inject() once the context is available, and inject() passes this activity to
 * injectMineMessageActivity on the component held by a lazily built ActivityComponentManager. The
 * default view model factory is replaced by Hilt's activity factory wrapping the superclass one.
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

public abstract class Hilt_MineMessageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() so that injection happens once even if the callback fires again.
   */
  private boolean injected = false;

  Hilt_MineMessageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, so injected fields
    // are unset until then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists; the recheck under the lock ensures
    // only one manager is built.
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
   * Protected so a subclass can supply another manager; called at most once, under the lock.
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
    // View models with Hilt bindings come from the wrapping factory, and others from the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set first, so a second call does nothing. The cast to
    // MineMessageActivity_GeneratedInjector holds because that interface is installed in
    // ActivityComponent, and unsafeCast treats this as the MineMessageActivity subclass.
    if (!injected) {
      injected = true;
      ((MineMessageActivity_GeneratedInjector) generatedComponent()).injectMineMessageActivity(UnsafeCasts.<MineMessageActivity>unsafeCast(this));
    }
  }
}
