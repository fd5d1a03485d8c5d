/*
 * Turns a stream of server replies into one that fails on any problem. Upstream errors are
 * converted by BaseException.handleException. Items that are BaseResult with isSuccess false
 * become a ServiceException carrying their code and message, and other items pass through
 * unchanged.
 */
package ink.itwo.net.transformer;

import ink.itwo.net.exception.BaseException;
import ink.itwo.net.exception.ServiceException;
import ink.itwo.net.result.BaseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResultTransformer {

    public static <R> ObservableTransformer<R, R> handleResult() {
        return new ObservableTransformer<R, R>() {
            @Override
            public ObservableSource<R> apply(Observable<R> upstream) {
                // Order matters: the error mapping sits before flatMap, so a ServiceException
                // raised by ResultFunction reaches the subscriber as is, without going through
                // handleException.
                return upstream.onErrorResumeNext(new ErrorFunction<R>())
                        .flatMap(new ResultFunction<R>());
            }
        };
    }

    private static class ResultFunction<R> implements Function<R, ObservableSource<R>> {
        @Override
        public ObservableSource<R> apply(R result) throws Exception {
            if (result instanceof BaseResult) {
                BaseResult<?> mResult = (BaseResult<?>) result;
                //服务器错误异常
                int errorCode = mResult.errorCode();
                String errorMsg = mResult.errorMSG();
                boolean isSuccess = mResult.isSuccess();

                // Only isSuccess decides the outcome. Example: errorCode 404 with isSuccess false
                // gives ServiceException(404, msg), while with isSuccess true the same object is
                // emitted and the code is ignored.
                if (isSuccess) {
                    return Observable.just(result);
                } else {
                    ServiceException serviceException = new ServiceException(errorCode, errorMsg);
                    return Observable.error(serviceException);
                }
            }
            return Observable.just(result);
        }
    }

    private static class ErrorFunction<R> implements Function<Throwable, ObservableSource<R>> {
        @Override
        public ObservableSource<R> apply(Throwable throwable) throws Exception {
            return Observable.error(BaseException.handleException(throwable));
        }
    }
}
