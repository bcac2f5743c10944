/*
 * Feeds a RecyclerView with the vendor rows for one consent category. The constructor asks the
 * TCPrivacyUIManager for a flat list of view elements. getItemViewType maps each element's runtime
 * class to a view type, and onCreateViewHolder turns that type into one of five holder classes.
 * Each holder styles itself once at creation from the optional customisation colours in the
 * privacy JSON, then fills its views in bindItem from the element and the manager's texts. Vendor
 * rows report user switch toggles to the manager and ask it to show or hide a drop-down row at the
 * vendor's list position.
 */
package com.zentatix.lib.consent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.zentatix.lib.consent.models.json.iab.GoogleVendor;
import com.zentatix.lib.consent.models.json.iab.IABDataCategory;
import com.zentatix.lib.consent.models.json.iab.IABFeature;
import com.zentatix.lib.consent.models.json.iab.IABPurpose;
import com.zentatix.lib.consent.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.consent.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.consent.models.json.iab.IABVendor;
import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.Customisation;
import com.zentatix.lib.consent.models.json.privacy.Generic;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.consent.models.json.privacy.TCVendor;
import com.zentatix.lib.consent.models.json.privacy.Vendors;
import com.zentatix.lib.consent.models.ui.TCHeaderElement;
import com.zentatix.lib.consent.models.ui.TCSettingsViewElement;
import com.zentatix.lib.consent.models.ui.TCSimpleLabelElement;
import com.zentatix.lib.consent.models.ui.TCVendorDisclosuresViewElement;
import com.zentatix.lib.consent.models.ui.TCVendorDropDownViewElement;

import java.util.List;
import java.util.Map;

/**
 * Details expansion is stored on the vendor models, and consent changes go to the manager. Because
 * holders are recycled, each one sets every view it touches in bindItem rather than relying on
 * what a previous row left behind.
 */
