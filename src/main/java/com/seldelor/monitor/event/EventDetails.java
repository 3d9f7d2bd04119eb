package com.seldelor.monitor.event;

import java.io.Serializable;

/**
 * A marker interface that represents the details of an event. This interface
 * should be implemented by domain specific events, such as configuration events,
 * service availability events, route discovery events, etc.
 * 
 */
public interface EventDetails extends Serializable {
}
