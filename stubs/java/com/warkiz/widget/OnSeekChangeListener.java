/* Stand-in for the unserved IndicatorSeekBar library (com.warkiz.widget): listener of an IndicatorSeekBar. */
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** Called while the progress changes. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
