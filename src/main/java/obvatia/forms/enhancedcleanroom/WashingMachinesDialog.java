/*
 * Shows a dialog hosting a WashingMachinesTable for one cleanroom batch, handing the table the
 * batch, the calling processing table and the dialog itself.
 */
package obvatia.forms.enhancedcleanroom;

import obvatia.bl.ors.CleanroomBatch;
import obvatia.forms.ABSSimpleDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;

public class WashingMachinesDialog extends ABSSimpleDialog {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CleanRoomBatchProcessing_Res");
	private CleanroomBatch selectedBatch;
	private CleanroomBatchEnhancedProcessingTable callingTable;
	
	public WashingMachinesDialog(Frame frame,CleanroomBatch selectedBatch, CleanroomBatchEnhancedProcessingTable callingTable) {
		super(frame);
		this.selectedBatch = selectedBatch;
		this.callingTable = callingTable;
		// The fields must be assigned before initialize, which passes them to the table; sizing
		// and positioning follow once the content is added.
		initialize();
		setSize(600, 300);
		setLocationRelativeTo(frame);
	}
	
	private void initialize() {
		try {
			jbInit();
			setTitle(res.getString("titleWashing"));
			titleForm.setText(res.getString("titleWashing"));
			WashingMachinesTable washingMachinesTable = new WashingMachinesTable();
			washingMachinesTable.setParentDialog(this);
			washingMachinesTable.setSelectedBatch(selectedBatch);
			washingMachinesTable.setCallingTable(callingTable);
			add(washingMachinesTable);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}
	/**
	 * Never blocks closing.
	 */
	@Override
	public boolean actionsBeforeClosing() {
		return true;
	}

}
