/*
 * Binds an already inflated daily electricity card. inflate takes the view itself rather than a
 * LayoutInflater, so no inflation happens here. It checks four child ids, keeps three of them, and
 * stores the passed view twice, as root and as cardView.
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

public final class DailyElecConsumptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView newsfeedDailyDataDetails;

  @NonNull
  public final ImageView newsfeedDailyDataItemEvolution;

  @NonNull
  public final TextView newsfeedDailyDataTendance;

  public DailyElecConsumptionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView newsfeedDailyDataDetails,
      @NonNull ImageView newsfeedDailyDataItemEvolution,
      @NonNull TextView newsfeedDailyDataTendance) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newsfeedDailyDataDetails = newsfeedDailyDataDetails;
    this.newsfeedDailyDataItemEvolution = newsfeedDailyDataItemEvolution;
    this.newsfeedDailyDataTendance = newsfeedDailyDataTendance;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * view must be a CardView. The cast at the top throws ClassCastException before any lookup runs
   * if it is not.
   */
  @NonNull
  public static DailyElecConsumptionBinding inflate(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    CardView cardView = (CardView) view;
    int id;
    missingId: {
      id = R.id.newsfeedDailyDataDetails;
      TextView newsfeedDailyDataDetails = ViewBindings.findChildViewById(view, id);
      if (newsfeedDailyDataDetails == null) {
        break missingId;
      }

      id = R.id.newsfeedDailyDataItemEvolution;
      ImageView newsfeedDailyDataItemEvolution = ViewBindings.findChildViewById(view, id);
      if (newsfeedDailyDataItemEvolution == null) {
        break missingId;
      }

      id = R.id.newsfeedDailyDataTendance;
      TextView newsfeedDailyDataTendance = ViewBindings.findChildViewById(view, id);
      if (newsfeedDailyDataTendance == null) {
        break missingId;
      }

      // newsfeedDailyDataType must exist or binding fails, even though no field keeps it.
      id = R.id.newsfeedDailyDataType;
      TextView newsfeedDailyDataType = ViewBindings.findChildViewById(view, id);
      if (newsfeedDailyDataType == null) {
        break missingId;
      }

      // rootView and cardView end up as the same object, since both come from view.
      return new DailyElecConsumptionBinding((CardView) view, cardView, newsfeedDailyDataDetails,
          newsfeedDailyDataItemEvolution, newsfeedDailyDataTendance);
    }
    // id is the lookup that failed. For example, it is R.id.newsfeedDailyDataTendance if only that
    // view is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
