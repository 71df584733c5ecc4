/*
 * Registers OnlineLoanViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule adds the class name to a string key set in the activity-retained component.
 * BindsModule maps the same name to the view model in the view model component.
 */
package com.zendelia.tech.onlineloan.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = OnlineLoanViewModel.class
)
public final class OnlineLoanViewModel_HiltModules {
  /**
   * Private because the outer class only groups the modules.
   */
  private OnlineLoanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule; if the two strings differ, the view model is not
      // found under its key.
      return "com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel";
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in ViewModelComponent, while the key above lives in ActivityRetainedComponent, so
     * both modules are needed for OnlineLoanViewModel to be created.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineLoanViewModel vm);
  }
}
