package ink.itwo.net.ws;

/**
 * code is 0 for text, 1000 for binary data or failure, and otherwise the close code with its
 * reason as msg.
 */
public interface WsListener {
    /**
     * 消息回调
     *
     * @param code
     * @param msg
     */
    void onMessage(int code, String msg);
}
