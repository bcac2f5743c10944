/*
 * Inflates the similar-home profile completion layout and checks thirteen child ids, but keeps
 * only the completion button and the similar-home year text. The other eleven views must exist for
 * inflate to succeed, yet they are not reachable from the binding, so screen code reaches them
 * only through the root. As in the relocation binding, the first missing id in lookup order ends
 * inflate with a NullPointerException naming that resource.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Holds three final, non-null references: the NestedScrollView root and the two stored children.
 */
public final class FragmentSimilarHomeInducementCompleteProfileBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button similarHomeInducementCompleteProfileButton;

  @NonNull
  public final TextView similarHomeInducementCompleteProfileSimilarHomeYear;

  /**
   * Performs no checks; the button and the year TextView are stored exactly as given.
   */
  public FragmentSimilarHomeInducementCompleteProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull Button similarHomeInducementCompleteProfileButton,
      @NonNull TextView similarHomeInducementCompleteProfileSimilarHomeYear) {
    this.rootView = rootView;
    this.similarHomeInducementCompleteProfileButton = similarHomeInducementCompleteProfileButton;
    this.similarHomeInducementCompleteProfileSimilarHomeYear = similarHomeInducementCompleteProfileSimilarHomeYear;
  }

  /**
   * No bind method or single-argument overload exists here, so this is the only factory. The
   * parent supplies layout params only, and the root comes back detached for the caller to add.
   */
  @NonNull
  public static FragmentSimilarHomeInducementCompleteProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_similar_home_inducement_complete_profile, parent, false);
    // A missing required view breaks out with its id.
    int id;
    // Every lookup in this block is required; none is skipped when absent.
    missingId: {
      // Setting id before each lookup keeps it equal to the check that failed when break runs. For
      // example, if the MyHomeLabel view is absent, id holds
      // R.id.similarHomeInducementCompleteProfileMyHomeLabel and the message names it, even if
      // later ids are missing too.
      id = R.id.similarHomeInducementCompleteProfileButton;
      Button similarHomeInducementCompleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileButton == null) {
        break missingId;
      }

      // Checked for presence only; no field holds it.
      id = R.id.similarHomeInducementCompleteProfileMyHomeImage;
      ImageView similarHomeInducementCompleteProfileMyHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileMyHomeImage == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileMyHomeLabel;
      TextView similarHomeInducementCompleteProfileMyHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileMyHomeLabel == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarCardView;
      CardView similarHomeInducementCompleteProfileSimilarCardView = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarCardView == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarHome;
      ConstraintLayout similarHomeInducementCompleteProfileSimilarHome = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarHome == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a helper that controls the visibility of the views it
      // references. It is still found by id like any child, and it is required here too.
      id = R.id.similarHomeInducementCompleteProfileSimilarHomeGroup;
      Group similarHomeInducementCompleteProfileSimilarHomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarHomeGroup == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarHomeImage;
      ImageView similarHomeInducementCompleteProfileSimilarHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarHomeImage == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarHomeLabel;
      TextView similarHomeInducementCompleteProfileSimilarHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarHomeLabel == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarHomePreviousButton;
      ImageView similarHomeInducementCompleteProfileSimilarHomePreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarHomePreviousButton == null) {
        break missingId;
      }

      // Apart from the button, this is the only child that is passed on to the constructor.
      id = R.id.similarHomeInducementCompleteProfileSimilarHomeYear;
      TextView similarHomeInducementCompleteProfileSimilarHomeYear = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarHomeYear == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarTopArrow;
      ImageView similarHomeInducementCompleteProfileSimilarTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarTopArrow == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileSimilarTopArrowWithBorder;
      ImageView similarHomeInducementCompleteProfileSimilarTopArrowWithBorder = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileSimilarTopArrowWithBorder == null) {
        break missingId;
      }

      id = R.id.similarHomeInducementCompleteProfileText;
      TextView similarHomeInducementCompleteProfileText = ViewBindings.findChildViewById(rootView, id);
      if (similarHomeInducementCompleteProfileText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new FragmentSimilarHomeInducementCompleteProfileBinding((NestedScrollView) rootView,
          similarHomeInducementCompleteProfileButton, similarHomeInducementCompleteProfileSimilarHomeYear);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
