/*
 * Holds direct references to each view of an equipment questionnaire screen laid out inside a
 * scroll view, so callers read controls from fields instead of searching the view tree. The single
 * constructor takes every view in a fixed order and stores each one unchanged in the final field
 * of the same name. getRoot then returns the outer ScrollView, which is the view to attach to a
 * window or fragment. The class has no bind or inflate factory of its own, so whoever builds it
 * must find every view first and pass them all in one call. The nested rgpdPulldownView is itself
 * a binding, and its widget is reached through that binding's own fields.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaireNumberPicker;

public final class QuestionnaireEquipementContentBinding implements ViewBinding {
  /**
   * Outer container of the whole screen and the value getRoot returns. It is a separate field from
   * the scrollView field further down, and getRoot returns only this one.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Twelve Button fields, button1 to button12, follow in order, and their numbers match their
   * order among the constructor arguments.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  /**
   * Sixteen ImageView fields share this numbering. The spinner sits between imageView1 and
   * imageView2 in both the field list and the constructor, so counting arguments by type alone
   * goes wrong at that point.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  /**
   * The questionnaire rows mix two types: seventeen ItemQuestionnaireNumberPicker fields and
   * thirteen ItemQuestionnaire fields. Each is numbered within its own type, so numberPickerItem2
   * comes right after questionnaireItem4 rather than right after numberPickerItem1.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem1;

  @NonNull
  public final ItemQuestionnaire questionnaireItem1;

  @NonNull
  public final ItemQuestionnaire questionnaireItem2;

  @NonNull
  public final ItemQuestionnaire questionnaireItem3;

  @NonNull
  public final ItemQuestionnaire questionnaireItem4;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem2;

  @NonNull
  public final ItemQuestionnaire questionnaireItem5;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem3;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem4;

  @NonNull
  public final ItemQuestionnaire questionnaireItem6;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem5;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem6;

  @NonNull
  public final ItemQuestionnaire questionnaireItem7;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem7;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem8;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem9;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem10;

  @NonNull
  public final ItemQuestionnaire questionnaireItem8;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem11;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem12;

  @NonNull
  public final ItemQuestionnaire questionnaireItem9;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem13;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem14;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem15;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem16;

  @NonNull
  public final ItemQuestionnaire questionnaireItem10;

  @NonNull
  public final ItemQuestionnaire questionnaireItem11;

  @NonNull
  public final ItemQuestionnaire questionnaireItem12;

  @NonNull
  public final ItemQuestionnaire questionnaireItem13;

  @NonNull
  public final ItemQuestionnaireNumberPicker numberPickerItem17;

  /**
   * These four are a different type from the ItemQuestionnaireNumberPicker rows, so they cannot be
   * passed where a row is expected, and the compiler catches a mix-up between the two groups.
   */
  @NonNull
  public final EDFNumberPicker numberPicker1;

  @NonNull
  public final EDFNumberPicker numberPicker2;

  @NonNull
  public final EDFNumberPicker numberPicker3;

  @NonNull
  public final EDFNumberPicker numberPicker4;

  /**
   * A second ScrollView reference besides rootView. getRoot never returns this one, so scrolling
   * code must name the field it means.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * textView7 is declared between scrollView and rgpdPulldownView, far from textView1 to
   * textView6, and its place in the constructor follows this position, not its number.
   */
  @NonNull
  public final TextView textView7;

  /**
   * A child binding, not a view. Its widget is reached through its getRoot or its content and
   * rootLayout fields, which all hold the same LinearLayout.
   */
  @NonNull
  public final RgpdPulldownViewBinding rgpdPulldownView;

  /**
   * radioButton3 and radioButton4 come after the nested binding in the argument list, apart from
   * radioButton1 and radioButton2 near the top.
   */
  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * Typed as RadioGroup, so group-level calls such as reading or clearing the checked button go
   * through this field. The four RadioButton fields are separate references, and nothing here
   * links them to this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed only as View, so any call beyond the View methods needs a cast by the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  public QuestionnaireEquipementContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
      @NonNull ImageView imageView1, @NonNull Spinner spinner, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem1,
      @NonNull ItemQuestionnaire questionnaireItem1, @NonNull ItemQuestionnaire questionnaireItem2,
      @NonNull ItemQuestionnaire questionnaireItem3, @NonNull ItemQuestionnaire questionnaireItem4,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem2,
      @NonNull ItemQuestionnaire questionnaireItem5,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem3,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem4,
      @NonNull ItemQuestionnaire questionnaireItem6,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem5,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem6,
      @NonNull ItemQuestionnaire questionnaireItem7,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem7,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem8,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem9,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem10,
      @NonNull ItemQuestionnaire questionnaireItem8,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem11,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem12,
      @NonNull ItemQuestionnaire questionnaireItem9,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem13,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem14,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem15,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem16,
      @NonNull ItemQuestionnaire questionnaireItem10,
      @NonNull ItemQuestionnaire questionnaireItem11,
      @NonNull ItemQuestionnaire questionnaireItem12,
      @NonNull ItemQuestionnaire questionnaireItem13,
      @NonNull ItemQuestionnaireNumberPicker numberPickerItem17,
      @NonNull EDFNumberPicker numberPicker1, @NonNull EDFNumberPicker numberPicker2,
      @NonNull EDFNumberPicker numberPicker3, @NonNull EDFNumberPicker numberPicker4,
      @NonNull ScrollView scrollView, @NonNull TextView textView7,
      @NonNull RgpdPulldownViewBinding rgpdPulldownView, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup, @NonNull View view,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    // Each argument is stored as passed, with no check, so the binding keeps the very view objects
    // it was given for its whole life.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.imageView1 = imageView1;
    this.spinner = spinner;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.numberPickerItem1 = numberPickerItem1;
    this.questionnaireItem1 = questionnaireItem1;
    this.questionnaireItem2 = questionnaireItem2;
    this.questionnaireItem3 = questionnaireItem3;
    this.questionnaireItem4 = questionnaireItem4;
    this.numberPickerItem2 = numberPickerItem2;
    this.questionnaireItem5 = questionnaireItem5;
    this.numberPickerItem3 = numberPickerItem3;
    this.numberPickerItem4 = numberPickerItem4;
    this.questionnaireItem6 = questionnaireItem6;
    this.numberPickerItem5 = numberPickerItem5;
    this.numberPickerItem6 = numberPickerItem6;
    this.questionnaireItem7 = questionnaireItem7;
    this.numberPickerItem7 = numberPickerItem7;
    this.numberPickerItem8 = numberPickerItem8;
    this.numberPickerItem9 = numberPickerItem9;
    this.numberPickerItem10 = numberPickerItem10;
    this.questionnaireItem8 = questionnaireItem8;
    this.numberPickerItem11 = numberPickerItem11;
    this.numberPickerItem12 = numberPickerItem12;
    this.questionnaireItem9 = questionnaireItem9;
    this.numberPickerItem13 = numberPickerItem13;
    this.numberPickerItem14 = numberPickerItem14;
    this.numberPickerItem15 = numberPickerItem15;
    this.numberPickerItem16 = numberPickerItem16;
    this.questionnaireItem10 = questionnaireItem10;
    this.questionnaireItem11 = questionnaireItem11;
    this.questionnaireItem12 = questionnaireItem12;
    this.questionnaireItem13 = questionnaireItem13;
    this.numberPickerItem17 = numberPickerItem17;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPicker3 = numberPicker3;
    this.numberPicker4 = numberPicker4;
    this.scrollView = scrollView;
    this.textView7 = textView7;
    this.rgpdPulldownView = rgpdPulldownView;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.view = view;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns rootView on every call. This is the view a fragment or dialog should attach, not the
   * scrollView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
