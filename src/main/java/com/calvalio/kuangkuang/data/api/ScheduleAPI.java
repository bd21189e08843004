/*
 * Declares the Retrofit endpoints for searching, deleting, inserting and updating schedules and
 * for starting a meeting. Each method sends its parameter map as URL query parameters on a POST
 * and returns an RxJava Observable of the matching ScheduleDto response type.
 */
package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.ScheduleDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ScheduleAPI {
    @POST("/im/schedule/search")
    Observable<ScheduleDto.scheduleResponse> getScheduleList(@QueryMap Map<String, Object> map);
    @POST("/im/schedule/delete")
    Observable<ScheduleDto.deletesCheduleResponse> deleteSchedule(@QueryMap Map<String, Object> map);
    /**
     * Retrofit repeats the publish_user query parameter once for each string passed in the
     * varargs; passing none adds no publish_user parameter.
     */
    @POST("/im/schedule/insert")
    Observable<ScheduleDto.insertScheduleResponse> insertSchedule(@QueryMap Map<String, Object> map,@Query("publish_user") String... publish_user);
    @POST("/im/schedule/update")
    Observable<ScheduleDto.updateScheduleResponse> updateSchedule(@QueryMap Map<String, Object> map, @Query("publish_user") String... publish_user);
    @POST("/im/schedule/start_meeting")
    Observable<ScheduleDto.startMeetingResponse> startMeeting(@QueryMap Map<String, Object> map);
}
