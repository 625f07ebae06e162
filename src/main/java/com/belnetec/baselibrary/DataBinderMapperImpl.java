/*
 * Maps this module's two data-binding layouts between layout ids, root-view tags and binding
 * classes. getDataBinder turns a global R.layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the matching binding
 * implementation. getLayoutId goes the other way, from tag to layout id. collectDependencies
 * passes on the base-adapters mapper, so a merging mapper can consult it as well.
 */
package com.belnetec.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.AblumUnlockPopupBindingImpl;
import com.belnetec.baselibrary.databinding.PermissionTopViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts. Any layout id it doesn't know yields null, so another mapper can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ABLUMUNLOCKPOPUP = 1;

  private static final int LAYOUT_PERMISSIONTOPVIEW = 2;

  /**
   * The capacity of 2 matches the two layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ablum_unlock_popup, LAYOUT_ABLUMUNLOCKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_top_view, LAYOUT_PERMISSIONTOPVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.ablum_unlock_popup gives 1, and any id from another module gives 0,
    // which skips to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the exact string checked below. A view without a tag throws
      // instead of falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: the lookup only ever yields 1 or 2 here.
      switch(localizedLayoutId) {
        case  LAYOUT_ABLUMUNLOCKPOPUP: {
          if ("layout/ablum_unlock_popup_0".equals(tag)) {
            return new AblumUnlockPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ablum_unlock_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONTOPVIEW: {
          if ("layout/permission_top_view_0".equals(tag)) {
            return new PermissionTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_top_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that isn't in the map also gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; for any other id SparseArray.get returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This module depends only on the base-adapters mapper, hence the list capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder accepts, so both directions agree on each
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ablum_unlock_popup_0", R.layout.ablum_unlock_popup);
      sKeys.put("layout/permission_top_view_0", R.layout.permission_top_view);
    }
  }
}
