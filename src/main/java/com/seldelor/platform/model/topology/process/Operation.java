/*
 * Describes an operation as an Activity: its name and namespace, defining documents, owning
 * organizational entity and access points. Each is a get that declares AttributeNotSetException,
 * paired with a has test.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * The Operation model class; it declares only the members its callers use.
 */
public interface Operation extends Activity {
	String getActivityName() throws AttributeNotSetException;

	boolean hasActivityName();

	Document[] getDefiningDocs() throws AttributeNotSetException;

	boolean hasDefiningDocs();

	String getNamespace() throws AttributeNotSetException;

	boolean hasNamespace();

	OrganizationalEntity getOwner() throws AttributeNotSetException;

	boolean hasOwner();

	ServiceAccessPoint[] getSAPs() throws AttributeNotSetException;

	boolean hasSAPs();
}
