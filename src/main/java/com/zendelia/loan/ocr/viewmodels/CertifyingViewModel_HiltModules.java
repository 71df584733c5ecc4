/*
 * Registers CertifyingViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to a key set in the activity-retained component, and BindsModule puts the instance
 * into the string-keyed ViewModel map in the view model component.
 */
package com.zendelia.loan.ocr.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CertifyingViewModel.class
)
public final class CertifyingViewModel_HiltModules {
  /**
   * Private constructor so the outer holder is never created; only its nested modules are used.
   */
  private CertifyingViewModel_HiltModules() {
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
      // Must equal the StringKey in BindsModule character for character, because the key set and
      // the map entry are matched by this string.
      return "com.zendelia.loan.ocr.viewmodels.CertifyingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger reuses CertifyingViewModel's own injection and only
     * exposes it as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.ocr.viewmodels.CertifyingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CertifyingViewModel vm);
  }
}
