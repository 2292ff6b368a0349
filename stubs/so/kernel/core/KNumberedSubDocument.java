/*
 * Stand-in for the document kernel so.kernel.core: see DataSet.
 */
package so.kernel.core;

/**
 * Sub document of a numbered sub data set: runs its data model hook when it is created.
 */
public abstract class KNumberedSubDocument extends DataSet {
	/**
	 * Creates the sub document and defines its fields.
	 */
	public KNumberedSubDocument() {
		super(null);
		define_DataModel();
	}

	/**
	 * Defines the fields of the sub document.
	 */
	public abstract void define_DataModel();

	/**
	 * @return {@code true} if the sub document holds no data.
	 */
	public abstract boolean isEmpty();
}
