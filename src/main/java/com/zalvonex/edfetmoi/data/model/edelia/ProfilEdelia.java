/*
 * Holds a single housing profile as process-wide static state. All twelve profile values are
 * static, so every caller reads and writes the same data whichever ProfilEdelia object it holds.
 * getInstance creates one object lazily on first use, but that object holds no profile data of its
 * own. setAllParams writes all twelve values in one call. resetInstance restores the defaults and
 * sets the update flag again.
 */
package com.zalvonex.edfetmoi.data.model.edelia;

public class ProfilEdelia {

    public static String beginTs = "";
    public static String source = "SCORE";
    public static Boolean isProfileValidated = false;
    public static String housingType = "";
    public static String residenceType = "";
    public static String occupationType = "";
    public static String constructionDate = "";
    /**
     * Null by default, so unlike isProfileValidated it has three states: true, false or unknown.
     */
    public static Boolean isBBC = null;
    /**
     * -1.0 here and -1 for noOfOccupants mean "not set". resetInstance writes back these same
     * sentinel values.
     */
    public static Double surfaceInSqMeter = -1.0;
    public static Integer noOfOccupants = -1;
    public static String principalHeatingSystemType = "";
    public static String sanitoryHotWaterType = "";
    /**
     * Created by getInstance or replaced through setInstance. The profile values are not stored in
     * it.
     */
    public static ProfilEdelia instance;

    /**
     * Starts as true and is set back to true by resetInstance. setAllParams does not change it.
     */
    public static Boolean isNeedUpdate = true;

    /**
     * Recomputed on every getIsFirstProfileValidation call, so the stored value only reflects the
     * most recent call.
     */
    public static Boolean isFirstProfileValidation;

    public static ProfilEdelia getInstance(){

        if(instance == null){
            instance = new ProfilEdelia();
        }
        return instance;
    }

    /**
     * Replaces only the shared object. The static profile values stay as they are.
     */
    public static void setInstance(ProfilEdelia instance) {
        ProfilEdelia.instance = instance;
    }

    /**
     * Assigns each value in parameter order without any check, so nulls and empty strings are
     * stored exactly as given.
     */
    public static void setAllParams(
            String beginTsParam,
            String sourceParam,
            Boolean isProfileValidatedParam,
            String housingTypeParam,
            String residenceTypeParam,
            String occupationTypeParam,
            String constructionDateParam,
            Boolean isBBCParam,
            Double surfaceInSqMeterParam,
            Integer noOfOccupantsParam,
            String principalHeatingSystemTypeParam,
            String sanitoryHotWaterTypeParam){

        setBeginTs(beginTsParam);
        setSource(sourceParam);
        setIsProfileValidated(isProfileValidatedParam);
        setHousingType(housingTypeParam);
        setResidenceType(residenceTypeParam);
        setOccupationType(occupationTypeParam);
        setConstructionDate(constructionDateParam);
        setIsBBC(isBBCParam);
        setSurfaceInSqMeter(surfaceInSqMeterParam);
        setNoOfOccupants(noOfOccupantsParam);
        setPrincipalHeatingSystemType(principalHeatingSystemTypeParam);
        setSanitoryHotWaterType(sanitoryHotWaterTypeParam);
    }

    /**
     * The defaults written here match the field initialisers, so a reset profile looks like a new
     * one. isFirstProfileValidation and the shared instance are not touched.
     */
    public static void resetInstance(){
        setIsNeedUpdate(true);
        setAllParams("","SCORE",false,"","","","",null,-1.0,-1,"","");
    }

    public static String getSource() {
        return source;
    }

    public static Boolean getIsProfileValidated() {
        return isProfileValidated;
    }

    public static String getHousingType() {
        return housingType;
    }

    public static String getResidenceType() {
        return residenceType;
    }

    public static String getOccupationType() {
        return occupationType;
    }

    public static String getConstructionDate() {
        return constructionDate;
    }

    public static Boolean getIsBBC() {
        return isBBC;
    }

    public static Double getSurfaceInSqMeter() {
        return surfaceInSqMeter;
    }

    public static Integer getNoOfOccupants() {
        return noOfOccupants;
    }

    public static String getPrincipalHeatingSystemType() {
        return principalHeatingSystemType;
    }

    public static String getSanitoryHotWaterType() {
        return sanitoryHotWaterType;
    }

    public static void setBeginTs(String beginTsParam) {
        beginTs = beginTsParam;
    }

    public static void setSource(String sourceParam) {
        source = sourceParam;
    }

    public static void setIsProfileValidated(Boolean isProfileValidatedParam) {
        isProfileValidated = isProfileValidatedParam;
    }

    public static void setHousingType(String housingTypeParam) {
        housingType = housingTypeParam;
    }

    public static void setResidenceType(String residenceTypeParam) {
        residenceType = residenceTypeParam;
    }

    public static void setOccupationType(String occupationTypeParam) {
        occupationType = occupationTypeParam;
    }

    public static void setConstructionDate(String constructionDateParam) {
        constructionDate = constructionDateParam;
    }

    public static void setIsBBC(Boolean isBBCparam) {
        isBBC = isBBCparam;
    }

    public static void setSurfaceInSqMeter(Double surfaceInSqMeterParam) {
        surfaceInSqMeter = surfaceInSqMeterParam;
    }

    public static void setNoOfOccupants(Integer noOfOccupantsParam) {
        noOfOccupants = noOfOccupantsParam;
    }

    public static void setPrincipalHeatingSystemType(String principalHeatingSystemTypeParam) {
        principalHeatingSystemType = principalHeatingSystemTypeParam;
    }

    public static void setSanitoryHotWaterType(String sanitoryHotWaterTypeParam) {
        sanitoryHotWaterType = sanitoryHotWaterTypeParam;
    }

    public static Boolean getIsFirstProfileValidation(){
        // Derived from isProfileValidated at call time: false gives true. If isProfileValidated
        // was set to null, the negation unboxes it and throws NullPointerException.
        isFirstProfileValidation = !getIsProfileValidated();
        return isFirstProfileValidation;
    }

    public static Boolean getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public static void setIsNeedUpdate(Boolean isNeedUpdateParam) {
        isNeedUpdate = isNeedUpdateParam;
    }
}
