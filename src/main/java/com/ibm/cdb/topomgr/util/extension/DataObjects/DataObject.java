package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;

import javax.jdo.JDOHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * A base class for persistent classes. 
 */
public abstract class DataObject extends FieldX.Access {
	public Object noFieldClass() {
		return DataObject.class;
	}
	
	/**
	 * The JDO StateManager. 
	 */
	transient StateManager states;

	/**
	 * Checks the state of a field without throwing exceptions. 
	 * @return True if the field is loaded or its state is unknown, false otherwise
	 * @param field
	 */
	protected final boolean loaded(final int field) {
		// The StateManager is looked up reflectively once and then cached. With no StateManager,
		// or when isLoaded throws, the field counts as loaded, so callers never see an exception.
		// The exception goes to thrown.
		if (null != states || null != (states = (StateManager)get("jdoStateManager")))
			try { return states.isLoaded((PersistenceCapable)this, field); }
			catch(final RuntimeException exception) { thrown(exception); }
		return true;
	}
	/**
	 * Access with exception free methods. 
	 */
	public class HasGet extends MethodX.HasGet {
		/**
		 * Binds the method accessor to the enclosing DataObject instance.
		 */
		protected HasGet() { super(DataObject.this); }
	}
	
	/**
	 * Checks if a PersistenceCapable object is persistent.
	 * @return the object if persistent, null otherwise
	 * @param object
	 */
	public static Object persistence(final Object object) {
		// An object that is not persistence capable counts as not persistent. A deleted persistent
		// object counts as not persistent.
		final Object JDO = object;
		return JDOHelper.isPersistent(JDO) && !JDOHelper.isDeleted(JDO) ? JDO : null;
	}
	
	/**
	 * Checks if a PersistenceCapable object is persistent. 
	 * @return True if persistent, false otherwise. 
	 */
	public final boolean persistent() {
		return null != persistence(this);
	}
}
