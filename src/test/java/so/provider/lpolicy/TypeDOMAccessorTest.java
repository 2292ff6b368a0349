/*
 * Exercises the example's string-id accessor on time-schedule types, expecting own and forbidden
 * fields to be kept as two separate lists of entries with the id in VAL. Positional lookups and
 * removes count from 0. The tests expect a remove by id to return the removed entry, or null once
 * it is gone.
 */
package so.provider.lpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import so.example.DayScheduleExample.ValueTypeDOMAccessor;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.provider.dscontent.DS_TimeIntervalsType;

/**
 * Own and forbidden field editing on a time-schedule type built outside its package.
 */
public class TypeDOMAccessorTest {
	/**
	 * Caller's accessor that keeps string ids in VAL.
	 */
	private final ValueTypeDOMAccessor accessor = new ValueTypeDOMAccessor();

	/**
	 * Own fields: add, count, get, contains, the three removes and clear.
	 */
	@Test
	public void ownFields() {
		DS_TimeIntervalsType type = new DS_TimeIntervalsType();
		KNumberedSubDocument a = accessor.addOwnField(type, "A");
		KNumberedSubDocument b = accessor.addOwnField(type, "B");
		accessor.addOwnField(type, "C");
		accessor.addOwnField(type, "D");
		assertEquals(4, accessor.getOwnFieldsCount(type));
		// Index 1 is the second entry added, so positions count from 0.
		assertSame(b, accessor.getOwnField(type, 1));
		assertSame(b, accessor.getOwnField(type, "B"));
		assertNull(accessor.getOwnField(type, "X"));
		assertEquals(0, accessor.getForbiddenFieldsCount(type));

		// Removing index 0 drops A and leaves B, C, D, so index 3 is past the end on the next
		// line.
		assertTrue(accessor.removeOwnField(type, 0));
		assertFalse(accessor.removeOwnField(type, 3));
		assertFalse(accessor.containsOwnField(type, "A"));
		// A is already gone, so removing its entry again reports false.
		assertFalse(accessor.removeOwnField(type, a));
		assertTrue(accessor.removeOwnField(type, b));
		assertEquals("C", accessor.getFieldID(accessor.getOwnField(type, 0)));
		// After B and C go, only D is left, which the next two asserts check.
		assertEquals("C", accessor.getFieldID(accessor.removeOwnField(type, "C")));
		assertNull(accessor.removeOwnField(type, "C"));
		assertTrue(accessor.containsOwnField(type, "D"));

		accessor.addOwnField(type, "E");
		accessor.clearOwnFields(type);
		assertEquals(0, accessor.getOwnFieldsCount(type));
	}

	/**
	 * Forbidden fields: forbid, count, get, contains, the removes and clear, apart from own fields.
	 */
	@Test
	public void forbiddenFields() {
		DS_TimeIntervalsType type = new DS_TimeIntervalsType();
		// A is both own and forbidden here, so the asserts below can show that forbidden removes
		// leave own fields alone.
		accessor.addOwnField(type, "A");
		accessor.forbidField(type, "A");
		KNumberedSubDocument b = accessor.forbidField(type, "B");
		accessor.forbidField(type, "C");
		assertEquals(3, accessor.getForbiddenFieldsCount(type));
		assertSame(b, accessor.getForbiddenField(type, 1));
		assertTrue(accessor.containsForbiddenField(type, "C"));
		assertFalse(accessor.containsForbiddenField(type, "X"));

		// This drops the forbidden entry for A, leaving B and C; index 2 is then past the end.
		assertTrue(accessor.removeForbiddenField(type, 0));
		assertFalse(accessor.removeForbiddenField(type, 2));
		assertSame(b, accessor.removeForbiddenField(type, "B"));
		assertNull(accessor.removeForbiddenField(type, "B"));
		assertEquals(1, accessor.getForbiddenFieldsCount(type));
		assertTrue(accessor.containsOwnField(type, "A"));

		accessor.clearForbiddenFields(type);
		assertEquals(0, accessor.getForbiddenFieldsCount(type));
		assertEquals(1, accessor.getOwnFieldsCount(type));
	}

	/**
	 * An own or forbidden entry is empty until its VAL is set.
	 */
	@Test
	public void entryIsEmptyUntilValueIsSet() {
		// Entries are added straight to the OFLDS and FFLDS sub data sets, so the accessor takes
		// no part in this check.
		DS_TimeIntervalsType type = new DS_TimeIntervalsType();
		for (String set : new String[] { C_HierarchyNode.OFLDS, C_HierarchyNode.FFLDS }) {
			// addDocument builds each entry through the template class's no-argument constructor.
			KNumberedSubDocument entry = ((KNumberedSubDataSet) type.ds(set)).addDocument();
			assertTrue(set, entry.isEmpty());
			entry.de(C_HierarchyNode.VAL).setContent("A");
			assertFalse(set, entry.isEmpty());
		}
	}
}
