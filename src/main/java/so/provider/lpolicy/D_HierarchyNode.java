package so.provider.lpolicy;

import java.awt.Color;

import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

/**
 * Base document for all documents that describes a tree node.
 */
public abstract class D_HierarchyNode extends KDocument {
	
	/**
	 * Creates new document of specified type.
	 * 
	 * @param documentName
	 *            Name of the document type.
	 */
	protected D_HierarchyNode(String documentName) {
		// The name identifies the document type.
		super(documentName);
	}
	
	//======================================================================
	// Document traits
	//======================================================================

	public void define() {
		// The instance id is the document key. Fields are added in this order: name, previous
		// name, parent id path and description.
		key(C_HierarchyNode.INSTANCE_ID);
		
		add(C_HierarchyNode.NAM);
		add(C_HierarchyNode.PNAM);
		add(C_HierarchyNode.PIPAT);
		add(C_HierarchyNode.DSCR);
	}
	
	/**
	 * A name is required when data is verified. The other fields are optional.
	 */
	public void define_ClientBusinessRule(){
		// Name field is mandatory
		de(C_HierarchyNode.NAM).addRule(new KR_DataMandatory(), KernelEventConstants.DATA_VERIFY);
	}
	
	public void define_FinderModel(){
		setFinderInfo(new NodeFinderInfo());
  	}
	
	/**
	 * Returns a localized binding string for the given key.
	 * 
	 * @param prop Key in the locale to be received a binding string for.
	 * @return Binding string.
	 */
	protected abstract String lng(String prop);
	
	/**
	 * Search finder of the node
	 */
	private class NodeFinderInfo extends FinderInfo {
		
		/**
		 * This runs inside the document, so lng resolves through the concrete subclass.
		 */
		protected void define_FinderModel() {
			/* searching by text in Name */
			String nameDescription = D_HierarchyNode.this.lng("Name");
			// de returns a String here, so it is the field name, not a DataField.
			String nameField = de(C_HierarchyNode.NAM);

			addFinder_SearchFld(nameField, nameDescription,
					"so.kernel.core.types.String");

			addFinder_ViewFld(nameField, nameDescription);
		
			/* deleted records */
			finderResultSetColor(C_HierarchyNode.STATUS_DELETED, Color.LIGHT_GRAY);
		}
	}
}
