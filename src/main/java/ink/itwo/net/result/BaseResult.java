/*
 * Abstract response envelope; ResultTransformer reads its success flag, code and message.
 */
package ink.itwo.net.result;

public abstract class BaseResult<T> {

    protected T data;

    public abstract boolean isSuccess();

    public abstract int errorCode();

    public abstract String errorMSG();
}
