/*
 * Fragment-component entry point. Hilt_BillFragment casts its component to this type and calls
 * injectBillFragment to fill BillFragment's injected members.
 */
package com.zendelia.loan.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillFragment_GeneratedInjector {
  void injectBillFragment(BillFragment billFragment);
}
