/*
 * Drives the phone drawer list. Each NavigationDrawerMenuItem becomes a 52dp row, or a collapsed
 * invisible row when it is not to be shown, so hidden items keep their place. A click turns the
 * row's adapter position into a section index and passes it to the callbacks. setSelectedPosition
 * does the reverse conversion to highlight a row, so newsFeedEnabled must be set before either
 * runs. The fragment owns the list and calls notifyDataSetChanged itself after setMenuItems.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.domain.usecase.common.GetAppVersionStringMenuUseCase;

import java.util.List;

import timber.log.Timber;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.NavigationDrawerHolder> {

    public NavigationDrawerCallbacks callbacks;
    /**
     * selectedPosition is an adapter position, not a section index. previousPosition remembers the
     * highlighted row so the next selection can redraw it.
     */
    public int selectedPosition, previousPosition;
    public Activity activity;
    public List<NavigationDrawerMenuItem> menuItems;
    /**
     * Null is treated like true everywhere in this class: no shift between adapter positions and
     * section indices.
     */
    public Boolean newsFeedEnabled = false;

    public NavigationDrawerAdapter(Activity activity, List<NavigationDrawerMenuItem> menuItems) {
        super();
        this.activity = activity;
        this.menuItems = menuItems;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty drawer instead of a crash.
        return (menuItems != null) ? menuItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(NavigationDrawerHolder holder, final int position) {
        NavigationDrawerMenuItem menuItem = menuItems.get(position);
        final NavigationMenuItem navigationMenuItem = menuItem.getNavigationMenuItem();
        if(menuItem.getToShow()) {
            holder.titleView.setText(navigationMenuItem.getTextResId());

            // Only adapter position 10 gets 11dp side and 8dp vertical padding, whichever item
            // sits there. Every other row gets back the padding recorded when its holder was
            // created, because holders are recycled.
            if (position == 10) {
                int paddingTopBottom = UIHelpers.dpToPx(activity, 8);
                int paddingLeftRight = UIHelpers.dpToPx(activity, 11);
                NavigationDrawerHolder.getPaddedLayout(holder).setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            } else {
                NavigationDrawerHolder.getPaddedLayout(holder).setPadding(holder.defaultPadding[0], holder.defaultPadding[1], holder.defaultPadding[2], holder.defaultPadding[3]);
            }

            // a propos -> différent
            if(NavigationMenuItem.INFOS.equals(navigationMenuItem)) {
                // INFOS is drawn as a grey band. Any click listener from a recycled row is
                // cleared, and paddedLayout is hidden.
                holder.itemView.setOnClickListener(null);
                TextViewCompat.setTextAppearance(holder.titleView, R.style.MenuItemPressed);
                holder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.bloc_background_fonce));
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_menu));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIHelpers.dpToPx(activity, 40));
                NavigationDrawerHolder.getRowLayout(holder).setLayoutParams(layoutParams);
                NavigationDrawerHolder.getPaddedLayout(holder).setVisibility(View.GONE);

                // The version text is fetched afresh each time this row is bound.
                if(!UIHelpers.isTablet()) {
                    NavigationDrawerHolder.getVersionView(holder).setVisibility(View.VISIBLE);
                    NavigationDrawerHolder.getVersionView(holder).setText(new GetAppVersionStringMenuUseCase().execute());
                } else {
                    NavigationDrawerHolder.getVersionView(holder).setVisibility(View.GONE);
                }

            } else {
                TextViewCompat.setTextAppearance(holder.titleView, R.style.MenuItem);
                holder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.edf_blue_title));
                NavigationDrawerHolder.getIconView(holder).setImageResource(navigationMenuItem.getDrawableSmartphone());

                // The listener captures the position given at bind time and maps it to a section
                // index numbered as if NEWSFEED were present: with the news feed off, rows from 4
                // on gain 1. LOGOUT always maps to 12. With the news feed off it sits at row 10
                // (+2) or, after TARIFF_OPTION, row 11 (+1). With it on it sits at 11 (+1) or 12
                // (unchanged). TARIFF_OPTION likewise lands on 11 either way. Clicks made before
                // setCallbacks are ignored.
                holder.itemView.setOnClickListener(v -> {
                    int pos = position;
                    if(callbacks != null) {
                        if (newsFeedEnabled != null && !newsFeedEnabled && pos >= 4) {
                            if(NavigationMenuItem.LOGOUT.equals(navigationMenuItem) && pos < 12 && pos != 11) {
                                callbacks.onItemSelected(pos + 2);
                            } else {
                                callbacks.onItemSelected(pos + 1);
                            }
                        } else {
                            if(NavigationMenuItem.LOGOUT.equals(navigationMenuItem) && pos < 12 ) {
                                callbacks.onItemSelected(pos + 1);
                            } else {
                                callbacks.onItemSelected(pos);
                            }
                        }
                    }
                });

                // The selected row gets the blue background, the pressed style and the pressed
                // icon. Other rows get a transparent background so a highlight left on a recycled
                // holder does not linger.
                if(selectedPosition == position) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.txt_bleu));
                    TextViewCompat.setTextAppearance(holder.titleView, R.style.MenuItemPressed);
                    NavigationDrawerHolder.getIconView(holder).setImageResource(navigationMenuItem.getDrawablePressedSmartphone());

                } else {
                    holder.itemView.setBackgroundColor(0);
                }

                NavigationDrawerHolder.getPaddedLayout(holder).setVisibility(View.VISIBLE);
                NavigationDrawerHolder.getVersionView(holder).setVisibility(View.GONE);
            }

            // Every shown row, INFOS included, ends with a 52dp RecyclerView height and is made
            // visible again, undoing any collapse a hidden item left on a recycled holder.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, UIHelpers.dpToPx(activity, 52));
            NavigationDrawerHolder.getRowLayout(holder).setLayoutParams(lp);
            NavigationDrawerHolder.getRowLayout(holder).setVisibility(View.VISIBLE);

        } else {
            // Hidden items stay in the list as 0×0, GONE rows, so the positions and section
            // indices of later items do not change.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
            NavigationDrawerHolder.getRowLayout(holder).setLayoutParams(layoutParams);
            NavigationDrawerHolder.getRowLayout(holder).setVisibility(View.GONE);
        }
    }

    @Override
    public NavigationDrawerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false);
        NavigationDrawerHolder holder = new NavigationDrawerHolder(itemView);
        return holder;
    }

    /**
     * Takes a section index. It redraws the old row, converts the index back to an adapter
     * position (section 6 with the news feed off becomes row 5) and redraws the new row. If
     * notifyItemChanged throws, for example while the RecyclerView is computing a layout, the
     * exception is logged and does not stop the update.
     */
    public void setSelectedPosition(int selectedPosition) {
        try {
            notifyItemChanged(previousPosition);

        } catch (Exception e) {
            Timber.d(e);
        }

        if (newsFeedEnabled != null && !newsFeedEnabled && selectedPosition >= 4) {
            this.selectedPosition = selectedPosition - 1;

        } else {
            this.selectedPosition = selectedPosition;
        }

        // Saved here so the next call can clear this highlight.
        previousPosition = this.selectedPosition;

        try {
            notifyItemChanged(previousPosition);

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void setNewsFeedEnabled(Boolean isNewsFeedEnabled) {
        // Only stored; it takes effect on the next bind, click or setSelectedPosition.
        this.newsFeedEnabled = isNewsFeedEnabled;
    }

    public void setCallbacks(NavigationDrawerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setMenuItems(List<NavigationDrawerMenuItem> menuItems) {
        // Replaces the list reference without notifying; the caller must call
        // notifyDataSetChanged.
        this.menuItems = menuItems;
    }

    public static class NavigationDrawerHolder extends RecyclerView.ViewHolder {
        public TextView titleView, versionView;
        public ImageView iconView;
        public LinearLayout paddedLayout, rowLayout;
        /**
         * Padding the inflated row had before any bind (left, top, right, bottom), used to undo
         * the position-10 padding.
         */
        private final int[] defaultPadding;

        public NavigationDrawerHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.drawerMenuText);
            iconView = itemView.findViewById(R.id.drawerMenuIcon);
            paddedLayout = itemView.findViewById(R.id.paddedLayout);
            defaultPadding = new int[]{paddedLayout.getPaddingLeft(), paddedLayout.getPaddingTop(), paddedLayout.getPaddingRight(), paddedLayout.getPaddingBottom()};
            rowLayout = itemView.findViewById(R.id.rowLayout);
            versionView = itemView.findViewById(R.id.navigation_drawer_version);
        }

        public static LinearLayout getPaddedLayout(NavigationDrawerHolder holder) {
            return holder.paddedLayout;
        }

        public static LinearLayout getRowLayout(NavigationDrawerHolder holder) {
            return holder.rowLayout;
        }

        public static TextView getVersionView(NavigationDrawerHolder holder) {
            return holder.versionView;
        }

        public static ImageView getIconView(NavigationDrawerHolder holder) {
            return holder.iconView;
        }
    }
}
