/*
 * Entry point in the activity component with a single method.
 * Hilt_AgreementHistoryActivity.inject() casts the component to this interface and calls it to
 * inject an AgreementHistoryActivity's members.
 */
package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AgreementHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgreementHistoryActivity_GeneratedInjector {
  void injectAgreementHistoryActivity(AgreementHistoryActivity agreementHistoryActivity);
}
