package app.hilt.wiring;

import s1.a_2;

/**
 * HomeFragment's injector is listed for FragmentComponent by its qualified name.
 */
@a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendelia.loan.home.ui.HomeFragment_GeneratedInjector"
)
public class HomeFragmentInjector {
}
