/*
 * Shows a bottom-anchored promotional dialog whose window id, button label and banner image are
 * chosen from state and userState and looked up in the supplied operation-window list. build binds
 * the layout, picks a case, and hands the label and image address to setView. setView either
 * dismisses when no address is found, or reports the id through onShowCallback and loads the image
 * with Glide. The button row and floating figure appear only once the image is ready. A looping
 * up-and-down animation runs from build until the cancel button or onDestroyView cancels it.
 */
package com.zendelia.loan.home.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogExposureGuideLayoutBinding
import com.zendelia.loan.model.common.OperationWindow

/**
 * 曝光弹窗
 */
@WindowParam(
    gravity = Gravity.BOTTOM,
    outSideCanceled = false,
    canceled = false,
)
class ExposureGuideDialog(
    private val state: String? = null,
    private val userState: String? = null,
    private val list: List<OperationWindow> = mutableListOf(),
    private val tvCancelCallback: () -> Unit = {},
    private val onShowCallback: (String) -> Unit = {},
    private val onApplyCallback: () -> Unit = {},
) : BaseDialogFragment() {

    private lateinit var binding: DialogExposureGuideLayoutBinding
    // Each state branch writes this before calling setView, because setView passes it to
    // onShowCallback. It stays empty when no branch matches.
    private var adWindowId: String = "" //广告位ID
    //悬浮动画
    private lateinit var animatorSetUpDown: AnimatorSet
    private lateinit var downAnim: ObjectAnimator
    private lateinit var upAnim: ObjectAnimator


    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_exposure_guide_layout }
        onView {

            onBindingView<DialogExposureGuideLayoutBinding>(this) {
                binding = this
                executePendingBindings()

                // When state is "2", userState is ignored. Otherwise a userState outside the
                // listed values calls no setView, so the dialog stays open with the button text
                // and visibility left as the layout defines them.
                when (state) {
                    "2" -> {
                        adWindowId = "13"
                        //选中的图片地址
                        var bannerUrl = list.lastOrNull{ it.id.toString() == adWindowId  }?.imgUrl ?: ""
                        //设置布局
                        setView("立即提现",bannerUrl)
                    }
                    else -> {
                        when (userState) {
                            "1", "5", "7" -> {
                                //立即前往
                                adWindowId = "10"
                                //选中的图片地址
                                var bannerUrl = list.lastOrNull{ it.id.toString() == adWindowId  }?.imgUrl ?: ""
                                //设置布局
                                setView("立即前往",bannerUrl)
                            }

                            "2", "3", "6" -> {
                                //待填写
                                adWindowId = "11"
                                //选中的图片地址
                                var bannerUrl = list.lastOrNull{ it.id.toString() == adWindowId  }?.imgUrl ?: ""
                                //设置布局
                                setView("继续填写",bannerUrl)
                            }

                            "8" -> {
                                //激活
                                adWindowId = "12"
                                //选中的图片地址
                                var bannerUrl = list.lastOrNull{ it.id.toString() == adWindowId  }?.imgUrl ?: ""
                                //设置布局
                                setView("激活额度",bannerUrl)
                            }
                        }
                    }
                }

                // This runs even when setView has just dismissed, so the animator exists whenever
                // build gets this far.
                ainmaition()
                // Values are inserted without quotes, so state "2" and userState "5" give
                // {"status":2,"userStatus":5}, and a null state gives "status":null.
                val keyContent = "{\"status\":$state,\"userStatus\":$userState}"
                binding.tvCancel.setOnClickListener {
                    ClickPointBuriedEvent(this@ExposureGuideDialog)
                        .setKeyName(binding.tvCancel.text.toString())
                        .setKeyContent(keyContent)
                        .start()
                    tvCancelCallback.invoke()
                    // The animators repeat indefinitely and never end on their own, so they are
                    // stopped here before dismissing.
                    animatorSetUpDown.cancel()
                    dismiss()
                }
                binding.tvApply.setOnClickListener {
                    ClickPointBuriedEvent(this@ExposureGuideDialog)
                        .setKeyName(binding.tvApply.text.toString())
                        .setKeyContent(keyContent)
                        .start()
                    // Unlike the cancel button, nothing here dismisses the dialog or stops the
                    // animation.
                    onApplyCallback.invoke()
                }
            }
        }
    }

    // This runs on every resume and clears the window decor padding; the safe calls make it a
    // no-op when there is no dialog or window.
    override fun onResume() {
        super.onResume()
        //把默认的Padding给去除
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

    private fun ainmaition() {
        animatorSetUpDown = AnimatorSet()
        val viewTag: ImageView = binding.oneThoundMan

        // Both animators move the same view's translationY, one out to +20 and one out to -20,
        // each returning to 0. They play together, and the 800 ms set on the AnimatorSet applies
        // to each of them.
        downAnim = ObjectAnimator.ofFloat(viewTag, "translationY", 0f, 20f, 0f)
        upAnim = ObjectAnimator.ofFloat(viewTag, "translationY", 0f, -20f, 0f)

        downAnim.repeatCount = ObjectAnimator.INFINITE
        upAnim.repeatCount = ObjectAnimator.INFINITE

        animatorSetUpDown.duration = 800
        animatorSetUpDown.play(downAnim).with(upAnim)
        animatorSetUpDown.start()
    }

    //设置布局
    private fun setView(string:String,imgUrl:String) {
        // isBlank also catches the "" produced when no matching window exists.
        // dismissAllowingStateLoss does not throw if the fragment state was already saved.
        if (imgUrl.isBlank()){
            dismissAllowingStateLoss()
        }else {
            // This is reported before the image loads, so the callback fires even if loading later
            // fails.
            onShowCallback(adWindowId)
            binding.tvApply.text = string
            try {
                // Absolute http(s) addresses load as given; anything else is treated as a path
                // joined to the cached picture prefix.
                if (imgUrl.startsWith("http") || imgUrl.startsWith("https")) {
                    Glide.with(this).load(imgUrl).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide; the bottom row and
                            // figure then stay as the layout set them.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false still lets Glide put the drawable into imgContent
                            // after the views are shown.
                            binding.llBottom.visibility = View.VISIBLE
                            binding.oneThoundMan.visibility = View.VISIBLE
                            return false
                        }
                    }).into(binding.imgContent)
                } else {
                    // If the cached prefix is null, the template inserts the text null, giving
                    // e.g. "null/a.png".
                    var picturePrefix =
                        CacheUtil.systemData?.picturePrefix?.paramValue //图片前缀
                    Glide.with(this).load("$picturePrefix/$imgUrl")
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.llBottom.visibility = View.VISIBLE
                                binding.oneThoundMan.visibility = View.VISIBLE
                                return false
                            }
                        }).into(binding.imgContent)
                }
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request reach this point; load
                // failures arrive through onLoadFailed instead.
                Log.e("", e.toString())
            }
        }
    }

    override fun onDestroyView() {
        // The check is needed because the animator is assigned only once build reaches ainmaition.
        if (::animatorSetUpDown.isInitialized) {
            animatorSetUpDown.cancel()
        }
        super.onDestroyView()
    }
}
