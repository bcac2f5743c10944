/*
 * Builds a typed holder for the views of the fragment_mon_echeancier layout. The static inflate
 * method inflates the layout, looks up every required view by ID and passes them to the
 * constructor, which only stores them in public final fields. Two included layouts are looked up
 * against their own root views and wrapped in nested bindings, and the call-button layout sits
 * inside one of them, so lookups run at three levels. Each level has a labeled block and an ID
 * variable. A failed lookup breaks to its label, where the last ID tried is turned into a resource
 * name and a NullPointerException is thrown, so no binding is returned with a null view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.NumberPickerMSS;
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.BandeauEnergyChequeView;

public final class FragmentMonEcheancierBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast from the inflated root in inflate and returned by getRoot.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Looked up under the ID bandeauEnergyChequeView, not one matching this field name.
   */
  @NonNull
  public final BandeauEnergyChequeView bandeauEnergyCheque;

  @NonNull
  public final LinearLayout blocListeEcheancierOperation;

  @NonNull
  public final LinearLayout blocMSS;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Nested binding of the included layout, whose root view is cast to ScrollView when it is built.
   */
  @NonNull
  public final MensualisationSansSurprisesBinding mensualisationSansSurprises;

  /**
   * Binding whose root and only view are the same TextView.
   */
  @NonNull
  public final ErrorViewBinding paymentErrorView;

  /**
   * Built by FragmentLoaderBinding.bind from the included view found under the root.
   */
  @NonNull
  public final FragmentLoaderBinding paymentWaitingView;

  /**
   * Looked up under the ID titleMonEcheancier.
   */
  @NonNull
  public final TextView title;

  /**
   * Stores the references without checking them; inflate is the path that makes sure each view was
   * found before calling this.
   */
  public FragmentMonEcheancierBinding(@NonNull FrameLayout root,
      @NonNull BandeauEnergyChequeView bandeauEnergyCheque,
      @NonNull LinearLayout blocListeEcheancierOperation, @NonNull LinearLayout blocMSS,
      @NonNull ScrollView mainScrollView,
      @NonNull MensualisationSansSurprisesBinding mensualisationSansSurprises,
      @NonNull ErrorViewBinding paymentErrorView, @NonNull FragmentLoaderBinding paymentWaitingView,
      @NonNull TextView title) {
    this.root = root;
    this.bandeauEnergyCheque = bandeauEnergyCheque;
    this.blocListeEcheancierOperation = blocListeEcheancierOperation;
    this.blocMSS = blocMSS;
    this.mainScrollView = mainScrollView;
    this.mensualisationSansSurprises = mensualisationSansSurprises;
    this.paymentErrorView = paymentErrorView;
    this.paymentWaitingView = paymentWaitingView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMonEcheancierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false means the new view is not attached to parent, which only supplies layout
    // parameters, so the caller must add the returned root itself.
    View rootView = inflater.inflate(R.layout.fragment_mon_echeancier, parent, false);
    // Declared outside the labeled block so the code after it can still read the last ID assigned
    // and name that view in the exception.
    int id;
    // Each lookup at this level assigns id before searching, so a break here leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.bandeauEnergyChequeView;
      BandeauEnergyChequeView bandeauEnergyCheque = ViewBindings.findChildViewById(rootView, id);
      if (bandeauEnergyCheque == null) {
        break missingId;
      }

      id = R.id.blocListeEcheancierOperation;
      LinearLayout blocListeEcheancierOperation = ViewBindings.findChildViewById(rootView, id);
      if (blocListeEcheancierOperation == null) {
        break missingId;
      }

      id = R.id.blocMSS;
      LinearLayout blocMSS = ViewBindings.findChildViewById(rootView, id);
      if (blocMSS == null) {
        break missingId;
      }

      id = R.id.mainScrollViewMonEcheancier;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because its own children are looked up
      // against it below, not against rootView.
      id = R.id.mensualisation_sans_surprises;
      View mensualisation_sans_surprises = ViewBindings.findChildViewById(rootView, id);
      if (mensualisation_sans_surprises == null) {
        break missingId;
      }

      // Views of the included "mensualisation sans surprises" layout
      int innerId;
      // Second level: a break here lands on the throw that reads innerId through the included
      // layout's resources.
      missingInnerId: {
        innerId = R.id.asterix_mensualisation_sans_surprise;
        TextView asterixMensualisationSansSurprise = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (asterixMensualisationSansSurprise == null) {
          break missingInnerId;
        }

        innerId = R.id.asterix_phone;
        TextView asterixPhone = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (asterixPhone == null) {
          break missingInnerId;
        }

        innerId = R.id.boutton_mensualiser_refuser;
        Button bouttonMensualiserRefuser = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (bouttonMensualiserRefuser == null) {
          break missingInnerId;
        }

        innerId = R.id.button_mensualite_valider;
        Button buttonMensualiteValider = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (buttonMensualiteValider == null) {
          break missingInnerId;
        }

        innerId = R.id.contraintLayout_mensualisation_message;
        ConstraintLayout contraintLayoutMensualisationMessage = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (contraintLayoutMensualisationMessage == null) {
          break missingInnerId;
        }

        innerId = R.id.contraintLayout_mensualisation_valide_imageView;
        ConstraintLayout contraintLayoutMensualisationValideImageView = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (contraintLayoutMensualisationValideImageView == null) {
          break missingInnerId;
        }

        innerId = R.id.fleche;
        ImageView fleche = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (fleche == null) {
          break missingInnerId;
        }

        innerId = R.id.graphe;
        ImageView graphe = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (graphe == null) {
          break missingInnerId;
        }

        innerId = R.id.icon_prix_moins;
        Button iconPrixMoins = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (iconPrixMoins == null) {
          break missingInnerId;
        }

        innerId = R.id.icon_prix_plus;
        Button iconPrixPlus = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (iconPrixPlus == null) {
          break missingInnerId;
        }

        innerId = R.id.icon_roulette_prix;
        NumberPickerMSS iconRoulettePrix = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (iconRoulettePrix == null) {
          break missingInnerId;
        }

        // Root of the nested call-button layout, fetched as a plain View so its three children can
        // be looked up against it.
        innerId = R.id.layout_appeler;
        View layoutAppeler = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
        if (layoutAppeler == null) {
          break missingInnerId;
        }

        // Views of the included call button layout
        int callId;
        // Third level, for views inside layoutAppeler only; the label exits to the throw that
        // reads callId.
        missingCallId: {
          callId = R.id.image_call_phone;
          ImageView imageCallPhone = ViewBindings.findChildViewById(layoutAppeler, callId);
          if (imageCallPhone == null) {
            break missingCallId;
          }
          // The cast comes after the first child is found, and a root that is not a RelativeLayout
          // fails here with ClassCastException rather than the missing-view exception.
          RelativeLayout layoutAppelerRoot = (RelativeLayout) layoutAppeler;

          callId = R.id.textViewOpenHour;
          TextView textViewOpenHour = ViewBindings.findChildViewById(layoutAppeler, callId);
          if (textViewOpenHour == null) {
            break missingCallId;
          }

          callId = R.id.textViewPhone;
          TextView textViewPhone = ViewBindings.findChildViewById(layoutAppeler, callId);
          if (textViewPhone == null) {
            break missingCallId;
          }
          // All three call-button views exist at this point, so the nested binding can be built
          // before the remaining lookups.
          BoutonCellPhoneBinding binding_layoutAppeler = new BoutonCellPhoneBinding(layoutAppelerRoot,
              imageCallPhone, textViewOpenHour, textViewPhone);

          // Although still inside the call-button block, these breaks target missingInnerId, which
          // skips the callId throw so the message names innerId instead.
          innerId = R.id.mensualisation_sans_surprises_rgpd_info;
          TextView mensualisationSansSurprisesRgpdInfo = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
          if (mensualisationSansSurprisesRgpdInfo == null) {
            break missingInnerId;
          }

          innerId = R.id.selectionne_mensualite;
          TextView selectionneMensualite = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
          if (selectionneMensualite == null) {
            break missingInnerId;
          }

          innerId = R.id.text_jauge;
          TextView textJauge = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
          if (textJauge == null) {
            break missingInnerId;
          }

          innerId = R.id.text_mensualsation_surprise;
          TextView textMensualsationSurprise = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
          if (textMensualsationSurprise == null) {
            break missingInnerId;
          }

          innerId = R.id.titleEvolutionMensualisation;
          TextView titleEvolutionMensualisation = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
          if (titleEvolutionMensualisation == null) {
            break missingInnerId;
          }

          innerId = R.id.valide_mensualite_imageView;
          ImageView valideMensualiteImageView = ViewBindings.findChildViewById(mensualisation_sans_surprises, innerId);
          if (valideMensualiteImageView == null) {
            break missingInnerId;
          }
          // Every view of the included layout has been found by now; its root is cast to
          // ScrollView to match the nested binding's root type.
          MensualisationSansSurprisesBinding binding_mensualisationSansSurprises = new MensualisationSansSurprisesBinding(
              (ScrollView) mensualisation_sans_surprises, asterixMensualisationSansSurprise, asterixPhone,
              bouttonMensualiserRefuser, buttonMensualiteValider, contraintLayoutMensualisationMessage,
              contraintLayoutMensualisationValideImageView, fleche, graphe, iconPrixMoins, iconPrixPlus,
              iconRoulettePrix, binding_layoutAppeler, mensualisationSansSurprisesRgpdInfo,
              selectionneMensualite, textJauge, textMensualsationSurprise, titleEvolutionMensualisation,
              valideMensualiteImageView);

          // A break missingId from this depth leaves all three labeled blocks at once, skipping
          // both inner throws and landing on the last throw, which reads id.
          id = R.id.paymentErrorView;
          View paymentErrorView = ViewBindings.findChildViewById(rootView, id);
          if (paymentErrorView == null) {
            break missingId;
          }
          // The cast runs before the binding is built, so the included error layout's root must
          // itself be a TextView.
          TextView paymentErrorViewRoot = (TextView) paymentErrorView;
          ErrorViewBinding binding_paymentErrorView = new ErrorViewBinding(paymentErrorViewRoot, paymentErrorViewRoot);

          id = R.id.paymentWaitingView;
          View paymentWaitingView = ViewBindings.findChildViewById(rootView, id);
          if (paymentWaitingView == null) {
            break missingId;
          }
          // Delegates the included loader layout to its own bind method, so any missing view
          // inside it is reported by that method, not by the code here.
          FragmentLoaderBinding binding_paymentWaitingView = FragmentLoaderBinding.bind(paymentWaitingView);

          id = R.id.titleMonEcheancier;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          // Reached only when every lookup at all three levels succeeded.
          return new FragmentMonEcheancierBinding((FrameLayout) rootView, bandeauEnergyCheque,
              blocListeEcheancierOperation, blocMSS, mainScrollView, binding_mensualisationSansSurprises,
              binding_paymentErrorView, binding_paymentWaitingView, title);
        }
        // Reached only through break missingCallId. For example, if R.id.textViewPhone is not
        // found, callId still holds it and the message ends with its name in the
        // package:type/entry form.
        String missingCallId = layoutAppeler.getResources().getResourceName(callId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingCallId));
      }
      // Reached only through break missingInnerId. The name comes from the included layout's
      // resources, using whichever innerId was assigned last, such as R.id.fleche.
      String missingInnerId = mensualisation_sans_surprises.getResources().getResourceName(innerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
    }
    // Reached through any break missingId, including those from inside the nested blocks, and
    // names the root-level ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
