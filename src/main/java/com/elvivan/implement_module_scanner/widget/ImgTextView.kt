/*
 * A ConstraintLayout that builds one text view and one ImageFilterView from XML attributes and
 * places the image beside the text. The init block reads the hl_ attributes to style the text and
 * to size and round the image. It then recycles the TypedArray and picks constraints from
 * hl_imageGravity: 0 puts the image above the text, 1 below, 2 left and 3 right, with
 * hl_imageMargin as the gap. setText changes the text afterwards.
 */
package com.elvivan.implement_module_scanner.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.elvivan.implement_module_scanner.R

import kotlin.jvm.JvmOverloads

class ImgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: AppCompatTextView
    private  lateinit var imageView: ImageFilterView

    init {
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.ImgTextView)
        textView = AppCompatTextView(context).apply {
            // The image's constraints point at this id, so it must be set before they are built.
            id = R.id.img_textView
        }
        imageView = ImageFilterView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_text)){
            textView.text = typedArray.getString(R.styleable.ImgTextView_hl_text)
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_textColor)){
            textView.setTextColor(typedArray.getColor(R.styleable.ImgTextView_hl_textColor, Color.parseColor("#333333")))
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_textSize)){
            // Fallback is 14sp converted to pixels, e.g. 42 px at a scaled density of 3.
            val textSize = typedArray
                .getDimensionPixelSize(
                    R.styleable.ImgTextView_hl_textSize,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics
                    )
                        .toInt()
                )
            // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_textStyle)){
            // Values 0 to 3 match the Typeface style constants and switch to sans-serif in that
            // style. 4 keeps the typeface and turns on fake bold in the paint. Any other value
            // leaves the style as it is.
            when (typedArray.getInt(R.styleable.ImgTextView_hl_textStyle, Typeface.NORMAL)) {
                Typeface.NORMAL -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                Typeface.BOLD -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                Typeface.ITALIC -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
                Typeface.BOLD_ITALIC -> textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                4->{
                    textView.paint.isFakeBoldText = true
                }
            }

        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_src)){
            imageView.setImageDrawable(typedArray.getDrawable(R.styleable.ImgTextView_hl_src))
        }
        // The image starts as wrap_content; each size given in XML overrides one side, truncated
        // to whole pixels, e.g. 40.7 becomes 40.
        val imageLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_imageWidth)){
            imageLayoutParams.width = typedArray.getDimension(R.styleable.ImgTextView_hl_imageWidth,0f).toInt()
        }
        if (typedArray.hasValue(R.styleable.ImgTextView_hl_imageHeight)){
            imageLayoutParams.height = typedArray.getDimension(R.styleable.ImgTextView_hl_imageHeight,0f).toInt()
        }

        if (typedArray.hasValue(R.styleable.ImgTextView_hl_cornerRadius)){
            // Corner radius in pixels, drawn by ImageFilterView.
            imageView.setRound(typedArray.getDimension(R.styleable.ImgTextView_hl_cornerRadius,0f))
        }

        val textLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Gravity and margin are read into locals so the TypedArray can be recycled before layout;
        // no read may come after recycle.
        val imageGravity = typedArray.getInt(R.styleable.ImgTextView_hl_imageGravity,0)
        val imageMargin = typedArray.getDimension(R.styleable.ImgTextView_hl_imageMargin,0f)
        typedArray.recycle()
        when(imageGravity){
            // Text pinned to the parent's bottom and centered horizontally; image centered over
            // it, with its bottom margin as the gap.
            0->{
                imageLayoutParams.apply {
                    leftToLeft = textView.id
                    rightToRight = textView.id
                    bottomToTop = textView.id
                    bottomMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    leftToLeft = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
            }
            // Mirror of 0: text at the parent's top, image below it.
            1->{
                imageLayoutParams.apply {
                    leftToLeft = textView.id
                    rightToRight = textView.id
                    topToBottom = textView.id
                    topMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    leftToLeft = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
            }
            // Text pinned to the parent's right and centered vertically; image to its left,
            // vertically centered on the text.
            2->{
                imageLayoutParams.apply {
                    topToTop = textView.id
                    bottomToBottom = textView.id
                    rightToLeft = textView.id
                    rightMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    rightToRight = LayoutParams.PARENT_ID
                }
            }
            // Text at the parent's left; image to its right.
            3->{
                imageLayoutParams.apply {
                    topToTop = textView.id
                    bottomToBottom = textView.id
                    leftToRight = textView.id
                    leftMargin = imageMargin.toInt()
                }
                textLayoutParams.apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    leftToLeft = LayoutParams.PARENT_ID
                }
            }
        }
        // Any gravity outside 0 to 3 adds both views without constraints, so ConstraintLayout
        // places them at its top-left.
        addView(textView, textLayoutParams)
        addView(imageView,imageLayoutParams)
    }

    /**
     * Changes only the text; the image and the constraints stay as init set them.
     */
    fun setText(text:String) = textView.setText(text)

}
