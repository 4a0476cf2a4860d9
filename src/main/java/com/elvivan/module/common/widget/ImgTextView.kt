/*
 * Builds a compound view that pairs one text label with one image inside a ConstraintLayout,
 * configured from XML attributes read once during construction. The init block reads the text,
 * typeface and image attributes and sizes the image. It then anchors the text to an edge of the
 * parent and attaches the image to the text on the side chosen by hl_imageGravity, before adding
 * both children. After construction only the text can be changed, through setText, getText or the
 * text property.
 */
package com.elvivan.module.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.module.common.R

class ImgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The id is required because every image constraint below refers to textView.id; without it
     * the image would have nothing to attach to.
     */
    private val textView: AppCompatTextView = AppCompatTextView(context).apply {
        id = R.id.img_textView
    }

    /**
     * Has no id because nothing is constrained to it; CENTER_CROP fills the set width and height
     * and crops whatever overflows.
     */
    private val imageView: ImageFilterView = ImageFilterView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView)

        // 设置文本属性
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_text)) {
            textView.text = typedArray.getString(R.styleable.ImgTextView_hl_text)
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_textColor)) {
            textView.setTextColor(typedArray.getColor(R.styleable.ImgTextView_hl_textColor, Color.parseColor("#333333")))
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_textSize)) {
            val size = typedArray.getDimensionPixelSize(
                R.styleable.ImgTextView_hl_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()
            )
            // Applied with COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the
            // sp or dp value to pixels; passing it as sp would scale it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_textStyle)) {
            // Values outside 0 to 3 match no branch and leave the default typeface in place.
            when (typedArray.getInt(R.styleable.ImgTextView_hl_textStyle, 0)) {
                0 -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                1 -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                2 -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
                3 -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
            }
        }

        // 设置图片属性
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_src)) {
            imageView.setImageDrawable(typedArray.getDrawable(R.styleable.ImgTextView_hl_src))
        }

        // 设置图片大小
        val imageLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float and toInt truncates it, so 20.7px becomes 20;
        // without the attribute the size stays WRAP_CONTENT.
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_imageWidth)) {
            imageLayoutParams.width = typedArray.getDimension(R.styleable.ImgTextView_hl_imageWidth, 0f).toInt()
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_imageHeight)) {
            imageLayoutParams.height = typedArray.getDimension(R.styleable.ImgTextView_hl_imageHeight, 0f).toInt()
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_cornerRadius)) {
            imageView.setRound(typedArray.getDimension(R.styleable.ImgTextView_hl_cornerRadius, 0f))
        }

        // 设置布局方向
        val textLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Defaults to 0, the image above the text, when the attribute is absent; the margin
        // defaults to 0 and is truncated to whole pixels where it is applied.
        val imagePosition = typedArray.getInt(R.styleable.ImgTextView_hl_imageGravity, 0)
        val imageMargin = typedArray.getDimension(R.styleable.ImgTextView_hl_imageMargin, 0f)
        // Every attribute must be read above this call, because the TypedArray must not be used
        // after it is recycled.
        typedArray.recycle()

        // The text is pinned to the parent edge opposite the image and centred on the other axis,
        // and the image attaches to the facing side of the text with the margin between them. For
        // example, value 2 puts the image left of the text, centred vertically on it, and pins the
        // text to the parent's right. Any other value leaves both views without constraints.
        when (imagePosition) {
            0 -> { // 上
                imageLayoutParams.apply {
                    bottomToTop = textView.id
                    leftToLeft = textView.id
                    rightToRight = textView.id
                    bottomMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    bottomToBottom = LayoutParams.PARENT_ID
                    leftToLeft = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                }
            }
            1 -> { // 下
                imageLayoutParams.apply {
                    topToBottom = textView.id
                    leftToLeft = textView.id
                    rightToRight = textView.id
                    topMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    topToTop = LayoutParams.PARENT_ID
                    leftToLeft = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                }
            }
            2 -> { // 左
                imageLayoutParams.apply {
                    rightToLeft = textView.id
                    topToTop = textView.id
                    bottomToBottom = textView.id
                    rightMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    rightToRight = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
            }
            3 -> { // 右
                imageLayoutParams.apply {
                    leftToRight = textView.id
                    topToTop = textView.id
                    bottomToBottom = textView.id
                    leftMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    leftToLeft = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
            }
        }

        // 添加视图
        addView(textView, textLayoutParams)
        // Added after the text, so where the two overlap the image is drawn above it.
        addView(imageView, imageLayoutParams)
    }

    /** The text as a property; its accessors keep the JVM names of the functions below free. */
    var text: String
        @JvmName("text") get() = getText()
        @JvmName("text") set(value) = setText(value)

    fun setText(text: String) {
        textView.text = text
    }

    fun getText(): String {
        // toString turns the displayed CharSequence into a plain String, so any spans in it are
        // dropped.
        return textView.text.toString()
    }

}
