// Stand-in for the consent and tagging SDK's TCVendorsFragment (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. The partner list, for one category or all.
package com.zentatix.lib.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.consent.models.json.iab.TCCategory;

public class TCVendorsFragment extends Fragment {
    private TCCategory filterCategory;

    /** Shows only the vendors of the category; null shows them all. */
    public void setFilterCategory(TCCategory category) {
        filterCategory = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        TCPrivacyUIManager manager = TCPrivacyViews.manager(this);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        if (manager.getPrivacyJson() != null) {
            list.setAdapter(new TCVendorsViewsListAdapter(context, filterCategory, manager));
            layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            layout.addView(TCPrivacyViews.button(context,
                    manager.getPrivacyJson().getTexts().getGeneric().getSaveButton(), v -> {
                        manager.saveConsent();
                        requireActivity().finish();
                    }));
        }
        return layout;
    }
}
