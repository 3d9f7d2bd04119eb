package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.securitymgr.client.AuthorizationException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * The topology manager's remote interface.
 */
public interface TopologyManager extends Remote {
	Map<String, Object> getObjectAttribute(Class<? extends ModelObject> model, Guid guid, String propertyName)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> model, Guid guid,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;
}
