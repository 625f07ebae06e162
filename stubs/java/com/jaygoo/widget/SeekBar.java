/* Stand-in for the unserved RangeSeekBar library (com.jaygoo.widget): one thumb of a RangeSeekBar. */
package com.jaygoo.widget;

/**
 * A thumb; its progress is a value of the bar's range.
 */
public class SeekBar {

    private float mProgress;

    SeekBar() {
    }

    public float getProgress() {
        return mProgress;
    }

    void setProgress(float progress) {
        mProgress = progress;
    }
}
