/*
 * Turns a stream of wrapped server replies into a stream of payloads, scheduled for background
 * work and main-thread delivery, with failed replies becoming errors.
 */
package com.calvalio.kuangkuang.common.rx;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.exception.ApiException;

import rx.Observable;
import rx.functions.Func1;

/**
 * 成功时传出 data，失败时抛出 ApiException(msg, code)
 */
public class ApiTransformer<T> implements Observable.Transformer<BaseResponse<T>, T> {
    @Override
    public Observable<T> call(Observable<BaseResponse<T>> tObservable) {
        // Scheduling is composed first, so the success check below runs on the main thread and the
        // error reaches onError there.
        return tObservable
                .compose(new SchedulerTransformer<BaseResponse<T>>())
                .flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            // A successful reply with null data emits null.
                            return Observable.just(response.getData());
                        } else {
                            return Observable.error(new ApiException(response.getMsg(), response.getCode()));
                        }
                    }
                });
    }
}
