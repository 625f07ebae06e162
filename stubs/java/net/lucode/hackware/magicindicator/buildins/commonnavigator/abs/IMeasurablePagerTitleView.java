/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): a title that reports where its content sits. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Content bounds in the title's parent coordinates (used by wrap-content indicators and badges).
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
