/*
 * Registers HomeViewModel with Hilt's view-model lookup in two parts that share one key string.
 * BindsModule, installed in the view-model component, puts the injected HomeViewModel into a map
 * of ViewModel keyed by its fully qualified class name. KeyModule, installed in the
 * activity-retained component, adds that same name to the key set. The two literals are identical,
 * so the set entry names exactly the map key of this binding.
 */
package com.zendelia.loan.home.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated outside
   * the class.
   */
  private HomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.home.viewmodels.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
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
      return "com.zendelia.loan.home.viewmodels.HomeViewModel";
    }
  }
}
