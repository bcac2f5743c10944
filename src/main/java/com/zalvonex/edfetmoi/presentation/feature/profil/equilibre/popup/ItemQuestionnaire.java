/*
 * Custom ConstraintLayout for a questionnaire choice. It reads text and an icon from the
 * QuestionnaireItemView attributes, inflates item_questionnaire into itself, and switches between
 * inactive and active colors. setActivated changes the background, text color and icon tint
 * together. setIcone and setText replace content without checking the activated flag, so a new
 * icon always starts gray.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.R;

public class ItemQuestionnaire extends ConstraintLayout {

    public String text;
    public Drawable icon;
    public ConstraintLayout container;
    public TextView textView;
    public ImageView iconView;
    public int backgroundColor;
    public int activeBackgroundColor;
    public int inactiveColor;
    public int activeColor;
    public boolean activated = false;

    public ItemQuestionnaire(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuestionnaireItemView, 0, 0);

        text = typedArray.getString(2);
        icon = typedArray.getDrawable(0);

        container = (ConstraintLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.item_questionnaire, this);
        textView = container.findViewById(R.id.item_questionnaire_text);
        iconView = container.findViewById(R.id.item_questionnaire_icon);

        backgroundColor = ContextCompat.getColor(context, R.color.bloc_background);
        activeBackgroundColor = ContextCompat.getColor(context, R.color.txt_bleu);
        inactiveColor = Color.GRAY;
        activeColor = Color.WHITE;

        if (icon != null) {
            // mutate() gives this view its own drawable state, so the gray tint does not spread to
            // other views using the same icon resource.
            icon.mutate().setColorFilter(inactiveColor, PorterDuff.Mode.SRC_ATOP);
        }

        textView.setText(text);
        iconView.setImageDrawable(icon);
        container.setBackgroundColor(backgroundColor);

        // The typed array is recycled only after the text and icon have been read from it.
        typedArray.recycle();
    }

    @Override
    public boolean isActivated() {
        return activated;
    }

    @Override
    public void setActivated(boolean activated) {
        // The activated state lives only in this class's field, since super.setActivated is not
        // called, and isActivated returns that field.
        this.activated = activated;
        if (activated) {
            container.setBackgroundColor(activeBackgroundColor);
            textView.setTextColor(activeColor);
            icon.mutate().setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            textView.setTextColor(inactiveColor);
            container.setBackgroundColor(backgroundColor);
            icon.mutate().setColorFilter(inactiveColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setIcone(Drawable icon) {
        this.icon = icon;
        this.icon.mutate().setColorFilter(inactiveColor, PorterDuff.Mode.SRC_ATOP);
        iconView.setImageDrawable(this.icon);
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }
}
