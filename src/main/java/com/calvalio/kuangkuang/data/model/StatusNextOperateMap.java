/*
 * Groups two lists, pause-status remark pairs and next-status operation pairs, each holding two
 * strings. The outer class and both nested beans implement Serializable, so Java serialization
 * works as long as the List implementations held are serializable too.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Changing members
 * breaks reading of previously serialized instances.
 */
public class StatusNextOperateMap implements Serializable{

    /**
     * Both lists stay null until a setter or deserializer fills them, so callers must handle null
     * as well as empty.
     */
    private List<PauseStatusRemarksBean> pauseStatusRemarks;
    private List<StatusOperateListBean> statusOperateList;

    public List<PauseStatusRemarksBean> getPauseStatusRemarks() {
        return pauseStatusRemarks;
    }

    public void setPauseStatusRemarks(List<PauseStatusRemarksBean> pauseStatusRemarks) {
        this.pauseStatusRemarks = pauseStatusRemarks;
    }

    public List<StatusOperateListBean> getStatusOperateList() {
        return statusOperateList;
    }

    public void setStatusOperateList(List<StatusOperateListBean> statusOperateList) {
        this.statusOperateList = statusOperateList;
    }

    public static class PauseStatusRemarksBean implements Serializable{

        private String dict_key;
        private String dict_value;

        public String getDict_key() {
            return dict_key;
        }

        public void setDict_key(String dict_key) {
            this.dict_key = dict_key;
        }

        public String getDict_value() {
            return dict_value;
        }

        public void setDict_value(String dict_value) {
            this.dict_value = dict_value;
        }
    }

    /**
     * This bean has the same two fields as StatusOperateListModel but is a separate type, so
     * moving values between them needs a field-by-field copy.
     */
    public static class StatusOperateListBean implements Serializable{

        private String next_task_status_key;
        private String next_task_status_value;

        public String getNext_task_status_key() {
            return next_task_status_key;
        }

        public void setNext_task_status_key(String next_task_status_key) {
            this.next_task_status_key = next_task_status_key;
        }

        public String getNext_task_status_value() {
            return next_task_status_value;
        }

        public void setNext_task_status_value(String next_task_status_value) {
            this.next_task_status_value = next_task_status_value;
        }
    }
}
