/*
 * Holds an external sterilization lot read from the server. Its lot type string is a row of
 * one-character flags. getExternalSterilizationLotPrintSticker reads one of those flags from the
 * string passed to it, not from this lot's own field. Business unit, creation date and creation
 * user can be set here but have no getter.
 */
package obvatia.bl.enhancedcleanroom;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;

import java.util.Date;

public class ExternalSterilizationLot extends PersistentObject {

	private String businessUnit;
	private Date creationDate;
	private SysUserProfile creationUser;
	private String lotNumber;
	/**
	 * A java.sql.Date, the type that server rows give for the sterilization date, unlike the
	 * java.util.Date of creationDate.
	 */
	private java.sql.Date sterilizationDate;
	/**
	 * Null until a type is saved. The sticker dialog test expects "YY" or "NY" after printing.
	 */
	private String sterilizationLotType;

	public void setBusinessUnit(String businessUnit) { this.businessUnit = businessUnit; }
	public void setCreationDate(Date creationDate) { this.creationDate = creationDate; }
	public void setCreationUser(SysUserProfile creationUser) { this.creationUser = creationUser; }
	public String getLotNumber() { return lotNumber; }
	public void setLotNumber(String lotNumber) { this.lotNumber = lotNumber; }
	public java.sql.Date getSterilizationDate() { return sterilizationDate; }
	public void setSterilizationDate(java.sql.Date sterilizationDate) { this.sterilizationDate = sterilizationDate; }
	public String getSterilizationLotType() { return sterilizationLotType; }
	public void setSterilizationLotType(String sterilizationLotType) { this.sterilizationLotType = sterilizationLotType; }

	/** The flag at that position of the type (0 = 6 months, 1 = 12 months), "N" where it has none. */
	public String getExternalSterilizationLotPrintSticker(String lotType, int position) {
		// A null type, or one too short to reach the position, counts as no flag; for example, "Y"
		// at position 1 has length 1 <= 1 and gives "N".
		if (lotType == null || lotType.length() <= position)
			return "N";
		// Returns the single character as it is, with no check that it is "Y" or "N"; for example,
		// "NY" at position 1 gives "Y".
		return lotType.substring(position, position + 1);
	}
}
