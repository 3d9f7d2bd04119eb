package com.seldelor.platform.model;

/**
 * Thrown by a model getter when its attribute holds no value.
 */
public class AttributeNotSetException extends Exception {
	private static final long serialVersionUID = 1L;

	public AttributeNotSetException() {
	}

	public AttributeNotSetException(String attribute) {
		super(attribute);
	}
}
