/*
 * Implements the conversation API by passing each call to the Tencent IM SDK conversation manager
 * and adapting its asynchronous callbacks to ValueCallback. Delete and pin report the requested
 * conversation ID as their success value. Single and batch lookups wrap each SDK conversation in
 * CustomConversation before reporting it. The unread count and the paged list result are passed
 * through unchanged, and those two methods accept a null caller callback. The instance is a lazily
 * created singleton held in a nested holder class.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.util.IMConversationUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class IMConversationManagerImpl extends IMConversationManager{

    /**
     * Returns the one instance held by the holder class. The JVM initializes that holder on first
     * access, so the instance is created lazily and only once, with no explicit locking.
     */
    static IMConversationManagerImpl getInstance(){
        return IMConversationManagerImplHolder.IMConversationManagerImpl;
    }

    private static class IMConversationManagerImplHolder{
        private final static IMConversationManagerImpl IMConversationManagerImpl = new IMConversationManagerImpl();
    }

    @Override
    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    @Override
    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    @Override
    public void deleteConversation(String conversationID, final ValueCallback<String> callback) {
        // The SDK gives no value on success, so the captured conversation ID argument is returned
        // to the caller as the result.
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(conversationID, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code,desc,callback);
            }
        });
    }

    @Override
    public void pinConversation(String conversationID, boolean isPinned, ValueCallback<String> callback) {
       // Works the same way as deleteConversation. isPinned false unpins, and success reports the
       // conversation ID rather than the new pin state.
       V2TIMManager.getConversationManager().pinConversation(conversationID, isPinned, new V2TIMCallback() {
           @Override
           public void onSuccess() {
               CallbackCheck.onSuccess(conversationID,callback);
           }

           @Override
           public void onError(int code, String desc) {
               CallbackCheck.onError(code,desc,callback);
           }
       });
    }

    @Override
    public void getTotalUnreadMessageCount(ValueCallback<Long> callback) {
        // Here a null callback is checked inline instead of going through CallbackCheck. The SDK
        // count arrives as a Long and is forwarded as it is.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (callback!=null){
                    callback.onSuccess(aLong);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback!=null){
                    callback.onError(code,desc);
                }
            }
        });
    }

    @Override
    public void getConversationList(long nextSeq, int count, ValueCallback<V2TIMConversationResult> callback) {
        // nextSeq is the paging cursor and count is the page size. The raw SDK result is
        // forwarded, so the caller reads the next cursor from it for the following page.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                if (callback!=null){
                    callback.onSuccess(v2TIMConversationResult);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback!=null){
                    callback.onError(code,desc);
                }
            }
        });
    }

    @Override
    public void getConversation(String userId, final ValueCallback<CustomConversation> callback) {
        // The SDK looks conversations up by conversation ID, so the user ID is first converted to
        // that form by IMConversationUtil.
        String conversationId = IMConversationUtil.getConversationId(userId);
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                CallbackCheck.onSuccess(new CustomConversation(conversation),callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code,desc,callback);
            }
        });
    }

    @Override
    public void getConversationList(List<String> conversationIDList, final ValueCallback<List<CustomConversation>> callback) {
        V2TIMManager.getConversationManager().getConversationList(conversationIDList, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> v2TIMConversations) {
                // Builds a new list with one CustomConversation per returned conversation, in the
                // SDK's order. An empty SDK list gives an empty list, not an error.
                List<CustomConversation> customeConversationList = new ArrayList<>();
                for (V2TIMConversation v2TIMConversation : v2TIMConversations) {
                    customeConversationList.add(new CustomConversation(v2TIMConversation));
                }
                CallbackCheck.onSuccess(customeConversationList,callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code,desc,callback);
            }
        });
    }


}
