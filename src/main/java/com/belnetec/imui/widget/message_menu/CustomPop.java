package com.belnetec.imui.widget.message_menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imui.R;

/**
 * Long-press menu of a chat message: a row of icon-and-title actions shown above the message (or
 * below it when there is no room above). For text messages the menu does not take focus, so the
 * text selection stays active while it is shown.
 */
public class CustomPop extends PopupWindow {

    private final Context context;
    private final LinearLayout itemContainer;

    public CustomPop(Context context, boolean isText) {
        super(context);
        this.context = context;
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(itemContainer);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(!isText);
        setOutsideTouchable(!isText);
        setTouchable(true);
    }

    /**
     * Adds an action; items are shown in the order they are added.
     */
    public void addItem(int drawableId, int textResId, OnItemClickListener listener) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_message_menu, itemContainer, false);
        ImageView iv = item.findViewById(R.id.iv);
        TextView name = item.findViewById(R.id.name);
        if (iv != null) {
            iv.setImageResource(drawableId);
        }
        if (name != null) {
            name.setText(textResId);
        }
        int padding = DensityUtil.dip2px(context, 10);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        itemContainer.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the menu centred over anchor; nothing happens when it is already shown or empty.
     */
    public void show(View anchor) {
        if (isShowing() || itemContainer.getChildCount() == 0 || anchor.getWindowToken() == null) {
            return;
        }
        View contentView = getContentView();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        int y;
        // Below the message when less than 45dp would remain above the menu.
        if (location[1] - DensityUtil.dip2px(context, 45) - height <= 0) {
            contentView.setBackgroundResource(R.drawable.chat_long_press_up_bg);
            y = location[1] + anchor.getHeight();
        } else {
            contentView.setBackgroundResource(R.drawable.chat_long_press_down_bg);
            y = location[1] - height;
        }
        try {
            showAtLocation(anchor, Gravity.START | Gravity.TOP, Math.max(0, x), y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the menu if it is shown.
     */
    public void dismissMenu() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Tap on one action.
     */
    public interface OnItemClickListener {
        void onClick();
    }
}
