/*
 * Reads lines from a named file on a background daemon thread, logs each one, and notifies
 * listeners with a STOP event when a line equals "stop". The constructor starts the thread at
 * once, so listeners added afterward can miss the first commands. Listeners may be added or
 * removed from any thread.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.Log;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DaemonControl
{
	private Controller controller_;
	
	public DaemonControl(String pipeName)
	{
        controller_ = new Controller(pipeName);
		Thread t = new Thread(controller_);
		t.setDaemon(true);
		// Daemon status lets the JVM exit without waiting for this loop, which otherwise never
		// ends.
		t.start();
	}
	
	public void addListener(DaemonListener listener)
	{
		controller_.addListener(listener);
	}

	public void removeListener(DaemonListener listener)
	{
		controller_.removeListener(listener);
	}

	private class Controller implements Runnable
	{
		private File pipe_;
		/**
		 * Copy-on-write means fireListeners walks a snapshot, so a listener that removes itself
		 * inside commandReceived does not disturb the loop.
		 */
		private List listeners_ = new CopyOnWriteArrayList();
		
		public Controller(String pipeName)
		{
			pipe_ = new File(pipeName);
		}
		
		public void addListener(DaemonListener listener)
		{
			listeners_.add(listener);
		}
		
		public void removeListener(DaemonListener listener)
		{
			listeners_.remove(listener);
		}
		
		protected void fireListeners(DaemonEvent evt)
		{
			Iterator i = listeners_.iterator();
			while (i.hasNext())
			{
				DaemonListener l = (DaemonListener)i.next();
				l.commandReceived(evt);
			}
		}
		
		public void run()
		{
			BufferedReader reader = null;
			try
			{
				// A missing file raises FileNotFoundException here, which ends the thread without
				// logging or notifying anyone.
				reader = new BufferedReader(new FileReader(pipe_));
				while (true)
				{
					String command = reader.readLine();
					// End of what has been written so far: wait for a writer to add more.
					if (command == null)
					{
						try
						{
							Thread.sleep(200);
						}
						catch (InterruptedException ex)
						{
							// Interruption ends the thread quietly; the finally block still closes
							// the reader.
							return;
						}
						continue;
					}
					Object params[] = {command};
					Log.info(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.I.0",params));
					if (command.equals("stop"))
					{
						fireListeners(new DaemonEvent(DaemonControl.this, DaemonEvent.STOP));
					}
				}
			}
			catch (FileNotFoundException ex)
			{
			}
			catch (IOException ex)
			{
			}
			finally
			{
				if (reader != null)
				{
					try
					{
						reader.close();
					}
					catch (IOException ex)
					{
					}
				}
			}
		}
	}
}
