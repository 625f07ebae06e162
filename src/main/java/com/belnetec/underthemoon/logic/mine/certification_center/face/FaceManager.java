/*
 * Applies face-capture settings to the face SDK's shared FaceConfig and writes it back. Quality
 * thresholds for blur, lighting, occlusion and head angles come from the quality config file, and
 * the remaining detection, liveness and crop values are fixed in code. If no quality config can be
 * read, it returns false before any setting is changed or saved, so callers should check the
 * result before starting capture.
 */
package com.belnetec.underthemoon.logic.mine.certification_center.face;

import android.content.Context;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.belnetec.underthemoon.Week8Application;
import com.belnetec.underthemoon.logic.mine.certification_center.QualityConfig;
import com.belnetec.underthemoon.logic.mine.certification_center.QualityConfigManager;

public class FaceManager {

    public static boolean initFaceConfig(Context context){
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        QualityConfigManager configManager = QualityConfigManager.getInstance();
        // The file is read before getConfig is called so the config reflects it; a null result
        // stops the method with the SDK config unchanged.
        configManager.readQualityFile(context, 1);
        QualityConfig qualityConfig = configManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 光照范围
        config.setBrightnessValue(qualityConfig.getMinIllum());
        //设置最大光照
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 人脸遮挡范围
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸yaw,pitch,roll角度
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());

        // 最小检测人脸（在图片人脸能够被检测到最小值）
        config.setMinFaceSize(200);
        // Like the minimum face size above, this value and the settings below are set in code
        // rather than read from the quality file, so editing the file does not change them.
        config.setNotFaceValue(0.6f);

        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 图片缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(Week8Application.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(true);
        // 设置是否开启提示音
        config.setSound(false);

        // 原图缩放系数
        config.setScale(1f);
        // 抠图高宽的设定
        config.setCropHeight(640);
        // Together with the height above, the crop is 480 wide by 640 tall, a 3:4 portrait frame.
        config.setCropWidth(480);
        // 抠图人脸框与背景比例
        config.setEnlargeRatio(1.5f);

        // 加密类型
        config.setSecType(0);
        // 采集过程的超时设置
        config.setTimeDetectModule(6000*1000);

        // 距离太远的阈值设置
       config.setFaceFarRatio(0.4f);

        // 距离太近的阈值设置
        config.setFaceClosedRatio(1.0f);
        // The setters above only change the object returned by getFaceConfig; this call hands it
        // back to the SDK. The liveness actions are whatever Week8Application.livenessList holds
        // at that moment.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }
}
