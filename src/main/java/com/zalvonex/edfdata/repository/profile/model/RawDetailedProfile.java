/*
 * Mutable holder for one detailed profile: begin timestamp, version, first-validation flag,
 * source, housing entity and fill rate, each with a plain getter and setter. Every field is a
 * reference or boxed type and starts as null, so a caller must check for null before unboxing one.
 */
package com.zalvonex.edfdata.repository.profile.model;

import com.zalvonex.edfdata.repository.profile.Housing;

public final class RawDetailedProfile {

    private String beginTs;

    private String version;
    /**
     * Boxed Boolean, so null means not set, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean isFirstProfileValidation;

    private String source;
    private Housing.HousingEntity housing;


    /**
     * Boxed Integer that stays null until setFillRate is called.
     */
    private Integer fillRate;

    public final String getBeginTs() {
        return beginTs;
    }


    public final void setBeginTs(String beginTs) {
        this.beginTs = beginTs;
    }


    public final String getVersion() {
        return version;
    }


    public final void setVersion(String version) {
        this.version = version;
    }


    /**
     * The getter uses the is prefix instead of get and returns the stored Boolean as it is, which
     * may be null.
     */
    public final Boolean isFirstProfileValidation() {
        return isFirstProfileValidation;
    }


    public final void setFirstProfileValidation(Boolean isFirstProfileValidation) {
        this.isFirstProfileValidation = isFirstProfileValidation;
    }


    public final String getSource() {
        return source;
    }


    public final void setSource(String source) {
        this.source = source;
    }


    public final Housing.HousingEntity getHousing() {
        return housing;
    }


    /**
     * Stores the reference it is given, so later changes to that housing entity show through
     * getHousing.
     */
    public final void setHousing( Housing.HousingEntity housingEntity) {
        housing = housingEntity;
    }



    public final Integer getFillRate() {
        return fillRate;
    }
    public final void setFillRate(Integer fillRate) {
        this.fillRate = fillRate;
    }
    public static final int $stable = 8;
}
