/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): a badge position: an anchor plus an offset in pixels. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgeRule {
    private int mAnchor;
    private int mOffset;

    public BadgeRule(int anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public int getAnchor() {
        return mAnchor;
    }

    public void setAnchor(int anchor) {
        mAnchor = anchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
