// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils), written from this
// app's calls; not the library's code. Unit conversion and small text/image drawing helpers.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class Utils {
    private static float density = 0f;

    private Utils() {
    }

    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    private static float density() {
        if (density <= 0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
            if (density <= 0f) {
                density = 1f;
            }
        }
        return density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    /** Draws the drawable centred on (x, y) with the given size. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        if (drawable == null) {
            return;
        }
        int left = x - width / 2;
        int top = y - height / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }

    /**
     * Draws an axis label at (x, y). The anchor says which part of the text sits at the point:
     * (0.5, 0) centres it horizontally with its top at y.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (text == null) {
            return;
        }
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        float ax = anchor == null ? 0.5f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float drawX = x - width * ax;
        float drawY = y - height * ay - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, drawX, drawY, paint);
        }
        paint.setTextAlign(saved);
    }
}
