/*
 * Pairs each schedule or meeting call with a request that turns its constructor arguments into a
 * query map, and with a response typed by what the call returns. Each request stores its arguments
 * in fields when it is built. It hands them to the inherited paramBuilder only when getQueryMap
 * runs, so the map holds the values fixed in the constructor. The delete, update, insert and
 * start-meeting replies carry a String payload, while the date query returns a list of
 * ScheduleDate entries.
 */
package com.calvalio.kuangkuang.data.dto;

import android.text.TextUtils;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

import java.util.List;
import java.util.Map;

public class ScheduleDto {

    /**
     * Reply to a delete; the String payload is passed straight to BaseResponse.
     */
    public static class deletesCheduleResponse extends BaseResponse<String> {
        public deletesCheduleResponse(String msg, boolean success, int code, String obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Identifies the entry to remove only by its id, which is sent under the key "id".
     */
    public static class deleteScheduleRequest extends PhoneRequest {
        private String id;

        public deleteScheduleRequest(String id) {
            this.id = id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("id", id)
                    .get();
        }
    }

    public static class updateScheduleResponse extends BaseResponse<String> {
        public updateScheduleResponse(String msg, boolean success, int code, String obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Carries the full editable set for an existing entry. The id selects the entry, and the other
     * five fields are sent under keys spelled exactly as the field names, so calendar_id keeps its
     * underscore while startDate and endDate stay camel case.
     */
    public static class updateScheduleRequest extends PhoneRequest {
        private String id;
        private String calendar_id;
        private String title;
        private String description;
        private String startDate;
        private String endDate;

        public updateScheduleRequest(String id, String calendar_id, String title, String description, String startDate, String endDate) {
            this.id = id;
            this.calendar_id = calendar_id;
            this.title = title;
            this.description = description;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("id", id)
                    .add("calendar_id", calendar_id)
                    .add("title", title)
                    .add("description", description)
                    .add("startDate", startDate)
                    .add("endDate", endDate)
                    .get();
        }
    }

    public static class startMeetingResponse extends BaseResponse<String> {
        public startMeetingResponse(String msg, boolean success, int code, String obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Unlike the insert request, this one sends a location and a remind value but no description,
     * and it names attendees through publish_user.
     */
    public static class startMeetingRequest extends PhoneRequest {

        private String calendar_id;
        private String title;
        private String location;
        private String startDate;
        private String endDate;
        private String remind;
        /**
         * Attendee identifiers, kept as an array here and joined into a single string only when
         * the query map is built.
         */
        private String[] publish_user;

        public startMeetingRequest( String calendar_id, String title, String location, String[] publish_user, String startDate, String endDate, String remind) {

            this.calendar_id = calendar_id;
            this.title = title;
            this.location = location;
            this.startDate = startDate;
            this.endDate = endDate;
            this.remind = remind;
            this.publish_user = publish_user;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // A non-null array is joined with commas, so {"u1", "u2", "u3"} becomes "u1,u2,u3",
            // and an empty array gives an empty string. A null array passes null to add, and the
            // builder decides what that means.
            return paramBuilder
                    .add("calendar_id", calendar_id)
                    .add("title", title)
                    .add("location", location)
                    .add("startDate", startDate)
                    .add("endDate", endDate)
                    .add("remind", remind)
                    .add("publish_user", publish_user == null ? null : TextUtils.join(",", publish_user))
                    .get();
        }
    }


    public static class insertScheduleResponse extends BaseResponse<String> {
        public insertScheduleResponse(String msg, boolean success, int code, String obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Adds an entry to the given calendar, using the same fields as the update request minus the
     * id.
     */
    public static class insertSchduleRequest extends PhoneRequest {

        private String calendar_id;
        private String title;
        private String description;
        private String startDate;
        private String endDate;

        public insertSchduleRequest(String calendar_id, String title, String description, String startDate, String endDate) {

            this.calendar_id = calendar_id;
            this.title = title;
            this.description = description;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("calendar_id", calendar_id)
                    .add("title", title)
                    .add("description", description)
                    .add("startDate", startDate)
                    .add("endDate", endDate)
                    .get();
        }
    }


    /**
     * The only reply here with a structured payload: the entries for the requested day as
     * ScheduleDate items.
     */
    public static class scheduleResponse extends BaseResponse<List<ScheduleDate>> {
        public scheduleResponse(String msg, boolean success, int code, List<ScheduleDate> obj) {
            super(msg, success, code, obj);
        }
    }

    public static class scheduleRequest extends PhoneRequest {

        /**
         * Passed through unchanged under "date"; no format is checked here, so the caller must
         * supply the date text the server accepts.
         */
        private String date;

        public scheduleRequest(String date) {
            this.date = date;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("date", date)
                    .get();
        }
    }

}
