/*
 * A popup window shows a horizontal row of message actions, filled through MessageMenuAdapter.
 * Construction builds a default list of four items, and setMenus or setMessage later replace what
 * is shown. setMessage builds the list from the message type and from the message's age by server
 * time. show measures the content and centers it over the anchor, above it or flipped below it.
 * Item clicks go to the registered listener with the popup, the item and its position.
 */
package com.belnetec.imui.widget.message_menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.message.MessageMenu;

import java.util.ArrayList;
import java.util.List;

public class MessageMenuPopupWindow extends PopupWindow {

    private Context mContext;
    private MessageMenuAdapter messageMenuAdapter;
    private OnMenuItemClickListener onMenuItemClickListener;


    /**
     * Built once in init and shown again whenever setMenus or setMessage gets null.
     */
    private final List<MessageMenu> defaultMenus = new ArrayList<>();
    /**
     * Reused by setMessage, which clears and refills it on each call.
     */
    private final List<MessageMenu> mMenus = new ArrayList<>();


    public MessageMenuPopupWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view;
        RecyclerView recyclerView;
        view = LayoutInflater.from(context).inflate(R.layout.menu_message, null);
        recyclerView  =view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        messageMenuAdapter = new MessageMenuAdapter();
        messageMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onMenuItemClickListener != null) {
                    // Reads from the adapter's current data, so the listener gets an item from
                    // whichever list was last set, not necessarily the defaults.
                    onMenuItemClickListener.onItemClick(MessageMenuPopupWindow.this,messageMenuAdapter.getData().get(position),position);
                }
            }
        });
        recyclerView.setAdapter(messageMenuAdapter);
        // Menu action ids as understood by MessageMenu
        defaultMenus.add(new MessageMenu(context, 0));
        defaultMenus.add(new MessageMenu(context, 1));
        defaultMenus.add(new MessageMenu(context, 2));
        defaultMenus.add(new MessageMenu(context, 3));
        messageMenuAdapter.setList(defaultMenus);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // Fully transparent, so only the content view's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setMenus(List<MessageMenu> menus) {
        // A null list falls back to the four default items.
        messageMenuAdapter.setList(menus == null ? defaultMenus : menus);
    }

    public void setMessage(ImMessage message) {
        if (message == null) {
            messageMenuAdapter.setList(defaultMenus);
        } else {
            int msgType = message.getMsgType();
            mMenus.clear();
            if (msgType == 1) {
                mMenus.add(new MessageMenu(mContext, 0));
            }
            // Offered only within two minutes of the message being sent
            long time = DateTimeManager.getInstance().getServerTime() - message.getMillisTimestamp();
            // 1000 * 60 * 2 is 120000 ms; a message sent 90000 ms ago by server time gets the
            // item, and one sent 130000 ms ago does not.
            if (time <= 1000 * 60 * 2) {
                mMenus.add(new MessageMenu(mContext, 4));
            }
            mMenus.add(new MessageMenu(mContext, 2));
            messageMenuAdapter.setList(mMenus);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Sends this overload to show, so the popup is placed by the custom logic below instead of
        // as a plain drop-down.
        show(anchor);
    }

    public void show(View anchor) {
        // A second call while the popup is visible is ignored, so its position is not refreshed.
        if (isShowing()) {
            return;
        }
        View contentView = getContentView();
        int dip45 = DensityUtil.dip2px(anchor.getContext(), 45.0F);
        //拿到宽和高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The unspecified measure above gives the natural size needed for centering and for the
        // flip test.
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x;
        int y;
        // Centers on the anchor: an anchor at x=100 with width 300 and a popup width of 200 gives
        // x = 100 + 50 = 150.
        x = location[0] + (anchor.getWidth() - width) / 2;
        y = location[1] - height;
        // Goes below the anchor when there is no room above for the popup plus 45dp; with the
        // anchor top at 300, 45dp at 135 px and height 180, the result is -15, so the popup goes
        // below.
        if (location[1] - dip45 - height <= 0) {
            contentView.setBackgroundResource(R.drawable.chat_long_press_up_bg);
            y = location[1] + anchor.getHeight();
        } else{
            contentView.setBackgroundResource(R.drawable.chat_long_press_down_bg);
            y = location[1] - height;
        }
        try {
            // Coordinates are screen-absolute, matching getLocationOnScreen; any exception is
            // printed and not rethrown.
            showAtLocation(anchor, Gravity.START | Gravity.TOP, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the popup itself, so the handler can dismiss it.
     */
    public interface OnMenuItemClickListener {
        void onItemClick(MessageMenuPopupWindow popupWindow, MessageMenu menu, int position);
    }

}
