/*
 * Carries one cleanroom batch row for the enhanced batch table, with plain getters and only a few
 * setters. Fields without a setter here keep their default, null or 0, when the object is built
 * through setters, as the example and tests do. The batch table test reads the route, user ID,
 * expiration period, lot number and consignment note from this object into columns 9, 10, 15, 19,
 * 22 and 23.
 */
package obvatia.dto.enhancedcleanroom;

import obvatia.bl.ors.DeliveryRoute;

import java.sql.Date;
import java.sql.Timestamp;

public class DTOEnhancedCleanroomBatch {

	/**
	 * A boxed Long, so a batch built without a number has a null number rather than 0.
	 */
	private Long batchNumber;
	private Timestamp creationDate;
	/**
	 * The status codes are plain ints and default to 0.
	 */
	private int batchStatus;
	private int batchStatusExt;
	private Long customerNumber;
	private String customerName;
	private String reasonCodeDescription;
	private String creationUserName;
	private Date deliveryDate;
	/**
	 * May be null. The table test expects a batch without a route to show null for the route
	 * number and an empty string for the description.
	 */
	private DeliveryRoute deliveryRoute;
	private String closedUser;
	private Timestamp closedDate;
	private String completionUser;
	private Timestamp completionDate;
	/**
	 * Holds the user's ID, not a name. The table test expects ID 2 to appear in column 15 as a
	 * user name, and the default 0 to appear as null.
	 */
	private long systemUserID;
	private Timestamp timestamp;
	private String nationalAccCode;
	private String nationalAccName;
	/**
	 * Defaults to 0. The table test expects 0 to show as "N/A" and 1 as "6 months".
	 */
	private int sterilizationExpirationPeriod;
	private String cleanroomCustTypeCode;
	private String cleanroomCustTypeDescription;
	/**
	 * Shown in column 22. It is null when not set.
	 */
	private String externalSterilizationLotNumber;
	private String consignmentNoteNumber;

	public Long getBatchNumber() { return batchNumber; }
	public void setBatchNumber(Long batchNumber) { this.batchNumber = batchNumber; }
	public Timestamp getCreationDate() { return creationDate; }
	public int getBatchStatus() { return batchStatus; }
	public int getBatchStatusExt() { return batchStatusExt; }
	public Long getCustomerNumber() { return customerNumber; }
	public String getCustomerName() { return customerName; }
	public String getReasonCodeDescription() { return reasonCodeDescription; }
	public String getCreationUserName() { return creationUserName; }
	public Date getDeliveryDate() { return deliveryDate; }
	public DeliveryRoute getDeliveryRoute() { return deliveryRoute; }
	public void setDeliveryRoute(DeliveryRoute deliveryRoute) { this.deliveryRoute = deliveryRoute; }
	public String getClosedUser() { return closedUser; }
	public Timestamp getClosedDate() { return closedDate; }
	public String getCompletionUser() { return completionUser; }
	public Timestamp getCompletionDate() { return completionDate; }
	public long getSystemUserID() { return systemUserID; }
	public void setSystemUserID(long systemUserID) { this.systemUserID = systemUserID; }
	public Timestamp getTimestamp() { return timestamp; }
	public String getNationalAccCode() { return nationalAccCode; }
	public String getNationalAccName() { return nationalAccName; }
	public int getSterilizationExpirationPeriod() { return sterilizationExpirationPeriod; }
	public void setSterilizationExpirationPeriod(int period) { this.sterilizationExpirationPeriod = period; }
	public String getCleanroomCustTypeCode() { return cleanroomCustTypeCode; }
	public String getCleanroomCustTypeDescription() { return cleanroomCustTypeDescription; }
	public String getExternalSterilizationLotNumber() { return externalSterilizationLotNumber; }
	public void setExternalSterilizationLotNumber(String lotNumber) { this.externalSterilizationLotNumber = lotNumber; }
	public String getConsignmentNoteNumber() { return consignmentNoteNumber; }
	public void setConsignmentNoteNumber(String consignmentNoteNumber) { this.consignmentNoteNumber = consignmentNoteNumber; }
}
