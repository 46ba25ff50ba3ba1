package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Stand-in for the printing engine: a preview shows the report's name and parameters in a window,
 * and printing writes them to standard output in place of a printer.
 */
public class PrintingEngineManager {

	private static final PrintingEngineManager instance = new PrintingEngineManager();

	public static PrintingEngineManager getInstance() {
		return instance;
	}

	public FormPrintConfiguration hasPrintConfiguration(String form, String report, String workstation)
			throws ServerArchipelException {
		return ProxyAppServer.getInstance().getFormPrintConfiguration(form, report, workstation);
	}

	public void printPreview(ReportEngineNew report) {
		JFrame preview = new JFrame(report.getName());
		preview.add(new JTextArea(report.toString()));
		preview.pack();
		preview.setVisible(true);
	}

	public void print(ReportEngineNew report) {
		System.out.println(report);
	}
}
