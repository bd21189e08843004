/*
 * Emits each element of every incoming list as its own item, in list order.
 */
package com.calvalio.kuangkuang.common.rx;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 把列表拆成逐个元素
 */
public class FlattenTransformer<T> implements Observable.Transformer<List<T>, T> {
    @Override
    public Observable<T> call(Observable<List<T>> listObservable) {
        return listObservable.flatMap(new Func1<List<T>, Observable<T>>() {
            @Override
            public Observable<T> call(List<T> list) {
                // An empty list emits nothing and the stream continues.
                return Observable.from(list);
            }
        });
    }
}
