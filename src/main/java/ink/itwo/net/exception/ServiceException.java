/*
 * Subclass of BaseException that forwards a numeric code and message unchanged.
 */
package ink.itwo.net.exception;

public class ServiceException extends BaseException {

	public ServiceException(int code, String message) {
		super(code, message);
	}

}
