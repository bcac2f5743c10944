/*
 * Consent-screen block that shows a header and a bulleted list of category names, inflating its
 * own layout into itself. The constructor stores its inputs and inflates tc_pc_category_layout,
 * then calls initView. initView fills both texts and ends with bindCustomisation, which applies
 * optional colours. makeClickableSpan turns the first case-insensitive match of the partners link
 * text in the title into a clickable link.
 */
package com.zentatix.lib.consent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.Customisation;

import java.util.List;

class TCCategoriesView<T extends TCCategory> extends LinearLayout {
    private final ClickableSpan clickableSpan;
    private TextView tv;
    private TextView tv_header;
    private final String title;
    List<T> objects;
    private final String partnersLinkText;
    private final Customisation customisation;

    /**
     * Every field must be set before initView, which reads title, clickableSpan and objects;
     * bindCustomisation then reads customisation.
     */
    public TCCategoriesView(Context context, List<T> list, String title, String partnersLink, ClickableSpan clickableSpan, Customisation customisation) {
        super(context);
        this.objects = list;
        this.title = title;
        this.partnersLinkText = partnersLink;
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.tc_pc_category_layout, this, true);
        this.clickableSpan = clickableSpan;
        this.customisation = customisation;
        initView();
    }

    private void bindCustomisation() {
        Customisation customisation = this.customisation;
        if (customisation != null) {
            LinearLayout layoutContainer = (LinearLayout) findViewById(R.id.categories_stroke_container);
            LinearLayout layoutContainer1 = (LinearLayout) findViewById(R.id.categories_layout_container);
            // All styling, including the button link colour, is applied only when content
            // customisation is present.
            if (customisation.getContent() != null) {
                GradientDrawable bg1 = (GradientDrawable) layoutContainer1.getBackground();
                // mutate gives this view its own drawable state, so these colour changes don't
                // leak into other views sharing the background. Both backgrounds must be
                // GradientDrawables or the casts throw.
                bg1.mutate();
                if (this.customisation.getContent().getBordercolor() != null) {
                    // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                    // string.
                    bg1.setStroke(3, Color.parseColor(this.customisation.getContent().getBordercolor()));
                }
                bg1.invalidateSelf();
                GradientDrawable bg = (GradientDrawable) layoutContainer.getBackground();
                bg.mutate();
                if (this.customisation.getContent().getBackgroundcolor() != null) {
                    bg.setColor(Color.parseColor(this.customisation.getContent().getBackgroundcolor()));
                }
                bg.invalidateSelf();
                if (this.customisation.getContent().getFontcolor() != null) {
                    this.tv_header.setTextColor(Color.parseColor(this.customisation.getContent().getFontcolor()));
                    this.tv.setTextColor(Color.parseColor(this.customisation.getContent().getFontcolor()));
                }
                if (this.customisation.getButton() != null && this.customisation.getButton().getLinkcolor() != null) {
                    int i = Color.parseColor(this.customisation.getButton().getLinkcolor());
                    // Only the header can hold the clickable span, so only it gets the link
                    // colour.
                    this.tv_header.setLinkTextColor(i);
                }
            }
        }
    }

    private void initView() {
        this.tv = (TextView) findViewById(R.id.category_description);
        this.tv_header = (TextView) findViewById(R.id.purposes_group_header);
        TextView textView = this.tv_header;
        ClickableSpan clickableSpan = this.clickableSpan;
        // The header shows the plain title when there is no span or no title; otherwise it shows
        // the linked version.
        textView.setText(clickableSpan == null || this.title == null ? this.title : makeClickableSpan(this.title));
        // Without LinkMovementMethod, taps on the span would not reach the ClickableSpan.
        this.tv_header.setMovementMethod(LinkMovementMethod.getInstance());
        String str = this.title;
        // A missing or empty title shrinks the header to 5 sp so the blank line takes little room.
        if (str == null || str.isEmpty()) {
            this.tv_header.setTextSize(5.0f);
        }
        // Names "Ads" and "Analytics" append "• Ads.\n• Analytics.\n"; an empty list leaves the
        // description unchanged.
        for (T item : this.objects) {
            this.tv.append("• " + item.getName() + ".\n");
        }
        bindCustomisation();
    }

    private SpannableString makeClickableSpan(String input) {
        SpannableString spannableString = new SpannableString(input);
        // Lowercasing both sides makes the match ignore case, and only the first hit is used. For
        // example, title "See our Partners" and link text "partners" give index 8, span 8 to 16.
        int linkStartIndex = spannableString.toString().toLowerCase().indexOf(this.partnersLinkText.toLowerCase());
        // With no match the title comes back unlinked.
        if (linkStartIndex >= 0) {
            spannableString.setSpan(this.clickableSpan, linkStartIndex, this.partnersLinkText.length() + linkStartIndex, 33);
        }
        return spannableString;
    }
}
