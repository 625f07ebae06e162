/*
 * A bottom sheet that lets the user pick a visibility state from a fixed list and save it.
 * initMvvmData fills a non-cycling picker with USER_STATE_NAMES, puts the highlight behind the
 * middle row and scrolls to the index derived from the saved account settings. The picker listener
 * keeps selectPosition current. The confirm button turns that index into a UserSettingRequest and
 * sends it through the view model. initViewObservable closes the sheet when the matching update
 * response reports success.
 */
package com.belnetec.underthemoon.logic.dialog.userstate;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentSetUserstateBinding;
import com.belnetec.underthemoon.logic.dialog.userstate.adapter.PickAdapter;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SetUserStateBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentSetUserstateBinding, Week8ViewModel> {

    private List<String> stateNames;
    /**
     * Each label's index is the state code used by both the confirm mapping and the start-position
     * mapping, so reordering or inserting entries means changing all three together.
     */
    public static final String[] USER_STATE_NAMES = new String[]{"隐身", "在线", "附近 1KM不可见", "附近 3KM不可见", "附近 5KM不可见", "附近 10KM不可见", "附近 20KM不可见"};

    /**
     * Index into USER_STATE_NAMES, set by the picker listener; it starts at 0, the first label.
     */
    private int selectPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_dialog_fragment_set_userstate;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst passes the first tap and drops any further taps in the next second, so a
        // double tap closes or submits only once.
        RxView.clicks(binding.ivDialogClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(binding.btnConfirm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        UserSettingRequest userSetting = new UserSettingRequest();
                        // Indexes 0 and 1 set the hidden flag with distance "0". Indexes 2 to 6
                        // set only the distance, which is the label's kilometre figure times 1000,
                        // e.g. index 3 gives "3000".
                        if(selectPosition == 0){
                            userSetting.setInsbStatus(true);
                            userSetting.setOutDistance("0");
                        } else if(selectPosition == 1){
                            userSetting.setInsbStatus(false);
                            userSetting.setOutDistance("0");
                        } else if(selectPosition == 2){
                            userSetting.setOutDistance("1000");
                        } else if(selectPosition == 3){
                            userSetting.setOutDistance("3000");
                        } else if(selectPosition == 4){
                            userSetting.setOutDistance("5000");
                        } else if(selectPosition == 5){
                            userSetting.setOutDistance("10000");
                        } else if(selectPosition == 6){
                            userSetting.setOutDistance("20000");
                        }
                        // The sheet is not closed here; it closes only when the response to this
                        // call arrives in initViewObservable as a success.
                        viewModel.updateUserSetting(userSetting, null,true);
                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        stateNames = new ArrayList<>();
        stateNames.addAll(Arrays.asList(USER_STATE_NAMES));

        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), binding.picRecycler, LinearLayoutManager.VERTICAL,
                false, 5, 1f, true,3);
        pickerLayoutManager.setCycle(false);//禁止无限循环
        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int pos, int cycleCount) {
                // Folds a raw adapter position into a label index: with 7 labels, position 9 gives
                // 2.
                selectPosition = pos % stateNames.size();
                // Positions outside the current group, from 7*cycleCount up to but not including
                // 7*(cycleCount+1), are scrolled back into it; with cycleCount 1 that group is 7
                // to 13.
                if (pos < stateNames.size() * cycleCount || pos >= stateNames.size() * (cycleCount + 1)) {//不在当前这一组范围内时，重新定位
                    pickerLayoutManager.scrollToPositionForCycle(pos, stateNames.size(), cycleCount);
                }
            }

            @Override
            public void onScrollMidView(View view, boolean isMid) {
                // The middle row is drawn white, and every other row in the subtitle colour.
                if (isMid) {
                    ((TextView) view.findViewById(R.id.tv_user_state)).setTextColor(Color.WHITE);
                } else {
                    ((TextView) view.findViewById(R.id.tv_user_state)).setTextColor(ResourceWrap.getColor(getContext(),R.color.text_subtitle_color));
                }
            }
        });

        // The bg view becomes the highlight that PickRecycleView moves behind the selected row
        // while drawing.
        binding.picRecycler.setCenterView(binding.bg);
        PickAdapter adapter = new PickAdapter(getContext(), stateNames);
        binding.picRecycler.setAdapter(adapter);

        AppAccount selfInfo = viewModel.getSelfInfo();
        int outDistance = selfInfo.getOutDistance();
        int position = 0;
        // A positive distance picks its matching index, e.g. 10000 gives 5, and any other positive
        // value falls back to index 0. With no distance, an invisibility status of 1 keeps index 0
        // and any other value selects 1.
        if(outDistance > 0){
            if(outDistance == 1000){
                position = 2;
            } else if(outDistance == 3000){
                position = 3;
            } else if(outDistance == 5000){
                position = 4;
            } else if(outDistance == 10000){
                position = 5;
            } else if(outDistance == 20000){
                position = 6;
            }
        } else {
            if (selfInfo.getInsbStatus() != 1){
                position = 1;
            }
        }
        pickerLayoutManager.scrollToPosition(position);

    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the updateUserSetting response is handled; a failed one leaves the sheet
                // open.
                if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                    UserSettingRequest userSettingRequest = (UserSettingRequest)dataWrap.getExaData();
                     if (dataWrap.isSuccess()) {
                         dismiss();
                     }
                }
            }
        });
    }
}
