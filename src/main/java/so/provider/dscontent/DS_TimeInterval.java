/*
 * Numbered sub-document holding one VAL field; isEmpty is true exactly when that field's content
 * is null.
 */
package so.provider.dscontent;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDocument;
import so.provider.lpolicy.C_HierarchyNode;

/**
 * Field ID sub document type - time interval
 */
class DS_TimeInterval extends KNumberedSubDocument {
	public void define_DataModel(){
		add(C_HierarchyNode.VAL);
	}

	public boolean isEmpty(){
		DataField valueDataField = de(C_HierarchyNode.VAL);
		return valueDataField.getContent() == null;
	}
}
