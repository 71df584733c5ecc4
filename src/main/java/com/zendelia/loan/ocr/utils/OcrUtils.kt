/*
 * Builds a random string of ASCII letters using a SecureRandom SHA1PRNG generator, and logs each
 * result before returning it.
 */
package com.zendelia.loan.ocr.utils

import com.blankj.utilcode.util.LogUtils
import java.security.SecureRandom

object OcrUtils {

    // 获取指定长度的随机字母串
    fun randomAlphabetic(len: Int): String {
        // This stays empty if getting the generator throws.
        var rst = ""
        try {
            val random = SecureRandom.getInstance("SHA1PRNG")
            val sb = StringBuilder()
            for (i in 0 until len) {
                var base = 65 //大写或者小写字母
                // nextInt can be negative, so the remainder ranges from -51 to 51, and abs folds
                // it into 0 to 51; for example, -30 gives 30.
                var number: Int = Math.abs(random.nextInt() % 52)
                //52个字母
                if (number >= 26) {
                    // Values 26 to 51 become lowercase letters: 30 gives 97 + 4, which is 'e'.
                    base = 97
                    number = number - 26
                    //26个字母
                }
                sb.append((base + number).toChar())
            }
            rst = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.e("rst", rst)
        return rst
    }

}
