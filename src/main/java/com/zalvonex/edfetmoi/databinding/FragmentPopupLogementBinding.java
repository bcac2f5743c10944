/*
 * Gives typed, final references to the views of the fragment_popup_logement layout, so callers
 * read fields instead of doing their own id lookups. The static inflate method builds the tree
 * with no parent and looks up each required child by id in a fixed order. It wraps the two
 * included sub-layouts, the loader and popupLogementRgpdPulldownView, in their own binding
 * objects, then passes everything to the constructor in one positional call. If a lookup returns
 * null, the search stops and a NullPointerException naming that view's resource is thrown, so
 * inflate never returns a binding with a null field. getRoot exposes the inflated ConstraintLayout
 * for the caller to attach.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;

/**
 * Implementing ViewBinding lets code that only knows the interface get the root through getRoot.
 * All state is the final fields set once by the constructor, and nothing here refreshes them. A
 * fresh inflation needs a new binding from inflate, and the fields of an old binding keep pointing
 * into the old tree.
 */
public final class FragmentPopupLogementBinding implements ViewBinding {
  /**
   * The layout's top-level view, produced in inflate and cast to ConstraintLayout there. Every
   * other view field was found beneath it, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This Moins button and the Plus button below are held next to npPiscineNbUtilisation, but the
   * binding sets no listener. Any link between these buttons and the picker's value is set up by
   * the code that uses this binding.
   */
  @NonNull
  public final Button btnPiscineNbUtilisationMoins;

  /**
   * Kept as its own field with no reference to its Moins partner, so enabling or disabling the
   * pair at a picker limit is done per button by the caller.
   */
  @NonNull
  public final Button btnPiscineNbUtilisationPlus;

  /**
   * Each Oui/Non pair in this class is two independent Button fields. Nothing here makes them
   * mutually exclusive, so the selection state of a pair has to be kept by the caller.
   */
  @NonNull
  public final Button btnPopupEnergieSecondaireNon;

  @NonNull
  public final Button btnPopupEnergieSecondaireOui;

  /**
   * Like every Button field, it accepts any Button subclass found at its id during inflate, but a
   * view of an unrelated class there fails the cast.
   */
  @NonNull
  public final Button btnPopupLogementInsertBoisNon;

  @NonNull
  public final Button btnPopupLogementInsertBoisOui;

  @NonNull
  public final Button btnPopupLogementIsolationMurExterieur;

  @NonNull
  public final Button btnPopupLogementIsolationMurInterieur;

  /**
   * The Maison choices that follow are separate fields with no grouping object, so code that
   * handles them as one set has to collect them itself.
   */
  @NonNull
  public final Button btnPopupLogementMaisonAucun;

  @NonNull
  public final Button btnPopupLogementMaisonCombles;

  @NonNull
  public final Button btnPopupLogementMaisonEtages;

  @NonNull
  public final Button btnPopupLogementMaisonMitoyenne;

  @NonNull
  public final Button btnPopupLogementMaisonVeranda;

  /**
   * Another independent Oui/Non pair. Whether choosing one shows or hides other blocks is decided
   * outside this class, which only holds the references.
   */
  @NonNull
  public final Button btnPopupLogementPiscineNon;

  @NonNull
  public final Button btnPopupLogementPiscineOui;

  /**
   * The Travaux buttons are four separate fields. The binding gives no order or grouping between
   * the Combles/Fenetres choices and the Oui/Non pair.
   */
  @NonNull
  public final Button btnPopupLogementTravauxCombles;

  @NonNull
  public final Button btnPopupLogementTravauxFenetres;

  @NonNull
  public final Button btnPopupLogementTravauxNon;

  @NonNull
  public final Button btnPopupLogementTravauxOui;

  /**
   * Stored like any other button. The binding never reads the spinners, pickers or buttons, so
   * gathering the form's values when this is pressed is left to the caller.
   */
  @NonNull
  public final Button btnPopupLogementValider;

  @NonNull
  public final Button btnSurfaceEnergieSecondaireMoins;

  @NonNull
  public final Button btnSurfaceEnergieSecondairePlus;

  /**
   * A plain ImageView reference. Its drawable and visibility are whatever the layout sets until
   * the caller changes them.
   */
  @NonNull
  public final ImageView imgInfoCompleteModeDeChauffage;

  /**
   * The imgValidation fields are independent ImageViews. Changing one has no effect on any other
   * view through this class.
   */
  @NonNull
  public final ImageView imgValidationAppartement;

  @NonNull
  public final ImageView imgValidationEnergiePrincipale;

  /**
   * Found by its own id in inflate, separately from the imgValidationEnergieSecondaire* variants
   * that follow, so each can be shown or hidden on its own.
   */
  @NonNull
  public final ImageView imgValidationEnergieSecondaire;

  @NonNull
  public final ImageView imgValidationEnergieSecondaireAppoint;

  @NonNull
  public final ImageView imgValidationEnergieSecondaireAppointBis;

  @NonNull
  public final ImageView imgValidationEnergieSecondaireSurface;

  /**
   * Set once in the constructor. Reassigning is impossible because the field is final, so the
   * image shown is changed through the view's own setters.
   */
  @NonNull
  public final ImageView imgValidationInsertBois;

  @NonNull
  public final ImageView imgValidationMaison;

