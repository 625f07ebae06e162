/*
 * Int ids for bottom menu entries, numbered 0 through 16 with no gaps or repeats, so each value
 * picks out exactly one entry.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 底部菜单条目
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BottomMenu {
    /**
     * These are compile-time constants that get inlined into callers, so renumbering an entry
     * requires recompiling every class that uses it.
     */
    int REPORT = 0;
    int PULL_BLACK = 1;
    int CANCEL_BLOCK = 2;
    int ATTENTION = 3;
    int UNSUBSCRIBE = 4;
    int PREVIEW = 5;
    int SET_AVATAR = 6;
    int DELETE = 7;
    int UPLOAD_PIC = 8;
    int UPLOAD_BORN_PIC = 9;
    int RE_UPLOAD_AVATAR = 10;
    int RESELECT = 11;
    int VIEW_INFO = 12;
    int SHARE_POST = 13;
    int ALBUM_ENCRYPTION = 14;
    int BURN_AFTER_READING = 15;
    int CANCEL_BURN_AFTER_READING = 16;
}
