package com.seldelor.platform.model.util;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Bidirectional-text support for model objects.
 */
public final class BiDiEngine {
	/** Implicit (logical) order, left-to-right orientation, symmetric swapping, no shaping, nominal numerals. */
	public static final String LEFT_TO_RIGHT = "ILYNN";

	/** As LEFT_TO_RIGHT, with right-to-left orientation. */
	public static final String RIGHT_TO_LEFT = "IRYNN";

	private BiDiEngine() {
	}

	/**
	 * Guesses the bidi format of the object's text from the first strongly directional character
	 * of its text attributes: right-to-left when it is Hebrew or Arabic, left-to-right otherwise.
	 */
	public static String attemptAutomaticDetectionOfBiDiFormat(ModelObject mo) {
		Class model = InterfaceIntrospector.getModelObjectInterface(mo);
		try {
			for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(model)) {
				Method getter = property.getReadMethod();
				if (String.class != property.getPropertyType() || null == getter)
					continue;
				String text;
				try {
					text = (String) getter.invoke(mo);
				} catch (Exception unset) {
					continue;
				}
				if (null != text)
					for (int i = 0; i < text.length(); i++)
						switch (Character.getDirectionality(text.charAt(i))) {
						case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
						case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
							return RIGHT_TO_LEFT;
						case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
							return LEFT_TO_RIGHT;
						default:
							break;
						}
			}
		} catch (Exception ex) {
			// an object that cannot be introspected is taken as left-to-right
		}
		return LEFT_TO_RIGHT;
	}
}
