/*
 * Static entry point to the networking layer. init stores the application, the debug flag and the
 * base URL in public static fields and hands the Config to HTTPManager. The other methods return
 * the singletons for HTTP, WebSocket, download and upload.
 */
package ink.itwo.net;

import android.app.Application;

import com.google.gson.JsonObject;

import ink.itwo.net.file.DownloadManager;
import ink.itwo.net.file.UpLoadManager;
import ink.itwo.net.http.ApiService;
import ink.itwo.net.http.Config;
import ink.itwo.net.http.HTTPManager;
import ink.itwo.net.ws.WebSocketManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NetManager {
    public static Application sContext;
    public static boolean DEBUG;
    public static String BASE_URL = "";

    /**
     * Gets an ApiService from HTTPManager on every call; the request runs on the io scheduler and
     * results arrive on the Android main thread.
     */
    public static Observable<JsonObject> post(String path, Map<String, String> params) {
        return HTTPManager.getInstance().create(ApiService.class).post(path, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void init(Application context, String baseUrl, Boolean debug, Config builder) {
        sContext = context;
        DEBUG = debug;
        BASE_URL = baseUrl;
        HTTPManager.getInstance().init(builder);
    }

    public static HTTPManager http() {
        return HTTPManager.getInstance();
    }

    public static WebSocketManager ws() {
        return WebSocketManager.getInstance();
    }

    public static DownloadManager down() {
        return DownloadManager.getInstance();
    }

    public static UpLoadManager up() {
        return UpLoadManager.getInstance();
    }
}
