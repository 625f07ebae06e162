/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): the indicator drawn under/over the titles. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The laid-out bounds of every title, in title order. */
    void onPositionDataProvide(List<PositionData> dataList);
}
