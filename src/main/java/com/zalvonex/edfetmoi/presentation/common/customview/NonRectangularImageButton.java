package com.zalvonex.edfetmoi.presentation.common.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button whose image is not a rectangle (a region of a map): a touch counts only where
 * the image has a visible pixel, so buttons laid over one another each get their own region.
 */
public class NonRectangularImageButton extends AppCompatImageButton {

    public NonRectangularImageButton(Context context) {
        super(context);
    }

    public NonRectangularImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonRectangularImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture that starts on a transparent pixel is left to the views below.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && isTransparentAt((int) event.getX(), (int) event.getY())) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    private boolean isTransparentAt(int x, int y) {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // Without an image or a size there is no shape to test: the whole button counts.
        if (drawable == null || width <= 0 || height <= 0) {
            return false;
        }
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return true;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (getImageMatrix() != null) {
            canvas.concat(getImageMatrix());
        }
        drawable.draw(canvas);
        boolean transparent = Color.alpha(bitmap.getPixel(x, y)) == 0;
        bitmap.recycle();
        return transparent;
    }
}
