/*
 * An exception that carries an integer code. handleException turns any Throwable from a request
 * into a BaseException. An existing BaseException is returned as is, and a Retrofit HttpException
 * becomes a ServiceException with the HTTP status and a message. Parse errors and IO errors become
 * ClientException with RetCode codes, and anything else gets RetCode.UNKNOWN. The checks run in
 * order, so the first matching type decides the result.
 */
package ink.itwo.net.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import ink.itwo.net.result.RetCode;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常基类：带错误码的异常，handleException 把请求中的各种异常转成带 RetCode 的异常
 */
public class BaseException extends Exception {

    /**
     * This holds an HTTP status for a server error and a RetCode value otherwise.
     */
    private int code;

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static BaseException handleException(Throwable e) {
        if (e instanceof BaseException) {
            // An already mapped exception passes through unchanged, so handling it twice keeps its
            // code and message.
            return (BaseException) e;
        }
        // 服务器返回 http 错误码
        if (e instanceof HttpException) {
            // An unlisted status such as 502 falls to the default branch with the message "服务器错误
            // 502".
            int code = ((HttpException) e).code();
            switch (code) {
                case RetCode.BAD_REQUEST:
                    return new ServiceException(code, "请求不规范");
                case RetCode.NOT_FOUND:
                    return new ServiceException(code, "无法找到请求的资源");
                case RetCode.SERVER_ERROR:
                    return new ServiceException(code, "服务器内部错误");
                case RetCode.GATEWAY_TIMEOUT:
                    return new ServiceException(code, "服务没有响应");
                case RetCode.HTTP_Not_Supported:
                    return new ServiceException(code, "服务器不支持该http协议");
                default:
                    return new ServiceException(code, "服务器错误 " + code);
            }
        }
        // 解析错误
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException || e instanceof ParseException) {
            // Gson and org.json errors, and android.net.ParseException, all get PARSE_ERROR.
            return new ClientException(RetCode.PARSE_ERROR, "解析错误");
        }
        // 超时
        if (e instanceof InterruptedIOException) {
            // InterruptedIOException, which includes socket timeouts, is a subclass of
            // IOException, so it must be checked first or timeouts would be reported as network
            // errors. It reuses the GATEWAY_TIMEOUT code.
            return new ClientException(RetCode.GATEWAY_TIMEOUT, "连接超时");
        }
        // 网络错误
        if (e instanceof IOException) {
            return new ClientException(RetCode.NETWORK_ERROR, "网络错误");
        }
        // The original throwable is not kept; the code and message are fixed.
        return new BaseException(RetCode.UNKNOWN, "未知错误");
    }
}
