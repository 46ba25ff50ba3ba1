/*
 * Shows a dialog that asks how many six-month and twelve-month expiration stickers to print for
 * one external sterilization lot. It prints or previews them, then records on the lot which
 * sticker kinds have been printed. The caller must pass in the lot and its owning table through
 * setInputParameters before OK is pressed. actionOk prints first, and only if printing did not
 * throw does it write the combined flag string to the lot row and reload the caller's table. The
 * spin fields built in initializeMainPanel supply the ticket counts to both steps.
 */
package obvatia.forms.enhancedcleanroom;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.enhancedcleanroom.ExternalSterilizationLot;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.ABSSelectionDialog;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSSpinField;
import obvatia.swing.JABSTablePanel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PrintExpirationStickersDialog extends ABSSelectionDialog {
	
	/**
	 * Loaded in the two-argument constructor and again in initializeMainPanel; it also supplies
	 * the error messages shown by the print method.
	 */
	private transient ABSResourceBundle res;
	private JLabel 		lblExpirationPeriod;
	private JLabel 		lbl6Month;
	private JLabel 		lbl12Month;
	private JLabel 		lblNoOfTickets;
	private JABSSpinField sf6Month;
	private JABSSpinField sf12Month;
	/**
	 * The lot being printed; it must be set through setInputParameters before actionOk runs,
	 * because printing reads it directly.
	 */
	ExternalSterilizationLot externalSterilizationLot;
	protected JABSTablePanel parentTable; 
	
	/**
	 * Leaves res, the title and the size unset; only the two-argument constructor sets them.
	 */
	public PrintExpirationStickersDialog()
	{
		super();
	}
	
	public PrintExpirationStickersDialog(Frame frame, boolean showImediately)
	{
		super(frame);
		res = ABSResourceBundle.getBundle("ExternalSterilizationLotStatusControl_Res");
		setTitle(res.getString("lblPrintExpirationTickets"));
		titleFaddingLabel.setText(res.getString("lblPrintExpirationTickets"));
		setSize(350, 300);
	}

	/**
	 * Stamps a lot with the current business unit, the truncated system date and the logged-in
	 * user; a null object is ignored.
	 */
	protected void mapScreenToObject(PersistentObject po)
	{
		if(po == null)
			return;
		
		ExternalSterilizationLot esl = (ExternalSterilizationLot)po;
		esl.setBusinessUnit(ABSSettings.getCurrentBusinessUnit());
		esl.setCreationDate(ABSDateUtils.getTruncSysdate());
		esl.setCreationUser(new SysUserProfile(ProxyAppServer.getInstance().getCurrentSysUserID()));
		
	}

	public void initializeMainPanel() throws Exception
	{
		res = ABSResourceBundle.getBundle("ExternalSterilizationLotStatusControl_Res");
		lblExpirationPeriod = new JLabel();
		lblExpirationPeriod.setText(res.getString("lblExpirationPeriod"));
		
		lbl6Month = new JLabel();
		lbl6Month.setText(res.getString("lbl6Month"));
		
		lbl12Month = new JLabel();
		lbl12Month.setText(res.getString("lbl12Month"));
		
		lblNoOfTickets = new JLabel();
		lblNoOfTickets.setText(res.getString("lblNoOfTickets"));
		
		sf6Month = new JABSSpinField();
		// Ticket counts range from 0 to 9999; zero in both fields makes OK print nothing.
		sf6Month.setMinMaxValues(0, 9999);
		
		sf12Month = new JABSSpinField();
		sf12Month.setMinMaxValues(0, 9999);
		
		addPanelComponents();
		
	}
	
	
	protected void addPanelComponents(){
		
		mainPanel = new ABSGridBagPanel();
		
		// Row 1 holds the period header and row 2 the ticket-count header in column 4. The
		// six-month label and field go on row 3 and the twelve-month pair on row 4, with labels in
		// column 3 and fields in column 4.
		int line = 1;
		mainPanel.addComponent(lblExpirationPeriod, line++, 1);
		mainPanel.addComponent(lblNoOfTickets, line++,4);
		
		mainPanel.addComponent(lbl6Month, line, 3);
		mainPanel.addComponent(sf6Month, line++,4);
		
		mainPanel.addComponent(lbl12Month, line, 3);
		mainPanel.addComponent(sf12Month, line,4);
	}
	
	@Override
	protected void addPanels()
	{
		JPanel panelNorth = new JPanel(new BorderLayout());
		if(titleFaddingLabel != null)
			panelNorth.add(titleFaddingLabel, BorderLayout.NORTH);
		// A five-pixel left inset keeps the form off the dialog edge, and placing it WEST keeps
		// BorderLayout from stretching it to full width.
		mainPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
		panelNorth.add(mainPanel, BorderLayout.WEST);
		getContentPane().add(panelNorth,BorderLayout.NORTH);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Returns true even when printing or saving failed, because those errors are already reported
	 * by dialog inside the print method.
	 */
	public boolean actionOk()
	{
		actionPrintExpirationStickers();
		return true;
	}
	
	private void actionPrintExpirationStickers() {
		try {
			
			// Nothing to print, so it returns before the report is built, which also leaves the
			// lot's flags unchanged.
			if(sf6Month.getIntValue() == 0 && sf12Month.getIntValue() == 0)
				return;
						
			FormPrintConfiguration printConfiguration = PrintingEngineManager.getInstance().hasPrintConfiguration(
					"ExternalSterilizationLotStatusControl",
					"ExpirationSticker.rpt", ABSSettings.getWorkstationSettings());

			// Without a stored print configuration for this report and workstation, the stickers
			// are previewed rather than sent straight to the printer.
			boolean showPreview = true;
			if (printConfiguration != null) {
				showPreview = printConfiguration.isPreview();
			}
			
			ReportEngineNew ren = new ReportEngineNew("ExpirationSticker.rpt");
			// All report parameters are passed as strings; the two counts are the current
			// spin-field values.
			ren.setParameter("{?PARAM_LOT_NR}", String.valueOf(externalSterilizationLot.getLotNumber()));
			ren.setParameter("{?PARAM_LOT_EXPIRATION_DATE}", String.valueOf(externalSterilizationLot.getSterilizationDate()));
			ren.setParameter("{?PARAM_NR_OF_6_MONTHS}", String.valueOf(sf6Month.getIntValue()));
			ren.setParameter("{?PARAM_NR_OF_12_MONTHS}", String.valueOf(sf12Month.getIntValue()));
			
			if (showPreview)
				PrintingEngineManager.getInstance().printPreview(ren);
			else
				PrintingEngineManager.getInstance().print(ren);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, res
					.getString("msgError"));
			// Returning here means a failed print never marks the lot as printed.
			return;
		}
		
		
		try {
			//Check if we have generated sticker for 6 or 12 months
			String lotTypeOrig = externalSterilizationLot.getSterilizationLotType();
			String lotType6MonthOrig = externalSterilizationLot.getExternalSterilizationLotPrintSticker(lotTypeOrig, 0);
			String lotType12MonthOrig = externalSterilizationLot.getExternalSterilizationLotPrintSticker(lotTypeOrig, 1);
				
			// Builds the flag string with the six-month part first and the twelve-month part
			// second. A period with a nonzero count becomes Y, and otherwise keeps its stored
			// value; for example, counts 4 and 0 give Y followed by the existing twelve-month
			// value.
			String sterilizationLotTypeUpd = sf6Month.getIntValue() > 0 ? "Y" : lotType6MonthOrig;
			sterilizationLotTypeUpd += sf12Month.getIntValue() > 0 ? "Y" : lotType12MonthOrig;
			
			// Writes the flags straight to the lot's column, then reloads the caller's table,
			// which must be an ExternalSterilizationLotStatusControlTable for the cast to succeed.
			// Only server exceptions are caught in this block.
			ProxyAppServer.getInstance().getHelperMgr().updateColumn("EXTERNALSTERILIZATIONLOT",
					"STERILIZATIONLOTTYPE", externalSterilizationLot.getID(),
					sterilizationLotTypeUpd);
			
			((ExternalSterilizationLotStatusControlTable) parentTable).actionLoad();
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithDialog(e, res.getString("msgErrorSave"));
			logger.debug("Error on saving EXTERNALSTERILIZATIONLOT.STERILIZATIONLOTTYPE "
					+ e.getMessage());
		}
	}
	
	/**
	 * Must be called before OK, since it supplies the lot whose stickers are printed and the table
	 * that is reloaded after saving.
	 */
	public void setInputParameters(ExternalSterilizationLot externalSterilizationLot, JABSTablePanel parentTableCaller) {
		this.externalSterilizationLot = externalSterilizationLot;
		this.parentTable = parentTableCaller;
	}
}
