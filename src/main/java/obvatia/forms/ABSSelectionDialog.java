/*
 * Base for modal OK/Cancel dialogs. The constructor builds a title label, a grid-bag main panel
 * and a button bar, then lets the subclass fill the main panel through initializeMainPanel.
 * Finally it places the three in the content pane's north, center and south. OK closes the dialog
 * only when actionOk returns true; Cancel closes it without any check.
 */
package obvatia.forms;

import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ExceptionHandler;

import org.apache.log4j.Logger;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class ABSSelectionDialog extends JDialog {

	/**
	 * getClass() names the logger after the concrete subclass, not this base.
	 */
	protected Logger logger = Logger.getLogger(getClass());
	protected JLabel titleFaddingLabel;
	protected ABSGridBagPanel mainPanel;
	protected JPanel southPanel;

	public ABSSelectionDialog() {
		this(null);
	}

	public ABSSelectionDialog(Frame frame) {
		super(frame, true);
		titleFaddingLabel = new JLabel();
		mainPanel = new ABSGridBagPanel();
		southPanel = new JPanel();
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			if (actionOk())
				dispose();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		southPanel.add(ok);
		southPanel.add(cancel);
		// This runs inside the base constructor, before the subclass's own field initializers, so
		// those fields are still null or 0 in initializeMainPanel. A failure is only logged, and
		// the dialog is still assembled with whatever the panel holds.
		try {
			initializeMainPanel();
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		addPanels();
	}

	public abstract void initializeMainPanel() throws Exception;

	public abstract boolean actionOk();

	protected void addPanels() {
		getContentPane().add(titleFaddingLabel, BorderLayout.NORTH);
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
	}
}
