/*
 * Entry point in FragmentComponent. Hilt_OrderWithdrawV160Fragment casts its component to this
 * type during attach.
 */
package com.zendelia.loan.home.ui.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderWithdrawV160Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderWithdrawV160Fragment_GeneratedInjector {
  /**
   * Fills the injected fields of the fragment passed in.
   */
  void injectOrderWithdrawV160Fragment(OrderWithdrawV160Fragment orderWithdrawV160Fragment);
}
