package com.belnetec.picture.lib.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * A LocalMedia shown in the preview and album lists: adds the item type of the multi-type adapters,
 * the network thumbnail and the resource info of the server (ExtraInfo).
 */
public class PreviewMedia extends LocalMedia implements MultiItemEntity {

    private int itemType;
    private String thumbnailUrl;
    private ExtraInfo extraInfo = new ExtraInfo();

    public PreviewMedia() {
    }

    /**
     * Copies the selected local media (path, size, crop and compress results) into a new preview item.
     */
    public PreviewMedia(LocalMedia media) {
        setId(media.getId());
        setPath(media.getPath());
        setRealPath(media.getRealPath());
        setOriginalPath(media.getOriginalPath());
        setCompressPath(media.getCompressPath());
        setCompressed(media.isCompressed());
        setCutPath(media.getCutPath());
        setCut(media.isCut());
        setCropImageWidth(media.getCropImageWidth());
        setCropImageHeight(media.getCropImageHeight());
        setSandboxPath(media.getSandboxPath());
        setMimeType(media.getMimeType());
        setWidth(media.getWidth());
        setHeight(media.getHeight());
        setDuration(media.getDuration());
        setSize(media.getSize());
        setFileName(media.getFileName());
        setChecked(media.isChecked());
        setPosition(media.getPosition());
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Never null: a new item starts with an empty ExtraInfo.
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Server side info of a user resource: owner, id, upload state, real-person and burn flags.
     */
    public static class ExtraInfo {

        /** Owner of the resource. */
        private String userId;
        /** Resource id on the server. */
        private String resourceId;
        /** 0 done, 1 uploading, 3 failed. */
        private int upLoadState;
        /** Real-person photo (selfStatus == 1). */
        private boolean self;
        /** Similarity to the avatar, e.g. "85". */
        private String similarity;
        private String highMatchStatus;
        private int auditStatus;
        /** Burn after reading is switched on for this photo. */
        private boolean burnAfterReading;
        /** The viewer has already burnt (seen) this photo. */
        private boolean burn;
        /** The burn countdown was reset. */
        private boolean reset;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getUpLoadState() {
            return upLoadState;
        }

        public void setUpLoadState(int upLoadState) {
            this.upLoadState = upLoadState;
        }

        public boolean isSelf() {
            return self;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getHighMatchStatus() {
            return highMatchStatus;
        }

        public void setHighMatchStatus(String highMatchStatus) {
            this.highMatchStatus = highMatchStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public boolean isBurnAfterReading() {
            return burnAfterReading;
        }

        public void setBurnAfterReading(boolean burnAfterReading) {
            this.burnAfterReading = burnAfterReading;
        }

        public boolean isBurn() {
            return burn;
        }

        public void setBurn(boolean burn) {
            this.burn = burn;
        }

        public boolean isReset() {
            return reset;
        }

        public void setReset(boolean reset) {
            this.reset = reset;
        }
    }
}
