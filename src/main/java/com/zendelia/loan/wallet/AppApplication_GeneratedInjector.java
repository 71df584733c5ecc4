/*
 * Declares the entry point, installed in the singleton component, through which AppApplication's
 * injected members are filled in.
 */
package com.zendelia.loan.wallet;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
