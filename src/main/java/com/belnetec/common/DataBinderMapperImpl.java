/*
 * Maps this module's data-bound layouts to their binding classes, using both layout resource ids
 * and root-view tags. The static SparseIntArray turns a resource id into a small local code. Each
 * getDataBinder overload switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then either builds the matching binding or throws. getLayoutId
 * does the reverse lookup, from tag to resource id, through a holder-class HashMap, and
 * convertBrIdToString reads a one-entry holder SparseArray. collectDependencies returns new mapper
 * instances from six other packages.
 */
package com.belnetec.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.belnetec.common.databinding.ActivityMessageDetailBindingImpl;
import com.belnetec.common.databinding.CombinationButtonBindingImpl;
import com.belnetec.common.databinding.ContainerBindingImpl;
import com.belnetec.common.databinding.DialogLoadingBindingImpl;
import com.belnetec.common.databinding.DialogfragmentCommonBindingImpl;
import com.belnetec.common.databinding.EmptyDefaultViewBindingImpl;
import com.belnetec.common.databinding.ItemSelectTextPopBindingImpl;
import com.belnetec.common.databinding.LoadingAnimViewBindingImpl;
import com.belnetec.common.databinding.PopOperateBindingImpl;
import com.belnetec.common.databinding.SettingItemBindingImpl;
import com.belnetec.common.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this module". The codes must stay unique and must match the switch cases
   * below.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_CUSTOMTITLEBAR = 3;

  private static final int LAYOUT_DIALOGLOADING = 4;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMON = 5;

  private static final int LAYOUT_EMPTYDEFAULTVIEW = 6;

  private static final int LAYOUT_ITEMSELECTTEXTPOP = 7;

  private static final int LAYOUT_LOADINGANIMVIEW = 8;

  private static final int LAYOUT_MYBUTTON = 9;

  private static final int LAYOUT_POPOPERATE = 10;

  private static final int LAYOUT_SETTINGITEM = 11;

  /**
   * Maps a resource id to its local code. It is sized for the eleven layouts registered in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_bar, LAYOUT_CUSTOMTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_common, LAYOUT_DIALOGFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_default_view, LAYOUT_EMPTYDEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text_pop, LAYOUT_ITEMSELECTTEXTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_anim_view, LAYOUT_LOADINGANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_button, LAYOUT_MYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_operate, LAYOUT_POPOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
  }

  /**
   * Binds a layout from a single root view. It returns null when layoutId is not in the lookup. It
   * throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag is
   * not the one expected for that layout. For example, R.layout.pop_operate maps to 10, and a root
   * tagged "layout/pop_operate_0" then yields a PopOperateBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the id is unknown here, so control falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEBAR: {
          if ("layout/custom_title_bar_0".equals(tag)) {
            // TitleBarBindingImpl and CombinationButtonBindingImpl take a View array, so the
            // single view is wrapped in a one-element array, matching what the array overload
            // passes to them.
            return new TitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMON: {
          if ("layout/dialogfragment_common_0".equals(tag)) {
            return new DialogfragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDEFAULTVIEW: {
          if ("layout/empty_default_view_0".equals(tag)) {
            return new EmptyDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_default_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEXTPOP: {
          if ("layout/item_select_text_pop_0".equals(tag)) {
            return new ItemSelectTextPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_text_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGANIMVIEW: {
          if ("layout/loading_anim_view_0".equals(tag)) {
            return new LoadingAnimViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_anim_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBUTTON: {
          if ("layout/my_button_0".equals(tag)) {
            return new CombinationButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for my_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOPERATE: {
          if ("layout/pop_operate_0".equals(tag)) {
            return new PopOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEM: {
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Binds a layout whose root is given as several views. Only custom_title_bar and my_button are
   * handled; any other known layout id drops out of the switch and returns null. Only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read; reading it from an empty array
    // would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTITLEBAR: {
          if ("layout/custom_title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBUTTON: {
          if ("layout/my_button_0".equals(tag)) {
            return new CombinationButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a resource id. A null tag and an unknown tag both give
   * 0. For example, "layout/setting_item_0" gives R.layout.setting_item, while "layout/other_0"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. Only 0 is registered, mapping to "_all", and
   * SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the mappers of six other packages in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when sKeys is first accessed, because that is when the
   * class is initialized, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag to its resource id. The keys are the same tag strings the getDataBinder switches
     * compare against, so adding a layout needs an entry here, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, and a case in each relevant switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_container_0", com.belnetec.common.R.layout.activity_container);
      sKeys.put("layout/activity_message_detail_0", com.belnetec.common.R.layout.activity_message_detail);
      sKeys.put("layout/custom_title_bar_0", com.belnetec.common.R.layout.custom_title_bar);
      sKeys.put("layout/dialog_loading_0", com.belnetec.common.R.layout.dialog_loading);
      sKeys.put("layout/dialogfragment_common_0", com.belnetec.common.R.layout.dialogfragment_common);
      sKeys.put("layout/empty_default_view_0", com.belnetec.common.R.layout.empty_default_view);
      sKeys.put("layout/item_select_text_pop_0", com.belnetec.common.R.layout.item_select_text_pop);
      sKeys.put("layout/loading_anim_view_0", com.belnetec.common.R.layout.loading_anim_view);
      sKeys.put("layout/my_button_0", com.belnetec.common.R.layout.my_button);
      sKeys.put("layout/pop_operate_0", com.belnetec.common.R.layout.pop_operate);
      sKeys.put("layout/setting_item_0", com.belnetec.common.R.layout.setting_item);
    }
  }
}
