/*
 * Describes a web service as a Service: its host system, defining documents, namespace, ports and
 * primary access point. Each is a get that declares AttributeNotSetException, beside a has test.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * The WebService model class; it declares only the members its callers use.
 */
public interface WebService extends Service {
	Document[] getDefiningDocs() throws AttributeNotSetException;

	boolean hasDefiningDocs();

	ComputerSystem getHost() throws AttributeNotSetException;

	boolean hasHost();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	/**
	 * Service itself declares only setName, so reading the name back requires this WebService
	 * getter.
	 */
	String getName() throws AttributeNotSetException;

	boolean hasName();

	String getNamespace() throws AttributeNotSetException;

	boolean hasNamespace();

	WSPort[] getPorts() throws AttributeNotSetException;

	boolean hasPorts();

	ServiceAccessPoint getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();
}
