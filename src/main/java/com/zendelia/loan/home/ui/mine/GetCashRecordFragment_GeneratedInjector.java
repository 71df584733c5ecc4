/*
 * Entry point installed in FragmentComponent. It lets the fragment component fill a
 * GetCashRecordFragment.
 */
package com.zendelia.loan.home.ui.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetCashRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetCashRecordFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the fragment passed in.
   */
  void injectGetCashRecordFragment(GetCashRecordFragment getCashRecordFragment);
}
