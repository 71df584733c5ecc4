package app.hilt.wiring;

import s1.a_2;

/**
 * The bank card activity injector is referenced by its string name only.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.apiloan.ui.SupportBankCardActivity_GeneratedInjector"
)
public class SupportBankCardActivityInjector {
}
