/*
 * An Android screen with left and right image slots, where tapping the left image starts a photo
 * upload through ResourceManager. The upload is tagged with the left image view's toString() text,
 * so a result can be matched back to that slot. Results arrive on the view model's
 * uploadResultLiveData. That observer is attached with observeForever, which is not tied to the
 * lifecycle, so onDestroy must remove it.
 */
package com.belnetec.underthemoon.logic.mine.acquaintance_comparison

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.belnetec.baselibrary.entity.request.UploadPhotoTag
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult
import com.belnetec.underthemoon.R
import com.belnetec.underthemoon.base.BaseWeek8Activity
import com.belnetec.underthemoon.databinding.ActivityAcquaintanceComparisonBinding
import com.belnetec.underthemoon.utils.ResourceManager
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class AcquaintanceComparisonActivity :
    BaseWeek8Activity<ActivityAcquaintanceComparisonBinding?, MainActivityViewModel?>() {
    override fun initImmersionBar() {
        // Keeps title_bar below the status bar and uses light status-bar text; navigation-bar
        // icons switch to dark automatically with a 0.2 fallback alpha.
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary).autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_acquaintance_comparison)
    }

    override fun initMvvmView() {
        super.initMvvmView()
        // throttleFirst lets one click through and drops further clicks for the next 1000 ms, so a
        // double tap starts only one upload.
        binding!!.leftImage.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val uploadTag =
                    UploadPhotoTag.create("photo").uploadTag(binding!!.leftImage.toString())
                ResourceManager.upLoadResource(this, uploadTag, supportFragmentManager)
            }
        binding!!.rightImage.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { }
        binding!!.leftReupload.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { }
        binding!!.rightReupload.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { }
    }

    override fun initMvvmData() {
        super.initMvvmData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.uploadResultLiveData.observeForever(uploadWrapResultObserver)
    }

    /**
     * Created when the activity is constructed, so the same instance can be passed to
     * observeForever and later to removeObserver.
     */
    private val uploadWrapResultObserver = Observer { uploadWrapResult: UploadWrapResult ->
        val uploadState = uploadWrapResult.uploadState
        val resourceOperationType = uploadWrapResult.resourceOperationType
        val uploadTag = uploadWrapResult.uploadTag
        // Only upload states 1 and 5 reach the tag comparison; other states are ignored.
        if (uploadState == 1 || uploadState == 5) {
            TextUtils.equals(uploadTag, binding!!.leftImage.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel!!.uploadResultLiveData.removeObserver(uploadWrapResultObserver)
    }

    override fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return ResourceManager.createActivityResultLauncher(this, null)
    }
}
