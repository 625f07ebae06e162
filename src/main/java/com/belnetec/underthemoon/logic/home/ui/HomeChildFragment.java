/*
 * Base for home child fragments that carry a url, which is kept across recreation through the
 * saved-state Bundle; each subclass must supply a transition view for a given string.
 */
package com.belnetec.underthemoon.logic.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;

public abstract class HomeChildFragment<V extends ViewDataBinding,VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    protected String url;

    /**
     * Does nothing here; subclasses can override it.
     */
    public void refresh(){

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("url",url);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            String restoreUrl = savedInstanceState.getString("url");
            // An empty or missing saved value leaves url as it was.
            if(!TextUtils.isEmpty(restoreUrl)){
                url = restoreUrl;
            }
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public abstract View getTransitionView(String str);
}
