package com.zalvonex.edfetmoi.data.network.ejptempo.model;

/**
 * Color is null until set, and the counts start at 0. The fields are public, so they can change
 * without the setters.
 */
public class TempoColor {

    public TempoInfos.EnumColor color;
    public int firstCount;
    public int secondCount;

    public TempoColor() {
        // Default Constructor
    }

    /**
     * @return color
     */
    public TempoInfos.EnumColor getColor() {
        return color;
    }

    /**
     * @param color color
     */
    public void setColor(final TempoInfos.EnumColor color) {
        this.color = color;
    }

    /**
     * @return first count
     */
    public int getFirstCount() {
        return firstCount;
    }

    /**
     * @param firstCount first count
     */
    public void setFirstCount(final int firstCount) {
        this.firstCount = firstCount;
    }

    /**
     * @return second count
     */
    public int getSecondCount() {
        return secondCount;
    }

    /**
     * @param secondCount second count
     */
    public void setSecondCount(final int secondCount) {
        this.secondCount = secondCount;
    }

}
