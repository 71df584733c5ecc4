package app.hilt.wiring;

import s1.a_2;

/**
 * The fragment injector is registered under FragmentComponent by its string name.
 */
@a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendelia.loan.home.ui.GiveCashFragment_GeneratedInjector"
)
public class GiveCashFragmentInjector {
}
