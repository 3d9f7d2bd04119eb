package com.seldelor.platform.jini;

import java.rmi.Remote;

/**
 * The remote interface every platform service (such as the state manager) extends.
 */
public interface ActivatableServiceInterface extends Remote {
}
