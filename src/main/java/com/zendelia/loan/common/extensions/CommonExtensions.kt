/*
 * Holds app-wide extension helpers for resource lookup, LiveData combining, form checks, runtime
 * permissions, event posting, dialog display, text styling and WebView setup. The permission
 * helpers share one flow through XXPermissions: they log a localized message and, on permanent
 * denial, build a CommonDialog and show it through showFragmentDialog, whose confirm button opens
 * the system permission page. Both dialog helpers find an existing dialog by a fixed fragment tag
 * so a new one can replace it. Resource and cache helpers read shared singletons
 * (CommonModule.context, CacheUtil.systemData) at call time, so those must be set up before use.
 */
package com.zendelia.loan.common.extensions

import com.zendelia.loan.common.eventbus.EventBusManager
import android.Manifest
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.CommonDialog
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.getAppName
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.OcrCategorize

/**
 * Treats the receiver as a color resource id and resolves it against CommonModule.context, so it
 * only works once that context is set.
 */
fun Int.asColor(): Int = ContextCompat.getColor(CommonModule.context, this)

/**
 * Treats the receiver as a drawable resource id; the result is null when ContextCompat finds no
 * drawable for it.
 */
fun Int.asDrawable(): Drawable? = ContextCompat.getDrawable(CommonModule.context, this)

/**
 * 任一来源变化且两个来源都有值时，发送 combiner 的结果
 */
fun <A, B, Result> LiveData<A>.combine(other: LiveData<B>, combiner: (A, B) -> Result) =
    MediatorLiveData<Result>().apply {
        // Each source's observer reads the other source's current value, so nothing is emitted
        // until both hold a non-null value. For example, if this emits 3 while other is still
        // null, nothing is posted; when other later emits 4, combiner(3, 4) is posted. postValue
        // can merge rapid updates, so only the last result may be delivered.
        addSource(this@combine) { a ->
            other.value?.let { b -> postValue(combiner.invoke(a, b)) }
        }
        // Mirror of the first source: a change in other combines with this source's latest value,
        // keeping the arguments in (A, B) order.
        addSource(other) { b ->
            this@combine.value?.let { a ->
                postValue(
                    combiner.invoke(
                        a,
                        b
                    )
                )
            }
        }
    }

/**
 * Collects the views whose trimmed text is not blank and compares that count with the number
 * passed. The result is true only when every view has content, and also when no views are passed
 * (0 == 0).
 */
fun inputNotBlank(vararg args: TextView): Boolean = mutableListOf<TextView>().apply {
    args.forEach { if (it.text.toString().trim().isNotBlank()) this.add(it) }
}.size == args.size

/**
 * A checkbox that is not visible, or whose direct parent is not visible, counts as agreed. Only
 * the immediate parent is checked, and it must be a ViewGroup for the cast to succeed.
 */
fun CheckBox.isAgree(): Boolean {
    return if (visibility == View.VISIBLE && (parent as ViewGroup).visibility == View.VISIBLE) {
        isChecked
    } else {
        true
    }
}

/**
 * 申请权限，无论是否被拒绝都会回调 block；部分授权时不回调
 */
fun FragmentActivity.mainRequestPermissions(
    permissions: Array<String>,
    denied: () -> Unit = {},
    block: () -> Unit
) {
    XXPermissions.with(this).permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant only logs and returns, so block does not run until every
                // requested permission is granted.
                if (!all) {
                    LogUtils.e(getString(R.string.part_permissions_is_granted))
                    return
                }
                LogUtils.e(getString(R.string.all_permissions_is_granted))
                block.invoke()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    LogUtils.e(getString(R.string.permissions_is_forever_denied))
                } else {
                    LogUtils.e(getString(R.string.permissions_is_failed))
                }
                // block also runs after a denial, so callers of this variant must cope with
                // missing permissions themselves.
                block.invoke()
            }
        })
}

/**
 * 按 OCR 服务商分发回调，未知类型按创蓝处理
 */
