/*
 * Immutable holder of one print setting, the preview flag, fixed at construction.
 */
package obvatia.bl.applicationaccess;

public class FormPrintConfiguration {

	private final boolean preview;

	public FormPrintConfiguration(boolean preview) { this.preview = preview; }
	public boolean isPreview() { return preview; }
}
