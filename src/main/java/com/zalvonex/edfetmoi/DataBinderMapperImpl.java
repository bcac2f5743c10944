/*
 * Maps this module's data-binding layouts to their generated binding classes. getDataBinder turns
 * a layout resource id into a case number through layoutTypes. It then reads the root view's tag,
 * which names the layout folder and file, and builds the binding for that exact variant, default
 * or sw600dp. getLayoutId goes the other way, from such a tag to a resource id, through
 * LAYOUT_NAMES indexed by the same case numbers, so layoutTypes, the switch and LAYOUT_NAMES must
 * stay in step. collectDependencies lists the mappers of other modules, and an id or tag this
 * class does not know gives null or 0.
 */
package com.zalvonex.edfetmoi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.databinding.DashboardBannersBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentDashBoardBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentNetworkWeatherBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentNetworkWeatherBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentEditTituCotituBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentEditTituCotituBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentEjpTempoBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentEjpTempoBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentHelpfulChallengesLifeBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentHelpfulChallengesLifeBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentHelpfulChallengesRegistrationBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentHelpfulChallengesRegistrationBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentMyConsumptionBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentSoweeServicesBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentSubscriptionAssistanceDepannageBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentSubscriptionAssistanceDepannageBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentSubscriptionAssistanceDepannageDescriptionBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentSubscriptionAssistanceDepannageDescriptionBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentSuiviConsoBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentTarifOptionHistoriqueOpmBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentTarifOptionHistoriqueOpmBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.FragmentTarifOptionHistoriqueOpmFilterBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentZenflexTariffOptionBindingImpl;
import com.zalvonex.edfetmoi.databinding.FragmentZenflexTariffOptionBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.ItemExceededDeadlineBindingImpl;
import com.zalvonex.edfetmoi.databinding.ItemSubscriptionAssitanceDepannageForfaitBindingImpl;
import com.zalvonex.edfetmoi.databinding.ItemSubscriptionAssitanceDepannageForfaitBindingSw600dpImpl;
import com.zalvonex.edfetmoi.databinding.LayoutAlertMessageOutlineBindingImpl;
import com.zalvonex.edfetmoi.databinding.NetworkWeatherSelectorItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonHelpers;

