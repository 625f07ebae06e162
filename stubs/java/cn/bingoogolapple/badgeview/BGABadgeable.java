/* Stand-in for the unserved BGABadgeView library (cn.bingoogolapple.badgeview): a view that can carry a badge. */
package cn.bingoogolapple.badgeview;

public interface BGABadgeable {

    void showTextBadge(String badgeText);

    void hiddenBadge();

    BGABadgeViewHelper getBadgeViewHelper();
}
