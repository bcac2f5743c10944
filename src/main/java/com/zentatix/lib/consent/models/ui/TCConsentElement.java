package com.zentatix.lib.consent.models.ui;

import com.zentatix.lib.consent.TCConsent;
import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Class containing the necessary data for a Settings element view
 */
public class TCConsentElement extends TCSettingsViewElement {


    /**
     * If the user consented explicitly to the category
     */
    private boolean isExplicitlyConsented;
    /**
     * If the view has a consent switch or not (expand or consent)
     */
    private boolean hasConsentSwitch;
    /**
     * If the category is mandatory and was consented
     */
    private boolean isMandatoryConsentGiven;
    /**
     * Category linked to the view
     */
    private TCCategory cat;
    /**
     * List of TCConsentElement representing the sub elements
     */
    private List<TCConsentElement> subCategories;

    // -- Init

    /**
     * Constructor requiring a TCCategory object, and a Boolean to indicate if it needs a consent
     * @param cat Category to show and save
     * @param needsConsent Requires a consent switch
     */
    public TCConsentElement(TCCategory cat, boolean needsConsent) {
        // Consent switch init
        this.hasConsentSwitch = needsConsent;
        // Mandatory consent init
        this.isMandatoryConsentGiven = false;
        // Category
        this.cat = cat;
        // Must now define the subCategories list
        this.subCategories = new ArrayList<>();
    }

    // -- Methods

    /**
     * Add a single element as a sub element of this view
     * @param consent Subview to add
    **/
    public void addSubElement(TCConsentElement consent) {
        // Sub elements are kept in insertion order, with no check for null or repeated elements.
        this.subCategories.add(consent);
    }

    // -- Getter

    /**
     * Getter for hasConsentSwitch
     * @return TRUE if it has a consent switch, FALSE if it's an action
     */
    public boolean doesHaveConsentSwitch() { return this.hasConsentSwitch; }
    /**
     * Getter for the category of this consent element
     * @return TCCategory linked to this object
     */
    public TCCategory getCategory() { return this.cat; }
    /**
     * Return all sub elements
     * @return List of TCConsentElement related to this view
     */
    public List<TCConsentElement> getSubElements() { return this.subCategories; }
    /**
     * Return the type of this consent element
     * @return CONSENT viewType
     */
    @Override
    public int getViewType() { return 1; }

    // Custom functions

    /**
     * Getter for if the consent is explicitly consented to
     * @return TRUE if explicitly consented, FALSE otherwise
     */
    public boolean isExplicitlyConsented() { return this.isExplicitlyConsented; }
    /**
     * Getter for the mandatory flag
     * If it's a customCategory, then get the mandatory flag from it
     * @return TRUE if the custom category is mandatory, FALSE otherwise
    **/
    public boolean isMandatoryConsented() {
        // Only custom categories carry a mandatory flag, so an IAB category or a missing one gives
        // false. The flag is read from the category on each call and not stored here.
        if(this.cat != null && this.cat instanceof TCCustomCategory)
            return ((TCCustomCategory) this.cat).isMandatory();
        else
            return false;
    }

    // -- Setter

    /**
     * Setter for explicitlyConsented
     * @param consentValue Boolean to determine whether it was consented or not
     */
    public void setExplicitlyConsented(boolean consentValue) {
        this.isExplicitlyConsented = consentValue;
    }

    /**
     * Setter for explicitlyConsented, the switch default state is used unless "1" or "0" is given
     * @param consent String showing if it was consented or not
     * @see TCConsent
     */
    public void setExplicitlyConsented(String consent) {
        // Consented or not
        if(consent != null && consent.equals("1")) {
            // Only the exact string "1" counts as consent, and only "0" as an explicit refusal.
            this.isExplicitlyConsented = true;
        }
        else if(consent != null && consent.equals("0")) {
            // Anything else, null included, takes switchDefaultState from the TCConsent instance
            // as it stands at this call. Later changes to that default are not picked up.
            this.isExplicitlyConsented = false;
        }
        else {
            // Default value
            this.isExplicitlyConsented = TCConsent.getInstance().switchDefaultState;
        }
    }
}
