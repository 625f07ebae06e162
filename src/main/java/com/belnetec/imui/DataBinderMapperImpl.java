/*
 * Maps this module's layout resource IDs to their data binding classes. A layout resource ID is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 13. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding class is built. getLayoutId works in the reverse direction, from tag to resource ID, and
 * collectDependencies returns the mappers of the library modules this module depends on.
 */
package com.belnetec.imui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.databinding.FragmentSelectTextBindingImpl;
import com.belnetec.imui.databinding.ItemChatBurnAfterRedingBindingImpl;
import com.belnetec.imui.databinding.ItemChatImageBindingImpl;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatVoiceMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatWechatCardMsgBindingImpl;
import com.belnetec.imui.databinding.ItemConversationBindingImpl;
import com.belnetec.imui.databinding.ItemMessageMenuBindingImpl;
import com.belnetec.imui.databinding.ItemMessageSystemBindingImpl;
import com.belnetec.imui.databinding.ItemSystemTipMsgBindingImpl;
import com.belnetec.imui.databinding.ItemTextMsgBindingImpl;
import com.belnetec.imui.databinding.MenuMessageBindingImpl;
import com.belnetec.imui.databinding.ViewSendLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTSELECTTEXT = 1;

  private static final int LAYOUT_ITEMCHATBURNAFTERREDING = 2;

  private static final int LAYOUT_ITEMCHATIMAGE = 3;

  private static final int LAYOUT_ITEMCHATTEXTTIPMSG = 4;

  private static final int LAYOUT_ITEMCHATVOICEMSG = 5;

  private static final int LAYOUT_ITEMCHATWECHATCARDMSG = 6;

  private static final int LAYOUT_ITEMCONVERSATION = 7;

  private static final int LAYOUT_ITEMMESSAGEMENU = 8;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 9;

  private static final int LAYOUT_ITEMSYSTEMTIPMSG = 10;

  private static final int LAYOUT_ITEMTEXTMSG = 11;

  private static final int LAYOUT_MENUMESSAGE = 12;

  private static final int LAYOUT_VIEWSENDLOADING = 13;

  /**
   * Keys are R.layout IDs and values are the local numbers; the capacity of 13 matches the
   * thirteen layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout added here also needs a case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, getDataBinder quietly returns null for it; without
    // the tag entry, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_text, LAYOUT_FRAGMENTSELECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_burn_after_reding, LAYOUT_ITEMCHATBURNAFTERREDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image, LAYOUT_ITEMCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_tip_msg, LAYOUT_ITEMCHATTEXTTIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_msg, LAYOUT_ITEMCHATVOICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wechat_card_msg, LAYOUT_ITEMCHATWECHATCARDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_menu, LAYOUT_ITEMMESSAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_tip_msg, LAYOUT_ITEMSYSTEMTIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_msg, LAYOUT_ITEMTEXTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_message, LAYOUT_MENUMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_loading, LAYOUT_VIEWSENDLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID yields 0 here, skips the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout handled here must carry a tag on its root view; a view without a tag is treated
      // as an error rather than passed on to other mappers.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows one pattern: only the "_0" tag of that layout is accepted. Any other
        // tag, including another layout's tag, throws IllegalArgumentException instead of
        // returning null.
        case  LAYOUT_FRAGMENTSELECTTEXT: {
          if ("layout/fragment_select_text_0".equals(tag)) {
            return new FragmentSelectTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBURNAFTERREDING: {
          if ("layout/item_chat_burn_after_reding_0".equals(tag)) {
            return new ItemChatBurnAfterRedingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_burn_after_reding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATIMAGE: {
          if ("layout/item_chat_image_0".equals(tag)) {
            return new ItemChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTTIPMSG: {
          if ("layout/item_chat_text_tip_msg_0".equals(tag)) {
            return new ItemChatTextTipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_tip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVOICEMSG: {
          if ("layout/item_chat_voice_msg_0".equals(tag)) {
            return new ItemChatVoiceMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_voice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATWECHATCARDMSG: {
          if ("layout/item_chat_wechat_card_msg_0".equals(tag)) {
            return new ItemChatWechatCardMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_wechat_card_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMENU: {
          if ("layout/item_message_menu_0".equals(tag)) {
            return new ItemMessageMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESYSTEM: {
          if ("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMTIPMSG: {
          if ("layout/item_system_tip_msg_0".equals(tag)) {
            return new ItemSystemTipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_tip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTMSG: {
          if ("layout/item_text_msg_0".equals(tag)) {
            return new ItemTextMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMESSAGE: {
          if ("layout/menu_message_0".equals(tag)) {
            return new MenuMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSENDLOADING: {
          if ("layout/view_send_loading_0".equals(tag)) {
            return new ViewSendLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_send_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup, since every registered local number
    // from 1 to 13 has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. Its switch has no cases, so it returns null for every input and throws
   * only when a registered layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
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
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_text_msg_0" gives R.layout.item_text_msg, while an unlisted tag
    // gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, as "_all"; SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.jiguang.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single "_all" entry. As a nested class, its table is built only on first use rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-keyed reverse of INTERNAL_LAYOUT_ID_LOOKUP. Its keys must match the tag strings
   * checked in getDataBinder exactly, or getLayoutId and getDataBinder would disagree about which
   * tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_select_text_0", R.layout.fragment_select_text);
      sKeys.put("layout/item_chat_burn_after_reding_0", R.layout.item_chat_burn_after_reding);
      sKeys.put("layout/item_chat_image_0", R.layout.item_chat_image);
      sKeys.put("layout/item_chat_text_tip_msg_0", R.layout.item_chat_text_tip_msg);
      sKeys.put("layout/item_chat_voice_msg_0", R.layout.item_chat_voice_msg);
      sKeys.put("layout/item_chat_wechat_card_msg_0", R.layout.item_chat_wechat_card_msg);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_message_menu_0", R.layout.item_message_menu);
      sKeys.put("layout/item_message_system_0", R.layout.item_message_system);
      sKeys.put("layout/item_system_tip_msg_0", R.layout.item_system_tip_msg);
      sKeys.put("layout/item_text_msg_0", R.layout.item_text_msg);
      sKeys.put("layout/menu_message_0", R.layout.menu_message);
      sKeys.put("layout/view_send_loading_0", R.layout.view_send_loading);
    }
  }
}
