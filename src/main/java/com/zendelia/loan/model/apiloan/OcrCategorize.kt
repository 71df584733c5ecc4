/*
 * Sealed set of data-less OCR provider cases, so a when over them can be exhaustive.
 */
package com.zendelia.loan.model.apiloan

sealed class OcrCategorize {
    class WangYi : OcrCategorize()//网易
    class ChuangLan : OcrCategorize()//创蓝
    class TengXun : OcrCategorize()//腾讯
    class XinNuoWeiEr : OcrCategorize()//新诺威尔
    class FaceDoublePlus : OcrCategorize()
}
