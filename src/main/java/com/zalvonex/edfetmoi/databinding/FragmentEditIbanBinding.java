/*
 * Inflates fragment_edit_iban and binds its views, splitting them into required and optional ones.
 * The CGU checkbox, the RGPD info text and both text fields are required, and a missing one throws
 * NullPointerException naming the missing id. The validate button and the RGPD pulldown stay null
 * when the layout lacks them. Only a one-argument inflate exists, so the root never gets a parent
 * at inflation time.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Classe de binding du layout : fragment_edit_iban
 */

public final class FragmentEditIbanBinding implements ViewBinding {

	@NonNull
	public final ScrollView rootScrollView;

	/**
	 * Null when the layout has no button_validate; callers must check before use.
	 */
	@Nullable
	public final Button buttonValidate;
	public final CheckBox checkBoxCGU;
	public final TextView rgpdInfo;

	@Nullable
	public final RgpdPulldownViewBinding rgpdPulldownView;

	@NonNull
	public final EditText editTextIban;
	@NonNull
	public final EditText editTextOwner;

	public static FragmentEditIbanBinding inflate(@NonNull LayoutInflater inflater) {

		// A null parent gives no parent layout params and no attachment; the caller adds the
		// ScrollView root itself.
		View root = inflater.inflate(R.layout.fragment_edit_iban, null, false);
		int id;
		View view;
		id = R.id.button_validate;
		// Deliberately not null-checked, matching the @Nullable field, so a layout without this
		// button still binds.
		Button button_validate = (Button) ViewBindings.findChildViewById(root, id);
		id = R.id.checkBoxCGU;
		CheckBox checkBoxCGU = (CheckBox) ViewBindings.findChildViewById(root, id);
		if (checkBoxCGU == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(root.getResources().getResourceName(id)));
		}
		id = R.id.edit_iban_rgpd_info;
		TextView rgpdInfo = (TextView) ViewBindings.findChildViewById(root, id);
		if (rgpdInfo == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(root.getResources().getResourceName(id)));
		}

		RgpdPulldownViewBinding rgpdPulldown;
		id = R.id.edit_iban_rgpd_pulldown_view;
		view = ViewBindings.findChildViewById(root, id);

		// The nested binding is created through RgpdPulldownViewBinding.bind only when the view
		// was found, so a missing pulldown yields null instead of an exception.
		if (view != null) {
			rgpdPulldown = RgpdPulldownViewBinding.bind(view);
		} else {
			rgpdPulldown = null;
		}

		id = R.id.editTextIban;
		EditText editTextIban = (EditText) ViewBindings.findChildViewById(root, id);
		if (editTextIban == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(root.getResources().getResourceName(id)));
		}

		id = R.id.editTextOwner;
		EditText editTextOwner = (EditText) ViewBindings.findChildViewById(root, id);
		if (editTextOwner == null) {
			throw new NullPointerException("Missing required view with ID: "
					.concat(root.getResources().getResourceName(id)));
		}

		// The root is cast to ScrollView; arguments are positional and follow the constructor
		// order: button, checkbox, info, pulldown, IBAN, owner.
		return new FragmentEditIbanBinding((ScrollView) root, button_validate, checkBoxCGU, rgpdInfo, rgpdPulldown,
				editTextIban, editTextOwner);
	}

	public FragmentEditIbanBinding(@NonNull ScrollView rootView, @Nullable Button buttonValidate,
			@NonNull CheckBox checkBoxCGU, @NonNull TextView rgpdInfo, @Nullable RgpdPulldownViewBinding rgpdPulldown,
			@NonNull EditText editTextIban, @NonNull EditText editTextOwner) {
		this.rootScrollView = rootView;
		this.buttonValidate = buttonValidate;
		this.checkBoxCGU = checkBoxCGU;
		this.rgpdInfo = rgpdInfo;

		this.rgpdPulldownView = rgpdPulldown;

		this.editTextIban = editTextIban;
		this.editTextOwner = editTextOwner;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootScrollView;
	}
}
