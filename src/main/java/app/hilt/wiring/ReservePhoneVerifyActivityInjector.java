package app.hilt.wiring;

import s1.a_2;

/**
 * The injector is referenced only by its fully qualified name in a string.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.apiloan.ui.ReservePhoneVerifyActivity_GeneratedInjector"
)
public class ReservePhoneVerifyActivityInjector {
}
