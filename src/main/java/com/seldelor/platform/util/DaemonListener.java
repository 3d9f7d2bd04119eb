/*
 * Callback that receives each DaemonEvent fired by the control thread.
 */
package com.seldelor.platform.util;

import java.util.EventListener;

public interface DaemonListener extends EventListener
{
	public void commandReceived(DaemonEvent evt);
}
