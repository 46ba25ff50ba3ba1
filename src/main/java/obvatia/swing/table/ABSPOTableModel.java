/*
 * Table model whose rows are the elements of a list, in list order. Subclasses supply the columns
 * and cell values.
 */
package obvatia.swing.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class ABSPOTableModel extends AbstractTableModel {

	private List<?> objects = new ArrayList<>();

	public Object getObjectAt(int row) {
		// A row outside 0..size-1 throws IndexOutOfBoundsException.
		return objects.get(row);
	}

	public int getRowCount() {
		return objects.size();
	}

	public void setObjects(List<?> objects) {
		// The list is kept by reference, not copied. Changes made to it later reach the table only
		// after another data-change event.
		this.objects = objects;
		fireTableDataChanged();
	}
}
