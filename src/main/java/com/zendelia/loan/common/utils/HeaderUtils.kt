package com.zendelia.loan.common.utils

/**
 * 存放Header参数枚举类
 */
class HeaderUtils {
    /**
     * paramKey, not the constant name, is the key string. Renaming a constant keeps the key the
     * same, but editing a paramKey changes it everywhere it is used.
     */
    enum  class HeaderType(val paramKey:String) {


        TIMESTAMPS("timestamps"),//请求时的时间戳
        TOKEN("token"),//返回token类型
        API_VERSION("apiVersion"),
        CHANNEL_ID("channelId"),//渠道ID
        CHANNEL_TYPE("channelType"),//渠道类型
        USER_PHONE("userPhone"),//用户手机号
        OS_VERSION("osVersion"),//系统版本
        PHONE_BRAND("phoneBrand"),//手机品牌
        PHONE_MODEL("phoneModel"),//手机型号
        ANDROID_OS_VERSION("androidOsVersion"),//安卓系统版本
        CITY("city"),//城市
        LOCATION_WHERE("locationWhere"),//经纬度
        MAC("mac"),//手机MAC地址
        PLATFORM("platform"),//平台
        DEVICE_ID("deviceId"),//手机DeviceId
        SOURCE("source"),//来源
        CUSTOM_DEVICEID("customDeviceId"),//自建指纹
        OPEN_INSTALLID("openInstallId")//openInstall的installId
    }
}
