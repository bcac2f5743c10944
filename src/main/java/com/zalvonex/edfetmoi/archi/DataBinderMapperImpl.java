/*
 * Maps layout ids to data binding classes for this module and lists the mappers of the modules it
 * depends on. Both getDataBinder overloads look the layout up in layoutIds, check that the view
 * carries a tag when the lookup is positive, and return null. Any binding therefore has to come
 * from the dependency mappers returned by collectDependencies.
 */
package com.zalvonex.edfetmoi.archi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
 @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the uikit mapper are consulted for layouts that this mapper
    // returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.uikit.DataBinderMapperImpl());
    return result;
  }
  @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the tag check runs only for ids mapped to
    // a positive value; the method returns null in every case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty or null array has no first view to read a tag from, so null is returned before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Created with capacity 0; any entry added here changes which layouts must carry a tag.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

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
