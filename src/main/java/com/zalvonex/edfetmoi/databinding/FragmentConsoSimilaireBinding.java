/*
 * Inflates the similar-household consumption layout and checks that it holds a long list of
 * required views, yet the binding it returns keeps only the ConstraintLayout root. Each required
 * lookup runs inside the missingId block, and a missing one breaks out to a NullPointerException
 * naming its resource. The scroll view alone is looked up without a check. The one- and
 * three-argument inflate overloads both go through the two-argument one, so every path performs
 * the same checks.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;

public final class FragmentConsoSimilaireBinding implements ViewBinding {
  /**
   * The only view this binding keeps; none of the children checked in inflate are stored.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentConsoSimilaireBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsoSimilaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent for layout params only; attaching is left to the three-argument
    // overload.
    View rootView = inflater.inflate(R.layout.fragment_conso_similaire, parent, false);
    // Records the ID being checked so the throw after the block can name it. For example, a layout
    // lacking only year_textview leaves id at R.id.year_textview.
    int id;
    missingId: {
      id = R.id.bouton_precedent;
      ImageView boutonPrecedent = ViewBindings.findChildViewById(rootView, id);
      if (boutonPrecedent == null) {
        break missingId;
      }

      id = R.id.bouton_suivant;
      ImageView boutonSuivant = ViewBindings.findChildViewById(rootView, id);
      if (boutonSuivant == null) {
        break missingId;
      }

      id = R.id.chart_similaire1;
      EDFBarChartLib chartSimilaire1 = ViewBindings.findChildViewById(rootView, id);
      if (chartSimilaire1 == null) {
        break missingId;
      }

      id = R.id.chart_similaire2;
      EDFBarChartLib chartSimilaire2 = ViewBindings.findChildViewById(rootView, id);
      if (chartSimilaire2 == null) {
        break missingId;
      }

      id = R.id.conso_graph_button_electricite;
      Button consoGraphButtonElectricite = ViewBindings.findChildViewById(rootView, id);
      if (consoGraphButtonElectricite == null) {
        break missingId;
      }

      id = R.id.conso_graph_button_gaz;
      Button consoGraphButtonGaz = ViewBindings.findChildViewById(rootView, id);
      if (consoGraphButtonGaz == null) {
        break missingId;
      }

      id = R.id.conso_graphErrorView;
      TextView consoGraphErrorView = ViewBindings.findChildViewById(rootView, id);
      if (consoGraphErrorView == null) {
        break missingId;
      }

      id = R.id.conso_graphWaitingView;
      View conso_graphWaitingView = ViewBindings.findChildViewById(rootView, id);
      if (conso_graphWaitingView == null) {
        break missingId;
      }
      // The waiting view is also passed to FragmentLoaderBinding.bind, and what that call returns
      // is not kept; any exception it throws ends this inflate.
      FragmentLoaderBinding.bind(conso_graphWaitingView);

      id = R.id.conso_similaire_value_foyer;
      TextView consoSimilaireValueFoyer = ViewBindings.findChildViewById(rootView, id);
      if (consoSimilaireValueFoyer == null) {
        break missingId;
      }

      id = R.id.conso_similaire_value_plus;
      TextView consoSimilaireValuePlus = ViewBindings.findChildViewById(rootView, id);
      if (consoSimilaireValuePlus == null) {
        break missingId;
      }

      // The cast happens partway through the checks, so a root that is not a ConstraintLayout
      // throws ClassCastException only if every lookup above succeeded.
      ConstraintLayout foyerSimilaireRootView = (ConstraintLayout) rootView;

      // Optional view: looked up, but not required
      ScrollView foyerSimilaireScroll = ViewBindings.findChildViewById(rootView, R.id.foyer_similaire_scroll);

      id = R.id.gHomeChart;
      Group gHomeChart = ViewBindings.findChildViewById(rootView, id);
      if (gHomeChart == null) {
        break missingId;
      }

      id = R.id.gSimilarChart;
      Group gSimilarChart = ViewBindings.findChildViewById(rootView, id);
      if (gSimilarChart == null) {
        break missingId;
      }

      id = R.id.image_conso_similaire_foyer;
      ImageView imageConsoSimilaireFoyer = ViewBindings.findChildViewById(rootView, id);
      if (imageConsoSimilaireFoyer == null) {
        break missingId;
      }

      id = R.id.image_conso_similaire_plus;
      ImageView imageConsoSimilairePlus = ViewBindings.findChildViewById(rootView, id);
      if (imageConsoSimilairePlus == null) {
        break missingId;
      }

      id = R.id.msg_comparaison_layout;
      LinearLayout msgComparaisonLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgComparaisonLayout == null) {
        break missingId;
      }

      id = R.id.similarHomeCompleteProfileIncitationContainerView;
      // Required like the others, so the layout must declare this fragment container even though
      // the binding does not keep it.
      FragmentContainerView similarHomeCompleteProfileIncitationContainerView = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeCompleteProfileIncitationContainerView == null) {
        break missingId;
      }

      id = R.id.text_graph_similaire1;
      TextView textGraphSimilaire1 = ViewBindings.findChildViewById(rootView, id);
      if (textGraphSimilaire1 == null) {
        break missingId;
      }

      id = R.id.text_graph_similaire2;
      TextView textGraphSimilaire2 = ViewBindings.findChildViewById(rootView, id);
      if (textGraphSimilaire2 == null) {
        break missingId;
      }

      id = R.id.text_summary_foyer_plus;
      TextView textSummaryFoyerPlus = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryFoyerPlus == null) {
        break missingId;
      }

      id = R.id.text_summary_foyer_profil;
      TextView textSummaryFoyerProfil = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryFoyerProfil == null) {
        break missingId;
      }

      id = R.id.text_summary_foyer_tarif;
      TextView textSummaryFoyerTarif = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryFoyerTarif == null) {
        break missingId;
      }

      id = R.id.text_summary_title;
      TextView textSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryTitle == null) {
        break missingId;
      }

      id = R.id.year_textview;
      TextView yearTextview = ViewBindings.findChildViewById(rootView, id);
      if (yearTextview == null) {
        break missingId;
      }

      // Reached only when every required lookup found its view; only the root cast earlier is
      // stored.
      return new FragmentConsoSimilaireBinding(foyerSimilaireRootView);
    }
    // getResourceName turns the stored numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConsoSimilaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentConsoSimilaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The full inflate and all its checks run first, so a missing view throws before anything is
    // added to parent.
    FragmentConsoSimilaireBinding binding = inflate(inflater, parent);
    // Attaching requires both the flag and a parent; with a null parent, the flag is ignored.
    if (attachToRoot && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
