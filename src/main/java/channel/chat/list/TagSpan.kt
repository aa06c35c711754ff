/*
 * Draws a text range as a pill-shaped tag. A rounded rectangle is filled with backgroundColor and
 * padded on both sides, and the text is drawn over it in textColor. The defaults come from the
 * SpanDefaults getters.
 */
package channel.chat.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class TagSpan(
  val backgroundColor: Int = getBlue(),
  val textColor: Int = getWhite(),
  val cornerRadius: Int = getDp8(),
  val paddingStart: Int = getDp10(),
  val verticalOffset: Int = getDp2(),
  val paddingEnd: Int = getDp10(),
  val paddingBottom: Int = getDp2()
) : ReplacementSpan() {
  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    val oldColor = paint.color

    paint.color = backgroundColor
    // The rect is wider than the text by both paddings. It starts verticalOffset above the line
    // top and ends paddingBottom below the line bottom. With 40 px of text and 10 px paddings it
    // spans x to x + 60.
    val rectF = RectF(
      x,
      (top - verticalOffset).toFloat(),
      paint.measureText(text, start, end).toInt() + paddingStart + paddingEnd + x,
      (bottom + paddingBottom).toFloat()
    )
    canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

    paint.color = textColor
    canvas.drawText(text, start, end, x + paddingStart, y.toFloat(), paint)

    // Restores the caller's color because the same Paint is used for the rest of the layout.
    paint.color = oldColor
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    // Must match the rect width in draw so that the following text starts after the tag. fm is
    // left unchanged, so the line height is not altered.
    return paddingStart + paddingEnd + paint.measureText(text, start, end).toInt()
  }

}
