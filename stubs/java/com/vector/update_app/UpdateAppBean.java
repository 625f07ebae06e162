/* Stand-in for the unserved update-app library (com.vector.update_app): only the members the app calls, doing their work here. */
package com.vector.update_app;

import java.io.Serializable;

/**
 * What the server says about a new version; the setters return this bean so they can be chained.
 */
public class UpdateAppBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** "Yes" when a new version exists. */
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private String updateButtonText;
    /** The update must be installed; the dialog can't be closed. */
    private boolean constraint;
    private boolean promptEveryTime;
    private HttpManager httpManager;
    private String targetPath;
    private boolean hideDialogOnDownloading;

    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getUpdateButtonText() {
        return updateButtonText;
    }

    public UpdateAppBean setUpdateButtonText(String updateButtonText) {
        this.updateButtonText = updateButtonText;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public boolean isPromptEveryTime() {
        return promptEveryTime;
    }

    public UpdateAppBean setPromptEveryTime(boolean promptEveryTime) {
        this.promptEveryTime = promptEveryTime;
        return this;
    }

    HttpManager getHttpManager() {
        return httpManager;
    }

    void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    String getTargetPath() {
        return targetPath;
    }

    void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    boolean isHideDialogOnDownloading() {
        return hideDialogOnDownloading;
    }

    void setHideDialogOnDownloading(boolean hideDialogOnDownloading) {
        this.hideDialogOnDownloading = hideDialogOnDownloading;
    }
}
