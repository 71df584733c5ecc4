/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * WalletTabFragment instance receives its dependencies when injectWalletTabFragment is called.
 */
package com.zendelia.loan.home.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletTabFragment_GeneratedInjector {
  void injectWalletTabFragment(WalletTabFragment walletTabFragment);
}
