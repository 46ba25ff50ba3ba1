/*
 * A button group that subclasses fill with one radio button per label. The buttons are added in
 * label order, all enabled or all disabled, and none is selected.
 */
package obvatia.swing;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class ABSRBBtnGroupModel extends ButtonGroup {

	protected void configureABSRBBtnGroup(boolean enabled, String[] labels) {
		for (String label : labels) {
			JRadioButton button = new JRadioButton(label);
			button.setEnabled(enabled);
			add(button);
		}
	}
}
