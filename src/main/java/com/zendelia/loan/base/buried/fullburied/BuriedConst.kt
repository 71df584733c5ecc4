/*
 * String constants for event tracking: an agreement-consent label and a config key.
 */
package com.zendelia.loan.base.buried.fullburied

class BuriedConst {

  companion object {
    //同意协议
    const val AGREE_TO_THE_AGREEMENT = "同意协议"
    //埋点数据相关配置
    const val BURIED_FIELDS_JSON = "buriedFieldsJson"
  }
}
