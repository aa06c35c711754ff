/*
 * Shows a single-line bold title followed by a horizontal group holding a 26dp image and a count
 * text, all in one row. FrameLayout measures every child at its natural size first. If the title
 * and the group together are wider than the view, onMeasure measures the title again at exactly
 * the width left over, so its end gets an ellipsis. onLayout then sets the title at the left edge
 * and the group right after it, both centered vertically. setValue fills all three children.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager

class PayOfferOrderLayout : FrameLayout {

    /**
     * Title text that onMeasure may shrink. Its measured width is where onLayout starts the group.
     */
    private lateinit var textView: TextView
    /**
     * Holds the image and the count text side by side, so they move and measure as one block.
     */
    private lateinit var linearLayout: LinearLayout
    private lateinit var imageView: ImageView
    private lateinit var textViewPrice: TextView

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        textView = TextView(context)
        textView.setTextColor(resources.getColor(R.color.cl_ffe6ba95))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setMaxLines(1)
        textView.setIncludeFontPadding(false)
        textView.setGravity(Gravity.CENTER_VERTICAL)
        // WRAP_CONTENT lets the first measure pass report the title's full natural width, which
        // onMeasure compares against the view width.
        val layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(textView, layoutParams)

        linearLayout = LinearLayout(context)
        linearLayout.setGravity(Gravity.CENTER_VERTICAL)
        linearLayout.setOrientation(LinearLayout.HORIZONTAL)
        val paramsLinear = LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        addView(linearLayout, paramsLinear)

        imageView = ImageView(context)
        val imGiftSize = resources.getDimensionPixelOffset(R.dimen.dp_26)
        val imParams = LinearLayout.LayoutParams(imGiftSize, imGiftSize)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        linearLayout.addView(imageView, imParams)

        textViewPrice = TextView(context)
        textViewPrice.setTextColor(resources.getColor(R.color.cl_ffe6ba95))
        textViewPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textViewPrice.setTypeface(Typeface.DEFAULT_BOLD)
        textViewPrice.setMaxLines(1)
        textViewPrice.setIncludeFontPadding(false)
        textViewPrice.setGravity(Gravity.CENTER_VERTICAL)
        val priceParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // A 3dp gap between the image and the count text.
        priceParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_3)
        linearLayout.addView(textViewPrice, priceParams)
    }

    /**
     * The FrameLayout gravity layout is not used. Children are placed by hand in one row. For
     * example, a view 40px tall with a 16px title puts the title's top at 12.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val viewHeight = getMeasuredHeight()
        val tvTitleWidth = textView.getMeasuredWidth()
        val tvTitleHeight = textView.getMeasuredHeight()
        val linearWidth = linearLayout.getMeasuredWidth()
        val linearHeight = linearLayout.getMeasuredHeight()

        val tvTop = (viewHeight - tvTitleHeight) / 2
        textView.layout(0, tvTop, tvTitleWidth, tvTop + tvTitleHeight)
        val linearTop = (viewHeight - linearHeight) / 2
        // The group starts where the title ends, using the title width from onMeasure, so it sits
        // just after the ellipsized title.
        linearLayout.layout(tvTitleWidth, linearTop, tvTitleWidth + linearWidth, linearTop + linearHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewWidth = getMeasuredWidth()
        val titleWidth = textView.getMeasuredWidth()
        val linearWidth = linearLayout.getMeasuredWidth()
        // Example: view 200, title 150, group 80. The total 230 is more than 200, so the title is
        // measured again at exactly 120.
        if (viewWidth < linearWidth + titleWidth) {
            var width = viewWidth - linearWidth
            // The group alone is wider than the view, so the title gets width 0.
            if (width < 0) {
                width = 0
            }
            textView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width,
                    View.MeasureSpec.EXACTLY
                ), heightMeasureSpec
            )
        }
    }

    fun setValue(name: String, giftLogo: String, giftNum: String) {
        textView.setText(name)
        // The same drawable is passed twice, as the image shown while loading and as the one shown
        // on failure.
        ImageManager.instance().loadImage(context, giftLogo, imageView, R.drawable.ic_pay_offer_order_bg, R.drawable.ic_pay_offer_order_bg)
        textViewPrice.setText(giftNum)
    }
}
