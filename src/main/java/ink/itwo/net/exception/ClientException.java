/*
 * Exception subclass that passes a numeric code and message to BaseException.
 */
package ink.itwo.net.exception;

/**
 * 异常子类
 */

public class ClientException extends BaseException {

	public ClientException(int code, String message) {
		super(code, message);
	}

}
