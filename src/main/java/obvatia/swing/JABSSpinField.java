package obvatia.swing;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class JABSSpinField extends JSpinner {

	public void setMinMaxValues(int min, int max) {
		// The value starts at min and steps by 1.
		setModel(new SpinnerNumberModel(min, min, max, 1));
	}

	public int getIntValue() {
		// intValue truncates any non-integer Number set through setValue.
		return ((Number) getValue()).intValue();
	}
}
