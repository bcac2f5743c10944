/*
 * Binds an existing daily gas consumption card, checking three child ids and keeping two of them.
 * As with the electricity card, inflate does no inflating: it only looks up children of the view
 * passed in and throws, naming the first id it cannot find.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class DailyGasConsumptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView newsfeedGasDailyDataItemEvolution;

  @NonNull
  public final TextView newsfeedGasDailyDataTendance;

  public DailyGasConsumptionBinding(@NonNull CardView rootView,
      @NonNull ImageView newsfeedGasDailyDataItemEvolution,
      @NonNull TextView newsfeedGasDailyDataTendance) {
    this.rootView = rootView;
    this.newsfeedGasDailyDataItemEvolution = newsfeedGasDailyDataItemEvolution;
    this.newsfeedGasDailyDataTendance = newsfeedGasDailyDataTendance;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyGasConsumptionBinding inflate(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.newsfeedGasDailyDataItemEvolution;
      ImageView newsfeedGasDailyDataItemEvolution = ViewBindings.findChildViewById(view, id);
      if (newsfeedGasDailyDataItemEvolution == null) {
        break missingId;
      }

      id = R.id.newsfeedGasDailyDataTendance;
      TextView newsfeedGasDailyDataTendance = ViewBindings.findChildViewById(view, id);
      if (newsfeedGasDailyDataTendance == null) {
        break missingId;
      }

      // newsfeedGasDailyDataType is required, so its absence fails the bind, but no field keeps
      // it.
      id = R.id.newsfeedGasDailyDataType;
      TextView newsfeedGasDailyDataType = ViewBindings.findChildViewById(view, id);
      if (newsfeedGasDailyDataType == null) {
        break missingId;
      }

      // The CardView cast comes only after all three lookups succeed. A wrong root type therefore
      // shows up as ClassCastException, not as the missing-id error.
      return new DailyGasConsumptionBinding((CardView) view, newsfeedGasDailyDataItemEvolution,
          newsfeedGasDailyDataTendance);
    }
    // id still holds the failing lookup, so the message names the exact view that was absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
