package com.zalvonex.edfetmoi.legacy.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for four mappers; unlike the uikit mapper, this list also includes the archi one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.android.resources.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.legacy.archi.DataBinderMapperImpl());
    result.add(new com.zalvonex.edfetmoi.legacy.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // checking if the view has a tag for the layoutId
    int tagId = tagRequiredIds.get(layoutId);
    // An absent layout id reads as 0 from the empty table, so no exception is thrown and null
    // comes back.
    if(tagId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // checking if the view has a tag for the layoutId
    int tagId = tagRequiredIds.get(layoutId);
    // Only the first view's tag is checked.
    if(tagId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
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
