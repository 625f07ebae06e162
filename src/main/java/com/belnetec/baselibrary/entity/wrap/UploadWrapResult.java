/*
 * Carries the outcome of one resource upload as an event for LiveEventBus, since the class
 * implements its LiveEvent marker. The sender fills in the result or the error along with tags and
 * resource details, and receivers read them back through the getters. Only the result and error
 * getters substitute new empty objects for missing values; every other getter returns its field as
 * stored.
 */
package com.belnetec.baselibrary.entity.wrap;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class UploadWrapResult implements LiveEvent {

    private static final long serialVersionUID = 409357347576847670L;
    private String resourceOperationType;//资源操作类型
    private String uploadSceneType;//上传场景标记
    private UploadResult uploadResult;//上传资源的返回结果

    /**
     * Left null when no error was set; the getter then returns an error with code 0 and an empty
     * message instead.
     */
    private ApiException apiException;

    /**
     * Starts at 0 until a sender sets another state; what each value means is decided by the code
     * that posts and reads the event.
     */
    private int uploadState = 0;//上传状态
    private String originalTag;//数据来源位置
    private String loadingText;//上传提示内容
    private String resultTag;
    private int resourceType;
    private String resourceId;
    private boolean burnAfterReading;

    private String uploadTag;

    /**
     * Returns a new empty result when none was set, so callers need no null check, but changes
     * made to that fallback object are not kept in this event.
     */
    public UploadResult getUploadResult() {
        return uploadResult == null ? new UploadResult() : uploadResult;
    }

    public void setUploadResult(UploadResult uploadResult) {
        this.uploadResult = uploadResult;
    }

    public ApiException getApiException() {
        // A new fallback ApiException is built on each call while the field is null, so two calls
        // never return the same object.
        return apiException == null ? new ApiException(0, "") : apiException;
    }

    public void setApiException(ApiException apiException) {
        this.apiException = apiException;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public String getUploadSceneType() {
        return uploadSceneType;
    }

    public void setUploadSceneType(String uploadSceneType) {
        this.uploadSceneType = uploadSceneType;
    }

    public void setResourceOperationType(String resourceOperationType) {
        this.resourceOperationType = resourceOperationType;
    }

    public String getResourceOperationType() {
        return resourceOperationType;
    }

    public String getOriginalTag() {
        return originalTag;
    }

    public void setOriginalTag(String originalTag) {
        this.originalTag = originalTag;
    }

    public String getResultTag() {
        return resultTag;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResultTag(String resultTag) {
        this.resultTag = resultTag;
    }

    public void setBurnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public void setUploadTag(String uploadTag) {
        this.uploadTag = uploadTag;
    }

    public String getUploadTag() {
        return uploadTag;
    }
}
