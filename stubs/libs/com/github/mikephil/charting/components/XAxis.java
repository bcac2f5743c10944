// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components), written from
// this app's calls; not the library's code. The horizontal axis and where its labels go.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    protected float mLabelRotationAngle = 0f;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    /** Labels step by at least one x unit unless told otherwise. */
    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
        mGranularityEnabled = true;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}
