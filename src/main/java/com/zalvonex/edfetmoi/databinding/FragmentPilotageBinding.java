/*
 * Binds a screen layout with a LinearLayout root holding a Toolbar, a ComposeView, a LinearLayout
 * container and a view under action_settings kept as a plain View. bind finds the four views by id
 * in order and throws with the name of the first missing id. The inflate overloads inflate
 * fragment_pilotage and route through bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Pairs classic views with a ComposeView; this class sets no content on composeViewPilotage, so
 * callers do that through the field.
 */
public final class FragmentPilotageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so whatever view class sits under action_settings is accepted with no cast
   * failure.
   */
  @NonNull
  public final View actionSettings;

  @NonNull
  public final ComposeView composeViewPilotage;

  @NonNull
  public final LinearLayout contractsDropDownContainer;

  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private FragmentPilotageBinding(@NonNull LinearLayout rootView, @NonNull View actionSettings,
      @NonNull ComposeView composeViewPilotage, @NonNull LinearLayout contractsDropDownContainer,
      @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.actionSettings = actionSettings;
    this.composeViewPilotage = composeViewPilotage;
    this.contractsDropDownContainer = contractsDropDownContainer;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilotageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentPilotageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value passed to bind is this screen's root, while
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_pilotage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilotageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so leaving the block keeps id on the first view not
    // found.
    missingId: {
      id = R.id.action_settings;
      View actionSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }

      id = R.id.compose_view_pilotage;
      ComposeView composeViewPilotage = ViewBindings.findChildViewById(rootView, id);
      if (composeViewPilotage == null) {
        break missingId;
      }

      id = R.id.contracts_drop_down_container;
      LinearLayout contractsDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractsDropDownContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // The field type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this id would fail with ClassCastException.
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new FragmentPilotageBinding((LinearLayout) rootView, actionSettings,
          composeViewPilotage, contractsDropDownContainer, toolbarActionbar);
    }
    // The id left by the block becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
