// Stand-in for the consent and tagging SDK's TCPopUpFragment (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. The privacy center's home: its text and accept all /
// refuse all / settings buttons.
package com.zentatix.lib.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;

public class TCPopUpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        TCPrivacyUIManager manager = TCPrivacyViews.manager(this);
        PrivacyJson json = manager.getPrivacyJson();
        LinearLayout layout = TCPrivacyViews.column(context);
        if (json != null) {
            layout.addView(TCPrivacyViews.text(context, json.getTexts().getTitle(), true, 18f));
            layout.addView(TCPrivacyViews.text(context, json.getTexts().getDescription(), false, 14f));
            layout.addView(TCPrivacyViews.button(context, json.getTexts().getGeneric().getAcceptAll(), v -> {
                manager.setAllConsentStates(true);
                manager.saveConsent();
                requireActivity().finish();
            }));
            layout.addView(TCPrivacyViews.button(context, json.getTexts().getGeneric().getRefuseAll(), v -> {
                manager.setAllConsentStates(false);
                manager.saveConsent();
                requireActivity().finish();
            }));
            layout.addView(TCPrivacyViews.button(context, json.getTexts().getOthers().getTitle_purpose(), v -> {
                TCPrivacyCenter center = TCPrivacyViews.center(this);
                if (center != null) {
                    center.popPurposesFragment();
                }
            }));
        }
        return TCPrivacyViews.scroll(context, layout);
    }
}
