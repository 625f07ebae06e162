/*
 * A bottom dialog for choosing an hour range with two wheels: start hours run from 00:00 to 23:00
 * and end hours from 01:00 to 24:00. UserSettings.getDisturbTime splits the slot string into start
 * and end strings, either in newInstance or, after the fragment is recreated, from its arguments
 * in onViewCreated. initStart and initEnd then build the lists, move each wheel to the matching
 * entry, and keep the index and string fields in step as the user scrolls. The confirm button,
 * throttled to one click per second, rejects equal times with a toast and otherwise passes both
 * indices and strings to the listener.
 */
package com.belnetec.underthemoon.logic.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentTimeSlotBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class TimeSlotDialogFragment extends BaseWeek8BottomFragment<DialogFragmentTimeSlotBinding, Week8ViewModel> {

    /**
     * Optional; when it is unset, a valid confirm does nothing.
     */
    private OnSelectTimeListener onSelectTimeListener;

    /**
     * These are wheel positions, not hours: startIndex equals the start hour, and endIndex is the
     * end hour minus one.
     */
    private int startIndex;
    private int endIndex;

    private WheelView startWheelView;
    private WheelView endWheelView;

    /**
     * Hour strings such as "08:00"; empty until read from the slot or defaulted to the first wheel
     * entry.
     */
    private String mStartTime = "";
    private String mEndTime  = "";

    private String timeSlot;

    private static final String ARG_TIME_SLOT = "timeSlot";


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_time_slot;
    }

    @Override
    protected int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    /**
     * Instances come from newInstance, which fills the fields and keeps the slot in the arguments.
     */
    public TimeSlotDialogFragment(){

    }
    /**
     * The fields are set directly for immediate use. The slot is also stored in the arguments, so
     * onViewCreated can parse it again when the system recreates the fragment through the empty
     * constructor and the fields start blank. The start and end strings stay empty when
     * getDisturbTime returns null.
     */
    public static TimeSlotDialogFragment newInstance(String timeSlot){
        TimeSlotDialogFragment timeSlotDialogFragment = new TimeSlotDialogFragment();
        timeSlotDialogFragment.timeSlot = timeSlot;
        Bundle args = new Bundle();
        args.putString(ARG_TIME_SLOT, timeSlot);
        timeSlotDialogFragment.setArguments(args);
        Pair<String, String> pair = UserSettings.getDisturbTime(timeSlot, false);
        if(pair != null){
            timeSlotDialogFragment.mStartTime = pair.first;
            timeSlotDialogFragment.mEndTime = pair.second;
        }
        return timeSlotDialogFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slot is parsed here only when the direct field assignment from newInstance is
        // absent, as after recreation.
        if (timeSlot == null && getArguments() != null && getArguments().containsKey(ARG_TIME_SLOT)) {
            timeSlot = getArguments().getString(ARG_TIME_SLOT);
            Pair<String, String> pair = UserSettings.getDisturbTime(timeSlot, false);
            if (pair != null) {
                mStartTime = pair.first;
                mEndTime = pair.second;
            }
        }
        // The strings must be set before initStart and initEnd run, because both search their
        // lists for them.
        initStart();
        initEnd();
        RxView.clicks(binding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The two lists overlap from 01:00 to 23:00, so equal strings mean the
                        // same hour, for example both "08:00"; in that case only the toast is
                        // shown and the listener is not called.
                        if(TextUtils.equals(mStartTime, mEndTime)){
                            ToastUtils.show(getContext(), true,"起始时间和结束时间不能相同");
                        } else if(onSelectTimeListener != null){
                            onSelectTimeListener.onSelectTime(startIndex, endIndex, mStartTime, mEndTime);
                        }
                    }
                });
    }

    private void initStart() {
        startWheelView = binding.options1;
        startWheelView.setTextSize(17);
        startWheelView.setLineSpacingMultiplier(2.5f);
        startWheelView.setDividerColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        startWheelView.setTextColorOut(ResourceWrap.getColor("#A3A4AC"));
        startWheelView.setTextColorCenter(ResourceWrap.getColor(getContext(), R.color.white));
        startWheelView.setDividerType(WheelView.DividerType.WRAP);
        startWheelView.setItemsVisibleCount(5);
        startWheelView.setCyclic(false);
        List<String> mOption = new ArrayList<>();
        String item;
        // Builds 24 entries zero-padded to two digits: i = 5 gives "05:00" and i = 14 gives
        // "14:00". A matching mStartTime sets startIndex to i, which equals its list position
        // because the list starts at hour 0.
        for (int i = 0; i < 24; i++) {
            if(i >= 10) {
                item = String.format("%s:00", i);
            } else {
                item = String.format("0%s:00", i);
            }
            if(TextUtils.equals(item, mStartTime)){
                startIndex = i;
            }
            mOption.add(item);
        }
        // With no start time, the string falls back to the entry at startIndex (0 on a new
        // instance), so it reads "00:00".
        if (TextUtils.isEmpty(mStartTime)) {
            mStartTime = mOption.get(startIndex);
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(mOption);
        startWheelView.setAdapter(adapter);
        startWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Scrolling keeps the index and the string together, and the string is what the
                // confirm check compares.
                startIndex = index;
                mStartTime = (String) startWheelView.getAdapter().getItem(startIndex);
            }
        });
        startWheelView.setCurrentItem(startIndex);
    }

    private void initEnd() {
        endWheelView = binding.options2;
        endWheelView.setTextSize(17);
        endWheelView.setLineSpacingMultiplier(2.5f);
        endWheelView.setDividerColor(Color.parseColor("#FFFFFF"));
        endWheelView.setTextColorOut(ResourceWrap.getColor(getContext(), R.color.color_blackb7));
        endWheelView.setTextColorCenter(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
        endWheelView.setDividerType(WheelView.DividerType.WRAP);
        endWheelView.setItemsVisibleCount(5);
        endWheelView.setCyclic(false);
        List<String> mOption = new ArrayList<>();
        String item;
        // The end list holds hours 1 to 24, so each position is the hour minus one. "07:00" is
        // found at i = 7 and sets endIndex to 6, and the last entry, "24:00", sits at index 23.
        for (int i = 1; i < 25; i++) {
            if(i >= 10) {
                item = String.format("%s:00", i);
            } else {
                item = String.format("0%s:00", i);
            }
            if(TextUtils.equals(item, mEndTime)){
                endIndex = i - 1;
            }
            mOption.add(item);
        }
        // With no end time, the string defaults to the entry at endIndex, which is "01:00" on a
        // new instance. The default pair, 00:00 to 01:00, is therefore unequal and passes the
        // confirm check.
        if (TextUtils.isEmpty(mEndTime)) {
            mEndTime = mOption.get(endIndex);
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(mOption);
        endWheelView.setAdapter(adapter);
        endWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endIndex = index;
                mEndTime = (String) endWheelView.getAdapter().getItem(endIndex);
            }
        });
        endWheelView.setCurrentItem(endIndex);
    }

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    public interface OnSelectTimeListener{

        /**
         * Receives the wheel positions plus the "HH:00" strings; the end position is one less than
         * the end hour.
         */
        void onSelectTime(int startIndex, int endIndex, String startTime, String endTime);

    }
}
