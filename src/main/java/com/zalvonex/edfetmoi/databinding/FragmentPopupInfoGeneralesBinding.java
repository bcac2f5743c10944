/*
 * Inflates the fragment_popup_info_generales layout into a binding with typed references to
 * buttons, number pickers, spinners, questionnaire items, images, texts, a nested content layout,
 * an error view, a loader and a pulldown. The single inflate method inflates with no parent and
 * looks up thirty-seven children in a fixed order. It either builds the binding or throws with the
 * resource name of the first missing child. Several constructor parameters are stored under
 * different field names, and the seven title_questionnaire texts must be present but are not
 * stored.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire;

public final class FragmentPopupInfoGeneralesBinding implements ViewBinding {
  /**
   * The inflated root cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  /**
   * Built in inflate from the dataErrorView TextView, which is passed as both arguments of
   * ErrorViewBinding.
   */
  public final ErrorViewBinding dataErrorView;

  /**
   * Bound from icon_questionnaire_annee_moins. The annee and superficie groups each pair minus and
   * plus Buttons with an EDFNumberPicker, while the foyer group pairs them with the TextView
   * foyerValue.
   */
  public final Button anneeMinusButton;

  public final Button anneePlusButton;

  /**
   * Found under icon_questionnaire_annee_value and cast to EDFNumberPicker, so the layout must use
   * that class for this id.
   */
  public final EDFNumberPicker anneeValuePicker;

  /**
   * Stored from the constructor's logementSpinnerAppartement parameter, which is found under
   * logement_spinner_appartement.
   */
  public final Spinner appartementSpinner;

  /**
   * appartItem, maisonItem, principaleItem and secondaireItem come from the
   * icon_questionnaire_appart, _maison, _principale and _secondaire ids, each cast to
   * ItemQuestionnaire.
   */
  public final ItemQuestionnaire appartItem;

  /**
   * Stored from the tvPopupInfogeneralesAnnuler parameter, id tv_popup_infogenerales_annuler.
   */
  public final TextView cancelText;

  /**
   * Found under icon_questionnaire_eau_spinner, unlike appartementSpinner, which uses a logement
   * id.
   */
  public final Spinner eauSpinner;

  public final Button foyerMinusButton;

  public final Button foyerPlusButton;

  /**
   * A TextView rather than a number picker, found under icon_questionnaire_foyer_value.
   */
  public final TextView foyerValue;

  /**
   * Each of the seven ImageViews from here down maps one-to-one to the img_questionnaire_ id with
   * the same suffix.
   */
  public final ImageView imgQuestionnaireAnnee;

  public final ImageView imgQuestionnaireChauffage;

  public final ImageView imgQuestionnaireEau;

  public final ImageView imgQuestionnaireFoyer;

  public final ImageView imgQuestionnaireHabitation;

  public final ImageView imgQuestionnaireResidence;

  public final ImageView imgQuestionnaireSuperficie;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView, found under
   * info_generales_content.
   */
  public final ConstraintLayout infoGeneralesContent;

  /**
   * Bound from the loader_view child through ViewLoaderWithTextBinding.bind; the id differs from
   * the loaderView id used by the other bindings here.
   */
  public final ViewLoaderWithTextBinding loaderView;

  public final ItemQuestionnaire maisonItem;

  /**
   * Found under popup_info_generales_rgpd_info; a plain TextView next to the pulldown binding
   * below.
   */
  public final TextView popupInfoGeneralesRgpdInfo;

  /**
   * Bound from popup_info_generales_rgpd_pulldown_view through RgpdPulldownViewBinding.bind.
   */
  public final RgpdPulldownViewBinding popupInfoGeneralesRgpdPulldownView;

  public final ItemQuestionnaire principaleItem;

  public final ItemQuestionnaire secondaireItem;

  public final Button superficieMinusButton;

  public final Button superficiePlusButton;

  public final EDFNumberPicker superficieValuePicker;

  /**
   * Stored from the tvPopupInfogeneralesTitle parameter, id tv_popup_infogenerales_title; it is
   * not one of the seven title_questionnaire texts.
   */
  public final TextView titleText;

  /**
   * Stored from the validateQuestionnaireParent parameter, id validate_questionnaire_parent.
   */
  public final Button validateButton;

  /**
   * Parameter order follows the lookup order in inflate, not the field declaration order. Many
   * neighbouring parameters share a type (Buttons, ImageViews, ItemQuestionnaires), so reordering
   * one list without the other would still compile but would assign views to the wrong fields.
   */
  public FragmentPopupInfoGeneralesBinding(ConstraintLayout rootView,
      ErrorViewBinding dataErrorView, Button anneeMinusButton,
      Button anneePlusButton, EDFNumberPicker anneeValuePicker,
      ItemQuestionnaire appartItem, Spinner eauSpinner,
      Button foyerMinusButton, Button foyerPlusButton,
      TextView foyerValue, ItemQuestionnaire maisonItem,
      ItemQuestionnaire principaleItem, ItemQuestionnaire secondaireItem,
      Button superficieMinusButton, Button superficiePlusButton,
      EDFNumberPicker superficieValuePicker, ImageView imgQuestionnaireAnnee,
      ImageView imgQuestionnaireChauffage, ImageView imgQuestionnaireEau,
      ImageView imgQuestionnaireFoyer, ImageView imgQuestionnaireHabitation,
      ImageView imgQuestionnaireResidence, ImageView imgQuestionnaireSuperficie,
      ConstraintLayout infoGeneralesContent, ViewLoaderWithTextBinding loaderView,
      Spinner logementSpinnerAppartement, TextView popupInfoGeneralesRgpdInfo,
      RgpdPulldownViewBinding popupInfoGeneralesRgpdPulldownView,
      TextView tvPopupInfogeneralesAnnuler,
      TextView tvPopupInfogeneralesTitle, Button validateQuestionnaireParent) {
    this.rootView = rootView;
    this.dataErrorView = dataErrorView;
    this.anneeMinusButton = anneeMinusButton;
    this.anneePlusButton = anneePlusButton;
    this.anneeValuePicker = anneeValuePicker;
    this.appartItem = appartItem;
    this.eauSpinner = eauSpinner;
    this.foyerMinusButton = foyerMinusButton;
    this.foyerPlusButton = foyerPlusButton;
    this.foyerValue = foyerValue;
    this.maisonItem = maisonItem;
    this.principaleItem = principaleItem;
    this.secondaireItem = secondaireItem;
    this.superficieMinusButton = superficieMinusButton;
    this.superficiePlusButton = superficiePlusButton;
    this.superficieValuePicker = superficieValuePicker;
    this.imgQuestionnaireAnnee = imgQuestionnaireAnnee;
    this.imgQuestionnaireChauffage = imgQuestionnaireChauffage;
    this.imgQuestionnaireEau = imgQuestionnaireEau;
    this.imgQuestionnaireFoyer = imgQuestionnaireFoyer;
    this.imgQuestionnaireHabitation = imgQuestionnaireHabitation;
    this.imgQuestionnaireResidence = imgQuestionnaireResidence;
    this.imgQuestionnaireSuperficie = imgQuestionnaireSuperficie;
    this.infoGeneralesContent = infoGeneralesContent;
    this.loaderView = loaderView;
    // Here and in the last three assignments the parameter name differs from the field name, so
    // search by parameter when tracing an id to its field.
    this.appartementSpinner = logementSpinnerAppartement;
    this.popupInfoGeneralesRgpdInfo = popupInfoGeneralesRgpdInfo;
    this.popupInfoGeneralesRgpdPulldownView = popupInfoGeneralesRgpdPulldownView;
    this.cancelText = tvPopupInfogeneralesAnnuler;
    this.titleText = tvPopupInfogeneralesTitle;
    this.validateButton = validateQuestionnaireParent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only this one-argument inflate exists in this class, so callers cannot pass a parent or attach
   * through it and must add getRoot() to a container themselves.
   */
  public static FragmentPopupInfoGeneralesBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into LayoutParams;
    // whoever adds the root to a container supplies them.
    final var root = inflater.inflate(R.layout.fragment_popup_info_generales, null, false);

    // missingId is set before each lookup so that, when one returns null, the throw at the end can
    // name that id.
    int missingId = R.id.dataErrorView;
    final var dataErrorView = ViewBindings.findChildViewById(root, missingId);
    if (dataErrorView != null) {
      // The error child must be a TextView; if another type carries this id, the cast throws
      // ClassCastException instead of the missing-view error.
      final var textView = (TextView) dataErrorView;
      // The same TextView is passed as both arguments of the error binding.
      final var errorViewBinding = new ErrorViewBinding(textView, textView);
      // This lookup order decides which id is reported when several children are missing, because
      // only the first null in the sequence reaches the throw.
      missingId = R.id.icon_questionnaire_annee_moins;
      final var iconQuestionnaireAnneeMoins = (Button) ViewBindings.findChildViewById(root, missingId);
      if (iconQuestionnaireAnneeMoins != null) {
        missingId = R.id.icon_questionnaire_annee_plus;
        final var iconQuestionnaireAnneePlus = (Button) ViewBindings.findChildViewById(root, missingId);
        if (iconQuestionnaireAnneePlus != null) {
          missingId = R.id.icon_questionnaire_annee_value;
          final var iconQuestionnaireAnneeValue = (EDFNumberPicker) ViewBindings.findChildViewById(root, missingId);
          if (iconQuestionnaireAnneeValue != null) {
            missingId = R.id.icon_questionnaire_appart;
            final var iconQuestionnaireAppart = (ItemQuestionnaire) ViewBindings.findChildViewById(root, missingId);
            if (iconQuestionnaireAppart != null) {
              missingId = R.id.icon_questionnaire_eau_spinner;
              final var iconQuestionnaireEauSpinner = (Spinner) ViewBindings.findChildViewById(root, missingId);
              if (iconQuestionnaireEauSpinner != null) {
                missingId = R.id.icon_questionnaire_foyer_moins;
                final var iconQuestionnaireFoyerMoins = (Button) ViewBindings.findChildViewById(root, missingId);
                if (iconQuestionnaireFoyerMoins != null) {
                  missingId = R.id.icon_questionnaire_foyer_plus;
                  final var iconQuestionnaireFoyerPlus = (Button) ViewBindings.findChildViewById(root, missingId);
                  if (iconQuestionnaireFoyerPlus != null) {
                    missingId = R.id.icon_questionnaire_foyer_value;
                    final var iconQuestionnaireFoyerValue = (TextView) ViewBindings.findChildViewById(root, missingId);
                    if (iconQuestionnaireFoyerValue != null) {
                      missingId = R.id.icon_questionnaire_maison;
                      final var iconQuestionnaireMaison = (ItemQuestionnaire) ViewBindings.findChildViewById(root, missingId);
                      if (iconQuestionnaireMaison != null) {
                        missingId = R.id.icon_questionnaire_principale;
                        final var iconQuestionnairePrincipale = (ItemQuestionnaire) ViewBindings.findChildViewById(root, missingId);
                        if (iconQuestionnairePrincipale != null) {
                          missingId = R.id.icon_questionnaire_secondaire;
                          final var iconQuestionnaireSecondaire = (ItemQuestionnaire) ViewBindings.findChildViewById(root, missingId);
                          if (iconQuestionnaireSecondaire != null) {
                            missingId = R.id.icon_questionnaire_superficie_moins;
                            final var iconQuestionnaireSuperficieMoins = (Button) ViewBindings.findChildViewById(root, missingId);
                            if (iconQuestionnaireSuperficieMoins != null) {
                              missingId = R.id.icon_questionnaire_superficie_plus;
                              final var iconQuestionnaireSuperficiePlus = (Button) ViewBindings.findChildViewById(root, missingId);
                              if (iconQuestionnaireSuperficiePlus != null) {
                                missingId = R.id.icon_questionnaire_superficie_value;
                                final var iconQuestionnaireSuperficieValue = (EDFNumberPicker) ViewBindings.findChildViewById(root, missingId);
                                if (iconQuestionnaireSuperficieValue != null) {
                                  missingId = R.id.img_questionnaire_annee;
                                  final var imgQuestionnaireAnnee = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                  if (imgQuestionnaireAnnee != null) {
                                    missingId = R.id.img_questionnaire_chauffage;
                                    final var imgQuestionnaireChauffage = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                    if (imgQuestionnaireChauffage != null) {
                                      missingId = R.id.img_questionnaire_eau;
                                      final var imgQuestionnaireEau = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                      if (imgQuestionnaireEau != null) {
                                        missingId = R.id.img_questionnaire_foyer;
                                        final var imgQuestionnaireFoyer = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                        if (imgQuestionnaireFoyer != null) {
                                          missingId = R.id.img_questionnaire_habitation;
                                          final var imgQuestionnaireHabitation = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                          if (imgQuestionnaireHabitation != null) {
                                            missingId = R.id.img_questionnaire_residence;
                                            final var imgQuestionnaireResidence = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                            if (imgQuestionnaireResidence != null) {
                                              missingId = R.id.img_questionnaire_superficie;
                                              final var imgQuestionnaireSuperficie = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                              if (imgQuestionnaireSuperficie != null) {
                                                missingId = R.id.info_generales_content;
                                                // Cast to ConstraintLayout, so this nested container
                                                // must be declared with that class.
                                                final var infoGeneralesContent = (ConstraintLayout) ViewBindings.findChildViewById(root, missingId);
                                                if (infoGeneralesContent != null) {
                                                  missingId = R.id.loader_view;
                                                  final var loaderView = ViewBindings.findChildViewById(root, missingId);
                                                  if (loaderView != null) {
                                                    // The loader child is bound before the next lookup,
                                                    // and the result is kept as the loaderView field.
                                                    final var viewLoaderWithTextBinding = ViewLoaderWithTextBinding.bind(loaderView);
                                                    missingId = R.id.logement_spinner_appartement;
                                                    // Becomes the appartementSpinner field.
                                                    final var logementSpinnerAppartement = (Spinner) ViewBindings.findChildViewById(root, missingId);
                                                    if (logementSpinnerAppartement != null) {
                                                      missingId = R.id.popup_info_generales_rgpd_info;
                                                      final var popupInfoGeneralesRgpdInfo = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                      if (popupInfoGeneralesRgpdInfo != null) {
                                                        missingId = R.id.popup_info_generales_rgpd_pulldown_view;
                                                        final var popupInfoGeneralesRgpdPulldownView = ViewBindings.findChildViewById(root, missingId);
                                                        if (popupInfoGeneralesRgpdPulldownView != null) {
                                                          // The pulldown child is bound before the remaining
                                                          // lookups continue, and the result becomes
                                                          // popupInfoGeneralesRgpdPulldownView.
                                                          final var rgpdPulldownViewBinding = RgpdPulldownViewBinding.bind(popupInfoGeneralesRgpdPulldownView);
                                                          missingId = R.id.title_questionnaire_annee;
                                                          // The seven title_questionnaire lookups only check
                                                          // that each view exists: if one is missing,
                                                          // inflation throws, but none of them is passed to
                                                          // the constructor.
                                                          final var titleQuestionnaireAnnee = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                          if (titleQuestionnaireAnnee != null) {
                                                            missingId = R.id.title_questionnaire_chauffage;
                                                            final var titleQuestionnaireChauffage = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                            if (titleQuestionnaireChauffage != null) {
                                                              missingId = R.id.title_questionnaire_eau;
                                                              final var titleQuestionnaireEau = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                              if (titleQuestionnaireEau != null) {
                                                                missingId = R.id.title_questionnaire_foyer;
                                                                final var titleQuestionnaireFoyer = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                if (titleQuestionnaireFoyer != null) {
                                                                  missingId = R.id.title_questionnaire_habitation;
                                                                  final var titleQuestionnaireHabitation = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                  if (titleQuestionnaireHabitation != null) {
                                                                    missingId = R.id.title_questionnaire_residence;
                                                                    final var titleQuestionnaireResidence = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                    if (titleQuestionnaireResidence != null) {
                                                                      missingId = R.id.title_questionnaire_superficie;
                                                                      final var titleQuestionnaireSuperficie = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                      if (titleQuestionnaireSuperficie != null) {
                                                                        missingId = R.id.tv_popup_infogenerales_annuler;
                                                                        // Becomes the cancelText field.
                                                                        final var tvPopupInfogeneralesAnnuler = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                        if (tvPopupInfogeneralesAnnuler != null) {
                                                                          missingId = R.id.tv_popup_infogenerales_title;
                                                                          // Becomes the titleText field.
                                                                          final var tvPopupInfogeneralesTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                                          if (tvPopupInfogeneralesTitle != null) {
                                                                            missingId = R.id.validate_questionnaire_parent;
                                                                            // Becomes validateButton; this is the last of the
                                                                            // thirty-seven lookups.
                                                                            final var validateQuestionnaireParent = (Button) ViewBindings.findChildViewById(root, missingId);
                                                                            if (validateQuestionnaireParent != null) {
                                                                              // Arguments are passed in lookup order and line up
                                                                              // with the constructor's parameter order position by
                                                                              // position, with the root cast to ConstraintLayout
                                                                              // as rootView.
                                                                              return new FragmentPopupInfoGeneralesBinding((ConstraintLayout) root, errorViewBinding, iconQuestionnaireAnneeMoins, iconQuestionnaireAnneePlus, iconQuestionnaireAnneeValue, iconQuestionnaireAppart, iconQuestionnaireEauSpinner, iconQuestionnaireFoyerMoins, iconQuestionnaireFoyerPlus, iconQuestionnaireFoyerValue, iconQuestionnaireMaison, iconQuestionnairePrincipale, iconQuestionnaireSecondaire, iconQuestionnaireSuperficieMoins, iconQuestionnaireSuperficiePlus, iconQuestionnaireSuperficieValue, imgQuestionnaireAnnee, imgQuestionnaireChauffage, imgQuestionnaireEau, imgQuestionnaireFoyer, imgQuestionnaireHabitation, imgQuestionnaireResidence, imgQuestionnaireSuperficie, infoGeneralesContent, viewLoaderWithTextBinding, logementSpinnerAppartement, popupInfoGeneralesRgpdInfo, rgpdPulldownViewBinding, tvPopupInfogeneralesAnnuler, tvPopupInfogeneralesTitle, validateQuestionnaireParent);
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if every lookup up to img_questionnaire_foyer succeeds but
    // img_questionnaire_habitation is missing, missingId is R.id.img_questionnaire_habitation and
    // its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat((root.getResources().getResourceName(missingId))));
  }

}
