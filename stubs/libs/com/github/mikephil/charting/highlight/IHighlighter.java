// Stand-in for MPAndroidChart's IHighlighter (com.github.mikephil.charting.highlight), written from this
// app's calls; not the library's code.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    /** The highlight for a touch at pixel (x, y), or null. */
    Highlight getHighlight(float x, float y);
}
