package com.belnetec.underthemoon.logic.ecoin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentECoinsGetBinding;
import com.belnetec.underthemoon.utils.PAGUtils;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class ECoinsGetDialogFragment extends BaseWeek8DialogFragment<DialogFragmentECoinsGetBinding, Week8ViewModel> {

    private static final String ARG_EB_NUM = "ebNum";
    private static final String ARG_NUM = "num";

    /**
     * Assigned in newInstance but reassigned from the arguments in onViewCreated, so a recreated
     * fragment, whose field starts at 0, still shows the right amount.
     */
    private int num;

    /**
     * wallet's balance and num are kept in the arguments so they survive recreation; wallet
     * must be non-null because its balance is read here.
     */
    public static ECoinsGetDialogFragment newInstance(Wallet wallet, int num) {
        ECoinsGetDialogFragment eCoinsGetDialogFragment = new ECoinsGetDialogFragment();
        eCoinsGetDialogFragment.num = num;
        Bundle args = new Bundle();
        // Stored as a string so onViewCreated can append it to the label unchanged.
        args.putString(ARG_EB_NUM, "" + wallet.getEbNum());
        args.putInt(ARG_NUM, num);
        eCoinsGetDialogFragment.setArguments(args);
        return eCoinsGetDialogFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_e_coins_get;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    protected int getDialogWidth() {
        return -1;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String ebNum = getArguments().getString(ARG_EB_NUM);
        num = getArguments().getInt(ARG_NUM);
        PAGView pagView = new PAGView(getContext());
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Index 0 places the animation beneath the container's other children.
        bind.clGif.addView(pagView, 0);
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "buy_coins.pag");
        // Text layers 0 and 2 of the loaded file are edited before setComposition, so the first
        // frame played already shows the values.
        PAGUtils.replaceText(pagFile, pagView, 0, "总余额：" + ebNum);
        PAGUtils.replaceText(pagFile, pagView, 2, num + "");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        pagView.play();
        // Each click emitted by the button dismisses the dialog.
        RxView.clicks(bind.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // Same label and values as the animation's text layers.
        bind.tvEBalance.setText("总余额：" + ebNum);
        bind.tvECoinsNum.setText(num + "");
    }

}
