/*
 * Entry point installed in FragmentComponent. It lets the fragment-scoped component fill the
 * fields of an OrderWalletApplicationRecordV160Fragment.
 */
package com.zendelia.loan.home.ui.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderWalletApplicationRecordV160Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderWalletApplicationRecordV160Fragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose injected fields are set.
   */
  void injectOrderWalletApplicationRecordV160Fragment(OrderWalletApplicationRecordV160Fragment orderWalletApplicationRecordV160Fragment);
}
