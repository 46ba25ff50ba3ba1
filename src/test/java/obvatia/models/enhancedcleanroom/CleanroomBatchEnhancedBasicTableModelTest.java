/*
 * Checks the enhanced batch table model through a real JTable: the column count, two headers, six
 * chosen cells of a fully set batch and of an all-default one, and the order of the labels in the
 * two status button groups.
 */
package obvatia.models.enhancedcleanroom;

import static org.junit.Assert.assertEquals;

import obvatia.bl.ors.DeliveryRoute;
import obvatia.dto.enhancedcleanroom.DTOEnhancedCleanroomBatch;
import obvatia.swing.ABSRBBtnGroupModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.Test;

public class CleanroomBatchEnhancedBasicTableModelTest {

	@Test
	public void tableShowsEveryColumnOfTheBatches() {
		DeliveryRoute route = new DeliveryRoute();
		route.setRouteNumber(12);
		route.setDescription("North");
		DTOEnhancedCleanroomBatch routed = new DTOEnhancedCleanroomBatch();
		routed.setDeliveryRoute(route);
		routed.setSystemUserID(2);
		routed.setSterilizationExpirationPeriod(1);
		routed.setExternalSterilizationLotNumber("L-1");
		routed.setConsignmentNoteNumber("CN-1");
		CleanroomBatchEnhancedBasicTableModel model = new CleanroomBatchEnhancedBasicTableModel();
		// The second batch keeps every default: a null route, user ID 0, period 0 and a null lot
		// and note.
		model.setObjects(List.of(routed, new DTOEnhancedCleanroomBatch()));
		JTable table = new JTable(model);

		assertEquals(24, table.getColumnCount());
		assertEquals("External sterilization lot", table.getColumnName(22));
		assertEquals("Consignment note", table.getColumnName(23));
		// The expected cells are route number and description, the name for user ID 2, the text
		// for period 1, then the lot and note numbers.
		assertEquals(Arrays.asList(12, "North", "Marc Dubois", "6 months", "L-1", "CN-1"), row(table, 0));
		// The expectations for an all-default batch: without a route the number is null and the
		// description is empty, user 0 has no name, and period 0 shows "N/A".
		assertEquals(Arrays.asList(null, "", null, "N/A", null, null), row(table, 1));
	}

	@Test
	public void buttonGroupsHoldTheStatusesInCodeOrder() {
		assertEquals(List.of("New batch", "Closed", "Completed", "Rejected", "Washed", "Dried", "Folded",
				"Out of cleanroom", "Packed", "Shipped", "Canceled"),
				labels(new CleanroomBatchEnhancedBasicTableModel.CleanroomBatchEnhancedRBBtnGroupModel()));
		List<String> descriptions = labels(new CleanroomBatchEnhancedBasicTableModel.StatusDescriptionRBBtnGroupModel());
		// The description group is checked by count and at both ends, not label by label.
		assertEquals(13, descriptions.size());
		assertEquals("Registered", descriptions.get(0));
		assertEquals("Sterilized", descriptions.get(12));
	}

	private static List<Object> row(JTable table, int row) {
		// These are the six column indexes that the two row assertions compare, in this order.
		return List.of(9, 10, 15, 19, 22, 23).stream().map(c -> table.getValueAt(row, c)).collect(Collectors.toList());
	}

	private static List<String> labels(ABSRBBtnGroupModel group) {
		// ButtonGroup returns its buttons in the order they were added, so this list shows the
		// order the model used.
		return Collections.list(group.getElements()).stream().map(AbstractButton::getText).collect(Collectors.toList());
	}
}
