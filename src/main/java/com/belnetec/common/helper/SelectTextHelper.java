/*
 * Makes a TextView selectable. A long press selects all its text, highlights it with a
 * background-colour span, and then either shows a grid popup of the builder's items over the text
 * or asks the listener to show its own menu. A static currentHelper holds the one helper whose
 * selection is live. Selecting in another helper resets the previous one, and reset removes the
 * span, closes both menus and drops currentHelper. Clicks go to the listener, and a click on a
 * URLSpan also reports its URL, found from the touch-down point the touch listener saved.
 */
package com.belnetec.common.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imui.widget.message_menu.CustomPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字选择辅助：长按 TextView 选中文字（全选）并高亮，弹出操作菜单或交给调用方弹出自定义菜单。
 * 同一时间只有一个选中的 helper（getCurrentHelper）。
 */
public class SelectTextHelper {

    /**
     * Shared by all instances; set by selectAll and cleared by reset only while it still points at
     * that helper, so at most one text is selected at a time.
     */
    private static SelectTextHelper currentHelper;

    private final Builder builder;
    private final TextView textView;
    /**
     * A single reused instance: selectAll fills it and reset empties it, so a caller holding the
     * result of getSelectionInfo sees later changes.
     */
    private final SelectionInfo selectionInfo = new SelectionInfo();
    /**
     * The exact span selectAll added, kept so it can be removed again; null when nothing is
     * highlighted.
     */
    private BackgroundColorSpan selectionSpan;
    private PopupWindow popupWindow;
    private CustomPop customMenu;
    /**
     * Keeps the scroll listener from being added twice, since both init and the attach callback
     * add it.
     */
    private boolean scrollListening;
    /**
     * Last ACTION_DOWN position in view coordinates; the click listener uses it to find the tapped
     * character.
     */
    private float touchX;
    private float touchY;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Only the helper that holds a non-empty selection reacts; other helpers on the same
            // view tree ignore the event.
            if (currentHelper != SelectTextHelper.this || TextUtils.isEmpty(selectionInfo.mSelectionContent)) {
                return;
            }
            if (builder.listener != null) {
                builder.listener.onScrolling();
            }
            // With scrollShow false a scroll ends the selection; with the default true the
            // highlight and menus stay and only onScrolling is sent.
            if (!builder.scrollShow) {
                reset();
            }
        }
    };

    /**
     * init wires listeners onto the TextView at once, so bindTextView must have been called before
     * build.
     */
    private SelectTextHelper(Builder builder) {
        this.builder = builder;
        this.textView = builder.textView;
        init();
    }

    /**
     * 当前选中文字的 helper，没有时为 null
     */
    public static SelectTextHelper getCurrentHelper() {
        return currentHelper;
    }

    private void init() {
        // Re-sets the text as SPANNABLE so that getText returns a Spannable and selectAll can add
        // its span in place.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchX = event.getX();
                    touchY = event.getY();
                }
                // Returns false so the TextView still handles the touch and its click and
                // long-click listeners still fire.
                return false;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.onClick(v);
                }
                // 点击链接
                Layout layout = textView.getLayout();
                // Runs only when a listener is set and the text is laid out. The touch point is
                // shifted by padding and scroll into layout coordinates, e.g. touchY 40 with top
                // padding 10 and scrollY 0 gives layout y 30. Its line and horizontal offset give
                // the character offset.
                if (textView.getText() instanceof Spanned && builder.listener != null && layout != null) {
                    int line = layout.getLineForVertical((int) touchY - textView.getTotalPaddingTop() + textView.getScrollY());
                    int off = layout.getOffsetForHorizontal(line, touchX - textView.getTotalPaddingLeft() + textView.getScrollX());
                    // A zero-length range at the offset finds the spans covering that character;
                    // only the first URL is reported.
                    URLSpan[] spans = ((Spanned) textView.getText()).getSpans(off, off, URLSpan.class);
                    if (spans.length > 0) {
                        builder.listener.onClickUrl(spans[0].getURL());
                    }
                }
            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (builder.listener != null) {
                    builder.listener.onLongClick(v);
                }
                // With selectAll off, a long press only notifies the listener and selects nothing.
                if (builder.selectAll) {
                    selectAll();
                }
                // Returning true consumes the long press, so the TextView does not follow it with
                // a click.
                return true;
            }
        });
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                addScrollListener();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                removeScrollListener();
                // Ends a selection held by this helper, so its popup does not outlive the detached
                // view.
                if (currentHelper == SelectTextHelper.this) {
                    reset();
                }
            }
        });
        // Covers a TextView that is already attached when the helper is built, for which the
        // attach callback has not fired.
        if (textView.isAttachedToWindow()) {
            addScrollListener();
        }
    }

    private void addScrollListener() {
        if (!scrollListening) {
            textView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
            scrollListening = true;
        }
    }

    private void removeScrollListener() {
        if (scrollListening) {
            textView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollListening = false;
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public SelectionInfo getSelectionInfo() {
        return selectionInfo;
    }

    public CustomPop getCustomMenu() {
        return customMenu;
    }

    /**
     * 调用方弹出的自定义菜单，reset 时一并关闭
     */
    public void setCustomMenu(CustomPop customMenu) {
        this.customMenu = customMenu;
    }

    /**
     * 全选并高亮；selectedAllNoPop 时由调用方弹菜单（onSelectAllShowCustomPop），否则弹出自带菜单
     */
    public void selectAll() {
        // Ends the previous helper's selection, removing its highlight and closing its menus,
        // before this one takes over.
        if (currentHelper != null && currentHelper != this) {
            currentHelper.reset();
        }
        currentHelper = this;
        CharSequence text = textView.getText();
        // Drops this helper's earlier span so that repeated long presses do not stack highlights.
        clearSelectionSpan();
        selectionInfo.mStart = 0;
        selectionInfo.mEnd = text.length();
        selectionInfo.mSelectionContent = text.toString();
        // After init the text is normally Spannable already; the wrapper is only for text that is
        // not, and the wrapper is then set back onto the view.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        selectionSpan = new BackgroundColorSpan(builder.selectedColor);
        // Covers the whole text, e.g. 0 to 12 for 12 characters; empty text gets a zero-length
        // span and an empty mSelectionContent.
        spannable.setSpan(selectionSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!(text instanceof Spannable)) {
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        if (builder.listener != null) {
            builder.listener.onTextSelected(selectionInfo.mSelectionContent);
        }
        // The listener's own menu can be passed to setCustomMenu so that reset closes it too.
        if (builder.selectedAllNoPop) {
            if (builder.listener != null) {
                builder.listener.onSelectAllShowCustomPop();
            }
        } else {
            showPopup();
        }
    }

    /**
     * 取消选中：去掉高亮、关闭菜单
     */
    public void reset() {
        // May be called with nothing selected, because each step checks its own state; onReset is
        // sent on every call.
        clearSelectionSpan();
        selectionInfo.mStart = 0;
        selectionInfo.mEnd = 0;
        selectionInfo.mSelectionContent = null;
        // onDismiss and onDismissCustomPop are sent only if the matching menu was actually
        // showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            if (builder.listener != null) {
                builder.listener.onDismiss();
            }
        }
        if (customMenu != null && customMenu.isShowing()) {
            customMenu.dismissMenu();
            if (builder.listener != null) {
                builder.listener.onDismissCustomPop();
            }
        }
        // If another helper has taken over, currentHelper is left as it is, so resetting this one
        // does not clear the live selection.
        if (currentHelper == this) {
            currentHelper = null;
        }
        if (builder.listener != null) {
            builder.listener.onReset();
        }
    }

    private void clearSelectionSpan() {
        // If the text is no longer Spannable the span is not removed, but the reference is dropped
        // either way.
        if (selectionSpan != null && textView.getText() instanceof Spannable) {
            ((Spannable) textView.getText()).removeSpan(selectionSpan);
        }
        selectionSpan = null;
    }

    private void showPopup() {
        // Shows nothing if no items were added or the TextView has no window token to anchor the
        // popup.
        if (builder.items.isEmpty() || textView.getWindowToken() == null) {
            return;
        }
        Context context = textView.getContext();
        GridLayout grid = new GridLayout(context);
        // popSpanCount capped by the item count and at least 1: for example 5 with 3 items gives 3
        // columns, and 0 gives 1.
        grid.setColumnCount(Math.max(1, Math.min(builder.popSpanCount, builder.items.size())));
        if (builder.popBgResource != 0) {
            grid.setBackgroundResource(builder.popBgResource);
        }
        int padding = DensityUtil.dip2px(context, 8);
        for (final Item item : builder.items) {
            TextView tv = new TextView(context);
            tv.setText(item.textResId);
            tv.setTextColor(0xFFFFFFFF);
            tv.setGravity(Gravity.CENTER);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableId, 0, 0);
            tv.setPadding(padding, padding, padding, padding);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onClick();
                    }
                    // An item click also ends the selection, which dismisses this popup and sends
                    // onDismiss.
                    reset();
                }
            });
            grid.addView(tv);
        }
        // A popup left over from an earlier selectAll is closed without onDismiss before it is
        // replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(grid, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setClippingEnabled(false);
        // Measured before showing so its size can be used to place it.
        grid.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        // Centres the popup over the text, e.g. a TextView at x 100 and 300 wide with a 200-wide
        // grid gives x 150. It sits just above the text, or just below when above would start past
        // the window's top.
        int x = location[0] + (textView.getWidth() - grid.getMeasuredWidth()) / 2;
        int y = location[1] - grid.getMeasuredHeight();
        if (y < 0) {
            y = location[1] + textView.getHeight();
        }
        try {
            // x is clamped at 0, but clipping is off, so a wide popup may run past the right edge.
            // A failure while showing is only printed.
            popupWindow.showAtLocation(textView, Gravity.START | Gravity.TOP, Math.max(0, x), y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选中的内容
     */
    public static class SelectionInfo {
        /**
         * selectAll sets these to 0 and the text length; reset sets both to 0.
         */
        public int mStart;
        public int mEnd;
        /**
         * Null after reset; the scroll listener treats null or empty as no selection.
         */
        public String mSelectionContent;
    }

    /**
     * 菜单项点击
     */
    public interface OnSeparateItemClickListener {
        void onClick();
    }

    /**
     * One popup entry, shown as its text with its drawable on top, in the order it was added.
     */
    private static class Item {
        final int drawableId;
        final int textResId;
        final OnSeparateItemClickListener listener;

        Item(int drawableId, int textResId, OnSeparateItemClickListener listener) {
            this.drawableId = drawableId;
            this.textResId = textResId;
            this.listener = listener;
        }
    }

    /**
     * 选择过程回调
     */
    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onClickUrl(String url);

        void onClick(View view);

        void onLongClick(View view);

        void onSelectAllShowCustomPop();

        void onReset();

        void onDismiss();

        void onDismissCustomPop();

        void onScrolling();
    }

    public static class Builder {
        private TextView textView;
        private int cursorHandleColor = 0xFF1379D6;
        private float cursorHandleSizeInDp = 24;
        private int selectedColor = 0xFFAFE1F4;
        private boolean selectAll = true;
        private boolean scrollShow = true;
        private boolean selectedAllNoPop = false;
        private boolean magnifierShow = true;
        private int popSpanCount = 5;
        private int popBgResource;
        private int popArrowImg;
        private final List<Item> items = new ArrayList<>();
        private OnSelectListener listener;

        public Builder bindTextView(TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder cursorHandleColor(int color) {
            this.cursorHandleColor = color;
            return this;
        }

        public Builder cursorHandleSizeInDp(float size) {
            this.cursorHandleSizeInDp = size;
            return this;
        }

        public Builder selectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Builder selectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder scrollShow(boolean scrollShow) {
            this.scrollShow = scrollShow;
            return this;
        }

        public Builder selectedAllNoPop(boolean selectedAllNoPop) {
            this.selectedAllNoPop = selectedAllNoPop;
            return this;
        }

        public Builder magnifierShow(boolean magnifierShow) {
            this.magnifierShow = magnifierShow;
            return this;
        }

        /**
         * With no items added, selectAll shows no popup of its own.
         */
        public Builder addItem(int drawableId, int textResId, OnSeparateItemClickListener listener) {
            items.add(new Item(drawableId, textResId, listener));
            return this;
        }

        public Builder popSpanCount(int popSpanCount) {
            this.popSpanCount = popSpanCount;
            return this;
        }

        /**
         * A popBgResource of 0 leaves the grid without a background.
         */
        public Builder popStyle(int popBgResource, int popArrowImg) {
            this.popBgResource = popBgResource;
            this.popArrowImg = popArrowImg;
            return this;
        }

        /**
         * While this is null every callback is skipped, URL reports included.
         */
        public Builder selectListener(OnSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }
}
