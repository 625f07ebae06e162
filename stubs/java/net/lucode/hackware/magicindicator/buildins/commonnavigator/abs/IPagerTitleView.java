/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): a title of a CommonNavigator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. leavePercent/enterPercent run from 0 to 1 while the pager moves away from or
 * onto this title's page.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
