/*
 * Lets Hilt find ElementsManualViewModel by name. KeyModule adds its fully qualified class name to
 * a key set in the activity-retained component, and BindsModule maps that same name to the
 * instance inside the view model component, where a ViewModel factory can look it up.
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
    topLevelClass = ElementsManualViewModel.class
)
public final class ElementsManualViewModel_HiltModules {
  private ElementsManualViewModel_HiltModules() {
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
      // This string and the StringKey on BindsModule must stay identical; a mismatch leaves the
      // key with no matching map entry.
      return "com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding casts the injected ElementsManualViewModel up to ViewModel with no
     * extra factory code.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ElementsManualViewModel vm);
  }
}
