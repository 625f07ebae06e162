/*
 * String scene tags for uploads, such as audit_avatar or dynamic. The values are lowercase and
 * distinct.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 上传类型
 * complete:完整头像记录，第一次上传会在上传的时候确立一个上传总记录。
 * 上传类型：audit_avatar(首次发审核头像)、dynamic(发布动态)
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UploadSceneType {
    String NONE = "";
    String AUDIT_AVATAR = "audit_avatar";
    String AUDIT_PHOTO = "audit_photo";
    String DYNAMIC = "dynamic";
    String COMPLETE = "complete";
    String FEEDBACK = "feedback";
    String AVATAR = "avatar";
    String PHOTO = "photo";
    String QRCODE = "qrcode";
    String SUGGEST = "suggest";
    /**
     * The value here is audit_woman rather than goddess_cert, so match on the string instead of
     * the constant name.
     */
    String GODDESS_CERT = "audit_woman";
}