  @NonNull
  public final ImageView imgValidationPiscine;

  @NonNull
  public final ImageView imgValidationPiscineChauffage;

  /**
   * Held as an ImageView field while the matching picker is an EDFNumberPicker field; the two are
   * looked up independently and share nothing here.
   */
  @NonNull
  public final ImageView imgValidationPiscineNbUtilisation;

  @NonNull
  public final ImageView imgValidationTravauxRenovation;

  @NonNull
  public final ImageView imgValidationTravauxRenovation2;

  /**
   * Holds the nested binding built from the included loader view, not the View itself. The
   * included layout's children are reached through this object's own fields.
   */
  @NonNull
  public final ViewLoaderWithTextBinding loaderView;

  /**
   * As a ViewGroup, hiding this container also hides every view laid out inside it, without
   * touching those views' own visibility values.
   */
  @NonNull
  public final ConstraintLayout logementBlocAppartement;

  @NonNull
  public final ConstraintLayout logementBlocMaison;

  /**
   * A separate ImageView from the spinners. The binding wires no click between this image and any
   * spinner.
   */
  @NonNull
  public final ImageView logementImgSpinnerEnergieSecondaire;

  @NonNull
  public final ImageView logementImgSpinnerEnergieSecondaireAppoint;

  /**
   * This class sets no adapter on any Spinner field. Its items come from the layout or from the
   * caller.
   */
  @NonNull
  public final Spinner logementSpinnerAppartement;

  @NonNull
  public final Spinner logementSpinnerEnergiePrincipale;

  /**
   * Held apart from logementSpinnerEnergieSecondaireBis. Both are plain Spinner references, and
   * keeping their selections consistent is up to the caller.
   */
  @NonNull
  public final Spinner logementSpinnerEnergieSecondaire;

  @NonNull
  public final Spinner logementSpinnerEnergieSecondaireBis;

  /**
   * Any Spinner subclass at this id is accepted by the lookup in inflate.
   */
  @NonNull
  public final Spinner logementSpinnerPiscineChauffage;

  /**
   * EDFNumberPicker is a project view that inflate gets through a generic lookup. If the view at
   * this id is of another class, the assignment in inflate fails with ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final EDFNumberPicker npPiscineNbUtilisation;

  @NonNull
  public final EDFNumberPicker npSurfaceEnergieSecondaire;

  /**
   * The popupLogementBloc containers below are separate ConstraintLayout fields, each found by its
   * own id. A block nested inside another block is still found, because the lookup searches the
   * whole subtree under the root.
   */
  @NonNull
  public final ConstraintLayout popupLogementBlocEnergieSecondaireSurface;

  @NonNull
  public final ConstraintLayout popupLogementBlocPiscineChauffage;

  /**
   * A container distinct from popupLogementBlocPiscineChauffage, so the two can be shown or hidden
   * independently.
   */
  @NonNull
  public final ConstraintLayout popupLogementBlocPiscineNbUtilisation;

  @NonNull
  public final ConstraintLayout popupLogementBlocTravaux2;

  /**
   * Found under rootView by its own id, so it is a different view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout popupLogementContent;

  /**
   * A TextView reference only; what it displays comes from the layout until the caller sets text
   * on it.
   */
  @NonNull
  public final TextView popupLogementRgpdInfo;

  /**
   * Typed as the nested RgpdPulldownViewBinding, which inflate built from the included view at
   * popup_logement_rgpd_pulldown_view; that view's children are reached through this binding.
   */
  @NonNull
  public final RgpdPulldownViewBinding popupLogementRgpdPulldownView;

  /**
   * TextView fields accept any TextView subclass, so a Button or EditText at the same id would
   * also be bound here.
   */
  @NonNull
  public final TextView titleValidationAppartement;

  @NonNull
  public final TextView titleValidationEnergiePrincipale;

  @NonNull
  public final TextView titleValidationEnergieSecondaireAppoint;

  @NonNull
  public final TextView titleValidationEnergieSecondaireAppointBis;

  @NonNull
  public final TextView titleValidationMaison;

  /**
   * The suffix 2 is part of the resource name title_validation_travaux_renovation_2; the field
   * maps one-to-one to that id.
   */
  @NonNull
  public final TextView titleValidationTravauxRenovation2;

  /**
   * Like the other TextView fields, this one holds no text of its own; reading the text goes
   * through the view each time.
   */
  @NonNull
  public final TextView tvLogementEnergieSurface;

  /**
   * A TextView, not a Button, so it responds to taps only if the layout makes it clickable or the
   * caller sets a click listener; the binding sets none.
   */
  @NonNull
  public final TextView tvPopupLogementAnnuler;

  @NonNull
  public final TextView tvPopupLogementTitle;

  /**
   * This field and surfaceEnergieSecondaireInfo keep the same relative position in the
   * constructor's parameters and in inflate's call. Both lists must change together when a view is
   * added.
   */
  @NonNull
  public final TextView surfaceEnergieSecondaireLabel;

  @NonNull
  public final ImageView surfaceEnergieSecondaireInfo;

  /**
   * The last constructor parameter. A view added after it has to be appended here as a field, to
   * the constructor, and to the argument list in inflate.
   */
  @NonNull
  public final TextView tvPopupLogementHeader;

