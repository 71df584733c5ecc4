/*
 * Entry point in FragmentComponent. Hilt_WithDrawNewFragment casts its component to this type
 * during attach.
 */
package com.zendelia.loan.home.ui.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithDrawNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithDrawNewFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields.
   */
  void injectWithDrawNewFragment(WithDrawNewFragment withDrawNewFragment);
}
