/*
 * Checks that the washing machines dialog gets its title, shows that title in a label first in the
 * content pane with a washing machines table second, and is disposed by a window-closing event.
 */
package obvatia.forms.enhancedcleanroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obvatia.bl.ors.CleanroomBatch;

import java.awt.event.WindowEvent;

import javax.swing.JLabel;

import org.junit.Test;

public class WashingMachinesDialogTest {

	@Test
	public void opensTitledWithTheWashingMachinesTableAndCloses() {
		WashingMachinesDialog dialog = new WashingMachinesDialog(null, new CleanroomBatch(), new CleanroomBatchEnhancedProcessingTable());
		assertEquals("Washing machines", dialog.getTitle());
		assertEquals("Washing machines", ((JLabel) dialog.getContentPane().getComponent(0)).getText());
		assertTrue(dialog.getContentPane().getComponent(1) instanceof WashingMachinesTable);
		// pack makes the dialog displayable, so the final assert shows that the close event
		// disposed it rather than that it was never realized.
		dialog.pack();
		// dispatchEvent passes the closing event to the dialog's window listeners right away.
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		assertFalse(dialog.isDisplayable());
	}
}
