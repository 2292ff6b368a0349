/*
 * Data set with two numbered lists: OFLDS, whose item template each subclass supplies, and FFLDS,
 * which always uses field-ID sub-documents.
 */
package so.provider.lpolicy;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Type of schedule fields
 */
public abstract class DS_Type extends DataSet {

	protected DS_Type(String name) {
		super(name);
		
		// Called from the constructor, so an override must not rely on its own class's instance
		// fields.
		KNumberedSubDocument fieldSubDocument = createFieldSubDocument();
		
		numberedItm(C_HierarchyNode.OFLDS, fieldSubDocument);
		numberedItm(C_HierarchyNode.FFLDS, new DS_FieldID());
	}

	protected abstract KNumberedSubDocument createFieldSubDocument();
}
