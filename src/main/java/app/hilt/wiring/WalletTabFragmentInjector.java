package app.hilt.wiring;

import s1.a_2;

/**
 * The wallet subpackage appears in the string; move the class and this must change.
 */
@a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendelia.loan.home.ui.wallet.WalletTabFragment_GeneratedInjector"
)
public class WalletTabFragmentInjector {
}
