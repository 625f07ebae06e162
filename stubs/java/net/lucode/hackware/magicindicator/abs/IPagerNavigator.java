/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): the navigator a MagicIndicator shows. */
package net.lucode.hackware.magicindicator.abs;

/**
 * A view that follows pager events; MagicIndicator hosts one.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is put into a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Rebuilds the navigator from its adapter. */
    void notifyDataSetChanged();
}
