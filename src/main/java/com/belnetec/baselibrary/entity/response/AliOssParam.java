/*
 * Holds what the server returns for an Alibaba Cloud OSS upload: the OSS address and target path,
 * a callback URL, and temporary STS credentials. The credentials nest under sts_key and carry the
 * key pair, security token, expiry, endpoint and bucket needed to sign the upload.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 阿里云 OSS 上传参数
 */
public class AliOssParam implements Serializable {
    @SerializedName("oss_url")
    private String ossUrl;

    @SerializedName("oss_path")
    private String ossPath;

    /**
     * OSS uses this address to report the finished object; UploadImageRequest models the body of
     * that report.
     */
    @SerializedName("callback_url")
    private String callbackUrl;

    @SerializedName("sts_key")
    private StsKey stsKey;

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public StsKey getStsKey() {
        return stsKey;
    }

    public void setStsKey(StsKey stsKey) {
        this.stsKey = stsKey;
    }

    /**
     * STS 临时凭证
     */
    public static class StsKey implements Serializable {
        /**
         * StsKey is Serializable too, since serializing the outer object includes it.
         */
        @SerializedName("access_key_id")
        private String accessKeyId;

        /**
         * The secret half of the temporary key pair. It works only together with securityToken and
         * only until expiration.
         */
        @SerializedName("access_key_secret")
        private String accessKeySecret;

        @SerializedName("security_token")
        private String securityToken;

        /**
         * expiration, endpoint and bucket are unannotated, so their JSON keys match the field
         * names. The expiry is kept as the server's text and is not parsed here.
         */
        private String expiration;

        private String endpoint;

        private String bucket;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }
    }
}
