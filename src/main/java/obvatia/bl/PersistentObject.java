/*
 * Base for server-stored objects: holds the numeric ID, which is 0 until set.
 */
package obvatia.bl;

public class PersistentObject {

	private long id;

	public long getID() { return id; }
	public void setID(long id) { this.id = id; }
}