fun OcrCategorize.operatorOcr(
    doChuangLan: () -> Unit,
    doWangYi: () -> Unit,
    doTengXun: () -> Unit,
    doXinNuoWeiEr: () -> Unit,
    doFaceDoublePlus: () -> Unit
) {
    // Branches use type checks, so each listed subtype matches its own branch and any other
    // OcrCategorize value takes the else branch.
    when (this) {
        is OcrCategorize.WangYi -> doWangYi.invoke()
        is OcrCategorize.ChuangLan -> doChuangLan.invoke()
        is OcrCategorize.TengXun -> doTengXun.invoke()
        is OcrCategorize.XinNuoWeiEr -> doXinNuoWeiEr.invoke()
        is OcrCategorize.FaceDoublePlus -> doFaceDoublePlus.invoke()
        else -> doChuangLan.invoke()
    }
}

/**
 * 绑定事件
 *
 * @param any 非null： 传递参数，可通过[pushName]获取
 */
fun FragmentActivity.pushEvent(pushName: String, any: Any? = null) {
    // A null payload posts only the event name; otherwise the name and payload are posted
    // together. Only NullPointerException is caught and logged as an unregistered name, so other
    // exceptions still propagate to the caller.
    try {
        if (any == null) {
            EventBusManager.getInstance().post(pushName)
        } else {
            EventBusManager.getInstance().post(pushName, any)
        }
    } catch (e: NullPointerException) {
        LogUtils.e("$pushName 事件名称不存在，请先注册")
    }
}

/**
 * @param block 回调接口
 * @param denied 权限未被允许回调
 * 拒绝并勾选不再提示 》出现弹窗；
 * 点击去开启 》跳转到权限设置界面
 */
fun FragmentActivity.requestPermissions(
    permissions: Array<String>,
    denied: () -> Unit = {},
    block: () -> Unit
) {
    try {
        // When the activity is finishing, no request is made and neither callback runs.
        if (isFinishing) return
        XXPermissions.with(this).permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Unlike mainRequestPermissions, a partial grant is treated as a failure and
                    // routed to denied.
                    if (!all) {
                        LogUtils.e(getString(R.string.part_permissions_is_granted))
                        denied.invoke()
                        return
                    }
                    LogUtils.e(getString(R.string.all_permissions_is_granted))
                    block.invoke()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when a permission was denied permanently; only then does the
                    // settings dialog appear, while an ordinary denial just logs.
                    if (never) {
                        LogUtils.e(getString(R.string.permissions_is_forever_denied))
                        permissions.let {
                            // The message depends on the first denied permission: either location
                            // permission or camera gets its own text; otherwise a storage
                            // permission anywhere in the list gets the storage text, and anything
                            // else gets the generic text. Example: [CAMERA, READ_EXTERNAL_STORAGE]
                            // gives the camera text, while [RECORD_AUDIO, WRITE_EXTERNAL_STORAGE]
                            // gives the storage text.
                            showFragmentDialog(
                                CommonDialog(
                                    dialogTitle = "提示",
                                    dialogContent = when (it[0]) {
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION -> "该功能需要定位当前城市，请开启定位权限"
                                        Manifest.permission.CAMERA -> "该功能需要拍照，请开启拍照权限"
                                        else -> {
                                            if (it.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                                it.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
                                                "该功能需要存储权限，请开启存储权限"
                                            else
                                                "去开启权限"
                                        }
                                    },
                                    dialogCancelText = "取消",
                                    dialogConfirmText = "去开启",
                                    confirmListener = {
                                        XXPermissions.startPermissionActivity(
                                            this@requestPermissions,
                                            permissions
                                        )
                                    }
                                )
                            )
                        }
                    } else {
                        LogUtils.e(getString(R.string.permissions_is_failed))
                    }
                    // denied runs straight after the dialog is shown and does not wait for the
                    // user's choice in it.
                    denied.invoke()
                }

            })
    } catch (e: Exception) {
        // Any exception from building or sending the request is logged and swallowed, so neither
        // callback runs.
        Log.e("CommonExtensions", "$e")
    }
}

fun TextView.setNumberTypeFace(use: Boolean) {
    // Each call with use = true loads the font from assets again; false leaves the current
    // typeface unchanged.
    if (use) typeface = (Typeface.createFromAsset(context.assets, FONT_TTF_ASSETS_PATH))
}

