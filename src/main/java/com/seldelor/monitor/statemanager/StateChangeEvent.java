/*
 * Holds one state change of a monitored model object: old and new severity, category, description,
 * propagation flags and radius, optional details and bookkeeping ids, all set through plain
 * accessors. Identity rests only on a sequence number drawn from a class-wide counter, so equals,
 * hashCode and compareTo agree and order events by creation. Because clone copies the sequence, a
 * clone is equal to its source. The model object is transient and its Guid is kept beside it, so a
 * deserialized event still has the Guid, but toString then leaves out the model-derived fields.
 */
package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.agent.Category;
import com.seldelor.monitor.agent.Severity;
import com.seldelor.monitor.event.EventDetails;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.InterMessage;
import com.seldelor.platform.util.InterMessageException;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * An object representing a state change of a Monitor object. State Change Events are
 * emitted by the StateManager after it propagates an Engine Event to known dependents 
 * according to a Propagation Action Model.
 *
 */
public class StateChangeEvent implements Serializable, Cloneable, Comparable
{
	final static long serialVersionUID = 12334875984375L;
	private final static Logger LOG = LogFactory.getLogger(StateChangeEvent.class);
	/**
	 * Shared by all instances and guarded by the class lock in newSequence. It is pre-incremented,
	 * so the first numbered event gets 2.
	 */
	private static long sequenceGenerator_ = 1;
	/**
	 * Stays 0 for events built with the no-argument constructor until newSequence is called.
	 */
	private long sequence_;
	private long timeStamp_;
	private Guid guid_;
	/**
	 * Not serialized; guid_ keeps the object's identity across serialization.
	 */
	private transient ModelObject object_;
	private String attributeName_;
	private int oldSeverity_;
	private int newSeverity_;
	private String description_;
	private int category_;
	private boolean isPropagated_;
	private boolean isMerged_;
	private String source_;
	/**
	 * -1 means unlimited: decrementPropagationRadius never lowers it, and isPropagatable stays
	 * true.
	 */
	private int propagationRadius_ = -1;
	private long[] externalReferences_;
	private int historySize_ = 1;
	private EventDetails details_;
	private int machineKey_ = 0;
	private long updateId_;
	private String clsName_;
	private long runId_;

