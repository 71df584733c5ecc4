package app.hilt.wiring;

import s1.a_2;

/**
 * The activity's generated injector is named by a literal string.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.apiloan.ui.ShenHeZhongActivity_GeneratedInjector"
)
public class ShenHeZhongActivityInjector {
}
