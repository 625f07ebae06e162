/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): a date/time picker of year..second wheels within a range. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels for year, month, day, hour, minute and second; setType chooses which are shown (hidden
 * fields are taken from the date given). Year, month and day stay within the range dates (default
 * 1900-01-01 to 2100-12-31). returnData reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        List<WheelView> wheels = initViews(6);
        for (int i = 0; i < 6; i++) {
            mWheels[i] = wheels.get(i);
            mWheels[i].setLabel(options.labels[i]);
            mWheels[i].setTextXOffset(options.xOffsets[i]);
            mWheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        mStart = options.startDate != null ? options.startDate : date(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : date(2100, 11, 31);
        mWheels[0].setOnItemSelectedListener(index -> refreshMonths());
        mWheels[1].setOnItemSelectedListener(index -> refreshDays());
        mWheels[3].setAdapter(new ArrayWheelAdapter<>(range(0, 23)));
        mWheels[4].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        mWheels[5].setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** Shows this date (kept inside the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        mWheels[0].setAdapter(new ArrayWheelAdapter<>(range(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR))));
        mWheels[0].setCurrentItem(c.get(Calendar.YEAR) - mStart.get(Calendar.YEAR));
        setMonths(c.get(Calendar.MONTH) + 1);
        setDays(c.get(Calendar.DAY_OF_MONTH));
        mWheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        mWheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        mWheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    private int value(int wheel) {
        Object item = mWheels[wheel].getAdapter().getItem(mWheels[wheel].getCurrentItem());
        return item instanceof Integer ? (Integer) item : 0;
    }

    private void refreshMonths() {
        setMonths(value(1));
        refreshDays();
    }

    private void refreshDays() {
        setDays(value(2));
    }

    /** Months of the chosen year inside the range, keeping the given month when possible. */
    private void setMonths(int month) {
        int year = value(0);
        int first = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int last = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mWheels[1].setAdapter(new ArrayWheelAdapter<>(range(first, last)));
        mWheels[1].setCurrentItem(Math.max(0, Math.min(month, last) - first));
    }

    private void setDays(int day) {
        int year = value(0);
        int month = value(1);
        Calendar c = date(year, month - 1, 1);
        int first = 1;
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1) {
            first = mStart.get(Calendar.DAY_OF_MONTH);
        }
        if (year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1) {
            last = Math.min(last, mEnd.get(Calendar.DAY_OF_MONTH));
        }
        mWheels[2].setAdapter(new ArrayWheelAdapter<>(range(first, last)));
        mWheels[2].setCurrentItem(Math.max(0, Math.min(day, last) - first));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
