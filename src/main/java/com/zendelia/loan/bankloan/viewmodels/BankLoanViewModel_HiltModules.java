/*
 * Registers BankLoanViewModel with Hilt's view-model lookup in two halves that share one
 * class-name string. BindsModule, installed in the view-model component, puts the view model into
 * a map keyed by that string. KeyModule, installed in the activity-retained component, adds the
 * same string to the key set. Both strings must stay identical.
 */
package com.zendelia.loan.bankloan.viewmodels;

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
    topLevelClass = BankLoanViewModel.class
)
public final class BankLoanViewModel_HiltModules {
  /**
   * Serves only as a holder for the two nested modules, so the private constructor prevents
   * instances.
   */
  private BankLoanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string from KeyModule.provide are written out separately, so
     * renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankLoanViewModel vm);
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
      return "com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel";
    }
  }
}
