/*
 * Entry point in ActivityComponent. Hilt_CityPickerActivity casts its component to this type to
 * inject the picker.
 */
package com.zendelia.loan.home.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CityPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CityPickerActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields.
   */
  void injectCityPickerActivity(CityPickerActivity cityPickerActivity);
}
