/*
 * Looks up the seven child views of a number picker questionnaire answer: the top and bottom
 * lines, the minus and plus buttons, the picker block, an ItemQuestionnaire view and the count
 * text. inflate adds the layout to the given parent and binds that parent, so the answer view is
 * both the container and the root. bind requires every one of the seven and reports the first
 * lookup that comes back empty.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire;

/**
 * Binds item_questionnaire_numberpicker, a questionnaire answer with a count and its minus and plus
 * buttons. The layout is inflated into its parent (the answer view itself), which is this binding's
 * root.
 */
public final class ItemQuestionnaireNumberpickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View blueLineBottom;

  @NonNull
  public final View blueLineTop;

  @NonNull
  public final Button btnItemquestionnairenpMoins;

  @NonNull
  public final Button btnItemquestionnairenpPlus;

  @NonNull
  public final ConstraintLayout itemQuestionnaireBlocNumberpicker;

  /**
   * This field is typed as the app's ItemQuestionnaire view, not as a framework widget.
   */
  @NonNull
  public final ItemQuestionnaire itemQuestionnaireNp;

  @NonNull
  public final TextView tvItemQuestionnaireNp;

  /**
   * The public constructor stores its arguments without checking them, so it bypasses the checks
   * that bind makes.
   */
  public ItemQuestionnaireNumberpickerBinding(@NonNull View rootView, @NonNull View blueLineBottom,
      @NonNull View blueLineTop, @NonNull Button btnItemquestionnairenpMoins,
      @NonNull Button btnItemquestionnairenpPlus,
      @NonNull ConstraintLayout itemQuestionnaireBlocNumberpicker,
      @NonNull ItemQuestionnaire itemQuestionnaireNp, @NonNull TextView tvItemQuestionnaireNp) {
    this.rootView = rootView;
    this.blueLineBottom = blueLineBottom;
    this.blueLineTop = blueLineTop;
    this.btnItemquestionnairenpMoins = btnItemquestionnairenpMoins;
    this.btnItemquestionnairenpPlus = btnItemquestionnairenpPlus;
    this.itemQuestionnaireBlocNumberpicker = itemQuestionnaireBlocNumberpicker;
    this.itemQuestionnaireNp = itemQuestionnaireNp;
    this.tvItemQuestionnaireNp = tvItemQuestionnaireNp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireNumberpickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent, and
    // bind then searches parent's children for them.
    inflater.inflate(R.layout.item_questionnaire_numberpicker, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemQuestionnaireNumberpickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups, each storing its id first. If both buttons are missing, the break happens
      // at btn_itemquestionnairenp_moins, so the message names the minus button and never the plus
      // one.
      id = R.id.blue_line_bottom;
      View blueLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (blueLineBottom == null) {
        break missingId;
      }
      id = R.id.blue_line_top;
      View blueLineTop = ViewBindings.findChildViewById(rootView, id);
      if (blueLineTop == null) {
        break missingId;
      }
      id = R.id.btn_itemquestionnairenp_moins;
      Button btnItemquestionnairenpMoins = ViewBindings.findChildViewById(rootView, id);
      if (btnItemquestionnairenpMoins == null) {
        break missingId;
      }
      id = R.id.btn_itemquestionnairenp_plus;
      Button btnItemquestionnairenpPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnItemquestionnairenpPlus == null) {
        break missingId;
      }
      id = R.id.itemQuestionnaire_bloc_numberpicker;
      ConstraintLayout itemQuestionnaireBlocNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionnaireBlocNumberpicker == null) {
        break missingId;
      }
      id = R.id.itemQuestionnaire_np;
      // findChildViewById's generic result is cast to ItemQuestionnaire at assignment. A view with
      // this id of another class makes bind throw ClassCastException, not the missing-view
      // exception.
      ItemQuestionnaire itemQuestionnaireNp = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionnaireNp == null) {
        break missingId;
      }
      id = R.id.tv_item_questionnaire_np;
      TextView tvItemQuestionnaireNp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionnaireNp == null) {
        break missingId;
      }
      // rootView is passed without a cast, so the parent given to inflate, or any other View, can
      // serve as the root.
      return new ItemQuestionnaireNumberpickerBinding(rootView, blueLineBottom, blueLineTop,
          btnItemquestionnairenpMoins, btnItemquestionnairenpPlus, itemQuestionnaireBlocNumberpicker,
          itemQuestionnaireNp, tvItemQuestionnaireNp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
