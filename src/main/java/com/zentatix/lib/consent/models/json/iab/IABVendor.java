package com.zentatix.lib.consent.models.json.iab;

import com.zentatix.lib.consent.models.json.privacy.TCVendor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class containing the necessary data for a IAB Vendor
 */
public class IABVendor extends TCVendor {

    // -- Variables

    /**
     * Custom class containing data retention
     */
    public class DataRetention {
        private Map<String, Integer> purposes;
        private Map<String, Integer> specialPurposes;
        private Integer stdRetention;

        // Getter

        public Map<String, Integer> getPurposes(){ return this.purposes; }
        public Map<String, Integer> getSpecialPurposes(){ return this.specialPurposes; }
        public Integer getStdRetention(){ return this.stdRetention; }

        // Setter

        public void setPurposes(Map<String, Integer> purposes){ this.purposes = purposes; }
        /**
         * Despite the parameter name, this sets specialPurposes.
         */
        public void setSpecialPurposes(Map<String, Integer> purposes){
            this.specialPurposes = purposes;
        }
        public void setStdRetention(Integer stdRetention){ this.stdRetention = stdRetention; }

    }

    /**
     * List of all the purposes the IAB Vendor may use the data for
     */
    private List<Integer> purposes = null;
    /**
     * List of all the IAB Special Purpose IDS, linked to the IAB Purposes
     */
    private List<Integer> specialPurposes = null;
    /**
     * List of all the IAB Feature IDS, linked to the IAB Purposes
     */
    private List<Integer> features = null;
    /**
     * List of all the IAB Special Feature IDS, linked to the IAB Purposes
     */
    private List<Integer> specialFeatures = null;
    /**
     * Data declaration entries
     */
    private List<String> dataDeclaration;
    /**
     * Flexible data usage
     */
    private List<Integer> flexiblePurposes;
    /**
     * Legitimate interest purposes
     */
    private List<Integer> legIntPurposes = null;
    /**
     * Uses non cookies storage
     */
    private String usesNonCookieAccess;
    /**
     * Cookie max age seconds
     */
    private Long cookieMaxAgeSeconds;
    /**
     * Vendor disclosures
     */
    private VendorDisclosures disclosures;
    /**
     * Data retention times
     */
    private IABVendor.DataRetention dataRetention;
    /**
     * Deleted date of the vendor
     */
    private String deletedDate;

    // -- Getter

    /**
     * Returns a copy of the purposes of this vendor
     * @return List of all the purposes of this vendor
     */
    public List<Integer> getComputedPurposes() {
        // Callers get a fresh list, so they can change it without touching purposes, which
        // applyPublisherRestriction edits in place. Requires purposes to be set, since addAll
        // rejects null.
        List<Integer> computedPurposes = new ArrayList<>();
        computedPurposes.addAll(this.purposes);
        return computedPurposes;
    }
    /**
     * Getter for specialPurposes array
     * @return List of integer to represent the specialPurposes
     */
    public List<Integer> getSpecialPurposes(){ return this.specialPurposes; }
    /**
     * Getter for features array
     * @return List of integers to represent the features
     */
    public List<Integer> getFeatures(){ return this.features; }
    /**
     * Getter flexibility
     * @return List of integers to represent the data flex
     */
    public List<Integer> getFlexiblePurposes() { return flexiblePurposes; }
    /**
     * Getter for the data declaration
     * @return List of Strings representing the data declaration
     */
    public List<String> getDataDeclaration() { return dataDeclaration; }
    /**
     * Max age period
     * @return Long representing the max period in seconds
     */
    public Long getCookieMaxAgeSeconds() { return cookieMaxAgeSeconds; }
    /**
     * Legitimate interest purposes
     * @return List of integer to represent the legitimate interest purposes
     */
    public List<Integer> getLegIntPurposes() { return legIntPurposes; }
    /**
     * Server cookie storage
     * @return String to represent cookie storage, empty when not set
     */
    public String getUsesNonCookieAccess() {
        // Callers never get null here: an unset value reads as an empty string.
        return this.usesNonCookieAccess==null ? "" : this.usesNonCookieAccess;
    }
    /**
     * Getter of the vendor disclosures
     * @return VendorDisclosures of this vendor
     */
    public VendorDisclosures getDisclosures() { return disclosures;}
    /**
     * Data retention times per purposes
     */
    public IABVendor.DataRetention getDataRetention(){ return dataRetention; }
    /**
    * Getter of the deleted date of the vendor
    * @return String representing the deleted date
    *         return null when empty
    */
    public String getDeletedDate(){ return deletedDate; }

    /**
     * Getter of the disclosuresDomains of the vendor
     * @return String representing the disclosuresDomains
     *         return null when empty
     */
    public String getDisclosuresDomains(){ return disclosuresDomains; }

    /**
     * Getter of the deviceStorageDisclosureUrl of the vendor
     * @return String representing the deviceStorageDisclosureUrl
     *         return null when empty
     */
    public String getDeviceStorageDisclosureUrl(){ return deviceStorageDisclosureUrl; }


