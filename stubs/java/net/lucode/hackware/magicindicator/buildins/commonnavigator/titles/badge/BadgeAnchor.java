/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): where a badge is anchored on its title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Anchors of a BadgeRule: edges of the title (LEFT..BOTTOM), edges of its content
 * (CONTENT_LEFT..CONTENT_BOTTOM) or its centre lines.
 */
public final class BadgeAnchor {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;
    public static final int CONTENT_LEFT = 4;
    public static final int CONTENT_TOP = 5;
    public static final int CONTENT_RIGHT = 6;
    public static final int CONTENT_BOTTOM = 7;
    public static final int CENTER_X = 8;
    public static final int CENTER_Y = 9;

    private BadgeAnchor() {
    }
}
