/*
 * Lets the user edit and store a custom filter made of an age range, a location city, extra
 * roaming cities, an album-photo switch and a match percentage. initMvvmView wires every control's
 * listener. initMvvmData then loads the saved filter JSON from ProfileManager and the last known
 * location, builds the roaming-city grid, and calls setFilter to push the filter into the views.
 * setFilter and finishFilter are inverses: the first fills the views from a CustomFilter, and the
 * second reads the views back into a new one, saves it through ProfileManager and posts it on the
 * LiveEventBus "CustomFilter" channel. Paid options go through viewModel.checkPermission before
 * they take effect.
 */
package com.belnetec.underthemoon.logic.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityCustomFilterBinding;
import com.belnetec.underthemoon.databinding.ItemRoamingCityBinding;
import com.belnetec.underthemoon.widget.FilterPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class CustomFilterActivity extends BaseWeek8Activity<ActivityCustomFilterBinding, Week8ViewModel> {
    private PopupTipWindow popupTipWindow;
    /**
     * Parsed from the JSON saved in ProfileManager and handed to setFilter, which treats null as a
     * request for defaults.
     */
    private CustomFilter mCustomFilter;
    /**
     * Read once in initMvvmData; its city becomes the default city filter in setFilter when no
     * filter is given.
     */
    private LocationInfo lastKnownLocation;
    /**
     * Two separate pickers: this one replaces the displayed location city, while
     * roamingFilterPicker appends a city to the roaming grid.
     */
    private FilterPicker filterPicker;
    private FilterPicker roamingFilterPicker;
    /**
     * Taken from the "cityName" intent extra and passed as the second argument whenever the
     * location-city picker opens.
     */
    private String mCityName;
    private String[] ageArray;
    /**
     * Created in initMvvmData, which runs after initMvvmView has already wired the roaming picker,
     * so that picker's callback null-checks it.
     */
    private RoamingCityAdapter roamingCityAdapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the title bar below the status bar and lets both system bars switch their icon
        // colour automatically.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_custom_filter);
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        mCityName = intent.getStringExtra("cityName");
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView() {
        super.initMvvmView();
        ageArray = new String[]{"18", "19", "20"};
        binding.invisibleRangeSeekBar.customTickTexts(ageArray);
        binding.invisibleRangeSeekBar.setIndicatorTextFormat("${PROGRESS}");
        binding.invisibleRangeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                String age = ageArray[seekBar.getProgress()-1];

            }
        });
        // Verified and not-certified act as a pair: selecting one deselects the other, and tapping
        // the selected one again keeps it selected.
        RxView.clicks(binding.btVerified).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.btVerified.setSelected(true);
                binding.btNotCertified.setSelected(false);
            }
        });

        RxView.clicks(binding.btNotCertified).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.btVerified.setSelected(false);
                binding.btNotCertified.setSelected(true);
            }
        });

        // Goddess certification toggles on its own, independent of the pair above.
        RxView.clicks(binding.btGoddessCertification).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.btGoddessCertification.setSelected(!binding.btGoddessCertification.isSelected());
            }
        });
        // Reset writes defaults into the views with setFilter(null), then finishFilter reads them
        // back and saves them, so this order makes the stored filter the defaults; throttleFirst
        // drops repeat taps within one second.
        RxView.clicks(binding.restDefault)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        setFilter(null);
                        finishFilter();
                        finish();
                    }
                });
        filterPicker = new FilterPicker.Builder().showCity(true,false).build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int options1, int option2,List<PickerViewData> options) {

            }

            @Override
            public void onCityOptionsSelect(int province, String provinceName, int city, String cityName) {
                // The chosen city replaces the displayed location city, which finishFilter later
                // puts first in the city filter.
                binding.tvLocationCity.setText(cityName);
            }

        });
        roamingFilterPicker = new FilterPicker.Builder().showCity(true,false).build(this);
        roamingFilterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {

            @Override
            public void onAgeOptionsSelect(int options1, int option2, List<PickerViewData> options) {

            }

            @Override
            public void onCityOptionsSelect(int province, String provinceName, int city, String cityName) {
                if(roamingCityAdapter!=null){
                    String roamingCityName = binding.tvLocationCity.getText().toString();
                    // List.contains compares by equals, so a city already in the grid triggers a
                    // duplicate-warning toast and nothing is added.
                    if(roamingCityAdapter.getData().contains(cityName)){
                        ToastUtils.show(CustomFilterActivity.this,true,"不能重复添加");
                        return;
                    }
                    // New cities go after the existing entries; notifyDataSetChanged redraws the
                    // whole grid.
                    roamingCityAdapter.getData().add(cityName);
                    roamingCityAdapter.notifyDataSetChanged();
                }
            }
        });

        RxView.clicks(binding.btEditLocationCity).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if(filterPicker!=null){
                    // Opens the picker preselected with the displayed city and the city from the
                    // intent.
                    filterPicker.showCity(binding.tvLocationCity.getText().toString(),mCityName,true);
                }
            }
        });

        RxView.clicks(binding.tvAlbumPhotosFiltered)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The tip window is built on the first tap and reused afterwards.
                        if(popupTipWindow==null){
                            popupTipWindow = new PopupTipWindow(CustomFilterActivity.this,"开启后，相册有任意照片达到要求都筛选",0.27184466f,true);
                        }
                        // Anchored to the text view's icon with a 3dp offset.
                        popupTipWindow.show(binding.tvAlbumPhotosFiltered.getImageView(), DensityUtil.dip2px(CustomFilterActivity.this,3));
                    }
                });
        RxView.clicks(binding.titleBar.getBinding().clTitleRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The title bar's right action saves the current view state and then
                        // closes the screen.
                        finishFilter();
                        finish();
                    }
                });

        binding.sbAlbumPhotosFiltered.setOnInterceptListener(new SwitchButton.OnInterceptListener() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Returns true only when the switch is off and checkPermission fails, so only an
                // attempt to switch it on is checked against permission; while it is on, false is
                // returned and switching off is not checked.
                return !binding.sbAlbumPhotosFiltered.isChecked() && !viewModel.checkPermission(true, "更多动态", -1);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        });


        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // clearCheck fires this listener again with -1; the checkId != -1 guard keeps that
                // second call from repeating the permission check.
                if (checkId != -1 && !viewModel.checkPermission(true, "无限浏览", -1)) {
                    binding.radioGroup.clearCheck();
                }
            }
        });

        // Ages run from 18 to 70 and the indicator shows whole numbers.
        binding.invisibleRangeSeekBar1.setRange(18, 70);// 范围
        binding.invisibleRangeSeekBar1.setIndicatorTextDecimalFormat("0");// 格式化输出
        binding.invisibleRangeSeekBar1.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The casts truncate the floats, so thumbs at 25.7 and 40.2 display as "25-40".
                binding.tvShowAgeRange.setText(String.format("%1s-%2s", (int) leftValue, (int) rightValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Of these three sections, only the similarity block is shown.
        binding.rlLabel.setVisibility(View.GONE);
        binding.rlSimilarity.setVisibility(View.VISIBLE);
        binding.rlAllSetting.setVisibility(View.GONE);
    }






    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The restored filter is applied only at the end of this method, once the adapter exists.
        mCustomFilter = GsonUtils.gsonToBean(ProfileManager.getInstance().getCustomFilter(), CustomFilter.class);
        lastKnownLocation = LocationManager.getInstance().getLastKnownLocation();
        roamingCityAdapter = new RoamingCityAdapter();
        // With the empty view disabled, hasEmptyView is false, so getItemViewType takes its branch
        // without an empty view.
        roamingCityAdapter.setUseEmpty(false);
        roamingCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                String item = roamingCityAdapter.getItem(position);
                // A null item is a slot past the end of the list (see getItem). Only such a slot,
                // and only when checkPermission passes, opens the roaming picker with nothing
                // preselected; tapping an existing city does nothing here.
                if(item==null && viewModel.checkPermission(true, "畅聊", -1)){
                    if(roamingFilterPicker!=null){
                        roamingFilterPicker.showCity(null,null,true);
                    }
                }
            }
        });

        roamingCityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                // Child clicks are registered only for iv_delete in the adapter, so this drops the
                // row at that position.
                roamingCityAdapter.removeAt(position);
            }
        });
        // Three-column grid with 14dp side padding and 8dp transparent gaps between cells.
        binding.roamingRecycler.setPadding(DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 0));
        binding.roamingRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this, 0);
        int itemSpacing = DensityUtil.dip2px(this, 8);
        spacesItemDecoration.setParam(R.color.ps_color_transparent, itemSpacing);
        binding.roamingRecycler.addItemDecoration(spacesItemDecoration);
        binding.roamingRecycler.setAdapter(roamingCityAdapter);

        //标签
        FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                .cornerRadius(12)
                .deleteVisibility(false)
                .invisibility(false)
                .textNormalColor(ResourceWrap.getColor(this, R.color.text_normal_color))
                .normalColorArray(ResourceWrap.getColor(this, R.color.colorPrimary_new))
                .itemWidthAndHeight(250, -2)
                .padding(0, 10, 0, 10)
                .build();
        binding.labelRecycler.setAdapter(flowCommonAdapter);

        viewModel.getUserIndexFilter();
        // Shows the VIP icon only when vipStatus equals 1.
        binding.ivAdvancedFilter.setImageResource(viewModel.getSelfInfo().getVipStatus()==1? R.drawable.ic_vip:R.drawable.ic_vip_invalid);
        // Must come after the adapter setup above, because setFilter calls
        // roamingCityAdapter.setList.
        setFilter(mCustomFilter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getUserIndexFilter")){

                }
            }
        });
        viewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {

            }
        });

    }



    /**
     * Fills every filter control from customFilter. Null means reset: the age filter becomes
     * "18,70" (each %s formats one number), and the city filter becomes the last known city, or a
     * fixed unknown-city text when there is no location.
     */
    private void setFilter(CustomFilter customFilter) {
        if(customFilter==null){
            customFilter = new CustomFilter();
            customFilter.setAgeFilter(String.format("%1s,%2s",18, 70));

            if (lastKnownLocation != null) {
                customFilter.setCityFilter(lastKnownLocation.getCity());
            }else {
                customFilter.setCityFilter("未知");
            }
        }
        binding.tvLocationCity.setText(customFilter.getCurrentCity());

        //年龄过滤
        String ageFilter = customFilter.getAgeFilter();
        // The age filter has the form "min,max", so "25,40" splits into 25 and 40 and sets both
        // thumbs; a value without a comma leaves the range bar as it is.
        if (!TextUtils.isEmpty(ageFilter) && ageFilter.contains(",")) {
            String[] split = ageFilter.split(",");
            binding.invisibleRangeSeekBar1.setProgress(NumberUtil.parseInteger(split[0]), NumberUtil.parseInteger(split[1]));
        }
        // Uses the variant that sets the state without raising the switch's change event.
        binding.sbAlbumPhotosFiltered.setCheckedNoEvent(ConvertUtil.intToBoolean(customFilter.getPhotosCheck()));

        List<String> roamingCities = customFilter.getRoamingCities();
        // Replaces the grid's list with the saved roaming cities.
        roamingCityAdapter.setList(roamingCities);
        String matchFilter = customFilter.getMatchFilter();
        // Only "70", "80" and "90" select a button, and any other value, including null, clears
        // the group. check() fires the group listener, so a saved percentage is checked against
        // permission again and cleared if that check fails.
        if (TextUtils.equals(matchFilter, "70")) {
            binding.radioGroup.check(R.id.rb_70_percent);
        } else if (TextUtils.equals(matchFilter, "80")) {
            binding.radioGroup.check(R.id.rb_80_percent);
        } else if (TextUtils.equals(matchFilter, "90")) {
            binding.radioGroup.check(R.id.rb_90_percent);
        } else {
            binding.radioGroup.clearCheck();
        }

    }

    /**
     * Builds a fresh CustomFilter from the current views, saves it with ProfileManager and posts
     * it to observers of the "CustomFilter" event.
     */
    private void finishFilter() {
        CustomFilter customFilter = new CustomFilter();
        // Thumb progress is cast to int, so thumbs at 25.7 and 40.2 are saved as "25,40".
        customFilter.setAgeFilter(String.format("%1s,%2s", (int) binding.invisibleRangeSeekBar1.getLeftSeekBar().getProgress(), (int) binding.invisibleRangeSeekBar1.getRightSeekBar().getProgress()));
        String currentCity = binding.tvLocationCity.getText().toString();

        // Joins the displayed city and every roaming city with commas, so "A" plus roaming
        // ["B","C"] gives "A,B,C"; if the displayed city is empty, no comma goes before the first
        // roaming city.
        StringBuilder builder = new StringBuilder();
        builder.append(currentCity);
        for (int i = 0; i < roamingCityAdapter.getData().size(); i++) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(roamingCityAdapter.getItem(i));
        }
        customFilter.setCityFilter(builder.toString());
        customFilter.setPhotosCheck(ConvertUtil.booleanToInt(binding.sbAlbumPhotosFiltered.isChecked()));

        // Inverse of the mapping in setFilter; with no button checked, the match filter is stored
        // as null.
        int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_70_percent) {
            customFilter.setMatchFilter("70");
        } else if (checkedRadioButtonId == R.id.rb_80_percent) {
            customFilter.setMatchFilter("80");
        } else if (checkedRadioButtonId == R.id.rb_90_percent) {
            customFilter.setMatchFilter("90");
        } else {
            customFilter.setMatchFilter(null);
        }
        ProfileManager.getInstance().setCustomFilter(customFilter);
        LiveEventBus.get("CustomFilter", CustomFilter.class).post(customFilter);
    }

    /**
     * Grid adapter for roaming cities. Its item count comes from getDefItemCount rather than the
     * list size, and each slot past the list gets a null item, which convert draws as an add
     * button.
     */
    static class RoamingCityAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemRoamingCityBinding>> {
        public RoamingCityAdapter() {
            super(R.layout.item_roaming_city);
            // Registers the delete icon so that its taps reach onItemChildClick.
            addChildClickViewIds(R.id.iv_delete);
        }

        @Override
        protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemRoamingCityBinding> baseDataBindingHolder, int viewType) {
            super.onItemViewHolderCreated(baseDataBindingHolder, viewType);
            addChildClickViewIds(R.id.iv_delete);
        }


        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemRoamingCityBinding> helper, String item) {
            ItemRoamingCityBinding binding = helper.getDatabinding();
            // A null or empty item shows only the add icon, while a city shows the city group and
            // hides the add icon.
            binding.groupSpace.setVisibility(TextUtils.isEmpty(item)?View.GONE:View.VISIBLE);
            binding.ivAdd.setVisibility(TextUtils.isEmpty(item)?View.VISIBLE:View.GONE);
            binding.tvRoamingCity.setText(item);
        }

        @Override
        public String getItem(int position) {
            // Returns null rather than throwing for a position past the list, which is how the
            // click handler and convert recognise empty slots.
            return super.getItemOrNull(position);
        }


        @Override
        public int getItemViewType(int position) {
            int empty_view = 268436821;
            int footer_view = 268436275;
            int header_view = 268435729;
            if (this.hasEmptyView()) {
                boolean isHeader = this.getHeaderWithEmptyEnable() && this.hasHeaderLayout();
                switch (position) {
                case 0:
                    if (isHeader) {
                        return header_view;
                    } else {
                        return empty_view;
                    }
                case 1:
                    if (isHeader) {
                        return empty_view;
                    } else {
                        return footer_view;
                    }
                case 2:
                    return footer_view;
                default:
                    return empty_view;
                }
            } else {
                boolean hasHeader = this.hasHeaderLayout();
                return hasHeader && position == 0 ? header_view : this.getDefItemViewType(hasHeader ? position - 1 : position);
            }
        }

        @Override
        protected int getDefItemViewType(int position) {
            return super.getDefItemViewType(position);
        }

        @Override
        protected int getDefItemCount() {
            // Fixed at three, so with one city in the list, positions 1 and 2 are null slots drawn
            // as add buttons.
            return 3;
        }
    }
}
