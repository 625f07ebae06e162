/* Stand-in for the unserved BGABadgeView library (cn.bingoogolapple.badgeview): told when a badge is dragged away. */
package cn.bingoogolapple.badgeview;

public interface BGADragDismissDelegate {
    void onDismiss(BGABadgeable badgeable);
}
