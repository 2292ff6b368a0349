/*
 * Stand-in for the document kernel so.kernel.core: see DataSet.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import so.kernel.core.rules.KR_DataMandatory;

/**
 * Main document: runs its define hooks once each when it is created.
 */
public abstract class KDocument extends DataSet {
	/**
	 * Finder info handed in by {@link #define_FinderModel()}.
	 */
	private FinderInfo finderInfo;

	/**
	 * Creates the document and runs its define hooks.
	 * 
	 * @param name Name of the document type.
	 */
	public KDocument(String name) {
		super(name);
		define();
		define_ClientBusinessRule();
		define_FinderModel();
	}

	/**
	 * Defines the key and the fields of the document.
	 */
	public abstract void define();

	/**
	 * Adds the rules of the document's fields.
	 */
	public abstract void define_ClientBusinessRule();

	/**
	 * Hands the finder info to the document.
	 */
	public abstract void define_FinderModel();

	/**
	 * Declares the key; the stand-in holds it as a field of the document.
	 * 
	 * @param name Name of the key.
	 */
	protected void key(String name) {
		add(name);
	}

	/**
	 * Keeps the finder info and runs its define hook.
	 * 
	 * @param finderInfo Finder info of the document.
	 */
	protected void setFinderInfo(FinderInfo finderInfo) {
		this.finderInfo = finderInfo;
		finderInfo.define_FinderModel();
	}

	/**
	 * @return Finder info of the document, for the host to read.
	 */
	public FinderInfo getFinderInfo() {
		return finderInfo;
	}

	/**
	 * Fires an event: runs the rules added for it on each field.
	 * 
	 * @param event Event number.
	 * @return Names of the fields whose rules failed, empty if all passed.
	 */
	public List<String> fireEvent(int event) {
		List<String> failedFields = new ArrayList<>();
		for (Map.Entry<String, DataField> field : fields.entrySet()) {
			for (KR_DataMandatory rule : field.getValue().rules.getOrDefault(event, List.of())) {
				if (!rule.verify(field.getValue())) {
					failedFields.add(field.getKey());
					break;
				}
			}
		}
		return failedFields;
	}
}