fun ImageView.setProductFlavorImage(@DrawableRes yueRongRes: Int, @DrawableRes defaultRes: Int) {
    // Compares the app's display name with two hard-coded names: only the second name gets
    // yueRongRes, while the first name and every other name get defaultRes.
    if (getAppName(context) == "星贷") {
        setImageDrawable(AppCompatResources.getDrawable(context, defaultRes))
    } else {
        if (getAppName(context) == "悦融") {
            setImageDrawable(AppCompatResources.getDrawable(context, yueRongRes))
        } else {
            setImageDrawable(AppCompatResources.getDrawable(context, defaultRes))
        }
    }
}

/**
 * Asset-relative path read by setNumberTypeFace; the file must exist under assets or
 * createFromAsset fails.
 */
const val FONT_TTF_ASSETS_PATH = "fonts/digital_font.ttf"
/**
 * 显示弹窗
 */
fun FragmentActivity.showFragmentDialog(dialog: DialogFragment, isCancel: Boolean = true) {
    // All dialogs shown here share the tag "dialog", so only one such dialog is tracked at a time.
    try {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        // If a dialog with that tag is already added: with isCancel it is removed synchronously
        // with commitNow before the new one is shown; without it the existing dialog stays and the
        // new one is not shown at all.
        if (prev != null) {
            if (prev.isAdded) {
                if (isCancel) {
                    ft.remove(prev).commitNow()
                } else {
                    return
                }
            }
        }
        // show() commits its own transaction; ft is used only for removing the previous dialog. A
        // tagged fragment that is not yet added does not block the new dialog.
        dialog.show(supportFragmentManager, "dialog")
    } catch (e: Exception) {
        // Failures such as showing after the activity has saved its state are printed and
        // swallowed, so the dialog simply does not appear.
        e.printStackTrace()
    }
}

/**
 * 显示子弹窗
 */
fun FragmentActivity.showChildFragmentDialog(dialog: DialogFragment) {
    // The separate tag "childDialog" lets this dialog coexist with one from showFragmentDialog. An
    // existing child dialog is removed with an asynchronous commit rather than commitNow.
    try {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("childDialog")
        if (prev != null) {
            if (prev.isAdded) ft.remove(prev).commit()
        }
        //添加到后回退栈
        ft.addToBackStack(null)
        dialog.show(supportFragmentManager, "childDialog")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 绑定事件
 *
 * @param any 非null： 传递参数，可通过[pushName]获取
 */
fun Fragment.pushEvent(pushName: String, any: Any? = null) {
    // Same posting and NullPointerException handling as the FragmentActivity overload, for callers
    // inside fragments.
    try {
        if (any == null) {
            EventBusManager.getInstance().post(pushName)
        } else {
            EventBusManager.getInstance().post(pushName, any)
        }
    } catch (e: NullPointerException) {
        LogUtils.e("$pushName 事件名称不存在，请先注册")
    }
}

/**
 * 权限封装
 *
 * @param success 权限成功回调
 * @param denied 权限未被允许回调
 * 拒绝并勾选不再提示 》出现弹窗；
 * 点击去开启 》跳转到权限设置界面
 *
 */
fun Fragment.requestPermissions(permissions: Array<String>, denied: () -> Unit = {}, success: () -> Unit) {
    // The request is bound to the fragment, and as in the activity version a partial grant goes to
    // denied.
    XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            if (!all) {
                LogUtils.e(this@requestPermissions.getString(R.string.part_permissions_is_granted))
                denied.invoke()
                return
            }
            LogUtils.e(this@requestPermissions.getString(R.string.all_permissions_is_granted))
            success.invoke()
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            if (never) {
                LogUtils.e(this@requestPermissions.getString(R.string.permissions_is_forever_denied))
                permissions.let {
                    // The dialog is shown through the host activity; if the fragment is detached,
                    // activity is null, so no dialog appears but denied still runs.
                    activity?.showFragmentDialog(
                        CommonDialog(
                            dialogTitle = "提示",
                            dialogContent = when (it[0]) {
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION -> "该功能需要定位当前城市，请开启定位权限"
                                Manifest.permission.CAMERA -> "该功能需要拍照，请开启拍照权限"
                                else -> {
                                    if (it.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                        it.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
                                        "该功能需要存储权限，请开启存储权限"
                                    else
                                        "去开启权限"
                                }
                            },
                            dialogCancelText = "取消",
                            dialogConfirmText = "去开启",
                            confirmListener = {
                                XXPermissions.startPermissionActivity(
                                    this@requestPermissions,
                                    permissions
                                )
                            }
                        )
                    )
                }
            } else {
                LogUtils.e(this@requestPermissions.getString(R.string.permissions_is_failed))
            }
            // denied runs for both ordinary and permanent denial, right after any dialog is shown.
            denied.invoke()
        }

    })
}

