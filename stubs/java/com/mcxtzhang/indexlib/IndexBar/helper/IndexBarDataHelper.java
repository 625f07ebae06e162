/* Stand-in for the unserved IndexBar library (com.mcxtzhang.indexlib): pinyin, tags and sorting of indexed items. */
package com.mcxtzhang.indexlib.IndexBar.helper;

import android.icu.text.Transliterator;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Index tag of an item: the first letter (A-Z) of its target's pinyin, or "#". Items that are not
 * BaseIndexPinyinBean are indexed by their toString().
 */
public final class IndexBarDataHelper {

    private static Transliterator sToLatin;
    private static final Map<String, String> sCache = new HashMap<>();

    private IndexBarDataHelper() {
    }

    static synchronized String pinyin(String text) {
        if (text == null) {
            return "";
        }
        String cached = sCache.get(text);
        if (cached != null) {
            return cached;
        }
        String result;
        try {
            if (sToLatin == null) {
                sToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            result = sToLatin.transliterate(text).replace(" ", "").toUpperCase(Locale.ROOT);
        } catch (RuntimeException e) {
            result = text.toUpperCase(Locale.ROOT);
        }
        sCache.put(text, result);
        return result;
    }

    private static String tagOf(String pinyin) {
        if (!pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z') {
            return String.valueOf(pinyin.charAt(0));
        }
        return "#";
    }

    /** Fills in pinyin and tags of the beans, then sorts the list by tag ("#" last) and pinyin. */
    public static void prepare(List<?> datas) {
        if (datas == null) {
            return;
        }
        for (Object item : datas) {
            if (item instanceof BaseIndexPinyinBean) {
                BaseIndexPinyinBean bean = (BaseIndexPinyinBean) item;
                String pinyin = pinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                bean.setBaseIndexTag(tagOf(pinyin));
            }
        }
        Collections.sort(datas, (a, b) -> {
            String ta = tag(a);
            String tb = tag(b);
            if (!ta.equals(tb)) {
                return "#".equals(ta) ? 1 : "#".equals(tb) ? -1 : ta.compareTo(tb);
            }
            return sortKey(a).compareTo(sortKey(b));
        });
    }

    private static String sortKey(Object item) {
        if (item instanceof BaseIndexPinyinBean && ((BaseIndexPinyinBean) item).getBaseIndexPinyin() != null) {
            return ((BaseIndexPinyinBean) item).getBaseIndexPinyin();
        }
        return pinyin(String.valueOf(item));
    }

    /** The index tag of an item. */
    public static String tag(Object item) {
        if (item instanceof BaseIndexPinyinBean && ((BaseIndexPinyinBean) item).getBaseIndexTag() != null) {
            return ((BaseIndexPinyinBean) item).getBaseIndexTag();
        }
        return tagOf(pinyin(String.valueOf(item)));
    }
}
