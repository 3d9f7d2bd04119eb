/*
 * Event carrying a numeric command code, STOP or STATUS, from the control thread to its listeners.
 */
package com.seldelor.platform.util;

import java.util.EventObject;

public class DaemonEvent extends EventObject
{
	public final static int   STOP    = 1;
	public final static int   STATUS    = 2;
	
	private int command_;

	/**
	 * Constructor for DaemonEvent.
	 * @param source
	 */
	public DaemonEvent(Object source, int command)
	{
		super(source);
		command_ = command;
	}

	public int getCommand()
	{
		return command_;
	}
}
