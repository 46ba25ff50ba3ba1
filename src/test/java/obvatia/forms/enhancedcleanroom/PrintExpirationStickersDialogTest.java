/*
 * Drives the expiration sticker dialog against the lots stored on the server. The server's
 * database lives for the whole JVM, so a saved lot type stays visible to later tests. Lots 0 and 1
 * are meant to change, while both tests on lot 2 expect its type to stay null. Printed output is
 * captured by swapping standard output. The sticker counts are set through the dialog's spinners,
 * found by their position in its layout.
 */
package obvatia.forms.enhancedcleanroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.enhancedcleanroom.ExternalSterilizationLot;
import obvatia.proxy.ProxyAppServer;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.Test;

public class PrintExpirationStickersDialogTest {

	private final ExternalSterilizationLotStatusControlTable lotTable = new ExternalSterilizationLotStatusControlTable();

	@Test
	public void okPrintsStickersRaisesFlagsAndReloadsLotTable() throws Exception {
		// The expected string is the report name followed by its parameters in the order they were
		// set: three 6-month stickers and no 12-month ones.
		assertEquals("ExpirationSticker.rpt {{?PARAM_LOT_NR}=L-26001, {?PARAM_LOT_EXPIRATION_DATE}=2026-11-30, "
				+ "{?PARAM_NR_OF_6_MONTHS}=3, {?PARAM_NR_OF_12_MONTHS}=0}", print(dialog(0, 3, 0), new ByteArrayOutputStream()).trim());
		assertEquals("YY", lot(0).getSterilizationLotType());
		// The lot panel's own JTable is reached through its scroll pane. Seeing "YY" there proves
		// the dialog reloaded the table, not only the server row.
		assertEquals("YY", ((JTable) ((JScrollPane) lotTable.getComponent(0)).getViewport().getView()).getValueAt(0, 2));
	}

	@Test
	public void okWithoutPrintConfigurationPreviews() throws Exception {
		// print() is not used here, so the workstation property is unset. The test expects
		// actionOk to open a showing frame titled with the report name, as a preview.
		assertTrue(dialog(1, 0, 2).actionOk());
		assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof Frame
				&& ((Frame) w).getTitle().equals("ExpirationSticker.rpt")));
		// Only twelve-month stickers were asked for, and the test expects "NY", with the flag
		// raised only at position 1.
		assertEquals("NY", lot(1).getSterilizationLotType());
	}

	@Test
	public void noStickersRequestedPrintsAndSavesNothing() throws Exception {
		// With both counts at zero, nothing reaches standard output.
		assertEquals("", print(dialog(2, 0, 0), new ByteArrayOutputStream()));
		assertNull(lot(2).getSterilizationLotType());
	}

	@Test
	public void failedPrintRaisesNoFlags() throws Exception {
		// The Timer fires on the event thread every 200 ms and disposes every showing window. This
		// lets a modal error box close so actionOk can return.
		Timer closeErrorDialog = new Timer(200, e -> Arrays.stream(Window.getWindows()).filter(Window::isShowing)
				.forEach(Window::dispose));
		closeErrorDialog.start();
		try {
			// Every write throws, so printing fails. The test still expects actionOk to return
			// true, and lot 2's type to stay null.
			print(dialog(2, 1, 1), new OutputStream() {
				@Override
				public void write(int b) {
					throw new IllegalStateException("printer offline");
				}
			});
		} finally {
			// The timer is stopped in a finally block so that it cannot close windows in later
			// tests.
			closeErrorDialog.stop();
		}
		assertNull(lot(2).getSterilizationLotType());
	}

	@Test
	public void stickerFlagIsNWhereTheTypeHasNone() {
		ExternalSterilizationLot lot = new ExternalSterilizationLot();
		// Position 0 of "NY" is "N" and position 1 is "Y". A type too short for the position, or
		// null, gives "N".
		assertEquals("N", lot.getExternalSterilizationLotPrintSticker("NY", 0));
		assertEquals("Y", lot.getExternalSterilizationLotPrintSticker("NY", 1));
		assertEquals("N", lot.getExternalSterilizationLotPrintSticker("Y", 1));
		assertEquals("N", lot.getExternalSterilizationLotPrintSticker(null, 0));
	}

	/**
	 * Reaches the spinners by index: the content pane's first child, then its second child, then
	 * components 3 and 5. Any change to the dialog's layout breaks this helper.
	 */
	private PrintExpirationStickersDialog dialog(int lot, int sixMonths, int twelveMonths) throws Exception {
		PrintExpirationStickersDialog dialog = new PrintExpirationStickersDialog(null, true);
		dialog.setInputParameters(lot(lot), lotTable);
		Container mainPanel = (Container) ((Container) dialog.getContentPane().getComponent(0)).getComponent(1);
		((JSpinner) mainPanel.getComponent(3)).setValue(sixMonths);
		((JSpinner) mainPanel.getComponent(5)).setValue(twelveMonths);
		return dialog;
	}

	/**
	 * Each call queries the server again, so it sees what the dialog saved rather than an object
	 * held by the test.
	 */
	private static ExternalSterilizationLot lot(int index) throws Exception {
		return ProxyAppServer.getInstance().getEnhancedCleanroomMgr().getExternalSterilizationLots().get(index);
	}

	private static String print(PrintExpirationStickersDialog dialog, OutputStream printer) {
		PrintStream out = System.out;
		// The PRINTROOM workstation is what makes these tests expect printed output rather than a
		// preview.
		System.setProperty("obvatia.workstation", "PRINTROOM");
		// Auto-flush makes each println reach the capture stream immediately.
		System.setOut(new PrintStream(printer, true));
		try {
			assertTrue(dialog.actionOk());
		} finally {
			// Both changes are restored even when the assert fails, so later tests see the real
			// output stream and an unset property.
			System.setOut(out);
			System.clearProperty("obvatia.workstation");
		}
		// For a ByteArrayOutputStream this is the captured text. For the failing stream, the
		// result is ignored by the caller.
		return printer.toString();
	}
}
