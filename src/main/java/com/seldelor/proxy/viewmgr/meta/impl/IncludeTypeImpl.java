/*
 * Holds the settings of one include entry (a query string, target class name and subtype, variable
 * declaration, finder method name and two boolean flags) and converts them to and from XML
 * attributes. The setters and getters work on protected fields that the nested Unmarshaller writes
 * directly as attribute text arrives. serializeAttributes writes the same fields back as
 * attributes, and no child elements are produced. Each boolean has a companion has_ flag that
 * records whether a value was ever supplied, so an unset flag reads as false and is left out of
 * the output.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.IncludeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of {@link IncludeType}.
 */


public class IncludeTypeImpl implements IncludeType, UnmarshallableObject, XMLSerializable, ValidatableObject {
	/**
	 * Supplies the interface class through a method instead of a constant field;
	 * getPrimaryInterfaceClass returns it.
	 */
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return IncludeType.class;
	}
	/**
	 * Set only by setExcludeSubtypes or by parsing the exclude-subtypes attribute; while false,
	 * isExcludeSubtypes ignores _ExcludeSubtypes.
	 */
	protected boolean has_ExcludeSubtypes;
	protected boolean _ExcludeSubtypes;
	
	protected String _QueryString;
	protected String _TargetClassSubtype;
	protected String _TargetClassName;
	protected String _VarDecl;
	protected String _FinderMethodName;
	/**
	 * Plays the same role for _IncludeModules that has_ExcludeSubtypes plays for _ExcludeSubtypes.
	 */
	protected boolean has_IncludeModules;
	protected boolean _IncludeModules;

	public boolean isExcludeSubtypes() {
		// With no stored value, the literal "false" is whitespace-collapsed and parsed, so the
		// result is false.
		if(!has_ExcludeSubtypes) {
			return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
		} else {
			return _ExcludeSubtypes;
		}
	}

	public void setExcludeSubtypes(boolean value) {
		// Raising the has_ flag as well makes the value appear in serializeAttributes, even when
		// it is false.
		_ExcludeSubtypes = value;
		has_ExcludeSubtypes = true;
	}

	public String getQueryString() {
		return _QueryString;
	}

	public void setQueryString(String value) {
		_QueryString = value;
	}

	public String getTargetClassSubtype() {
		return _TargetClassSubtype;
	}

	public void setTargetClassSubtype(String value) {
		_TargetClassSubtype = value;
	}

	public String getTargetClassName() {
		return _TargetClassName;
	}

	public void setTargetClassName(String value) {
		_TargetClassName = value;
	}

	public String getVarDecl() {
		return _VarDecl;
	}

	public void setVarDecl(String value) {
		_VarDecl = value;
	}

	public String getFinderMethodName() {
		return _FinderMethodName;
	}

	public void setFinderMethodName(String value) {
		_FinderMethodName = value;
	}

	public boolean isIncludeModules() {
		// Same default rule as isExcludeSubtypes: unset means the parsed literal "false".
		if(!has_IncludeModules) {
			return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
		} else {
			return _IncludeModules;
		}
	}

	public void setIncludeModules(boolean value) {
		_IncludeModules = value;
		has_IncludeModules = true;
	}

	/**
	 * Each call builds a new Unmarshaller, which starts in state 0 and writes straight into this
	 * instance's fields.
	 */
	public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public Class getPrimaryInterfaceClass() {
		return PRIMARY_INTERFACE_CLASS();
	}

	/**
	 * Left empty because all content of this type is carried in attributes.
	 */
	public void serializeElements(XMLSerializer context)throws SAXException {
		
	}

	/**
	 * Attributes are written in a fixed order: include-modules, query-string, target-class-name,
	 * finder-method-name, target-class-subtype, var-decl, exclude-subtypes. goto0 uses the same
	 * order.
	 */
	public void serializeAttributes(XMLSerializer context)throws SAXException {
		// A boolean is printed only if its has_ flag is set, so an instance that was never given
		// the flag writes no include-modules attribute.
		if(has_IncludeModules) {
			context.startAttribute("", "include-modules");
			try {
				context.text(DatatypeConverter.printBoolean(_IncludeModules));
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
		if(_QueryString!=null) {
			context.startAttribute("", "query-string");
			try {
				context.text(_QueryString);
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
		
		{
			// Unlike the optional strings, target-class-name and finder-method-name have no null
			// check and are always started as attributes.
			context.startAttribute("", "target-class-name");
			try {
				context.text(_TargetClassName);
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
		{
			context.startAttribute("", "finder-method-name");
			try {
				context.text(_FinderMethodName);
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
		if(_TargetClassSubtype!=null) {
			context.startAttribute("", "target-class-subtype");
			try {
				context.text(_TargetClassSubtype);
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
		if(_VarDecl!=null) {
			context.startAttribute("", "var-decl");
			try {
				context.text(_VarDecl);
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
		if(has_ExcludeSubtypes) {
			context.startAttribute("", "exclude-subtypes");
			try {
				context.text(DatatypeConverter.printBoolean(_ExcludeSubtypes));
			} catch (Exception e) {
				Util.handlePrintConversionException(this,e,context);
			}
			context.endAttribute();
		}
	}

	/**
	 * Left empty because serializeAttributes already writes each attribute value inline.
	 */
	public void serializeAttributeBodies(XMLSerializer context)throws SAXException {
		
	}

	public Class getPrimaryInterface() {
		return IncludeType.class;
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
	}
	
	public class Unmarshaller
	extends ContentHandlerEx
	{
		
		
		public Unmarshaller(UnmarshallingContext context) {
			super(context,"---------------");
		}
		
		protected UnmarshallableObject owner() {
			return IncludeTypeImpl.this;
			
		}
		
		public void enterElement(String ___uri, String ___local, Attributes __atts)
		throws UnreportedException
		{
			// Nested elements are never handled here. In state 0 control returns to the parent
			// handler, and any other state is passed to the base class.
			switch(state) {
			case 0:
				revertToParentFromEnterElement(___uri, ___local, __atts);
				return;
			default:
				super.enterElement(___uri, ___local, __atts);
				return;
			}
		}
		
		public void leaveElement(String ___uri, String ___local)
		throws UnreportedException
		{
			switch(state) {
			case 0:
				revertToParentFromLeaveElement(___uri, ___local);
				return;
			default:
				super.leaveElement(___uri, ___local);
				return;
			}
		}
		
		public void enterAttribute(String ___uri, String ___local)
		throws UnreportedException
		{
			switch(state) {
			case 0:
				// The == tests compare references, so a name matches only when the caller passes
				// the same interned string instance as these literals. Each recognised attribute
				// moves to an odd "expecting value" state.
				if(("" == ___uri)&&("target-class-subtype" == ___local)) {
					state = 5;
					return;
				}
				if(("" == ___uri)&&("query-string" == ___local)) {
					state = 1;
					return;
				}
				if(("" == ___uri)&&("include-modules" == ___local)) {
					state = 3;
					return;
				}
				if(("" == ___uri)&&("target-class-name" == ___local)) {
					state = 13;
					return;
				}
				if(("" == ___uri)&&("finder-method-name" == ___local)) {
					state = 9;
					return;
				}
				if(("" == ___uri)&&("exclude-subtypes" == ___local)) {
					state = 7;
					return;
				}
				if(("" == ___uri)&&("var-decl" == ___local)) {
					state = 11;
					return;
				}
				// An attribute that is not recognised is handed back to the parent handler.
				revertToParentFromEnterAttribute(___uri, ___local);
				return;
			default:
				super.enterAttribute(___uri, ___local);
				return;
			}
		}
		
		public void leaveAttribute(String ___uri, String ___local)
		throws UnreportedException
		{
			switch(state) {
			case 0:
				revertToParentFromLeaveAttribute(___uri, ___local);
				return;
			// Each even state means a value was read; leaving the attribute whose name matches
			// returns to state 0 through goto0.
			case 2:
				if(("" == ___uri)&&("query-string" == ___local)) {
					goto0();
					return;
				}
				break;
			case 4:
				if(("" == ___uri)&&("include-modules" == ___local)) {
					goto0();
					return;
				}
				break;
			case 6:
				if(("" == ___uri)&&("target-class-subtype" == ___local)) {
					goto0();
					return;
				}
				break;
			case 8:
				if(("" == ___uri)&&("exclude-subtypes" == ___local)) {
					goto0();
					return;
				}
				break;
			case 10:
				if(("" == ___uri)&&("finder-method-name" == ___local)) {
					goto0();
					return;
				}
				break;
			case 12:
				if(("" == ___uri)&&("var-decl" == ___local)) {
					goto0();
					return;
				}
				break;
			case 14:
				if(("" == ___uri)&&("target-class-name" == ___local)) {
					goto0();
					return;
				}
				break;
			default:
				break;
			}
			// A leave event with a mismatched name, or in an odd state (an attribute with no
			// text), falls through to the base class.
			super.leaveAttribute(___uri, ___local);
		}
		
		public void text(String value)
		throws UnreportedException
		{
			try {
				switch(state) {
				case 0:
					revertToParentFromText(value);
					return;
				// The query-string case uses break and then reaches the return after the switch,
				// which ends the same way as the direct returns in the other cases.
				case 1:
					try {
						_QueryString = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 2;
					break;
				case 3:
					try {
						// The value is whitespace-collapsed before parsing. For example, " true "
						// becomes "true" and then true, and has_IncludeModules is set only if
						// parsing succeeds.
						_IncludeModules = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
						has_IncludeModules = true;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 4;
					return;
				case 5:
					try {
						_TargetClassSubtype = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 6;
					return;
				case 7:
					try {
						_ExcludeSubtypes = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
						has_ExcludeSubtypes = true;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 8;
					return;
				case 9:
					try {
						_FinderMethodName = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 10;
					return;
				case 11:
					try {
						_VarDecl = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 12;
					return;
				case 13:
					try {
						_TargetClassName = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
					state = 14;
					return;
				// Text arriving in an even state, after the attribute's value was already taken,
				// is silently ignored.
				default:
					return;
				}
				return;
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value,e);
				return;
			}
		}
		/**
		 * Resets to state 0, then looks up the first of the seven known attributes still present
		 * in the context and consumes it, one attribute per call. When none is found, the method
		 * just leaves the handler in state 0.
		 */
		private void goto0()
		throws UnreportedException
		{
			state = 0;
			int idx;
			// An index of -1 or less means the attribute is absent, so the lookup moves on to the
			// next name.
			idx = context.getAttribute("", "include-modules");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "query-string");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "target-class-name");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "finder-method-name");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "target-class-subtype");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "var-decl");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
			idx = context.getAttribute("", "exclude-subtypes");
			if(idx>=0) {
				context.consumeAttribute(idx);
				return;
			}
		}
	}	
	
	
	
}
