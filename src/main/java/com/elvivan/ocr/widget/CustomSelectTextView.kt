/*
 * Lays out a list of OCR word beans as rounded boxes that flow left to right and wrap into rows,
 * draws them, and lets touches select words. On measure, layoutWords fills each bean's rectF and
 * three maps: list position to rect, row to top, and row to its words. Touches come through
 * onItemTouch; findWordAt uses the row maps to turn a point into a word, a drag sets isSelected
 * over an index range, and a tap goes to toggleWordAt. Data must be set and measured before
 * touches can find any word.
 */
package com.elvivan.ocr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import resource.colorOf
import resource.dimensionOf

import com.blankj.utilcode.util.LogUtils
import com.elvivan.ocr.R
import com.elvivan.ocr.bean.OCRSelectModeWordBean

class CustomSelectTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs),
    CustomRecyclerView.ItemTouchListener {

    /**
     * onSelectBegin fires once per drag before its first range update. onSelectRangeChanged fires
     * after each drag step and after each tap. onWordToggled fires only when a tap lands on a word
     * box.
     */
    interface SelectListener {
        fun onWordToggled()
        fun onSelectRangeChanged()
        fun onSelectBegin()
    }

    private var mTextSelectedColor = colorOf(me.charity.core.R.color.c_333333)

    private var mTextUnSelectedColor = colorOf(me.charity.core.R.color.c_333333)

    private var textSize = 16f

    private var mRectSelectedColor = colorOf(com.elvivan.module.res.R.color.c_3799FF)

    private var mRectUnSelectedColor = colorOf(com.elvivan.module.common.R.color.c_f7f7f7)

    private var rectHeight = dimensionOf(me.charity.core.R.dimen.dp_32)

    private var wordPadding = dimensionOf(me.charity.core.R.dimen.dp_8)

    private var spaceDecoration = dimensionOf(me.charity.core.R.dimen.dp_6)

    private var textDecoration = dimensionOf(me.charity.core.R.dimen.dp_2)

    private var paragraphDecoration = dimensionOf(me.charity.core.R.dimen.dp_12)

    /**
     * The paints are lazy, so they are built on first measure or draw, after the init block has
     * replaced the colors with any styled attribute values.
     */
    private val mRectSelectedPaint by lazy {
        Paint().apply {
            color = mRectSelectedColor
            isAntiAlias = true
        }
    }
    private val mRectUnSelectedPaint by lazy {
        Paint().apply {
            color = mRectUnSelectedColor
            isAntiAlias = true
        }
    }

    /**
     * Both text paints share textSize, and all measuring and baseline math reads only the selected
     * paint, so the two must keep the same size for text to fit its box. Their textAlign is reset
     * on each draw because long and short words align differently.
     */
    private val mTextSelectedPaint by lazy {
        TextPaint().apply {
            color = mTextSelectedColor
            textSize = this@CustomSelectTextView.textSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }
    private val mTextUnSelectedPaint by lazy {
        TextPaint().apply {
            color = mTextUnSelectedColor
            textSize = this@CustomSelectTextView.textSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    private var mWordBeanArray = ArrayList<OCRSelectModeWordBean>()
    /**
     * While this is true, layoutWords skips all placement and only reports the height. setDatas
     * clears it, and a caller clearing it forces a fresh layout on the next measure.
     */
    var mIsCalculate = false

    /**
     * Keyed by position in mWordBeanArray; toggleWordAt hit-tests against these rects.
     */
    private val mPosRectFs by lazy { HashMap<Int, RectF>() }

    /**
     * Maps a row number to that row's top. Every word writes its row's entry, and words in one row
     * share the same top.
     */
    private val mLineTopMap by lazy { HashMap<Int, Float>() }

    /**
     * Maps a row number to the words placed in it, in list order; findWordAt scans this after
     * choosing a row.
     */
    private val mLineData by lazy { HashMap<Int, List<OCRSelectModeWordBean>>() }

    /**
     * EXACTLY and AT_MOST both take the offered size; UNSPECIFIED falls back to the suggested
     * minimum width.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        var size = suggestedMinimumWidth

        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.EXACTLY) {
            size = specSize
        }
        return size
    }

    /**
     * The index range the last drag step selected, or -1 when none; both are reset on ACTION_UP.
     */
    var preFirstIndex = -1
    var preLastIndex = -1

    /**
     * Splits a word too wide for one row into per-line child beans in preLineWords and returns the
     * total height they need. Characters are added one at a time, and a line closes when the next
     * character would pass rectWidth. Example: with line height h 20, spaceDecoration 6 and three
     * lines, the result is (20 + 6) * 3 = 78, which layoutWords uses as the box height.
     */
    private fun wrapLongText(
        bean: OCRSelectModeWordBean, x: Float, y: Float, width: Int
    ): Float {
        val lineSb = StringBuilder()
        var lineCount = 0

        val rectWidth = width - paddingStart - paddingEnd - 2 * wordPadding
        bean.isLongText = true

        val h = (mTextSelectedPaint.descent() - mTextSelectedPaint.ascent())
        val text = bean.word
        if (text != null) {
            var lastPosition = 0f
            for (index in 0 until text.length) {
                val c = text.substring(index, index + 1)
                lastPosition += mTextSelectedPaint.measureText(c)
                lineSb.append(c)
                // A line ends with the word, or where its next character would pass the right edge.
                val next = if (index + 1 < text.length) mTextSelectedPaint.measureText(text, index + 1, index + 2) else 0f
                if (index == text.length - 1 || lastPosition + next > rectWidth) {
                    val lastWord = OCRSelectModeWordBean().apply {
                        word = lineSb.toString()
                        rectF.left = x + wordPadding
                        // Each line sits one spacing below the box top, plus one line height and
                        // one spacing for each line before it.
                        rectF.top = y + spaceDecoration + (spaceDecoration + h) * lineCount
                        rectF.right = x + wordPadding + lastPosition
                        rectF.bottom = rectF.top + h
                    }
                    bean.preLineWords.add(lastWord)

                    lineSb.clear()
                    lineCount++
                    lastPosition = 0f
                }
            }
        }

        return (h + spaceDecoration) * lineCount
    }

    /**
     * 根据点击位置查找对应的 Word 对象
     */
    private fun findWordAt(x: Float, y: Float): OCRSelectModeWordBean? {
        val lineKey = mLineTopMap.keys.find { key ->
            val top = mLineTopMap.getValue(key)
            val bottom = if (mLineTopMap.containsKey(key + 1)) mLineTopMap.getValue(key + 1) else -1f
            bottom == -1f || y in top..<bottom || (y < top && key == 0)
        } ?: -1

        val words = if (mLineData.containsKey(lineKey)) mLineData[lineKey] else null

        return words?.let {
            var found: OCRSelectModeWordBean? = null
            for (i in 0 until it.size) {
                val word = it[i]
                val next = if (i + 1 < it.size) it[i + 1] else null
                if (next == null || (x in word.rectF.left..<next.rectF.left) || (x < word.rectF.left && i == 0)) {
                    found = word
                    break
                }
            }
            found
        }

    }

    var listener: SelectListener? = null

    private var begin = false
    var mFirstBean: OCRSelectModeWordBean? = null
    var mIsSelected = false
    /**
     * offsetY is added to every y so lookups use the same coordinates as the stored rects.
     */
    override fun onItemTouch(event: MotionEvent?, offsetY: Int) {
        if (event == null) return
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                down_x = event.x
                down_y = event.y
                down_time = System.currentTimeMillis()
                // This is the anchor for any drag that follows. A down that finds no word leaves
                // it null until a move finds one.
                mFirstBean = findWordAt(event.x, event.y + offsetY)
                begin = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (mFirstBean == null) {
                    mFirstBean = findWordAt(event.x, event.y + offsetY)
                    return
                }

                if (!begin) {
                    listener?.onSelectBegin()
                    begin = true
                    // Dragging from an unselected word selects the range, and dragging from a
                    // selected word clears it.
                    mIsSelected = !mFirstBean!!.isSelected

                }

                val nextBean = findWordAt(event.x, event.y + offsetY) ?: return

                val currentFirstIndex: Int
                val currentLastIndex: Int

                // The word index is used directly as a position in mWordBeanArray, so each bean's
                // index must match its list position. Ordering the two ends lets backward drags
                // work too.
                if (mFirstBean!!.index <= nextBean.index) {
                    currentFirstIndex = mFirstBean!!.index
                    currentLastIndex = nextBean.index
                } else {
                    currentFirstIndex = nextBean.index
                    currentLastIndex = mFirstBean!!.index
                }
                LogUtils.d("firstindex:$currentFirstIndex lastindex:$currentLastIndex")
                if (mIsSelected) {
                    // The previous step's range is cleared before the new one is set, so shrinking
                    // the drag unselects the words it leaves. Example: anchor 5 dragged to 9
                    // selects 5..9; moving back to 7 clears 5..9 and then selects 5..7.
                    if (preFirstIndex != -1 && preLastIndex != -1) {
                        for (i in preFirstIndex..preLastIndex) {
                            mWordBeanArray.get(i).isSelected = false
                        }
                    }
                    preFirstIndex = currentFirstIndex
                    preLastIndex = currentLastIndex

                    for (i in currentFirstIndex..currentLastIndex) {
                        mWordBeanArray.get(i).isSelected = true
                    }
                } else {
                    // In clear mode only the current range is cleared, and the saved range is left
                    // as it is.
                    for (i in currentFirstIndex..currentLastIndex) {
                        mWordBeanArray.get(i).isSelected = false
                    }
                }

                listener?.onSelectRangeChanged()
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                begin = false
                preFirstIndex = -1
                preLastIndex = -1
                // 处理点击切换选中状态
                if (event.x == down_x && event.y == down_y) {
                    toggleWordAt(event.x, event.y + offsetY)
                    listener?.onSelectRangeChanged()
                }
            }
        }
    }

    /**
     * Each box is grown right by textDecoration and down by spaceDecoration, so a tap in the gap
     * after or below a word hits that word. A hit toggles that word and stops the search; a tap
     * that hits no box clears every selection.
     */
    private fun toggleWordAt(x: Float, y: Float) {
        var isUnselected = true
        for (key in mPosRectFs.keys) {
            val value = mPosRectFs.getValue(key)
            val rf = RectF().apply {
                right = value.right + textDecoration
                bottom = value.bottom + spaceDecoration
                left = value.left
                top = value.top
            }
            if (rf.contains(x, y)) {
                val bean = mWordBeanArray[key]
                bean.isSelected = !bean.isSelected
                invalidate()
                listener?.onWordToggled()
                isUnselected = false
                break
            }
        }
        if (isUnselected) {
            mWordBeanArray.forEach {
                it.isSelected = false
            }
            invalidate()
        }
    }

    /**
     * Lets a caller read or reset whether a drag has begun.
     */
    fun isBegin(): Boolean {
        return begin
    }

    fun setBegin(begin: Boolean) {
        this.begin = begin
    }

    var down_x = 0f
    var down_y = 0f
    var down_time = 0L

    /**
     * Empty-type beans take layout space but draw nothing. Long words draw each stored line
     * left-aligned, moved down from the line top by the ascent to reach the baseline. Short words
     * are centered in their box both ways.
     */
    private fun drawWord(canvas: Canvas?, bean: OCRSelectModeWordBean) {
        if (bean.type == OCRSelectModeWordBean.TYPE_EMPTY) return
        canvas?.run {
            drawRoundRect(
                bean.rectF,
                dimensionOf(me.charity.core.R.dimen.dp_2),
                dimensionOf(me.charity.core.R.dimen.dp_2),
                if (bean.isSelected) mRectSelectedPaint else mRectUnSelectedPaint
            )

            if (bean.isLongText) {
                bean.preLineWords.forEach {
                    val text = it.word!!
                    val x = it.rectF.left
                    val y =
                        it.rectF.top - mTextSelectedPaint.ascent()
                    if (bean.isSelected) {
                        mTextSelectedPaint.textAlign = Paint.Align.LEFT
                        drawText(text, x, y, mTextSelectedPaint)
                    } else {
                        mTextUnSelectedPaint.textAlign = Paint.Align.LEFT
                        drawText(text, x, y, mTextUnSelectedPaint)
                    }
                }
            } else {
                val text = bean.word!!
                val x = bean.rectF.centerX()
                // Subtracting half of descent plus ascent puts the text's vertical middle on the
                // box center.
                val y =
                    bean.rectF.centerY() - (mTextSelectedPaint.descent() + mTextSelectedPaint.ascent()) / 2
                if (bean.isSelected) {
                    mTextSelectedPaint.textAlign = Paint.Align.CENTER
                    drawText(text, x, y, mTextSelectedPaint)
                } else {
                    mTextUnSelectedPaint.textAlign = Paint.Align.CENTER
                    drawText(text, x, y, mTextUnSelectedPaint)
                }
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mWordBeanArray.forEach {
            drawWord(canvas, it)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureWidth(widthMeasureSpec)
        val height = layoutWords(width)
        setMeasuredDimension(width, height)
    }

    /**
     * Places every word and returns the view height: the last word's bottom plus paddingBottom, or
     * 0 for an empty list. Rows are counted across the whole list, and a new row starts on a cid
     * change or when a word would pass the right padding.
     */
    private fun layoutWords(width: Int): Int {
        var row = 0//行数
        var lastRow = 0 //最后一行
        var currentLineBeans = ArrayList<OCRSelectModeWordBean>()
        mWordBeanArray.forEachIndexed { index, bean ->
            if (!mIsCalculate) {
                // 根据文本内容动态设置 Rect 宽度，这里简单基于文本长度计算
                var textWidth =
                    if (bean.type == OCRSelectModeWordBean.TYPE_EMPTY) wordPadding
                    else mTextSelectedPaint.measureText(bean.word) + 2 * wordPadding

                // These defaults place the first word at the top-left inside the padding, one
                // rectHeight tall.
                var left = paddingStart.toFloat()
                var top = paddingTop.toFloat()
                var bottom = rectHeight
                if (index > 0) {
                    val preBean = mWordBeanArray.get(index - 1)
                    val preRect = mPosRectFs[index - 1]!!
                    // A differing cid starts a new row one paragraphDecoration below the previous
                    // box.
                    if (preBean.cid != bean.cid) {
                        left = paddingStart.toFloat()
                        top = preRect.bottom + paragraphDecoration
                        if (textWidth > (width - paddingStart - paddingEnd) - 2 * wordPadding) {
                            textWidth = width.toFloat() - paddingStart - paddingEnd
                            bottom = wrapLongText(
                                bean,
                                left,
                                top,
                                width
                            )
                        }
                        row++
                    } else {
                        // The same cid continues the row after a textDecoration gap. Example:
                        // previous right 120, gap 4 and width 66 give 124..190, which stays only
                        // if 190 is within width minus paddingEnd; otherwise the word wraps one
                        // spaceDecoration below.
                        left = preRect.right + textDecoration
                        top = preRect.top
                        val right = left + textWidth
                        if (right > (width - paddingEnd)) {
                            left = paddingStart.toFloat()
                            top = preRect.bottom + spaceDecoration
                            if (textWidth > (width - paddingStart - paddingEnd) - 2 * wordPadding) {
                                textWidth = width.toFloat() - paddingStart - paddingEnd
                                bottom = wrapLongText(
                                    bean,
                                    left,
                                    top,
                                    width
                                )
                            }
                            row++
                        }
                    }

                } else if (textWidth > (width - paddingStart - paddingEnd) - 2 * wordPadding) {
                    // The first word wraps too when it is wider than the view.
                    textWidth = width.toFloat() - paddingStart - paddingEnd
                    bottom = wrapLongText(bean, left, top, width)
                }

                // bottom holds a height here, either rectHeight or the wrapped height, which is
                // why it is added to top.
                val rf = RectF(
                    left,
                    top,
                    left + textWidth,
                    top + bottom
                )
                mPosRectFs[index] = rf
                mLineTopMap[row] = top

                // When the row changes, the finished row is copied into mLineData and this word
                // opens the new row.
                if (row != lastRow) {
                    mLineData[lastRow] = mutableListOf<OCRSelectModeWordBean>().apply {
                        addAll(currentLineBeans)
                    }
                    currentLineBeans.clear()
                    currentLineBeans.add(bean)
                    lastRow = row
                } else {
                    currentLineBeans.add(bean)
                }
                // The last row is stored too, also when its first word is the list's last.
                if (index == mWordBeanArray.size - 1) {
                    mLineData[row] = currentLineBeans
                }

                bean.rectF = rf
            }
        }
        mIsCalculate = true
        return if (mWordBeanArray.size == 0) 0 else (mWordBeanArray
            .last().rectF.bottom + paddingBottom).toInt()
    }


    fun setDatas(datas: ArrayList<OCRSelectModeWordBean>) {
        mWordBeanArray = datas
        mIsCalculate = false
        // The old list's rects and rows go, so taps and drags find only the new list's words.
        mPosRectFs.clear()
        mLineTopMap.clear()
        mLineData.clear()
        if (width > 0) requestLayout()
        invalidate()
    }

    init {
        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CustomSelectTextView).apply {
            mTextSelectedColor =
                getColor(R.styleable.CustomSelectTextView_text_selected_color, mTextSelectedColor)

            mTextUnSelectedColor =
                getColor(
                    R.styleable.CustomSelectTextView_text_unSelected_color,
                    mTextUnSelectedColor
                )

            textSize = getDimension(R.styleable.CustomSelectTextView_text_size, textSize)

            mRectSelectedColor =
                getColor(R.styleable.CustomSelectTextView_rect_selected_color, mRectSelectedColor)

            mRectUnSelectedColor =
                getColor(
                    R.styleable.CustomSelectTextView_rect_unSelected_color,
                    mRectUnSelectedColor
                )

            rectHeight = getDimension(R.styleable.CustomSelectTextView_rect_height, rectHeight)

            spaceDecoration =
                getDimension(R.styleable.CustomSelectTextView_space_decoration, spaceDecoration)
            textDecoration =
                getDimension(R.styleable.CustomSelectTextView_text_decoration, textDecoration)
            paragraphDecoration = getDimension(
                R.styleable.CustomSelectTextView_paragraph_decoration,
                paragraphDecoration
            )
        }
    }

}
