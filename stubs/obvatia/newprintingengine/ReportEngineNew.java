package obvatia.newprintingengine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the report renderer: a report keeps only its name and parameters.
 */
public class ReportEngineNew {

	private final String name;
	private final Map<String, String> parameters = new LinkedHashMap<>();

	public ReportEngineNew(String name) { this.name = name; }
	public String getName() { return name; }

	public void setParameter(String parameter, String value) {
		parameters.put(parameter, value);
	}

	@Override
	public String toString() { return name + " " + parameters; }
}
