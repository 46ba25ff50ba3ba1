/*
 * Shows lots in three columns: lot number, sterilization date and the lot type flag string. Column
 * headers come from a resource bundle by key. actionLoad replaces every row with a fresh lot list
 * from the server, and the table refreshes through the model's change event.
 */
package obvatia.forms.enhancedcleanroom;

import obvatia.bl.enhancedcleanroom.ExternalSterilizationLot;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class ExternalSterilizationLotStatusControlTable extends JABSTablePanel {

	/**
	 * The bundle is looked up when the panel is created. If it is missing, ResourceBundle throws
	 * and the panel cannot be built.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ExternalSterilizationLotStatusControl_Res");
	private static final String[] COLUMNS = { "colLotNumber", "colSterilizationDate", "colSterilizationLotType" };

	private final ABSPOTableModel model = new ABSPOTableModel() {
		public int getColumnCount() {
			return COLUMNS.length;
		}

		@Override
		public String getColumnName(int col) {
			// A key absent from the bundle makes getString throw MissingResourceException while
			// the header is drawn.
			return res.getString(COLUMNS[col]);
		}

		public Object getValueAt(int row, int col) {
			// The cast assumes every row object is a lot; any other object throws
			// ClassCastException.
			ExternalSterilizationLot lot = (ExternalSterilizationLot) getObjectAt(row);
			switch (col)
			{
				case 0: return lot.getLotNumber();
				case 1: return lot.getSterilizationDate();
			}
			// Any column other than 0 and 1 falls through to here, which in practice is column 2,
			// the type.
			return lot.getSterilizationLotType();
		}
	};

	public ExternalSterilizationLotStatusControlTable() {
		// Replaces the base panel's default empty model with the lot model.
		table.setModel(model);
	}

	public void actionLoad() throws ServerArchipelException {
		// This throws before touching the rows if the server query fails, so the old rows stay.
		model.setObjects(ProxyAppServer.getInstance().getEnhancedCleanroomMgr().getExternalSterilizationLots());
	}
}
