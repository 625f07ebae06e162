/*
 * Builds PreviewMedia entries for the picture preview library from two sources: an upload in
 * progress (UploadWrapResult) or a resource already stored for a user (UserResource). The upload
 * variant updates the media passed in, or a new one, so one object can be refreshed as upload
 * state changes. The resource variant always creates a new object. The list variant maps each
 * UserResource in order through the single-resource builder and marks at most one entry as checked
 * by its index.
 */
package com.belnetec.underthemoon.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.picture.lib.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

public class PreviewMediaUtil {

    /**
     * A non-null media passed in is reused, so repeated calls during an upload update the same
     * object; with a null upload result the media is returned unchanged, or empty if it was null
     * too.
     */
    public static PreviewMedia getLocalMedia(PreviewMedia localMedia, String userId, UploadWrapResult uploadWrapResult) {
        if (localMedia == null) {
            localMedia = new PreviewMedia();
        }
        if (uploadWrapResult != null) {
            localMedia.setItemType(uploadWrapResult.getResourceType());
            String netPath = uploadWrapResult.getUploadResult().getUrl();
            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            int uploadState = uploadWrapResult.getUploadState();
            // On upload state 1 the upload is tagged with this media's toString(), but only when
            // no tag is set yet, so an existing tag is kept.
            if (uploadState == 1 && uploadWrapResult.getUploadTag() == null) {
                uploadWrapResult.setUploadTag(localMedia.toString());
            }
            PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
            extraInfo.setUserId(userId);
            extraInfo.setResourceId(uploadWrapResult.getResourceId());
            extraInfo.setSelf(uploadWrapResult.getUploadResult().getSelfStatus() == 1);
            extraInfo.setSimilarity(uploadWrapResult.getUploadResult().getMatchScore());
            extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
            extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
            localMedia.setExtraInfo(extraInfo);
            // For replace and avatar re-upload operations only the state changes: state 1 stays 1
            // and state 4 is reset to 0, overriding the value copied above, and the path is left
            // alone. Any other operation uses the network URL as both thumbnail and path, and
            // falls back to the result tag when the URL is null or empty.
            if (uploadState == 1 && (TextUtils.equals(resourceOperationType, "replaceResource") || TextUtils.equals(resourceOperationType, "RE_UPLOAD_AVATAR"))) {
                extraInfo.setUpLoadState(1);
            } else if (uploadState == 4 && (TextUtils.equals(resourceOperationType, "replaceResource") || TextUtils.equals(resourceOperationType, "RE_UPLOAD_AVATAR"))) {
                extraInfo.setUpLoadState(0);
            } else if (!TextUtils.isEmpty(netPath)) {
                localMedia.setThumbnailUrl(netPath);
                localMedia.setPath(netPath);
            } else {
                localMedia.setThumbnailUrl(uploadWrapResult.getResultTag());
                localMedia.setPath(uploadWrapResult.getResultTag());
            }


        }
        return localMedia;
    }


    /**
     * Always returns a new media; when userResource is null it stays empty with no extra info.
     * Each status field equal to 1 becomes true, and any other value becomes false.
     */
    public static PreviewMedia getLocalMedia(String userId, UserResource userResource) {
        PreviewMedia localMedia = new PreviewMedia();
        if (userResource != null) {
            localMedia.setId(userResource.getId());
            localMedia.setMimeType(userResource.getResourceType() + "");
            localMedia.setItemType(userResource.getItemType());
            localMedia.setThumbnailUrl(userResource.getCover());
            localMedia.setPath(userResource.getResourceUrl());
            PreviewMedia.ExtraInfo ext = new PreviewMedia.ExtraInfo();
            ext.setSimilarity(userResource.getMatchScore());
            ext.setResourceId(userResource.getId() + "");
            ext.setHighMatchStatus(userResource.getHighMatchStatus());
            // Stored resources always get upload state 0, whatever their audit or burn status.
            ext.setUpLoadState(0);
            ext.setUserId(userId);
            ext.setSelf(userResource.getSelfStatus() == 1);
            ext.setAuditStatus(userResource.getAuditStatus());
            ext.setBurnAfterReading(userResource.getBurnStatus() == 1);
            ext.setBurn(userResource.getBurnLookStatus() == 1);

            localMedia.setExtraInfo(ext);
        }
        return localMedia;
    }


    public static PreviewMedia getLocalMedia(UserResource userResource) {
        // Same as the two-argument version, with no user id.
        return getLocalMedia(null, userResource);
    }

    public static ArrayList<PreviewMedia> getLocalMedias(List<UserResource> list) {
        // An index of -1 never matches a position, so every entry comes back unchecked.
        return getLocalMedias(null, -1, list);
    }

    /**
     * 转换成本地多媒体
     *
     * @param list            用户资源
     * @return 返回集合
     */
    public static ArrayList<PreviewMedia> getLocalMedias(String userId, int checkedIndex, List<UserResource> list) {
        // A null or empty input list yields an empty list, not null.
        ArrayList<PreviewMedia> selectList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PreviewMedia localMedia = getLocalMedia(userId, list.get(i));
                // Only the entry at checkedIndex is checked. For example, checkedIndex 2 over four
                // resources checks the third one, and an index outside 0..size-1 checks none.
                localMedia.setChecked(checkedIndex == i);
                selectList.add(localMedia);
            }
        }
        return selectList;
    }
}
