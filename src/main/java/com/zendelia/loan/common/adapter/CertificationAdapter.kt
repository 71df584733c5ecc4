/*
 * Binds each Certification to its row through data binding and picks the status badge background
 * from the certification flag.
 */
package com.zendelia.loan.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.ItemCertificationBinding
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.model.common.Certification

class CertificationAdapter:
    BaseQuickAdapter<Certification, BaseDataBindingHolder<ItemCertificationBinding>>(R.layout.item_certification) {
    override fun convert(holder: BaseDataBindingHolder<ItemCertificationBinding>, item: Certification) {
        holder.dataBinding?.setData(item)
        // A true certificationStatus gets the f5f5f5 background with corner 16, and false gets the
        // eff7ff one.
        holder.dataBinding?.tvStatus?.background = if (item.certificationStatus){
            Drawables.bg_f5f5f5_corner(16)
        }else{
            Drawables.bg_eff7ff_corner_16()
        }
    }
}
