/*
 * Checked wrapper for server failures. Only the cause is kept, so the exception's message is the
 * cause's toString.
 */
package obvatia.exceptions;

public class ServerArchipelException extends Exception {

	public ServerArchipelException(Throwable cause) {
		super(cause);
	}
}
