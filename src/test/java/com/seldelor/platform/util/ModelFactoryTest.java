/*
 * Tests objects that ModelFactory makes for a model interface: attributes start unset, and a
 * getter on an unset attribute throws AttributeNotSetException. Equality and hash code are
 * expected to follow the Guid, and InterfaceIntrospector maps the instance back to ModelObject.
 * The second test checks localized message lookup.
 */
package com.seldelor.platform.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import org.junit.jupiter.api.Test;

class ModelFactoryTest {
	@Test
	void newObjectHoldsWhatIsSet() throws Exception {
		ModelObject mo = (ModelObject) ModelFactory.newInstance(ModelObject.class);
		assertFalse(mo.hasGuid());
		assertThrows(AttributeNotSetException.class, mo::getGuid);
		Guid guid = new Guid("0123456789ABCDEF0123456789ABCDEF");
		mo.setGuid(guid);
		// Setting null still marks the attribute as set: hasLabel turns true and getLabel returns
		// null instead of throwing.
		mo.setLabel(null);
		assertTrue(mo.hasGuid());
		assertEquals(guid, mo.getGuid());
		assertTrue(mo.hasLabel());
		assertEquals(null, mo.getLabel());
		assertEquals(ModelObject.class, InterfaceIntrospector.getModelObjectInterface(mo));

		ModelObject same = (ModelObject) ModelFactory.newInstance(ModelObject.class);
		// A Guid rebuilt from text is a separate instance, so equality here rests on the Guid's
		// value, not its identity.
		same.setGuid(new Guid(guid.toString()));
		assertEquals(mo, same);
		assertEquals(mo.hashCode(), same.hashCode());
		same.setGuid(new Guid("00000000000000000000000000000001"));
		assertNotEquals(mo, same);
	}

	@Test
	void messagesFillTheirParameters() {
		// Parameter {0} is expected to become "/x"; an unknown key comes back as the key itself
		// rather than failing.
		String text = PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.33", new Object[] { "/x" });
		assertTrue(text.contains(" /x") && !text.contains("{0}"), text);
		assertEquals("no.such.key", PlatformUtilLocalizedMessages.getString("no.such.key"));
	}
}
