/*
 * Inflates the contract_edit_password layout with no parent and gathers its child views into final
 * fields of one holder. inflate looks up each required view by id in a fixed order. The first
 * required view that is missing ends the lookups and becomes an exception naming that id. The
 * pulldown view is the one exception: when present it is wrapped in its own binding, and when
 * absent it is left null. The constructor only stores references, and getRoot returns the
 * ScrollView root so the caller can place it in a hierarchy.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.NoMenuEditText;

/**
 * Holds direct references into one inflated view tree. The fields are final, so each new view tree
 * needs a new inflate call.
 */
public final class ContractEditPasswordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. inflate casts it to ScrollView, so the layout's top
   * element must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView boutonAbout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NoMenuEditText contractActualPasswordEdittext;

  @NonNull
  public final NoMenuEditText contractEditPassword2Edittext;

  @NonNull
  public final NoMenuEditText contractEditPasswordEdittext;

  @NonNull
  public final TextView contractEditPasswordRgpdInfo;

  /**
   * This is the only nullable field. It is null when the layout has no view with the pulldown id,
   * so callers must check it before use.
   */
  @Nullable
  public final RgpdPulldownViewBinding contractEditPasswordRgpdPulldownView;

  @NonNull
  public final Button contractEditPasswordValidateButton;

  @NonNull
  public final LinearLayout editPasswordMessage;

  @NonNull
  public final LinearLayout llSecurityLevel;

  @NonNull
  public final LinearLayout oldChangePassword;

  @NonNull
  public final CheckBox profilButtonPasswordActual;

  @NonNull
  public final CheckBox profilButtonPasswordConfirm;

  @NonNull
  public final CheckBox profilButtonPasswordNew;

  @NonNull
  public final TextView tvSecurityLevel;

  /**
   * Stores each argument as given, with no checks. Going through inflate is what guarantees that
   * every NonNull field is actually set.
   */
  public ContractEditPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView boutonAbout,
      @NonNull ComposeView composeView, @NonNull NoMenuEditText contractActualPasswordEdittext,
      @NonNull NoMenuEditText contractEditPassword2Edittext,
      @NonNull NoMenuEditText contractEditPasswordEdittext,
      @NonNull TextView contractEditPasswordRgpdInfo,
      @Nullable RgpdPulldownViewBinding contractEditPasswordRgpdPulldownView,
      @NonNull Button contractEditPasswordValidateButton,
      @NonNull LinearLayout editPasswordMessage, @NonNull LinearLayout llSecurityLevel,
      @NonNull LinearLayout oldChangePassword, @NonNull CheckBox profilButtonPasswordActual,
      @NonNull CheckBox profilButtonPasswordConfirm, @NonNull CheckBox profilButtonPasswordNew,
      @NonNull TextView tvSecurityLevel) {
    this.rootView = rootView;
    this.boutonAbout = boutonAbout;
    this.composeView = composeView;
    this.contractActualPasswordEdittext = contractActualPasswordEdittext;
    this.contractEditPassword2Edittext = contractEditPassword2Edittext;
    this.contractEditPasswordEdittext = contractEditPasswordEdittext;
    this.contractEditPasswordRgpdInfo = contractEditPasswordRgpdInfo;
    this.contractEditPasswordRgpdPulldownView = contractEditPasswordRgpdPulldownView;
    this.contractEditPasswordValidateButton = contractEditPasswordValidateButton;
    this.editPasswordMessage = editPasswordMessage;
    this.llSecurityLevel = llSecurityLevel;
    this.oldChangePassword = oldChangePassword;
    this.profilButtonPasswordActual = profilButtonPasswordActual;
    this.profilButtonPasswordConfirm = profilButtonPasswordConfirm;
    this.profilButtonPasswordNew = profilButtonPasswordNew;
    this.tvSecurityLevel = tvSecurityLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false. The root therefore gets no layout params
   * from a container and is not added anywhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ContractEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.contract_edit_password, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. For example, if
    // bouton_about is found but composeView is not, id is R.id.composeView when the exception
    // below is built.
    missingId: {
      id = R.id.bouton_about;
      ImageView boutonAbout = ViewBindings.findChildViewById(rootView, id);
      if (boutonAbout == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contract_actual_password_edittext;
      NoMenuEditText contractActualPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (contractActualPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.contract_edit_password_2_edittext;
      NoMenuEditText contractEditPassword2Edittext = ViewBindings.findChildViewById(rootView, id);
      if (contractEditPassword2Edittext == null) {
        break missingId;
      }

      id = R.id.contract_edit_password_edittext;
      NoMenuEditText contractEditPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (contractEditPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.contract_edit_password_rgpd_info;
      TextView contractEditPasswordRgpdInfo = ViewBindings.findChildViewById(rootView, id);
      if (contractEditPasswordRgpdInfo == null) {
        break missingId;
      }

      // A missing pulldown view does not break out of the block. The binding is set to null and
      // the remaining lookups continue.
      id = R.id.contract_edit_password_rgpd_pulldown_view;
      View contractEditPasswordRgpdPulldownView = ViewBindings.findChildViewById(rootView, id);
      RgpdPulldownViewBinding binding_contractEditPasswordRgpdPulldownView;
      if (contractEditPasswordRgpdPulldownView == null) {
        binding_contractEditPasswordRgpdPulldownView = null;
      } else {
        // bind wraps the found subview in its own binding, so that subview's children are reached
        // through this nested object.
        binding_contractEditPasswordRgpdPulldownView = RgpdPulldownViewBinding.bind(contractEditPasswordRgpdPulldownView);
      }

      id = R.id.contract_edit_password_validate_button;
      Button contractEditPasswordValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (contractEditPasswordValidateButton == null) {
        break missingId;
      }

      id = R.id.edit_password_message;
      LinearLayout editPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordMessage == null) {
        break missingId;
      }

      id = R.id.ll_security_level;
      LinearLayout llSecurityLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityLevel == null) {
        break missingId;
      }

      id = R.id.old_change_password;
      LinearLayout oldChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (oldChangePassword == null) {
        break missingId;
      }

      id = R.id.profil_button_password_actual;
      CheckBox profilButtonPasswordActual = ViewBindings.findChildViewById(rootView, id);
      if (profilButtonPasswordActual == null) {
        break missingId;
      }

      id = R.id.profil_button_password_confirm;
      CheckBox profilButtonPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (profilButtonPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.profil_button_password_new;
      CheckBox profilButtonPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (profilButtonPasswordNew == null) {
        break missingId;
      }

      id = R.id.tv_security_level;
      TextView tvSecurityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLevel == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The ScrollView cast throws
      // ClassCastException if the layout root has another type.
      return new ContractEditPasswordBinding((ScrollView) rootView, boutonAbout, composeView,
          contractActualPasswordEdittext, contractEditPassword2Edittext,
          contractEditPasswordEdittext, contractEditPasswordRgpdInfo,
          binding_contractEditPasswordRgpdPulldownView, contractEditPasswordValidateButton,
          editPasswordMessage, llSecurityLevel, oldChangePassword, profilButtonPasswordActual,
          profilButtonPasswordConfirm, profilButtonPasswordNew, tvSecurityLevel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
