package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.IMDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IMApi {
    /**
     * 获取腾讯云签名
     *
     * @param params params
     * @return TencentCloud Sig
     */
    @POST("/im/userSelfInfo/getTcImUserSig")
    Observable<IMDto.SigResponse> getUserSig(@QueryMap Map<String, Object> params);

    /**
     * 搜索好友
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userSelfInfo/getInfoListByKey")
    Observable<IMDto.SearchResponse> searchFriend(@QueryMap Map<String, Object> params);

    /**
     * 拉取好友信息
     *
     * @param params 参数
     * @param names  用户名
     * @return 用户信息
     */
    @POST("/im/userInfo/getInfoListByUserName")
    Observable<IMDto.ContactsInfoResponse> getContactsInfo(@QueryMap Map<String, Object> params, @Query("user_names[]") String... names);

    /**
     * 添加好友，传后台
     *
     * @param params 参数
     * @return 结果
     */
    @POST("/im/userRelation/insert")
    Observable<IMDto.SnsResponse> pushFriendList(@QueryMap Map<String, Object> params);
}
