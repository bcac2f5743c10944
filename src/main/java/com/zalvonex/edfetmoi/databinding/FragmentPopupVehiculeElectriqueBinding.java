/*
 * Gives typed access to the views of the layout R.layout.fragment_popup_vehicule_electrique, so
 * callers do not repeat id lookups. The static inflate method inflates that layout without a
 * parent and resolves every required child by id. It wraps the two included sub-layouts in their
 * own binding objects and passes everything to the constructor, which only stores the references
 * in final fields. getRoot then hands back the inflated root for the caller to place on screen. If
 * a required child is absent, inflate throws before any binding object is built, so an instance
 * made by inflate has every field set.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final,
 * and its state is fixed once the constructor has run.
 */
public final class FragmentPopupVehiculeElectriqueBinding implements ViewBinding {
  /**
   * Root of the inflated tree. inflate fills it by casting the inflated view, so the layout's
   * top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnPossedeNon;

  @NonNull
  public final Button btnPossedeOui;

  @NonNull
  public final Button btnValider;

  @NonNull
  public final ConstraintLayout containerViewVehicule;

  @NonNull
  public final EditText editKilometrage;

  @NonNull
  public final ImageView imgValidationKilometrage;

  @NonNull
  public final ImageView imgValidationMarque;

  @NonNull
  public final ImageView imgValidationModele;

  @NonNull
  public final ImageView imgValidationPossede;

  @NonNull
  public final ImageView imgValidationRecharge;

  @NonNull
  public final ImageView imgValidationTrajets;

  /**
   * The three ItemQuestionnaire fields are custom views found by id like any other child. A view
   * with the same id but a different class fails with ClassCastException when inflate assigns it.
   */
  @NonNull
  public final ItemQuestionnaire itemMixte;

  @NonNull
  public final ItemQuestionnaire itemRoutes;

  @NonNull
  public final ItemQuestionnaire itemUrbain;

  /**
   * Not a View but the binding of an included layout, built by ViewLoaderWithTextBinding.bind on
   * the child with id loader_view. Reach the loader's inner views through this object.
   */
  @NonNull
  public final ViewLoaderWithTextBinding loaderView;

  @NonNull
  public final TextView rgpdInfoText;

  /**
   * Also a nested binding, built by RgpdPulldownViewBinding.bind on the child with id
   * popup_vehicule_electrique_rgpd_pulldown_view, not the raw included view.
   */
  @NonNull
  public final RgpdPulldownViewBinding rgpdPulldownView;

  /**
   * Only the recharge and trajet separators are exposed. inflate also looks up the modele and
   * possede separators, which must exist in the layout, but it drops them.
   */
  @NonNull
  public final View separatorBlocRecharge;

  @NonNull
  public final View separatorBlocTrajet;

  @NonNull
  public final TextView fourchetteKilometrageText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout blocKilometrage;

  @NonNull
  public final ConstraintLayout blocMarque;

  @NonNull
  public final ConstraintLayout blocModele;

  @NonNull
  public final ConstraintLayout blocRecharge;

  @NonNull
  public final ConstraintLayout blocTrajet;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScrollView vehiculeScroll;

  @NonNull
  public final Spinner spinnerMarque;

  @NonNull
  public final Spinner spinnerModele;

  @NonNull
  public final Spinner spinnerRecharge;

  public FragmentPopupVehiculeElectriqueBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnPossedeNon, @NonNull Button btnPossedeOui, @NonNull Button btnValider,
      @NonNull ConstraintLayout containerViewVehicule, @NonNull EditText editKilometrage,
      @NonNull ImageView imgValidationKilometrage, @NonNull ImageView imgValidationMarque,
      @NonNull ImageView imgValidationModele, @NonNull ImageView imgValidationPossede,
      @NonNull ImageView imgValidationRecharge, @NonNull ImageView imgValidationTrajets,
      @NonNull ItemQuestionnaire itemMixte, @NonNull ItemQuestionnaire itemRoutes,
      @NonNull ItemQuestionnaire itemUrbain, @NonNull ViewLoaderWithTextBinding loaderView,
      @NonNull TextView rgpdInfoText, @NonNull RgpdPulldownViewBinding rgpdPulldownView,
      @NonNull View separatorBlocRecharge, @NonNull View separatorBlocTrajet,
      @NonNull TextView fourchetteKilometrageText, @NonNull TextView cancelText,
      @NonNull TextView titleText, @NonNull ConstraintLayout blocKilometrage,
      @NonNull ConstraintLayout blocMarque, @NonNull ConstraintLayout blocModele,
      @NonNull ConstraintLayout blocRecharge, @NonNull ConstraintLayout blocTrajet,
      @NonNull ConstraintLayout content, @NonNull ScrollView vehiculeScroll,
      @NonNull Spinner spinnerMarque, @NonNull Spinner spinnerModele,
      @NonNull Spinner spinnerRecharge) {
    this.rootLayout = rootLayout;
    this.btnPossedeNon = btnPossedeNon;
    this.btnPossedeOui = btnPossedeOui;
    this.btnValider = btnValider;
    this.containerViewVehicule = containerViewVehicule;
    this.editKilometrage = editKilometrage;
    this.imgValidationKilometrage = imgValidationKilometrage;
    this.imgValidationMarque = imgValidationMarque;
    this.imgValidationModele = imgValidationModele;
    this.imgValidationPossede = imgValidationPossede;
    this.imgValidationRecharge = imgValidationRecharge;
    this.imgValidationTrajets = imgValidationTrajets;
    this.itemMixte = itemMixte;
    this.itemRoutes = itemRoutes;
    this.itemUrbain = itemUrbain;
    this.loaderView = loaderView;
    this.rgpdInfoText = rgpdInfoText;
    this.rgpdPulldownView = rgpdPulldownView;
    this.separatorBlocRecharge = separatorBlocRecharge;
    this.separatorBlocTrajet = separatorBlocTrajet;
    this.fourchetteKilometrageText = fourchetteKilometrageText;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.blocKilometrage = blocKilometrage;
    this.blocMarque = blocMarque;
    this.blocModele = blocModele;
    this.blocRecharge = blocRecharge;
    this.blocTrajet = blocTrajet;
    this.content = content;
    this.vehiculeScroll = vehiculeScroll;
    this.spinnerMarque = spinnerMarque;
    this.spinnerModele = spinnerModele;
    this.spinnerRecharge = spinnerRecharge;
  }

  /**
   * Returns the same ConstraintLayout that inflate cast from the inflated view, so the caller can
   * add it to a container or use it as content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Each call inflates a fresh view tree, so two calls give two independent sets of views and two
   * unrelated bindings.
   */
  @NonNull
  public static FragmentPopupVehiculeElectriqueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached. LayoutInflater
    // also builds no LayoutParams from the root's layout_ attributes, because there is no parent
    // to generate them.
    View rootView = inflater.inflate(R.layout.fragment_popup_vehicule_electrique, null, false);
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null result breaks out of this block to the error path below. The block ends with a
    // return, so control reaches the code after it only through a break.
    missingId: {
      // Ids are checked in the alphabetical order of their resource names, so only the first
      // missing one is reported. For example, if both btn_popup_vehicule_electrique_valider and
      // edit_kilometrage are absent, the message names the valider button.
      id = R.id.btn_popup_vehicule_electrique_possede_non;
      // findChildViewById searches under rootView and returns null when nothing there has this id.
      // Its generic return is assigned straight to Button, so a view of another class with this id
      // fails with ClassCastException rather than the missing-view error.
      Button btnPossedeNon = ViewBindings.findChildViewById(rootView, id);
      if (btnPossedeNon == null) {
        break missingId;
      }

      id = R.id.btn_popup_vehicule_electrique_possede_oui;
      Button btnPossedeOui = ViewBindings.findChildViewById(rootView, id);
      if (btnPossedeOui == null) {
        break missingId;
      }

      id = R.id.btn_popup_vehicule_electrique_valider;
      Button btnValider = ViewBindings.findChildViewById(rootView, id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.container_view_vehicule;
      ConstraintLayout containerViewVehicule = ViewBindings.findChildViewById(rootView, id);
      if (containerViewVehicule == null) {
        break missingId;
      }

      id = R.id.edit_kilometrage;
      EditText editKilometrage = ViewBindings.findChildViewById(rootView, id);
      if (editKilometrage == null) {
        break missingId;
      }

      id = R.id.img_validation_kilometrage;
      ImageView imgValidationKilometrage = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationKilometrage == null) {
        break missingId;
      }

      id = R.id.img_validation_marque;
      ImageView imgValidationMarque = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationMarque == null) {
        break missingId;
      }

      id = R.id.img_validation_modele;
      ImageView imgValidationModele = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationModele == null) {
        break missingId;
      }

      id = R.id.img_validation_possede;
      ImageView imgValidationPossede = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationPossede == null) {
        break missingId;
      }

      id = R.id.img_validation_recharge;
      ImageView imgValidationRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationRecharge == null) {
        break missingId;
      }

      id = R.id.img_validation_trajets;
      ImageView imgValidationTrajets = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationTrajets == null) {
        break missingId;
      }

      id = R.id.item_mixte;
      ItemQuestionnaire itemMixte = ViewBindings.findChildViewById(rootView, id);
      if (itemMixte == null) {
        break missingId;
      }

      id = R.id.item_routes;
      ItemQuestionnaire itemRoutes = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutes == null) {
        break missingId;
      }

      id = R.id.item_urbain;
      ItemQuestionnaire itemUrbain = ViewBindings.findChildViewById(rootView, id);
      if (itemUrbain == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and only then handed to bind, which resolves
      // the included layout's own children.
      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so an exception thrown by bind stops them and no
      // binding is returned.
      ViewLoaderWithTextBinding binding_loaderView = ViewLoaderWithTextBinding.bind(loaderView);

      // Required but not stored in a field. Removing this block from the layout still makes
      // inflate throw, even though nothing reads it through this binding.
      id = R.id.popup_vehicule_electrique_bloc_possede;
      ConstraintLayout popupVehiculeElectriqueBlocPossede = ViewBindings.findChildViewById(rootView, id);
      if (popupVehiculeElectriqueBlocPossede == null) {
        break missingId;
      }

      id = R.id.popup_vehicule_electrique_rgpd_info;
      TextView rgpdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rgpdInfoText == null) {
        break missingId;
      }

      id = R.id.popup_vehicule_electrique_rgpd_pulldown_view;
      View popupVehiculeElectriqueRgpdPulldownView = ViewBindings.findChildViewById(rootView, id);
      if (popupVehiculeElectriqueRgpdPulldownView == null) {
        break missingId;
      }
      // Same pattern as the loader: the view is checked for presence, then wrapped in its own
      // binding, which the constructor receives in place of the view.
      RgpdPulldownViewBinding binding_popupVehiculeElectriqueRgpdPulldownView = RgpdPulldownViewBinding.bind(popupVehiculeElectriqueRgpdPulldownView);

      // This separator and the possede one below are checked and then discarded. Of the four
      // separators, only the recharge and trajet ones reach the constructor.
      id = R.id.separator_bloc_modele;
      View separatorBlocModele = ViewBindings.findChildViewById(rootView, id);
      if (separatorBlocModele == null) {
        break missingId;
      }

      id = R.id.separator_bloc_possede;
      View separatorBlocPossede = ViewBindings.findChildViewById(rootView, id);
      if (separatorBlocPossede == null) {
        break missingId;
      }

      id = R.id.separator_bloc_recharge;
      View separatorBlocRecharge = ViewBindings.findChildViewById(rootView, id);
      if (separatorBlocRecharge == null) {
        break missingId;
      }

      id = R.id.separator_bloc_trajet;
      View separatorBlocTrajet = ViewBindings.findChildViewById(rootView, id);
      if (separatorBlocTrajet == null) {
        break missingId;
      }

      id = R.id.text_fourchette_kilometrage;
      TextView fourchetteKilometrageText = ViewBindings.findChildViewById(rootView, id);
      if (fourchetteKilometrageText == null) {
        break missingId;
      }

      // Required but not kept, like the tv_validation_ texts, the guideline and the
      // vehicule_img_spinner_ images below. Each must exist in the layout or inflate fails,
      // although the binding never exposes it.
      id = R.id.text_km_kilometrage;
      TextView textKmKilometrage = ViewBindings.findChildViewById(rootView, id);
      if (textKmKilometrage == null) {
        break missingId;
      }

      id = R.id.tv_popup_vehicule_electrique_annuler;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_popup_vehicule_electrique_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The six tv_validation_ text views are checked and dropped. Only their imgValidation
      // counterparts, looked up earlier, are passed on.
      id = R.id.tv_validation_kilometrage;
      TextView tvValidationKilometrage = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationKilometrage == null) {
        break missingId;
      }

      id = R.id.tv_validation_marque;
      TextView tvValidationMarque = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationMarque == null) {
        break missingId;
      }

      id = R.id.tv_validation_modele;
      TextView tvValidationModele = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationModele == null) {
        break missingId;
      }

      id = R.id.tv_validation_possede;
      TextView tvValidationPossede = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationPossede == null) {
        break missingId;
      }

      id = R.id.tv_validation_recharge;
      TextView tvValidationRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationRecharge == null) {
        break missingId;
      }

      id = R.id.tv_validation_trajets;
      TextView tvValidationTrajets = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationTrajets == null) {
        break missingId;
      }

      id = R.id.vehicule_bloc_kilometrage;
      ConstraintLayout blocKilometrage = ViewBindings.findChildViewById(rootView, id);
      if (blocKilometrage == null) {
        break missingId;
      }

      id = R.id.vehicule_bloc_marque;
      ConstraintLayout blocMarque = ViewBindings.findChildViewById(rootView, id);
      if (blocMarque == null) {
        break missingId;
      }

      id = R.id.vehicule_bloc_modele;
      ConstraintLayout blocModele = ViewBindings.findChildViewById(rootView, id);
      if (blocModele == null) {
        break missingId;
      }

      id = R.id.vehicule_bloc_recharge;
      ConstraintLayout blocRecharge = ViewBindings.findChildViewById(rootView, id);
      if (blocRecharge == null) {
        break missingId;
      }

      id = R.id.vehicule_bloc_trajet;
      ConstraintLayout blocTrajet = ViewBindings.findChildViewById(rootView, id);
      if (blocTrajet == null) {
        break missingId;
      }

      id = R.id.vehicule_electrique_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Typed as Guideline, so a view with this id of another class gives a ClassCastException
      // here instead of a missing-view error.
      id = R.id.vehicule_electrique_guideline;
      Guideline vehiculeElectriqueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeElectriqueGuideline == null) {
        break missingId;
      }

      id = R.id.vehicule_img_spinner_marque;
      ImageView vehiculeImgSpinnerMarque = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeImgSpinnerMarque == null) {
        break missingId;
      }

      id = R.id.vehicule_img_spinner_modele;
      ImageView vehiculeImgSpinnerModele = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeImgSpinnerModele == null) {
        break missingId;
      }

      id = R.id.vehicule_img_spinner_recharge;
      ImageView vehiculeImgSpinnerRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeImgSpinnerRecharge == null) {
        break missingId;
      }

      id = R.id.vehicule_scroll;
      ScrollView vehiculeScroll = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeScroll == null) {
        break missingId;
      }

      id = R.id.vehicule_spinner_marque;
      Spinner spinnerMarque = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMarque == null) {
        break missingId;
      }

      id = R.id.vehicule_spinner_modele;
      Spinner spinnerModele = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModele == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required id has been confirmed and the return below is
      // reached.
      id = R.id.vehicule_spinner_recharge;
      Spinner spinnerRecharge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRecharge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise. The argument order must match the constructor's parameters exactly. Neighbours
      // such as the six ImageViews share a type, so swapping two would compile but bind the wrong
      // views.
      return new FragmentPopupVehiculeElectriqueBinding((ConstraintLayout) rootView, btnPossedeNon,
          btnPossedeOui, btnValider, containerViewVehicule, editKilometrage,
          imgValidationKilometrage, imgValidationMarque, imgValidationModele, imgValidationPossede,
          imgValidationRecharge, imgValidationTrajets, itemMixte, itemRoutes, itemUrbain,
          binding_loaderView, rgpdInfoText, binding_popupVehiculeElectriqueRgpdPulldownView,
          separatorBlocRecharge, separatorBlocTrajet, fourchetteKilometrageText, cancelText,
          titleText, blocKilometrage, blocMarque, blocModele, blocRecharge, blocTrajet, content,
          vehiculeScroll, spinnerMarque, spinnerModele, spinnerRecharge);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example ending in
    // id/edit_kilometrage, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. The
    // message reads "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
