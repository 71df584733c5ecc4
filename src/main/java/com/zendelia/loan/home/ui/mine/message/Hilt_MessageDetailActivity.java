/*
 * Sets up field injection for MessageDetailActivity. The constructor registers a listener, and
 * when the activity's context becomes available, inject() gets the activity component from a
 * lazily created ActivityComponentManager and passes this activity to injectMessageDetailActivity.
 * View models are obtained through Hilt's activity factory, which wraps the default one.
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

public abstract class Hilt_MessageDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the component is asked to inject this activity once per instance.
   */
  private boolean injected = false;

  Hilt_MessageDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback, not the constructor, triggers injection, so injected fields are not usable
    // until the context has been delivered.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets later readers skip the lock. The recheck under the lock ensures only
    // one ActivityComponentManager is ever built per activity.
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
   * Called only from componentManager() inside the lock, so it runs once per activity; a subclass
   * may override it to build a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first caller, usually inject(), also creates the
    // manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory handles view models it has bindings for and hands others to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first makes repeat calls no-ops. The cast to
    // MessageDetailActivity_GeneratedInjector relies on that interface being installed in
    // ActivityComponent; unsafeCast treats this as the MessageDetailActivity subclass.
    if (!injected) {
      injected = true;
      ((MessageDetailActivity_GeneratedInjector) generatedComponent()).injectMessageDetailActivity(UnsafeCasts.<MessageDetailActivity>unsafeCast(this));
    }
  }
}
