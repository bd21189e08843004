/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service that cannot be had):
 * one recognition result as JSON text; see README.
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
