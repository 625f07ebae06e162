/*
 * Holds one fixed set of face quality limits, never changed after construction: the constructor
 * spreads one occlusion value over six face parts and one angle over pitch, yaw and roll, and the
 * getters only read the values back.
 */
package com.belnetec.underthemoon.logic.mine.certification_center;

/**
 * Face image quality thresholds for the face scan: blur, light range, how much of each face part
 * may be covered, and the largest head angles.
 */
public class QualityConfig {

    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private float pitch;
    private float yaw;
    private float roll;

    /**
     * Six arguments fill thirteen fields. For example, QualityConfigManager's normal grade (0.6f,
     * 40f, 220f, 0.6f, 0.6f, 20f) gives every face-part occlusion limit 0.6 and sets pitch, yaw
     * and roll to 20.
     */
    public QualityConfig(float blur, float minIllum, float maxIllum, float occlusion, float chinOcclusion, float angle) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = occlusion;
        this.rightEyeOcclusion = occlusion;
        this.noseOcclusion = occlusion;
        this.mouseOcclusion = occlusion;
        this.leftContourOcclusion = occlusion;
        this.rightContourOcclusion = occlusion;
        // The chin is the only face part whose occlusion limit is passed separately.
        this.chinOcclusion = chinOcclusion;
        this.pitch = angle;
        this.yaw = angle;
        this.roll = angle;
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }
}
