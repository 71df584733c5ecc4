package app.hilt.wiring;

import s1.a_2;

/**
 * The prolist package is part of the string and is not checked at compile time.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zendelia.loan.home.ui.prolist.NewProListActivity_GeneratedInjector"
)
public class NewProListActivityInjector {
}
