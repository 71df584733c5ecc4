package app.hilt.wiring;

import s1.a_2;

/**
 * The entry point name is a string and must be edited by hand on rename.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.apiloan.ui.RepaymentProgressDetailActivity_GeneratedInjector"
)
public class RepaymentProgressDetailActivityInjector {
}
