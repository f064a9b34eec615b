package com.qh.fw.base.rx;

import com.qh.fw.base.data.protocol.BaseResp;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a request into the data it carries: the request runs on an io thread, the answer arrives
 * on the main thread, and an envelope with code != 0 becomes onError with the server's message.
 */
public class ObservableConvertUtils {

    public static <T> Observable<T> convert(Observable<BaseResp<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Unwrapped last and by hand: data may be null, which RxJava's own operators refuse.
                .lift(new ObservableOperator<T, BaseResp<T>>() {
                    @Override
                    public Observer<? super BaseResp<T>> apply(final Observer<? super T> observer) {
                        return new Observer<BaseResp<T>>() {
                            private boolean failed;

                            @Override
                            public void onSubscribe(Disposable d) {
                                observer.onSubscribe(d);
                            }

                            @Override
                            public void onNext(BaseResp<T> resp) {
                                if (resp.getCode() != 0) {
                                    failed = true;
                                    observer.onError(new Exception(resp.getMessage()));
                                } else {
                                    observer.onNext(resp.getData());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                // An error already ended the stream.
                                if (!failed) {
                                    observer.onComplete();
                                }
                            }
                        };
                    }
                });
    }

    /**
     * Gives true on success, whatever the server put in data (findPassWord's envelope carries a
     * String, the others a Boolean).
     */
    @SuppressWarnings("unchecked")
    public static Observable<Boolean> convertBoolean(Observable<? extends BaseResp<?>> observable) {
        return convert(observable.map(new Function<BaseResp<?>, BaseResp<Boolean>>() {
            @Override
            public BaseResp<Boolean> apply(BaseResp<?> resp) {
                BaseResp<Boolean> answer = (BaseResp<Boolean>) resp;
                answer.setData(true);
                return answer;
            }
        }));
    }
}
