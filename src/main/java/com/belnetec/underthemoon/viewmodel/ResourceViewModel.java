/*
 * Manages a user's uploaded resources on the server. It can list them, add or replace one, reorder
 * them, toggle the burn-after-reading flag and delete them; it can also fetch a getWechatList
 * result after a permission check. Plain fetches and sorting report through the inherited
 * dataWarpLiveData as tagged DataWraps. Operations on a single resource track progress in one
 * UploadWrapResult per request, emitted again each time its state changes. Adds go to the
 * inherited uploadResultLiveData, while burn-flag changes and deletions go to resourceLiveData.
 * Observers match updates to an item by the caller's uploadTag and resource id.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ResourceViewModel extends Week8ViewModel {
    /**
     * Carries UploadWrapResult updates for burn-flag changes and deletions. The same instance is
     * emitted more than once per request, so observers holding it see its later state.
     */
    public MutableLiveData<UploadWrapResult> resourceLiveData = new MutableLiveData<>();

    public ResourceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns with no request and no LiveData update when checkPermission(false) fails. Success
     * and failure are tagged "api/getUserWechat".
     */
    public void getWechatList(int userId) {
        //检测权限
        if (!checkPermission(false)) {
            return;
        }
        new HttpRxObservable<BaseResponse<List<WechatInfo>>>() {
                }
                .transformation(ApiManager.getWechatList(userId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                        dataWarpLiveData.setValue(DataWrap.<List<WechatInfo>>create(true, response.getData()).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.<List<WechatInfo>>create(e).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                    }
                });
    }

    /**
     * showLoading controls both opening and closing of the dialog, so a call with false never
     * touches it. Results are tagged "api/getUserResourceList".
     */
    public void getUserResource(boolean showLoading) {
        new HttpRxObservable<BaseResponse<List<UserResource>>>() {
                }
                .transformation(ApiManager.getUserResource(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<UserResource>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UserResource>> response) {
                        dataWarpLiveData.setValue(DataWrap.<List<UserResource>>create(true, response.getData()).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.<List<UserResource>>create(e).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    //replaceId 有值时更新这张图片，否则新增照片
    public void addUserResource(String replaceId, String uploadTag, boolean showBurnAfterReading, boolean burnStatus, int photoSort, String avatarPath, String uploadSceneType, String resourceOperationType) {
        // A null path becomes an empty tag so the wrapper never holds a null original or result
        // tag; the API call still receives avatarPath itself.
        String originalTag = avatarPath == null ? "" : avatarPath;
        int resourceSort = photoSort;
        // showBurnAfterReading goes to the server, while burnStatus is only recorded on the
        // wrapper. An empty replaceId adds a new resource; a non-empty one names the resource to
        // replace.
        Observable<BaseResponse<UserResource>> observable = ApiManager.addUserResource(showBurnAfterReading, replaceId, resourceSort, avatarPath, uploadSceneType, resourceOperationType);
        new HttpRxObservable<BaseResponse<UserResource>>() {
                }
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UserResource>>() {
                    // One wrapper is created per subscription. It is changed and emitted again in
                    // onStart, onSuccess and onError, so every update for this upload is the same
                    // object.
                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        uploadWrapResult.setUploadTag(uploadTag);
                        uploadWrapResult.setResourceType(1);
                        // State 1 marks the request as in progress. onSuccess moves it to 3 and
                        // onError to 4, the same codes delUserResource uses.
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setLoadingText("上传中");
                        uploadWrapResult.setUploadSceneType(uploadSceneType);
                        // The recorded operation type comes from replaceId, not from the
                        // resourceOperationType parameter, which only goes to the API. For
                        // example, replaceId "" gives "addUserResource" and "42" gives
                        // "replaceResource".
                        uploadWrapResult.setResourceOperationType(TextUtils.isEmpty(replaceId) ? "addUserResource" : "replaceResource");
                        uploadWrapResult.setBurnAfterReading(burnStatus);
                        uploadWrapResult.setOriginalTag(originalTag);
                        // The result tag starts equal to the original tag, and nothing here
                        // changes it later.
                        uploadWrapResult.setResultTag(originalTag);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserResource> response) {
                        // State becomes 3 even when the body is empty; in that case no resource id
                        // or UploadResult is attached.
                        uploadWrapResult.setUploadState(3);
                        UserResource data = response.getData();
                        if (data != null) {
                            // The id becomes text by string concatenation, so id 7 becomes "7".
                            uploadWrapResult.setResourceId("" + data.getId());
                            // 包装数据
                            UploadResult uploadResult = new UploadResult();
                            uploadResult.setSelfStatus(data.getSelfStatus());
                            uploadResult.setUrl(data.getResourceUrl());
                            uploadResult.setMatchScore(data.getMatchScore());
                            uploadWrapResult.setUploadResult(uploadResult);
                        }
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        uploadWrapResult.setUploadState(4);
                        // The exception is kept on the wrapper so observers can read why the
                        // upload failed.
                        uploadWrapResult.setApiException(e);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                    }
                });
    }

    /**
     * Passes the map unchanged to ApiManager.sortUserResource. The outcome is tagged
     * "api/changeUserPhotoSort", and a dialog covers the request until onFinish.
     */
    public void sortUserResource(Map<String, Integer> resourceInfoMap) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.sortUserResource(resourceInfoMap), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.<Object>create(true, response.getData()).setTag("api/changeUserPhotoSort").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.<Object>create(e).setTag("api/changeUserPhotoSort").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Optimistic toggle: the requested flag is emitted at once with state 1, and either outcome
     * then emits state 0. On error the flag is flipped back, so requesting true and failing ends
     * with false.
     */
    public void modifyUserResourceBurnStatus(String uploadTag, String resourceId, boolean burnStatus, boolean showLoading) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.modifyUserResourceBurnStatus(resourceId, burnStatus), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    // A new wrapper per request, shared by all callbacks of this subscription, so
                    // each emission on resourceLiveData is the same object.
                    final UploadWrapResult resourceResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                        resourceResult.setUploadTag(uploadTag);
                        resourceResult.setResourceOperationType("modifyUserResourceBurnStatus");
                        resourceResult.setUploadState(1);
                        resourceResult.setResourceId(resourceId);
                        resourceResult.setBurnAfterReading(burnStatus);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        resourceResult.setUploadState(0);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        resourceResult.setUploadState(0);
                        resourceResult.setBurnAfterReading(!burnStatus);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Deletion starts at state 5 with empty loading text, then ends at 3 on success or 4 on error.
     * Every update goes to resourceLiveData, carrying the given uploadTag and resourceId.
     */
    public void delUserResource(String uploadTag, String resourceId) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.delUserResource(resourceId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    final UploadWrapResult resourceResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        resourceResult.setUploadTag(uploadTag);
                        resourceResult.setUploadState(5);
                        resourceResult.setLoadingText("");
                        resourceResult.setResourceId(resourceId);
                        resourceResult.setResourceOperationType("deleteUserResource");
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        resourceResult.setUploadState(3);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        resourceResult.setUploadState(4);
                        resourceLiveData.setValue(resourceResult);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                    }
                });
    }
}
