/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service that cannot be had):
 * told when a recognizer is ready; see README.
 */
package com.iflytek.cloud;

public interface InitListener {

    /** 0 means success. */
    void onInit(int code);
}
