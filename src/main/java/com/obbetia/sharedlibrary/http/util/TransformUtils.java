/*
 * Provides an RxJava 1 transformer that subscribes the upstream on the io scheduler and delivers
 * its emissions on the Android main thread, applied to an Observable through compose.
 */
package com.obbetia.sharedlibrary.http.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransformUtils {

    /**
     * 网络请求在io线程执行，结果回到主线程
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        // A new stateless transformer is created on each call.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
