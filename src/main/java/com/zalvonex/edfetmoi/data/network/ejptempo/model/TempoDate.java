/*
 * Plain model that pairs a Tempo color with a date.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.model;

import java.util.Date;

public class TempoDate {

    /**
     * The fields are public and also reachable through the accessors, so both paths read and write
     * the same state.
     */
    public TempoInfos.EnumColor color;
    public Date date;

    public TempoDate() {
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
     * @return date
     */
    public Date getDate() {
        return date;
    }

    /**
     * @param date date
     */
    public void setDate(final Date date) {
        this.date = date;
    }

}
