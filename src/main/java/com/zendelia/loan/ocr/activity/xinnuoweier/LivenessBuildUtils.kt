/*
 * Produces a preconfigured liveness-check builder. The caller supplies the token and the
 * token-verification URL. The user is asked for one randomly chosen motion, and the output is a
 * single image with low-bitrate recording. Each call builds a fresh builder, so the motion is
 * drawn again every time.
 */
package com.zendelia.loan.ocr.activity.xinnuoweier

import android.content.Context
import com.sinowell.ui.SNLivenessBuilder
import com.sinowell.ui.enums.SNLivenessComplexity
import com.sinowell.ui.enums.SNLivenessMotion
import com.sinowell.ui.enums.SNLivenessOutputType
import com.sinowell.ui.enums.SNVideoType
import com.zendelia.loan.common.module.CommonModule
import java.util.Random

/**
 * 新诺威尔活体检测工具类
 */
object LivenessBuildUtils {
    private val ALL_MOTIONS = listOf(
        SNLivenessMotion.BLINK,
        SNLivenessMotion.OPEN_UR_MOUTH,
        SNLivenessMotion.NOD_UR_HEAD,
        SNLivenessMotion.SHAKE_UR_HEAD
    )

    /**
     * 以下动作随机其中一个
     * 眨眨眼、开开口、点点头、摇摇头
     * 眨眨眼"BLINK"
     * 开开口"OPEN_UR_MOUTH"
     * 点点头"NOD_UR_HEAD"
     * 摇摇头"SHAKE_UR_HEAD"
     *
     * @return 随机一个动作
     */
    private fun generateRandomMotionList(): ArrayList<SNLivenessMotion> {
        val random = Random()
        // nextInt(size) yields 0 to 3 with equal odds, so 2 selects NOD_UR_HEAD, and the returned
        // list holds only that one motion.
        val motion = ALL_MOTIONS[random.nextInt(ALL_MOTIONS.size)]
        val motionList = ArrayList<SNLivenessMotion>()
        motionList.add(motion)
        return motionList
    }

    /**
     * 设置无录像
     * 设置低码率录像
     * 设置高码率录像
     */
    private fun getVideoType(code: Int): SNVideoType {
        // Codes 0, 1 and 2 map to no, low and high recording, and any other code, such as 5, falls
        // back to LOW_TYPE.
        return when (code) {
            0 -> {
                SNVideoType.NO
            }
            1 -> {
                SNVideoType.LOW_TYPE
            }
            2 -> {
                SNVideoType.HIGH_TYPE
            }
            else -> {
                SNVideoType.LOW_TYPE
            }
        }
    }

    fun getSettingBuilder(
        context: Context?,
        verifyTokenUrl: String?,
        token: String?
    ): SNLivenessBuilder? {
        // No builder can be made without a context, so callers must handle a null result.
        if (context == null) {
            return null
        }
        var builder: SNLivenessBuilder
        builder = SNLivenessBuilder(context)
            .setToken(token)
            .setMotionList(generateRandomMotionList()) //以下动作随机其中一个
            .setComplexity(SNLivenessComplexity.EASY_MODE) //设置活体组合方式难度
            .setOutputType(SNLivenessOutputType.SINGLE_IMAGE_TYPE) //单张图片
            .setVideoType(getVideoType(1)) //设置低码率录像
            .setPlay(true)
            .setVerifyTimeOut(15000)
            .setDebug(CommonModule.isDebug())
            .setVerifyTokenUrl(verifyTokenUrl)
        return builder
    }
}
