/*
 * Holds the options that HTTPManager.init reads once to build its OkHttp client: headers, switches
 * for default parameters, cookies and tokens, timeouts, cache, and HTTPS certificate inputs. Every
 * setter returns this so calls can chain, and getters return the stored objects themselves. After
 * init, only values that are read again later take effect; refreshAccessToken writes the token
 * into this same object.
 */
package ink.itwo.net.http;

import android.util.ArrayMap;

import java.io.InputStream;

public class Config {

    /**
     * When non-null, init adds a HeaderInterceptor built from this map.
     */
    private ArrayMap<String, String> requestHeader;// 头信息
    private ArrayMap<String, String> requestParams;// 默认请求参数
    /**
     * This flag alone decides whether init adds CommonParamsInterceptor; init does not pass
     * requestParams to it.
     */
    private boolean requestParamsEnable = false;// 是否开启默认请求参数附加
    /**
     * All three timeouts are in seconds, because init applies them with TimeUnit.SECONDS.
     */
    private long defaultConnectTimeout = 10;// 连接超时
    private long defaultWriteTimeout = 10;// 写超时
    private long defaultReadTimeout = 10;// 读取超时

    /**
     * Directory name under the app's cache directory.
     */
    private String cacheFileName = "httpCache";// 缓存文件名
    /**
     * Megabytes: init multiplies by 1024 * 1024 in int arithmetic, so 50 gives 52428800 bytes, and
     * values above 2047 do not fit in an int.
     */
    private int cacheSize = 50;// 缓存大小
    /**
     * When true, init adds both the cookie-sending and the cookie-receiving interceptors.
     */
    private boolean cookSave = false;// 是否保存cookes 到本地

    /**
     * When true, init adds TokenInterceptor.
     */
    private boolean tokenEnable = false;// token模式
    private String accessToken;// token
    private String tokenParams = "accessToken";// 头信息

    /**
     * Read only when isHTTPS is true; if bksFile and a non-empty password are also set, init uses
     * the three-argument SSLUtils call.
     */
    private InputStream[] certificates;// 证书（url请https://开头）
    private InputStream bksFile;// 证书文件（1.bks文件‘p12等’，2.password  ）
    private String inputStreamPassword;// 密码
    /**
     * Off by default, in which case none of the certificate fields are read.
     */
    private boolean isHTTPS = false;// 是否是HTTPS



    public ArrayMap<String, String> getRequestHeader() {
        return requestHeader;
    }

    public Config setRequestHeader(ArrayMap<String, String> requestHeader) {
        this.requestHeader = requestHeader;
        return this;
    }

    public ArrayMap<String, String> getRequestParams() {
        return requestParams;
    }

    public Config setRequestParams(ArrayMap<String, String> requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public long getDefaultConnectTimeout() {
        return defaultConnectTimeout;
    }

    public Config setDefaultConnectTimeout(long defaultConnectTimeout) {
        this.defaultConnectTimeout = defaultConnectTimeout;
        return this;
    }

    public long getDefaultWriteTimeout() {
        return defaultWriteTimeout;
    }

    public Config setDefaultWriteTimeout(long defaultWriteTimeout) {
        this.defaultWriteTimeout = defaultWriteTimeout;
        return this;
    }

    public long getDefaultReadTimeout() {
        return defaultReadTimeout;
    }

    public Config setDefaultReadTimeout(long defaultReadTimeout) {
        this.defaultReadTimeout = defaultReadTimeout;
        return this;
    }

    public String getCacheFileName() {
        return cacheFileName;
    }

    public Config setCacheFileName(String cacheFileName) {
        this.cacheFileName = cacheFileName;
        return this;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public Config setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    public boolean isCookSave() {
        return cookSave;
    }

    public Config setCookSave(boolean cookSave) {
        this.cookSave = cookSave;
        return this;
    }

    public boolean isHTTPS() {
        return isHTTPS;
    }

    public Config setHTTPS(boolean HTTPS) {
        isHTTPS = HTTPS;
        return this;
    }

    public InputStream[] getCertificates() {
        return certificates;
    }

    public Config setCertificates(InputStream[] certificates) {
        this.certificates = certificates;
        return this;
    }

    public InputStream getBksFile() {
        return bksFile;
    }

    public Config setBksFile(InputStream bksFile) {
        this.bksFile = bksFile;
        return this;
    }

    public String getInputStreamPassword() {
        return inputStreamPassword;
    }

    public Config setInputStreamPassword(String inputStreamPassword) {
        this.inputStreamPassword = inputStreamPassword;
        return this;
    }

    public boolean isTokenEnable() {
        return tokenEnable;
    }

    public Config setTokenEnable(boolean tokenEnable) {
        this.tokenEnable = tokenEnable;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Config setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getTokenParams() {
        return tokenParams;
    }

    public Config setTokenParams(String tokenParams) {
        this.tokenParams = tokenParams;
        return this;
    }

    public boolean isRequestParamsEnable() {
        return requestParamsEnable;
    }

    public Config setRequestParamsEnable(boolean requestParamsEnable) {
        this.requestParamsEnable = requestParamsEnable;
        return this;
    }
}