	/**
	 * Leaves sequence_ at 0 and every field at its default; clone uses this constructor and then
	 * fills the fields in directly.
	 */
	public StateChangeEvent()
	{
		super();
	}
	public StateChangeEvent(String source, ModelObject object)
	{
		super();		
		// A fresh sequence is drawn before the object is attached; timeStamp_ stays 0 until
		// setTimeStamp is called.
		newSequence();
		source_ = source;
		setModelObject(object);
	}	
	public String getSource()
	{
		return source_;
	}
	public void setSource(String source)
	{
		source_ = source;
	}
	public long getSequence()
	{
		return sequence_;
	}
	public ModelObject getModelObject() 
	{
		return object_;
	}
	public void setModelObject(ModelObject object) 
	{
		object_ = object;
		// A null object clears object_ but leaves any earlier Guid in place.
		if(object != null)
		{
			try 
			{
				guid_ = object.getGuid();
			}
			catch (Exception e)
			{
				// If the Guid can't be read, the error is only logged and guid_ keeps its previous
				// value.
				LOG.error(e);
			} 
		}
	}
	public Guid getGuid() 
	{
		return guid_;
	}
	public void setGuid(Guid objectId) 
	{
		guid_ = objectId;
	}
	public int getNewSeverity() 
	{
		return newSeverity_;
	}
	public void setNewSeverity(int newSeverity) 
	{
		newSeverity_ = newSeverity;
	}
	public int getOldSeverity() 
	{
		return oldSeverity_;
	}
	public void setOldSeverity(int oldSeverity) 
	{
		oldSeverity_ = oldSeverity;
	}
	public long getTimeStamp() 
	{
		return timeStamp_;
	}
	public void setTimeStamp(long timeVector) 
	{
		timeStamp_ = timeVector;
	}
	public String getAttributeName()
	{
		return attributeName_;
	}
	public void setAttributeName(String attributeName)
	{
		attributeName_ = attributeName;
	}
	public String getDescription()
	{
		// The description is stored raw and resolved through InterMessageUtils on each call, while
		// translateMessage rewrites the stored text itself.
		return InterMessageUtils.getMessage(description_);		
	}
	public String getDescription(Locale locale)
	{
		return InterMessageUtils.getMessage(description_,locale);
	}
	public void setDescription(String description)
	{
		description_ = description;
	}
	public int getCategory()
	{
		return category_;
	}
	public void setCategory(int category)
	{
		category_ = category;
	}
	public boolean getPropagated()
	{
		return isPropagated_;
	}
	public void setPropagated(boolean propagated)
	{
		isPropagated_ = propagated;
	}
	public boolean getMerged()
	{
		return isMerged_;
	}
	public void setMerged(boolean merged)
	{
		isMerged_ = merged;
	}
	public int getPropagationRadius()
	{
		return propagationRadius_;
	}
	public void setPropagationRadius(int radius)
	{
		propagationRadius_ = radius;
	}
	public void decrementPropagationRadius()
	{
		// Counts down to 0 and stops there. For example, 2 becomes 1 and then 0, after which
		// isPropagatable returns false and further calls change nothing.
		if(propagationRadius_ > 0) propagationRadius_--;
	}
	public boolean isPropagatable()
	{
		return (propagationRadius_ != 0);
	}
	public long[] getExternalReferences()
	{
		return externalReferences_;
	}
	public void setExternalReferences(long[] externalReferences)
	{
		externalReferences_ = externalReferences;
	}
	public int getHistorySize()
	{
		return historySize_;
	}
	public void setHistorySize(int size)
	{
		historySize_ = size;
	}	
	public EventDetails getDetails()
	{
		return details_;
	}
	public void setDetails(EventDetails details)
	{
		details_ = details;
	}
	public int getMachineKey()
	{
		return machineKey_;
	}
	public void setMachineKey(int key)
	{
		machineKey_ = key;
	}	
	/**
	 * Builds a semicolon-separated line of time, #sequence, category, source and Guid. Then come
	 * class and display name when the model object is present, followed by attribute, old->new
	 * severity, description, propagated/raw, merged/unmerged, radius, and details if set.
	 */
	public String toString()
	{
		StringBuffer b = new StringBuffer(new Date(timeStamp_).toString());
		b.append(";#");
		b.append(sequence_);
		b.append(";");
		b.append(Category.getDescription(category_));
		b.append(";src=");
		b.append(source_);
		b.append(";moid=");
		b.append(guid_);
		b.append(';');
		// Derive more information from the model, 
		// if available and present
		if(object_ != null)
		{
			// Failures reading the class or display name are swallowed, so building the string
			// does not throw from here; an unset display name prints a placeholder instead.
			try {
				b.append("moclass=" +  InterfaceIntrospector.getCollationType(object_));
				b.append(';');
			} catch (Exception e) {
			}
			try
			{
				b.append("mo=" +  object_.getDisplayName());
				b.append(';');
			}
			catch(AttributeNotSetException e)
			{
				b.append("mo=<Display name not set>");
				b.append(';');
			}
			catch (Exception e) {
			}
		}
		b.append(attributeName_);
		b.append(';');
		b.append(Severity.getDescription(oldSeverity_));
		b.append("->");
		b.append(Severity.getDescription(newSeverity_));
		b.append(';');
		b.append(description_);
		b.append(';');
		b.append(isPropagated_?"propagated":"raw");
		b.append(';');
		b.append(isMerged_?"merged":"unmerged");
		b.append(";radius=");
		b.append(propagationRadius_);
		if(details_ != null)
		{
			b.append(";details=" + details_);
		}
		return b.toString();
	}
	public boolean equals(Object other)
	{
		boolean equal = false;
		// Also false for null, since instanceof rejects it.
		if(!(other instanceof StateChangeEvent)) return equal;
		StateChangeEvent otherEvent = (StateChangeEvent)other;
		// Only the sequence counts, so two events with different contents but the same sequence,
		// such as an event and its clone, are equal.
		return (otherEvent.sequence_ == this.sequence_);	
	}
	public int hashCode()
	{
		return new Long(sequence_).hashCode();
	}
	/**
	 * Builds a new instance field by field rather than through super.clone, so the result is
	 * always a plain StateChangeEvent. externalReferences_, details_ and the model object are
	 * shared with the source, not copied.
	 */
	public Object clone()
	{
		StateChangeEvent clone = new StateChangeEvent();
		clone.sequence_ = this.sequence_;
		clone.timeStamp_ = this.timeStamp_;
		clone.guid_ = this.guid_;
		clone.attributeName_ = this.attributeName_;
		clone.oldSeverity_ = this.oldSeverity_;
		clone.newSeverity_ = this.newSeverity_;	
		clone.description_ = this.description_;
		clone.object_ = this.object_;
		clone.category_ = this.category_;
		clone.isPropagated_ = this.isPropagated_;
		clone.isMerged_ = this.isMerged_;
		clone.source_ = this.source_;
		clone.propagationRadius_ = this.propagationRadius_;
		clone.externalReferences_ = this.externalReferences_;
		clone.historySize_ = this.historySize_;
		clone.details_ = this.details_;
		clone.machineKey_ = this.machineKey_;	
		clone.updateId_ = this.updateId_;
		clone.clsName_ = this.clsName_;
		clone.runId_ = this.runId_;
		return clone;
	}	
	public void newSequence()	
	{
		// The class lock keeps concurrent callers from receiving the same counter value.
		synchronized(StateChangeEvent.class) { sequence_ = ++sequenceGenerator_; }
	}
	public int compareTo(Object other) throws ClassCastException
	{
		// A null argument also ends here with ClassCastException rather than NullPointerException.
		if(!(other instanceof StateChangeEvent)) throw new ClassCastException();
		StateChangeEvent otherEvent = (StateChangeEvent)other;		
		if(sequence_ < otherEvent.sequence_) return -1;
		if(sequence_ > otherEvent.sequence_) return 1;
		return 0;
	}
	public void translateMessage(Locale locale)
	{
		try
		{
			// Overwrites the stored description with its localized text; on InterMessageException
			// the description is left as it was.
			description_  = new InterMessage(description_).getLocalizedMessage(locale) ;
		}
		catch(InterMessageException e)
		{
			// ignore
		}
	}
	public long getUpdateId()
	{
		return updateId_;
	}
	public void setUpdateId(long updateId)
	{
		updateId_ = updateId;
	}
	public String getClassName()
	{
		return clsName_;
	}
	public void setClassName(String clsName)
	{
		clsName_ = clsName;
	}
	public long getRunId()
	{
		return runId_;
	}
	public void setRunId(long runId)
	{
		runId_ = runId;
	}
 }
