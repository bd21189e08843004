/*
 * Unwraps a ListResponseV1 stream into its data. The shared SchedulerTransformer is applied first,
 * then each response becomes either its data or an error.
 */
package com.calvalio.kuangkuang.common.rx;

import com.calvalio.kuangkuang.common.base.ListResponseV1;
import com.calvalio.kuangkuang.common.exception.ApiException;

import rx.Observable;
import rx.functions.Func1;

public class ApiTransformerV1<T> implements Observable.Transformer<ListResponseV1<T>, T> {
    @Override
    public Observable<T> call(Observable<ListResponseV1<T>> tObservable) {
        return tObservable.
                compose(new SchedulerTransformer<ListResponseV1<T>>())
                .flatMap(new Func1<ListResponseV1<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(ListResponseV1<T> response) {
                        // Null data becomes an ApiException with code 30000, which
                        // ApiSubscriber.onError passes to onFailure as (30000, "响应数据为空").
                        if (response.getData() == null) {
                            //返回错误
                            return Observable.error(new ApiException("响应数据为空", 30000));
                        } else {
                            return Observable.just(response.getData());
                        }
                    }
                });
    }
}
