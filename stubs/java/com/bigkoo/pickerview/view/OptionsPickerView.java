/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): a picker of one to three option wheels, linked or independent. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * setPicker gives linked wheels (the second wheel shows options2.get(first index), the third
 * options3.get(first).get(second)); setNPicker gives independent wheels. Wheels without data are
 * hidden. returnData reports the three indices.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private List<T> mNOptions2;
    private List<T> mNOptions3;
    private boolean mLinkage;
    private int mSelect1;
    private int mSelect2;
    private int mSelect3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        List<WheelView> wheels = initViews(3);
        mWheel1 = wheels.get(0);
        mWheel2 = wheels.get(1);
        mWheel3 = wheels.get(2);
        mWheel1.setOnItemSelectedListener(index -> {
            if (mLinkage) {
                refreshWheel2(mPickerOptions.isRestoreItem ? 0 : mWheel2.getCurrentItem());
            }
        });
        mWheel2.setOnItemSelectedListener(index -> {
            if (mLinkage) {
                refreshWheel3(mPickerOptions.isRestoreItem ? 0 : mWheel3.getCurrentItem());
            }
        });
        mWheel2.setVisibility(View.GONE);
        mWheel3.setVisibility(View.GONE);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mLinkage = true;
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        apply();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinkage = false;
        mOptions1 = options1Items;
        mNOptions2 = options2Items;
        mNOptions3 = options3Items;
        apply();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelect1 = option1;
        mSelect2 = option2;
        mSelect3 = option3;
        apply();
    }

    private void apply() {
        if (mOptions1 == null) {
            return;
        }
        mWheel1.setAdapter(new ArrayWheelAdapter<>(mOptions1));
        mWheel1.setCurrentItem(mSelect1);
        if (mLinkage) {
            mWheel2.setVisibility(mOptions2 == null ? View.GONE : View.VISIBLE);
            mWheel3.setVisibility(mOptions3 == null ? View.GONE : View.VISIBLE);
            refreshWheel2(mSelect2);
            refreshWheel3(mSelect3);
        } else {
            setIndependent(mWheel2, mNOptions2, mSelect2);
            setIndependent(mWheel3, mNOptions3, mSelect3);
        }
    }

    private static <E> void setIndependent(WheelView wheel, List<E> items, int select) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) {
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setCurrentItem(select);
        }
    }

    private void refreshWheel2(int select) {
        int i1 = mWheel1.getCurrentItem();
        if (mOptions2 != null && i1 < mOptions2.size()) {
            mWheel2.setAdapter(new ArrayWheelAdapter<>(mOptions2.get(i1)));
            mWheel2.setCurrentItem(select);
        }
        refreshWheel3(mPickerOptions.isRestoreItem ? 0 : mWheel3.getCurrentItem());
    }

    private void refreshWheel3(int select) {
        int i1 = mWheel1.getCurrentItem();
        int i2 = mWheel2.getCurrentItem();
        if (mOptions3 != null && i1 < mOptions3.size() && i2 < mOptions3.get(i1).size()) {
            mWheel3.setAdapter(new ArrayWheelAdapter<>(mOptions3.get(i1).get(i2)));
            mWheel3.setCurrentItem(select);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int o2 = mWheel2.getVisibility() == View.VISIBLE ? mWheel2.getCurrentItem() : 0;
            int o3 = mWheel3.getVisibility() == View.VISIBLE ? mWheel3.getCurrentItem() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), o2, o3, clickView);
        }
    }
}
