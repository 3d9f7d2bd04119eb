package com.seldelor.monitor.engine;

import java.io.Serializable;

/**
 * An event a monitoring engine reports to the state manager (StateManagerServiceInterface
 * .reportEvent), which propagates it into StateChangeEvents.
 */
public class EngineEvent implements Serializable {

    private static final long serialVersionUID = 1L;
}
