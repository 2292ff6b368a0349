/*
 * Stand-in for the document kernel so.kernel.core, the host that loads the documents. It is not in
 * the repository and no registry serves it: this plain in-memory version holds only the members
 * that the project calls and the few that the host uses to fill, verify and read a document.
 */
package so.kernel.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data set: holds its fields and its sub data sets by name.
 */
public class DataSet {
	/**
	 * Fields by name, in the order they were added.
	 */
	final Map<String, DataField> fields = new LinkedHashMap<>();

	/**
	 * Sub data sets by name.
	 */
	private final Map<String, DataSet> dataSets = new LinkedHashMap<>();

	/**
	 * Creates an empty data set.
	 * 
	 * @param name Name of the data set type; the stand-in keeps no type registry, so it is not used.
	 */
	public DataSet(String name) {
	}

	/**
	 * Adds an empty field.
	 * 
	 * @param name Name of the field.
	 */
	public void add(String name) {
		fields.put(name, new DataField());
	}

	/**
	 * Returns the field of the given name.
	 * 
	 * @param name Name of the field.
	 * @return The field, or {@code null} if the data set has no such field.
	 */
	public DataField de(String name) {
		return fields.get(name);
	}

	/**
	 * Returns the sub data set of the given name.
	 * 
	 * @param name Name of the sub data set.
	 * @return The sub data set, or {@code null} if there is none.
	 */
	public DataSet ds(String name) {
		return dataSets.get(name);
	}

	/**
	 * Declares a numbered sub data set whose documents are of the template's class.
	 * 
	 * @param name Name of the sub data set.
	 * @param template Sub document whose class the added documents have.
	 */
	public void numberedItm(String name, KNumberedSubDocument template) {
		dataSets.put(name, new KNumberedSubDataSet(template));
	}
}
