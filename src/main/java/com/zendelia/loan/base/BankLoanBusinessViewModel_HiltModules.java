package com.zendelia.loan.base;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import multibinding.IntoMap;
import multibinding.IntoSet;
import multibinding.StringKey;

import scope.NameValuePair;
import scope.ViewModelScope;

@OriginatingElement(
    topLevelClass = BankLoanBusinessViewModel.class
)
public final class BankLoanBusinessViewModel_HiltModules {
  private BankLoanBusinessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelScope.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.base.BankLoanBusinessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankLoanBusinessViewModel vm);
  }

  @Module
  @InstallIn(
      NameValuePair.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This module goes into a different component than BindsModule, so the key set and the binding
     * live in separate scopes.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zendelia.loan.base.BankLoanBusinessViewModel";
    }
  }
}