/**
 * Every lookup goes through the static layoutTypes table, which is filled once when the class is
 * loaded and is only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are case numbers 1 to 19 in b. An id that is not
   * present reads as 0, which b treats as not handled here.
   */
  public static final SparseIntArray layoutTypes;

  static {
    // The capacity of 19 matches the entries below. A new layout needs an entry here and a case in
    // b with the same number.
    layoutTypes = new SparseIntArray(19);
    // SparseIntArray keeps its keys sorted, so the order of these put calls does not matter. The
    // case numbers are what tie each layout to its branch in getDataBinder and to its slot in
    // LAYOUT_NAMES.
    layoutTypes.put(R.layout.dashboard_banners, 1);
    layoutTypes.put(R.layout.fragment_dash_board, 2);
    layoutTypes.put(R.layout.fragment_edit_titu_cotitu, 3);
    layoutTypes.put(R.layout.fragment_ejp_tempo, 4);
    layoutTypes.put(R.layout.fragment_helpful_challenges_life, 5);
    layoutTypes.put(R.layout.fragment_helpful_challenges_registration, 6);
    layoutTypes.put(R.layout.fragment_my_consumption, 7);
    layoutTypes.put(R.layout.fragment_sowee_services, 8);
    layoutTypes.put(R.layout.fragment_subscription_assistance_depannage, 9);
    layoutTypes.put(R.layout.fragment_subscription_assistance_depannage_description, 10);
    layoutTypes.put(R.layout.fragment_suivi_conso, 11);
    layoutTypes.put(R.layout.fragment_tarif_option_historique_opm, 12);
    layoutTypes.put(R.layout.fragment_tarif_option_historique_opm_filter, 13);
    layoutTypes.put(R.layout.fragment_zenflex_tariff_option, 14);
    layoutTypes.put(R.layout.item_exceeded_deadline, 15);
    layoutTypes.put(R.layout.item_subscription_assitance_depannage_forfait, 16);
    layoutTypes.put(R.layout.layout_alert_message_outline, 17);
    layoutTypes.put(R.layout.network_weather_selector_item, 18);
    // fragment_network_weather takes the last number, 19, though its name sorts before several
    // above, and LAYOUT_NAMES holds it last to match.
    layoutTypes.put(R.layout.fragment_network_weather, 19);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below: the library's base
    // adapters plus four other modules. A new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.android.resources.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.legacy.archi.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.legacy.core.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.legacy.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a root view of a known layout. It throws if that view's tag is
   * missing or names no variant of the layout, and it returns null for any other layout id. The
   * component argument is not used.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id reads as 0 from the SparseIntArray, so it skips the whole block and reaches
    // the null return. For example, R.layout.fragment_suivi_conso reads 11 and goes to case 11.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the id is known to belong to this module, so a view without
      // a tag whose layout belongs elsewhere is not rejected here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against the folder-qualified names of its layout and builds the
      // matching variant class. The tag strings are distinct, so the order of the tests within a
      // case does not change the result.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag of any other type never matches. Such a tag
          // falls through to the exception.
          if ("layout/dashboard_banners_0".equals(tag)) {
            return new DashboardBannersBindingImpl(view);
          }
          // A known layout with an unrecognized tag fails here instead of returning null, and the
          // message is built from the layout name and the tag received.
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for dashboard_banners is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/fragment_dash_board_0".equals(tag)) {
            return new FragmentDashBoardBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_dash_board is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_edit_titu_cotitu_0".equals(tag)) {
            return new FragmentEditTituCotituBindingImpl(view);
          }
          // A layout that has a sw600dp resource has a second binding class, so a tag from either
          // folder is accepted.
          if ("layout-sw600dp/fragment_edit_titu_cotitu_0".equals(tag)) {
            return new FragmentEditTituCotituBindingSw600dpImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_edit_titu_cotitu is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout-sw600dp/fragment_ejp_tempo_0".equals(tag)) {
            return new FragmentEjpTempoBindingSw600dpImpl(view);
          }
          if ("layout/fragment_ejp_tempo_0".equals(tag)) {
            return new FragmentEjpTempoBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_ejp_tempo is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_helpful_challenges_life_0".equals(tag)) {
            // Mark all bindings dirty, clear the child tag and attach the binding to the root view
            FragmentHelpfulChallengesLifeBindingImpl binding = new FragmentHelpfulChallengesLifeBindingImpl(null, view, (ComposeView) view);
            // -1L has all 64 bits set, so every flag the binding tracks starts dirty.
            binding.mDirtyFlags = -1L;
            binding.composeView.setTag(null);
            // This keyed tag, under the library's dataBinding id, is separate from the plain tag.
            // The string tag was already read into tag, so clearing and re-tagging here does not
            // affect the match.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          if ("layout-sw600dp/fragment_helpful_challenges_life_0".equals(tag)) {
            FragmentHelpfulChallengesLifeBindingSw600dpImpl binding = new FragmentHelpfulChallengesLifeBindingSw600dpImpl(null, view, (ComposeView) view);
            binding.mDirtyFlags = -1L;
            binding.composeView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_helpful_challenges_life is invalid. Received: ", tag));
        }
        case  6: {
          // The sw600dp variant is built with its one-argument constructor. The default variant
          // below goes through the four-argument constructor and the manual setup.
          if ("layout-sw600dp/fragment_helpful_challenges_registration_0".equals(tag)) {
            return new FragmentHelpfulChallengesRegistrationBindingSw600dpImpl(view);
          }
          if ("layout/fragment_helpful_challenges_registration_0".equals(tag)) {
            FragmentHelpfulChallengesRegistrationBindingImpl binding = new FragmentHelpfulChallengesRegistrationBindingImpl(null, view, (ComposeView) view, null);
            // This class names its flag field dirtyFlags, as case 7 does, while cases 5, 8 and 11
            // write mDirtyFlags; each branch must use the field its own class declares.
            binding.dirtyFlags = -1L;
            binding.composeView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_helpful_challenges_registration is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_my_consumption_0".equals(tag)) {
            // Only the default folder is accepted for this layout; a layout-sw600dp tag ends in
            // the exception below.
            FragmentMyConsumptionBindingImpl binding = new FragmentMyConsumptionBindingImpl(null, view, (ComposeView) view);
            binding.dirtyFlags = -1L;
            binding.composeView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_my_consumption is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_sowee_services_0".equals(tag)) {
            FragmentSoweeServicesBindingImpl binding = new FragmentSoweeServicesBindingImpl(null, view, (ComposeView) view);
            binding.mDirtyFlags = -1L;
            binding.composeView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_sowee_services is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout-sw600dp/fragment_subscription_assistance_depannage_0".equals(tag)) {
            return new FragmentSubscriptionAssistanceDepannageBindingSw600dpImpl(view);
          }
          if ("layout/fragment_subscription_assistance_depannage_0".equals(tag)) {
            return new FragmentSubscriptionAssistanceDepannageBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_subscription_assistance_depannage is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout-sw600dp/fragment_subscription_assistance_depannage_description_0".equals(tag)) {
            return new FragmentSubscriptionAssistanceDepannageDescriptionBindingSw600dpImpl(view);
          }
          if ("layout/fragment_subscription_assistance_depannage_description_0".equals(tag)) {
            return new FragmentSubscriptionAssistanceDepannageDescriptionBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_subscription_assistance_depannage_description is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_suivi_conso_0".equals(tag)) {
            FragmentSuiviConsoBindingImpl binding = new FragmentSuiviConsoBindingImpl(null, view, (ComposeView) view);
            binding.mDirtyFlags = -1L;
            binding.composeView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_suivi_conso is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout-sw600dp/fragment_tarif_option_historique_opm_0".equals(tag)) {
            return new FragmentTarifOptionHistoriqueOpmBindingSw600dpImpl(view);
          }
          if ("layout/fragment_tarif_option_historique_opm_0".equals(tag)) {
            return new FragmentTarifOptionHistoriqueOpmBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_tarif_option_historique_opm is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_tarif_option_historique_opm_filter_0".equals(tag)) {
            return new FragmentTarifOptionHistoriqueOpmFilterBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_tarif_option_historique_opm_filter is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_zenflex_tariff_option_0".equals(tag)) {
            return new FragmentZenflexTariffOptionBindingImpl(view);
          }
          if ("layout-sw600dp/fragment_zenflex_tariff_option_0".equals(tag)) {
            return new FragmentZenflexTariffOptionBindingSw600dpImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_zenflex_tariff_option is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/item_exceeded_deadline_0".equals(tag)) {
            return new ItemExceededDeadlineBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for item_exceeded_deadline is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/item_subscription_assitance_depannage_forfait_0".equals(tag)) {
            return new ItemSubscriptionAssitanceDepannageForfaitBindingImpl(view);
          }
          if ("layout-sw600dp/item_subscription_assitance_depannage_forfait_0".equals(tag)) {
            return new ItemSubscriptionAssitanceDepannageForfaitBindingSw600dpImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for item_subscription_assitance_depannage_forfait is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/layout_alert_message_outline_0".equals(tag)) {
            return new LayoutAlertMessageOutlineBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for layout_alert_message_outline is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/network_weather_selector_item_0".equals(tag)) {
            return new NetworkWeatherSelectorItemBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for network_weather_selector_item is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_network_weather_0".equals(tag)) {
            return new FragmentNetworkWeatherBindingImpl(view);
          }
          if ("layout-sw600dp/fragment_network_weather_0".equals(tag)) {
            // Unlike the default variant in this case, the sw600dp binding takes a null first
            // argument before the view.
            return new FragmentNetworkWeatherBindingSw600dpImpl(null, view);
          }
          throw new IllegalArgumentException(CommonHelpers.INSTANCE.concatObject("The tag for fragment_network_weather is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached only for a layout id missing from layoutTypes. Each case either returns
    // or throws, so a known id never gets here.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before any lookup is made.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout of this module. A missing tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding, so every call that does not throw returns null.
    return null;
  }

  /**
   * The layout id for a root view's tag ("layout/<name>_0" or "layout-sw600dp/<name>_0"), 0 for a
   * tag of no layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // start is the index just past the first '/', and end is the index of the last '_'. For
    // "layout-sw600dp/fragment_ejp_tempo_0", indexOf('/') is 14, so start is 15, and the name
    // taken below is "fragment_ejp_tempo".
    int start = tag.indexOf('/') + 1;
    int end = tag.lastIndexOf('_');
    // With no '/', start is 0. With no '_' after the '/', end is -1 or at most start. Both cases
    // give 0. For example, "layout/_0" has end equal to start, 7, and also gives 0.
    if (start <= 0 || end <= start) {
      return 0;
    }
    // Only the text between the two marks is compared. The folder before '/' and the suffix after
    // the last '_' are not checked, so any prefix and suffix map to the same id.
    String name = tag.substring(start, end);
    // This is a linear scan over the 19 entries, in the ascending key order that SparseIntArray
    // stores them in. The names are distinct, so at most one entry can match.
    for (int i = 0; i < layoutTypes.size(); i++) {
      int layoutId = layoutTypes.keyAt(i);
      // valueAt gives the case number, 1 to 19, and subtracting 1 turns it into an index into
      // LAYOUT_NAMES. For fragment_ejp_tempo the case number is 4 and the index is 3, and the key
      // returned is R.layout.fragment_ejp_tempo.
      if (name.equals(LAYOUT_NAMES[layoutTypes.valueAt(i) - 1])) {
        return layoutId;
      }
    }
    // A well-formed tag whose name is not one of this module's layouts also yields 0.
    return 0;
  }

  /** Layout names by case number (1 to 19 in layoutTypes). */
  private static final String[] LAYOUT_NAMES = {
    "dashboard_banners", "fragment_dash_board", "fragment_edit_titu_cotitu", "fragment_ejp_tempo",
    "fragment_helpful_challenges_life", "fragment_helpful_challenges_registration",
    "fragment_my_consumption", "fragment_sowee_services", "fragment_subscription_assistance_depannage",
    "fragment_subscription_assistance_depannage_description", "fragment_suivi_conso",
    "fragment_tarif_option_historique_opm", "fragment_tarif_option_historique_opm_filter",
    "fragment_zenflex_tariff_option", "item_exceeded_deadline",
    "item_subscription_assitance_depannage_forfait", "layout_alert_message_outline",
    "network_weather_selector_item", "fragment_network_weather"
  };

  /** This module declares no binding variables. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null whatever localId is passed.
    return null;
  }
}
