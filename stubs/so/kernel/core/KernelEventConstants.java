/*
 * Stand-in for the document kernel so.kernel.core: see DataSet.
 */
package so.kernel.core;

/**
 * Numbers of the kernel's events.
 */
public interface KernelEventConstants {
	/**
	 * Event fired to verify the data of a document.
	 */
	public static final int DATA_VERIFY = 1;
}
