package com.ibm.cdb.topomgr.util;

import java.io.Serializable;

/**
 * Names an application taking part in a business service, as defineBusinessService receives
 * them; the engine passes them on without reading them.
 */
public class ApplicationIdContext implements Serializable {
	private static final long serialVersionUID = 1L;
}
