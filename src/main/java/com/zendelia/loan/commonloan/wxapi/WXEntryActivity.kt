/*
 * Activity that the WeChat open SDK calls back through IWXAPIEventHandler, delivering incoming
 * requests to onReq and responses to onResp.
 */
package com.zendelia.loan.commonloan.wxapi

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zendelia.loan.base.BaseActivity

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {
  override fun onReq(req: BaseReq?) {

  }

  override fun onResp(resp: BaseResp?) {

  }
}
