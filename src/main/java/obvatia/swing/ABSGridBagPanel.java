/*
 * A panel using GridBagLayout, where components are placed by row and column.
 */
package obvatia.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class ABSGridBagPanel extends JPanel {

	public ABSGridBagPanel() {
		super(new GridBagLayout());
	}

	public void addComponent(Component component, int line, int column) {
		// line is the row and column is the column. With zero weights and no fill, components keep
		// their preferred size, sit to the west of their cell with 2-pixel margins, and the whole
		// grid stays centered in the panel.
		add(component, new GridBagConstraints(column, line, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
	}
}
