/*
 * Registers UserViewModel with Hilt's view-model lookup in two parts that share one key string.
 * BindsModule, installed in the view-model component, puts the injected UserViewModel into a map
 * of ViewModel keyed by its fully qualified class name. KeyModule, installed in the
 * activity-retained component, adds that same name to the key set. The two literals are identical,
 * so the set entry names exactly the map key of this binding.
 */
package com.zendelia.loan.login.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated outside
   * the class.
   */
  private UserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.login.viewmodels.UserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zendelia.loan.login.viewmodels.UserViewModel";
    }
  }
}