    /**
     * Return if this TCVendor contains the categories
     * Only contains Purposes, special purposes, features and special features
     * @param category Category to check
     * @return if this view contains or not
     */
    public boolean containsCategory(TCCategory category) {
        // Types 0 to 3 map to purposes, special purposes, features and special features. Any other
        // type, such as the custom category type 4, is never contained. A missing list counts as
        // not containing the ID.
        switch(category.getCategoryType()) {
            case 0:
                // A purpose also matches when it is listed only under legitimate interest.
                return (this.purposes != null && this.purposes.contains(category.getId())) || (this.legIntPurposes != null && this.legIntPurposes.contains(category.getId()));
            case 1:
                return this.specialPurposes != null && this.specialPurposes.contains(category.getId());
            case 2:
                return this.features != null && this.features.contains(category.getId());
            case 3:
                return this.specialFeatures != null && this.specialFeatures.contains(category.getId());
            default:
                return false;
        }
    }

    /**
     * Getter for the id
     * @return id
     */
    @Override
    public Integer getId() { return this.id; }
    /**
     * Getter for the name
     * @return name
     */
    @Override
    public String getName() { return this.name; }
    /**
     * Getter for the privacy URL
     * @return privacy URL
     */
    @Override
    public String getPolicyUrl() { return this.policyUrl; }
    /**
     * Getter for the purposes
     * @return purposes
     */
    public List<Integer> getPurposes() { return this.purposes; }
    /**
     * Getter for the special features
     * @return special features
     */
    public List<Integer> getSpecialFeatures() { return this.specialFeatures; }
    /**
     * Getter for viewType
     * @return viewType
     */
    @Override
    public int getViewType() { return 3; }

    /**
     * Apply the restriction type as publisher restriction
     * @param categoryID Category ID
     * @param restrictionType Restriction to apply
     */
    public void applyPublisherRestriction(int categoryID, int restrictionType) {
        // Types 0 and 2 drop the purpose, 1 adds it, and any other type changes nothing. Only
        // purposes is edited, never legIntPurposes. Purposes must be non-null and modifiable,
        // since the list given to setPurposes is changed in place.
        switch(restrictionType) {
            case 0:
            case 2:
                if(this.purposes.contains(categoryID)) {
                    // This removes by the index found with indexOf, because remove(categoryID)
                    // would pick the int overload and treat the ID as a position. Only the first
                    // copy is removed.
                    this.purposes.remove(this.purposes.indexOf(categoryID));
                }
                break;
            case 1:
                // Adding only when absent means applying type 1 twice leaves a single entry for
                // the ID.
                if(!this.purposes.contains(categoryID)) {
                    this.purposes.add(categoryID);
                }
                break;
        }
    }


    // -- Setter
    /**
     * Setter for the id
     * @param id Integer of the id
     */
    @Override
    public void setId(Integer id) { this.id = id; }
    /**
     * Setter for the name
     * @param name String of the name
     */
    @Override
    public void setName(String name) { this.name = name; }
    /**
     * Setter for the privacy URL
     * @param policyUrl String of the privacy URL
     */
    @Override
    public void setPolicyUrl(String policyUrl) { this.policyUrl = policyUrl; }
    /**
     * Setter for the purposes
     * @param purposes List of the purposes
     */
    public void setPurposes(List<Integer> purposes) { this.purposes = purposes; }
    /**
     * Setter for the special features
     * @param specialFeatures List of the special features
     */
    public void setSpecialFeatures(List<Integer> specialFeatures) { this.specialFeatures = specialFeatures; }
    public void setFlexiblePurposes(List<Integer> flexiblePurposes) { this.flexiblePurposes = flexiblePurposes; }
    public void setDataDeclaration(List<String> dataDeclaration) { this.dataDeclaration = dataDeclaration; }
    public void setCookieMaxAgeSeconds(Long cookieMaxAgeSeconds) { this.cookieMaxAgeSeconds = cookieMaxAgeSeconds; }
    public void setDisclosures(VendorDisclosures disclosures) { this.disclosures = disclosures; }
    public void setDataRetention(DataRetention dataRetention) { this.dataRetention = dataRetention; }
    public void setDeletedDate(String deletedDate) { this.deletedDate = deletedDate; }
    /**
     * disclosuresDomains and deviceStorageDisclosureUrl, like id, name and policyUrl, are fields
     * inherited from TCVendor.
     */
    public void setDisclosuresDomains(String disclosureDomains) { this.disclosuresDomains = disclosureDomains; }
    public void setDeviceStorageDisclosureUrl(String dsdu) { this.deviceStorageDisclosureUrl = dsdu; }
    /**
     * Setter for special purposes
     * @param specialPurposes List of the special purposes
     */
    public void setSpecialPurposes(List<Integer> specialPurposes) { this.specialPurposes = specialPurposes; }
    /**
     * Setter for the features
     * @param features List of the features
     */
    public void setFeatures(List<Integer> features) { this.features = features; }
    /**
     * Setter for the storage
     * @param str String of storage methods
     */
    public void setUsesNonCookieAccess(String str) { this.usesNonCookieAccess = str; }
}
