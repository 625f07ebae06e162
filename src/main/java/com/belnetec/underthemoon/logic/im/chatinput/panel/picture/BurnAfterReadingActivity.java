/*
 * Shows a burn-after-reading picture hidden behind a cover. A long press on the cover reveals the
 * preview pager together with a ten-second countdown, after which the activity closes itself.
 * initMvvmView sets up the hidden state and the long-press trigger, initMvvmData attaches the
 * preview adapter, and countDown drives both the reveal and the timer. The timer's subscription is
 * registered under this activity in RxSubscriptions, so onDestroy can drop it.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.picture;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ActivityBurnAfterReadingBinding;
import com.belnetec.underthemoon.logic.picture.PictureBaseActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BurnAfterReadingActivity extends PictureBaseActivity<ActivityBurnAfterReadingBinding, Week8ViewModel> {

    public static final String DATA = "data";

    private PicturePreviewAdapter picturePreviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_burn_after_reading);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Only the cover starts out visible; the picture and the counter appear once the countdown
        // subscribes.
        binding.tvCountdown.setVisibility(View.GONE);
        binding.previewPager.setVisibility(View.GONE);
        binding.clBurnAfterReading.setVisibility(View.VISIBLE);
        RxView.longClicks(binding.clBurnAfterReading).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                countDown(10);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // enterPosition comes from the base activity and goes directly to the preview adapter.
        picturePreviewAdapter = new PicturePreviewAdapter(enterPosition);
        binding.previewPager.setAdapter(picturePreviewAdapter);

    }

    private void countDown(int count) {
        // interval emits 0, 1, 2 and so on, one second apart and starting at once, and take(count
        // + 1) keeps count + 1 ticks. The map turns each tick into remaining seconds, so with
        // count 10 the text reads 10 down to 0 over ten seconds and then completes. observeOn
        // moves the ticks to the main thread because interval emits on a background scheduler.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long sec) throws Exception {
                        return count - sec;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the disposable lets onDestroy cancel a running countdown
                        // through RxSubscriptions.remove.
                        RxSubscriptions.add(BurnAfterReadingActivity.this, disposable);
                        binding.clBurnAfterReading.setVisibility(View.GONE);
                        binding.tvCountdown.setVisibility(View.VISIBLE);
                        binding.previewPager.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.tvCountdown.setText(aLong + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the counter is hidden; the picture stays visible and the
                        // activity stays open.
                        binding.tvCountdown.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Completion arrives right after the 0 tick, so the picture closes as soon
                        // as the counter reaches zero.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(this);
    }
}
