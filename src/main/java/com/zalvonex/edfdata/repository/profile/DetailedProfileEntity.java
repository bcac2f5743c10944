/*
 * Mutable holder for a detailed profile: a begin timestamp kept as a string, a fill rate, a
 * first-validation flag, a nested housing entity, a source and a version. Every field starts null,
 * and the setters store values as given, with no checks or defaults.
 */
package com.zalvonex.edfdata.repository.profile;

public final class DetailedProfileEntity {
    private String beginTs;
    private Integer fillRate;
    private Boolean isFirstProfileValidation;
    private Housing.HousingEntity housing;
    private String source;
    private String version;

    public String getBeginTs() {
        return beginTs;
    }

    public void setBeginTs(String beginTs) {
        this.beginTs = beginTs;
    }

    public Integer getFillRate() {
        return fillRate;
    }

    public void setFillRate(Integer fillRate) {
        this.fillRate = fillRate;
    }

    /**
     * Returns the boxed Boolean, so a caller unboxing it gets a NullPointerException when the
     * setter was never called.
     */
    public Boolean isFirstProfileValidation() {
        return isFirstProfileValidation;
    }

    public void setFirstProfileValidation(Boolean firstProfileValidation) {
        isFirstProfileValidation = firstProfileValidation;
    }

    public Housing.HousingEntity getHousing() {
        return housing;
    }

    public void setHousing(Housing.HousingEntity housing) {
        this.housing = housing;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
