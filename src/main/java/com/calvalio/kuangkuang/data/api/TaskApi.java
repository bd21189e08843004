/*
 * Retrofit endpoint that fetches the production task list, sending the map as query parameters and
 * emitting a TaskDto result through an Observable.
 */
package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.TaskDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TaskApi {

    @POST("/im/productionTask/getProductionTaskList")
    Observable<TaskDto.getTaskListRequest> getProductionTaskList(@QueryMap Map<String, Object> map);
}
