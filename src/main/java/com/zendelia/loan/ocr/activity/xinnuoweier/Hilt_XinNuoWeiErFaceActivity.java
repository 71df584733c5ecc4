/*
 * Injects XinNuoWeiErFaceActivity with its Hilt dependencies once its context exists. The
 * constructor adds a listener whose callback calls inject(). inject() fetches the activity
 * component via componentManager(), which creates the ActivityComponentManager lazily and only
 * once under a private lock. It then casts the component to the activity's injector and passes the
 * activity to it. ViewModel lookups are sent through Hilt's activity factory.
 */
package com.zendelia.loan.ocr.activity.xinnuoweier;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zendelia.loan.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XinNuoWeiErFaceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * A repeated context-available callback finds this true and skips injection.
    */
   private boolean injected = false;

   Hilt_XinNuoWeiErFaceActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_XinNuoWeiErFaceActivity.this.inject();
         }
      });
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed as the fallback for view models that Hilt does not
      // provide.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((XinNuoWeiErFaceActivity_GeneratedInjector)this.generatedComponent()).injectXinNuoWeiErFaceActivity((XinNuoWeiErFaceActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking for lazy creation of the component manager
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Created inside the lock so that concurrent first callers share one manager.
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
