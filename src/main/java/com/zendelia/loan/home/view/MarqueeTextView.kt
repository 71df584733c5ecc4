/*
 * Draws one line of text and, once started, shifts it left 2 pixels every 12 ms until its end is
 * in view, then calls a finish callback. Text, size and color come from styleable attributes or
 * setText. onMeasure fixes the vertical baseline once, and startMove(delay) measures the text and
 * posts moveRun on a Handler. moveRun reposts itself, and callbackRun resets the offset. Detaching
 * from the window cancels all pending runs.
 */
package com.zendelia.loan.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zendelia.loan.home.R

class MarqueeTextView : View {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /* 文字矩阵 */
    private var rf: RectF? = null

    /* 文字画笔 */
    private var paint: TextPaint? = null

    /* 控件宽度 */
    private var width = 0

    /* 文字宽度 */
    private var textWidth = 0f

    /* 绘制文字 */
    private var drawingText: String? = null

    /* 文字起始 */
    private var posX = 0

    /* 绘制文字垂直baseLine */
    private var posY = 0f

    companion object {
        const val INVALIDATE_STEP = 2 /* 滚动速度 */
        const val INVALIDATE_TIME = 12

        /**
         * Centers text vertically in rectF. Example: height 40, font top -28 and bottom 8 give 0 +
         * (40 - 8 + (-28)) / 2 - (-28) = 30. A null argument returns 0.
         */
        fun getTextDrawingBaseline(paint: Paint?, rectF: RectF?): Float {
            return if (null == paint || null == rectF) {
                0f
            } else rectF.top + (rectF.height() - paint.fontMetrics.bottom + paint.fontMetrics.top) / 2f - paint.fontMetrics.top
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        paint = TextPaint()
        rf = RectF(0f, 0f, 0f, 0f)
        paint!!.isAntiAlias = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView)
        // Size defaults to 30 pixels and color to white when the attributes are absent.
        setTextSize(a.getDimension(R.styleable.MarqueeTextView_mtvtextsize, 30f))
        setTextColor(a.getColor(R.styleable.MarqueeTextView_mtvtextcolor, Color.WHITE))
        setText(a.getString(R.styleable.MarqueeTextView_mtvtext))
        a.recycle()
    }

    /**
     * stopMove sets this flag; a running moveRun then resets posX to 0 and stops reposting.
     */
    var exitFlag = false // 是否退出标志
    private var hasInit = false // 是否初始化

    private fun setTextColor(@ColorInt color: Int) {
        if (paint == null) {
            return
        }
        paint!!.color = color
    }

    private fun setTextSize(size: Float) {
        if (paint == null) {
            return
        }
        paint!!.textSize = size
    }

    private fun stopMove() {
        exitFlag = true
        if (mHandler == null) {
            return
        }
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopMove()
    }

    override fun onDraw(canvas: Canvas) {
        if (visibility != VISIBLE || TextUtils.isEmpty(
                drawingText
            )
        ) {
            return
        }
        canvas.save()
        canvas.drawText(drawingText!!, 0, drawingText!!.length, posX.toFloat(), posY, paint!!)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        // Runs only once: the baseline comes from the first measured height, using a rect whose
        // top is 0.
        if (posX == 0 && !hasInit) {
            rf!!.right = 0f
            rf!!.bottom = MeasureSpec.getSize(heightMeasureSpec).toFloat()
            posX = 0
            posY = getTextDrawingBaseline(paint, rf)
            hasInit = true
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    private var onScrollFinish: (() -> Unit)? = null
    fun setOnScrollFinish(onScrollFinish: (() -> Unit)) {
        this.onScrollFinish = onScrollFinish
    }

    /**
     * Neither redraws nor restarts scrolling; the new text appears on the next draw, and its width
     * is measured only by startMove(delay).
     */
    fun setText(str: String?) {
        drawingText = str
        posX = 0
    }

    /**
     * Reuses the textWidth measured by the last startMove(delay) call.
     */
    fun startMove() {
        exitFlag = false
        if (mHandler == null) {
            return
        }
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(moveRun, 0)
    }

    fun startMove(delay: Long) {
        exitFlag = false
        if (mHandler == null) {
            return
        }
        if (null != drawingText) {
            textWidth = paint!!.measureText(drawingText!!, 0, drawingText!!.length)
        }
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(moveRun, delay)
    }

    private val mHandler = Handler()
    private val moveRun: Runnable = object : Runnable {
        override fun run() {
            // Scrolling ends when the text fits or its right edge has come into view. Example:
            // width 300 and textWidth 500 stop once abs(posX) exceeds 200, at posX -202 after 101
            // steps, about 1.2 s.
            if (width >= textWidth || textWidth < width + Math.abs(posX)) {
                mHandler.postDelayed(callbackRun, 300)
            } else {
                posX -= INVALIDATE_STEP
                invalidate()
                if (!exitFlag) {
                    mHandler.postDelayed(this, INVALIDATE_TIME.toLong())
                } else {
                    posX = 0
                }
            }
        }
    }

    /**
     * Runs 300 ms after scrolling ends. The callback fires first, then the text snaps back to its
     * start on the next draw.
     */
    private val callbackRun = Runnable {
        onScrollFinish?.invoke()
        posX = 0
        invalidate()
    }
}
