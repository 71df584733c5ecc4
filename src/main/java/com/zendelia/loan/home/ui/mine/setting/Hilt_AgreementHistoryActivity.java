/*
 * Sets up field injection for AgreementHistoryActivity. The constructor registers a
 * context-available listener, and its inject() call takes the activity component from a lazily
 * created ActivityComponentManager and passes this activity to injectAgreementHistoryActivity.
 * View models come from Hilt's activity factory, which wraps the default factory.
 */
package com.zendelia.loan.home.ui.mine.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AgreementHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the component injects this activity only once per instance.
   */
  private boolean injected = false;

  Hilt_AgreementHistoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // This callback, not the constructor, triggers injection, so injected fields cannot be relied
    // on until the context has been delivered.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets later calls skip the lock. The recheck inside it ensures only one
    // ActivityComponentManager per activity.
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
   * Called only from componentManager() under the lock, so it runs once per activity; a subclass
   * may override it to build a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so whichever caller comes first, normally inject(), also
    // creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory handles the view models it has bindings for and hands all others to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first makes any later call a no-op. The cast to
    // AgreementHistoryActivity_GeneratedInjector relies on that interface being installed in
    // ActivityComponent; unsafeCast treats this as the AgreementHistoryActivity subclass.
    if (!injected) {
      injected = true;
      ((AgreementHistoryActivity_GeneratedInjector) generatedComponent()).injectAgreementHistoryActivity(UnsafeCasts.<AgreementHistoryActivity>unsafeCast(this));
    }
  }
}
