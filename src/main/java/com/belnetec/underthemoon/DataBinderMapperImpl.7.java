package com.belnetec.underthemoon;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.underthemoon.databinding.LayoutNormalSkeletonBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutRecyclerBindingImpl;
import com.belnetec.underthemoon.databinding.MainBottomTabBindingImpl;
import com.belnetec.underthemoon.databinding.NewcommerGiftBagBindingImpl;
import com.belnetec.underthemoon.databinding.PayWechatAnAlipayViewBindingImpl;
import com.belnetec.underthemoon.databinding.PaymentButtonBindingImpl;
import com.belnetec.underthemoon.databinding.PaymentMoreViewBindingImpl;
import com.belnetec.underthemoon.databinding.PersonalInformationViewBindingImpl;
import com.belnetec.underthemoon.databinding.PersonalOtherInfoBindingImpl;
import com.belnetec.underthemoon.databinding.PhotoAlbumViewBindingImpl;
import com.belnetec.underthemoon.databinding.PictureOneSheetBindingImpl;
import com.belnetec.underthemoon.databinding.PictureThreeSheetBindingImpl;
import com.belnetec.underthemoon.databinding.PictureTwoSheetBindingImpl;
import com.belnetec.underthemoon.databinding.PopupMessageBindingImpl;
import com.belnetec.underthemoon.databinding.RecyclerViewBindingImpl;
import com.belnetec.underthemoon.databinding.RedsInSameCityLayoutBindingImpl;
import com.belnetec.underthemoon.databinding.UploadViewBindingImpl;
import com.belnetec.underthemoon.databinding.ViewHomeActivityBindingImpl;
import com.belnetec.underthemoon.databinding.ViewRecyclerBindingImpl;
import com.belnetec.underthemoon.databinding.ViewWechatInfoBindingImpl;
import com.belnetec.underthemoon.databinding.WechatHeaderBindingImpl;
import com.belnetec.underthemoon.databinding.WechatInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to this mapper's internal id. get() returns 0 for a layout id with
   * no entry, so 0 always means "not handled here" and internal ids must stay above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(272);

  /**
   * Handles internal ids 251 to 272. Each case compares the view tag with the expected
   * "layout/<name>_0" string and throws on any mismatch, so a binding class is never built over a
   * view from another layout.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        if(!"layout/layout_normal_skeleton_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_normal_skeleton is invalid. Received: " + tag);
        }
        return new LayoutNormalSkeletonBindingImpl(component, view);
      }
      case 252: {
        if(!"layout/layout_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
        }
        return new LayoutRecyclerBindingImpl(component, view);
      }
      case 253: {
        if(!"layout/main_bottom_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_bottom_tab is invalid. Received: " + tag);
        }
        return new MainBottomTabBindingImpl(component, view);
      }
      case 254: {
        if(!"layout/message_list_wechat_header_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_list_wechat_header_view is invalid. Received: " + tag);
        }
        return new WechatHeaderBindingImpl(component, view);
      }
      case 255: {
        if(!"layout/newcommer_gift_bag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for newcommer_gift_bag is invalid. Received: " + tag);
        }
        return new NewcommerGiftBagBindingImpl(component, view);
      }
      case 256: {
        if(!"layout/pay_wechat_an_alipay_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pay_wechat_an_alipay_view is invalid. Received: " + tag);
        }
        return new PayWechatAnAlipayViewBindingImpl(component, view);
      }
      case 257: {
        if(!"layout/payment_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for payment_button is invalid. Received: " + tag);
        }
        return new PaymentButtonBindingImpl(component, view);
      }
      case 258: {
        if(!"layout/payment_more_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for payment_more_view is invalid. Received: " + tag);
        }
        return new PaymentMoreViewBindingImpl(component, view);
      }
      case 259: {
        if(!"layout/personal_information_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for personal_information_view is invalid. Received: " + tag);
        }
        return new PersonalInformationViewBindingImpl(component, view);
      }
      case 260: {
        if(!"layout/personal_other_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for personal_other_info is invalid. Received: " + tag);
        }
        return new PersonalOtherInfoBindingImpl(component, view);
      }
      case 261: {
        if(!"layout/photo_album_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for photo_album_view is invalid. Received: " + tag);
        }
        return new PhotoAlbumViewBindingImpl(component, view);
      }
      case 262: {
        if(!"layout/picture_one_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for picture_one_sheet is invalid. Received: " + tag);
        }
        return new PictureOneSheetBindingImpl(component, view);
      }
      case 263: {
        if(!"layout/picture_three_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for picture_three_sheet is invalid. Received: " + tag);
        }
        return new PictureThreeSheetBindingImpl(component, view);
      }
      case 264: {
        if(!"layout/picture_two_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for picture_two_sheet is invalid. Received: " + tag);
        }
        return new PictureTwoSheetBindingImpl(component, view);
      }
      case 265: {
        if(!"layout/popup_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
        }
        return new PopupMessageBindingImpl(component, view);
      }
      case 266: {
        if(!"layout/recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        return new RecyclerViewBindingImpl(component, view);
      }
      case 267: {
        if(!"layout/reds_in_same_city_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reds_in_same_city_layout is invalid. Received: " + tag);
        }
        return new RedsInSameCityLayoutBindingImpl(component, view);
      }
      case 268: {
        if(!"layout/upload_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for upload_view is invalid. Received: " + tag);
        }
        return new UploadViewBindingImpl(component, view);
      }
      case 269: {
        if(!"layout/view_home_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_home_activity is invalid. Received: " + tag);
        }
        return new ViewHomeActivityBindingImpl(component, view);
      }
      case 270: {
        if(!"layout/view_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
        return new ViewRecyclerBindingImpl(component, view);
      }
      case 271: {
        if(!"layout/view_wechat_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_wechat_info is invalid. Received: " + tag);
        }
        return new ViewWechatInfoBindingImpl(component, view);
      }
      case 272: {
        if(!"layout/wechat_info_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wechat_info_view is invalid. Received: " + tag);
        }
        return new WechatInfoBindingImpl(component, view);
      }
    }
    // Ids outside 251 to 272 fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The helpers compare against this tag, so a view without one cannot be matched to a layout
      // and fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one helper method per group
      int bucketIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 keeps each multiple of 50 in the group it closes: id 250 gives 249 / 50 = 4,
      // id 251 gives 250 / 50 = 5, and id 1 gives 0. Ids start at 1 because 0 means "no entry".
      switch(bucketIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views == null || views.length == 0) {
        return null;
      }
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check below keeps a missing key from being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.jiguang.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: under Java class-initialization rules, this map is created only when
   * getLayoutId first reads sKeys. The capacity of 272 matches the size used for the internal id
   * lookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);
  }
}
