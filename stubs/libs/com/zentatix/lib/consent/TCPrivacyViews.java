// Stand-in for the consent and tagging SDK's TCPrivacyViews (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. Small view helpers shared by the privacy-center screens
// (built in code).
package com.zentatix.lib.consent;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

final class TCPrivacyViews {
    private TCPrivacyViews() {
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int p = dp(context, 16);
        layout.setPadding(p, p, p, p);
        return layout;
    }

    static ScrollView scroll(Context context, View content) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }

    static TextView text(Context context, CharSequence value, boolean bold, float sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(value == null ? "" : value);
        tv.setTextSize(sizeSp);
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        int p = dp(context, 4);
        tv.setPadding(0, p, 0, p);
        return tv;
    }

    static Button button(Context context, CharSequence label, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setText(label);
        b.setOnClickListener(listener);
        return b;
    }

    static TCPrivacyCenter center(Fragment fragment) {
        return fragment.getActivity() instanceof TCPrivacyCenter ? (TCPrivacyCenter) fragment.getActivity() : null;
    }

    static TCPrivacyUIManager manager(Fragment fragment) {
        TCPrivacyCenter center = center(fragment);
        return center == null ? new TCPrivacyUIManager(fragment.requireContext()) : center.getUiManager();
    }
}
