/*
 * Runs a face liveness check with AliveDetector on the layout's SurfaceView, guides the user
 * through the action sequence with step circles, an action gif and optional voice prompts, then
 * uploads the token it returns, with any cached location. onCreate asks for camera and storage
 * permission; only the grant callback runs initView and then initData, which configures and starts
 * the detector, whose DetectedListener callbacks drive the UI. mActions, mCurrentCheckStepIndex
 * and mCurrentActionType hold the progress of one run, and resetIndicator plus resetGif put them
 * back before each restart. Observers set up in subscribeUi route the user after a successful
 * upload, or after a back-intercept reason, through the OCR detail, product list and
 * certification-state requests.
 */
package com.zendelia.loan.ocr.activity.wy

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.res.AssetFileDescriptor
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.netease.nis.alivedetected.ActionType
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.CertificationBackInterceptDialog
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.common.MapLocationInfo
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.WyOcrCertificationLayoutBinding
import com.zendelia.loan.ocr.viewmodels.OcrViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.IOException
import org.json.JSONObject

/** 网易活体验证*/
@Route(path = "/ocr/wy/aliveDetected")
@PageLabel(code = "ysr1029", name = "网易活体认证页")
@AndroidEntryPoint
class WyFaceCertificationActivity : Hilt_WyFaceCertificationActivity() {

    /**
     * Log tag for every LogUtil call in this activity.
     */
    companion object {
        private const val TAG = "网易活体认证"
    }

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate, so no view access may run before
     * that call.
     */
    private lateinit var binding: WyOcrCertificationLayoutBinding

