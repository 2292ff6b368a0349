package so.provider.lpolicy;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * Type DOM accessor is a base class which provides document node modification methods.
 * 
 *
 * @param <I> type of the instance from which the concrete implementation of type
 *        is compile.
 */
public abstract class TypeDOMAccessor<I> {
	
	/**
	 * Adds new own field to the type. 
	 * @param type DOM tree of type of schedule.
	 * @param id instance of own field that must be added.
	 * @return sub document of type that contains the instance. 
	 */
	public KNumberedSubDocument addOwnField(DataSet type, I id){
		// The added entry is appended, and duplicates are not checked.
		KNumberedSubDataSet ownFields = getOwnFields(type);
		KNumberedSubDocument fieldDocument = ownFields.addDocument();
		
		setFieldID(fieldDocument, id);
		return fieldDocument;
	}
	
	/**
	 * Sets ID to sub-document of type.
	 * @param field sub-document of type.
	 * @param id object that represents field.
	 */
	public abstract void setFieldID(KNumberedSubDocument field, I id);
	
	/**
	 * Returns DOM sub tree of own fields. 
	 * @param type type of the DOM tree.
	 * @return DOM sub tree of own fields.
	 */
	private KNumberedSubDataSet getOwnFields(DataSet type){
		// The cast assumes OFLDS was declared with numberedItm, as DS_Type does.
		return (KNumberedSubDataSet) type.ds(C_HierarchyNode.OFLDS);
	}
	
	/**
	 * Returns count of own fields. 
	 * @param type DOM tree of type.
	 * @return count of all own fields of the type.
	 */
	public int getOwnFieldsCount(DataSet type){
		
		KNumberedSubDataSet ownFields = getOwnFields(type);
		return ownFields.countDocuments();
	}
	
	/**
	 * Returns own field with specified index. 
	 * @param type DOM tree of type that contains the own field.
	 * @param index index of the node that must be returned.
	 * @return node that represents the own field with the index. 
	 */
	public KNumberedSubDocument getOwnField(DataSet type, int index){
		KNumberedSubDataSet ownFields = getOwnFields(type);
		// Callers use zero-based indexes, while sub documents are numbered from 1.
		return ownFields.getDocument(index + 1);
	}
	
	/**
	 * Removes own field with specified index. 
	 * @param type DOM tree of type.
	 * @param index index of the document that must be removed. 
	 * @return {@code true} if field is removed; otherwise, returns {@code false} if
	 *         field with the index does not contained or type DOM tree does not
	 *         contains own <code>OFLDS</code> tag.
	 */
	public boolean removeOwnField(DataSet type, int index){
		KNumberedSubDataSet ownFields = getOwnFields(type);
		return ownFields.deleteDocument(index + 1);
	}
	
	/**
	 * Removes own field. 
	 * @param type DOM tree of type.
	 * @param document sub-document that represents own field.  
	 * @return {@code true} if field is removed; otherwise, returns {@code false} if
	 *         field with the index does not contained or type DOM tree does not
	 *         contains own <code>OFLDS</code> tag.
	 */
	public boolean removeOwnField(DataSet type, KNumberedSubDocument document){
		KNumberedSubDataSet ownFields = getOwnFields(type);
		return ownFields.deleteDocument(document);
	}
	
