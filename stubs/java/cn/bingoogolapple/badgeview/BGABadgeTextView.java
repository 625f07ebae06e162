/* Stand-in for the unserved BGABadgeView library (cn.bingoogolapple.badgeview): a text view with a badge. */
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BGABadgeTextView extends AppCompatTextView implements BGABadgeable {

    private final BGABadgeViewHelper mBadgeViewHelper;
    private BGADragDismissDelegate mDragDismissDelegate;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBadgeViewHelper = new BGABadgeViewHelper(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBadgeViewHelper.drawBadge(canvas);
    }

    @Override
    public void showTextBadge(String badgeText) {
        mBadgeViewHelper.showTextBadge(badgeText);
    }

    @Override
    public void hiddenBadge() {
        mBadgeViewHelper.hiddenBadge();
    }

    @Override
    public BGABadgeViewHelper getBadgeViewHelper() {
        return mBadgeViewHelper;
    }

    /** Told when a dragged badge is dismissed. */
    public void setDragDismissDelegate(BGADragDismissDelegate delegate) {
        // The stub only stores the delegate and never calls it, since nothing here lets a badge be
        // dragged; in the library it is told on a drag dismissal.
        mDragDismissDelegate = delegate;
    }
}
