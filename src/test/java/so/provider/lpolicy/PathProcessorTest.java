package so.provider.lpolicy;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import so.provider.dscontent.D_DayScheduleContent;

/**
 * Path strings.
 */
public class PathProcessorTest {
	/**
	 * The tokenizer skips empty parts, and the name object is made from NAM.
	 */
	@Test
	public void tokensAndObjects() {
		// Leading, doubled and trailing delimiters give no empty tokens.
		assertEquals(List.of("10", "20"), Collections.list(PathProcessor.createTokenizer("//10//20/")));
		D_DayScheduleContent document = new D_DayScheduleContent();
		document.de(C_HierarchyNode.NAM).setContent("Morning");
		// The name object is "/" followed by NAM.
		assertEquals("/Morning", PathProcessor.createNameObject(document));
		assertEquals("/Morning", PathProcessor.createObject("Morning"));
	}

	/**
	 * The last object is read, replaced and removed.
	 */
	@Test
	public void lastObject() {
		assertEquals("30", PathProcessor.getLastObject("/10/20/30"));
		assertEquals("/10/20/99", PathProcessor.updateLastObject("/10/20/30", "99"));
		assertEquals("/10/20", PathProcessor.removeLastObject("/10/20/30"));
	}

	/**
	 * A path without "/" has no last object to remove.
	 */
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void removeLastObjectWithoutDelimiter() {
		// removeLastObject needs at least one "/" in the path.
		PathProcessor.removeLastObject("10");
	}

	/**
	 * Whole intermediate segments are replaced, the first and the last of the path are not.
	 */
	@Test
	public void intermediateObject() {
		assertEquals("a/x/c/x/e", PathProcessor.updateIntermediateObject("a/b/c/b/e", "b", "x"));
		// Only whole segments match, so "bb" is kept.
		assertEquals("a/bb/c", PathProcessor.updateIntermediateObject("a/bb/c", "b", "x"));
		// The first and last segments are kept even when they equal the old value.
		assertEquals("a/b/c", PathProcessor.updateIntermediateObject("a/b/c", "a", "x"));
		assertEquals("a/b/c", PathProcessor.updateIntermediateObject("a/b/c", "c", "x"));
	}
}
