/*
 * Kotlin extension functions on ImageView that send every image load through Glide, each call
 * ending in into(this) on the receiving view. Strings starting with "http" load as they are, while
 * relative paths are joined to a prefix read from CacheUtil's system data. Other overloads take a
 * Uri, resource id, file or listener. The round-corner variants share one placeholder and error
 * drawable, and the file variants turn off memory and disk caching.
 */
package com.zendelia.loan.common.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.utils.LogUtil
import java.io.File

/**
 * 获取图片流请求路径
 */
fun ImageView.loadImage(url: String?, isWallet: Boolean = false) {
    // A null or blank url still starts a Glide request on this view, so Glide replaces any earlier
    // request on it.
    if (url.isNullOrBlank()) {
        Glide.with(this).load("").into(this)
    } else {
        try {
            if (url.startsWith("http") || url.startsWith("https")) {
                Glide.with(this).load(url).into(this)
            } else {
                // 相对路径时拼接配置中的图片前缀
                val prefixPath = if (isWallet) CacheUtil?.systemData?.walletPicturePrefix?.paramValue
                else CacheUtil?.systemData?.picturePrefix?.paramValue
                // With prefix "p" and url "a.png", the request is "p/a.png". isWallet picks which
                // prefix is used.
                Glide.with(this).load("${prefixPath}/${url}").into(this)
                LogUtil.i("图片链接", "图片链接:${prefixPath}/${url}")
            }
        } catch (e: Exception) {
            // Errors thrown while building the request are only logged, and the view is left
            // unchanged.
            LogUtils.e("ImageViewExtension.kt", "${e.toString()}")
        }
    }
}

fun ImageView.loadImage(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

fun ImageView.loadImageNoneCache(file: File?) {
    Glide.with(this).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
}

fun ImageView.loadIntImage(url: Int) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadStorageImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 *  展示圆角图片
 */
fun ImageView.loadRoundImage(context: Context, url: String, roundingRadius: Int) {
    val cacheStrategyType = when {
        url.startsWith("http://") || url.startsWith("https://") -> {
            DiskCacheStrategy.RESOURCE
        }

        else -> {
            DiskCacheStrategy.NONE
        }
    }
    val requestOptions = RequestOptions().centerCrop().dontAnimate()
        .placeholder(R.drawable.place_holder_bg)
        .error(R.drawable.place_holder_bg)
        .transform(RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL))
        .diskCacheStrategy(cacheStrategyType)
    // Non-remote urls always use picturePrefix here, never the wallet prefix.
    val loadUrl = if (url.startsWith("http://") || url.startsWith("https://")) url
    else "${CacheUtil?.systemData?.picturePrefix?.paramValue}/${url}"
    Glide.with(context).load(loadUrl).apply(requestOptions)
        .into(this)
}

/**
 *  无缓存  展示圆角图片
 */
fun ImageView.loadRoundImageNoneCache(file: File?, roundingRadius: Int) {
    val cacheStrategyType = DiskCacheStrategy.NONE
    val requestOptions = RequestOptions().centerCrop().dontAnimate()
        .placeholder(R.drawable.place_holder_bg)
        .error(R.drawable.place_holder_bg)
        .transform(RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL))
        .diskCacheStrategy(cacheStrategyType)
    // Both caches are skipped, so the file is decoded again on each call.
    Glide.with(this).load(file).skipMemoryCache(true).diskCacheStrategy(cacheStrategyType).apply(requestOptions)
        .into(this)
}

fun ImageView.loadImage(url: String?, @DrawableRes placeHolderId: Int) {
    // The url is appended to imageUriAddress with no separator and no http check.
    Glide.with(this).load("${CacheUtil?.imageUriAddress}${url}")
        .apply(RequestOptions.placeholderOf(placeHolderId))
        .into(this)
}

fun ImageView.loadImage(url: String?, requestListener: RequestListener<Drawable>) {
    Glide.with(this).load(url).listener(requestListener).into(this)
}
