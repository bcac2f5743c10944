/*
 * Inflates the consumption-breakdown layout and binds its pie chart, caption, error text, loader
 * and elec/gas switch, along with views the layout may lack. Required root-level views are checked
 * inside the missingId block. Optional ones are looked up without checks and stored as null when
 * absent. Two nested includes are checked against their own children in their own labeled blocks:
 * the selected side item only when it exists, and the elec/gas switch always. Each block throws a
 * NullPointerException naming the first missing ID, resolved against the resources of the view it
 * searched.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.SimpleLoaderBinding;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentConsoRepartitionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @Nullable
  public final ImageView arrowDown;

  @Nullable
  public final ImageView arrowLeft;

  @Nullable
  public final ImageView arrowRight;

  @Nullable
  public final ImageView arrowUp;

  /**
   * Wraps the bottom side include only when it was found; otherwise null.
   */
  @Nullable
  public final ItemConsoRepartitionDefaultBinding bottomSideItem;

  @NonNull
  public final TextView captionFirst;

  @Nullable
  public final ConstraintLayout descriptionBloc;

  @Nullable
  public final Group equipmentGroup;

  @NonNull
  public final TextView errorView;

  /**
   * Wraps the loader view directly through its constructor; no child of the loader is checked.
   */
  @NonNull
  public final SimpleLoaderBinding loaderBinding;

  @Nullable
  public final Button notReliableButton;

  @Nullable
  public final Group notReliableGroup;

  @NonNull
  public final PieChart pieChart;

  /**
   * Non-null only when the selected side include exists and holds all eight children that inflate
   * checks.
   */
  @Nullable
  public final ItemConsoRepartitionSelectedBinding selectedSideItem;

  @Nullable
  public final ConstraintLayout sideWheelContainer;

  @Nullable
  public final ItemConsoRepartitionDefaultBinding topSideItem;

  /**
   * Always present, since inflate fails unless the switch and both its radio buttons are found.
   */
  @NonNull
  public final ViewElecGasSwitchCustomBinding elecGasSwitch;

  public FragmentConsoRepartitionBinding(@NonNull ScrollView rootView,
      @Nullable ImageView arrowDown, @Nullable ImageView arrowLeft, @Nullable ImageView arrowRight,
      @Nullable ImageView arrowUp, @Nullable ItemConsoRepartitionDefaultBinding bottomSideItem,
      @NonNull TextView captionFirst, @Nullable ConstraintLayout descriptionBloc,
      @Nullable Group equipmentGroup, @NonNull TextView errorView,
      @NonNull SimpleLoaderBinding loaderBinding, @Nullable Button notReliableButton,
      @Nullable Group notReliableGroup, @NonNull PieChart pieChart,
      @Nullable ItemConsoRepartitionSelectedBinding selectedSideItem,
      @Nullable ConstraintLayout sideWheelContainer,
      @Nullable ItemConsoRepartitionDefaultBinding topSideItem,
      @NonNull ViewElecGasSwitchCustomBinding elecGasSwitch) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.bottomSideItem = bottomSideItem;
    this.captionFirst = captionFirst;
    this.descriptionBloc = descriptionBloc;
    this.equipmentGroup = equipmentGroup;
    this.errorView = errorView;
    this.loaderBinding = loaderBinding;
    this.notReliableButton = notReliableButton;
    this.notReliableGroup = notReliableGroup;
    this.pieChart = pieChart;
    this.selectedSideItem = selectedSideItem;
    this.sideWheelContainer = sideWheelContainer;
    this.topSideItem = topSideItem;
    this.elecGasSwitch = elecGasSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsoRepartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_conso_repartition, parent, false);
    int id;
    missingId: {
      // Arrow images are looked up without a null check, so when one is absent the matching field
      // is left null rather than failing the inflate.
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionArrowDown);
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionArrowLeft);
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionArrowRight);
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionArrowUp);

      // The bottom include is optional, and it is handed to
      // ItemConsoRepartitionDefaultBinding.bind only when it is found, so that call never receives
      // null.
      View bottomSideItem = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionBottomSideItem);
      ItemConsoRepartitionDefaultBinding bottomSideItemBinding;
      if (bottomSideItem == null) {
        bottomSideItemBinding = null;
      }
      else {
        bottomSideItemBinding = ItemConsoRepartitionDefaultBinding.bind(bottomSideItem);
      }

      id = R.id.consoRepartitionCaptionFirst;
      TextView captionFirst = ViewBindings.findChildViewById(rootView, id);
      if (captionFirst == null) {
        break missingId;
      }

      // Of these six optional lookups, only descriptionBloc and equipmentGroup reach the binding.
      // The others are not stored, and a null for any of them does not stop the inflate.
      TextView consoDescText = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionConsoDescText);
      ConstraintLayout descriptionBloc = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionDescriptionBloc);
      TextView equimentDescTextSecond = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionEquimentDescTextSecond);
      TextView equipmentDescText = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionEquipmentDescText);
      Group equipmentGroup = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionEquipmentGroup);
      ImageView equipmentIcon = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionEquipmentIcon);

      id = R.id.consoRepartitionErrorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.consoRepartitionLoader;
      // Required: if it is missing, the break leaves id at R.id.consoRepartitionLoader for the
      // message.
      View consoRepartitionLoader = ViewBindings.findChildViewById(rootView, id);
      if (consoRepartitionLoader == null) {
        break missingId;
      }
      // The loader root must be a FrameLayout, or this cast throws ClassCastException.
      SimpleLoaderBinding loaderBinding = new SimpleLoaderBinding((FrameLayout) consoRepartitionLoader);

      Button notReliableButton = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionNotReliableButton);
      Group notReliableGroup = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionNotReliableGroup);
      // Like the arrows, these three need not exist; notReliableText is not stored in the binding.
      TextView notReliableText = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionNotReliableText);

      id = R.id.consoRepartitionPieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      View selectedSideItem = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionSelectedSideItem);
      ItemConsoRepartitionSelectedBinding selectedSideItemBinding;
      // Labeled so that a missing include or a complete one can leave this block and continue with
      // the next lookup, while an incomplete one falls through to the throw at its end.
      selectedSideItemBound: {
        if (selectedSideItem == null) {
          selectedSideItemBinding = null;
          break selectedSideItemBound;
        }
        // The optional selected item, when present, must hold all of its children
        int childId;
        // childId tracks the child under check, separately from id, so the message names the child
        // inside the include rather than a root-level view. For example, a missing
        // item_conso_not_reliable_text leaves childId at that ID.
        missingChildId: {
          childId = R.id.item_conso_equipment_group;
          Group itemEquipmentGroup = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemEquipmentGroup == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_equipment_icon;
          ImageView itemEquipmentIcon = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemEquipmentIcon == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_equipment_info_text;
          TextView itemEquipmentInfoText = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemEquipmentInfoText == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_equipment_text;
          TextView itemEquipmentText = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemEquipmentText == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_equipment_text_second;
          TextView itemEquipmentTextSecond = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemEquipmentTextSecond == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_not_reliable_button;
          Button itemNotReliableButton = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemNotReliableButton == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_not_reliable_group;
          Group itemNotReliableGroup = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemNotReliableGroup == null) {
            break missingChildId;
          }

          childId = R.id.item_conso_not_reliable_text;
          TextView itemNotReliableText = ViewBindings.findChildViewById(selectedSideItem, childId);
          if (itemNotReliableText == null) {
            break missingChildId;
          }

          // All eight children were found, so the binding wraps the include root, which must be a
          // ConstraintLayout; the break then skips the throw below.
          selectedSideItemBinding = new ItemConsoRepartitionSelectedBinding((ConstraintLayout) selectedSideItem);
          break selectedSideItemBound;
        }
        // Reached only from a break inside missingChildId, so an incomplete selected item fails
        // the whole inflate even though the include itself is optional.
        String missingChildId = selectedSideItem.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
      }

      ConstraintLayout sideWheelContainer = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionSideWheelContainer);

      View topSideItem = ViewBindings.findChildViewById(rootView, R.id.consoRepartitionTopSideItem);
      ItemConsoRepartitionDefaultBinding topSideItemBinding;
      if (topSideItem == null) {
        topSideItemBinding = null;
      }
      else {
        // Handled like the bottom item: bound only when found.
        topSideItemBinding = ItemConsoRepartitionDefaultBinding.bind(topSideItem);
      }

      // The switch include is required at root level. If it is absent, the code breaks to the
      // outer throw; if one of its children is missing, it breaks to the inner one.
      id = R.id.viewElecGasSwitch;
      View viewElecGasSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewElecGasSwitch == null) {
        break missingId;
      }
      int switchChildId;
      missingSwitchChildId: {
        switchChildId = R.id.buttonElec;
        RadioButton buttonElec = ViewBindings.findChildViewById(viewElecGasSwitch, switchChildId);
        if (buttonElec == null) {
          break missingSwitchChildId;
        }

        switchChildId = R.id.buttonGas;
        RadioButton buttonGas = ViewBindings.findChildViewById(viewElecGasSwitch, switchChildId);
        if (buttonGas == null) {
          break missingSwitchChildId;
        }

        // Both radio buttons exist; the include root must be a RadioGroup for this cast.
        ViewElecGasSwitchCustomBinding elecGasSwitchBinding = new ViewElecGasSwitchCustomBinding(
            (RadioGroup) viewElecGasSwitch, buttonElec, buttonGas);

        // The only successful exit, reached after every required root view and both switch buttons
        // were found.
        return new FragmentConsoRepartitionBinding((ScrollView) rootView, arrowDown, arrowLeft,
            arrowRight, arrowUp, bottomSideItemBinding, captionFirst, descriptionBloc, equipmentGroup,
            errorView, loaderBinding, notReliableButton, notReliableGroup, pieChart,
            selectedSideItemBinding, sideWheelContainer, topSideItemBinding, elecGasSwitchBinding);
      }
      // Resolves the name through the switch view's resources. For example, a switch without
      // buttonGas leaves switchChildId at R.id.buttonGas, and the message names that ID.
      String missingSwitchChildId = viewElecGasSwitch.getResources().getResourceName(switchChildId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingSwitchChildId));
    }
    // Reached from any break out of missingId: a missing caption, error view, loader, pie chart or
    // switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
