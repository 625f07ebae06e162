/*
 * Serializable holder for the picture of an image message: the sender's local file path plus a
 * list of IMImage entries, one for each size the cloud keeps. Each entry has a uuid, type, size,
 * width, height and URL. All values are plain fields behind setters and getters with no checks, so
 * the list stays null until it is set.
 */
package com.belnetec.imlib.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Image of an IM image message: the local file of the sender and the sizes kept by the cloud
 * (original, large, thumbnail).
 */
public class ImageElem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String originImageFilePath;
    /**
     * The list is stored exactly as given, not copied, so later changes by the caller show here.
     */
    private List<IMImage> imageList;

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public List<IMImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<IMImage> imageList) {
        this.imageList = imageList;
    }

    /**
     * One size of the image.
     */
    public static class IMImage implements Serializable {

        private static final long serialVersionUID = 1L;

        private String uuid;
        /**
         * Tells which kind of size this entry is; its value comes from whoever fills the list and
         * is not checked here.
         */
        private int type;
        private int size;
        private int width;
        private int height;
        private String url;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