	/**
	 * Returns own field that is represented by specified ID.
	 * @param type type DOM tree.
	 * @param id instance of ID that represents own field.
	 * @return represented by ID own field sub- document.
	 */
	public KNumberedSubDocument getOwnField(DataSet type, I id){
		KNumberedSubDataSet ownFields = getOwnFields(type);

		// Sub documents are numbered from 1 to countDocuments inclusive.
		for(int i = 1; i <= ownFields.countDocuments(); i++) {
			KNumberedSubDocument field = ownFields.getDocument(i);
			I existingID = getFieldID(field);
			// The id must not be null. The first match wins if there are duplicates.
			if(id.equals(existingID)){
				return field;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns field ID for sub-document of type. 
	 * @param field sub-document of the field ID.
	 * @return instance of field ID that is represented by the sub- document.
	 */
	public abstract I getFieldID(KNumberedSubDocument field);
	
	/**
	 * Returns {@code true} if specified own field is contained by node; otherwise, returns {@code false} . 
	 * @param type type DOM tree that belongs to the node.
	 * @param id ID that represents own field that could be contained by type.
	 * @return {@code true} if specified own field is contained by node; otherwise, returns {@code false} .
	 */
	public boolean containsOwnField(DataSet type, I id){
		return getOwnField(type, id) != null;
	}
	
	/**
	 * Removes own field by ID. 
	 * @param type DOM tree that contains the own field.
	 * @param id instance of ID that represents the own field.
	 * @return sub-document that is removed. Return {@code null} if the field is not removed. 
	 */
	public KNumberedSubDocument removeOwnField(DataSet type, I id){
		KNumberedSubDocument field = getOwnField(type, id);
		
		// Absent ids are a no-op that returns null.
		if(field != null){
			KNumberedSubDataSet ownFields = getOwnFields(type);
			// Only the first matching entry is removed.
			ownFields.deleteDocument(field);
		}
		
		return field;
	}
	
	/**
	 * Removes all own fields of type.
	 * @param type DOM tree that must be updated.
	 */
	public void clearOwnFields(DataSet type) {
		KNumberedSubDataSet ownFields = getOwnFields(type);
		clear(ownFields);
	}
	
	/**
	 * Adds new forbidden field to the type. 
	 * @param type DOM tree of type of schedule.
	 * @param id instance of forbidden field that must be added.
	 * @return sub document of type that contains the instance. 
	 */
	public KNumberedSubDocument forbidField(DataSet type, I id){
		// Forbidden fields are filled through initIDDocument, not setFieldID.
		KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);
		KNumberedSubDocument idDocument = forbiddenFields.addDocument();
		
		initIDDocument(idDocument, id);
		
		return idDocument;
	}
	
	/**
	 * Initializes ID sub-document of type.
	 * @param idDocument sub-document of the field ID.
	 * @param id ID of document that is represented.
	 */
	protected abstract void initIDDocument(KNumberedSubDocument idDocument, I id);
	
	/**
	 * Returns DOM tree of forbidden fields. 
	 * @param type type for which the tree must be returned.
	 * @return DOM tree of forbidden fields.
	 */
	private KNumberedSubDataSet getForbiddenFields(DataSet type){
		return (KNumberedSubDataSet) type.ds(C_HierarchyNode.FFLDS);
	}
	
	/**
	 * Returns count of forbidden fields. 
	 * @param type DOM tree of type.
	 * @return count of all forbidden fields of the type.
	 */
	public int getForbiddenFieldsCount(DataSet type){
		KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);
		return forbiddenFields.countDocuments();
	}
	
	/**
	 * Returns forbidden field with specified index. 
	 * @param type DOM tree of type that contains the forbidden field.
	 * @param index index of the node that must be returned.
	 * @return sub-document that represents the forbidden field with the index. 
	 */
	public KNumberedSubDocument getForbiddenField(DataSet type, int index){
		KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);
		// The index is zero-based, so 1 is added for the sub document numbering.
		return forbiddenFields.getDocument(index + 1);
	}
	
	/**
	 * Removes forbidden field with specified index. 
	 * @param type DOM tree of type.
	 * @param index index of the document that must be removed. 
	 * @return {@code true} if field is removed; otherwise, returns {@code false} if
	 *         field with the index does not contained or type DOM tree does not
	 *         contains <code>FFLDS</code> tag.
	 */
	public boolean removeForbiddenField(DataSet type, int index){
		KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);
		return forbiddenFields.deleteDocument(index + 1);
	}
	
	/**
	 * Returns {@code true} if specified forbidden field is contained by type; otherwise, returns {@code false} . 
	 * @param type type DOM tree that belongs to the node.
	 * @param id ID that represents own field that could be contained by type.
	 * @return {@code true} if specified own field is contained by node; otherwise, returns {@code false}.
	 */
	public boolean containsForbiddenField(DataSet type, I id){
		return getForbiddenField(type, id) != null;
	}
	
	/**
	 * Returns specified forbidden field ID.
	 * @param type type DOM tree that contains the forbidden field.
	 * @param id ID of field that must be returned.
	 * @return represented by ID sub-document of the forbidden field.
	 */
	private KNumberedSubDocument getForbiddenField(DataSet type, I id){
		KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);

		for(int i = 1; i <= forbiddenFields.countDocuments(); i++) {
			KNumberedSubDocument idDocument = forbiddenFields.getDocument(i);
			// Forbidden entries are read with transformIDDocumentToID, not getFieldID.
			I existingID = transformIDDocumentToID(idDocument);
			if(id.equals(existingID)){
				return idDocument;
			}
		}
		
		return null;
	}
	
	/**
	 * Transforms sub-document to ID.
	 * @param fieldID sub-document of the field ID.
	 * @return ID of field.
	 */
	public abstract I transformIDDocumentToID(KNumberedSubDocument fieldID);
	
	/**
	 * Removes forbidden field by ID. 
	 * @param type DOM tree that contains the forbidden field.
	 * @param id instance of ID that represents the forbidden field.
	 * @return sub-document that is removed. Return {@code null} if the field is not removed. 
	 */
	public KNumberedSubDocument removeForbiddenField(DataSet type, I id){

		KNumberedSubDocument idDocument = getForbiddenField(type, id);
		
		if(idDocument != null){
			KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);
			forbiddenFields.deleteDocument(idDocument);
		}
		
		return idDocument;
	}
	
	/**
	 * Removes all forbidden fields of type.
	 * @param type DOM tree that must be updated.
	 */
	public void clearForbiddenFields(DataSet type) {
		KNumberedSubDataSet forbiddenFields = getForbiddenFields(type);
		clear(forbiddenFields);
	}
	
	/**
	 * Deletes all sub documents of data set, i.e. makes it empty. 
	 * 
	 * @param dataSet data set that must be cleared.
	 */
	private void clear(KNumberedSubDataSet dataSet){
		// The count is read once, because deleting renumbers the rest. Deleting document 1 that
		// many times empties the set.
		int fieldsCount = dataSet.countDocuments();
		for(int i = 0; i < fieldsCount; i++){
			dataSet.deleteDocument(1);
		}
	}
}
