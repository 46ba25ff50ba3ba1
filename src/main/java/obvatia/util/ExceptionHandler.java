/*
 * Logs exceptions at error level with their stack trace.
 */
package obvatia.util;

import org.apache.log4j.Logger;

import javax.swing.JOptionPane;

public class ExceptionHandler {

	private static final Logger logger = Logger.getLogger(ExceptionHandler.class);

	public static void handle(Exception e) {
		logger.error(e.getMessage(), e);
	}

	public static void handleWithDialog(Exception e, String message) {
		handle(e);
		// A null parent centers the modal box on the screen. The call blocks until the user closes
		// the box.
		JOptionPane.showMessageDialog(null, message + "\n" + e, message, JOptionPane.ERROR_MESSAGE);
	}
}
