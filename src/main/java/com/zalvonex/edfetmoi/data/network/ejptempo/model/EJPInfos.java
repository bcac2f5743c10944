package com.zalvonex.edfetmoi.data.network.ejptempo.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holding all infos for EJP for all regions
 */
public class EJPInfos {
    public static String REGION_NORD = "EJP_NORD";
    public static String REGION_SUD = "EJP_SUD";
    public static String REGION_OUEST = "EJP_OUEST";
    public static String REGION_PACA = "EJP_PACA";
    public ArrayList<EJPRegion> regions = new ArrayList<>();

    /**
     * Returns the first region with that name, or null. A region with a null name throws.
     */
    public final EJPRegion findRegion(String name) {
        for (EJPRegion i : regions) {
            if (i.name.equals(name)) return i;
        }
        return null;
    }

    /**
     * Verifier si une date est un jour EJP pour une region
     */
    public boolean isEjpDay(String region, Date date) {
        EJPRegion r = findRegion(region);
        // An unknown region gives false, not an error.
        return r != null && r.hasDate(date);

    }

    /**
     * Returns true if date is a EJP day for all regions
     */
    public boolean isEjpDayInAllRegions(Date date) {
        // True only when all four regions list the date.
        return (isEjpDay(REGION_NORD, date) && isEjpDay(REGION_OUEST, date) &&
                isEjpDay(REGION_PACA, date) && isEjpDay(REGION_SUD, date));
    }


}
