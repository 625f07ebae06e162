/*
 * Resolves this module's data-binding layouts to their generated binding classes. getDataBinder
 * first turns the app-wide R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId runs the other way, from that
 * tag string back to the R.layout id, through InnerLayoutIdLookup. The two tables list the same
 * five layouts and must be kept in step when a layout is added or removed.
 */
package com.belnetec.picture.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.BottomPictureSelectBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPicturePreviewBindingImpl;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBindingImpl;
import com.belnetec.picture.lib.databinding.ListVideoItemNormalBindingImpl;
import com.belnetec.picture.lib.databinding.SimilarityAlbumViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts. Any layout id it doesn't know yields null, so another mapper can handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 is
   * kept to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_BOTTOMPICTURESELECT = 1;

  private static final int LAYOUT_ITEMPICTUREPREVIEW = 2;

  private static final int LAYOUT_ITEMSMALLPICTUREPREVIEW = 3;

  private static final int LAYOUT_LISTVIDEOITEMNORMAL = 4;

  private static final int LAYOUT_SIMILARITYALBUMVIEW = 5;

  /**
   * Capacity 5 matches the five layouts put below; a sixth layout would only make the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picture_select, LAYOUT_BOTTOMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_preview, LAYOUT_ITEMPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture_preview, LAYOUT_ITEMSMALLPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_item_normal, LAYOUT_LISTVIDEOITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similarity_album_view, LAYOUT_SIMILARITYALBUMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id from another module is not in the table, so get yields 0, the check below fails
    // and null is returned, letting another mapper try the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is known, a missing tag is a hard error, not a fall-through to another mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMPICTURESELECT: {
          // Only this exact tag string builds the binding; any other tag throws
          // IllegalArgumentException with the received tag in its message. The other four cases
          // follow the same rule.
          if ("layout/bottom_picture_select_0".equals(tag)) {
            return new BottomPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREPREVIEW: {
          if ("layout/item_picture_preview_0".equals(tag)) {
            return new ItemPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLPICTUREPREVIEW: {
          if ("layout/item_small_picture_preview_0".equals(tag)) {
            return new ItemSmallPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOITEMNORMAL: {
          if ("layout/list_video_item_normal_0".equals(tag)) {
            return new ListVideoItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARITYALBUMVIEW: {
          if ("layout/similarity_album_view_0".equals(tag)) {
            return new SimilarityAlbumViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similarity_album_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not know.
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
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: a missing key gives null, which is turned into 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Binding layouts of the base adapters library are resolved by its own mapper, found through
    // this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table for convertBrIdToString; it is built when first used, on that first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; the keys are the same strings getDataBinder compares tags
   * against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bottom_picture_select_0", R.layout.bottom_picture_select);
      sKeys.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      sKeys.put("layout/item_small_picture_preview_0", R.layout.item_small_picture_preview);
      sKeys.put("layout/list_video_item_normal_0", R.layout.list_video_item_normal);
      sKeys.put("layout/similarity_album_view_0", R.layout.similarity_album_view);
    }
  }
}
