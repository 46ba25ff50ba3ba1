/*
 * A user profile that carries only its ID, given at construction.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class SysUserProfile extends PersistentObject {

	public SysUserProfile(long id) {
		setID(id);
	}
}
