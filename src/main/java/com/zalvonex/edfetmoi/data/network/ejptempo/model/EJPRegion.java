/*
 * Holds the EJP dates of one region and looks up a date by calendar day.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.model;

import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holding EJP infos for one region
 */
public class EJPRegion {
    public static String REGION_SUD = "EJP_SUD";
    public static String REGION_NORD = "EJP_NORD";
    public static String REGION_OUEST = "EJP_OUEST";
    public static String REGION_PACA = "EJP_PACA";
    public String name;
    public ArrayList<EJPDate> dates = new ArrayList<>();
    public int otherCount;
    public int dayCount;

    /**
     * Compares dates as formatted day strings, so times on the same day match. Entries with a null
     * date are skipped, and the first match is returned, or null if none.
     */
    public EJPDate findDate(Date date) {
        String s = new DateFormatHolder().getDayFormat().format(date);
        for (EJPDate i : dates) {
            if (i.date != null && new DateFormatHolder().getDayFormat().format(i.date) != null && new DateFormatHolder().getDayFormat().format(i.date).equals(s))
                return i;
        }
        return null;
    }

    public boolean hasDate(Date date) {
        return (findDate(date) != null);
    }
}
