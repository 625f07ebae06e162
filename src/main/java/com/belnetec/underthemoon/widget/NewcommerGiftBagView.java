/*
 * Shows a gift-offer badge that can be placed in a `LinearLayout`, plays a Lottie animation chosen
 * by the offer type, and counts down to the offer's expiry. `setOfferData` drives everything: a
 * null offer removes the badge, a live offer starts a one-second countdown, and an expired one
 * shows a toast and removes it. The countdown subscription is registered in `RxSubscriptions`
 * under this instance. This lets `setOfferData` and `remove` cancel it, and lets a new countdown
 * replace an old one. Tapping the badge opens the VIP dialog while an offer is set.
 */
package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.NewcommerGiftBagBinding;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NewcommerGiftBagView {
    private ViewGroup mViewGroup;
    private NewcommerGiftBagBinding binding;
    private OfferData offerData;

    public NewcommerGiftBagView(Context context) {
        init(context);
    }

    private void init(Context context) {
        binding  = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.newcommer_gift_bag, null, false);
        // Tags the root view with this object so that code holding the view can reach its
        // controller.
        binding.getRoot().setTag(R.id.view_tag, this);
       // throttleFirst lets through only the first tap in each one-second window, so rapid taps
       // open a single dialog. Taps are ignored while offerData is null.
       RxView.clicks(binding.getRoot()).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
           @Override
           public void accept(Unit unit) throws Exception {
               if (offerData !=null){
                   AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);
                   // Skips the dialog when no AppCompatActivity can be resolved from the context,
                   // or when it is finishing.
                   if (activity ==null || activity.isFinishing()){
                       return;
                   }
                   int anInt = -1;
                   VipPromptActivateDialogFragment.showVipDialog(0, anInt, activity.getSupportFragmentManager());

               }
           }
       });
    }
    public void setOfferData(OfferData offerData){
        this.offerData = offerData;
        if (offerData == null){
            remove();
            return;
        }
        binding.lottieGiftView.setImageAssetsFolder("images");
        // An unrecognised type keeps whatever animation was set before.
        if ("new_user_gift".equals(offerData.getType())){
            binding.lottieGiftView.setAnimation("new_person.json");
        }else if ("first_pay_gift".equals(offerData.getType())){
            binding.lottieGiftView.setAnimation("first_data.json");
        }else if ("renewal_pay_gift".equals(offerData.getType())){
            binding.lottieGiftView.setAnimation("fee_data.json");
        }
        binding.lottieGiftView.playAnimation();
        // Cancels any countdown still running for this instance before the new expiry is computed.
        RxSubscriptions.remove(this);
        // expireTime is in seconds and server time in milliseconds. For example, expiry 1000100 s
        // and server time 1000040000 ms leave 60000 ms, so countDown(60) runs.
        long countTime = offerData.getExpireTime()*1000L - DateTimeManager.getInstance().getServerTime();
        if (countTime > 0){
            countDown(countTime / 1000l);
        }else {
            ToastUtils.show(AppUtils.getApp(), true, "优惠已过期");
            remove();
        }
    }

    /**
     * Removing first makes a repeat call on the same layout re-add the badge instead of failing on
     * a child that already has a parent. The badge is aligned to the end with a 10 dp top margin.
     */
    public void addView(LinearLayout linearLayout){
        if (linearLayout != null){
            mViewGroup = linearLayout;
            linearLayout.removeView(binding.getRoot());

            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.gravity = Gravity.END;
            rlp.topMargin = DensityUtil.dip2px(linearLayout.getContext(), 10);
            mViewGroup.addView(binding.getRoot(), rlp);
        }

    }
    /**
     * Does nothing, including cancelling the countdown, until addView has supplied a parent
     * layout.
     */
    public void remove(){
        if (mViewGroup != null){
            mViewGroup.removeView(binding.getRoot());
            RxSubscriptions.remove(this);
        }
    }

    public void countDown(Long countTime){
        // interval emits 0,1,2,… with the first tick at once. take(countTime+1) and the map turn
        // these into remaining seconds, so 60 yields 60,59,…,0 and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(countTime+1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return countTime - aLong;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // This runs before onSubscribe below, so the previous subscription is removed
                // before the new one is registered under the same key.
                RxSubscriptions.remove(NewcommerGiftBagView.this);
            }
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                RxSubscriptions.add(NewcommerGiftBagView.this, d);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
               // Converts the remaining seconds back to milliseconds for the formatter.
               String endTime = DateUtils.formatHoursDayMinSec( aLong*1000L);
                binding.vipPromptCountdown.setText(String.format("%s", endTime));

            }

            @Override
            public void onError(@NonNull Throwable e) {

                RxSubscriptions.remove(NewcommerGiftBagView.this);
            }

            @Override
            public void onComplete() {
                // Once the count reaches 0, the subscription is cleared and every child of the
                // badge's current parent is removed, not just the badge.
                RxSubscriptions.remove(NewcommerGiftBagView.this);
                ViewParent parent = binding.getRoot().getParent();
                if (parent instanceof ViewGroup){
                    ((ViewGroup) parent).removeAllViews();
                }

            }
        });

    }
}