  /**
   * Only stores the given references. It does no lookups and no null checks, so the NonNull
   * guarantee holds only when it is called from inflate. With dozens of parameters of the same
   * types, the call is matched by position alone: swapping two Button arguments still compiles,
   * and each field would then point at the other view.
   */
  public FragmentPopupLogementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPiscineNbUtilisationMoins, @NonNull Button btnPiscineNbUtilisationPlus,
      @NonNull Button btnPopupEnergieSecondaireNon, @NonNull Button btnPopupEnergieSecondaireOui,
      @NonNull Button btnPopupLogementInsertBoisNon, @NonNull Button btnPopupLogementInsertBoisOui,
      @NonNull Button btnPopupLogementIsolationMurExterieur,
      @NonNull Button btnPopupLogementIsolationMurInterieur,
      @NonNull Button btnPopupLogementMaisonAucun, @NonNull Button btnPopupLogementMaisonCombles,
      @NonNull Button btnPopupLogementMaisonEtages,
      @NonNull Button btnPopupLogementMaisonMitoyenne,
      @NonNull Button btnPopupLogementMaisonVeranda, @NonNull Button btnPopupLogementPiscineNon,
      @NonNull Button btnPopupLogementPiscineOui, @NonNull Button btnPopupLogementTravauxCombles,
      @NonNull Button btnPopupLogementTravauxFenetres, @NonNull Button btnPopupLogementTravauxNon,
      @NonNull Button btnPopupLogementTravauxOui, @NonNull Button btnPopupLogementValider,
      @NonNull Button btnSurfaceEnergieSecondaireMoins,
      @NonNull Button btnSurfaceEnergieSecondairePlus,
      @NonNull ImageView imgInfoCompleteModeDeChauffage,
      @NonNull ImageView imgValidationAppartement,
      @NonNull ImageView imgValidationEnergiePrincipale,
      @NonNull ImageView imgValidationEnergieSecondaire,
      @NonNull ImageView imgValidationEnergieSecondaireAppoint,
      @NonNull ImageView imgValidationEnergieSecondaireAppointBis,
      @NonNull ImageView imgValidationEnergieSecondaireSurface,
      @NonNull ImageView imgValidationInsertBois, @NonNull ImageView imgValidationMaison,
      @NonNull ImageView imgValidationPiscine, @NonNull ImageView imgValidationPiscineChauffage,
      @NonNull ImageView imgValidationPiscineNbUtilisation,
      @NonNull ImageView imgValidationTravauxRenovation,
      @NonNull ImageView imgValidationTravauxRenovation2,
      @NonNull ViewLoaderWithTextBinding loaderView,
      @NonNull ConstraintLayout logementBlocAppartement,
      @NonNull ConstraintLayout logementBlocMaison,
      @NonNull ImageView logementImgSpinnerEnergieSecondaire,
      @NonNull ImageView logementImgSpinnerEnergieSecondaireAppoint,
      @NonNull Spinner logementSpinnerAppartement,
      @NonNull Spinner logementSpinnerEnergiePrincipale,
      @NonNull Spinner logementSpinnerEnergieSecondaire,
      @NonNull Spinner logementSpinnerEnergieSecondaireBis,
      @NonNull Spinner logementSpinnerPiscineChauffage,
      @NonNull EDFNumberPicker npPiscineNbUtilisation,
      @NonNull EDFNumberPicker npSurfaceEnergieSecondaire,
      @NonNull ConstraintLayout popupLogementBlocEnergieSecondaireSurface,
      @NonNull ConstraintLayout popupLogementBlocPiscineChauffage,
      @NonNull ConstraintLayout popupLogementBlocPiscineNbUtilisation,
      @NonNull ConstraintLayout popupLogementBlocTravaux2,
      @NonNull ConstraintLayout popupLogementContent, @NonNull TextView popupLogementRgpdInfo,
      @NonNull RgpdPulldownViewBinding popupLogementRgpdPulldownView,
      @NonNull TextView titleValidationAppartement,
      @NonNull TextView titleValidationEnergiePrincipale,
      @NonNull TextView titleValidationEnergieSecondaireAppoint,
      @NonNull TextView titleValidationEnergieSecondaireAppointBis,
      @NonNull TextView titleValidationMaison,
      @NonNull TextView titleValidationTravauxRenovation2,
      @NonNull TextView tvLogementEnergieSurface, @NonNull TextView tvPopupLogementAnnuler,
      @NonNull TextView tvPopupLogementTitle, @NonNull TextView surfaceEnergieSecondaireLabel,
      @NonNull ImageView surfaceEnergieSecondaireInfo, @NonNull TextView tvPopupLogementHeader) {
    // Each assignment copies one parameter into the same-named final field. A field added to the
    // class also needs its assignment here, or the compiler rejects the constructor because a
    // final field is left unassigned.
    this.rootView = rootView;
    this.btnPiscineNbUtilisationMoins = btnPiscineNbUtilisationMoins;
    this.btnPiscineNbUtilisationPlus = btnPiscineNbUtilisationPlus;
    this.btnPopupEnergieSecondaireNon = btnPopupEnergieSecondaireNon;
    this.btnPopupEnergieSecondaireOui = btnPopupEnergieSecondaireOui;
    this.btnPopupLogementInsertBoisNon = btnPopupLogementInsertBoisNon;
    this.btnPopupLogementInsertBoisOui = btnPopupLogementInsertBoisOui;
    this.btnPopupLogementIsolationMurExterieur = btnPopupLogementIsolationMurExterieur;
    this.btnPopupLogementIsolationMurInterieur = btnPopupLogementIsolationMurInterieur;
    this.btnPopupLogementMaisonAucun = btnPopupLogementMaisonAucun;
    this.btnPopupLogementMaisonCombles = btnPopupLogementMaisonCombles;
    this.btnPopupLogementMaisonEtages = btnPopupLogementMaisonEtages;
    this.btnPopupLogementMaisonMitoyenne = btnPopupLogementMaisonMitoyenne;
    this.btnPopupLogementMaisonVeranda = btnPopupLogementMaisonVeranda;
    this.btnPopupLogementPiscineNon = btnPopupLogementPiscineNon;
    this.btnPopupLogementPiscineOui = btnPopupLogementPiscineOui;
    this.btnPopupLogementTravauxCombles = btnPopupLogementTravauxCombles;
    this.btnPopupLogementTravauxFenetres = btnPopupLogementTravauxFenetres;
    this.btnPopupLogementTravauxNon = btnPopupLogementTravauxNon;
    this.btnPopupLogementTravauxOui = btnPopupLogementTravauxOui;
    // Plain reference copy; the Button stays owned by the view tree under rootView, and this class
    // adds no listener or state to it.
    this.btnPopupLogementValider = btnPopupLogementValider;
    this.btnSurfaceEnergieSecondaireMoins = btnSurfaceEnergieSecondaireMoins;
    this.btnSurfaceEnergieSecondairePlus = btnSurfaceEnergieSecondairePlus;
    this.imgInfoCompleteModeDeChauffage = imgInfoCompleteModeDeChauffage;
    this.imgValidationAppartement = imgValidationAppartement;
    this.imgValidationEnergiePrincipale = imgValidationEnergiePrincipale;
    this.imgValidationEnergieSecondaire = imgValidationEnergieSecondaire;
    this.imgValidationEnergieSecondaireAppoint = imgValidationEnergieSecondaireAppoint;
    this.imgValidationEnergieSecondaireAppointBis = imgValidationEnergieSecondaireAppointBis;
    this.imgValidationEnergieSecondaireSurface = imgValidationEnergieSecondaireSurface;
    this.imgValidationInsertBois = imgValidationInsertBois;
    this.imgValidationMaison = imgValidationMaison;
    this.imgValidationPiscine = imgValidationPiscine;
    this.imgValidationPiscineChauffage = imgValidationPiscineChauffage;
    this.imgValidationPiscineNbUtilisation = imgValidationPiscineNbUtilisation;
    this.imgValidationTravauxRenovation = imgValidationTravauxRenovation;
    this.imgValidationTravauxRenovation2 = imgValidationTravauxRenovation2;
    // Receives the nested binding object that inflate created, not the included View.
    this.loaderView = loaderView;
    this.logementBlocAppartement = logementBlocAppartement;
    this.logementBlocMaison = logementBlocMaison;
    this.logementImgSpinnerEnergieSecondaire = logementImgSpinnerEnergieSecondaire;
    this.logementImgSpinnerEnergieSecondaireAppoint = logementImgSpinnerEnergieSecondaireAppoint;
    this.logementSpinnerAppartement = logementSpinnerAppartement;
    this.logementSpinnerEnergiePrincipale = logementSpinnerEnergiePrincipale;
    this.logementSpinnerEnergieSecondaire = logementSpinnerEnergieSecondaire;
    this.logementSpinnerEnergieSecondaireBis = logementSpinnerEnergieSecondaireBis;
    this.logementSpinnerPiscineChauffage = logementSpinnerPiscineChauffage;
    this.npPiscineNbUtilisation = npPiscineNbUtilisation;
    this.npSurfaceEnergieSecondaire = npSurfaceEnergieSecondaire;
    this.popupLogementBlocEnergieSecondaireSurface = popupLogementBlocEnergieSecondaireSurface;
    this.popupLogementBlocPiscineChauffage = popupLogementBlocPiscineChauffage;
    this.popupLogementBlocPiscineNbUtilisation = popupLogementBlocPiscineNbUtilisation;
    this.popupLogementBlocTravaux2 = popupLogementBlocTravaux2;
    this.popupLogementContent = popupLogementContent;
    this.popupLogementRgpdInfo = popupLogementRgpdInfo;
    this.popupLogementRgpdPulldownView = popupLogementRgpdPulldownView;
    this.titleValidationAppartement = titleValidationAppartement;
    this.titleValidationEnergiePrincipale = titleValidationEnergiePrincipale;
    this.titleValidationEnergieSecondaireAppoint = titleValidationEnergieSecondaireAppoint;
    this.titleValidationEnergieSecondaireAppointBis = titleValidationEnergieSecondaireAppointBis;
    this.titleValidationMaison = titleValidationMaison;
    this.titleValidationTravauxRenovation2 = titleValidationTravauxRenovation2;
    this.tvLogementEnergieSurface = tvLogementEnergieSurface;
    this.tvPopupLogementAnnuler = tvPopupLogementAnnuler;
    this.tvPopupLogementTitle = tvPopupLogementTitle;
    this.surfaceEnergieSecondaireLabel = surfaceEnergieSecondaireLabel;
    this.surfaceEnergieSecondaireInfo = surfaceEnergieSecondaireInfo;
    // After this, the instance never changes; all later work on the views goes through these
    // references.
    this.tvPopupLogementHeader = tvPopupLogementHeader;
  }

  /**
   * Returns the same rootView on every call. Because inflate passes no parent, this view is not
   * attached to anything until the caller adds it to a container or hands it to code that does.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds a new view tree on each call, so two calls give two bindings over separate views. On a
   * bad layout it throws instead of returning null: NullPointerException when a required id is
   * absent, and ClassCastException when a found view's class does not fit the type it is assigned
   * to.
   */
  @NonNull
  public static FragmentPopupLogementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes from the XML get no
    // LayoutParams here. The view takes default parameters from whichever container it is later
    // added to.
    View rootView = inflater.inflate(R.layout.fragment_popup_logement, null, false);
    // Every required view must be present; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // The labeled block acts as a forward jump. Its only normal exit is the return at its end, so
    // control reaching the code after the block means some break fired.
    missingId: {
      // id is set before each lookup, not after, so that a break reports the right view.
      id = R.id.btn_piscine_nb_utilisation_moins;
      // findChildViewById searches the views beneath rootView, including nested ones, and returns
      // null when none has this id. Its generic return type means the Button type is checked only
      // by the cast at this assignment.
      Button btnPiscineNbUtilisationMoins = ViewBindings.findChildViewById(rootView, id);
      if (btnPiscineNbUtilisationMoins == null) {
        break missingId;
      }

      // For example, if btn_piscine_nb_utilisation_moins is present and
      // btn_piscine_nb_utilisation_plus is not, the block is left with id equal to
      // R.id.btn_piscine_nb_utilisation_plus, and the message names that resource.
      id = R.id.btn_piscine_nb_utilisation_plus;
      Button btnPiscineNbUtilisationPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPiscineNbUtilisationPlus == null) {
        break missingId;
      }

      id = R.id.btn_popup_energie_secondaire_non;
      Button btnPopupEnergieSecondaireNon = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupEnergieSecondaireNon == null) {
        break missingId;
      }

      id = R.id.btn_popup_energie_secondaire_oui;
      Button btnPopupEnergieSecondaireOui = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupEnergieSecondaireOui == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_insert_bois_non;
      Button btnPopupLogementInsertBoisNon = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementInsertBoisNon == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_insert_bois_oui;
      Button btnPopupLogementInsertBoisOui = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementInsertBoisOui == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_isolation_mur_exterieur;
      Button btnPopupLogementIsolationMurExterieur = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementIsolationMurExterieur == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_isolation_mur_interieur;
      Button btnPopupLogementIsolationMurInterieur = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementIsolationMurInterieur == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_maison_aucun;
      Button btnPopupLogementMaisonAucun = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementMaisonAucun == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_maison_combles;
      Button btnPopupLogementMaisonCombles = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementMaisonCombles == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_maison_etages;
      Button btnPopupLogementMaisonEtages = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementMaisonEtages == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_maison_mitoyenne;
      Button btnPopupLogementMaisonMitoyenne = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementMaisonMitoyenne == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_maison_veranda;
      Button btnPopupLogementMaisonVeranda = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementMaisonVeranda == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_piscine_non;
      Button btnPopupLogementPiscineNon = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementPiscineNon == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_piscine_oui;
      Button btnPopupLogementPiscineOui = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementPiscineOui == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_travaux_combles;
      Button btnPopupLogementTravauxCombles = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementTravauxCombles == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_travaux_fenetres;
      Button btnPopupLogementTravauxFenetres = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementTravauxFenetres == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_travaux_non;
      Button btnPopupLogementTravauxNon = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementTravauxNon == null) {
        break missingId;
      }

      id = R.id.btn_popup_logement_travaux_oui;
      Button btnPopupLogementTravauxOui = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementTravauxOui == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, and only the first missing id is reported. If
      // several views are absent, each run of inflate names just one, and the next shows up only
      // after that one is restored.
      id = R.id.btn_popup_logement_valider;
      Button btnPopupLogementValider = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupLogementValider == null) {
        break missingId;
      }

      // Any Button subclass in the XML satisfies this lookup; a plain TextView at this id would
      // fail the cast instead.
      id = R.id.btn_surface_energie_secondaire_moins;
      Button btnSurfaceEnergieSecondaireMoins = ViewBindings.findChildViewById(rootView, id);
      if (btnSurfaceEnergieSecondaireMoins == null) {
        break missingId;
      }

      id = R.id.btn_surface_energie_secondaire_plus;
      Button btnSurfaceEnergieSecondairePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnSurfaceEnergieSecondairePlus == null) {
        break missingId;
      }

      // ImageView lookups also accept an ImageButton, since it extends ImageView.
      id = R.id.img_info_complete_mode_de_chauffage;
      ImageView imgInfoCompleteModeDeChauffage = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoCompleteModeDeChauffage == null) {
        break missingId;
      }

      id = R.id.img_spinner_piscine_chauffage;
      ImageView imgSpinnerPiscineChauffage = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinnerPiscineChauffage == null) {
        break missingId;
      }

      // From here the imgValidation ids are checked one after another. A missing one stops the
      // search before any of the Spinner or TextView ids are tried.
      id = R.id.img_validation_appartement;
      ImageView imgValidationAppartement = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppartement == null) {
        break missingId;
      }

      id = R.id.img_validation_energie_principale;
      ImageView imgValidationEnergiePrincipale = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEnergiePrincipale == null) {
        break missingId;
      }

      id = R.id.img_validation_energie_secondaire;
      ImageView imgValidationEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEnergieSecondaire == null) {
        break missingId;
      }

      id = R.id.img_validation_energie_secondaire_appoint;
      ImageView imgValidationEnergieSecondaireAppoint = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEnergieSecondaireAppoint == null) {
        break missingId;
      }

      id = R.id.img_validation_energie_secondaire_appoint_bis;
      ImageView imgValidationEnergieSecondaireAppointBis = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEnergieSecondaireAppointBis == null) {
        break missingId;
      }

      id = R.id.img_validation_energie_secondaire_surface;
      ImageView imgValidationEnergieSecondaireSurface = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEnergieSecondaireSurface == null) {
        break missingId;
      }

      id = R.id.img_validation_insert_bois;
      ImageView imgValidationInsertBois = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationInsertBois == null) {
        break missingId;
      }

      id = R.id.img_validation_maison;
      ImageView imgValidationMaison = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationMaison == null) {
        break missingId;
      }

      id = R.id.img_validation_piscine;
      ImageView imgValidationPiscine = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationPiscine == null) {
        break missingId;
      }

      id = R.id.img_validation_piscine_chauffage;
      ImageView imgValidationPiscineChauffage = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationPiscineChauffage == null) {
        break missingId;
      }

      id = R.id.img_validation_piscine_nb_utilisation;
      ImageView imgValidationPiscineNbUtilisation = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationPiscineNbUtilisation == null) {
        break missingId;
      }

      id = R.id.img_validation_travaux_renovation;
      ImageView imgValidationTravauxRenovation = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationTravauxRenovation == null) {
        break missingId;
      }

      id = R.id.img_validation_travaux_renovation_2;
      ImageView imgValidationTravauxRenovation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationTravauxRenovation2 == null) {
        break missingId;
      }

      // The loader is found as a plain View because it is typed by its own nested binding, not
      // here. The null check comes first, so bind is only called with a view that exists.
      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The stored field becomes a binding for the included layout, and it is created before the
      // remaining lookups run.
      ViewLoaderWithTextBinding binding_loaderView = ViewLoaderWithTextBinding.bind(loaderView);

      // The two bloc lookups expect a ConstraintLayout or a subclass of it. A different ViewGroup
      // at the id, such as a LinearLayout, would fail the cast.
      id = R.id.logement_bloc_appartement;
      ConstraintLayout logementBlocAppartement = ViewBindings.findChildViewById(rootView, id);
      if (logementBlocAppartement == null) {
        break missingId;
      }

      id = R.id.logement_bloc_maison;
      ConstraintLayout logementBlocMaison = ViewBindings.findChildViewById(rootView, id);
      if (logementBlocMaison == null) {
        break missingId;
      }

      id = R.id.logement_guideline;
      Guideline logementGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logementGuideline == null) {
        break missingId;
      }

      id = R.id.logement_img_spinner_appartement;
      ImageView logementImgSpinnerAppartement = ViewBindings.findChildViewById(rootView, id);
      if (logementImgSpinnerAppartement == null) {
        break missingId;
      }

      id = R.id.logement_img_spinner_energie_principale;
      ImageView logementImgSpinnerEnergiePrincipale = ViewBindings.findChildViewById(rootView, id);
      if (logementImgSpinnerEnergiePrincipale == null) {
        break missingId;
      }

      id = R.id.logement_img_spinner_energie_secondaire;
      ImageView logementImgSpinnerEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (logementImgSpinnerEnergieSecondaire == null) {
        break missingId;
      }

      id = R.id.logement_img_spinner_energie_secondaire_appoint;
      ImageView logementImgSpinnerEnergieSecondaireAppoint = ViewBindings.findChildViewById(rootView, id);
      if (logementImgSpinnerEnergieSecondaireAppoint == null) {
        break missingId;
      }

      id = R.id.logement_separator_energie_secondaire;
      View logementSeparatorEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (logementSeparatorEnergieSecondaire == null) {
        break missingId;
      }

      id = R.id.logement_separator_piscine;
      View logementSeparatorPiscine = ViewBindings.findChildViewById(rootView, id);
      if (logementSeparatorPiscine == null) {
        break missingId;
      }

      // Spinner lookups accept any Spinner subclass. A view of another AdapterView class at this
      // id fails the cast.
      id = R.id.logement_spinner_appartement;
      Spinner logementSpinnerAppartement = ViewBindings.findChildViewById(rootView, id);
      if (logementSpinnerAppartement == null) {
        break missingId;
      }

      id = R.id.logement_spinner_energie_principale;
      Spinner logementSpinnerEnergiePrincipale = ViewBindings.findChildViewById(rootView, id);
      if (logementSpinnerEnergiePrincipale == null) {
        break missingId;
      }

      id = R.id.logement_spinner_energie_secondaire;
      Spinner logementSpinnerEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (logementSpinnerEnergieSecondaire == null) {
        break missingId;
      }

      id = R.id.logement_spinner_energie_secondaire_bis;
      Spinner logementSpinnerEnergieSecondaireBis = ViewBindings.findChildViewById(rootView, id);
      if (logementSpinnerEnergieSecondaireBis == null) {
        break missingId;
      }

      id = R.id.logement_spinner_piscine_chauffage;
      Spinner logementSpinnerPiscineChauffage = ViewBindings.findChildViewById(rootView, id);
      if (logementSpinnerPiscineChauffage == null) {
        break missingId;
      }

      // The cast to EDFNumberPicker happens here. A view of another class at
      // np_piscine_nb_utilisation raises ClassCastException, which leaves inflate directly without
      // the missing-view message below.
      id = R.id.np_piscine_nb_utilisation;
      EDFNumberPicker npPiscineNbUtilisation = ViewBindings.findChildViewById(rootView, id);
      if (npPiscineNbUtilisation == null) {
        break missingId;
      }

      // Same rule as the picker above; a type mismatch at np_surface_energie_secondaire is not
      // reported by resource name.
      id = R.id.np_surface_energie_secondaire;
      EDFNumberPicker npSurfaceEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (npSurfaceEnergieSecondaire == null) {
        break missingId;
      }

      id = R.id.popup_logement_bloc_energie_secondaire_surface;
      ConstraintLayout popupLogementBlocEnergieSecondaireSurface = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementBlocEnergieSecondaireSurface == null) {
        break missingId;
      }

      id = R.id.popup_logement_bloc_piscine_chauffage;
      ConstraintLayout popupLogementBlocPiscineChauffage = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementBlocPiscineChauffage == null) {
        break missingId;
      }

      // Each of these bloc lookups is independent. One block being present says nothing about the
      // next, and each is checked in turn.
      id = R.id.popup_logement_bloc_piscine_nb_utilisation;
      ConstraintLayout popupLogementBlocPiscineNbUtilisation = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementBlocPiscineNbUtilisation == null) {
        break missingId;
      }

      id = R.id.popup_logement_bloc_travaux2;
      ConstraintLayout popupLogementBlocTravaux2 = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementBlocTravaux2 == null) {
        break missingId;
      }

      // popup_logement_content is searched for beneath rootView only, so if the root itself
      // carried this id it would not be returned here. The id must be on a descendant.
      id = R.id.popup_logement_content;
      ConstraintLayout popupLogementContent = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementContent == null) {
        break missingId;
      }

      // The TextView cast here accepts subclasses, as with the other text lookups.
      id = R.id.popup_logement_rgpd_info;
      TextView popupLogementRgpdInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementRgpdInfo == null) {
        break missingId;
      }

      // Like the loader, the pulldown is found as a generic View and checked for null before
      // RgpdPulldownViewBinding.bind wraps it.
      id = R.id.popup_logement_rgpd_pulldown_view;
      View popupLogementRgpdPulldownView = ViewBindings.findChildViewById(rootView, id);
      if (popupLogementRgpdPulldownView == null) {
        break missingId;
      }
      RgpdPulldownViewBinding binding_popupLogementRgpdPulldownView = RgpdPulldownViewBinding.bind(popupLogementRgpdPulldownView);

      id = R.id.separator_energie_principale;
      View separatorEnergiePrincipale = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnergiePrincipale == null) {
        break missingId;
      }

      id = R.id.separator_logement_habitation;
      View separatorLogementHabitation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLogementHabitation == null) {
        break missingId;
      }

      id = R.id.separator_travaux;
      View separatorTravaux = ViewBindings.findChildViewById(rootView, id);
      if (separatorTravaux == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // TextView lookups also accept subclasses such as Button or EditText, since both extend
      // TextView. A change of widget class in the XML may therefore still pass here.
      id = R.id.title_validation_appartement;
      TextView titleValidationAppartement = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationAppartement == null) {
        break missingId;
      }

      id = R.id.title_validation_energie_principale;
      TextView titleValidationEnergiePrincipale = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationEnergiePrincipale == null) {
        break missingId;
      }

      id = R.id.title_validation_energie_secondaire;
      TextView titleValidationEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationEnergieSecondaire == null) {
        break missingId;
      }

      id = R.id.title_validation_energie_secondaire_appoint;
      TextView titleValidationEnergieSecondaireAppoint = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationEnergieSecondaireAppoint == null) {
        break missingId;
      }

      id = R.id.title_validation_energie_secondaire_appoint_bis;
      TextView titleValidationEnergieSecondaireAppointBis = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationEnergieSecondaireAppointBis == null) {
        break missingId;
      }

      id = R.id.title_validation_insert_bois;
      TextView titleValidationInsertBois = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationInsertBois == null) {
        break missingId;
      }

      id = R.id.title_validation_maison;
      TextView titleValidationMaison = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationMaison == null) {
        break missingId;
      }

      id = R.id.title_validation_piscine_chauffage;
      TextView titleValidationPiscineChauffage = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationPiscineChauffage == null) {
        break missingId;
      }

      id = R.id.title_validation_travaux_renovation;
      TextView titleValidationTravauxRenovation = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationTravauxRenovation == null) {
        break missingId;
      }

      // The id carries the _2 suffix; it is distinct from title_validation_travaux_renovation,
      // which is checked just above, and both must be present.
      id = R.id.title_validation_travaux_renovation_2;
      TextView titleValidationTravauxRenovation2 = ViewBindings.findChildViewById(rootView, id);
      if (titleValidationTravauxRenovation2 == null) {
        break missingId;
      }

      id = R.id.tv_logement_energie_surface;
      TextView tvLogementEnergieSurface = ViewBindings.findChildViewById(rootView, id);
      if (tvLogementEnergieSurface == null) {
        break missingId;
      }

      // Found as a TextView, so the binding does not notice if this becomes a Button in the XML.
      id = R.id.tv_popup_logement_annuler;
      TextView tvPopupLogementAnnuler = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLogementAnnuler == null) {
        break missingId;
      }

      id = R.id.tv_popup_logement_title;
      TextView tvPopupLogementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLogementTitle == null) {
        break missingId;
      }

      // The order of these lookups decides which view is named when several are missing. With both
      // label and info absent, the label is reported.
      id = R.id.surface_energie_secondaire_label;
      TextView surfaceEnergieSecondaireLabel = ViewBindings.findChildViewById(rootView, id);
      if (surfaceEnergieSecondaireLabel == null) {
        break missingId;
      }

      id = R.id.surface_energie_secondaire_info;
      ImageView surfaceEnergieSecondaireInfo = ViewBindings.findChildViewById(rootView, id);
      if (surfaceEnergieSecondaireInfo == null) {
        break missingId;
      }

      // The views checked after this one must also be present before the binding is returned.
      id = R.id.tv_popup_logement_header;
      TextView tvPopupLogementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLogementHeader == null) {
        break missingId;
      }

      id = R.id.tv_title_piscine_nb_utilisation;
      TextView tvTitlePiscineNbUtilisation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePiscineNbUtilisation == null) {
        break missingId;
      }

      id = R.id.tv_title_surface_energie_secondaire;
      TextView tvTitleSurfaceEnergieSecondaire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurfaceEnergieSecondaire == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore passes every child check and then fails with ClassCastException. Arguments are
      // positional and must follow the constructor's parameter order exactly, with the two nested
      // bindings passed in place of their raw views.
      return new FragmentPopupLogementBinding((ConstraintLayout) rootView,
          btnPiscineNbUtilisationMoins, btnPiscineNbUtilisationPlus, btnPopupEnergieSecondaireNon,
          btnPopupEnergieSecondaireOui, btnPopupLogementInsertBoisNon,
          btnPopupLogementInsertBoisOui, btnPopupLogementIsolationMurExterieur,
          btnPopupLogementIsolationMurInterieur, btnPopupLogementMaisonAucun,
          btnPopupLogementMaisonCombles, btnPopupLogementMaisonEtages,
          btnPopupLogementMaisonMitoyenne, btnPopupLogementMaisonVeranda, btnPopupLogementPiscineNon,
          btnPopupLogementPiscineOui, btnPopupLogementTravauxCombles, btnPopupLogementTravauxFenetres,
          btnPopupLogementTravauxNon, btnPopupLogementTravauxOui, btnPopupLogementValider,
          btnSurfaceEnergieSecondaireMoins, btnSurfaceEnergieSecondairePlus,
          imgInfoCompleteModeDeChauffage, imgValidationAppartement,
          imgValidationEnergiePrincipale, imgValidationEnergieSecondaire,
          imgValidationEnergieSecondaireAppoint, imgValidationEnergieSecondaireAppointBis,
          imgValidationEnergieSecondaireSurface, imgValidationInsertBois, imgValidationMaison,
          imgValidationPiscine, imgValidationPiscineChauffage, imgValidationPiscineNbUtilisation,
          imgValidationTravauxRenovation, imgValidationTravauxRenovation2, binding_loaderView,
          logementBlocAppartement, logementBlocMaison,
          logementImgSpinnerEnergieSecondaire, logementImgSpinnerEnergieSecondaireAppoint,
          logementSpinnerAppartement,
          logementSpinnerEnergiePrincipale, logementSpinnerEnergieSecondaire,
          logementSpinnerEnergieSecondaireBis, logementSpinnerPiscineChauffage,
          npPiscineNbUtilisation, npSurfaceEnergieSecondaire,
          popupLogementBlocEnergieSecondaireSurface, popupLogementBlocPiscineChauffage,
          popupLogementBlocPiscineNbUtilisation, popupLogementBlocTravaux2, popupLogementContent,
          popupLogementRgpdInfo, binding_popupLogementRgpdPulldownView,
          titleValidationAppartement, titleValidationEnergiePrincipale,
          titleValidationEnergieSecondaireAppoint,
          titleValidationEnergieSecondaireAppointBis,
          titleValidationMaison, titleValidationTravauxRenovation2,
          tvLogementEnergieSurface, tvPopupLogementAnnuler, tvPopupLogementTitle,
          surfaceEnergieSecondaireLabel, surfaceEnergieSecondaireInfo, tvPopupLogementHeader);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // popup_logement_content gives a message ending in id/popup_logement_content after its package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled by a thrown NullPointerException, not a null return, so callers
    // never receive a partly filled binding. There is no fallback layout, and code that wants to
    // recover has to catch this exception around inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
