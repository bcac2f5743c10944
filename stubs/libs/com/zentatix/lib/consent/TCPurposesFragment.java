// Stand-in for the consent and tagging SDK's TCPurposesFragment (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. The purpose screen: one switch per category (and
// subcategory), details and partners links, and a save button.
package com.zentatix.lib.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;
import com.zentatix.lib.consent.models.ui.TCConsentElement;

public class TCPurposesFragment extends Fragment {

    private void addRow(Context context, LinearLayout layout, TCPrivacyUIManager manager, TCConsentElement element,
                        int indentDp) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(TCPrivacyViews.dp(context, indentDp), 0, 0, 0);
        SwitchCompat sw = new SwitchCompat(context);
        sw.setText(element.getCategory().getName());
        boolean mandatory = element.isMandatoryConsented();
        sw.setChecked(mandatory || element.isExplicitlyConsented());
        sw.setEnabled(!mandatory);
        sw.setOnCheckedChangeListener((button, checked) -> {
            element.setExplicitlyConsented(checked);
            manager.setCategoryConsentState(checked, element.getCategory());
        });
        row.addView(sw);
        TCPrivacyCenter center = TCPrivacyViews.center(this);
        if (center != null) {
            row.addView(TCPrivacyViews.button(context,
                    manager.getPrivacyJson().getTexts().getGeneric().getDetailButton(),
                    v -> center.popPurposeDetailsFragment(element)));
        }
        layout.addView(row);
        for (TCConsentElement sub : element.getSubElements()) {
            addRow(context, layout, manager, sub, indentDp + 16);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        TCPrivacyUIManager manager = TCPrivacyViews.manager(this);
        PrivacyJson json = manager.getPrivacyJson();
        LinearLayout layout = TCPrivacyViews.column(context);
        if (json != null) {
            layout.addView(TCPrivacyViews.text(context, json.getTexts().getOthers().getTitle_purpose(), true, 18f));
            for (TCConsentElement element : manager.generateConsentElements()) {
                addRow(context, layout, manager, element, 0);
            }
            TCPrivacyCenter center = TCPrivacyViews.center(this);
            if (center != null && json.getCustomVendors() != null) {
                layout.addView(TCPrivacyViews.button(context, json.getTexts().getVendors().getTitle(),
                        v -> center.popVendorsFragment()));
            }
            layout.addView(TCPrivacyViews.button(context, json.getTexts().getGeneric().getSaveButton(), v -> {
                manager.saveConsent();
                requireActivity().finish();
            }));
        }
        return TCPrivacyViews.scroll(context, layout);
    }
}
