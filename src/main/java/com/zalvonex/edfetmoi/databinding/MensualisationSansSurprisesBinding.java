/*
 * Gives typed access to the views of the "mensualisation sans surprises" block: buttons, text
 * views, images, two ConstraintLayouts, a NumberPickerMSS and a nested BoutonCellPhoneBinding.
 * There is no inflate, so the tree must already exist, and bind is the checked way in. The public
 * constructor lets callers assemble an instance themselves. bind looks up eighteen children of the
 * root in field order, builds the nested binding from three children of layout_appeler, and throws
 * naming the first id it cannot find.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.NumberPickerMSS;

/**
 * Holds the views of the included "mensualisation sans surprises" block of
 * R.layout.fragment_mon_echeancier (its root is a ScrollView); the call button inside it is its
 * own binding.
 */
public final class MensualisationSansSurprisesBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind; all other views, including those of the nested binding, lie
   * beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView asterixMensualisationSansSurprise;

  @NonNull
  public final TextView asterixPhone;

  @NonNull
  public final Button bouttonMensualiserRefuser;

  @NonNull
  public final Button buttonMensualiteValider;

  @NonNull
  public final ConstraintLayout contraintLayoutMensualisationMessage;

  @NonNull
  public final ConstraintLayout contraintLayoutMensualisationValideImageView;

  @NonNull
  public final ImageView fleche;

  @NonNull
  public final ImageView graphe;

  @NonNull
  public final Button iconPrixMoins;

  @NonNull
  public final Button iconPrixPlus;

  @NonNull
  public final NumberPickerMSS iconRoulettePrix;

  /**
   * A binding object, not a view. bind builds it from layout_appeler and three views found under
   * it.
   */
  @NonNull
  public final BoutonCellPhoneBinding layoutAppeler;

  @NonNull
  public final TextView mensualisationSansSurprisesRgpdInfo;

  @NonNull
  public final TextView selectionneMensualite;

  @NonNull
  public final TextView textJauge;

  @NonNull
  public final TextView textMensualsationSurprise;

  @NonNull
  public final TextView titleEvolutionMensualisation;

  @NonNull
  public final ImageView valideMensualiteImageView;

  /**
   * Stores exactly what it is given with no checks, so callers that skip bind must supply every
   * view themselves.
   */
  public MensualisationSansSurprisesBinding(@NonNull ScrollView rootView,
      @NonNull TextView asterixMensualisationSansSurprise, @NonNull TextView asterixPhone,
      @NonNull Button bouttonMensualiserRefuser, @NonNull Button buttonMensualiteValider,
      @NonNull ConstraintLayout contraintLayoutMensualisationMessage,
      @NonNull ConstraintLayout contraintLayoutMensualisationValideImageView,
      @NonNull ImageView fleche, @NonNull ImageView graphe, @NonNull Button iconPrixMoins,
      @NonNull Button iconPrixPlus, @NonNull NumberPickerMSS iconRoulettePrix,
      @NonNull BoutonCellPhoneBinding layoutAppeler,
      @NonNull TextView mensualisationSansSurprisesRgpdInfo,
      @NonNull TextView selectionneMensualite, @NonNull TextView textJauge,
      @NonNull TextView textMensualsationSurprise, @NonNull TextView titleEvolutionMensualisation,
      @NonNull ImageView valideMensualiteImageView) {
    this.rootView = rootView;
    this.asterixMensualisationSansSurprise = asterixMensualisationSansSurprise;
    this.asterixPhone = asterixPhone;
    this.bouttonMensualiserRefuser = bouttonMensualiserRefuser;
    this.buttonMensualiteValider = buttonMensualiteValider;
    this.contraintLayoutMensualisationMessage = contraintLayoutMensualisationMessage;
    this.contraintLayoutMensualisationValideImageView = contraintLayoutMensualisationValideImageView;
    this.fleche = fleche;
    this.graphe = graphe;
    this.iconPrixMoins = iconPrixMoins;
    this.iconPrixPlus = iconPrixPlus;
    this.iconRoulettePrix = iconRoulettePrix;
    this.layoutAppeler = layoutAppeler;
    this.mensualisationSansSurprisesRgpdInfo = mensualisationSansSurprisesRgpdInfo;
    this.selectionneMensualite = selectionneMensualite;
    this.textJauge = textJauge;
    this.textMensualsationSurprise = textMensualsationSurprise;
    this.titleEvolutionMensualisation = titleEvolutionMensualisation;
    this.valideMensualiteImageView = valideMensualiteImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns only when all eighteen direct children and the three call-button children are present.
   * On success the result holds the caller's rootView cast to ScrollView.
   */
  @NonNull
  public static MensualisationSansSurprisesBinding bind(@NonNull View rootView) {
    // The ID of the first missing view, named in the exception.
    int id;
    // Every break leaves id at the lookup that failed and skips the block's return.
    // findChildViewById searches only below rootView and returns null if rootView is not a
    // ViewGroup. For example, if everything through fleche is found but graphe is missing, id is
    // R.id.graphe at the break, and icon_prix_moins and the later lookups are never attempted.
    missingId: {
      id = R.id.asterix_mensualisation_sans_surprise;
      TextView asterixMensualisationSansSurprise = ViewBindings.findChildViewById(rootView, id);
      if (asterixMensualisationSansSurprise == null) {
        break missingId;
      }

      id = R.id.asterix_phone;
      TextView asterixPhone = ViewBindings.findChildViewById(rootView, id);
      if (asterixPhone == null) {
        break missingId;
      }

      id = R.id.boutton_mensualiser_refuser;
      Button bouttonMensualiserRefuser = ViewBindings.findChildViewById(rootView, id);
      if (bouttonMensualiserRefuser == null) {
        break missingId;
      }

      id = R.id.button_mensualite_valider;
      Button buttonMensualiteValider = ViewBindings.findChildViewById(rootView, id);
      if (buttonMensualiteValider == null) {
        break missingId;
      }

      id = R.id.contraintLayout_mensualisation_message;
      ConstraintLayout contraintLayoutMensualisationMessage = ViewBindings.findChildViewById(rootView, id);
      if (contraintLayoutMensualisationMessage == null) {
        break missingId;
      }

      id = R.id.contraintLayout_mensualisation_valide_imageView;
      ConstraintLayout contraintLayoutMensualisationValideImageView = ViewBindings.findChildViewById(rootView, id);
      if (contraintLayoutMensualisationValideImageView == null) {
        break missingId;
      }

      id = R.id.fleche;
      ImageView fleche = ViewBindings.findChildViewById(rootView, id);
      if (fleche == null) {
        break missingId;
      }

      id = R.id.graphe;
      ImageView graphe = ViewBindings.findChildViewById(rootView, id);
      if (graphe == null) {
        break missingId;
      }

      id = R.id.icon_prix_moins;
      Button iconPrixMoins = ViewBindings.findChildViewById(rootView, id);
      if (iconPrixMoins == null) {
        break missingId;
      }

      id = R.id.icon_prix_plus;
      Button iconPrixPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPrixPlus == null) {
        break missingId;
      }

      id = R.id.icon_roulette_prix;
      // The picker must be a NumberPickerMSS; a view of another class with this id throws
      // ClassCastException here rather than taking the missing-id path.
      NumberPickerMSS iconRoulettePrix = ViewBindings.findChildViewById(rootView, id);
      if (iconRoulettePrix == null) {
        break missingId;
      }

      id = R.id.layout_appeler;
      // Kept as a plain View because it is cast to RelativeLayout only when the nested binding is
      // built. Its three children are searched under layoutAppeler rather than rootView, so
      // matching ids elsewhere in the ScrollView cannot be picked up.
      View layoutAppeler = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeler == null) {
        break missingId;
      }
      // The included call button is bound from its own children.
      ImageView imageCallPhone = ViewBindings.findChildViewById(layoutAppeler, R.id.image_call_phone);
      TextView textViewOpenHour = ViewBindings.findChildViewById(layoutAppeler, R.id.textViewOpenHour);
      TextView textViewPhone = ViewBindings.findChildViewById(layoutAppeler, R.id.textViewPhone);
      // All three children are searched before any check, so the ternary picks the first null in
      // the order image_call_phone, textViewOpenHour, textViewPhone. For example, with the image
      // present but both text views missing, id becomes R.id.textViewOpenHour, and the exception
      // names that child, not layout_appeler.
      if (imageCallPhone == null || textViewOpenHour == null || textViewPhone == null) {
        id = imageCallPhone == null ? R.id.image_call_phone
            : textViewOpenHour == null ? R.id.textViewOpenHour : R.id.textViewPhone;
        break missingId;
      }
      // The cast needs layout_appeler to be a RelativeLayout. The nested binding is built here,
      // before the remaining lookups, so a later missing view discards it along with everything
      // else.
      BoutonCellPhoneBinding binding_layoutAppeler = new BoutonCellPhoneBinding(
          (RelativeLayout) layoutAppeler, imageCallPhone, textViewOpenHour, textViewPhone);

      id = R.id.mensualisation_sans_surprises_rgpd_info;
      TextView mensualisationSansSurprisesRgpdInfo = ViewBindings.findChildViewById(rootView, id);
      if (mensualisationSansSurprisesRgpdInfo == null) {
        break missingId;
      }

      id = R.id.selectionne_mensualite;
      TextView selectionneMensualite = ViewBindings.findChildViewById(rootView, id);
      if (selectionneMensualite == null) {
        break missingId;
      }

      id = R.id.text_jauge;
      TextView textJauge = ViewBindings.findChildViewById(rootView, id);
      if (textJauge == null) {
        break missingId;
      }

      id = R.id.text_mensualsation_surprise;
      TextView textMensualsationSurprise = ViewBindings.findChildViewById(rootView, id);
      if (textMensualsationSurprise == null) {
        break missingId;
      }

      id = R.id.titleEvolutionMensualisation;
      TextView titleEvolutionMensualisation = ViewBindings.findChildViewById(rootView, id);
      if (titleEvolutionMensualisation == null) {
        break missingId;
      }

      id = R.id.valide_mensualite_imageView;
      ImageView valideMensualiteImageView = ViewBindings.findChildViewById(rootView, id);
      if (valideMensualiteImageView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two TextViews would
      // still compile but would put views in the wrong fields.
      return new MensualisationSansSurprisesBinding((ScrollView) rootView,
          asterixMensualisationSansSurprise, asterixPhone, bouttonMensualiserRefuser,
          buttonMensualiteValider, contraintLayoutMensualisationMessage,
          contraintLayoutMensualisationValideImageView, fleche, graphe, iconPrixMoins, iconPrixPlus,
          iconRoulettePrix, binding_layoutAppeler, mensualisationSansSurprisesRgpdInfo,
          selectionneMensualite, textJauge, textMensualsationSurprise, titleEvolutionMensualisation,
          valideMensualiteImageView);
    }
    // getResourceName converts whichever id the failed step left, at the root level or inside
    // layout_appeler, into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
