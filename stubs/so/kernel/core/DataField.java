/*
 * Stand-in for the document kernel so.kernel.core: see DataSet.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.rules.KR_DataMandatory;

/**
 * Data field: holds its content and the rules that run on it for each event.
 */
public class DataField {
	/**
	 * Content of the field, {@code null} while it is not set.
	 */
	private Object content;

	/**
	 * Rules by the event that runs them.
	 */
	final Map<Integer, List<KR_DataMandatory>> rules = new HashMap<>();

	/**
	 * @return Content of the field, {@code null} while it is not set.
	 */
	public Object getContent() {
		return content;
	}

	/**
	 * @return Content of the field as a string, {@code null} while it is not set.
	 */
	public String getString() {
		return content == null ? null : content.toString();
	}

	/**
	 * Sets the content of the field; the host uses it to fill a document.
	 * 
	 * @param content New content.
	 */
	public void setContent(Object content) {
		this.content = content;
	}

	/**
	 * Adds a rule that runs on the field when the event fires.
	 * 
	 * @param rule Rule to run.
	 * @param event Event number, such as {@link KernelEventConstants#DATA_VERIFY}.
	 */
	public void addRule(KR_DataMandatory rule, int event) {
		rules.computeIfAbsent(event, key -> new ArrayList<>()).add(rule);
	}
}
