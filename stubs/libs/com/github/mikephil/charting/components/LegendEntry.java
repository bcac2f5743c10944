// Stand-in for MPAndroidChart's LegendEntry (com.github.mikephil.charting.components), written from
// this app's calls; not the library's code. One row of a legend.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;

    public LegendEntry() {
    }

    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
