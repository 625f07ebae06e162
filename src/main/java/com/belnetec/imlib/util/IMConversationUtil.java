/*
 * Builds and inspects conversation ID strings. A group ID gets the prefix "group_" and a user ID
 * gets "c2c_", and that prefix is what marks a group conversation.
 */
package com.belnetec.imlib.util;

import android.text.TextUtils;

public class IMConversationUtil {

    public static final String CONVERSATION_GROUP_PREFIX = "group_";
    public static final String CONVERSATION_SINGLE_PREFIX = "c2c_";

    /**
     * The group ID wins when both IDs are given: groupId "g1" with userId "u1" gives "group_g1".
     * If both are empty the result is an empty string.
     */
    public static CharSequence getConversationId(String groupId, String userId) {
        if (!TextUtils.isEmpty(groupId)) {
            return TextUtils.concat(CONVERSATION_GROUP_PREFIX, groupId);
        } else if (!TextUtils.isEmpty(userId)) {
            return TextUtils.concat(CONVERSATION_SINGLE_PREFIX, userId);
        }
        return "";
    }

    public static CharSequence getGroupConversationId(String groupId){
        // The empty first format argument adds nothing, so "g1" becomes "group_g1".
        return TextUtils.isEmpty(groupId)?"":String.format("%sgroup_%s","",groupId);
    }

    public static CharSequence getSingleConversationId(String userId){
        return TextUtils.isEmpty(userId)?"":String.format("%sc2c_%s","",userId);
    }

    public static boolean isGroupChat(String conversationId) {
        if(TextUtils.isEmpty(conversationId)){
            return false;
        }
        return conversationId.startsWith(CONVERSATION_GROUP_PREFIX) ;
    }

    /**
     * Adds "c2c_" only when neither prefix is present: "u1" becomes "c2c_u1", "group_g1" stays
     * unchanged and null gives an empty string.
     */
    public static String getConversationId(String userId){
        CharSequence charSequence =userId;
        if (userId!=null&&!userId.startsWith(CONVERSATION_SINGLE_PREFIX)&&!userId.startsWith(CONVERSATION_GROUP_PREFIX)){
            charSequence  = TextUtils.concat(CONVERSATION_SINGLE_PREFIX,userId);
        }
        return charSequence == null? "":charSequence.toString();
    }

}
