/*
 * Static helpers that pack plain arguments into the maps UserApi expects, then forward the call.
 * Each helper obtains a UserApi proxy from RetrofitClient and returns its Observable unsubscribed.
 * Nothing is sent until the caller subscribes.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserApiManager {

    /** 删除我的动态 */
    public static Observable<BaseResponse<Object>> delMyDynamic(String mediaId){
        Map<String, Object> map = new HashMap<>();
        // The delDynamic endpoint reads the id from the "dynamic_id" key.
        map.put("dynamic_id", mediaId);
        // A UserApi proxy is requested from RetrofitClient on every call; this class keeps no
        // instance of its own.
        return RetrofitClient.create(com.belnetec.common.repository.UserApi.class).delMyDynamic(map);
    }

    /** 浏览记录 */
    public static Observable<BaseResponse<PageData<AppAccount>>> getMyViewRecords(int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        // The keys match the server's paging names; for example, page 1 and limit 20 become
        // ?page=1&limit=20.
        map.put("page", page);
        map.put("limit", limit);
        return RetrofitClient.create(com.belnetec.common.repository.UserApi.class).getMyViewRecords(map);
    }

    /** 谁看过我（简版），不分页 */
    public static Observable<BaseResponse<List<AppAccount>>> getMyVisitorSimple(int page, int limit) {
        HashMap<String,Object> map = new HashMap<>();
        return RetrofitClient.create(com.belnetec.common.repository.UserApi.class).getMyVisitorSimple(map);
    }

    /** 谁看过我*/
    public static Observable<BaseResponse<PageData<AppAccount>>> getMyVisitor(int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("limit",limit);
        return RetrofitClient.create(com.belnetec.common.repository.UserApi.class).getMyVisitor(map);
    }
}
