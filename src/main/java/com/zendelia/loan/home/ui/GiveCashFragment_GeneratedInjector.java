/*
 * Fragment-component entry point declaring injectGiveCashFragment. The component implements it to
 * fill the injected members of the GiveCashFragment instance it receives.
 */
package com.zendelia.loan.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiveCashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiveCashFragment_GeneratedInjector {
  void injectGiveCashFragment(GiveCashFragment giveCashFragment);
}
