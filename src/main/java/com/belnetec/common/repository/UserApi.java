/*
 * Retrofit service interface declaring the user-related HTTP endpoints. Each method returns an
 * RxJava Observable that sends the request when subscribed and emits the parsed response. Most
 * responses are wrapped in BaseResponse. Relative paths resolve against the base URL of the
 * Retrofit instance that creates the proxy. Request bodies are maps or arrays serialized by that
 * instance's converter.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UserMessageReply;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserApi {

    @GET("api/getUserSetting")
    Observable<BaseResponse<UserPushSetting>> getUserPushSetting();

    @GET
    Observable<HashMap<String, Object>> getWechatAccessToken(@Url String Url);

    @GET()
    Observable<HashMap<String, Object>> getWechatUserInfo(@Url String url);

    @POST("api/updateUserSetting")
    Observable<BaseResponse<Object>> updateUserSetting(@Body Map<String, Object> body);

    @POST("api/updateUserStation")
    Observable<BaseResponse<Object>> updateUserMessageReply(@Body Map<String, Object> body);

    @POST("api/addUserResource")
    Observable<BaseResponse<UserResource>> addUserResource(@Body Map<String, Object> body);

    @POST("api/changeUserResourceBurnStatus")
    Observable<BaseResponse<Object>> modifyUserResourceBurnStatus(@Body Map<String, Object> body);

    /**
     * The body map is typed to Integer values, so every entry the caller supplies must be an
     * integer.
     */
    @POST("api/changeUserPhotoSort")
    Observable<BaseResponse<Object>> sortUserResource(@Body Map<String, Integer> body);

    @POST("api/delUserResource")
    Observable<BaseResponse<Object>> delUserResource(@Body Map<String, Object> body);

    @GET("api/lookUserBurnPhoto")
    Observable<BaseResponse<Object>> lookUserBurnPhoto(@QueryMap Map<String, Object> map);

    /**
     * The count argument is sent under the key "limit". For example, page 2 and count 20 produce
     * ?page=2&limit=20.
     */
    @GET("api/getUserVipLog")
    Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(@Query("page") int page,
                                                                   @Query("limit") int count);

    @POST("api/cancelAccount")
    Observable<BaseResponse<Object>> writeOff(@Body Map<String, Object> body);

    @GET("api/getUserIndexFilter")
    Observable<BaseResponse<CustomFilter>> getUserIndexFilter();

    @GET("api/getBackgroundUserList")
    Observable<BaseResponse<PageData<AppAccount>>> getBackgroundUserList();

    @GET("api/getUserCityRecommend")
    Observable<BaseResponse<Map<String, String>>> getUserCityRecommend();

    @POST("api/ebUnlockPhotos")
    Observable<BaseResponse<Object>> unlockAlbum(@Body Map<String, Object> map);

    /**
     * Unlike the VIP log call, the page size here goes under "pageSize" rather than "limit".
     */
    @GET("api/getUserBlock")
    Observable<BaseResponse<PageData<AppAccount>>> getUserBlock(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    @GET("api/getUserLookList")
    Observable<BaseResponse<PageData<AppAccount>>> getMyViewRecords(@QueryMap Map<String, Object> body);

    @GET("api/getLookMeList")
    Observable<BaseResponse<PageData<AppAccount>>> getMyVisitor(@QueryMap Map<String, Object> body);

    /**
     * The path differs in name from the paged visitor endpoint above, and the result is a plain
     * List instead of PageData.
     */
    @GET("api/getLookMeLit")
    Observable<BaseResponse<List<AppAccount>>> getMyVisitorSimple(@QueryMap Map<String, Object> body);

    @GET("api/getUserStation")
    Observable<BaseResponse<UserMessageReply>> getUserMessageReply();

    /**
     * The body is a bare int array, so it is serialized as an array, not a keyed object.
     */
    @POST("api/saveUserLabel")
    Observable<BaseResponse<Object>> updateUserLabel(@Body int[] body);

    @POST("api/updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Body Map<String, Object> body);

    @POST("api/updateUserAvatar")
    Observable<BaseResponse<Object>> updateUserAvatar(@Body Map<String, Object> body);

    @POST("api/updateUserSign")
    Observable<BaseResponse<Map<String, String>>> updateUserSign(@Body Map<String, String> body);

    /**
     * Retrofit leaves out the to_user_id parameter entirely when toUserId is null.
     */
    @GET("api/getUserLookStatus")
    Observable<BaseResponse<Map<String, Integer>>> getUserLookStatus(@Query("to_user_id") String toUserId);

    @POST("api/delDynamic")
    Observable<BaseResponse<Object>> delMyDynamic(@Body Map<String, Object> body);

    @POST("api/reportUserTpnsToken")
    Observable<BaseResponse<Object>> reportPushToken(@Body Map<String, Object> body);

    @GET("api/getUserNewRedHit")
    Observable<BaseResponse<UnRead>> getUnReadNum();

    @POST("api/reportUserShareApp")
    Observable<BaseResponse<Object>> reportUserShareApp();

    @GET("api/getUserFromChannel")
    Observable<BaseResponse<Integer>> getUserFromChannel();

    @POST("api/selectGender")
    Observable<BaseResponse<Object>> selectGender(@Body Map<String, Object> body);

    @GET("api/getUserShareReceiveStatus")
    Observable<BaseResponse<Map<String, Object>>> getUserShareReceiveStatus();

    @GET("api/getUserResourceList")
    Observable<BaseResponse<List<UserResource>>> getUserResource();

    @GET("api/getPosterShareData")
    Observable<BaseResponse<ShareData>> getShareData();

    @GET("api/getUserVipPayGiftData")
    Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag();

    @GET("api/getChannelVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getChannelVipGoodsList();

    /**
     * Query keys are supplied by the caller's map; nothing here fixes which keys are expected.
     */
    @GET("api/getUnlockMinusNum")
    Observable<BaseResponse<UnlockUserInfo>> getToUserUnlock(@QueryMap Map<String, Object> body);
    @GET("api/getUserSignAudit")
    Observable<BaseResponse<Map<String, String>>> getUserSignAudit();
}
