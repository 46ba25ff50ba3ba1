/*
 * Builds a demo window that stacks two panels in a two-row grid. The top is a batch table filled
 * with three hand-made batch rows. The bottom is the lot panel, loaded from the application
 * server. After the window is shown, main opens the expiration sticker dialog on the first lot the
 * server returns, and then the washing machines dialog for an empty batch. main passes any server
 * or lookup failure straight out, so a failed lot load ends the program before the window appears.
 */
package obvatia.example;

import obvatia.bl.ors.CleanroomBatch;
import obvatia.bl.ors.DeliveryRoute;
import obvatia.dto.enhancedcleanroom.DTOEnhancedCleanroomBatch;
import obvatia.forms.enhancedcleanroom.CleanroomBatchEnhancedProcessingTable;
import obvatia.forms.enhancedcleanroom.ExternalSterilizationLotStatusControlTable;
import obvatia.forms.enhancedcleanroom.PrintExpirationStickersDialog;
import obvatia.forms.enhancedcleanroom.WashingMachinesDialog;
import obvatia.models.enhancedcleanroom.CleanroomBatchEnhancedBasicTableModel;
import obvatia.proxy.ProxyAppServer;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The host program's part: the batch and lot tables, then the sticker and washing dialogs.
 */
public class CleanroomExample {

	public static void main(String[] args) throws Exception {
		DeliveryRoute route = new DeliveryRoute();
		route.setRouteNumber(12);
		route.setDescription("Antwerp north");
		CleanroomBatchEnhancedBasicTableModel batchModel = new CleanroomBatchEnhancedBasicTableModel();
		// The three rows cover distinct cases. The first has a route, a period of 1 and a lot
		// number. The second has no route, a period of 2 and no lot. The third has a period of 0
		// and no lot.
		batchModel.setObjects(List.of(batch(1001L, route, 1, 1, "L-26001"), batch(1002L, null, 2, 2, null), batch(1003L, null, 0, 1, null)));
		JTable batchTable = new JTable(batchModel);
		// With automatic resizing off, every column keeps its own width and the scroll pane
		// scrolls sideways, instead of squeezing all the batch model's columns into 900 pixels.
		batchTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		ExternalSterilizationLotStatusControlTable lotTable = new ExternalSterilizationLotStatusControlTable();
		// actionLoad fills the lot table's model from the server before the frame is shown.
		lotTable.actionLoad();

		JFrame frame = new JFrame("Enhanced cleanroom");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLayout(new GridLayout(2, 1));
		frame.add(new JScrollPane(batchTable));
		frame.add(lotTable);
		frame.setSize(900, 500);
		frame.setVisible(true);

		PrintExpirationStickersDialog stickers = new PrintExpirationStickersDialog(frame, true);
		// The lots are queried again here instead of being taken from the lot table, and get(0)
		// throws when the server has no lots. The lot table is passed so the dialog can reload it;
		// the dialog test expects the table to show the saved type afterwards.
		stickers.setInputParameters(ProxyAppServer.getInstance().getEnhancedCleanroomMgr().getExternalSterilizationLots().get(0), lotTable);
		stickers.setLocationRelativeTo(frame);
		stickers.setVisible(true);
		new WashingMachinesDialog(frame, new CleanroomBatch(), new CleanroomBatchEnhancedProcessingTable()).setVisible(true);
	}

	/**
	 * Sets only the fields the batch table is checked on in the tests. Other fields keep their
	 * defaults.
	 */
	private static DTOEnhancedCleanroomBatch batch(Long number, DeliveryRoute route, int period, long user, String lot) {
		DTOEnhancedCleanroomBatch batch = new DTOEnhancedCleanroomBatch();
		batch.setBatchNumber(number);
		batch.setDeliveryRoute(route);
		batch.setSystemUserID(user);
		batch.setSterilizationExpirationPeriod(period);
		batch.setExternalSterilizationLotNumber(lot);
		// The note number is derived from the batch number, so batch 1001 gets "CN-1001", and a
		// null number would give "CN-null".
		batch.setConsignmentNoteNumber("CN-" + number);
		return batch;
	}
}
