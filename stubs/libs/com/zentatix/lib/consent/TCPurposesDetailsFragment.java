// Stand-in for the consent and tagging SDK's TCPurposesDetailsFragment (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. One category's description and policy.
package com.zentatix.lib.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.consent.models.ui.TCConsentElement;

public class TCPurposesDetailsFragment extends Fragment {
    private TCConsentElement consentItem;

    public void setConsentItem(TCConsentElement consentItem) {
        this.consentItem = consentItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout layout = TCPrivacyViews.column(context);
        TCCategory category = consentItem == null ? null : consentItem.getCategory();
        if (category != null) {
            layout.addView(TCPrivacyViews.text(context, category.getName(), true, 18f));
            layout.addView(TCPrivacyViews.text(context, category.getDescription(), false, 14f));
            if (category instanceof TCCustomCategory) {
                TCCustomCategory custom = (TCCustomCategory) category;
                layout.addView(TCPrivacyViews.text(context, custom.getPrivacy_policy_text(), false, 14f));
                layout.addView(TCPrivacyViews.text(context, custom.getPrivacy_policy_url(), false, 14f));
                TCPrivacyCenter center = TCPrivacyViews.center(this);
                if (center != null && custom.getRelated_vendors() != null && !custom.getRelated_vendors().isEmpty()) {
                    layout.addView(TCPrivacyViews.button(context,
                            center.getUiManager().getPrivacyJson().getTexts().getVendors().getTitle(),
                            v -> center.popRelatedVendorFragmentTo(custom)));
                }
            }
        }
        return TCPrivacyViews.scroll(context, layout);
    }
}
