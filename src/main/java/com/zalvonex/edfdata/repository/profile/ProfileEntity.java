/*
 * Mutable holder for a housing profile: dates and type codes as strings, validation and BBC flags
 * as boxed Booleans, the surface as a double and the occupant count as an int. Object fields start
 * null and the two numeric fields start at -1, so each field has a value that means never set.
 * Setters store whatever they receive.
 */
package com.zalvonex.edfdata.repository.profile;

public final class ProfileEntity {
    /**
     * Boxed so the validation state can be absent; the is-prefixed getters return null until their
     * setter runs.
     */
    private Boolean isProfileValidated;
    private Boolean isFirstProfileValidation;
    private String constructionDate;
    private String beginTS;
    private String residenceType;
    /**
     * -1 marks a surface that was never set, because a double cannot be null; the setter still
     * stores any value unchanged, including negatives and NaN.
     */
    private double surfaceInSqMeter = -1;
    private String housingType;
    private String source;
    private String sanitoryHotWaterType;
    private String principalHeatingSystemType;
    /**
     * Same -1 marker as the surface: a plain int cannot be null, so 0 stays free to mean a real
     * occupant count.
     */
    private int nbOccupants = -1;
    private String version;

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getBeginTS() {
        return beginTS;
    }

    public void setBeginTS(String beginTS) {
        this.beginTS = beginTS;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public void setResidenceType(String residenceType) {
        this.residenceType = residenceType;
    }

    public double getSurfaceInSqMeter() {
        return surfaceInSqMeter;
    }

    public void setSurfaceInSqMeter(double surfaceInSqMeter) {
        this.surfaceInSqMeter = surfaceInSqMeter;
    }

    public String getHousingType() {
        return housingType;
    }

    public void setHousingType(String housingType) {
        this.housingType = housingType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSanitoryHotWaterType() {
        return sanitoryHotWaterType;
    }

    public void setSanitoryHotWaterType(String sanitoryHotWaterType) {
        this.sanitoryHotWaterType = sanitoryHotWaterType;
    }

    public String getPrincipalHeatingSystemType() {
        return principalHeatingSystemType;
    }

    public void setPrincipalHeatingSystemType(String principalHeatingSystemType) {
        this.principalHeatingSystemType = principalHeatingSystemType;
    }

    public int getNbOccupants() {
        return nbOccupants;
    }

    public void setNbOccupants(int nbOccupants) {
        this.nbOccupants = nbOccupants;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Unboxing this result into a boolean throws NullPointerException when the flag was never set.
     */
    public Boolean isProfileValidated() {
        return isProfileValidated;
    }

    public void setProfileValidated(Boolean profileValidated) {
        isProfileValidated = profileValidated;
    }

    public Boolean isFirstProfileValidation() {
        return isFirstProfileValidation;
    }

    public void setFirstProfileValidation(Boolean firstProfileValidation) {
        isFirstProfileValidation = firstProfileValidation;
    }
    /**
     * Declared after the accessors above, but initialised to null like the other object fields.
     */
    private String occupationType;
    private Boolean isBBC;

    public String getOccupationType() {
        return occupationType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }

    public Boolean isBBC() {
        return isBBC;
    }

    public void setBBC(Boolean isBBC) {
        this.isBBC = isBBC;
    }
}
