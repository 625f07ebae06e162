/*
 * Describes one photo to upload, its upload scene, operation scene, extra text and
 * burn-after-reading flag, and can travel between Android components as a Parcelable. Instances
 * start from the static create methods, then chained calls fill in path, tag, scene and extra,
 * while width and height have plain setters. writeToParcel and the Parcel constructor move the
 * same eight fields in the same order, so the two must change together.
 */
package com.belnetec.baselibrary.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPhotoTag implements Parcelable {
    private String originalPath; // 原始图片路径
    private int imageWidth; // 图片宽度
    private int imageHeight; // 图片高度
    private String uploadTag; // 上传标记

    private String uploadSceneType;//照片上传场景
    private String operationScene; // 操作场景
    private String extra; // 额外信息
    private boolean burnAfterReading;//是否阅后即焚

    /**
     * Private so callers go through create, which assigns uploadSceneType.
     */
    private UploadPhotoTag() {
    }


    /**
     * Reads in the order writeToParcel writes, starting with uploadTag rather than declaration
     * order; reading out of order would shift every later value.
     */
    protected UploadPhotoTag(Parcel in) {
        uploadTag = in.readString();
        originalPath = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        uploadSceneType = in.readString();
        operationScene = in.readString();
        extra = in.readString();
        // The flag travels as a byte, and any nonzero value reads back as true.
        burnAfterReading = in.readByte() != 0;
    }

    public static final Creator<UploadPhotoTag> CREATOR = new Creator<UploadPhotoTag>() {
        @Override
        public UploadPhotoTag createFromParcel(Parcel in) {
            return new UploadPhotoTag(in);
        }

        @Override
        public UploadPhotoTag[] newArray(int size) {
            return new UploadPhotoTag[size];
        }
    };

    /**
     * Shorthand for a tag with burn-after-reading off.
     */
    public static UploadPhotoTag create(String uploadSceneType){
        return create(uploadSceneType,false);
    }

    public static UploadPhotoTag create(String uploadSceneType, boolean burnAfterReading){
        UploadPhotoTag tag = new UploadPhotoTag();
        tag.uploadSceneType = uploadSceneType;
        tag.burnAfterReading = burnAfterReading;
        return tag;
    }

    /**
     * Each chained setter returns this, so create(scene).originalPath(p).uploadTag(t) builds one
     * tag in a single expression.
     */
    public UploadPhotoTag uploadTag(String uploadTag){
        this.uploadTag = uploadTag;
        return this;
    }

    public UploadPhotoTag originalPath(String originalPath){
        this.originalPath = originalPath;
        return this;
    }

    public UploadPhotoTag operationScene(String operationScene){
        this.operationScene = operationScene;
        return this;
    }

    public UploadPhotoTag extra(String extra){
        this.extra = extra;
        return this;
    }

    public UploadPhotoTag burnAfterReading(boolean burnAfterReading){
        this.burnAfterReading = burnAfterReading;
        return this;
    }

    /**
     * These return nothing, so they cannot join a chain of the builder-style calls.
     */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getUploadTag() {
        return uploadTag;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getUploadSceneType() {
        return uploadSceneType;
    }

    public String getOperationScene() {
        return operationScene;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uploadTag);
        dest.writeString(originalPath);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(uploadSceneType);
        dest.writeString(operationScene);
        dest.writeString(extra);
        // Writes 1 for true and 0 for false, matching the nonzero test on read.
        dest.writeByte((byte) (burnAfterReading ? 1 : 0));
    }
}
