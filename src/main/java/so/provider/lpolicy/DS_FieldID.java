package so.provider.lpolicy;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDocument;

/**
 * Calendar ID subdocument. Data set to element FFLDS.
 */
class DS_FieldID extends KNumberedSubDocument {
	/**
	 * This has the same model as DS_TimeInterval, a single VAL field.
	 */
	public void define_DataModel(){
		add(C_HierarchyNode.VAL);
	}

	/**
	 * An entry is empty only while VAL content is null.
	 */
	public boolean isEmpty(){
		DataField valueDataField = de(C_HierarchyNode.VAL);
		return valueDataField.getContent() == null;
	}
}
