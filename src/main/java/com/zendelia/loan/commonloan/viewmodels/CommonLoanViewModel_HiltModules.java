/*
 * Registers CommonLoanViewModel with Hilt's ViewModel support through two modules that both use
 * the class's fully qualified name as the key. BindsModule, installed in the ViewModel component,
 * puts the view model into the map of ViewModels under that string. KeyModule, installed in the
 * activity-retained component, adds the same string to the key set.
 */
package com.zendelia.loan.commonloan.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CommonLoanViewModel.class
)
public final class CommonLoanViewModel_HiltModules {
  private CommonLoanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonLoanViewModel vm);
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
      return "com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel";
    }
  }
}
