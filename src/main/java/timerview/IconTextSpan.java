/*
 * A replacement span that draws a background drawable for its character and draws its own text
 * centered on top of it, in a given size, color and optional font. The constructor sizes the
 * drawable to 1.6 times the text size. getSize reports that square plus a 20 px gap, and draw
 * centers the icon in the line and the text in the icon.
 */
package timerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import font.FontLoader;

/*
 * 自定义span，在背景图上居中绘制文字
 */
public class IconTextSpan extends DynamicDrawableSpan {
    public Context context;
    public Drawable icon;
    public String text;
    public int textSize;
    public int textColor;
    public Typeface typeface;
    public IconTextSpan(Context context, String text, int textSize, int textColor, int bgImgId, int fontId) {
        super(ALIGN_BASELINE);
        this.context = context;
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
        this.icon = context.getResources().getDrawable(bgImgId);
        // With textSize 80, the bounds are 128 × 128 px.
        icon.setBounds(0, 0, (int) (textSize * 1.6), (int) (textSize * 1.6));
        // A font id of 0 means no custom typeface, so draw keeps the paint's current typeface.
        if (fontId != 0) {
            typeface = FontLoader.getFont(this.context, fontId);
        }
    }

    @Override

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int iconWidth = icon.getBounds().right - icon.getBounds().left;
        int iconHeight = icon.getBounds().bottom - icon.getBounds().top;
        // Centers the icon vertically in the line: with top 0, bottom 200 and icon height 128,
        // iconTop is 36.
        int iconTop = (bottom - top - iconHeight) / 2 + top;
        canvas.save();
        canvas.translate(x, iconTop);
        icon.draw(canvas);
        canvas.restore();
        Paint.Align bakAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // Draws the span's own text field and ignores the text, start and end arguments.
        float textWidth = paint.measureText(this.text);
        float leftSpace = (iconWidth - textWidth) / 2;
        // Centers the text in the icon, then shifts it 8 px right.
        float startX = x + leftSpace + 8;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the midpoint of ascent and descent puts the glyphs' visual center on the
        // icon's center.
        float startY = iconTop + iconHeight / 2f - (fmi.descent + fmi.ascent) / 2f;
        canvas.drawText(this.text, startX, startY, paint);
        paint.setTextAlign(bakAlign);
    }

    @Override

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = icon.getBounds();
        if (fm != null) {
            // Raises the line ascent to the full icon height so the line is tall enough for the
            // icon.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        // With a 128 px icon, the span advances 148 px, which leaves a 20 px gap between icons.
        return rect.right + 20;
    }

    @Override
    public Drawable getDrawable() {
        return icon;
    }
}
