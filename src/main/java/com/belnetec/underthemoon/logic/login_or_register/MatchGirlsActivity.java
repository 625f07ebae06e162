/*
 * Shows a matching screen: a PAG image animation plus a PAG text animation filled in with
 * certified-women counts, the user's city and the user's nickname. The counts come from
 * GlobalConfig. When the city count is not positive, initMvvmData requests getUserCityRecommend(2,
 * false) instead of building the text. A reply tagged api/getUserCityRecommend copies the
 * refreshed counts, then builds the text if its extra data is the Integer 2, or otherwise opens
 * NearbyResourceActivity. Back presses are swallowed, so the way forward is an upward swipe that
 * starts near the bottom of the screen.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.textspan.RadiusBackgroundSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMatchResourcesBinding;
import com.gyf.immersionbar.ImmersionBar;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class MatchGirlsActivity extends BaseWeek8Activity<ActivityMatchResourcesBinding, Week8ViewModel> {

    /**
     * Copied from GlobalConfig in initMvvmData and again when the recommend reply arrives; these
     * values feed fillMatchTexts and startAnim.
     */
    public int cityCertWomanCount = 0;
    public int allCertWomanCount = 0;
    /**
     * This is static, so the city name written by fillMatchTexts stays readable by other classes
     * after this activity is gone.
     */
    public static String containCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_match_resources);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        cityCertWomanCount = GlobalConfig.cityCertWomanCount;
        allCertWomanCount = GlobalConfig.allCertWomanCount;
        // Preloads images for NearbyResourceActivity using the context held by RetrofitClient, so
        // that screen has them ready when the user moves on.
        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
        loadMatchImage();
        // A city count of zero or less is treated as not yet loaded, so the text animation waits
        // for the recommend reply.
        if (cityCertWomanCount <= 0){
            viewModel.getUserCityRecommend(2,false);
        }else {
            loadMatchText();
        }

    }

    private void loadMatchImage(){
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The image animation always starts at once, whether or not the counts are ready.
        binding.matchImage.addView(pagView);
        pagView.setComposition(PAGFile.Load(getAssets(), "match_image.pag"));

        pagView.setRepeatCount(-1);
        pagView.play();
    }

    private void  loadMatchText(){
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.matchText.addView(pagView);
        PAGFile pagFile = PAGFile.Load(getAssets(), "match_text.pag");

        // The text layers are filled in before the file becomes the view's composition. A null
        // file, a null view or a file with no text layers leaves the animation's text untouched.
        fillMatchTexts(pagFile,pagView);
        pagView.setComposition(pagFile);

        pagView.setRepeatCount(1);
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {

            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
            }
        });
        pagView.play();
    }

    /**
     * Replaces text layers 0, 4 and 6. The guard only checks that at least one text layer exists,
     * so the asset must hold at least seven text layers.
     */
    void fillMatchTexts(PAGFile pagFile, PAGView pagView) {
        TextPaint myTextPaint = new TextPaint();
        myTextPaint.setTextSize(DensityUtil.spToPx(this,14));

        if (pagFile == null || pagView == null || pagFile.numTexts() <= 0) {
            return;
        }
        PAGText textData = pagFile.getTextData(0);
        // %1s and %2s are width-1 string conversions, not argument indexes, so the ints print in
        // full. For example, counts 35 and 12000 give 查询到有35位符合条件的女生，全国超过\n12000位.
        textData.text = String.format("查询到有%1s位符合条件的女生，全国超过\n%2s位",cityCertWomanCount,allCertWomanCount);
        pagFile.replaceText(0, textData);

        // Writes the shared static field that other classes read, in addition to filling layer 4.
        containCity = ConvertUtil.getContainCity(viewModel.getSelfInfo().getCurrentCity(),true);

        textData = pagFile.getTextData(4);
        textData.text = String.format("正在为你筛选「%s」附近优质女生",containCity);
        pagFile.replaceText(4, textData);

        textData = pagFile.getTextData(6);
        textData.text = String.format("你好，%s\n欢迎来到月下",viewModel.getSelfInfo().getNickName());
        pagFile.replaceText(6, textData);
    }

    /**
     * Counts up over only the last digits. For example, a city count of 1234 has remainder 234 and
     * animates from 1000 to 1234, and an overall count of 5678 has remainder 78. At value 1117,
     * fraction = (234 - 117) / 234 = 0.5, so the overall figure shows 5600 + 39 = 5639. When the
     * value reaches 1234, the exact 5678 is used.
     */
    private void startAnim(TextView textView, long duration) {
        int cityCertWomanCountRemainder = 0;
        if (cityCertWomanCount > 1000) {
            cityCertWomanCountRemainder = cityCertWomanCount % 1000;
        } else if (cityCertWomanCount > 100) {
            cityCertWomanCountRemainder = cityCertWomanCount % 100;
        } else {
            cityCertWomanCountRemainder = cityCertWomanCount;
        }
        int finalRemainder = cityCertWomanCountRemainder;

        int allCertWomanRemainder = 0;
        if (allCertWomanCount > 100) {
            allCertWomanRemainder = allCertWomanCount % 100;
        } else {
            allCertWomanRemainder = allCertWomanCount;
        }
        int finallCertWomanRemainder = allCertWomanRemainder;

        ValueAnimator animator = ValueAnimator.ofInt(cityCertWomanCount - finalRemainder, cityCertWomanCount);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                float fraction = (finalRemainder - (cityCertWomanCount - value)) / (finalRemainder * 1.0f);

                int cityCount = value;
                int allCertWomanCount2;
                if (value == cityCertWomanCount) {
                    allCertWomanCount2 = allCertWomanCount;
                } else {
                    allCertWomanCount2 = (allCertWomanCount - finallCertWomanRemainder) + (int) (finallCertWomanRemainder * fraction);
                }
                setText(textView, cityCount, allCertWomanCount2);
            }
        });
        animator.start();
    }

    /**
     * Formats R.string.match_girl_text with the two "N位" pieces and places a rounded-background
     * span over each piece it finds. Each span is given GlobalConfig's count as its text, while
     * the span's position comes from the values passed in.
     */
    private void setText(TextView textView, int cityCertWomanCount, int allCertWomanCount) {
        String cityString = cityCertWomanCount + "位";
        String allString = allCertWomanCount + "位";
        String targetString = StringUtils.format(this, R.string.match_girl_text, cityString, allString);
        SpannableString spannableString = new SpannableString(targetString);

        int index = targetString.indexOf(cityString);
        spannableString.setSpan(
                new RadiusBackgroundSpan(Color.parseColor("#ffffffff"),Color.parseColor("#000000"), 8, (int) DensityUtil.spToPx(this, 13), 0)
                        .bold(false)
                        .text(GlobalConfig.cityCertWomanCount + "位"),
                index, index + cityString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        int index2 = targetString.indexOf(allString);
        spannableString.setSpan(
                new RadiusBackgroundSpan(Color.parseColor("#ffffffff"),Color.parseColor("#000000"), 8, (int) DensityUtil.spToPx(this, 13), 0)
                        .bold(true)
                        .text(GlobalConfig.allCertWomanCount + "位"),
                index2, index2 + allString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to this activity's lifecycle, so unlike a forever observer it needs no manual
        // removal.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getUserCityRecommend")){
                    cityCertWomanCount = GlobalConfig.cityCertWomanCount;
                    allCertWomanCount = GlobalConfig.allCertWomanCount;
                    Object exaData = dataWrap.getExaData();
                    // Only an Integer extra equal to 2 builds the text here; null or any other
                    // value opens NearbyResourceActivity.
                    if (exaData instanceof Integer && 2 == (int) exaData){
                        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
                        loadMatchText();
                    }else {
                        startActivity(NearbyResourceActivity.class);
                    }

                }
            }

        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The body does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Raw Y of the last ACTION_DOWN, used together with canNext to detect the upward swipe.
     */
    float mTouchDownY;
    boolean canNext = false;

    // Swiping up by more than 50dp from the bottom 180dp of the screen moves on
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = event.getRawY();
                // The swipe is armed only when the down point lies within 180 dp of the bottom.
                // For example, on a 2340 px screen at density 3, the threshold is 2340 - 540 =
                // 1800, so a touch at 1900 arms it.
                if (mTouchDownY > ScreenUtils.getScreenHeightWithStatusBar(this) - DensityUtil.dip2px(this,180)){
                    canNext = true;
                }else {
                    canNext = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (canNext){
                    // The offset is positive for upward movement. For example, a down at 1900 and
                    // an up at 1700 gives 200 px, which exceeds 150 px (50 dp at density 3).
                    // canNext is not cleared here, but each ACTION_DOWN sets it again.
                    float offset = mTouchDownY - event.getRawY();
                    if (offset > DensityUtil.dip2px(this,50)){
                        startActivity(NearbyResourceActivity.class);
                    }
                }
                break;
        }
        // Touches are always passed on to super, so child views still receive the same gestures.
        return super.dispatchTouchEvent(event);
    }
}
