/*
 * An image span that draws its drawable vertically centered in the text line and sizes the line
 * around the drawable's height.
 */
package app.channel.mic.callback;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Uses bounds.bottom as the drawable height, so the bounds must start at zero. Line top 0,
        // bottom 60 and height 40 give an offset of 10.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();

        // Splits the drawable height around the baseline, shifted by a quarter of the font height.
        // A drawable of 40 and a font of 20 give ascent and top -25, and descent and bottom 15.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = bounds.bottom - bounds.top;

            //top和descent是记录text距离居中的修正值
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fontMetricsInt.ascent = -bottom;
            fontMetricsInt.top = -bottom;
            fontMetricsInt.bottom = top;
            fontMetricsInt.descent = top;

        }
        // The width taken in the text is the drawable's right edge.
        return bounds.right;
    }

}
