package com.zendelia.loan.home.ui.mine.setting;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = AgreementHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AgreementHistoryActivity_GeneratedInjector {
  /**
   * Fills AgreementHistoryActivity's fields; called once per instance from
   * Hilt_AgreementHistoryActivity.inject.
   */
  void injectAgreementHistoryActivity(AgreementHistoryActivity agreementHistoryActivity);
}
