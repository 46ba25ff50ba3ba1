/*
 * Shows enhanced cleanroom batch DTOs in 24 fixed columns, with parallel switches giving each
 * column's value, header, class and property by index. Columns 2 and 3 report radio-button group
 * model classes, nested here, whose constructors fill in the status labels; column 3's labels come
 * from the server. Indexes outside 0 to 23 yield null from the value, name and property lookups.
 */
package obvatia.models.enhancedcleanroom;

import obvatia.dto.enhancedcleanroom.DTOEnhancedCleanroomBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.HashMap;

public class CleanroomBatchEnhancedBasicTableModel extends ABSPOTableModel {

	private transient ABSResourceBundle res  = ABSResourceBundle.getBundle("CleanRoomBatchStatusControl_Res");
	/**
	 * Must match the case labels in getValueAt and getColumnName; raising it without adding cases
	 * produces columns whose values and headers are null.
	 */
	private static final int NO_OF_COLUMNS = 24;
	
	public int getColumnCount() {
		return NO_OF_COLUMNS;
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Each row must hold a DTOEnhancedCleanroomBatch, or this cast fails.
		DTOEnhancedCleanroomBatch cleanroomBatchDTO = (DTOEnhancedCleanroomBatch) getObjectAt(rowIndex);
		
		switch(columnIndex)
		{
			case 0: return cleanroomBatchDTO.getBatchNumber();
			case 1: return cleanroomBatchDTO.getCreationDate();
			case 2: return cleanroomBatchDTO.getBatchStatus();
			case 3: return cleanroomBatchDTO.getBatchStatusExt();
			case 4: return cleanroomBatchDTO.getCustomerNumber();
			case 5: return cleanroomBatchDTO.getCustomerName();
			case 6: return cleanroomBatchDTO.getReasonCodeDescription();
			case 7: return cleanroomBatchDTO.getCreationUserName();
			case 8: return cleanroomBatchDTO.getDeliveryDate();
			// A missing route shows as null for the number but as an empty string for the
			// description.
			case 9: return cleanroomBatchDTO.getDeliveryRoute() != null ?
					cleanroomBatchDTO.getDeliveryRoute().getRouteNumber() : null;
			case 10:return cleanroomBatchDTO.getDeliveryRoute() != null ? 
					cleanroomBatchDTO.getDeliveryRoute().getDescription() : "";
			case 11:return cleanroomBatchDTO.getClosedUser();
			case 12:return cleanroomBatchDTO.getClosedDate();
			case 13:return cleanroomBatchDTO.getCompletionUser();
			case 14:return cleanroomBatchDTO.getCompletionDate();
			// Resolves the user name through the application server each time this cell's value is
			// requested.
			case 15:return ProxyAppServer.getInstance().getSysUserName(cleanroomBatchDTO.getSystemUserID());
			case 16:return cleanroomBatchDTO.getTimestamp();
			case 17:return cleanroomBatchDTO.getNationalAccCode();
			case 18:return cleanroomBatchDTO.getNationalAccName();
			case 19:
				// Maps period code 1 to the six-month label and code 2 to the twelve-month label;
				// any other code, such as 0, shows the not-applicable label.
				if (cleanroomBatchDTO.getSterilizationExpirationPeriod() == 1)
					return res.getString("lbl6Month");
				else if (cleanroomBatchDTO.getSterilizationExpirationPeriod() == 2)
					return res.getString("lbl12Month");
				else 
					return res.getString("lblNA");
			case 20:return cleanroomBatchDTO.getCleanroomCustTypeCode();
			case 21:return cleanroomBatchDTO.getCleanroomCustTypeDescription();
			case 22:return cleanroomBatchDTO.getExternalSterilizationLotNumber();
			case 23:return cleanroomBatchDTO.getConsignmentNoteNumber();
		}
		return null;
	}
	
