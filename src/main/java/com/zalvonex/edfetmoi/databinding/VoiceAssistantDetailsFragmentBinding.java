/*
 * Inflates and binds the voice assistant details screen, a ScrollView with a description TextView
 * and an information TextView. Unlike the other inflate methods in these bindings, this one does
 * the lookups itself instead of calling a bind method. It never attaches the view to the parent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class VoiceAssistantDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView voiceAssistantDetailsDescription;

  @NonNull
  public final TextView voiceAssistantDetailsInformation;

  public VoiceAssistantDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView voiceAssistantDetailsDescription,
      @NonNull TextView voiceAssistantDetailsInformation) {
    this.rootView = rootView;
    this.voiceAssistantDetailsDescription = voiceAssistantDetailsDescription;
    this.voiceAssistantDetailsInformation = voiceAssistantDetailsInformation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceAssistantDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is used only for layout params. The caller must add getRoot to a container
    // itself, for example by returning it from a fragment's onCreateView.
    View rootView = inflater.inflate(R.layout.voice_assistant_details_fragment, parent, false);

    int id;
    // On a null lookup, id still names that child, so the message reports the first missing one.
    // If both are absent, that is the description.
    missingId: {
      id = R.id.voiceAssistantDetailsDescription;
      TextView voiceAssistantDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (voiceAssistantDetailsDescription == null) {
        break missingId;
      }

      id = R.id.voiceAssistantDetailsInformation;
      TextView voiceAssistantDetailsInformation = ViewBindings.findChildViewById(rootView, id);
      if (voiceAssistantDetailsInformation == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both children are found.
      return new VoiceAssistantDetailsFragmentBinding((ScrollView) rootView,
          voiceAssistantDetailsDescription, voiceAssistantDetailsInformation);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