class TCVendorsViewsListAdapter extends RecyclerView.Adapter<TCVendorsViewsListAdapter.TCViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Theme accent colour read from the context at construction. Vendor rows use it for the
     * details link text unless the customisation supplies a link colour.
     */
    private final int color;
    /**
     * View type codes returned by getItemViewType. Codes 0, 1 and 2 have no branch of their own in
     * onCreateViewHolder, so all three get the generic vendor consent row.
     */
    private static final int IAB_VENDOR_TYPE = 0;
    private static final int CUSTOM_VENDOR_TYPE = 1;
    private static final int GOOGLE_VENDOR_TYPE = 2;
    private static final int SIMPLE_LABEL_TYPE = 3;
    private static final int HEADER_LABEL_TYPE = 4;
    public static final int VENDOR_DROP_DOWN_VIEW_TYPE = 5;
    public static final int VENDOR_DICLOSURES_DROP_TYPE = 6;
    /**
     * Flat list of rows built by the manager for the category. Positions sent to the manager from
     * the details link are found in this list with indexOf, so they depend on it holding the
     * vendor object itself.
     */
    List<TCSettingsViewElement> elements;
    /**
     * Colour overrides from the privacy JSON. This may be null, and every holder checks it before
     * styling. Colour strings go through Color.parseColor, which throws IllegalArgumentException
     * on text it cannot parse.
     */
    private final Customisation customisation;
    private final TCPrivacyUIManager uiManager;

    /**
     * Everything is built from the manager: the customisation and element list come from its
     * privacy JSON and category lookup, and the accent colour is read through it from the context.
     */
    public TCVendorsViewsListAdapter(Context context, TCCategory category, TCPrivacyUIManager uiManager) {
        this.mInflater = LayoutInflater.from(context);
        this.uiManager = uiManager;
        // The adapter is handed to the manager first; the customisation and rows are then read
        // from that same manager.
        this.uiManager.registerAdapter(this);
        this.customisation = this.uiManager.getPrivacyJson().getCustomisation();
        this.elements = this.uiManager.generateVendorsViewElements(category);
        color = this.uiManager.getSystemColorAccent(context);
    }

    @NonNull
    @Override
    public TCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SIMPLE_LABEL_TYPE) {
            View view = mInflater.inflate(R.layout.tc_pc_simple_label_view, parent, false);
            return new SimpleLabelViewHolder(view);
        }
        if (viewType == VENDOR_DROP_DOWN_VIEW_TYPE) {
            View view = mInflater.inflate(R.layout.tc_pc_vendor_drop_down_layout, parent, false);
            return new VendorDropDownViewHolder(view);
        }
        if (viewType == VENDOR_DICLOSURES_DROP_TYPE) {
            View view = mInflater.inflate(R.layout.tc_pc_vendor_disclosures_layout, parent, false);
            return new DomainsDropDownViewHolder(view);
        }
        if (viewType == HEADER_LABEL_TYPE) {
            View view = mInflater.inflate(R.layout.tc_pc_header_view, parent, false);
            return new HeaderLabelViewHolder(view);
        }
        View view = mInflater.inflate(R.layout.tc_pc_consent_element_view, parent, false);
        return new VendorConsentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TCViewHolder holder, int position) {
        // Each holder casts the element to the class that getItemViewType matched, so the type
        // mapping and the holder choice must stay in step.
        holder.bindItem(elements.get(position));
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first match wins. An element matching none of them
        // becomes HEADER_LABEL_TYPE, and that holder casts it to TCHeaderElement, so only header
        // elements should reach this last branch.
        if (elements.get(position) instanceof IABVendor) {
            return IAB_VENDOR_TYPE;
        } else if (elements.get(position) instanceof TCCustomVendor) {
            return CUSTOM_VENDOR_TYPE;
        } else if (elements.get(position) instanceof GoogleVendor) {
            return GOOGLE_VENDOR_TYPE;
        } else if (elements.get(position) instanceof TCSimpleLabelElement) {
            return SIMPLE_LABEL_TYPE;
        } else if (elements.get(position) instanceof TCVendorDropDownViewElement) {
            return VENDOR_DROP_DOWN_VIEW_TYPE;
        } else if (elements.get(position) instanceof TCVendorDisclosuresViewElement) {
            return VENDOR_DICLOSURES_DROP_TYPE;
        } else {
            return HEADER_LABEL_TYPE;
        }
    }

    /**
     * Common base so onBindViewHolder can hand any element to any holder; each subclass casts the
     * element to the one class it expects.
     */
    public abstract class TCViewHolder extends RecyclerView.ViewHolder {
        public TCViewHolder(View itemView) {
            super(itemView);
        }
        public abstract void bindItem(TCSettingsViewElement element);
    }

    /**
     * Row for one vendor, showing its name, a consent switch and an underlined details link that
     * toggles the vendor's drop-down row.
     */
    public class VendorConsentViewHolder extends TCViewHolder {

        private TCVendor vendor;
        /**
         * Field initialisers run after super(itemView) returns, so itemView is already set when
         * these lookups run.
         */
        private TextView titleTv = itemView.findViewById(R.id.header_tv);
        private final TextView consentLabelTv = itemView.findViewById(R.id.consent_switch_label_tv);
        private final SwitchCompat consentSwitch = itemView.findViewById(R.id.consent_interests_switch);
        private final TextView detailsTv = itemView.findViewById(R.id.legales_button);


        public VendorConsentViewHolder(View itemView) {
            super(itemView);
            // The accent colour is applied before bindCustomisation, so a configured link colour
            // applied there takes precedence.
            detailsTv.setTextColor(color);
            View tv = itemView.findViewById(R.id.consent_view_description);
            // The description view in this shared layout is not used for vendor rows, so it is
            // hidden once per holder.
            tv.setVisibility(View.GONE);
            bindCustomisation();
        }

        private void bindCustomisation(){
            // Styling happens once per holder, not once per bind, because the colours are the same
            // for every row. Both container backgrounds are cast to GradientDrawable, so the
            // layout must give them one.
            if(customisation != null) {
                ConstraintLayout dropDownLayout = itemView.findViewById(R.id.consent_view_layout_container);
                ConstraintLayout itemLayout = itemView.findViewById(R.id.items_container);

                GradientDrawable gd = (GradientDrawable) itemLayout.getBackground();
                gd.mutate(); // <-- prevents all instances from changing

                GradientDrawable dropdownLayoutGradient = (GradientDrawable) dropDownLayout.getBackground();
                dropdownLayoutGradient.mutate(); // <-- prevents all instances from changing

                if(customisation.getContent() != null) {
                    if (customisation.getContent().getBordercolor() != null) {
                        // The border is drawn 3 pixels wide around the items container, while the
                        // background colour goes on the outer container instead.
                        gd.setStroke(3, Color.parseColor(customisation.getContent().getBordercolor()));
                        gd.invalidateSelf();
                    }

                    if (customisation.getContent().getFontcolor() != null) {
                        int fontcolor = Color.parseColor(customisation.getContent().getFontcolor());
                        titleTv.setTextColor(fontcolor);
                        consentLabelTv.setTextColor(fontcolor);
                    }

                    if (customisation.getContent().getBackgroundcolor() != null) {
                        dropdownLayoutGradient.setColor(Color.parseColor(customisation.getContent().getBackgroundcolor()));//set background color
                        dropdownLayoutGradient.invalidateSelf();
                    }
                }
                // A configured button link colour replaces the accent colour on the details link,
                // for both its plain text and any link spans.
                if (customisation.getButton() != null && customisation.getButton().getLinkcolor()!= null) {
                    int linkcolor = Color.parseColor(customisation.getButton().getLinkcolor());
                    detailsTv.setTextColor(linkcolor);
                    detailsTv.setLinkTextColor(linkcolor);
                }
            }
        }

        private void buildLegalButton(@NonNull TCVendor vendor) {
            detailsTv.setVisibility(View.VISIBLE);
            // Uses the vendors drop-down button text when it is set, and otherwise the generic
            // details button text.
            String detailsText = uiManager.getPrivacyJson().getTexts().getVendors().getDropDownButton() != null ? uiManager.getPrivacyJson().getTexts().getVendors().getDropDownButton() : uiManager.getPrivacyJson().getTexts().getGeneric().getDetailButton();
            SpannableString content = new SpannableString(detailsText);
            // Underlines the whole label, from 0 to its length, so it reads as a link.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            detailsTv.setText(content);
            detailsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and exit calls bracket the handler. Exit sits in finally so it
                    // runs even if toggling throws.
                    Callback.onClick_enter(view);
                    try {
                        // Flips the flag on the model, not the holder, so the expanded state
                        // survives recycling; the new value decides between show and hide. The
                        // index is the vendor's position in this adapter's list, or -1 if it is
                        // not there.
                        vendor.setDetailsShown(!vendor.isDetailsShown());
                        if (vendor.isDetailsShown()) {
                            int index = elements.indexOf(vendor);
                            uiManager.showDropDown(vendor, index);
                        } else {
                            int index = elements.indexOf(vendor);
                            uiManager.hideDropDown(vendor, index);
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }

        @Override
        public void bindItem(TCSettingsViewElement element) {
            // The cast holds because only the vendor view types reach this holder.
            this.vendor = (TCVendor) element;
            // setChecked runs while the listener from an earlier bind may still be attached. The
            // isPressed check below is what stops such programmatic changes from being reported as
            // consent.
            consentSwitch.setChecked(this.vendor.isConsentSwitchChecked());
            consentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change made while the user is pressing the switch counts. The
                    // listener reads the holder's vendor field at that moment, so it reports for
                    // whichever vendor was bound last.
                    if (consentSwitch.isPressed()) {
                        uiManager.setVendorConsentState(isChecked, vendor);
                    }
                }
            });

            buildLegalButton(this.vendor);
            titleTv.setText(this.vendor.getName());
            consentLabelTv.setText(uiManager.getPrivacyJson().getTexts().getGeneric().getConsentDef());
    }
}

    /**
     * Expanded details row for the vendor held in a TCVendorDropDownViewElement. It shows the
     * policy link, the legitimate-interest claim link and a text block listing what the vendor
     * does.
     */
    public class VendorDropDownViewHolder extends TCViewHolder {

        private final TextView vendorPurposesTv;
        private final TextView policyLinkTv;
        private final TextView legIntClaim_tv;
        private final TextView policyLinkLabel;
        private final TextView legIntClaimLabel;
        private TCVendor vendor;


        private String daysToString(Integer days, Generic generic) {
            // Splits days into 30-day months and remainder days, always printing both. For
            // example, 45 gives " (1 <month>, 15 <day>)" and 20 gives " (0 <month>, 20 <day>)",
            // with the unit words taken from the generic texts.
            return " (" + days / 30 + " " + generic.getMonth() + ", " + days % 30 + " " + generic.getDay() + ")";
        }

        /**
         * Turns a duration in seconds into months, days and hours, using 86400-second days and
         * 30-day months, and skips any unit that comes out as zero; the raw seconds are always
         * appended. For 3000000 seconds there are 34 days, which is 1 month and 4 days. That
         * leaves 833 whole hours minus 816, or 17, giving "1 <month> 4 <day> 17 <hours> (3000000
         * <seconds>)."
         */
        public String getAgeString(long duration) {
            int days,hours,months;
            String ageStr;
            days = (int) (duration / (24 * 60 * 60));
            months = (int) (days / 30);
            days = days-(months*30);
            // Whole hours left after removing the months and days already counted.
            hours = (int) (duration / (60 * 60))-((months*30)+days)*24;
            Generic generic = uiManager.getPrivacyJson().getTexts().getGeneric();
            ageStr="";
            if(months>0) {
                ageStr = ageStr+months+" "+generic.getMonth()+" ";
            }
            if(days>0) {
                ageStr = ageStr + days + " " + generic.getDay() + " ";
            }
            if(hours>0) {
                ageStr = ageStr + hours + " " + generic.getHours() + " ";
            }
            ageStr = ageStr +"("+duration+" "+generic.getSeconds()+").";
            return ageStr;
        }

        public VendorDropDownViewHolder(View itemView) {
            super(itemView);
            this.vendorPurposesTv = itemView.findViewById(R.id.vendor_purposes_tv);
            policyLinkTv = itemView.findViewById(R.id.vendor_link_tv);
            legIntClaim_tv = itemView.findViewById(R.id.vendor_legIntClaim_tv);
            policyLinkLabel = itemView.findViewById(R.id.vendor_link_label);
            legIntClaimLabel = itemView.findViewById(R.id.vendor_legIntClaim_label);

            // Styling runs once per holder, after all the views it colours have been looked up.
            bindCustomisation();
        }

        private void appendVendorCategoriesToTv(@NonNull TCVendor vendor) {
            // Clears the text left by the previously bound vendor, because every section below
            // only appends.
            vendorPurposesTv.setText("");
            // Custom vendors are tested first through isCustomVendor, then IAB vendors by class;
            // anything else is cast to GoogleVendor.
            if (vendor.isCustomVendor()) {
                List<TCCustomCategory> customCategories = uiManager.getCustomCategoriesByVendor((TCCustomVendor) vendor);

                if (!customCategories.isEmpty()) {
                    // For custom vendors the purposes heading is shown only when IAB mode is on;
                    // otherwise just the bullet list appears.
                    if (TCConsent.getInstance().enableIAB) {
                        String purpsText = uiManager.getPrivacyJson().getTexts().getOthers().getTitle_purpose();
                        vendorPurposesTv.append(Html.fromHtml("<b>" + purpsText + "</b><br>"));
                    }
                    for (TCCustomCategory category : customCategories) {
                        vendorPurposesTv.append("\u2022 " + category.getName() + ".\n");
                    }
                }

            } else if (vendor instanceof IABVendor) {
                IABVendor iabVendor = (IABVendor) vendor;
                String purposeDef = uiManager.getPrivacyJson().getTexts().getGeneric().getPurposeDef();
                String specialPurposeDef = uiManager.getPrivacyJson().getTexts().getGeneric().getSpecialPurposeDef();
                String featureDef = uiManager.getPrivacyJson().getTexts().getGeneric().getFeatureDef();
                String specialFeatureDef = uiManager.getPrivacyJson().getTexts().getGeneric().getSpecialFeatureDef();
                String legIntPurposeDef = uiManager.getPrivacyJson().getTexts().getGeneric().getLegIntPurposeDef();
                String dataCategoriesDef = uiManager.getPrivacyJson().getTexts().getGeneric().getDataCategoriesDef();

                // Each section appears only when its list is not empty: a bold heading from the
                // generic texts, then one bullet per entry ending in a full stop and a newline.
                // Only purposes and special purposes carry a retention suffix.
                List<IABPurpose> purposes = uiManager.getPurposesByVendor(iabVendor);
                if (!purposes.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>" + purposeDef + "</b><br>"));
                    for (IABPurpose purp : purposes) {
                        String line = "\u2022 " + purp.getName() + evaluateDataRetention(iabVendor, purp, uiManager.getPrivacyJson().getTexts().getGeneric()) + ".\n";
                        vendorPurposesTv.append(line);
                    }
                }

                List<IABSpecialPurpose> specialPurposes = uiManager.getSpecialPurposesByVendor(iabVendor);
                if (!specialPurposes.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>" + specialPurposeDef + "</b><br>"));
                    for (IABSpecialPurpose spPurp : specialPurposes) {
                        String line = "\u2022 " + spPurp.getName() + evaluateDataRetention(iabVendor, spPurp, uiManager.getPrivacyJson().getTexts().getGeneric()) + ".\n";
                        vendorPurposesTv.append(line);
                    }
                }

                List<IABFeature> features = uiManager.getFeaturesByVendor(iabVendor);
                if (!features.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>" + featureDef + "</b><br>"));
                    for (IABFeature feature : features) {
                        vendorPurposesTv.append("\u2022 " + feature.getName() + ".\n");
                    }
                }
                List<IABSpecialFeature> specialFeatures = uiManager.getSpecialFeatureByVendor(iabVendor);
                if (!specialFeatures.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>" + specialFeatureDef + "</b><br>"));
                    for (IABSpecialFeature feature : specialFeatures) {
                        vendorPurposesTv.append("\u2022 " + feature.getName() + ".\n");
                    }
                }
                List<IABPurpose> legIntPurposes = uiManager.getLegInterestsByVendor(iabVendor);
                if (!legIntPurposes.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>" + legIntPurposeDef + "</b><br>"));
                    for (IABPurpose legPurp : legIntPurposes) {
                        vendorPurposesTv.append("\u2022 " + legPurp.getName() + ".\n");
                    }
                }

                List<IABDataCategory> dataCategories = uiManager.getDataCategoriesByVendor(iabVendor);
                if (!dataCategories.isEmpty()) {
                    vendorPurposesTv.append(Html.fromHtml("<b>" + dataCategoriesDef + "</b><br>"));
                    for (IABDataCategory dataCategory : dataCategories) {
                        vendorPurposesTv.append("\u2022 " + dataCategory.getName() + ".\n");
                    }
                }


                // Device storage is described only when the cookies text is configured. A missing
                // cookie max age counts as 0, and getUsesNonCookieAccess is compared with the
                // string "true".
                Vendors vendors = uiManager.getPrivacyJson().getTexts().getVendors();
                if (vendors.getDeviceStorageCookies() != null) {
                    long cookieDuration = 0;
                    if (iabVendor.getCookieMaxAgeSeconds() != null) {
                        cookieDuration = iabVendor.getCookieMaxAgeSeconds();
                    }
                    // With max age 86400 and non-cookie access "true", the block reads: title,
                    // cookies text, ", ", other text, newline, then the lifetime title and "1
                    // <day> (86400 <seconds>).". With max age 0 and "true", only the title, the
                    // other text and the newline appear.
                    if ((cookieDuration > 0) || iabVendor.getUsesNonCookieAccess().equals("true")) {
                        vendorPurposesTv.append(Html.fromHtml("<b>" + vendors.getDeviceStorageTitle() + " </b>"));
                    }
                    if (cookieDuration > 0) {
                        vendorPurposesTv.append(vendors.getDeviceStorageCookies());
                    }
                    if (iabVendor.getUsesNonCookieAccess().equals("true")) {
                        if (cookieDuration > 0) {
                            vendorPurposesTv.append(", ");
                        }
                        vendorPurposesTv.append(vendors.getDeviceStorageOther());
                    }
                    if ((cookieDuration > 0) || iabVendor.getUsesNonCookieAccess().equals("true")) {
                        vendorPurposesTv.append("\n");
                    }
                    if (cookieDuration > 0) {
                        vendorPurposesTv.append(Html.fromHtml("<b>" + vendors.getDeviceStorageCookieLifetime() + " </b>"));
                        String ageStr = getAgeString(cookieDuration);
                        vendorPurposesTv.append(ageStr + "\n");
                    }
                }
            } else {
                GoogleVendor gVendor = (GoogleVendor) vendor;
                List<String> domains = gVendor.getDomains();
                // Google vendors list only their domains, each as an HTML bullet line. A null or
                // empty list leaves the text empty.
                if (domains != null && !domains.isEmpty()) {
                    String domainsDef = uiManager.getPrivacyJson().getTexts().getVendors().getDomainsDef();
                    vendorPurposesTv.append(Html.fromHtml("<b>" + domainsDef + " </b> :<br>"));
                    for (String domain : domains) {
                        vendorPurposesTv.append(Html.fromHtml("\u2022 " + domain + "<br>"));
                    }
                }
            }
        }

        private void bindCustomisation()
        {
            // The row background itself must be a GradientDrawable. It gets the fill and border
            // colours, while the link colour goes on both link views.
            if(customisation != null) {
             GradientDrawable gd = (GradientDrawable) itemView.getBackground();
             gd.mutate(); // <-- prevents all instances from changing

             if(customisation.getContent() != null) {
                 if (customisation.getContent().getFontcolor() != null) {
                     int fontcolor = Color.parseColor(customisation.getContent().getFontcolor());
                     policyLinkLabel.setTextColor(fontcolor);
                     legIntClaimLabel.setTextColor(fontcolor);
                     vendorPurposesTv.setTextColor(fontcolor);
                 }

                 if (customisation.getContent().getBackgroundcolor() != null) {
                     gd.setColor(Color.parseColor(customisation.getContent().getBackgroundcolor()));//set background color
                     gd.invalidateSelf();
                 }

                 if (customisation.getContent().getBordercolor() != null) {
                     gd.setStroke(3, Color.parseColor(customisation.getContent().getBordercolor()));
                     gd.invalidateSelf();
                 }
             }
             if (customisation.getButton() != null && customisation.getButton().getLinkcolor() != null) {
                 int linkcolor = Color.parseColor(customisation.getButton().getLinkcolor());
                 policyLinkTv.setTextColor(linkcolor);
                 policyLinkTv.setLinkTextColor(linkcolor);
                 legIntClaim_tv.setTextColor(linkcolor);
                 legIntClaim_tv.setLinkTextColor(linkcolor);
             }
         }

        }

        /**
         * Builds the retention suffix for one purpose or special purpose. The vendor's
         * per-category map is looked up with the category id as a string; if that gives nothing,
         * the standard retention is used. The result is empty when the vendor has no retention
         * data or neither value exists. For example, a purposes entry of 365 gives " (12 <month>,
         * 5 <day>)".
         */
        private String evaluateDataRetention(IABVendor vendor, TCCategory category, Generic generic) {
            String result = "";
            IABVendor.DataRetention dataRetention = vendor.getDataRetention();
            if (dataRetention != null) {
                Integer retention = null;
                Map<String, Integer> map = null;
                // Any other category class skips the maps and falls straight to the standard
                // retention.
                if (category instanceof IABPurpose) {
                    if (dataRetention.getPurposes() != null) {
                        map = dataRetention.getPurposes();
                        retention = map.get(category.getId().toString());
                    }
                } else if (category instanceof IABSpecialPurpose) {
                    if (dataRetention.getSpecialPurposes() != null) {
                        map = dataRetention.getSpecialPurposes();
                        retention = map.get(category.getId().toString());
                    }
                }

                if (retention != null) {
                    result = daysToString(retention,generic);
                } else {
                    if (dataRetention.getStdRetention() != null) {
                        result = daysToString(dataRetention.getStdRetention(),generic);
                    }
                }
            }
            return result;
        }

        /**
         * Picks the legitimate-interest claim URL by language. The first entry is the default, an
         * "en" entry replaces it, and an entry matching the consent language is returned at once.
         * It reads the vendor field, so it must run after bindItem sets it.
         */
        private String evaluateLegIntClaim() {
            String result = "";
            List<TCVendor.IABVendorPolicyURL> urls = vendor.getUrls();
            if (urls != null && !urls.isEmpty()) {
                result = urls.get(0).legIntClaim;
                for (TCVendor.IABVendorPolicyURL url : urls) {
                    if (url.langId.equals(TCConsent.getInstance().consentLanguage)) {
                        return url.legIntClaim;
                    } else if (url.langId.equals("en")) {
                        result = url.legIntClaim;
                    }
                }
            }
            return result;
        }

        /**
         * Uses the same language choice as evaluateLegIntClaim, but a non-null direct policy URL
         * on the vendor wins over the list. For entries de, en and fr with consent language fr it
         * returns the fr URL; for language it, the en URL. With no en or matching entry it returns
         * the first one, and with no list an empty string.
         */
        private String evaluateUrl() {
            String result = "";

            if (vendor.getPolicyUrl() != null) return vendor.getPolicyUrl();
            List<TCVendor.IABVendorPolicyURL> urls = vendor.getUrls();
            if (urls != null && !urls.isEmpty()) {
                result = urls.get(0).privacy;
                for (TCVendor.IABVendorPolicyURL url : urls) {
                    if (url.langId.equals(TCConsent.getInstance().consentLanguage)) {
                        return url.privacy;
                    } else if (url.langId.equals("en")) {
                        result = url.privacy;
                    }
                }
            }
            return result;
        }

        @Override
        public void bindItem(TCSettingsViewElement element) {
            TCVendorDropDownViewElement item = (TCVendorDropDownViewElement) element;
            // The vendor must be stored before evaluateUrl and evaluateLegIntClaim run, because
            // both read this field.
            this.vendor = item.vendor;

            // The labels are rebuilt as bold HTML from the vendors texts on every bind.
            policyLinkLabel.setText(Html.fromHtml("<b>"+uiManager.getPrivacyJson().getTexts().getVendors().getPrivacyPolicyText()+"</b>"));
            legIntClaimLabel.setText(Html.fromHtml("<b>"+uiManager.getPrivacyJson().getTexts().getVendors().getLegIntClaimTitle()+"</b>"));

            policyLinkTv.setText(evaluateUrl());
            String claim = evaluateLegIntClaim();
            // Both the claim label and the claim link are set visible or gone on every bind,
            // because a recycled holder may come from a vendor without a claim.
            if (claim == null || claim.isEmpty()) {
                legIntClaim_tv.setVisibility(View.GONE);
                legIntClaimLabel.setVisibility(View.GONE);
            } else {
                legIntClaim_tv.setVisibility(View.VISIBLE);
                legIntClaim_tv.setText(claim);
                legIntClaimLabel.setVisibility(View.VISIBLE);
            }

            appendVendorCategoriesToTv(vendor);
        }
    }

    /**
     * Plain text row whose style flag chooses between bold, auto-linked and plain rendering.
     */
    public class SimpleLabelViewHolder extends TCViewHolder {

        private final TextView tv;

        public SimpleLabelViewHolder(View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.simple_label_text);
            bindCustomisation(customisation);
        }

        /**
         * Colours the text view itself, both background and text, once at creation.
         */
        private void bindCustomisation(Customisation customisation) {
            if (customisation != null && customisation.getContent() != null) {
                if (customisation.getContent().getBackgroundcolor() != null) {
                    int backgroundcolor = Color.parseColor(customisation.getContent().getBackgroundcolor());
                    tv.setBackgroundColor(backgroundcolor);
                }

                if (customisation.getContent().getFontcolor() != null) {
                    int fontcolor = Color.parseColor(customisation.getContent().getFontcolor());
                    tv.setTextColor(fontcolor);
                }
            }
        }

        @Override
        public void bindItem(TCSettingsViewElement element) {
            TCSimpleLabelElement simple = (TCSimpleLabelElement) element;
            // view style 1 renders bold text, 2 makes web links clickable
            tv.setAutoLinkMask(0);
            if (simple.getViewStyle() == 1) {
                tv.setText(Html.fromHtml("<b>" + simple.getText() + "</b>"));
            } else if (simple.getViewStyle() == 2) {
                tv.setAutoLinkMask(Linkify.WEB_URLS);
                tv.setText(simple.getText());
            } else {
                tv.setText(simple.getText());
            }

        }
    }

    /**
     * Row showing a vendor's formatted disclosures under a header.
     */
    public class DomainsDropDownViewHolder extends TCViewHolder {

        private final TextView tv;

        private final TextView header;

        public DomainsDropDownViewHolder(View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.disclosures_label_text);
            this.header = itemView.findViewById(R.id.disclosures_header_text);
            bindCustomisation(customisation);
        }

        private void bindCustomisation(Customisation customisation){
            // Unlike the other holders, this casts and mutates the background even when
            // customisation is null, so the disclosures layout must always have a GradientDrawable
            // background.
            GradientDrawable gd = (GradientDrawable) itemView.getBackground();
            gd.mutate(); // <-- prevents all instances from changing

            if(customisation != null && customisation.getContent() != null ) {
                if (customisation.getContent().getBackgroundcolor() != null) {
                    gd.setColor(Color.parseColor(customisation.getContent().getBackgroundcolor()));//set background color
                    gd.invalidateSelf();
                }

                if (customisation.getContent().getFontcolor() != null) {
                    int fontcolor = Color.parseColor(customisation.getContent().getFontcolor());
                    tv.setTextColor(fontcolor);
                    header.setTextColor(fontcolor);
                }

                if (customisation.getContent().getBordercolor() != null) {
                    gd.setStroke(3, Color.parseColor(customisation.getContent().getBordercolor()));
                    gd.invalidateSelf();
                }
            }
        }

        /**
         * Every step of the chain is null-checked; when the domains text is missing, the header
         * keeps whatever text it already has.
         */
        private void setHeaderText(){
            if (uiManager.getPrivacyJson().getTexts() != null &&
                    uiManager.getPrivacyJson().getTexts().getVendors() != null &&
                    uiManager.getPrivacyJson().getTexts().getVendors().getDomainsDef() != null) {
                String val = uiManager.getPrivacyJson().getTexts().getVendors().getDomainsDef();
                header.setText(val);
            }
        }

        @Override
        public void bindItem(TCSettingsViewElement element) {
            TCVendorDisclosuresViewElement simple = (TCVendorDisclosuresViewElement) element;
            setHeaderText();
            // The disclosure text comes preformatted from the vendor model.
            tv.setText(simple.getVendor().getDisclosures().getDisclosuresFormatted());
        }
    }

    /**
     * Category heading row, also used for any element class that getItemViewType does not
     * recognise.
     */
    public class HeaderLabelViewHolder extends TCViewHolder {

        private final TextView tv;

        public HeaderLabelViewHolder(View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.category_name_tv);
            bindCustomisation(customisation);
        }

        private void bindCustomisation(Customisation customisation){
            if (customisation != null && customisation.getContent() != null) {
                if (customisation.getContent().getBackgroundcolor() != null) {
                    int backgroundcolor = Color.parseColor(customisation.getContent().getBackgroundcolor());
                    tv.setBackgroundColor(backgroundcolor);
                }

                if (customisation.getContent().getFontcolor() != null) {
                    int fontcolor = Color.parseColor(customisation.getContent().getFontcolor());
                    tv.setTextColor(fontcolor);
                }
            }
        }

        @Override
        public void bindItem(TCSettingsViewElement element) {
            TCHeaderElement simple = (TCHeaderElement) element;
            // The name is passed through Html.fromHtml inside bold tags so it appears bold.
            tv.setText(Html.fromHtml("<b>"+simple.getName()+"</b>"));
        }
    }
}
