/*
 * Locates each question view of fragment_popup_equipements_content by ID under one LinearLayout
 * root and passes them, in a single fixed argument order, to a private constructor. As a result,
 * every instance holds all of its views or is never created. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then delegates to bind. bind checks each ID in
 * turn and throws a NullPointerException naming the first one absent. The included RGPD pulldown
 * is exposed as its own RgpdPulldownViewBinding rather than as a bare view. Field names do not
 * follow the IDs they hold, so the lookups in bind are the only map between the two.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaireNumberPicker;

/**
 * The questions of the equipment popup under the names PopUpMesEquipementsFragment's listeners
 * and bindProfile read: the same views as FragmentPopupEquipementsContentBinding, bound from the
 * same included fragment_popup_equipements_content.
 */
public final class PopupEquipementsQuestionnaireBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose root
   * is another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.textPanneauxSolaires; the field name carries nothing of the ID, so check bind
   * before assuming which view a field holds.
   */
  @NonNull
  public final TextView captionText1;

  /**
   * Bound to R.id.ECR_PROF10_28_Aucun. choiceItem9 to choiceItem13 take the other ECR_PROF10_28
   * IDs (plaqueElectrique, TableGaz, TableInduction, TableMixte, TableVitroCeramique). choiceItem2
   * to choiceItem8 take ECR_PROF10_43, 44, 45, 13, 12, 04 and 05, in that order.
   */
  @NonNull
  public final ItemQuestionnaire choiceItem1;

  @NonNull
  public final ItemQuestionnaire choiceItem10;

  @NonNull
  public final ItemQuestionnaire choiceItem11;

  @NonNull
  public final ItemQuestionnaire choiceItem12;

  @NonNull
  public final ItemQuestionnaire choiceItem13;

  /**
   * Unlike every other choiceItem field, this one is an ItemQuestionnaireNumberPicker; it is bound
   * to R.id.ECR_PROF10_36_autres.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker choiceItem14;

  @NonNull
  public final ItemQuestionnaire choiceItem2;

  @NonNull
  public final ItemQuestionnaire choiceItem3;

  @NonNull
  public final ItemQuestionnaire choiceItem4;

  @NonNull
  public final ItemQuestionnaire choiceItem5;

  @NonNull
  public final ItemQuestionnaire choiceItem6;

  @NonNull
  public final ItemQuestionnaire choiceItem7;

  @NonNull
  public final ItemQuestionnaire choiceItem8;

  @NonNull
  public final ItemQuestionnaire choiceItem9;

  /**
   * Declared as plain View and bound to R.id.separatorPanneauxSolaires, so the lookup accepts a
   * view of any class at that ID.
   */
  @NonNull
  public final View dividerView;

  /**
   * The four radio fields map as follows: firstRadio to ECR_PROF10_20, secondRadio to
   * ECR_PROF10_22, yesRadio to ECR_PROF10_30 and noRadio to ECR_PROF10_31.
   */
  @NonNull
  public final RadioButton firstRadio;

  /**
   * iconImage2 is bound to ECR_PROF10_09, iconImage3 to img_information_consigne and iconImage4 to
   * img_information_delta.
   */
  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  /**
   * Each imgValidation field is bound to an ECR_PROF10 ID: Climatisation to 16, Douche to 11,
   * Eclairage to 03, Jacuzzi to 14, LampadairesHalogenes to 06, SurfacePanneauxSolaires to 24 and
   * TypeGaz to 29.
   */
  @NonNull
  public final ImageView imgValidationClimatisation;

  @NonNull
  public final ImageView imgValidationDouche;

  @NonNull
  public final ImageView imgValidationEclairage;

  @NonNull
  public final ImageView imgValidationJacuzzi;

  @NonNull
  public final ImageView imgValidationLampadairesHalogenes;

  @NonNull
  public final ImageView imgValidationSurfacePanneauxSolaires;

  @NonNull
  public final ImageView imgValidationTypeGaz;

  @NonNull
  public final RadioButton noRadio;

  /**
   * The np fields are EDFNumberPicker, a different class from the ItemQuestionnaireNumberPicker
   * used by the quantityPicker fields. npConsigne is ECR_PROF10_21, npLampadairesHalogenes is
   * ECR_PROF10_07 and npSurfacePanneauxSolaires is ECR_PROF10_25.
   */
  @NonNull
  public final EDFNumberPicker npConsigne;

  @NonNull
  public final EDFNumberPicker npLampadairesHalogenes;

  @NonNull
  public final EDFNumberPicker npSurfacePanneauxSolaires;

  /**
   * optionButton1 to 4, 8 and 9 use the matching option_buttonN IDs. optionButton5 and 6 are
   * ECR_PROF10_17_non and _oui, and optionButton7 is ECR_PROF10_15. optionButton10 is
   * ECR_PROF10_40. optionButton11 and 12 are ECR_PROF10_25_moins and _plus, sharing their prefix
   * with npSurfacePanneauxSolaires.
   */
  @NonNull
  public final Button optionButton1;

  @NonNull
  public final Button optionButton10;

  @NonNull
  public final Button optionButton11;

  @NonNull
  public final Button optionButton12;

  @NonNull
  public final Button optionButton2;

  @NonNull
  public final Button optionButton3;

  @NonNull
  public final Button optionButton4;

  @NonNull
  public final Button optionButton5;

  @NonNull
  public final Button optionButton6;

  @NonNull
  public final Button optionButton7;

  @NonNull
  public final Button optionButton8;

  @NonNull
  public final Button optionButton9;

  /**
   * The picker numbers do not follow the IDs. quantityPicker1 is ECR_PROF10_39_aquarium, 3 is
   * ECR_PROF10_39_caveVin and 4 is ECR_PROF10_33_congelateur. 5 and 6 are ECR_PROF10_28_FourElec
   * and _FourGaz, 7 and 8 are ECR_PROF10_33_laveLinge and _laveVaisselle, and 9 is
   * ECR_PROF10_28_MicroOndes.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker1;

  /**
   * quantityPicker10 to 17 take the suffixes MiniFour, ordinateur, petitElectromenager,
   * refrigerateur, refrigerateurAmericain, refrigerateurCongelateur, secheLinge and televiseur of
   * their ECR_PROF10 IDs, in that order.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker10;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker11;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker12;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker13;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker14;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker15;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker16;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker17;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker3;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker4;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker5;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker6;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker7;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker8;

  @NonNull
  public final ItemQuestionnaireNumberPicker quantityPicker9;

  /**
   * Bound to R.id.questionnaire_equipement_rgpd_info, one of the few fields whose name follows its
   * ID.
   */
  @NonNull
  public final TextView questionnaireEquipementRgpdInfo;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * A nested binding rather than a view: bind finds the view at R.id.rgpd_pulldown and wraps it
   * with RgpdPulldownViewBinding.bind before construction.
   */
  @NonNull
  public final RgpdPulldownViewBinding rgpdPulldown;

  /**
   * Private, so only bind creates instances. Parameters run in lexical field-name order
   * (choiceItem1, choiceItem10, choiceItem11 …), and the call in bind must list them identically.
   * Swapping two arguments of the same type, such as two Buttons, still compiles and silently
   * crosses the fields. A new view therefore has to be inserted at the same position in the field
   * list, this parameter list and that call.
   */
  private PopupEquipementsQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionText1,
      @NonNull ItemQuestionnaire choiceItem1,
      @NonNull ItemQuestionnaire choiceItem10,
      @NonNull ItemQuestionnaire choiceItem11,
      @NonNull ItemQuestionnaire choiceItem12,
      @NonNull ItemQuestionnaire choiceItem13,
      @NonNull ItemQuestionnaireNumberPicker choiceItem14,
      @NonNull ItemQuestionnaire choiceItem2,
      @NonNull ItemQuestionnaire choiceItem3,
      @NonNull ItemQuestionnaire choiceItem4,
      @NonNull ItemQuestionnaire choiceItem5,
      @NonNull ItemQuestionnaire choiceItem6,
      @NonNull ItemQuestionnaire choiceItem7,
      @NonNull ItemQuestionnaire choiceItem8,
      @NonNull ItemQuestionnaire choiceItem9,
      @NonNull View dividerView,
      @NonNull RadioButton firstRadio,
      @NonNull ImageView iconImage2,
      @NonNull ImageView iconImage3,
      @NonNull ImageView iconImage4,
      @NonNull ImageView imgValidationClimatisation,
      @NonNull ImageView imgValidationDouche,
      @NonNull ImageView imgValidationEclairage,
      @NonNull ImageView imgValidationJacuzzi,
      @NonNull ImageView imgValidationLampadairesHalogenes,
      @NonNull ImageView imgValidationSurfacePanneauxSolaires,
      @NonNull ImageView imgValidationTypeGaz,
      @NonNull RadioButton noRadio,
      @NonNull EDFNumberPicker npConsigne,
      @NonNull EDFNumberPicker npLampadairesHalogenes,
      @NonNull EDFNumberPicker npSurfacePanneauxSolaires,
      @NonNull Button optionButton1,
      @NonNull Button optionButton10,
      @NonNull Button optionButton11,
      @NonNull Button optionButton12,
      @NonNull Button optionButton2,
      @NonNull Button optionButton3,
      @NonNull Button optionButton4,
      @NonNull Button optionButton5,
      @NonNull Button optionButton6,
      @NonNull Button optionButton7,
      @NonNull Button optionButton8,
      @NonNull Button optionButton9,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker1,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker10,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker11,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker12,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker13,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker14,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker15,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker16,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker17,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker3,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker4,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker5,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker6,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker7,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker8,
      @NonNull ItemQuestionnaireNumberPicker quantityPicker9,
      @NonNull TextView questionnaireEquipementRgpdInfo,
      @NonNull RadioButton secondRadio,
      @NonNull RadioButton yesRadio,
      @NonNull RgpdPulldownViewBinding rgpdPulldown) {
    // Plain assignments with no checks; non-null values are guaranteed only because bind returns
    // before reaching here whenever a lookup fails.
    this.rootView = rootView;
    this.captionText1 = captionText1;
    this.choiceItem1 = choiceItem1;
    this.choiceItem10 = choiceItem10;
    this.choiceItem11 = choiceItem11;
    this.choiceItem12 = choiceItem12;
    this.choiceItem13 = choiceItem13;
    this.choiceItem14 = choiceItem14;
    this.choiceItem2 = choiceItem2;
    this.choiceItem3 = choiceItem3;
    this.choiceItem4 = choiceItem4;
    this.choiceItem5 = choiceItem5;
    this.choiceItem6 = choiceItem6;
    this.choiceItem7 = choiceItem7;
    this.choiceItem8 = choiceItem8;
    this.choiceItem9 = choiceItem9;
    this.dividerView = dividerView;
    this.firstRadio = firstRadio;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.imgValidationClimatisation = imgValidationClimatisation;
    this.imgValidationDouche = imgValidationDouche;
    this.imgValidationEclairage = imgValidationEclairage;
    this.imgValidationJacuzzi = imgValidationJacuzzi;
    this.imgValidationLampadairesHalogenes = imgValidationLampadairesHalogenes;
    this.imgValidationSurfacePanneauxSolaires = imgValidationSurfacePanneauxSolaires;
    this.imgValidationTypeGaz = imgValidationTypeGaz;
    this.noRadio = noRadio;
    this.npConsigne = npConsigne;
    this.npLampadairesHalogenes = npLampadairesHalogenes;
    this.npSurfacePanneauxSolaires = npSurfacePanneauxSolaires;
    this.optionButton1 = optionButton1;
    this.optionButton10 = optionButton10;
    this.optionButton11 = optionButton11;
    this.optionButton12 = optionButton12;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionButton6 = optionButton6;
    this.optionButton7 = optionButton7;
    this.optionButton8 = optionButton8;
    this.optionButton9 = optionButton9;
    this.quantityPicker1 = quantityPicker1;
    this.quantityPicker10 = quantityPicker10;
    this.quantityPicker11 = quantityPicker11;
    this.quantityPicker12 = quantityPicker12;
    this.quantityPicker13 = quantityPicker13;
    this.quantityPicker14 = quantityPicker14;
    this.quantityPicker15 = quantityPicker15;
    this.quantityPicker16 = quantityPicker16;
    this.quantityPicker17 = quantityPicker17;
    this.quantityPicker3 = quantityPicker3;
    this.quantityPicker4 = quantityPicker4;
    this.quantityPicker5 = quantityPicker5;
    this.quantityPicker6 = quantityPicker6;
    this.quantityPicker7 = quantityPicker7;
    this.quantityPicker8 = quantityPicker8;
    this.quantityPicker9 = quantityPicker9;
    this.questionnaireEquipementRgpdInfo = questionnaireEquipementRgpdInfo;
    this.secondRadio = secondRadio;
    this.yesRadio = yesRadio;
    this.rgpdPulldown = rgpdPulldown;
  }

  /**
   * Returns the LinearLayout that bind cast, which is the inflated layout itself and never the
   * parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to turn the root's layout attributes into
   * params, and nothing is attached.
   */
  @NonNull
  public static PopupEquipementsQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static PopupEquipementsQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout rather than the parent, which is
    // what bind needs to search under. The parent is still given so the root gets params of that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_popup_equipements_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup in the fixed order below and stops at the first ID with no view, so a layout
   * lacking several views reports only the earliest one in this order.
   */
  @NonNull
  public static PopupEquipementsQuestionnaireBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When the block is left by break, it still names the lookup
    // that just failed.
    int id;
    // Labeled block: any break skips the return and lands on the throw after the block. Reaching
    // the return means all 64 lookups succeeded.
    missingId: {
      // Each step assigns id before searching, which is what makes the exception name exactly the
      // view that was not found.
      id = R.id.textPanneauxSolaires;
      TextView captionText1 = ViewBindings.findChildViewById(rootView, id);
      if (captionText1 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_Aucun;
      ItemQuestionnaire choiceItem1 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem1 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_TableGaz;
      ItemQuestionnaire choiceItem10 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem10 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_TableInduction;
      ItemQuestionnaire choiceItem11 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem11 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_TableMixte;
      ItemQuestionnaire choiceItem12 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem12 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_TableVitroCeramique;
      ItemQuestionnaire choiceItem13 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem13 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_36_autres;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // class at this ID throws ClassCastException at the assignment, not the missing-view error.
      ItemQuestionnaireNumberPicker choiceItem14 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem14 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_43;
      ItemQuestionnaire choiceItem2 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem2 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_44;
      ItemQuestionnaire choiceItem3 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem3 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_45;
      ItemQuestionnaire choiceItem4 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem4 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_13;
      ItemQuestionnaire choiceItem5 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem5 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_12;
      ItemQuestionnaire choiceItem6 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem6 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_04;
      ItemQuestionnaire choiceItem7 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem7 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_05;
      ItemQuestionnaire choiceItem8 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem8 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_plaqueElectrique;
      ItemQuestionnaire choiceItem9 = ViewBindings.findChildViewById(rootView, id);
      if (choiceItem9 == null) {
        break missingId;
      }

      id = R.id.separatorPanneauxSolaires;
      // Typed as View, so only the ID's presence is checked here, not the view's class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_20;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_09;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.img_information_consigne;
      ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.img_information_delta;
      ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_16;
      ImageView imgValidationClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationClimatisation == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_11;
      ImageView imgValidationDouche = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationDouche == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_03;
      ImageView imgValidationEclairage = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEclairage == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_14;
      ImageView imgValidationJacuzzi = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationJacuzzi == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_06;
      ImageView imgValidationLampadairesHalogenes = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationLampadairesHalogenes == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_24;
      ImageView imgValidationSurfacePanneauxSolaires = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationSurfacePanneauxSolaires == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_29;
      ImageView imgValidationTypeGaz = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationTypeGaz == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_31;
      RadioButton noRadio = ViewBindings.findChildViewById(rootView, id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_21;
      // The three EDFNumberPicker lookups cast in the same way, so an
      // ItemQuestionnaireNumberPicker placed at one of these IDs would fail with
      // ClassCastException.
      EDFNumberPicker npConsigne = ViewBindings.findChildViewById(rootView, id);
      if (npConsigne == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_07;
      EDFNumberPicker npLampadairesHalogenes = ViewBindings.findChildViewById(rootView, id);
      if (npLampadairesHalogenes == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_25;
      EDFNumberPicker npSurfacePanneauxSolaires = ViewBindings.findChildViewById(rootView, id);
      if (npSurfacePanneauxSolaires == null) {
        break missingId;
      }

      id = R.id.option_button1;
      Button optionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_40;
      Button optionButton10 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton10 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_25_moins;
      Button optionButton11 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton11 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_25_plus;
      Button optionButton12 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton12 == null) {
        break missingId;
      }

      id = R.id.option_button2;
      Button optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.option_button3;
      Button optionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }

      id = R.id.option_button4;
      Button optionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton4 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_17_non;
      Button optionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton5 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_17_oui;
      Button optionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton6 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_15;
      Button optionButton7 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton7 == null) {
        break missingId;
      }

      id = R.id.option_button8;
      Button optionButton8 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton8 == null) {
        break missingId;
      }

      id = R.id.option_button9;
      Button optionButton9 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton9 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_39_aquarium;
      ItemQuestionnaireNumberPicker quantityPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker1 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_MiniFour;
      ItemQuestionnaireNumberPicker quantityPicker10 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker10 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_36_ordinateur;
      ItemQuestionnaireNumberPicker quantityPicker11 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker11 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_petitElectromenager;
      ItemQuestionnaireNumberPicker quantityPicker12 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker12 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_refrigerateur;
      ItemQuestionnaireNumberPicker quantityPicker13 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker13 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_refrigerateurAmericain;
      ItemQuestionnaireNumberPicker quantityPicker14 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker14 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_refrigerateurCongelateur;
      ItemQuestionnaireNumberPicker quantityPicker15 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker15 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_secheLinge;
      ItemQuestionnaireNumberPicker quantityPicker16 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker16 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_36_televiseur;
      ItemQuestionnaireNumberPicker quantityPicker17 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker17 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_39_caveVin;
      ItemQuestionnaireNumberPicker quantityPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker3 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_congelateur;
      ItemQuestionnaireNumberPicker quantityPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker4 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_FourElec;
      ItemQuestionnaireNumberPicker quantityPicker5 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker5 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_FourGaz;
      ItemQuestionnaireNumberPicker quantityPicker6 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker6 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_laveLinge;
      ItemQuestionnaireNumberPicker quantityPicker7 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker7 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_33_laveVaisselle;
      ItemQuestionnaireNumberPicker quantityPicker8 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker8 == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_28_MicroOndes;
      ItemQuestionnaireNumberPicker quantityPicker9 = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker9 == null) {
        break missingId;
      }

      id = R.id.questionnaire_equipement_rgpd_info;
      TextView questionnaireEquipementRgpdInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireEquipementRgpdInfo == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_22;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.ECR_PROF10_30;
      RadioButton yesRadio = ViewBindings.findChildViewById(rootView, id);
      if (yesRadio == null) {
        break missingId;
      }

      // Only the include's own view is checked at this level; its inner views are looked up by the
      // RgpdPulldownViewBinding.bind call below.
      id = R.id.rgpd_pulldown;
      View rgpdPulldown = ViewBindings.findChildViewById(rootView, id);
      if (rgpdPulldown == null) {
        break missingId;
      }
      // Runs after every other lookup has passed, so a failure inside the pulldown surfaces only
      // when the rest of the popup is complete.
      RgpdPulldownViewBinding binding_rgpdPulldown = RgpdPulldownViewBinding.bind(rgpdPulldown);

      // Arguments must stay in the constructor's order. Nothing but the parameter types guards
      // this, and many arguments share a type.
      return new PopupEquipementsQuestionnaireBinding((LinearLayout) rootView, captionText1, choiceItem1, choiceItem10, choiceItem11, choiceItem12, choiceItem13, choiceItem14, choiceItem2, choiceItem3, choiceItem4, choiceItem5, choiceItem6, choiceItem7, choiceItem8, choiceItem9, dividerView, firstRadio, iconImage2, iconImage3, iconImage4, imgValidationClimatisation, imgValidationDouche, imgValidationEclairage, imgValidationJacuzzi, imgValidationLampadairesHalogenes, imgValidationSurfacePanneauxSolaires, imgValidationTypeGaz, noRadio, npConsigne, npLampadairesHalogenes, npSurfacePanneauxSolaires, optionButton1, optionButton10, optionButton11, optionButton12, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6, optionButton7, optionButton8, optionButton9, quantityPicker1, quantityPicker10, quantityPicker11, quantityPicker12, quantityPicker13, quantityPicker14, quantityPicker15, quantityPicker16, quantityPicker17, quantityPicker3, quantityPicker4, quantityPicker5, quantityPicker6, quantityPicker7, quantityPicker8, quantityPicker9, questionnaireEquipementRgpdInfo, secondRadio, yesRadio, binding_rgpdPulldown);
    }
    // Turns the failed ID into its full resource name, for example package:id/rgpd_pulldown when
    // the include is absent. getResourceName itself throws Resources.NotFoundException if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller catching the missing-view case must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
