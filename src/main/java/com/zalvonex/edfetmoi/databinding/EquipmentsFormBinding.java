/*
 * Gives typed access to seven views of an already inflated equipment form tree: five section
 * titles, an image and a spinner. Unlike the other bindings here it has no inflate methods, so
 * bind on an existing view is the only way to get an instance. bind checks the ids in field order,
 * and the first one missing becomes the message of a thrown NullPointerException.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * The section titles and the hot-water tank volume of the equipment popup, bound from its questions
 * (fragment_popup_equipements_content, included as "content" in fragment_popup_equipements).
 */
public final class EquipmentsFormBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the bound subtree must have one as its
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audiovisualDeviceTitle;

  @NonNull
  public final TextView cookingApplianceTitle;

  @NonNull
  public final TextView electronicalApplianceTitle;

  /**
   * Found under the id ECR_PROF10_08, whose name does not follow this field's name.
   */
  @NonNull
  public final ImageView imgValidationVolumeBallon;

  @NonNull
  public final TextView occupyingAccommodationTitle;

  @NonNull
  public final TextView otherElectricalEquipmentTitle;

  /**
   * Found under the id ECR_PROF10_10 and typed as Spinner.
   */
  @NonNull
  public final Spinner spinnerVolumeBallon;

  private EquipmentsFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audiovisualDeviceTitle, @NonNull TextView cookingApplianceTitle,
      @NonNull TextView electronicalApplianceTitle, @NonNull ImageView imgValidationVolumeBallon,
      @NonNull TextView occupyingAccommodationTitle,
      @NonNull TextView otherElectricalEquipmentTitle, @NonNull Spinner spinnerVolumeBallon) {
    this.rootView = rootView;
    this.audiovisualDeviceTitle = audiovisualDeviceTitle;
    this.cookingApplianceTitle = cookingApplianceTitle;
    this.electronicalApplianceTitle = electronicalApplianceTitle;
    this.imgValidationVolumeBallon = imgValidationVolumeBallon;
    this.occupyingAccommodationTitle = occupyingAccommodationTitle;
    this.otherElectricalEquipmentTitle = otherElectricalEquipmentTitle;
    this.spinnerVolumeBallon = spinnerVolumeBallon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Sole way to build an instance; the caller supplies a view already inflated elsewhere, with
   * nothing inflated here.
   */
  @NonNull
  public static EquipmentsFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each break leaves the block with it still set, and
    // the code after the block reports it.
    int id;
    missingId: {
      id = R.id.audiovisual_device_title;
      TextView audiovisualDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (audiovisualDeviceTitle == null) {
        break missingId;
      }
      id = R.id.cooking_appliance_title;
      TextView cookingApplianceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookingApplianceTitle == null) {
        break missingId;
      }
      id = R.id.electronical_appliance_title;
      TextView electronicalApplianceTitle = ViewBindings.findChildViewById(rootView, id);
      if (electronicalApplianceTitle == null) {
        break missingId;
      }
      // A failure here reports the resource name ECR_PROF10_08 in the message, not a name
      // containing imgValidationVolumeBallon.
      id = R.id.ECR_PROF10_08;
      ImageView imgValidationVolumeBallon = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationVolumeBallon == null) {
        break missingId;
      }
      id = R.id.occupying_accommodation_title;
      TextView occupyingAccommodationTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupyingAccommodationTitle == null) {
        break missingId;
      }
      id = R.id.other_electrical_equipment_title;
      TextView otherElectricalEquipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherElectricalEquipmentTitle == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_10;
      // The generic lookup applies the Spinner type here, so a view of another class under this id
      // throws ClassCastException instead of the missing-id path.
      Spinner spinnerVolumeBallon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVolumeBallon == null) {
        break missingId;
      }
      // All seven lookups succeeded, so each field is non-null as annotated.
      return new EquipmentsFormBinding((LinearLayout) rootView, audiovisualDeviceTitle,
          cookingApplianceTitle, electronicalApplianceTitle, imgValidationVolumeBallon,
          occupyingAccommodationTitle, otherElectricalEquipmentTitle, spinnerVolumeBallon);
    }
    // getResourceName renders the failing id as package:type/name, for example ending in
    // ":id/ECR_PROF10_10" when only the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
