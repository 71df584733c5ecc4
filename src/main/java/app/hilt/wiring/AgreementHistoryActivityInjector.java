package app.hilt.wiring;

import s1.a_2;

/**
 * The qualified activity name is a string, so refactoring tools will not rename it.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.mine.setting.AgreementHistoryActivity_GeneratedInjector"
)
public class AgreementHistoryActivityInjector {
}
