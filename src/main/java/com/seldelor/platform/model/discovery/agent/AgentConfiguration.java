/*
 * Declares one discovery agent's settings as getter and setter pairs on top of the common model
 * attributes. Unlike ModelObject it declares no has-checks, so a caller learns that one of these
 * attributes is unset only from AttributeNotSetException.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * The configuration of a discovery agent (sensor).
 */
public interface AgentConfiguration extends ModelObject {
	String getName() throws AttributeNotSetException;

	void setName(String name);

	/**
	 * The agent, seed and template classes are named as strings, not Class objects, so turning
	 * them into classes is left to the code that reads this configuration.
	 */
	String getAgentClassName() throws AttributeNotSetException;

	void setAgentClassName(String agentClassName);

	String getSeedClassName() throws AttributeNotSetException;

	void setSeedClassName(String seedClassName);

	String getTemplateClassName() throws AttributeNotSetException;

	void setTemplateClassName(String templateClassName);

	/**
	 * This and the other primitive getters cannot signal unset by a value: false or 0 here means a
	 * value is set.
	 */
	boolean getEnabled() throws AttributeNotSetException;

	void setEnabled(boolean enabled);

	String getFamilyName() throws AttributeNotSetException;

	void setFamilyName(String familyName);

	int getOperationalStatus() throws AttributeNotSetException;

	void setOperationalStatus(int operationalStatus);

	String getRejectionReason() throws AttributeNotSetException;

	void setRejectionReason(String rejectionReason);

	/**
	 * The mssGuid is a Guid, so two configurations match on it only if all 16 bytes match, as
	 * Guid.equals shows.
	 */
	Guid getMssGuid() throws AttributeNotSetException;

	void setMssGuid(Guid mssGuid);

	String getClassPath() throws AttributeNotSetException;

	void setClassPath(String classPath);

	String getScopeSetName() throws AttributeNotSetException;

	void setScopeSetName(String scopeSetName);

	int getBidiConfigFlag() throws AttributeNotSetException;

	void setBidiConfigFlag(int bidiConfigFlag);

	String getBidiConfigFormat() throws AttributeNotSetException;

	void setBidiConfigFormat(String bidiConfigFormat);

	String getBidiProfile() throws AttributeNotSetException;

	void setBidiProfile(String bidiProfile);

	long getObjectVersion() throws AttributeNotSetException;

	void setObjectVersion(long objectVersion);

	String getOriginalName() throws AttributeNotSetException;

	void setOriginalName(String originalName);

	boolean getAllowSensorToBePooledInJVM() throws AttributeNotSetException;

	void setAllowSensorToBePooledInJVM(boolean allowSensorToBePooledInJVM);
}
