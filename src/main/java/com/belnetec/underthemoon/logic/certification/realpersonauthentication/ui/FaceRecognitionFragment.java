/*
 * Runs a face liveness check and submits the best captured face image for real-person
 * certification. onCreate loads the face SDK configuration and licence. Once permissions are
 * granted, onResume builds a SurfaceView whose callback opens the front camera through
 * startPreview. Each preview frame goes to onPreviewFrame, which creates the liveness strategy
 * after the SDK reports success and feeds it the frame. The strategy's completion callback
 * refreshes the tips view and, on OK, sends the top-scoring source image to the view model, whose
 * result either moves to the next step or restarts collection. mIsCompletion, mILivenessStrategy
 * and the camera fields are shared across these callbacks and are reset on pause, timeout and
 * failure.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Observer;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.cameraxview.CameraHelp;
import com.belnetec.cameraxview.OnImageCameraListener;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.cameraxview.utils.BitmapUtils2;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.Week8Application;
import com.belnetec.underthemoon.databinding.FragmentFaceRecognitionBinding;
import com.belnetec.underthemoon.logic.certification.BaseCertificationFragment;
import com.belnetec.underthemoon.logic.mine.certification_center.face.FaceManager;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.yyyf.faceplatform_ui.FaceSDKResSettings;
import com.yyyf.faceplatform_ui.utils.CameraPreviewUtils;
import com.yyyf.faceplatform_ui.utils.CameraUtils;
import com.yyyf.faceplatform_ui.widget.FaceDetectRoundView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceRecognitionFragment extends BaseCertificationFragment<FragmentFaceRecognitionBinding, CertificationViewModel> {



    protected SurfaceView mSurfaceView;

    /**
     * SurfaceHolder
     */
    protected SurfaceHolder mSurfaceHolder;
    /**
     * FaceConfig
     */
    protected FaceConfig mFaceConfig;
    /**
     * CameraID
     */
    protected int mCameraId;
    /**
     * Camera
     */
    protected Camera mCamera;
    /**
     * Camera-Param
     */
    protected Camera.Parameters mCameraParam;
    /**
     * Preview-Rect
     */
    private Rect mPreviewRect = new Rect();
    /**
     * Display-Width
     */
    protected int mDisplayWidth = 0;
    /**
     * Display-Height
     */
    protected int mDisplayHeight = 0;
    /**
     * Surface-Width
     */
    protected int mSurfaceWidth = 0;
    /**
     * Surface-Height
     */
    protected int mSurfaceHeight = 0;
    /**
     * Preview-Width
     */
    protected int mPreviewWidth;
    /**
     * Preview-Height
     */
    protected int mPreviewHight;
    /**
     * Preview-Degree
     */
    protected int mPreviewDegree;
    /**
     * ILivenessStrategy
     */
    protected ILivenessStrategy mILivenessStrategy;
    /**
     * isEnableSound
     */
    protected volatile boolean mIsEnableSound = true;
    /**
     * mTipsIcon
     */
    protected Drawable mTipsIcon;
    /**
     * mVolumeReceiver
     */
    protected BroadcastReceiver mVolumeReceiver;
    /**
     * isCreateSurface
     */
    protected boolean mIsCreateSurface = false;
    /**
     * isCompletion
     */
    protected boolean mIsCompletion = false;
    /**
     * LivenessType
     */
    private LivenessTypeEnum mLivenessType = null;
    /**
     * isInitSuccess
     */
    private boolean mIsInitSuccess;

    /**
     * AnimationDrawable
     */
    private AnimationDrawable mAnimationDrawable;

    private CameraHelp cameraHelp;
    /**
     * Alternative frame source to the legacy Camera path. It takes the preview size from
     * cameraHelp, fills the same preview fields that startPreview fills, converts the frame to a
     * bitmap for both the cover image and liveness detection, and then closes the ImageProxy so
     * the next frame can be delivered.
     */
    private final OnImageCameraListener onImageCameraListener = new OnImageCameraListener() {
        @Override
        public void onAnalyzer(ImageProxy image) {
            Size preView = cameraHelp.getPreView();
            mPreviewWidth = preView.getWidth();
            mPreviewHight = preView.getHeight();
            // Uses the same height-then-width layout as startPreview, so the strategy sees the
            // same rectangle whichever path supplies frames.
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            mPreviewDegree = rotationDegrees;

            Bitmap bitmap = BitmapUtils2.getBitmap(image);
            load(bitmap);
            onPreviewFrame(BitmapUtil.bitmapToByteArray(bitmap));
            image.close();
        }
    };

    /**
     * Throttles the cover preview to at most one Glide load per second. Because time starts at 0,
     * the first frame always loads. With frames at 0, 400 and 1100 ms after that, the 400 ms frame
     * is skipped and the 1100 ms frame loads.
     */
    private void load(Bitmap bitmap) {

        long time1 = System.currentTimeMillis();
        if ((time1 - time) < 1000) {
            return;
        }
        time = time1;
        GlideApi.with(binding.coverPreview).load(bitmap).into(binding.coverPreview);
    }
    /**
     * Timestamp of the last cover load, read and written only by load.
     */
    long time;

    ByteBuffer yuvBits;
    /**
     * ILivenessStrategyCallback
     */
    private ILivenessStrategyCallback livenessStrategyCallback =
            new ILivenessStrategyCallback() {
                @Override
                public void onLivenessCompletion(FaceStatusNewEnum status,
                                                 String message,
                                                 HashMap<String, ImageInfo> base64ImageCropMap,
                                                 HashMap<String, ImageInfo> base64ImageSrcMap,
                                                 int currentLiveCount) {
                    LogUtil.e(TAG, status.name() + ",message=" + message);
                    // Ignores callbacks that arrive after completion, so the image is only
                    // submitted once per round.
                    if (mIsCompletion) {
                        // 活体检测完成，直接跳过
                        return;
                    }
                    onRefreshView(status, message, currentLiveCount);
                    if (status == FaceStatusNewEnum.OK) {
                        LogUtil.e(TAG, "FaceStatusNewEnum.OK");
                        mIsCompletion = true;
                    }
                    // 活体完成、获取最优图
                    if (status == FaceStatusNewEnum.OK && mIsCompletion) {
                        getBestImage(base64ImageCropMap, base64ImageSrcMap);
                    } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                        // 超时，重置活体检测
                        mILivenessStrategy = null;
                    }
                }
            };
    /**
     * Sorts each map's entries by a score taken from the key. The key is split on "_" and its
     * third token is parsed as a float; a key with fewer than three tokens throws. Sorting is
     * descending, so keys scoring 0.9 and 0.8 come out as 0.9 first.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        String base64 = null;
        // 活体完成，获取最优图
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String[] value1 = o1.getKey().split("_");
                    String score = value1[2];
                    Float s1 = Float.valueOf(score);
                    String[] value2 = o2.getKey().split("_");
                    String score2 = value2[2];
                    Float s2 = Float.valueOf(score2);
                    return s2.compareTo(s1);
                }
            });
        }
        // Only the source-image map supplies the submitted value: its highest-scoring entry's
        // base64 string is used.
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            // 按分数从高到低排序，取最优原图
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    // 活体人脸原图
                    String[] value1 = o1.getKey().split("_");
                    String score = value1[2];
                    Float s1 = Float.valueOf(score);
                    // 活体人脸原图
                    String[] value2 = o2.getKey().split("_");
                    String score2 = value2[2];
                    Float s2 = Float.valueOf(score2);
                    return s2.compareTo(s1);
                }
            });
            ImageInfo imageInfo = list.get(0).getValue();
            base64 = imageInfo.getBase64();
        }
        // base64 stays null when the source map is null or empty, and null is then passed to the
        // view model as it is.
        viewModel.realPersonScanFaceAuth(base64);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The title bar's left button routes through the activity's back handling rather than
        // popping this fragment directly.
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView tv) {
                ActivityWrap.Companion.onBackPressed(getActivity());
            }
        });
    }

    /**
     * step is the inherited field the certification flow uses to know which stage this fragment
     * shows.
     */
    public static FaceRecognitionFragment newInstance(int step) {
        FaceRecognitionFragment fragment = new FaceRecognitionFragment();
        fragment.step = step;
        return fragment;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(binding.titleBar.findViewById(R.id.top_status_bar))
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_recognition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFace();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
        // Asks for storage and camera access on every resume. Refusal, or a request for rationale,
        // ends the activity, and the rationale case first shows the settings dialog.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                // On the first grant the surface is built and its callback starts the preview. On
                // later resumes the surface already exists and may not fire surfaceChanged again,
                // so the preview is started directly if the camera was released and the surface is
                // still valid.
                if (mSurfaceView == null) {
                    initSurfaceView();
                } else if (mCamera == null && mSurfaceHolder != null
                        && mSurfaceHolder.getSurface() != null && mSurfaceHolder.getSurface().isValid()) {
                    startPreview();
                }
            }

            @Override
            public void onDenied(String... permissions) {
                finishActivity();
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                CqPermissionChecker.showSettingDialog(getContext(),permissions);
                finishActivity();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);
    }

    @Override
    public void onPause() {
        /**
         *  重置活体检测
         */
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
            // mFaceConfig is non-null here because a strategy is only created after SDK
            // initialisation succeeds, and that success is what assigns mFaceConfig.
            binding.livenessFaceRound
                    .setProcessCount(0, mFaceConfig.getLivenessTypeList().size());
        }
        mIsCompletion = false;
        if(cameraHelp!=null){
            cameraHelp.pause();
        }
        stopPreview();
        CameraUtils.releaseCamera(mCamera);
        mCamera = null;
        mCameraParam = null;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        /**
         *  释放camera
         */
        releaseCamera();
        super.onDestroy();
    }

    private void initSurfaceView() {
        // Posted so the container has been laid out and getWidth/getHeight return real sizes
        // instead of 0.
        binding.livenessSurfaceLayout.post(new Runnable() {
            @Override
            public void run() {


                mDisplayWidth = binding.livenessSurfaceLayout.getWidth();
                mDisplayHeight = binding.livenessSurfaceLayout.getHeight();

                // The SurfaceView is only built when no CameraHelp drives the preview.
                if(cameraHelp==null){
                    mSurfaceView = new SurfaceView(getContext());
                    mSurfaceHolder = mSurfaceView.getHolder();
                    mSurfaceHolder.setSizeFromLayout();
                    mSurfaceHolder.addCallback(callback);
                    mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

                    // The surface is sized to 75% of the container in each direction: the first
                    // value, taken from the width, becomes the layout width. A 1080x1920 container
                    // gives an 810x1440 surface, centred.
                    int surfaceHeight = (int) (mDisplayWidth * 0.75f);
                    int surfaceWidth = (int) (mDisplayHeight * 0.75f);
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(surfaceHeight, surfaceWidth, Gravity.CENTER);
                    mSurfaceView.setLayoutParams(layoutParams);
                    binding.livenessSurfaceLayout.addView(mSurfaceView);
                    mSurfaceView.setZOrderOnTop(false);
                    mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
                }

                binding.livenessFaceRound.setIsActiveLive(true);

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reacts only to the result tagged "api/auditUserRealCert". Success marks completion and
        // moves to AvatarSimilarityFragment. Failure clears completion and restarts collection
        // through onRecollect.
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/auditUserRealCert")){
                    if(dataWrap.isSuccess()){
                        mIsCompletion = true;
                        viewModel.startCertificationFragment(AvatarSimilarityFragment.class);
                    }else{
                        mIsCompletion = false;
                        onRecollect();
                    }
                }
            }
        });
    }

    /**
     * Resets the prompt and the progress ring and drops the strategy, so the next frame builds a
     * new one. It then restarts the preview, which reopens the camera if needed.
     */
    private void onRecollect(){
        if(binding != null){
            binding.livenessFaceRound.setTipTopText("\u8bf7\u5c06\u8138\u79fb\u5165\u53d6\u666f\u6846");
        mILivenessStrategy.reset();
        mILivenessStrategy = null;
            binding.livenessFaceRound.setProcessCount(0, mFaceConfig.getLivenessTypeList().size());
        }
        startPreview();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Biometric_Face
    ///////////////////////////////////////////////////////////////////////////

    private void initFace(){
        // The liveness actions are registered before the SDK is initialised.
        addActionLive();
        initLicense();
    }

    // Camera

    /**
     * startPreview
     */
    protected void startPreview() {
        // Stops any running preview first, so the method can be called repeatedly from
        // surfaceChanged, resume and recollect.
        stopPreview();
        if (mCamera == null) {
            mCamera = CameraUtils.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        if (mCamera == null) {
            return;
        }
        // Removing the callback before adding it keeps a single registration however many times
        // this runs.
        if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.removeCallback(callback);
            mSurfaceHolder.addCallback(callback);
        }
        // 获取预览角度
        mPreviewDegree = CameraUtils.displayOrientation(getContext(), mCameraId);
        Log.e("ssss", "mPreviewDegree="+mPreviewDegree);
        // A strategy that already exists gets the new angle; a new strategy is given the angle
        // when onPreviewFrame creates it.
        if (mILivenessStrategy != null) {
            // 设置角度，更新宽高
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
        }

        try {
            // Parameters are read once and reused until onPause or an error clears them.
            if (mCameraParam == null) {
                mCameraParam = mCamera.getParameters();
            }

            mCameraParam.setRotation(mPreviewDegree);
            mCameraParam.setPictureFormat(ImageFormat.JPEG);
            mCamera.setDisplayOrientation(mPreviewDegree);
            mCameraParam.set("rotation", mPreviewDegree);
            // 设置camera参数
            Point point = CameraPreviewUtils.getBestPreview(mCameraParam,
                    new Point(mDisplayWidth, mDisplayHeight));
            mPreviewWidth = point.x;
            mPreviewHight = point.y;
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);
            mCamera.setParameters(mCameraParam);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.stopPreview();
            mCamera.setErrorCallback(new Camera.ErrorCallback() {
                        @Override
                        public void onError(int error, Camera camera) {
                        }
                    });
            // Frames are routed to the shared onPreviewFrame, the same entry point the CameraHelp
            // listener uses.
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {

                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    FaceRecognitionFragment.this.onPreviewFrame(data);
                }
            });

            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // On any setup failure the camera is released and nulled, so the next call to
            // startPreview opens it again.
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    /**
     * Sole entry point for liveness frames. Empty data and frames that arrive after completion are
     * dropped. The strategy is built lazily, only once SDK initialisation has succeeded and no
     * strategy exists, which covers the first frame, the frame after a timeout and the frame after
     * a recollect. The frame is then passed to the strategy.
     */
    private void onPreviewFrame(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        if (mIsCompletion) {
            return;
        }

        // 初始化活体检测
        if (mIsInitSuccess && mILivenessStrategy == null) {
            mILivenessStrategy = FaceSDKManager.getInstance()
                    .getLivenessStrategyModule(iLivenessViewCallback);
            // 设置角度，更新宽高
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
            // 设置静默活体声音开关
            mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);

            // Builds the face region from the container width and the preview size, passing height
            // before width to match the rotated preview.
            Rect previewFrameRect = FaceDetectRoundView
                    .getPreviewDetectRect(mDisplayWidth, mPreviewHight, mPreviewWidth);
            mILivenessStrategy.setLivenessStrategyConfig(
                    mFaceConfig.getLivenessTypeList(),
                    mPreviewRect,
                    previewFrameRect,
                    livenessStrategyCallback);
        }
        // 送检测模块，进行检测
        if (mILivenessStrategy != null) {
            mILivenessStrategy.livenessStrategy(data);
        }
    }

    /**
     * 刷新View
     *
     * @param status   -
     * @param message  -
     * @param progress -
     */
    private void onRefreshView(FaceStatusNewEnum status,
                               String message, int progress) {
        FaceDetectRoundView tipsView = binding.livenessFaceRound;
        switch (status) {
            case OK:
                tipsView.setTipTopText(message);
                tipsView.setTipSecondText("");
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case FaceLivenessActionComplete:
                tipsView.setTipTopText(message);
                tipsView.setTipSecondText("");
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case FaceLivenessActionTypeLiveEye:
            case FaceLivenessActionTypeLiveMouth:
            case FaceLivenessActionTypeLivePitchUp:
            case FaceLivenessActionTypeLivePitchDown:
            case FaceLivenessActionTypeLiveYawLeft:
            case FaceLivenessActionTypeLiveYawRight:
            case FaceLivenessActionTypeLiveYaw:
                tipsView.setTipTopText(message);
                tipsView.setTipSecondText("");
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;

            case DetectRemindCodeTooClose:
            case DetectRemindCodeTooFar:
            case DetectRemindCodeBeyondPreviewFrame:
            case DetectRemindCodeNoFaceDetected:
                tipsView.setTipTopText(message);
                tipsView.setTipSecondText("");
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case FaceLivenessActionCodeTimeout:
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case DetectRemindCodePitchOutofUpRange:
                tipsView.setTipTopText("\u8bf7\u4fdd\u6301\u6b63\u8138");
                tipsView.setTipSecondText(message);
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case DetectRemindCodePitchOutofDownRange:
                tipsView.setTipTopText("\u8bf7\u4fdd\u6301\u6b63\u8138");
                tipsView.setTipSecondText(message);
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case DetectRemindCodeYawOutofLeftRange:
                tipsView.setTipTopText("\u8bf7\u4fdd\u6301\u6b63\u8138");
                tipsView.setTipSecondText(message);
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            case DetectRemindCodeYawOutofRightRange:
                tipsView.setTipTopText("\u8bf7\u4fdd\u6301\u6b63\u8138");
                tipsView.setTipSecondText(message);
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
            default:
                tipsView.setTipTopText("\u8bf7\u4fdd\u6301\u6b63\u8138");
                tipsView.setTipSecondText(message);
                tipsView.setProcessCount(progress, mFaceConfig.getLivenessTypeList().size());
                break;
        }
    }

    /**
     * 停止预览
     */
    protected void stopPreview() {
        // Delegates to CameraUtils with the current camera, which may be null after a pause or a
        // failed open.
        CameraUtils.stopPreview(mCamera);
    }

    /**
     * 释放Camera
     */
    private void releaseCamera() {
        // Detaches the surface callback and drops the strategy in addition to releasing the
        // camera, so a later surface event cannot restart detection.
        stopPreview();
        CameraUtils.releaseCamera(mCamera);
        mCamera = null;
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(callback);
        }
        if (mILivenessStrategy != null) {
            mILivenessStrategy = null;
        }
    }

    /**
     * 添加活体
     */
    private void addActionLive() {
        // Rewrites the application-wide list, clearing it first so that repeated creation does not
        // add duplicate Eye and Mouth entries.
        Week8Application.livenessList.clear();
        Week8Application.livenessList.add(LivenessTypeEnum.Eye);
        Week8Application.livenessList.add(LivenessTypeEnum.Mouth);

    }

    /**
     * 初始化 license
     */
    private void initLicense() {
        // If the JSON face configuration fails to load, the SDK is never initialised,
        // mIsInitSuccess stays false and no frame is ever analysed.
        if (!FaceManager.initFaceConfig(getContext())){
            ToastUtils.show(getContext(), true, "\u521d\u59cb\u5316\u5931\u8d25 = json\u914d\u7f6e\u6587\u4ef6\u89e3\u6790\u51fa\u9519");
            return;
        }
        String licenseID = "YOUR_LICENSE_ID";

        String licenseFileName = "idl-license.faceexample-face-android-1";

        // The callbacks set the state that onPreviewFrame checks: success enables strategy
        // creation and supplies mFaceConfig, while failure keeps detection disabled and shows a
        // toast.
        FaceSDKManager.getInstance().initialize(getContext(),
                licenseID, licenseFileName, new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        LogUtil.e(TAG, "\u521d\u59cb\u5316\u6210\u529f");
                        mIsInitSuccess = true;
                        FaceSDKResSettings.initializeResId();
                        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        Log.e(TAG, "\u521d\u59cb\u5316\u5931\u8d25 = " + errCode + " " + errMsg);
                        mIsInitSuccess = false;
                        ToastUtils.show(getContext(), true, "\u521d\u59cb\u5316\u5931\u8d25 = " + errCode + ", " + errMsg);
                    }
                });
    }

    @Override
    public CertificationViewModel initViewModel() {
        // The view model is created with the hosting activity and the application.
        return MVVMUtils.createViewModel(getActivity(),CertificationViewModel.class, AppUtils.getApp());
    }

    /**
     * SurfaceListener
     */
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mCamera == null) {
                mCamera = CameraUtils.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            // Without a surface there is nothing to attach the preview display to, so startPreview
            // is skipped.
            if (holder.getSurface() == null) {
                return;
            }
            startPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            stopPreview();
        }
    };

    /**
     * ILivenessViewCallback
     */
    private ILivenessViewCallback iLivenessViewCallback = new ILivenessViewCallback() {

        @Override
        public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {
            LogUtil.e(TAG, livenessTypeEnum.name());
        }

        @Override
        public void setFaceInfo(FaceExtInfo faceExtInfo) {
        }

        @Override
        public void animStop() {
        }

        @Override
        public void viewReset() {
        }
    };
}
