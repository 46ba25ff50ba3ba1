/*
 * A table panel that holds the dialog it sits in, the batch it was opened for, and the table that
 * opened it. Each is set through its own setter and is null until then.
 */
package obvatia.forms.enhancedcleanroom;

import obvatia.bl.ors.CleanroomBatch;
import obvatia.swing.JABSTablePanel;

import javax.swing.JDialog;

public class WashingMachinesTable extends JABSTablePanel {

	private JDialog parentDialog;
	private CleanroomBatch selectedBatch;
	private CleanroomBatchEnhancedProcessingTable callingTable;

	public void setParentDialog(JDialog parentDialog) { this.parentDialog = parentDialog; }
	public void setSelectedBatch(CleanroomBatch selectedBatch) { this.selectedBatch = selectedBatch; }
	public void setCallingTable(CleanroomBatchEnhancedProcessingTable callingTable) { this.callingTable = callingTable; }
}
