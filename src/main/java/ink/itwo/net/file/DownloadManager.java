/*
 * Downloads a URL to a local file as an RxJava stream. A lazily created singleton owns one OkHttp
 * client and one Retrofit instance. Each download either reuses them or, when a progress listener
 * is set, derives a per-call copy that carries a progress interceptor. The request runs on the io
 * scheduler, the streamed body is written to disk on the computation scheduler, and the finished
 * File is delivered on the Android main thread. Builder collects the URL, target path, listener
 * and delete flag, and its execute goes through getInstance.
 */
package ink.itwo.net.file;

import ink.itwo.net.NetManager;
import ink.itwo.net.http.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载
 */

public class DownloadManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DownloadManager singleton;
    /**
     * Seconds; only the connect timeout uses it.
     */
    private static final int DEFAULT_TIMEOUT = 15;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    private DownloadManager() {
        okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // No converter is added, because download returns ResponseBody, which Retrofit handles
        // without one.
        retrofit = new Retrofit.Builder().baseUrl(NetManager.BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static DownloadManager getInstance() {
        if (singleton == null) {
            synchronized (DownloadManager.class) {
                if (singleton == null) {
                    singleton = new DownloadManager();
                }
            }
        }
        return singleton;
    }

    public Observable<File> down(String downLoadUrl, String savePath) {
        // Convenience form with no listener, so the shared client and Retrofit are used unchanged.
        return down(Builder.newBuilder().setDownLoadUrl(downLoadUrl).setSavePath(savePath));
    }

    public Observable<File> down(final Builder downBuild) {
        // 进度监听只作用于本次下载
        Retrofit downloadRetrofit = retrofit;
        DownloadProgressInterceptor interceptor = null;
        // A listener gets its own client from okHttpClient.newBuilder, which keeps the shared
        // settings, so the interceptor never reaches other downloads.
        if (downBuild.listener != null) {
            interceptor = new DownloadProgressInterceptor(downBuild.listener);
            downloadRetrofit = retrofit.newBuilder().client(okHttpClient.newBuilder().addInterceptor(interceptor).build()).build();
        }
        // savePath must be set: File's constructor throws on a null path before any request is
        // made.
        final File file = new File(downBuild.savePath);
        return downloadRetrofit.create(ApiService.class).download(downBuild.downLoadUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<InputStream>>() {
                    @Override
                    public ObservableSource<InputStream> apply(ResponseBody responseBody) throws Exception {
                        // With the Streaming annotation the body is not buffered, so this stream
                        // still reads from the network while writeFile copies it.
                        return Observable.just(responseBody.byteStream());
                    }
                })
                .observeOn(Schedulers.computation()) // 用于计算任务
                .flatMap(new Function<InputStream, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(InputStream inputStreamReader) throws Exception {
                        try {
                            // Missing parent directories are created first so FileOutputStream can
                            // open the file.
                            if (!file.getParentFile().exists()) {
                                boolean mkdirs = file.getParentFile().mkdirs();
                            }
                            // An existing file is removed only when isDeleteOld is true, which is
                            // its default.
                            if (file.exists() && downBuild.isDeleteOld) {
                                boolean delete = file.delete();
                            }
                            writeFile(inputStreamReader, file);
                            return Observable.just(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The IOException is rewrapped so subscribers receive it through
                            // onError.
                            throw new Exception(e.getMessage(), e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies in 128 KiB chunks until read returns -1, then flushes; the finally block closes both
     * streams even when a read or write fails, which releases the response body.
     */
    private void writeFile(InputStream inputStream, File file) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        try {
            int len = 0;
            byte[] buf = new byte[1024 * 128];
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } finally {
            fos.close();
            inputStream.close();
        }
    }


    /**
     * The private constructor means instances come only from newBuilder, and execute hands this
     * builder to the singleton's down method.
     */
    public static class Builder {
        private String downLoadUrl;
        private String savePath;
        private DownloadProgressListener listener;
        private boolean isDeleteOld = true; // 是否删除旧文件

        private Builder() {
        }

        public Builder setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
            return this;
        }

        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder setDeleteOld(boolean deleteOld) {
            isDeleteOld = deleteOld;
            return this;
        }

        public Builder setDownloadProgressListener(DownloadProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public Observable<File> execute() {
            return DownloadManager.getInstance().down(this);
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

}
