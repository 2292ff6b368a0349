/*
 * Stand-in for the document kernel so.kernel.core: see DataSet.
 */
package so.kernel.core;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Numbered sub data set: sub documents of the template's class, numbered from 1.
 */
public class KNumberedSubDataSet extends DataSet {
	/**
	 * Sub document whose class the added documents have.
	 */
	private final KNumberedSubDocument template;

	/**
	 * Sub documents; document number n stands at index n - 1.
	 */
	private final List<KNumberedSubDocument> documents = new ArrayList<>();

	/**
	 * Creates an empty numbered sub data set.
	 * 
	 * @param template Sub document whose class the added documents have.
	 */
	KNumberedSubDataSet(KNumberedSubDocument template) {
		super(null);
		this.template = template;
	}

	/**
	 * Appends a new, empty sub document.
	 * 
	 * @return The added sub document.
	 */
	public KNumberedSubDocument addDocument() {
		try {
			Constructor<? extends KNumberedSubDocument> constructor = template.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			KNumberedSubDocument document = constructor.newInstance();
			documents.add(document);
			return document;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return Count of the sub documents.
	 */
	public int countDocuments() {
		return documents.size();
	}

	/**
	 * Returns the sub document of the given number.
	 * 
	 * @param number Number of the sub document, from 1.
	 * @return The sub document, or {@code null} if there is none of that number.
	 */
	public KNumberedSubDocument getDocument(int number) {
		return (number >= 1 && number <= documents.size()) ? documents.get(number - 1) : null;
	}

	/**
	 * Deletes the sub document of the given number; the ones after it move up.
	 * 
	 * @param number Number of the sub document, from 1.
	 * @return {@code false} if there is none of that number.
	 */
	public boolean deleteDocument(int number) {
		return deleteDocument(getDocument(number));
	}

	/**
	 * Deletes the given sub document; the ones after it move up.
	 * 
	 * @param document Sub document to delete.
	 * @return {@code false} if the data set does not hold it.
	 */
	public boolean deleteDocument(KNumberedSubDocument document) {
		return documents.remove(document);
	}
}
