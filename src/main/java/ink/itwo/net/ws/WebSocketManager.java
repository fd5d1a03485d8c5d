/*
 * Holds one OkHttp WebSocket connection for the process and fans its events out to registered
 * WsListener objects as a code and a string. init builds the client once, creates the request and
 * starts connecting; open closes any current socket and reconnects to the stored host. After the
 * socket opens, a heartbeat text is sent and rescheduled every 30 seconds through a Handler until
 * a send fails or the socket is closed.
 */
package ink.itwo.net.ws;

import android.os.Handler;
import android.text.TextUtils;

import ink.itwo.common.util.ILog;
import ink.itwo.net.NetManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 功能:基于okhttp的webSocket管理类
 */
public class WebSocketManager {

    static final String TAG_LOG_SOCKET = "GEEK_WEB_SOCKET";
    /**
     * Set by init and read by open; if it is still empty, open throws.
     */
    static String WEB_SOCKET_SERVER = "";

    private static volatile WebSocketManager singleton;
    /** 开启心跳包 默认开启 */
    private boolean heartbeatEnable = true;
    /** 心跳包 */
    private String heartbeatMessage = "{\"optType\":\"heartbeat\"}";
    /** 间隔30秒 发送一次心跳包 */
    private long heartbeatDelayMillis = 30 * 1000L;

    private Handler handler;
    private WebSocket webSocketClient;
    private Request request;
    private OkHttpClient okHttpClient;


    /**
     * Copy-on-write list, so listeners may be added or removed while a callback loop is iterating.
     */
    private List<WsListener> wsListeners = new CopyOnWriteArrayList<>();

    /**
     * The same Runnable instance is posted and removed, so removeCallbacks in closeWebSocket can
     * cancel the pending heartbeat.
     */
    private Runnable runnable = () -> heartConnect();

    private WebSocketManager() {

    }

    public static WebSocketManager getInstance() {
        if (singleton == null) {
            synchronized (WebSocketManager.class) {
                if (singleton == null) {
                    singleton = new WebSocketManager();
                }
            }
        }
        return singleton;
    }

    public void init(String webSocketHost) {
        WEB_SOCKET_SERVER = webSocketHost;
        // new Handler() binds to the Looper of the thread calling init; later heartbeats run on
        // that thread.
        handler = new Handler();
        //初始化
        if (okHttpClient == null) {
            // The client is built once and reused by every reconnect; only the request and the
            // socket are replaced.
            okHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                    .connectTimeout(8, TimeUnit.SECONDS)// 设置连接超时时间
                    .readTimeout(5, TimeUnit.SECONDS) // 设置读取超时时间
                    .writeTimeout(5, TimeUnit.SECONDS) // 设置写入超时时间
                    .build();
        }
        request = new Request.Builder().url(WEB_SOCKET_SERVER).build();

        // newWebSocket returns at once and connects in the background; results arrive through
        // webSocketListener.
        webSocketClient = okHttpClient.newWebSocket(request, webSocketListener);
    }


    public void open() {
        //初始化
        if (TextUtils.isEmpty(WEB_SOCKET_SERVER)) {
            throw new RuntimeException("init " + "WEB_SOCKET_SERVER");
        }
        // Closing first cancels the old heartbeat and socket, so only one connection and one
        // heartbeat chain exist.
        closeWebSocket();
        init(WEB_SOCKET_SERVER);
    }

    /**
     * 关闭连接
     */
    public void closeWebSocket() {
        if (webSocketClient != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            // Code 1000 is the WebSocket normal-closure status.
            webSocketClient.close(1000, null);
            webSocketClient = null;
        }
    }


    public void sendMessage(String message) {
        // Needs a socket from init or open, because closeWebSocket sets the field to null. send
        // only queues the text and returns false if it cannot.
        webSocketClient.send(message);//发送消息
    }

    /**
     * 添加websocket 连接监听对象
     *
     * @param listener
     */
    public void setWebSocketListener(WsListener listener) {
        wsListeners.add(listener);
    }

    /**
     * 删除一个websocket 连接监听对象
     *
     * @param listener
     */
    public void removeWebSocketListener(WsListener listener) {
        wsListeners.remove(listener);
    }


    private void heartConnect() {
        // send returns false once the socket is closing or closed, which ends the chain. Each
        // success schedules the next run 30000 ms later.
        if (webSocketClient != null && webSocketClient.send(heartbeatMessage)) {// 连接已断开时不再发送
            handler.postDelayed(runnable, heartbeatDelayMillis);
        }
    }


    private WebSocketListener webSocketListener = new WebSocketListener() {


        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (NetManager.DEBUG) ILog.d(TAG_LOG_SOCKET, "onOpen - response :" + response.toString());
            if (heartbeatEnable && !TextUtils.isEmpty(heartbeatMessage)) {
                // This first heartbeat runs on OkHttp's callback thread; later ones run on the
                // handler's thread.
                heartConnect();
            }
        }

        /**
         * 规定字符串
         * @param webSocket
         * @param text
         */
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (NetManager.DEBUG) ILog.d(TAG_LOG_SOCKET, "onMessage - text :" + text);
            //此处可能是其他线程 ,需要转换
            for (WsListener listener : wsListeners) {
                // Text frames are reported with code 0.
                listener.onMessage(0, text);
            }
        }

        /**
         * 二进制数据
         * @param webSocket
         * @param bytes
         */
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (NetManager.DEBUG) ILog.d(TAG_LOG_SOCKET, "onMessage - bytes :" + bytes.utf8());
            for (WsListener listener : wsListeners) {
                // Binary frames are decoded as UTF-8 and reported with code 1000.
                listener.onMessage(1000, bytes.utf8());
            }
        }

        /**
         * 正在关闭webSocket 连接
         * @param webSocket
         * @param code
         * @param reason
         */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (NetManager.DEBUG) ILog.d(TAG_LOG_SOCKET, "onClosing - code :" + code + " reason: " + reason);
            for (WsListener listener : wsListeners) {
                // The close code and reason are passed to listeners unchanged.
                listener.onMessage(code, reason);
            }
        }

        /**
         * 断开webSocket连接
         * @param webSocket
         * @param code
         * @param reason
         */
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (NetManager.DEBUG) ILog.d(TAG_LOG_SOCKET, "onClosed - code :" + code + " reason: " + reason);
            for (WsListener listener : wsListeners) {
                listener.onMessage(code, reason);
            }
        }

        /**
         * 连接webSocket失败
         * @param webSocket
         * @param t
         * @param response
         */
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (NetManager.DEBUG) ILog.d(TAG_LOG_SOCKET, "onFailure - throwable :" + t.toString() + " response: " + response);
            for (WsListener listener : wsListeners) {
                // Failures are reported with code 1000 and the throwable's text, then the failed
                // socket is closed; no reconnect is started here.
                listener.onMessage(1000, t.toString());
            }
            webSocket.close(1000, null);
        }
    };
}
