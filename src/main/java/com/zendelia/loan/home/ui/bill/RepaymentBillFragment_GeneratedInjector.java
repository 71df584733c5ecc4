/*
 * Entry point in FragmentComponent. Hilt_RepaymentBillFragment casts its component to this type
 * when attached.
 */
package com.zendelia.loan.home.ui.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepaymentBillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RepaymentBillFragment_GeneratedInjector {
  /**
   * Sets the injected fields of the given fragment.
   */
  void injectRepaymentBillFragment(RepaymentBillFragment repaymentBillFragment);
}
