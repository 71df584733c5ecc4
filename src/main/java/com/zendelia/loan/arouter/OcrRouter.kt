/*
 * Lists the path strings for the OCR, face-detection, manual-supplement and verification screens
 * under the "/ocr" prefix. It also holds IntentCertifyingExtras, the keys and values passed into
 * the certifying flow. Four face-detection paths differ only in their second segment, and separate
 * string values name the face-OCR channel to use. Both lists are plain strings, so every screen
 * that registers or compares them must use exactly these values.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :OCR部分的路由的管理类
 */
class OcrRouter {

    companion object {

        /**
         * Each path is this prefix plus a sub-path, for example "/ocr/takePhoto" and
         * "/ocr/face/aliveDetected". The TX, WY and XNWE variants swap only the "face" segment for
         * tx, wy or xnwe.
         */
        private const val CL_OCR_ROUTER_BASE_PATH = "/ocr"

        /**
         * OCR拍照界面
         */
        const val CL_OCR_CAMERA_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/takePhoto"

        /**
         * 刷脸OCR识别页面
         */
        const val FACE_OCR_ONLINE_DETECTED_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/face/aliveDetected"

        /**
         * 刷脸OCR识别页面
         */
        const val TX_OCR_ONLINE_DETECTED_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/tx/aliveDetected"

        /**
         * 刷脸OCR识别页面
         */
        const val WY_OCR_ONLINE_DETECTED_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/wy/aliveDetected"

        /**
         * 刷脸OCR识别页面
         */
        const val XNWE_OCR_ONLINE_DETECTED_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/xnwe/aliveDetected"

        /**
         * 人脸识别
         */
        const val ALIVE_VERIFY_FACE_GUIDE_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/alive/guide"

        /**
         * 指定产品的认证的跳转界面
         */
        const val CERTIFYING_ONLINE_DETECTED_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/CERTIFYING"

        /**
         * 详情补件界面
         */
        const val ELEMENTS_MANUAL_PATH = "$CL_OCR_ROUTER_BASE_PATH/elementsNanual"

        /**
         * 详情补件界面手动操作OCR界面
         */
        const val ELEMENTS_MANUAL_OCR_PATH = "$CL_OCR_ROUTER_BASE_PATH/elementsNanualOcr"

        /**
         * 详情补件界面补件情况界面
         */
        const val ELEMENTS_MANUAL_PROGRESS_PATH = "$CL_OCR_ROUTER_BASE_PATH/elementsNanualProgress"

        /**
         * 贷款跳转认证信息页面
         */
        const val LOAN_VERIFY_OCR_ROUTER_PATH = "$CL_OCR_ROUTER_BASE_PATH/verifyOcr"
    }

    /**
     * 认证界面的参数
     */
    class IntentCertifyingExtras{
        /**
         * Keys read by the certifying screens. Their string values differ from their names in
         * places: CERTIFYING_PRODUCT_ID is "certifying_product_id" and FACE_OCR_PATH is
         * "face_ocr_ptah". Readers must use the exact string.
         */
        companion object{
            /**
             * 认证过渡界面的状态参数
             */
            const val CERTIFYING_TRANSITION_PAGE_STATUS = "CERTIFYING_TRANSITION_PAGE_STATUS"

            /**
             * 认证相关的跳转的order_no
             */
            const val CERTIFYING_ORDER_NO = "certifying_order_no"

            /**
             * certifying的页面的上一个界面需要认证的产品id
             */
            const val CERTIFYING_PRODUCT_ID = "certifying_product_id"

            /**
             * 资信的产品ID
             */
            const val MATCH_PRODUCTS = "match_products"

            /**
             * 银行的产品ID
             */
            const val MATCH_BANK_PRODUCTS = "match_bank_products"

            /**
             * OCR认证的类型 - 是哪个OCR渠道的
             */
            const val FACE_OCR_PATH = "face_ocr_ptah"

            /**
             * 是否是实名认证
             */
            const val REAL_NAME_AUTHENTICATION = "real_name_authentication"

            /**
             * 是否是资金方数据认证
             */
            const val DATA_AUTHENTICATION = "data_authentication"

            /**
             * These five strings have no doc and share the FACE_OCR_PATH_TO_ prefix. Any code
             * comparing against them matches the exact value, so changing one breaks that
             * comparison.
             */
            const val FACE_OCR_PATH_TO_FACE_DOUBLE_PLUS = "face_double_plus"
            const val FACE_OCR_PATH_TO_CHUANGLAN = "face_chuanglan"
            const val FACE_OCR_PATH_TO_TENGXUN = "face_tengxun"
            const val FACE_OCR_PATH_TO_WANGYI = "face_wangyi"
            const val FACE_OCR_PATH_TO_XIN_NUO_WEIER = "face_xinnuoweier"
        }

    }
}
