/*
 * Base for modal dialogs whose close button asks actionsBeforeClosing first: default closing is
 * turned off, and the listener disposes the dialog only on true. jbInit adds the title label at
 * the top, and subclasses must call it themselves.
 */
package obvatia.forms;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;

public abstract class ABSSimpleDialog extends JDialog {

	protected JLabel titleForm;

	public ABSSimpleDialog(Frame frame) {
		super(frame, true);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				if (actionsBeforeClosing())
					dispose();
			}
		});
	}

	protected void jbInit() {
		titleForm = new JLabel();
		getContentPane().add(titleForm, BorderLayout.NORTH);
	}

	public abstract boolean actionsBeforeClosing();
}
