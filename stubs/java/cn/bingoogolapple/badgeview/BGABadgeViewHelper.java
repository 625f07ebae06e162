/* Stand-in for the unserved BGABadgeView library (cn.bingoogolapple.badgeview): draws a text badge at the top-right of its view. */
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

/**
 * Badge settings and drawing: a pill of the background colour with the text centred in it, at the
 * top-right corner of the view. Dragging badges away is not offered by the stand-in (the flag is
 * kept).
 */
public class BGABadgeViewHelper {

    private final View mView;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPadding;
    private boolean mDraggable;
    private String mText;
    private boolean mShow;

    BGABadgeViewHelper(View view) {
        mView = view;
        mBgPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSizeSp(10);
        setBadgePaddingDp(4);
    }

    public void setBadgeBgColorInt(int color) {
        mBgPaint.setColor(color);
        mView.invalidate();
    }

    public void setBadgeTextSizeSp(int sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mView.getResources().getDisplayMetrics()));
        mView.invalidate();
    }

    public void setBadgePaddingDp(int dp) {
        mPadding = (int) (dp * mView.getResources().getDisplayMetrics().density);
        mView.invalidate();
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    void showTextBadge(String text) {
        mText = text;
        mShow = true;
        mView.invalidate();
    }

    void hiddenBadge() {
        mShow = false;
        mView.invalidate();
    }

    void drawBadge(Canvas canvas) {
        if (!mShow) {
            return;
        }
        String text = mText == null ? "" : mText;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = text.isEmpty() ? mPadding * 2 : fm.descent - fm.ascent + mPadding;
        float width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        RectF rect = new RectF(mView.getWidth() - width, 0, mView.getWidth(), height);
        canvas.drawRoundRect(rect, height / 2, height / 2, mBgPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }
}
