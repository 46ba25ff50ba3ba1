/*
 * A cleanroom batch known only by its inherited ID; it adds no fields.
 */
package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

public class CleanroomBatch extends PersistentObject {
}
