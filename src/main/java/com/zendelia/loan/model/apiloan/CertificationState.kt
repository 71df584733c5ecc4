package com.zendelia.loan.model.apiloan

/**
 * 认证状态视觉模型bean
 */
data class CertificationState(
    //添加个人资料
    val basicsDisplay: Boolean,
    //认证状态
    val certificationStatus: Boolean,
    //检测
    val check: Boolean,
    //添加授权联系人
    val contactsDisplay: Boolean,
    val id: Int,
    val name: String,
    //审核状态
    val verify: Boolean,
)
