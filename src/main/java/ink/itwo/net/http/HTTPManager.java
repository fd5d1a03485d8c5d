/*
 * Builds and holds the app-wide Retrofit instance for JSON APIs. init must run first. It checks
 * that NetManager has a context and a base URL, then builds an OkHttp client from a Config,
 * covering timeouts, a disk cache, optional HTTPS and interceptors chosen by flags. It also builds
 * a Retrofit with a lenient Gson converter and the RxJava2 adapter. create then produces service
 * proxies from that Retrofit, and the Config stays reachable for later token updates.
 */
package ink.itwo.net.http;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import ink.itwo.net.NetManager;
import ink.itwo.net.interceptor.CommonParamsInterceptor;
import ink.itwo.net.interceptor.CookiesInterceptor;
import ink.itwo.net.interceptor.HeaderInterceptor;
import ink.itwo.net.interceptor.LoggingInterceptor;
import ink.itwo.net.interceptor.ReceivedCookiesInterceptor;
import ink.itwo.net.interceptor.TokenInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HTTPManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile HTTPManager singleton;
    private Config config;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder okHttpClientBuilder;
    private Retrofit retrofit;

    private HTTPManager() {
    }

    public static HTTPManager getInstance() {
        if (singleton == null) {
            synchronized (HTTPManager.class) {
                if (singleton == null) {
                    singleton = new HTTPManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Calling init again replaces the builders and the Retrofit; proxies made earlier by create
     * keep using the old client.
     */
    public void init(Config config) {
        // ExceptionInInitializerError is an Error, so these failures pass through catch blocks
        // that only catch Exception.
        if (NetManager.sContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中初始化！");
        }
        if (TextUtils.isEmpty(NetManager.BASE_URL)) {
            throw new ExceptionInInitializerError("请设置baseURL");
        }
        // A null config falls back to the defaults: 10-second timeouts, a 50 MB cache, no HTTPS,
        // and no header, parameter, cookie or token interceptors.
        if (config == null) {
            config = new Config();
        }
        this.config = config;
        retrofitBuilder = new Retrofit.Builder();
        okHttpClientBuilder = new OkHttpClient.Builder();

        // 转换器
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        // 设置baseURL
        retrofitBuilder.baseUrl(NetManager.BASE_URL);
        // Call适配器，RxJavaCallAdapterFactory返回的是一个Observeable对象
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // 超时设置
        okHttpClientBuilder.connectTimeout(config.getDefaultConnectTimeout(), TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(config.getDefaultWriteTimeout(), TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(config.getDefaultReadTimeout(), TimeUnit.SECONDS);

        // 缓存文件、大小设置
        File cacheFile = new File(NetManager.sContext.getCacheDir(), config.getCacheFileName());
        // Converts megabytes to bytes; for example, 50 becomes 52428800.
        Cache cache = new Cache(cacheFile, config.getCacheSize() * 1024 * 1024);
        okHttpClientBuilder.cache(cache);

        // https
        if (config.isHTTPS()) {
            // The first branch needs the password, the BKS stream and the certificates together.
            // With certificates alone, the second branch runs. Otherwise, the no-argument SSLUtils
            // form is used.
            if (!TextUtils.isEmpty(config.getInputStreamPassword()) && config.getBksFile() != null && config.getCertificates() != null) {
                SSLUtils.SSLParams sslParams = SSLUtils.getSslSocketFactory(config.getBksFile(), config.getInputStreamPassword(), config.getCertificates());
                okHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
            } else if (config.getCertificates() != null) {
                SSLUtils.SSLParams sslParams = SSLUtils.getSslSocketFactory(config.getCertificates());
                okHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
            } else {
                SSLUtils.SSLParams sslParams = SSLUtils.getSslSocketFactory();
                okHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
            }
        }

        // 拦截器
        // 为每个请求添加默认头信息
        if (config.getRequestHeader() != null) {
            // Application interceptors run in the order they are added, so LoggingInterceptor,
            // added last, sees each request after the earlier interceptors have run.
            okHttpClientBuilder.addInterceptor(new HeaderInterceptor(config.getRequestHeader()));
        }
        // 为每个请求添加默认参数
        if(config.isRequestParamsEnable()){
            okHttpClientBuilder.addInterceptor(new CommonParamsInterceptor());
        }
        // 是否保存Cookes 到本地
        if(config.isCookSave()){
            okHttpClientBuilder.addInterceptor(new CookiesInterceptor()).addInterceptor(new ReceivedCookiesInterceptor());
        }
        // 是否token访问
        if(config.isTokenEnable()){
            okHttpClientBuilder.addInterceptor(new TokenInterceptor());
        }
        // log 拦截器
        if (NetManager.DEBUG) {// 调试模式下
            okHttpClientBuilder.addInterceptor(new LoggingInterceptor());
        }

        // The client is built only here, so the interceptor and SSL choices stay fixed until the
        // next init.
        retrofitBuilder.client(okHttpClientBuilder.build());
        retrofit = retrofitBuilder.build();
    }

    // 创建 api 映射
    public <T> T create(Class<T> tClass) {
        // Throws NullPointerException if init has not run, because retrofit is still null.
        return retrofit.create(tClass);
    }

    /**
     * 刷新 token
     *
     * @param token
     */
    public void refreshAccessToken(String token) {
        // Changes the Config passed to init, so this also throws if init has not run.
        this.config.setAccessToken(token);
    }

    public Config getConfig() {
        return config;
    }

}
