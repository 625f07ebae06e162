/*
 * On the first request, builds a shared list of the 80 emoji characters from U+1F600 to U+1F64F;
 * later calls return that same cached list.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji;

import java.util.ArrayList;

public class EmojiProvider {

    private  static  final  ArrayList<String> emojis = new  ArrayList<String>() {};
    public static ArrayList<String> getEmojiList() {
        if (!emojis.isEmpty()) {
            return emojis;
        }
        // 示例：从 Unicode 码位 U+1F600 到 U+1F64F（一些常见的表情符号）
        for (int i = 0x1F600; i <= 0x1F64F; i++) {
            String emojiString = getEmojiStringByUnicode(i);
            emojis.add(emojiString);
        }
        return emojis;
    }

    private static String getEmojiStringByUnicode(int unicode) {
        // These code points lie above U+FFFF, so each string is a surrogate pair of two chars.
        return new String(Character.toChars(unicode));
    }
}
