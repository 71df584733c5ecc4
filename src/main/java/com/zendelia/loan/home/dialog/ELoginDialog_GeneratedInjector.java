/*
 * Activity-component entry point. Hilt_ELoginDialog casts its component to this type so that
 * injectELoginDialog fills ELoginDialog's injected members.
 */
package com.zendelia.loan.home.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ELoginDialog.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ELoginDialog_GeneratedInjector {
    void injectELoginDialog(ELoginDialog eLoginDialog);
}
