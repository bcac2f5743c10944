/*
 * Exposes a list to Android's BaseAdapter: count, item lookup and both row views read straight
 * from the items list, and a subclass only supplies bindView. Item ids are positions, so an item's
 * id changes when the list is reordered.
 */
package com.zalvonex.edfetmoi.presentation.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter backed by a list, binding each item through a single view-binding method
 */
public abstract class EDFArrayAdapter<T> extends BaseAdapter {

    /**
     * Kept as the reference passed in; changes made through it show up on the next getCount or
     * getView call.
     */
    public final List<T> items;

    public EDFArrayAdapter(final List<T> items) {
        this.items = items;
    }

    public abstract View bindView(final View convertView, final T item);

    /**
     * Drop-down rows reuse the main binding unless a subclass overrides this.
     */
    public View bindDropDownView(final View convertView, final T item) {
        return bindView(convertView, item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids are not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return bindView(convertView, items.get(position));
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return bindDropDownView(convertView, items.get(position));
    }
}
