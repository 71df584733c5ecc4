/*
 * Activity-component entry point declaring injectCloseSecondInterstitalAdActivity. The component
 * implements it to fill the members of the CloseSecondInterstitalAdActivity instance passed in.
 */
package com.zendelia.loan.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloseSecondInterstitalAdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloseSecondInterstitalAdActivity_GeneratedInjector {
  void injectCloseSecondInterstitalAdActivity(CloseSecondInterstitalAdActivity closeSecondInterstitalAdActivity);
}
