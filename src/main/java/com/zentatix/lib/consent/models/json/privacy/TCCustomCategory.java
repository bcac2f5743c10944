package com.zentatix.lib.consent.models.json.privacy;

import com.zentatix.lib.consent.TCPrivacyConfiguration;
import com.zentatix.lib.consent.models.json.iab.TCCategory;

import java.util.Iterator;
import java.util.List;

import unnamed.MiscUtils;

/**
 * This class reports category type 4, which no case in IABVendor.containsCategory matches.
 */
public class TCCustomCategory extends TCCategory {

    // -- Variables

    /**
     * ID for the category
     */
    private Integer ID;
    /**
     * Does the category count as mandatory or not
     */
    private String isMandatory;
    /**
     * Parent category
     */
    private TCCustomCategory parentCategory;
    /**
     * Privacy Policy text for the category
     */
    private String privacy_policy_text;
    /**
     * Privacy Policy url for more info on the category
     */
    private String privacy_policy_url;
    /**
     * List of all related vendors
     */
    private List<Integer> related_vendors;
    /**
     * List of all subcategories
     */
    private List<TCCustomCategory> subcategories;

    // -- Getter

    /**
     * Getter for the category type
     * @return Returns the type corresponding to a custom category
     */
    @Override
    public int getCategoryType() { return 4; }

    /**
     * Getter of the description
     * @return String representing the description of the custom category
     */
    @Override
    public String getDescription(){ return this.description; }

    /**
     * Getter for the ID
     * @return Integer representing the ID of the custom category
     */
    @Override
    public Integer getId(){ return this.ID; }

    /**
     * Getter of the name
     * @return String representing the name of the custom category
     */
    @Override
    public String getName() { return this.name; }

    /**
     * Getter of the parent category
     * @return TCCustomCategory parent
     *         Return null if no parent
     */
    public TCCustomCategory getParentCategory() { return parentCategory; }

    /**
     * Getter of the privacy policy text
     * @return String representing the privacy policy text of the custom category
     */
    public String getPrivacy_policy_text() { return this.privacy_policy_text; }

    /**
     * Getter of the privacy policy URL
     * @return String representing the privacy policy URL of the custom category
     */
    public String getPrivacy_policy_url(){ return this.privacy_policy_url; }

    /**
     * Getter of the related vendors
     * @return List of Integer representing all the related vendors
     */
    public List<Integer> getRelated_vendors() {
        // This returns the stored list itself, not a copy, so changes made by the caller show up
        // in this category.
        return this.related_vendors;
    }

    /**
     * Getter of the subcategories
     * @return List of TCCustomCategory representing all the subcategories
     */
    public List<TCCustomCategory> getSubcategories(){ return this.subcategories; }

    /**
     * Getter of isMandatory
     * @return TRUE if it's mandatory category (and no subcategories) or one of its subcategories is mandatory, FALSE if not
     */
    public boolean isMandatory(){
        boolean mandaMandaCat = false;
        boolean subCat = false;

        // The category's own flag counts only when it has no subcategories. For a parent, the flag
        // is ignored and the answer comes from its children. A null flag counts as not mandatory.
        if(this.isMandatory != null && (this.subcategories == null || this.subcategories.isEmpty()) && TCPrivacyConfiguration.testIfTrue(this.isMandatory)) {
            mandaMandaCat = true;
        }
        if(this.subcategories != null && !this.subcategories.isEmpty()) {
            // This recurses through the whole subtree and stops at the first mandatory child, so a
            // parent is mandatory if any descendant is. The subcategory graph must be free of
            // cycles, or the recursion does not end.
            Iterator<TCCustomCategory> iterator = this.subcategories.iterator();
            while(iterator.hasNext()) {
                if(iterator.next().isMandatory()) {
                    subCat = true;
                    break;
                }
            }
        }

        return mandaMandaCat || subCat;
    }

    /**
     * Getter for isSubCategory
     * @return TRUE if this custom category is a subcategory, FALSE otherwise
     */
    public boolean isSubCategory() { return this.parentCategory != null; }

    // -- Setter

    /**
     * Setter of the mandatory category
     * @param isMandatory Integer set whether this category is mandatory
     */
    public void setIsMandatory(int isMandatory){ this.isMandatory = MiscUtils.concatIntString(isMandatory, ""); }

    /**
     * Setter of the mandatory category
     * @param isMandatory String set whether this category is mandatory
     */
    public void setIsMandatory(String isMandatory){ this.isMandatory = isMandatory; }

    /**
     * Setter of the description
     * @param description String of the description
     */
    public void setDescription(String description){ this.description = description; }

    /**
     * Setter for the ID
     * @param ID Integer which will be set as the ID
     */
    public void setID(Integer ID){ this.ID = ID; }

    /**
     * Setter of the name
     * @param name String of the name
     */
    public void setName(String name){ this.name = name; }

    /**
     * Setter of the parent category
     * @param category Custom category
     */
    public void setParentCategory(TCCustomCategory category) { this.parentCategory = category; }

    /**
     * Setter of the privacy policy text
     * @param privacy_policy_text String of the privacy policy text
     */
    public void setPrivacy_policy_text(String privacy_policy_text){
        this.privacy_policy_text = privacy_policy_text;
    }

    /**
     * Setter of the privacy policy URL
     * @param privacy_policy_url String of the privacy policy URL
     */
    public void setPrivacy_policy_url(String privacy_policy_url){
        this.privacy_policy_url = privacy_policy_url;
    }

    /**
     * Setter of the related vendors
     * @param related_vendors List of int
     */
    public void setRelated_vendors(List<Integer> related_vendors) {
        // The caller's list is stored by reference, so later changes to it show up here.
        this.related_vendors = related_vendors;
    }
}
