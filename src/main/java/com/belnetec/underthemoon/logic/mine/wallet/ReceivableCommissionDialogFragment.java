/*
 * Shows a dialog explaining one commission rule, chosen by the type string set through setType
 * before the view is created. onViewCreated fills the dialog at once from the app config cached in
 * ProfileManager. When no config is cached, it asks the view model to load one and fills the
 * dialog when the "api/getAppConfig" result reaches initViewObservable's observer. The rule's HTML
 * is shown twice, as formatted text with images in tvDescription1 and as a page in tvDescription2.
 */
package com.belnetec.underthemoon.logic.mine.wallet;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentReceivableCommissionBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ReceivableCommissionDialogFragment extends BaseWeek8DialogFragment<DialogFragmentReceivableCommissionBinding, Week8ViewModel> {

    /**
     * Read only in initData: "receivable" and "unReceivable" each select a rule, and any other
     * value or null selects none.
     */
    private String type;

    public void setType(String type){
        this.type = type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
        if (appConfigContainer == null) {
            viewModel.getAppConfig(true);
        } else {
            initData(appConfigContainer);
        }
        RxView.clicks(bind.ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
    }


    private void initData(AppConfigContainer container) {
        RuleTxt ruleTxt = null;
        // TextUtils.equals returns false for a null type, so an unset type just leaves ruleTxt
        // null.
        if(TextUtils.equals(type,"receivable")){
            ruleTxt = container.getRuleTxt("wallet_receive_earn");
        }else if(TextUtils.equals(type,"unReceivable")){
            ruleTxt = container.getRuleTxt("wallet_not_receive_earn");
        }
        // A missing rule leaves the title and both descriptions as the layout defines them.
        if(ruleTxt != null){
            // URLImageParser loads the img sources in the HTML for display inside tvDescription1.
            Spanned spanned = Html.fromHtml(ruleTxt.getRuleDescribe(), new URLImageParser(getContext(), bind.tvDescription1), null);
            bind.tvDescription1.setText(spanned);
            bind.tvTitle.setText(ruleTxt.getRuleTitle());
            bind.tvDescription2.loadDataWithBaseURL(null, ruleTxt.getRuleDescribe(), "text/html", "utf-8", null);
        }
        // These calls walk getAppConfig().getWdraw() with no null checks, so the container must
        // carry withdrawal settings or this throws.
        AppConfigItem minWdrawItem = container.getAppConfig().getWdraw().getMinWdraw();
        AppConfigItem dayWdrawItem = container.getAppConfig().getWdraw().getDayWdraw();
        String.format("2.每日最多领取%s元，每日最多累积领取%s元。", minWdrawItem.getValue(), dayWdrawItem.getValue());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getAppConfig")) {
                    if (dataWrap.isSuccess()) {
                        AppConfigContainer appConfigContainer = (AppConfigContainer) dataWrap.getData();
                        initData(appConfigContainer);
                    }
                }
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // Leaves 76dp of margin in total; for example, a 1080px-wide screen at density 3 gives
        // 1080 - 228 = 852px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 76);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_receivable_commission;
    }
}
