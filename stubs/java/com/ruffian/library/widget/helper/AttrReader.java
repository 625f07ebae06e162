/* Stand-in for the unserved RWidgetHelper library (com.ruffian.library.widget): reads the library's optional layout attributes by name. */
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Looks an attribute up by its name (any namespace). Values may be references (@color, @dimen,
 * @drawable) or literals ("#RRGGBB", "10dp"). Absent or unreadable attributes give null.
 */
final class AttrReader {

    private AttrReader() {
    }

    private static int index(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    static Integer color(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) {
            return null;
        }
        try {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res != 0) {
                return context.getResources().getColor(res, context.getTheme());
            }
            return Color.parseColor(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Float dimension(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) {
            return null;
        }
        try {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res != 0) {
                return context.getResources().getDimension(res);
            }
            String value = attrs.getAttributeValue(i).trim();
            int unit = TypedValue.COMPLEX_UNIT_PX;
            String number = value;
            // Only the dip, dp, sp and px suffixes are recognised. A literal such as "2pt", "1in"
            // or "3mm" keeps its suffix, fails Float.parseFloat and gives null, while Android's
            // own attribute parsing accepts those units.
            String[][] units = {{"dip", "1"}, {"dp", "1"}, {"sp", "2"}, {"px", "0"}};
            for (String[] u : units) {
                if (value.endsWith(u[0])) {
                    number = value.substring(0, value.length() - u[0].length());
                    unit = Integer.parseInt(u[1]);
                    break;
                }
            }
            return TypedValue.applyDimension(unit, Float.parseFloat(number), context.getResources().getDisplayMetrics());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
