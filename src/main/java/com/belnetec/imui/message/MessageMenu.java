/*
 * Turns a menu id into an icon resource and a title once, in the constructor, and then exposes
 * them read-only.
 */
package com.belnetec.imui.message;

import android.content.Context;

import com.belnetec.imui.R;

/**
 * One action of a chat message's long-press menu. menuId: 0 copy, 1 quote, 2 delete, 3 cancel
 * (only closes the menu), 4 revoke; it decides the icon and the title.
 */
public class MessageMenu {

    private final int menuId;
    private final int resId;
    private final String title;

    public MessageMenu(Context context, int menuId) {
        this.menuId = menuId;
        // Id 3, and any other id without a case such as -1 or 7, falls to default: icon 0 and the
        // cancel title.
        switch (menuId) {
            case 0:
                resId = R.drawable.ic_msg_copy;
                title = context.getString(R.string.copy);
                break;
            case 1:
                // Quote reuses the copy icon and takes a literal title instead of a string
                // resource, so it is not localized.
                resId = R.drawable.ic_msg_copy;
                title = "引用";
                break;
            case 2:
                resId = R.drawable.ic_msg_delete;
                title = context.getString(R.string.delete);
                break;
            case 4:
                resId = R.drawable.ic_msg_rollback;
                title = context.getString(R.string.revoke);
                break;
            default:
                // A resId of 0 names no drawable, so callers must check for it before showing an
                // icon.
                resId = 0;
                title = context.getString(R.string.cancel);
                break;
        }
    }

    public int getMenuId() {
        return menuId;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
