package com.zendelia.loan.apiloan.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_InfoAddsDialog.inject() casts its component to this type and calls it at most once.
 */
@OriginatingElement(topLevelClass = InfoAddsDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoAddsDialog_GeneratedInjector {
    void injectInfoAddsDialog(InfoAddsDialog infoAddsDialog);
}
