/*
 * Builds a questionnaire row that pairs an ItemQuestionnaire with a counter whose value lives only
 * in the countText TextView. The constructor reads styled attributes, inflates the layout into
 * this view, wires the two buttons and hides the counter. setActivated later shows or hides the
 * counter together with the row's activated state. setCount, getCount and both button listeners
 * read or write that same text, so parsing it back is how every value is retrieved.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvonex.edfetmoi.R;

public class ItemQuestionnaireNumberPicker extends ConstraintLayout
{

    public String label ;
    public ConstraintLayout rootLayout;
    public ItemQuestionnaire item;
    public Button plusButton;
    public Button minusButton;
    public View separatorTop;
    public View separatorBottom;
    public TextView countText;
    public int maxCount;
    public int minCount;
    public Drawable icon;

    public ItemQuestionnaireNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.QuestionnaireItemView, 0, 0);

        // attribute indices: 2 = label, 0 = icon, 1 = maximum count (default 3)
        label = ta.getString(R.styleable.QuestionnaireItemView_titleText);
        icon = ta.getDrawable(R.styleable.QuestionnaireItemView_imgIcone);
        // With no maxCount attribute the ceiling is 3; minCount is fixed at 1 and is not read from
        // XML.
        maxCount = ta.getInt(R.styleable.QuestionnaireItemView_maxCount, 3);
        minCount = 1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the parent attaches the inflated layout to this view, so the lookups
        // below search this view's children.
        rootLayout = (ConstraintLayout) inflater.inflate(R.layout.item_questionnaire_numberpicker, this);
        item = rootLayout.findViewById(R.id.main_layout);
        plusButton = rootLayout.findViewById(R.id.btn_plus);
        minusButton = rootLayout.findViewById(R.id.btn_minus);
        countText = rootLayout.findViewById(R.id.tv_count);
        separatorTop = rootLayout.findViewById(R.id.v_separator_top);
        separatorBottom = rootLayout.findViewById(R.id.v_separator_bottom);
        View separator = rootLayout.findViewById(R.id.v_separator);

        separator.setOnClickListener(null);
        // The counter starts at 1, equal to minCount, so the first parse in a listener finds a
        // valid integer.
        countText.setText("1") ;
        if(icon != null) {
            item.setIcone(icon);
        }
        item.setText(label);

        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int count =  Integer.valueOf(countText.getText().toString());
                // Only an exact match with maxCount stops the increment: with maxCount 3, a count
                // of 2 becomes 3 and a further tap leaves 3.
                if( count != maxCount ){
                    countText.setText(String.valueOf(++count));
                }
            }
        });

        minusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.valueOf(countText.getText().toString());
                // The decrement likewise stops only at exactly minCount, so 2 becomes 1 and a tap
                // at 1 does nothing.
                if( count != minCount ){
                    countText.setText(String.valueOf(--count));
                }
            }
        });
        // the counter is only shown once the item is activated
        plusButton.setVisibility(GONE);
        minusButton.setVisibility(GONE);
        countText.setVisibility(GONE);
        separatorTop.setVisibility(GONE);
        separatorBottom.setVisibility(GONE);

        ta.recycle();
    }

    @Override
    public boolean isActivated(){
        return item.isActivated();
    }

    @Override
    public void setActivated(boolean isActivated){
        item.setActivated(isActivated);
        // Activation and counter visibility always change together; GONE also removes these
        // widgets from the layout pass.
        int visibility = isActivated?VISIBLE:GONE;
        plusButton.setVisibility(visibility);
        minusButton.setVisibility(visibility);
        countText.setVisibility(visibility);
        separatorTop.setVisibility(visibility);
        separatorBottom.setVisibility(visibility);
    }

    public void setCount(int count){
        // Values above maxCount are ignored and the old text stays; only the upper bound is
        // checked here.
        if(count <= maxCount) {
            countText.setText(String.valueOf(count));
        }
    }


    public int getCount(){
        // Parses the displayed text, so it throws NumberFormatException if countText holds
        // anything but an integer.
        return Integer.valueOf(countText.getText().toString());


    }
}
