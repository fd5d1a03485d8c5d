/*
 * Declares the Retrofit endpoints used by the network managers. Every method takes its URL at call
 * time through Url or Path, and results come back as RxJava Observables. Methods returning
 * JsonObject need a Gson converter, which only HTTPManager's Retrofit registers. The download and
 * upload methods use ResponseBody and multipart parts, which need no converter.
 */
package ink.itwo.net.http;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService{

    /**
     * These headers force a JSON content type, whatever the body's own type is.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST
    Observable<JsonObject> post( @Url String url, @Body RequestBody params);


    /**
     * Unlike post, this sends the RequestBody with its own content type.
     */
    @POST
    Observable<JsonObject> postBody( @Url String url, @Body RequestBody params);


    @FormUrlEncoded
    @POST
    Observable<JsonObject> postFullURL(@Url String url, @FieldMap Map<String, Object> params);



    /**
     * encoded = true keeps slashes in pathUrl from being escaped, so it can hold several segments
     * relative to the base URL.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<JsonObject> post(@Path(value = "path", encoded = true) String pathUrl, @FieldMap Map<String, String> params);

    /**
     * The Object body goes through the converter, so with HTTPManager's Retrofit it is serialised
     * by Gson; a RequestBody argument resolves to the earlier overload instead.
     */
    @POST
    Observable<JsonObject> post(@Url String url, @Body Object body);


    @GET
    Observable<JsonObject> get(@Url String url);

    @GET
    Observable<JsonObject> get(@Url String url, @QueryMap Map<String, String> params);

    @PUT
    Observable<JsonObject> put(@Url String url, @QueryMap Map<String, String> params);


    @DELETE
    Observable<JsonObject> delete(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A DELETE with a body needs the HTTP annotation with hasBody, because the DELETE annotation
     * does not allow a body.
     */
    @HTTP(method = "DELETE", hasBody = true)
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<JsonObject> deleteJson(@Url String url, @Body RequestBody params);

    @HTTP(method = "DELETE", hasBody = true)
    Observable<JsonObject> deleteBody(@Url String url, @Body RequestBody params);

    @HTTP(method = "DELETE", hasBody = true)
    Observable<JsonObject> deleteBody(@Url String url, @Body Object body);


    /**
     * Streaming hands the body over unread, so large files are not held in memory.
     */
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String fileUrl);


    /**
     * 文件上传方法
     * 其中@Multipart: 表示支持文件上传的Post请求
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * Text fields come from the PartMap, and files come from the part list.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> args, @Part List<MultipartBody.Part> files);
}
