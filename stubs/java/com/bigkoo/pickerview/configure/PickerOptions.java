/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): the settings the builders collect. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /**
     * In this stub this stays 0 until setLayoutRes is called; the library sets it from the
     * constructor's picker type to its own options or time layout.
     */
    public int layoutRes;
    public CustomListener customListener;
    public int itemsVisibleCount = 9;
    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public int textColorTitle = 0xFF000000;
    public String textContentConfirm = "确定";
    public int textColorConfirm = 0xFF057DFF;
    public String textContentCancel = "取消";
    public int textColorCancel = 0xFF057DFF;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public float lineSpacingMultiplier = 1.6f;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeContent = 18;
    public boolean isRestoreItem;
    public boolean isDialog;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    // Time picker
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public int[] xOffsets = new int[6];
}