/**
 * block runs only when both values are non-null and receives them smart-cast; its result is
 * discarded, because the function returns Unit.
 */
fun <A, B, R> notNull(first: A?, second: B?, block: (A, B) -> R) {
    if (first != null && second != null) block.invoke(first, second)
}

/**
 * Routes to the first unfinished certification step, checked in the fixed order id 1, 2, then 4;
 * entries with other ids are ignored. Example: [id 1 done, id 2 pending, id 4 pending] calls only
 * basicInfoListener with the id 2 entry. A null list, or one with every step done, calls
 * loanPageListener.
 */
fun navigation(
    list: List<CertificationState>?,
    realNameListener: (CertificationState) -> Unit = {},
    basicInfoListener: (CertificationState) -> Unit = {},
    supplementInfoListener: (CertificationState) -> Unit = {},
    loanPageListener: () -> Unit
) {
    //授信步骤：1,实名信息 2,基本信息 4,补充信息
    list?.firstOrNull { it.id == 1 && !it.certificationStatus }?.let(realNameListener::invoke) ?: run {
        // The step listeners return Unit, which is non-null, so the elvis fallback runs only when
        // no matching unfinished entry exists.
        list?.firstOrNull { it.id == 2 && !it.certificationStatus }?.let(basicInfoListener::invoke) ?: run {
            list?.firstOrNull { it.id == 4 && !it.certificationStatus }?.let(supplementInfoListener::invoke) ?: run {
                loanPageListener.invoke()
            }
        }
    }
}

/**
 * The size is applied in dip units (second argument true) across the whole string;
 * SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge unstyled.
 */
fun String.setSpanSize(size: Int): SpannableString {
    return SpannableString(this).apply {
        setSpan(
            AbsoluteSizeSpan(
                size, true
            ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun TextView.setWechatContent() {
    // The view is shown only when the cached flag equals "1" and the copy text is non-empty; a
    // missing systemData, any other flag or empty text hides it with GONE.
    val value = CacheUtil.systemData?.showWeixinCopywriting?.paramValue
    if (!TextUtils.isEmpty(value) && value == "1") {
        val v = CacheUtil.systemData?.weixinCopywriting?.paramValue
        if (!TextUtils.isEmpty(v)) {
            visibility = View.VISIBLE
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Wraps the cached text in <u> so it renders underlined; flag 0 is the legacy HTML
                // mode. The value is read from the cache again here instead of using v.
                Html.fromHtml("<u>${CacheUtil.systemData?.weixinCopywriting?.paramValue}</u>",0)
            } else {
                Html.fromHtml("<u>${CacheUtil.systemData?.weixinCopywriting?.paramValue}</u>")
            }
        } else {
            visibility = View.GONE
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * flags apply only on API 24 and above; older versions use the single-argument parser and ignore
 * them.
 */
fun String.toSpanned(flags: Int): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flags)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun TextView.underLineText(s: String?) {
    // null or empty input shows an empty string.
    text = if (s.isNullOrEmpty()) "" else s
    // Assigning flags replaces every existing paint flag rather than adding one, so anti-aliasing
    // is switched back on in the next line.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * Turns on JavaScript, DOM storage and file and content access, lets pages open windows from
 * script, and allows mixed content in compatibility mode. textZoom 100 keeps page text at its own
 * size regardless of the system font scale. LOAD_NO_CACHE sends every load to the network.
 */
fun WebView.webSettings() {
    settings.apply {
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        loadWithOverviewMode = true
        useWideViewPort = true
        javaScriptEnabled = true
        domStorageEnabled = true
        allowContentAccess = true
        displayZoomControls = false
        builtInZoomControls = false
        textZoom = 100
        cacheMode = WebSettings.LOAD_NO_CACHE
        allowFileAccess = true
        blockNetworkImage = false
        loadsImagesAutomatically = true
        javaScriptCanOpenWindowsAutomatically = true
    }
}
