package app.hilt.wiring;

import s1.a_2;

/**
 * A plain string names the Hilt fragment builder entry point for ActivityComponent.
 */
@a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class FragmentComponentBuilderEntryPoint {
}
