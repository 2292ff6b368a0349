/*
 * Stand-in for the document kernel so.kernel.core: see DataSet.
 */
package so.kernel.core;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finder model of a document: records the search fields, the view fields and the result colours
 * for the host to read.
 */
public abstract class FinderInfo {
	/**
	 * Search fields by name: caption, then type name.
	 */
	public final Map<String, List<String>> searchFields = new LinkedHashMap<>();

	/**
	 * View fields by name: caption.
	 */
	public final Map<String, String> viewFields = new LinkedHashMap<>();

	/**
	 * Colours of result rows by status.
	 */
	public final Map<String, Color> resultSetColors = new LinkedHashMap<>();

	/**
	 * Defines the finder model; run by {@link KDocument#setFinderInfo(FinderInfo)}.
	 */
	protected abstract void define_FinderModel();

	/**
	 * Names a field of the document in the finder model.
	 * 
	 * @param name Name of the field.
	 * @return The name, as the finder refers to fields by name.
	 */
	protected String de(String name) {
		return name;
	}

	/**
	 * Adds a search field.
	 * 
	 * @param field Name of the field.
	 * @param caption Caption shown for it.
	 * @param typeName Name of its type.
	 */
	protected void addFinder_SearchFld(String field, String caption, String typeName) {
		searchFields.put(field, List.of(caption, typeName));
	}

	/**
	 * Adds a view field.
	 * 
	 * @param field Name of the field.
	 * @param caption Caption shown for it.
	 */
	protected void addFinder_ViewFld(String field, String caption) {
		viewFields.put(field, caption);
	}

	/**
	 * Sets the colour of result rows with the given status.
	 * 
	 * @param status Status of the rows.
	 * @param color Colour of the rows.
	 */
	protected void finderResultSetColor(String status, Color color) {
		resultSetColors.put(status, color);
	}
}
