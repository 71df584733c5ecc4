package app.hilt.wiring;

import s1.a_2;

/**
 * Fragment injectors use FragmentComponent, not ActivityComponent as the activities do.
 */
@a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.zendelia.loan.home.ui.BillFragment_GeneratedInjector"
)
public class BillFragmentInjector {
}
