/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectionConfig (the 3.0-3.10 form), options of one picker session. */
package com.luck.picture.lib.config;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of the current picker session. The engines, listeners and style are process-wide
 * statics; the rest are fields of the current instance (getInstance()).
 */
public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;
    public static ExtendLoaderEngine loaderDataEngine;
    public static IBridgeLoaderFactory loaderFactory;
    public static CompressFileEngine compressFileEngine;
    public static CropFileEngine cropFileEngine;
    public static UriToFileTransformEngine uriToFileTransformEngine;
    public static PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
    public static OnSelectLimitTipsListener onSelectLimitTipsListener;
    public static OnSelectFilterListener onSelectFilterListener;
    public static OnMediaEditInterceptListener onEditMediaEventListener;
    public static OnExternalPreviewEventListener onExternalPreviewEventListener;
    public static OnResultCallbackListener<LocalMedia> onResultCallListener;

    private static PictureSelectionConfig instance;

    public int chooseMode = SelectMimeType.ofAll();
    public boolean isOnlyCamera;
    /** 1 single choice, 2 multiple choice. */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int maxVideoSelectNum = 1;
    public int minVideoSelectNum;
    public int minAudioSelectNum;
    public int videoQuality = 1;
    public int language = -2;
    public int filterVideoMaxSecond;
    public int filterVideoMinSecond;
    public int selectMaxDurationSecond;
    public int selectMinDurationSecond;
    public long filterMaxFileSize;
    public long filterMinFileSize;
    public long selectMaxFileSize;
    public long selectMinFileSize;
    public int recordVideoMaxSecond = 60;
    public int recordVideoMinSecond;
    public int imageSpanCount = 4;
    public boolean isCameraAroundState;
    public boolean isWithVideoImage;
    public boolean isDisplayCamera = true;
    public boolean isGif;
    public boolean isWebp = true;
    public boolean isBmp = true;
    public boolean isCheckOriginalImage;
    public boolean isDirectReturnSingle;
    public boolean isEnablePreviewImage = true;
    public boolean isEnablePreviewVideo = true;
    public boolean isEnablePreviewAudio = true;
    public boolean isHidePreviewDownload;
    public boolean isOpenClickSound;
    public boolean isEmptyResultReturn;
    public String cameraImageFormat = ".jpeg";
    public String cameraVideoFormat = ".mp4";
    public String cameraImageFormatForQ = "image/jpeg";
    public String cameraVideoFormatForQ = "video/mp4";
    public String outPutCameraImageFileName = "";
    public String outPutCameraVideoFileName = "";
    public String outPutAudioFileName = "";
    /** MIME types to query; empty for all of chooseMode. */
    public List<String> queryOnlyList = new ArrayList<>();
    public String outPutCameraDir = "";
    public String outPutAudioDir = "";
    public String sandboxDir = "";
    public String originalPath = "";
    public String cameraPath = "";
    public int pageSize = 60;
    public boolean isPageStrategy = true;
    public boolean isFilterInvalidFile;
    public boolean isMaxSelectEnabledMask;
    /** -1 none, 1 alpha, 2 slide in from bottom. */
    public int animationMode = -1;
    public boolean isAutomaticTitleRecyclerTop = true;
    public boolean isQuickCapture = true;
    public boolean isCameraRotateImage = true;
    public boolean isAutoRotating = true;
    public boolean isSyncCover;
    public int ofAllCameraType = SelectMimeType.ofAll();
    public boolean isOnlySandboxDir;
    public int requestedOrientation = -1;
    public boolean isCameraForegroundService = true;
    public boolean isResultListenerBack = true;
    public boolean isActivityResultBack;
    public boolean isCompressEngine;
    public boolean isLoaderDataEngine;
    public boolean isSandboxFileEngine;
    public boolean isPreviewFullScreenMode = true;
    public boolean isPreviewZoomEffect = true;
    public boolean isOriginalControl;
    public boolean isInjectLayoutResource;
    public boolean isDisplayTimeAxis = true;
    public boolean isFastSlidingSelect;
    /** MIME types that skip cropping. */
    public List<String> skipCropList = new ArrayList<>();
    /** MediaStore sort order; empty for newest first. */
    public String sortOrder = "";
    public boolean isSelectZoomAnim = true;

    /** The current session's options, created on first use. */
    public static PictureSelectionConfig getInstance() {
        if (instance == null) {
            instance = new PictureSelectionConfig();
        }
        return instance;
    }

    /** Starts a new session with default options. */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
