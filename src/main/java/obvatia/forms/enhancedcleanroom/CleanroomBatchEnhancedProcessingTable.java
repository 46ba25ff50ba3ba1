/*
 * A table panel with no behavior beyond its base, which is an empty scrolled table.
 */
package obvatia.forms.enhancedcleanroom;

import obvatia.swing.JABSTablePanel;

public class CleanroomBatchEnhancedProcessingTable extends JABSTablePanel {
}
