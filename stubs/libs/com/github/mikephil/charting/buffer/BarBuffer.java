// Stand-in for MPAndroidChart's BarBuffer (com.github.mikephil.charting.buffer), written from this
// app's calls; not the library's code. Four floats per bar: left, top, right, bottom, in values then
// in pixels.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected float mBarWidth = 1f;
    protected boolean mInverted = false;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /**
     * The flag is only stored and feed never reads it, while the library's feed swaps each bar's
     * top and bottom when inverted.
     */
    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public int size() {
        return buffer.length;
    }

    public void reset() {
        index = 0;
    }

    private void addBar(float left, float top, float right, float bottom) {
        if (index + 3 >= buffer.length) {
            float[] bigger = new float[Math.max(buffer.length * 2, index + 4)];
            System.arraycopy(buffer, 0, bigger, 0, buffer.length);
            buffer = bigger;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer with the value rectangles of the data set's bars (and stack segments). */
    public void feed(IBarDataSet data) {
        reset();
        float size = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                float y = e.getY();
                float top = y >= 0 ? y : 0f;
                float bottom = y <= 0 ? y : 0f;
                addBar(x - half, top * phaseY, x + half, bottom * phaseY);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float yStart;
                    float y;
                    if (value >= 0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    addBar(x - half, yStart * phaseY, x + half, y * phaseY);
                }
            }
        }
        // Trims the array to the floats written, so size() counts only filled floats; the library
        // keeps the array at the size given to the constructor and never regrows it.
        if (index < buffer.length) {
            float[] exact = new float[index];
            System.arraycopy(buffer, 0, exact, 0, index);
            buffer = exact;
        }
        reset();
    }
}
