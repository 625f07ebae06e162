package com.belnetec.underthemoon.logic.home.ui;

import android.view.View;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentHomeBinding;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;

/**
 * Home tab: the container of the home feed (HomeRecommendFragment), put into the root of
 * fragment_home.
 */
public class HomeFragment extends BaseWeek8Fragment<FragmentHomeBinding, MainActivityViewModel> {

    private HomeRecommendFragment homeRecommendFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        View root = binding.getRoot();
        if (root.getId() == View.NO_ID) {
            root.setId(View.generateViewId());
        }
        homeRecommendFragment = (HomeRecommendFragment) getChildFragmentManager().findFragmentById(root.getId());
        if (homeRecommendFragment == null) {
            homeRecommendFragment = new HomeRecommendFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(root.getId(), homeRecommendFragment)
                    .commitNow();
        }
    }

}