    /**
     * Both view models are scoped to this activity and built lazily on first use; the base class
     * reads viewModel through getViewModel.
     */
    private val viewModel: OcrViewModel by lazy { ViewModelProvider(this).get(OcrViewModel::class.java) }
    private val bankViewModel: BankLoanBusinessViewModel by lazy { ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java) }

    /**
     * Read from CacheUtil in initView; it stays null if that read throws, and then the upload
     * carries no location entries.
     */
    private var bdLocationBean: MapLocationInfo? = null
    /**
     * Only assigned in initData, after permission is granted, so every call goes through ?. and
     * does nothing before then.
     */
    private var mAliveDetector: AliveDetector? = null
    /**
     * Shown in onCheck while the result is checked, and dismissed in onError, onPassed and
     * onPause.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * tvStep1 is looked up in initView; tvStep2 to tvStep4 stay null until showIndicatorOnUiThread
     * inflates their stubs, so a short sequence leaves them null.
     */
    private var tvStep1: TextView? = null
    private var tvStep2: TextView? = null
    private var tvStep3: TextView? = null
    private var tvStep4: TextView? = null
    private var vsStep2: ViewStub? = null
    private var vsStep3: ViewStub? = null
    private var vsStep4: ViewStub? = null

    /**
     * Index into mActions of the action now expected, where 0 is the first; only onStateTipChanged
     * moves it forward and resetIndicator sets it back to 0.
     */
    private var mCurrentCheckStepIndex = 0
    private var mPlayer: MediaPlayer? = null
    /**
     * The sequence from onActionCommands; playSounds and updateGif index into it with
     * mCurrentCheckStepIndex.
     */
    private var mActions: Array<out ActionType>? = null
    /**
     * Expected action; it starts at straight-ahead and resetIndicator returns it there.
     */
    private var mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD

    /**
     * Toggled by the voice icon; it only decides whether playSounds runs for the next step.
     */
    private var isOpenVoice = true

    /**
     * Prompt texts per action; onStateTipChanged reads the entries for mouth, left turn, right
     * turn and blink.
     */
    private val stateTipMap: Map<String, String> = mapOf(
        "straight_ahead" to "请正对手机屏幕\n将面部移入框内",
        "open_mouth" to "张张嘴",
        "turn_head_to_left" to "慢慢左转头",
        "turn_head_to_right" to "慢慢右转头",
        "blink_eyes" to "眨眨眼"
    )
    /**
     * Set when onReady fires and sent as the record time of the view event once the upload
     * succeeds; it is 0 before onReady.
     */
    private var cameraCreateTime = 0L

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full brightness for the camera preview; onDestroy passes -1f to undo it.
        WyUtil.setWindowBrightness(this, 1f) //提高亮度
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding =
            DataBindingUtil.setContentView(this, R.layout.wy_ocr_certification_layout)
        binding.lifecycleOwner = this
        // Screen on/off listening starts here; onDestroy unregisters it only when the activity is
        // finishing.
        BroadcastDispatcher.registerScreenOff(this)
        // When isHuaWeiMarketingPackage() is true, the title bar has no second icon; otherwise the
        // icon opens online support through onSecondTitleClick.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar("活体识别")
        } else {
            setTitleBar("活体识别", "", -1, R.mipmap.online_lone_kefu)
        }
        // The detector is set up only in this callback, so without the grant no detection starts,
        // while subscribeUi below still runs.
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            onPermissionsGranted()   // 请求到权限 回调
        }
        subscribeUi()
    }

    private fun onPermissionsGranted() {
        initView()
    }

    private fun initView() {
        try {
            bdLocationBean = CacheUtil.locationInfo
        } catch (e: Exception) {
            LogUtils.e("网易ocr页面获取本地地位信息异常", e.toString())
        }
        mPlayer = MediaPlayer()
        progressDialog = ProgressDialog(this).apply {
            setTitle("云端检测中")
        }
        // A transparent surface format lets the layout drawn over the preview show through.
        binding.surfaceView.holder?.setFormat(PixelFormat.TRANSPARENT)
        // Only step 1 exists in the layout at first; the text views of steps 2 to 4 are found
        // after their ViewStubs inflate.
        tvStep1 = findViewById(R.id.tv_step_1)
        vsStep2 = findViewById(R.id.vs_step_2)
        vsStep3 = findViewById(R.id.vs_step_3)
        vsStep4 = findViewById(R.id.vs_step_4)
        // This in-page back icon stops detection and closes at once, unlike title back and system
        // back, which open the intercept dialog.
        binding.imgBtnBack.setOnClickListener {
            //返回
            mAliveDetector?.stopDetect()
            finish()
        }
        binding.ivVoice.setOnClickListener {
            if (isOpenVoice) {
                isOpenVoice = false
                binding.ivVoice.setImageResource(R.mipmap.wy_ico_voice_close_2x)
            } else {
                isOpenVoice = true
                binding.ivVoice.setImageResource(R.mipmap.wy_ico_voice_open_2x)
            }
        }
        // Going to the background stops detection; coming back resets the step state and gif
        // first, so a restarted run begins at step one.
        BroadcastDispatcher.addScreenStatusChangedListener(object :
            BroadcastDispatcher.ScreenStatusChangedListener {
            override fun onBackground() {
                mAliveDetector?.stopDetect()
            }

            override fun onForeground() {
                resetIndicator()
                resetGif()
                mAliveDetector?.startDetect()
            }
        })
        // Runs last so the player, dialog and step views exist before any detector callback
        // arrives.
        initData()
    }

    private fun initData() {
        // AliveDetector comes from getInstance(), and onDestroy stops and destroys it when the
        // activity finishes.
        mAliveDetector = AliveDetector.getInstance()
        mAliveDetector?.setDebugMode(true)
        // init binds the detector to the preview surface before the listener and settings are
        // applied; startDetect comes last.
        mAliveDetector?.init(
            this,
            binding.surfaceView,
            "YOUR_BUSINESS_ID"
        )
        mAliveDetector?.setDetectedListener(object : DetectedListener {
            override fun onActionCommands(actions: Array<out ActionType>?) {
                //记录本次活体检测的动作序列，并按动作个数显示指示器
                mActions = actions
                // The indicator count is the command string length minus one: a 4-character string
                // gives 3, which reveals steps 2 and 3; 1 character or none gives 0 or -1 and
                // shows only step 1.
                val actionCmdStr = buildActionCommand(actions)
                LogUtil.d(TAG, "活体检测动作序列为:$actionCmdStr")
                showIndicatorOnUiThread(actionCmdStr.length - 1)
            }

            // isFinishing keeps the dialog from opening on an activity that is already closing.
            override fun onCheck() {
                if (isFinishing.not()) {
                    progressDialog?.show()
                }
            }

            override fun onError(errCode: Int, errorInfo: String?, token: String?) {
                // The detector has stopped: the progress dialog closes and the user may retry or go
                // back, as after a timeout.
                progressDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
                LogUtil.e(TAG, "listener [onError] 活体检测出错,原因:$errorInfo token:$token")
                // The retry button resets and restarts detection; the back button either loads the
                // product list or finishes, see showErrorDialog.
                showErrorDialog("活体检测出错", errorInfo)
            }

            override fun onOverTime() {
                // Reached when the 30000 ms limit set through setTimeOut runs out; it offers the
                // same retry or back dialog as onError.
                showErrorDialog("检测超时", "请在规定时间内完成动作")
            }

            override fun onPassed(passed: Boolean, token: String?) {
                progressDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
                // A pass with a token goes to the upload; a pass with a null token only shows a
                // toast and nothing is restarted here.
                if (passed) {
                    LogUtil.e(TAG, "活体检测通过,token is:$token")
                    if (token != null) {
                        applyOcrResult(token)
                    } else {
                        ToastUtils.showShort("token为空，不能提交认证结果")
                    }
                } else {
                    //活体检测未通过，提示并重试检测
                    ToastUtils.showShort("活体检测不通过,请重试")
                    LogUtil.e(TAG, "活体检测不通过,token is:$token")
                    // A failed check gets the same retry or back dialog, with empty content.
                    showErrorDialog("活体检测不通过", "")
                }
            }

            override fun onReady(b: Boolean) {
                // The time and the countdown start whether b reports success or failure; b only
                // changes the log line.
                cameraCreateTime = System.currentTimeMillis()
                binding.pvCountTime.startCountDown()
                if (b) {
                    LogUtil.d(TAG, "活体检测引擎初始化完成")
                } else {
                    LogUtil.e(TAG, "活体检测引擎初始化失败")
                }
            }

            override fun onStateTipChanged(actionType: ActionType?, stateTip: String?, errorCode: Int) {
                LogUtil.d(TAG, "actionType:${actionType?.actionTip} stateTip:$stateTip CurrentCheckStepIndex:$mCurrentCheckStepIndex")

                //当前动作通过后，进入下一个检测动作
                if (actionType==ActionType.ACTION_PASSED&&actionType.actionID!=mCurrentActionType.actionID){
                    // Reached only for an ACTION_PASSED callback whose ID differs from the
                    // expected action's ID. Example with actions [straight, blink, open mouth]:
                    // index 0 becomes 1, 1 < 3, updateIndicator(1) matches no branch, updateGif(1)
                    // loads the blink gif, the blink wav plays if voice is on, and blink becomes
                    // the expected action. Once the index reaches 3, nothing is updated.
                    mCurrentCheckStepIndex++
                    mActions?.let { actions ->
                        if (mCurrentCheckStepIndex < actions.size) {
                            //更新指示器
                            updateIndicatorOnUiThread(mCurrentCheckStepIndex)
                            //播放音频
                            if (isOpenVoice) {
                                playSounds(mCurrentCheckStepIndex)
                            }
                            mCurrentActionType = actions[mCurrentCheckStepIndex] //更新当前执行到的活体检测动作
                        }
                    }
                }
                // Straight-ahead clears tvTip, ACTION_ERROR shows the SDK's own tip as an error,
                // and ACTION_PASSED or null leave the text unchanged.
                when (actionType) {
                    ActionType.ACTION_STRAIGHT_AHEAD -> {
                        setTipText("", false)
                    }
                    ActionType.ACTION_OPEN_MOUTH -> {
                        setTipText(stateTipMap["open_mouth"], false)
                    }
                    ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                        setTipText(stateTipMap["turn_head_to_left"], false)
                    }
                    ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                        setTipText(stateTipMap["turn_head_to_right"], false)
                    }
                    ActionType.ACTION_BLINK_EYES -> {
                        setTipText(stateTipMap["blink_eyes"], false)
                    }
                    ActionType.ACTION_ERROR -> {
                        setTipText(stateTip, true)
                    }
                    else -> {
                    }
                }
            }

        })
        //（可选）设置活体检测的灵敏度
        mAliveDetector?.setSensitivity(1)
        //（可选）设置超时时间
        mAliveDetector?.setTimeOut(30000L)
        //开始检测
        mAliveDetector?.startDetect()
    }

    /**
     * Loading turns on here and the wyUploadLivingResponse observer turns it off; if the map
     * building throws, the trace is only printed.
     */
    private fun applyOcrResult(result: String) {
        handleLoading(true)
        try {
            val requestMap: MutableMap<String, Any?> = HashMap()
            requestMap["wangYiFaceToken"] = result
            // Location entries are merged only when a location was cached; isFaceCheck is written
            // after them, so it overrides any location key of the same name.
            bdLocationBean?.getLocationMap()?.let { requestMap.putAll(it) }
            requestMap["isFaceCheck"] = "1"
            // The result arrives through wyUploadLivingResponse in subscribeUi.
            viewModel.uploadWyLivingResult(requestMap as Map<String, Any>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins each action's actionID in sequence order; a null or empty array gives "".
     */
    private fun buildActionCommand(actions: Array<out ActionType>?): String {
        val actionBuilder = StringBuilder()
        actions?.forEach {
            actionBuilder.append(it.actionID)
        }
        return if (TextUtils.isEmpty(actionBuilder.toString())) {
            ""
        } else actionBuilder.toString()
    }

    /**
     * Returns null when the asset can't be opened, and playSound then gets null.
     */
    private fun getAssetFileDescriptor(fileName: String): AssetFileDescriptor? {
        var afd: AssetFileDescriptor? = null
        try {
            afd = application.assets.openFd(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e(TAG, "getAssetFileDescriptor error$e")
        }
        return afd
    }

    /** 播放音频*/
    private fun playSounds(index: Int) {
        // index must be inside mActions; the caller checks index < size. Straight-ahead and any
        // other type play no sound.
        var afd: AssetFileDescriptor?
        mActions?.let { actions ->
            val action: ActionType = actions[index]
            when (action) {
                ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                    afd =
                        getAssetFileDescriptor("wangyi_turn_head_to_left.wav")
                    playSound(afd)
                }
                ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                    afd =
                        getAssetFileDescriptor("wangyi_turn_head_to_right.wav")
                    playSound(afd)
                }
                ActionType.ACTION_OPEN_MOUTH -> {
                    afd = getAssetFileDescriptor("wangyi_open_mouth.wav")
                    playSound(afd)
                }
                ActionType.ACTION_BLINK_EYES -> {
                    afd = getAssetFileDescriptor("wangyi_blink_eyes.wav")
                    playSound(afd)
                }
                else -> {
                }
            }
        }

    }

    /**
     * reset() lets the single player take a new source each time; use closes the descriptor once
     * setDataSource has it, and only IOException is caught.
     */
    private fun playSound(afd: AssetFileDescriptor?) {
        try {
            mPlayer?.reset()
            if (afd != null) {
                afd.use { mPlayer?.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            }
            mPlayer?.prepare()
            mPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e(TAG, "playSound error$e")
        }
    }

    /**
     * Puts back the still front-face image that a run starts with, replacing any action gif.
     */
    private fun resetGif() {
        //重置gif图片正面起始图
        val gifAction: ImageView = binding.gifAction
        Glide.with(this).load(R.mipmap.wy_pic_front_2x).into(gifAction)
    }

    /**
     * Returns the step state to the first action and hides every visible step 2 to 4 circle; the
     * tvStep fields keep their views, so a later run can show them again.
     */
    private fun resetIndicator(){
        mCurrentCheckStepIndex = 0
        mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD
        tvStep1?.text = "1"
        binding.tvTip.text = ""
        tvStep2?.let {
            if (it.visibility == View.VISIBLE) {
                it.text = ""
                setTextViewUnFocus(it)
                it.visibility = View.GONE
            }
        }
        tvStep3?.let {
            if (it.visibility == View.VISIBLE) {
                it.text = ""
                setTextViewUnFocus(it)
                it.visibility = View.GONE
            }
        }
        tvStep4?.let {
            if (it.visibility == View.VISIBLE) {
                it.text = ""
                setTextViewUnFocus(it)
                it.visibility = View.GONE
            }
        }
    }

    /**
     * The focus and unfocus backgrounds mark which step circles are done or current.
     */
    private fun setTextViewFocus(textView: TextView?) {
        textView?.setBackgroundResource(R.drawable.wy_circle_tv_focus)
    }

    private fun setTextViewUnFocus(textView: TextView?) {
        textView?.setBackgroundResource(R.drawable.wy_circle_tv_un_focus)
    }

    /** 显示提示文案，isError 为 true 时显示错误提示  */
    @SuppressLint("SetTextI18n")
    private fun setTipText(text: String?, isError: Boolean) {
        // On error, two known SDK messages are swapped for shorter text, any other message is
        // shown as is, and the tip background appears; otherwise the background becomes INVISIBLE
        // (its space is kept) and the error text is cleared.
        if (isError) {
            when (text) {
                "请移动人脸到摄像头视野中间" -> {
                    binding.tvErrorTip.text = "请正对手机屏幕\n将面部移入框内"
                }
                "请正视摄像头视野中间并保持不动" -> {
                    binding.tvErrorTip.text = "请正视摄像头\n并保持不动"
                }
                else -> {
                    binding.tvErrorTip.text = text
                }
            }
            binding.viewTipBackground.visibility = View.VISIBLE
        }else{
            binding.viewTipBackground.visibility = View.INVISIBLE
            binding.tvTip.text = text
            binding.tvErrorTip.text = ""
        }
    }

    /**
     * Showing a ViewStub inflates it, so its step text view can only be found afterwards; counts
     * 2, 3 and 4 reveal that many extra steps cumulatively, and any other count reveals none.
     */
    private fun showIndicatorOnUiThread(actionCount: Int) {
            when (actionCount) {
                2 -> {
                    vsStep2?.visibility = View.VISIBLE
                    tvStep2 = findViewById(R.id.tv_step_2)
                }
                3 -> {
                    vsStep2?.visibility = View.VISIBLE
                    tvStep2 = findViewById(R.id.tv_step_2)
                    vsStep3?.visibility = View.VISIBLE
                    tvStep3 = findViewById(R.id.tv_step_3)
                }
                4 -> {
                    vsStep2?.visibility = View.VISIBLE
                    tvStep2 = findViewById(R.id.tv_step_2)
                    vsStep3?.visibility = View.VISIBLE
                    tvStep3 = findViewById(R.id.tv_step_3)
                    vsStep4?.visibility = View.VISIBLE
                    tvStep4 = findViewById(R.id.tv_step_4)
                }
            }
    }

    /**
     * Updates the step circles, then the gif, for the same index.
     */
    private fun updateIndicatorOnUiThread(nextCheckIndex: Int) {
        updateIndicator(nextCheckIndex)
        // 更新gif指示图
        updateGif(nextCheckIndex)
    }

    /**
     * Example: index 3 clears the text of steps 1 and 2, shows "3" in step 3 and focuses steps 2
     * and 3; indexes 0, 1 and anything above 4 change nothing.
     */
    private fun updateIndicator(nextCheckIndex: Int) {
        when (nextCheckIndex) {
            2 -> {
                tvStep1?.text = ""
                tvStep2?.text = "2"
                setTextViewFocus(tvStep2)
            }
            3 -> {
                tvStep1?.text = ""
                tvStep2?.text = ""
                setTextViewFocus(tvStep2)
                tvStep3?.text = "3"
                setTextViewFocus(tvStep3)
            }
            4 -> {
                tvStep1?.text = ""
                tvStep2?.text = ""
                setTextViewFocus(tvStep2)
                tvStep3?.text = ""
                setTextViewFocus(tvStep3)
                tvStep4?.text = "4"
                setTextViewFocus(tvStep4)
            }
            else -> {
            }
        }
    }

    /**
     * index must be inside mActions; straight-ahead and other types only log and keep the current
     * image.
     */
    private fun updateGif(index: Int) {
        mActions?.let { actions ->
            val typeToUpdate: ActionType = actions[index]
            when (typeToUpdate) {
                ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                    val gifAction: ImageView = binding.gifAction
                    Glide.with(this).asGif().load(R.drawable.wy_turn_left)
                        .into(binding.gifAction)
                }
                ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                    val gifAction: ImageView = binding.gifAction
                    Glide.with(this).asGif().load(R.drawable.wy_turn_right)
                        .into(binding.gifAction)
                }
                ActionType.ACTION_OPEN_MOUTH -> {
                    val gifAction: ImageView = binding.gifAction
                    Glide.with(this).asGif().load(R.drawable.wy_open_mouth)
                        .into(binding.gifAction)
                }
                ActionType.ACTION_BLINK_EYES -> {
                    val gifAction: ImageView = binding.gifAction
                    Glide.with(this).asGif().load(R.drawable.wy_open_eyes)
                        .into(binding.gifAction)
                }
                else -> {
                    LogUtil.d(TAG, "不支持的类型")
                }
            }
        }

    }

    /**
     * Comma-joined product IDs from apiProductsResponse, passed on to the next page or to the
     * certification query.
     */
    private var ids: String? = null
    /**
     * True only when both the id 2 and the id 4 entries are certified.
     */
    private var otherLiuzi = false
    /**
     * Passed to searchCertificationV150, which posts into it; it is observed below.
     */
    private var certificationStateLiveData = MutableLiveData<BaseResult<List<CertificationState>>>()
    private fun subscribeUi() {

        //提交接口
        viewModel.apply {
            // A successful upload records the view event, shows a toast and asks for the OCR
            // detail; an empty result shows the message and restarts detection.
            wyUploadLivingResponse.observe(this@WyFaceCertificationActivity, object : IStateObserver<Any> {
                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onSuccess(data: Any?) {
                    viewEventBuried(cameraCreateTime, Buried721Constant.JR_APP_FACE_RECOGN_MODE.toString())
                    ToastUtils.showShort("活体验证通过")
                    viewModel.getOcrDetail()
                }

                override fun onEmpty(code: String?, msg: String?) {
                    ToastUtils.showLong(msg)
                    // The indicator and gif are reset before detection restarts, as in the retry
                    // and foreground paths.
                    resetIndicator()
                    resetGif()
                    mAliveDetector?.startDetect()
                }

            })

            // Answers the back-intercept reason from addReal; with give-up flag 1 it loads the
            // product list, otherwise it may open the wallet page and then finishes.
            addRealResponse.observe(this@WyFaceCertificationActivity, object : IStateObserver<Any> {
                override fun onStart() {}

                override fun onFinish() {}

                override fun onSuccess(data: Any?) {
                    if (CacheUtil.getGiveUpOcrPage() == 1) {
                        viewModel.apiProductPage() // product 列表
                    } else {
                        if (GlobalVariables.isOpenwalletPage == true) {
                            NavigationUtils.navigation("/home/home/walletNew")
                        }
                        finish()
                    }
                }

                override fun onEmpty(code: String?, msg: String?) {}
            })

            apiProductsResponse.observe(this@WyFaceCertificationActivity, object : IStateObserver<List<ProDetail>> {
                override fun onStart() {}

                override fun onFinish() {}

                override fun onSuccess(data: List<ProDetail>?) {
                    // Example: products 7 and 9 give "7,9"; a null list leaves ids null and an
                    // empty list gives "", and both of those finish the page.
                    ids = data?.map { it?.id }?.joinToString(",")
                    if (ids != null && ids?.length!! > 0) {
                        bankViewModel.searchCertificationV150(certificationStateLiveData, mapOf("ids" to ids!!))
                    } else {
                        finish()
                    }
                }

                override fun onEmpty(code: String?, msg: String?) {}

            })
        }

        // Routing order: pending basic info (id 2) first, then pending contacts (id 4), then both
        // done opens the wallet page if the wallet flag is set; every branch finishes the page.
        certificationStateLiveData.observe(this, object : IStateObserver<List<CertificationState>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {}
            override fun onSuccess(data: List<CertificationState>?) {
                otherLiuzi = data?.any { it.id == 2 && it.certificationStatus } == true &&
                        data.any { it.id == 4 && it.certificationStatus }
                if (data?.any { it.id == 2 && !it.certificationStatus } == true) { // 钱包基本信息 id-2
                    // The flags come from the first pending id 2 entry.
                    val basicsDisplay = data.filter { it.id == 2 && !it.certificationStatus }[0].basicsDisplay
                    val contactsDisplay = data.filter { it.id == 2 && !it.certificationStatus }[0].contactsDisplay
                    // Both flags true give 3, basics true with contacts false give 1, and any
                    // other mix, null included, keeps 2.
                    var basicsType = 2
                    if (basicsDisplay == true && contactsDisplay == true) basicsType = 3
                    else if (basicsDisplay == true && contactsDisplay == false) basicsType = 1
                    NavigationUtils.navigation(
                        "/apiLoan/baseInfo", bundleOf(
                            "basic_info_page_type" to basicsType,  // 基本信息
                            "product_ids" to ids
                        )
                    )
                    finish()
                } else if (data?.any { it.id == 4 && !it.certificationStatus } == true) {  // 用户联系人信息 id-4
                    NavigationUtils.navigation(
                        "/apiLoan/supplement", bundleOf("product_ids" to ids)
                    )
                    finish()
                } else if (otherLiuzi) {
                    if (GlobalVariables.isOpenwalletPage == true) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    }
                    finish()
                } else {
                    // 没有待填项
                    finish()
                }
            }
        })

        // The info is cached in onSuccess; the exposure record and the next navigation sit in
        // onFinish rather than onSuccess.
        viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
                //记录点位 5
                val recordMap = mapOf("point" to 5)
                // Bundle.getInt gives 0 when the key is missing, and null extras pass null.
                BuriedUtils.exposeClickRecord(recordMap, intent.extras?.getInt("expose_pisition_buried_path"))

                // When openIdCardPageOpen() is true, ExposureHelper starts with 5 and finishes in
                // its callback; otherwise the certifying transition page opens and this page
                // finishes.
                if (CommonUtils.openIdCardPageOpen()) {
                    bankViewModel.let {
                        ExposureHelper(this@WyFaceCertificationActivity, this@WyFaceCertificationActivity, it).start(5) {
                            finish()
                        }
                    }
                } else {
                    NavigationUtils.navigation(
                        "/ocr/CERTIFYING",
                        bundleOf("CERTIFYING_TRANSITION_PAGE_STATUS" to "data_authentication")
                    )
                    finish()
                }
            }

            override fun onSuccess(data: OcrStatusInfo?) {
                val info = data as OcrStatusInfo?
                if (info != null) {
                    CacheUtil.setOcrInfo(info)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}
        })
    }

    /**
     * Both buttons record a click event. Retry resets the step state and restarts detection. Back,
     * with give-up flag 1, loads the product list, and the apiProductsResponse observer then
     * routes the user; otherwise the page finishes.
     */
    private fun showErrorDialog(title: String?, content: String?) {
        WyUtil.showDialog(this@WyFaceCertificationActivity,
            title,
            content,
            "重试",
            "返回上一步",
            { _: DialogInterface?, _: Int ->
                ClickPointBuriedEvent(this).setKeyName("人脸识别认证失败").setKeyContent("重试").start()
                resetIndicator()
                resetGif()
                mAliveDetector?.startDetect()
            },
            { _: DialogInterface?, _: Int ->
                ClickPointBuriedEvent(this).setKeyName("人脸识别认证失败").setKeyContent("返回上一步").start()
                if (CacheUtil.getGiveUpOcrPage() == 1) {
                    viewModel.apiProductPage() // product 列表
                } else {
                    finish()
                }
            })
    }

    /**
     * Title-bar back and system back both open the intercept dialog instead of leaving.
     */
    override fun onBackBtnClick() {
        showBackInterceptDialog()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            // Returning true uses up the key press, so the system doesn't close the activity
            // itself.
            showBackInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showBackInterceptDialog() {
        // The reason index starts at 0, so the first reason is sent as "1".
        showFragmentDialog(CertificationBackInterceptDialog(true) { index: Int, textView: TextView ->
            // 记录原因
            viewModel.addReal(mapOf("refundSelfieReason" to (index + 1).toString()))
        })
    }

    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Only the dialog is closed here; detection stopping is left to the screen-status listener
        // and onDestroy.
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Brightness is restored on every destroy, and detector teardown, countdown cancel and
        // broadcast unregistering happen only when finishing.
        WyUtil.setWindowBrightness(this, -1f) //恢复亮度
        if (isFinishing) {
            mAliveDetector?.stopDetect()
            mAliveDetector?.destroy()
            binding.pvCountTime.cancelCountDown()
            BroadcastDispatcher.unRegisterScreenOff(this)
        }
        // The player is stopped if it is playing, then reset and released, and the field is nulled
        // so nothing reuses a released player.
        mPlayer?.let {
            if (it.isPlaying) it.stop()
        }
        mPlayer?.reset()
        mPlayer?.release()
        mPlayer = null
        super.onDestroy()
    }

    /**
     * Sends the face-recognition view event with supplier name and code as extra JSON, plus the
     * current and source page labels, which fall back to "" when missing; any exception is only
     * logged.
     */
    private fun viewEventBuried(recordTime: Long, bizType: String) {
        try {
            val obj = JSONObject().apply {
                val ocrTypeEnums = CommonTypeEnums.OcrType.WANGYI_OCR
                put("supplierName", ocrTypeEnums.ocrName)
                put("supplierCode", ocrTypeEnums.ocrCode)
            }
            val extraJson = StringUtils.strToJsonStr(obj)
            val currentCode = PointBuriedPageList.getCurrentPage(this)?.pageLabel?.code ?: ""
            val currentName = PointBuriedPageList.getCurrentPage(this)?.pageLabel?.name ?: ""
            val fromCode = PointBuriedPageList.getFromPage(this)?.pageLabel?.code ?: ""
            val fromName = PointBuriedPageList.getFromPage(this)?.pageLabel?.name ?: ""
            EventBuriedUtil.viewEventBuried721(
                this,
                bizType,
                currentCode,
                currentName,
                fromCode,
                fromName,
                recordTime,
                "",
                extraJson
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "人脸识别页埋点异常$e")
        }
    }
}
