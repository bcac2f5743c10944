/*
 * Acts as the data-binding mapper for a module that has no binding layouts of its own: the layout
 * lookup table is empty, so both getDataBinder overloads end by returning null, and real bindings
 * come from the three mappers returned by collectDependencies. The tag checks exist only for a
 * layout that the empty table would map to a positive ID.
 */
package com.zalvonex.edfetmoi.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.android.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The table is created empty, so get returns its default of 0 for any layoutId, the tag check
    // is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] would be read and throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** No layout of this module is looked up by its tag. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /** This module declares no binding variables. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
