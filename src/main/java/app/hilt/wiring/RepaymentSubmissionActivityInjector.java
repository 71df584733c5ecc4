package app.hilt.wiring;

import s1.a_2;

/**
 * The injector name is a literal string; keep it in step with the activity.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.apiloan.ui.RepaymentSubmissionActivity_GeneratedInjector"
)
public class RepaymentSubmissionActivityInjector {
}
