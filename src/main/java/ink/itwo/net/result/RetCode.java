/*
 * Integer result codes. Values from 200 to 505 reuse HTTP status numbers, while 1000 to 1002 are
 * local codes for unknown, parse and network failures.
 */
package ink.itwo.net.result;

/**
 * Holds only constants; no lookup or mapping logic lives here.
 */
public class RetCode {

    /**
     * 成功
     */
    public static final int SUCCESS = 200;
    /**
     * 400 - Bad_Request客户端请求不规范
     */
    public static final int BAD_REQUEST = 400;
    /**
     * 404 - NOT_FOUND无法找到请求的资源(网页)
     */
    public static final int NOT_FOUND = 404;
    /**
     * 500 - SERVER_ERROR服务器内部错误
     */
    public static final int SERVER_ERROR = 500;
    /**
     * 服务端不支持的http协议(错误服务器)
     */
    public static final int HTTP_Not_Supported = 505;
    /**
     * 服务没有响应
     */
    public static final int GATEWAY_TIMEOUT = 504;

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;

}
