package com.zendelia.loan.wallet.ui;

import codegen.OriginatingElement;

import components.ApplicationComponent;

import dagger.hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Entry point that the generated component implements. inject() casts the component to this
 * interface.
 */
@OriginatingElement(topLevelClass = WelcomeActivity.class)
@GeneratedEntryPoint
@InstallIn(ApplicationComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
