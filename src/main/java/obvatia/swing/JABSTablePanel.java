/*
 * A panel whose single table fills it inside a scroll pane. Subclasses replace the table's model
 * through the protected field.
 */
package obvatia.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class JABSTablePanel extends JPanel {

	protected JTable table = new JTable();

	public JABSTablePanel() {
		super(new BorderLayout());
		add(new JScrollPane(table));
	}
}