	@Override
	public String getColumnName(int col) {
		
		// Header keys come from the batch status control bundle held in res, indexed the same way
		// as getValueAt.
		switch(col)
		{
			case 0: return res.getString("colBatchNumber");
			case 1:return res.getString("colCreationDate");
			case 2:return res.getString("lblStatus");
			case 3:return res.getString("lblStatusDescription");
			case 4:return res.getString("colCustomerNumber");
			case 5:return res.getString("colCustomerName");
			case 6:return res.getString("colReasonCode");	
			case 7:return res.getString("colCreationUser");
			case 8:return res.getString("colDeliveryDate");
			case 9:return res.getString("colRouteNo");
			case 10:return res.getString("colRouteDesc");
			case 11:return res.getString("colClosedUser");
			case 12:return res.getString("colClosedDate");
			case 13:return res.getString("colCompletionUser");
			case 14:return res.getString("colCompletionDate");
			case 15:return res.getString("colSystemUser");
			case 16:return res.getString("colTimestamp");
			case 17:return res.getString("colNationaAccountCode");
			case 18:return res.getString("colNationaAccountName");
			case 19:return res.getString("colSterilizationExpirationPeriod");
			case 20:return res.getString("colCleanroomCustTypeCode");
			case 21:return res.getString("colCleanroomCustTypeDescription");
			case 22:return res.getString("colExternalSterilizationLotNumber");
			case 23:return res.getString("colConsignmentNoteNumber");
		}		
		return null;
	}
	
	@Override
	public Class<?> getColumnClass(int col) {
		switch(col)
		{
			// Columns not listed, for example 5 (customer name) or 19 (expiration period), are
			// typed as String.
			case 0: return Long.class;
			case 1: return Timestamp.class;
			// The two status columns report the nested radio-button group model classes instead of
			// a data type.
			case 2: return CleanroomBatchEnhancedRBBtnGroupModel.class;		
			case 3: return StatusDescriptionRBBtnGroupModel.class;
			case 4: return Long.class;
			case 8: return Date.class;
			case 12: return Timestamp.class;
			case 14: return Timestamp.class;
			case 16: return Timestamp.class;

			default:
				return String.class;
		}
		
	}
	
	/**
	 * Returns a property name only for the listed columns; every other column, such as 0 (batch
	 * number), yields null.
	 */
	public String getColumnProperty(int col) {
		
		switch(col)
		{
			case 1:return "enhCreationDate";
			case 2:return "enhfilterByStatus";
			case 3:return "enhfilterByStatusDescription"; 
			case 6:return "enhReasonCode";	
			case 7:return "enhCreationUser";
			case 11:return "enhClosedUser";
			case 12:return "enhClosingDate";
			case 13:return "enhCompletionUser";
			case 14:return "enhCompletionDate";
			case 17:return "enhNationalAccCode";
			case 19:return "enhSterlizationExpPeriod";
			case 20:return "enhCleanroomCustTypeCode";

		}
		
		return null;
	}
	
	/**
	 * Configures eleven status labels in fixed order, from new batch to canceled.
	 */
	public static class CleanroomBatchEnhancedRBBtnGroupModel extends ABSRBBtnGroupModel
	{
		/**
		 * Uses the processing bundle, not the outer model's status control bundle, so these labels
		 * come from the processing resources.
		 */
		ABSResourceBundle res = ABSResourceBundle.getBundle("CleanRoomBatchProcessing_Res");
		public CleanroomBatchEnhancedRBBtnGroupModel()
		{
			configureABSRBBtnGroup(false, new String[]
			{ res.getString("batchStatusNewBatch"), res.getString("batchStatusClosed"),
					res.getString("batchStatusCompleted"), 
					res.getString("batchStatusRejected"),
					res.getString("batchStatusWashed"), 
					res.getString("batchStatusDried"),
					res.getString("batchStatusFolded"),
					res.getString("batchStatusOutOfCleanroom"),
					res.getString("batchStatusPacked"), 
					res.getString("batchStatusShipped"),
					res.getString("batchStatusCanceled")});
		}
	}
	public static class StatusDescriptionRBBtnGroupModel extends ABSRBBtnGroupModel
	{
		public StatusDescriptionRBBtnGroupModel(){
			try {
				// Descriptions are fetched from the server keyed by status code 0 to 12; a missing
				// code leaves a null label in that position.
				HashMap<Integer, String> descriptions = ProxyAppServer.getInstance().getEnhancedCleanroomMgr().getEnhancedCleanroomStatuses();
				configureABSRBBtnGroup(false, new String[]
			           { 
							descriptions.get(0),
							descriptions.get(1),
							descriptions.get(2),
							descriptions.get(3),
							descriptions.get(4),
							descriptions.get(5),
							descriptions.get(6),
							descriptions.get(7),
							descriptions.get(8),
							descriptions.get(9),
							descriptions.get(10),
							descriptions.get(11),
							descriptions.get(12)
			           });
			} catch (Exception e) {
				// On failure the error is reported and the group is left unconfigured.
				ExceptionHandler.handle(e);
			}
			
		}
		
	}


}
