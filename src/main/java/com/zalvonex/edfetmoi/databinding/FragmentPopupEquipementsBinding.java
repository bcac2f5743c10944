/*
 * Turns the equipment popup layout into a set of typed fields. inflate builds the view tree from
 * R.layout.fragment_popup_equipements and passes its root to bind. bind looks up each required
 * child by id and wraps the included parts in their own binding classes. It stops at the first id
 * it cannot find and throws, naming that resource, so any instance it returns has every field set.
 * The one view found under R.id.content is handed to three binding classes, so content,
 * equipmentsForm and questionnaireEquipementContent all wrap that same subtree.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds fragment_popup_equipements, the equipment popup: its close button, the container it lays
 * out and its questions (the included content), which content, equipmentsForm (section titles)
 * and questionnaireEquipementContent (the naming bindProfile reads) each bind under their names.
 */
public final class FragmentPopupEquipementsBinding implements ViewBinding {
  /**
   * The view bind was given. bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FragmentPopupEquipementsContentBinding content;

  @NonNull
  public final ContentContainerBinding contentContainer;

  @NonNull
  public final EquipmentsFormBinding equipmentsForm;

  @NonNull
  public final PopupEquipementsQuestionnaireBinding questionnaireEquipementContent;

  /**
   * Private, so instances come only from bind, and only after every lookup there has succeeded.
   */
  private FragmentPopupEquipementsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull FragmentPopupEquipementsContentBinding content,
      @NonNull ContentContainerBinding contentContainer,
      @NonNull EquipmentsFormBinding equipmentsForm,
      @NonNull PopupEquipementsQuestionnaireBinding questionnaireEquipementContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.contentContainer = contentContainer;
    this.equipmentsForm = equipmentsForm;
    this.questionnaireEquipementContent = questionnaireEquipementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupEquipementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not turned into layout
    // params until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupEquipementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards. This way inflate returns the
    // layout's own root rather than the parent. When attachToParent is true, parent is
    // dereferenced, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_popup_equipements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupEquipementsBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content binding runs all of its own lookups here, before content_container is checked.
      // A view missing inside content is therefore reported by that binding's exception first.
      FragmentPopupEquipementsContentBinding binding_content = FragmentPopupEquipementsContentBinding.bind(content);
      id = R.id.content_container;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      ContentContainerBinding binding_contentContainer = ContentContainerBinding.bind(contentContainer);
      // Both of these are given the same content view as binding_content above, not separate
      // views.
      EquipmentsFormBinding binding_equipmentsForm = EquipmentsFormBinding.bind(content);
      PopupEquipementsQuestionnaireBinding binding_questionnaireEquipementContent = PopupEquipementsQuestionnaireBinding.bind(content);
      return new FragmentPopupEquipementsBinding((LinearLayout) rootView, btnClose, binding_content,
          binding_contentContainer, binding_equipmentsForm, binding_questionnaireEquipementContent);
    }
    // Worked case: btnClose is found but content is not. id was last set to R.id.content, so
    // getResourceName turns that int into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
