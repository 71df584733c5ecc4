package com.zendelia.loan.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.module.CommonModule

/** Value of the manifest meta-data [key], or null. */
fun Context.getAppMetaData(key: String): String? = CommonUtils.getAppMetaData(this, key)

/** The app's distribution source: its UMENG_CHANNEL meta-data, or "" when absent. */
fun Context.appSource(): String = getAppMetaData("UMENG_CHANNEL") ?: ""

fun Context.appVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

@Suppress("DEPRECATION")
fun getVersionCode(context: Context): Long {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
}

/** The app's label. */
fun getAppName(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()

/** The device's Android id, "" when it has none. */
@SuppressLint("HardwareIds")
fun getDeviceId(): String =
    Settings.Secure.getString(CommonModule.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

fun phoneBrand(): String = Build.BRAND ?: ""

fun phoneModel(): String = Build.MODEL ?: ""

fun systemVersion(): String = Build.VERSION.RELEASE ?: ""

/** True on a tablet (a large or bigger screen), false on a phone. */
fun isPadOrPhone(context: Context): Boolean =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
        Configuration.SCREENLAYOUT_SIZE_LARGE

/** True when the app runs on an emulator. */
fun Context.isVirtual(): Boolean =
    Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
        Build.PRODUCT.contains("sdk")
