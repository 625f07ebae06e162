/*
 * Shows a bottom sheet that lists cities in two recyclers: a four-column grid of hot cities, and a
 * vertical list of all cities with a side index bar and a letter decoration. onViewCreated sets up
 * the layouts and adapters first, then requests the city list. The success callback fills the
 * hot-city adapter directly. It wraps each city name in a CityBean and hands the same data to the
 * list adapter, the index bar and the decoration. Until that response arrives, the list, the index
 * bar and the decoration have no cities.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.common.engine.CityBean;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseSelectionAdapter;
import com.belnetec.underthemoon.adapter.HotCityAdapter;
import com.belnetec.underthemoon.databinding.FragmentCityListBinding;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexDecoration;

import java.util.ArrayList;
import java.util.List;

public class CityListDialogFragment extends BaseFullBottomSheetFragment<FragmentCityListBinding, BaseViewModel> {

    /**
     * Created when the field is initialised, so it already exists when the grid recycler is bound
     * in onViewCreated.
     */
    private HotCityAdapter hotCityAdapter = new HotCityAdapter();
    private BaseSelectionAdapter<IUser> allCityAdapter;

    private IndexBar mIndexBar;
    private IndexDecoration mDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_list;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    /**
     * Screen height times 0.8, truncated to an int; a 2340-pixel screen gives 1872.
     * getDialogHeight uses the same factor, so the sheet opens at its full height.
     */
    @Override
    public int getPeekHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    public int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.hotCityRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.hotCityRecycler.setAdapter(hotCityAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.allCityRecycler.setLayoutManager(layoutManager);
        allCityAdapter = new BaseSelectionAdapter<>();
        // Built over the adapter's still-empty data list; the loaded data is handed to it again
        // through setmDatas in onSuccess.
        mDecoration = new IndexDecoration(getContext(), allCityAdapter.getData());


        binding.allCityRecycler.setAdapter(allCityAdapter);
        binding.allCityRecycler.addItemDecoration(mDecoration);

        // Relies on the layout placing the IndexBar as the first child of indexBarContent; any
        // other first child makes this cast fail.
        mIndexBar = (IndexBar) binding.indexBarContent.getChildAt(0);
        mIndexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager((LinearLayoutManager) binding.allCityRecycler.getLayoutManager());//设置RecyclerView的LayoutManager

        // The request starts as soon as the view exists, with no loading indicator, and only the
        // success callback is handled here.
        new HttpRxObservable<BaseResponse<CityContainer>>(){}.transformation(ApiManager.getCityList(), null).subscribe(new HttpRxObserver<BaseResponse<CityContainer>>() {
            @Override
            public void onSuccess(BaseResponse<CityContainer> cityContainerBaseResponse) {
                CityContainer cityContainer = cityContainerBaseResponse.getData();
                List<CityContainer.HotCityDTO> hotCityList = cityContainer.getHotCity();
                hotCityAdapter.setList(hotCityList);

                List<CityContainer.CityListDTO> cityList = cityContainer.getCityList();
                List<IUser> list = new ArrayList<>();
                // Each city name is stored twice: as the CityBean tag, and as the nick name of an
                // AppAccount set as its data. This lets one entry serve both the IUser-typed
                // adapter and the index components.
                for (int i = 0; i < cityList.size(); i++) {
                    CityBean<IUser> cityBean = new CityBean<>();
                    CityContainer.CityListDTO cityListDTO = cityList.get(i);
                    AppAccount appAccount = new AppAccount();
                    appAccount.setNickName(cityListDTO.getName());
                    cityBean.setTag(cityListDTO.getName());
                    cityBean.setData(appAccount);
                    list.add(cityBean);
                }
                allCityAdapter.setList(list);

                // The adapter's list is passed on after setList, so the index letters and section
                // headers describe the same rows the list shows.
                mIndexBar.setmSourceDatas(allCityAdapter.getData());//设置数据
                mDecoration.setmDatas(allCityAdapter.getData());
            }
        });
    }
}
