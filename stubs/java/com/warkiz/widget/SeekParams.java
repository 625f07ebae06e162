/* Stand-in for the unserved IndicatorSeekBar library (com.warkiz.widget): the state passed to onSeeking. */
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on, -1 without ticks. */
    public int thumbPosition;
    /** Text of that tick, or null. */
    public String tickText;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
