/*
 * Backs the navigation drawer's list. Each NavigationDrawerMenuItem becomes a row with its label
 * and tablet icon. A row is highlighted when its position matches selectedPosition or
 * pressedPosition, and it is collapsed with GONE when the item is not to be shown.
 * setSelectedPosition stores the value and redraws the list, while setExpanded and setItems only
 * store theirs until the next redraw. On tablets the row index is remapped, depending on
 * isExpanded, before it is matched.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;

import java.util.List;

public class NavigationListAdapter extends BaseAdapter {
    /**
     * -1 matches no row index, so no row shows as pressed until a caller sets this.
     */
    public int pressedPosition = -1;
    public Boolean isExpanded = false;
    public int selectedPosition;
    public List<NavigationDrawerMenuItem> items;
    public Context context;

    public NavigationListAdapter(Context c, List<NavigationDrawerMenuItem> a) {
        context = c;
        items = a;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setExpanded(Boolean expanded) {
        this.isExpanded = expanded;
    }

    public void setItems(List<NavigationDrawerMenuItem> navigationDrawerMenuItems) {
        items = navigationDrawerMenuItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewgroup) {
        View elementRow = view;
        NavigationDrawerMenuItem menuItemToShow = items.get(index);
        NavigationMenuItem menuItem = menuItemToShow.getNavigationMenuItem();
        LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());

        elementRow = inflater.inflate(R.layout.drawer_row, viewgroup, false);
        ConstraintLayout rowLayout = elementRow.findViewById(R.id.drawerLayout);

        if (menuItemToShow.getToShow()) {
            int position = index;

            // On tablet, the list position is shifted before comparing it with the selected and pressed positions
            if (UIHelpers.isTablet()) {
                // Collapsed: indexes 0-3 stay, 4-6 shift by one and 7 or more shift by two, so
                // index 4 compares as 5 and index 7 as 9. A null isExpanded goes to the else
                // branch, the same as an expanded list.
                if (isExpanded != null && !isExpanded) {
                    if (position >= 7) {
                        position += 2;
                    } else if (position >= 4) {
                        position++;
                    }
                } else {
                    // Expanded: only indexes of 8 or more shift, by one, so index 8 compares as 9.
                    if (position >= 8) {
                        position += 1;
                    }
                }
            }

            TextView textView = elementRow.findViewById(R.id.TextView);
            ImageView drawableView = elementRow.findViewById(R.id.ImageView);
            textView.setText(menuItem.getTextResId());
            // Only the tablet icons from NavigationMenuItem are used here, on phones as well.
            drawableView.setImageResource(menuItem.getDrawableTablet());

            if ((selectedPosition == position) || (pressedPosition == position)) {
                rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.sliding_tab_background_selected));
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                // A selected or pressed row swaps to the pressed tablet icon, while the other
                // branch keeps the normal icon set above.
                drawableView.setImageResource(menuItem.getDrawablePressedTablet());
            } else {
                rowLayout.setBackgroundColor(Color.TRANSPARENT);
                textView.setTextColor(ContextCompat.getColor(context, R.color.bloc_background_fonce));
            }

            rowLayout.setVisibility(View.VISIBLE);

        } else {
            // Hidden items still occupy an index and are still counted by getCount; only their row
            // is collapsed.
            rowLayout.setVisibility(View.GONE);
        }

        return elementRow;
    }
}
