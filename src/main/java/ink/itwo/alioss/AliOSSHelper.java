/*
 * Uploads local files to an OSS bucket through one shared instance. initOSS first posts to a token
 * URL with OkHttp and turns the JSON "data" object into temporary credentials. Only then does it
 * build the OSS client stored in oss. request and rxRequest need that client, and they build
 * object keys as catalog/yyyy/MM/dd/random UUID plus the file's extension. request reports through
 * a caller-supplied callback, while rxRequest wraps the same upload in an Observable that mixes
 * task, progress and result items.
 */
package ink.itwo.alioss;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import ink.itwo.common.util.ILog;
import ink.itwo.common.util.IToast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class AliOSSHelper {

    /**
     * Read when the client is built in initOSS's onNext, and again in getUrl to recover the port,
     * so change it before calling initOSS.
     */
    private String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * Read at each upload, so a change applies to later uploads without rebuilding the client.
     */
    private String bucketName = "aliossBucketName";
    /**
     * Null until the token request in initOSS succeeds; it is written from the OkHttp callback
     * thread, so volatile keeps the new client visible to the thread that uploads.
     */
    private volatile OSS oss;
    private static volatile AliOSSHelper singleton = null;

    private AliOSSHelper() {
    }

    /**
     * Double-checked locking: the unlocked first check skips the lock once the volatile instance
     * exists, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static AliOSSHelper getInstance() {
        if (singleton == null) {
            synchronized (AliOSSHelper.class) {
                if (singleton == null) {
                    singleton = new AliOSSHelper();
                }
            }
        }
        return singleton;
    }

    public AliOSSHelper setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public AliOSSHelper setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    /**
     * Returns at once and the client appears later, after the token reply. No scheduler is given,
     * so the call is enqueued on the calling thread, and the onNext that sets oss runs on OkHttp's
     * callback thread.
     */
    public void initOSS(Context context, String ossTokenUrl) {
        Observable.create(new ObservableOnSubscribe<OSSCredentialProvider>() {
            @Override
            public void subscribe(ObservableEmitter<OSSCredentialProvider> emitter) throws Exception {
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody formBody = new FormBody.Builder().build();
                Request request = new Request.Builder().url(ossTokenUrl).post(formBody).build();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure reaches the observer's onError, which only logs it and
                        // leaves oss unchanged.
                        emitter.onError(e);
                        emitter.onComplete();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.body() != null) {
                            String responseString = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                jsonObject = jsonObject.getJSONObject("data");
                                if (jsonObject == null) {
                                    return;
                                }
                                // A missing key makes getString throw, which lands in the catch
                                // below and reaches onError, so oss stays as it was.
                                String accessKeyId = jsonObject.getString("accessKeyId");
                                String accessKeySecret = jsonObject.getString("accessKeySecret");
                                String securityToken = jsonObject.getString("securityToken");
                                String expiration = jsonObject.getString("expiration");
                                final OSSFederationToken token = new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                                // Times are compared in seconds with a 300-second margin: with
                                // expiration 10,000 and a skewed now of 9,600, 9,600 < 9,700, so
                                // the first token is reused; at 9,800 a fresh one is fetched.
                                OSSFederationCredentialProvider service = new OSSFederationCredentialProvider() {
                                    @Override
                                    public OSSFederationToken getFederationToken() throws ClientException {
                                        // SDK 在缓存的临时密钥将过期时再来取：刚取到的还有效就给它，否则向服务端要新的
                                        if (DateUtil.getFixedSkewedTimeMillis() / 1000 < token.getExpiration() - 5 * 60) {
                                            return token;
                                        }
                                        // Runs the same POST synchronously and parses the reply
                                        // like the first fetch; any failure, such as a missing
                                        // field, becomes a ClientException for the SDK, and
                                        // try-with-resources closes the response.
                                        try (Response fresh = okHttpClient.newCall(request).execute()) {
                                            JSONObject data = new JSONObject(fresh.body().string()).getJSONObject("data");
                                            return new OSSFederationToken(data.getString("accessKeyId"), data.getString("accessKeySecret"), data.getString("securityToken"), data.getString("expiration"));
                                        } catch (Exception e) {
                                            throw new ClientException(e);
                                        }
                                    }
                                };
                                // The emitted provider is what onNext below turns into the OSS
                                // client; onComplete then disposes the subscription.
                                emitter.onNext(service);
                                emitter.onComplete();
                            } catch (Exception e) {
                                emitter.onError(e);
                                emitter.onComplete();
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }).subscribe(new Observer<OSSCredentialProvider>() {

            Disposable mDisposable;

            @Override
            public void onSubscribe(Disposable d) {
                this.mDisposable = d;
            }

            @Override
            public void onNext(OSSCredentialProvider service) {
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                // Replaces any earlier client, so calling initOSS again swaps in the new
                // credential provider for later uploads.
                oss = new OSSClient(context, endpoint, service, conf);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("AliOSS", "OSS 临时密钥没有取到", e);
            }

            @Override
            public void onComplete() {
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
            }
        });
    }

    /**
     * Returns null after a toast when initOSS has not yet produced a client, so callers must
     * handle a null task. Otherwise the same callback gets progress and the final result, and the
     * returned task can cancel the upload.
     */
    public OSSAsyncTask<PutObjectResult> request(String catalog, String filePath, AliOSSCallBack aliOSSCallBack) {
        if (oss == null) {
            IToast.show("上传图片地址未注册,请确认");
            return null;
        }
        String name = new File(filePath).getName();
        // For "/sdcard/a.b.jpg" the name is "a.b.jpg", the last dot is at index 3 and the suffix
        // is ".jpg"; for "README" it is "".
        String suffix = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')); // 含点，没有扩展名时为空
        StringBuilder stringBuilder = new StringBuilder(catalog + "/");
        String fileName = UUID.randomUUID().toString() + suffix;
        // Uses the device's default time zone, and each slash becomes a level in the key, so
        // catalog "avatar" with "a.b.jpg" gives avatar/<year>/<month>/<day>/<uuid>.jpg.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String dateFlag = sdf.format(new Date()) + "/";
        stringBuilder.append(dateFlag);
        stringBuilder.append(fileName);

        PutObjectRequest put = new PutObjectRequest(bucketName, stringBuilder.toString(), filePath);
        put.setProgressCallback(aliOSSCallBack);
        return oss.asyncPutObject(put, aliOSSCallBack);
    }

    /**
     * Reads oss, so it works only after initOSS has built the client. With an endpoint port of
     * 8080 the authority is rebuilt as host:8080; Uri.getPort gives -1 when there is no port, and
     * the URL is then returned as is.
     */
    String getUrl(String bucketName, String objectKey) {
        Uri url = Uri.parse(oss.presignPublicObjectURL(bucketName, objectKey));
        // presignPublicObjectURL 丢了 endpoint 的端口（上传时 SDK 用了），补上
        int port = Uri.parse(endpoint).getPort();
        return port == -1 ? url.toString() : url.buildUpon().encodedAuthority(url.getHost() + ":" + port).build().toString();
    }

    /**
     * Cold, so each subscription starts its own upload. Items are untyped: the OSSAsyncTask
     * returned when the upload is queued, Double progress values, and finally the String handed to
     * onSuccess; a failure ends with onError.
     */
    public Observable<Object> rxRequest(String catalog, String filePath) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                String name = new File(filePath).getName();
                String suffix = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')); // 含点，没有扩展名时为空
                StringBuilder stringBuilder = new StringBuilder(catalog + "/");
                String fileName = UUID.randomUUID().toString() + suffix;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String dateFlag = sdf.format(new Date()) + "/";
                stringBuilder.append(dateFlag);
                stringBuilder.append(fileName);

                PutObjectRequest put = new PutObjectRequest(bucketName, stringBuilder.toString(), filePath);
                AliOSSCallBack aliOSSCallBack = new AliOSSCallBack(){

                    @Override
                    public void onSuccess(String filePath, PutObjectRequest request, PutObjectResult result) {
                        emitter.onNext(filePath);
                        emitter.onComplete();
                    }

                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize, double pct) {
                        // Progress goes out as a boxed Double, which is how subscribers tell it
                        // apart from the task and the final String.
                        emitter.onNext(pct);
                        ILog.d("oss up  currentSize : " + currentSize + " totalSize : " + totalSize + " pct : " + pct);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        super.onFailure(request, clientException, serviceException);
                        // The client-side error is preferred, and the service error is used only
                        // when no client exception was given.
                        emitter.onError(clientException != null ? clientException : serviceException);
                        emitter.onComplete();
                    }
                };
                put.setProgressCallback(aliOSSCallBack);
                emitter.onNext(oss.asyncPutObject(put, aliOSSCallBack));
            }
        });
    }
}
