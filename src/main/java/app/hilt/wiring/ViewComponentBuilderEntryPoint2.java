package app.hilt.wiring;

import s1.a_2;

/**
 * This is the Hilt view builder entry point, given as a string for ActivityComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
public class ViewComponentBuilderEntryPoint2 {
}
