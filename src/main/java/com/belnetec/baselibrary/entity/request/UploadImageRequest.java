/*
 * Models the body of an OSS upload callback: where the object is, its size and MIME type, the
 * upload scene and the image dimensions. Gson maps it to and from JSON, with the nested ETag and
 * ImageInfo objects under the keys etag and image_info. Both nested types are Serializable so the
 * whole request can be serialized together.
 */
package com.belnetec.baselibrary.entity.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * OSS 上传回调的内容
 */
public class UploadImageRequest implements Serializable {
    /**
     * bucket, object and size are unannotated, so their JSON keys are the field names themselves.
     */
    private String bucket;

    private String object;

    private String size;

    @SerializedName("mime_type")
    private String mimeType;

    /**
     * The upload scene travels under the key etag. Only a setter exists, but Gson reads fields
     * directly rather than through getters, so the value is still written out.
     */
    @SerializedName("etag")
    private ETag eTag;

    @SerializedName("image_info")
    private ImageInfo imageInfo;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setETag(ETag eTag) {
        this.eTag = eTag;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * 上传场景
     */
    public static class ETag implements Serializable {
        /**
         * A default Gson skips null fields, so a scene marker with no sceneType produces an empty
         * etag object.
         */
        @SerializedName("scene_type")
        private String sceneType;

        public ETag() {
        }

        /**
         * Lets a caller build the scene marker in one step when filling a request.
         */
        public ETag(String sceneType) {
            this.sceneType = sceneType;
        }

        public String getSceneType() {
            return sceneType;
        }

        public void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }
    }

    /**
     * 图片信息
     */
    public static class ImageInfo implements Serializable {
        /**
         * Height, width and format stay strings as the callback gives them; nothing here checks
         * that they are numeric.
         */
        @SerializedName("image_height")
        private String imageHeight;

        @SerializedName("image_width")
        private String imageWidth;

        @SerializedName("image_format")
        private String imageFormat;

        public String getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public String getImageFormat() {
            return imageFormat;
        }

        public void setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
        }
    }
}
