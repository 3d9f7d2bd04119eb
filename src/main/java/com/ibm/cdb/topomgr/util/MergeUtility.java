package com.ibm.cdb.topomgr.util;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyManagerContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The steps of merging a transient object into a durable one. Merge types: MERGE keeps the
 * durable object's values and takes the transient object's for the attributes the durable one
 * lacks; NO_MERGE keeps the durable object's values only (TopologyManagerContext). The links of
 * objects to their management software systems are rows of MSSOBJLINK_REL.
 */
public final class MergeUtility {
	/** updateModelObject's answer when an attribute could not be copied. */
	public static final int UPDATE_FAILED = 5;

	private static final org.apache.log4j.Logger logger_ = org.apache.log4j.Logger.getLogger(MergeUtility.class);

	private MergeUtility() {
	}

	/** The log of merges. */
	public static org.apache.log4j.Logger getLogger() {
		return logger_;
	}

	public static boolean isMergeTypeValid(int mergeType) {
		return TopologyManagerContext.MERGE == mergeType || TopologyManagerContext.NO_MERGE == mergeType;
	}

	/**
	 * Objects that stand on their own can be merged, whatever the merge type.
	 */
	public static boolean isClassTypeSupported(BaseJdo jdo, int mergeType) {
		return MetaDataHelper.isTopLevelClass(jdo.getClassName());
	}

	/**
	 * "class displayName (guid)" for the log.
	 */
	public static String getIDString(BaseJdo jdo, Guid guid) {
		String name;
		try {
			name = jdo.hasDisplayName() ? jdo.getDisplayName() : null;
		} catch (Exception ex) {
			name = null;
		}
		return jdo.getClassName() + ' ' + name + " (" + guid + ')';
	}

	/**
	 * Fills updateObject, a model object of the durable object's class, with the merged values
	 * and the durable guid.
	 * @return 0, or UPDATE_FAILED when a value could not be copied
	 */
	public static int updateModelObject(ModelObject updateObject, BaseJdo dJdo, BaseJdo tJdo, int mergeType,
			TopologyActionContext tac) {
		try {
			Map durable = dJdo.getAllAttributes();
			Map merged = new java.util.HashMap();
			if (TopologyManagerContext.MERGE == mergeType)
				merged.putAll(tJdo.getAllAttributes());
			for (Object entry : durable.entrySet())
				if (null != ((Map.Entry) entry).getValue())
					merged.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
			Class model = InterfaceIntrospector.getModelObjectInterface(updateObject);
			for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(model)) {
				Object value = merged.get(property.getName());
				if (null == value || null == property.getWriteMethod() || "guid".equals(property.getName()))
					continue;
				property.getWriteMethod().invoke(updateObject, reference(value, property.getPropertyType()));
			}
			updateObject.setGuid(dJdo.getGuid());
			return 0;
		} catch (Exception ex) {
			logger_.error(ex);
			return UPDATE_FAILED;
		}
	}

	/**
	 * A stored object as a reference carrying its guid, a contained one (of no top-level class) as
	 * a copy, since the transient object's go with it; arrays element by element; other values as
	 * they are.
	 */
	private static Object reference(Object value, Class type) throws Exception {
		if (value instanceof BaseJdo && !MetaDataHelper.isTopLevelClass(((BaseJdo) value).getClassName()))
			return ModelFactory.newInstance(value, 0, null, null);
		if (value instanceof BaseJdo) {
			ModelObject mo = (ModelObject) ModelFactory
					.newInstance(type.isInterface() ? type : InterfaceIntrospector.getModelObjectInterface(value));
			mo.setGuid(((BaseJdo) value).getGuid());
			return mo;
		}
		if (type.isArray() && !type.getComponentType().isPrimitive() && value.getClass().isArray()) {
			Object array = Array.newInstance(type.getComponentType(), Array.getLength(value));
			for (int i = 0; i < Array.getLength(value); i++)
				Array.set(array, i, reference(Array.get(value, i), type.getComponentType()));
			return array;
		}
		return value;
	}

	/**
	 * The first management software system the object is linked to, or null.
	 */
	public static Guid getMSSGuid(Guid guid, TopologyActionContext tac) {
		Set<Guid> mss = getLinkedMSSGuids(guid, tac);
		return mss.isEmpty() ? null : mss.iterator().next();
	}

	/**
	 * The management software systems the object is linked to.
	 */
	public static Set getLinkedMSSGuids(Guid guid, TopologyActionContext tac) {
		Set<Guid> mss = new HashSet<Guid>();
		Connection conn = PersistenceFacade.getNativeConnection(tac);
		try (PreparedStatement select = conn.prepareStatement("SELECT MSS_X FROM MSSOBJLINK_REL WHERE OBJ_X=?")) {
			select.setString(1, guid.toString());
			try (ResultSet rs = select.executeQuery()) {
				while (rs.next())
					mss.add(new Guid(rs.getString(1)));
			}
		} catch (Exception ex) {
			logger_.error(ex);
		} finally {
			PersistenceFacade.release(conn);
		}
		return mss;
	}

	/**
	 * Links the durable object to the systems the transient object was linked to and it was not.
	 * A failure is logged.
	 */
	public static void updateMSSObjectLinks(Guid durableGuid, Set durableMss, Set transientMss,
			TopologyActionContext tac) {
		Connection conn = PersistenceFacade.getNativeConnection(tac);
		try (PreparedStatement insert = conn.prepareStatement(
				"INSERT INTO MSSOBJLINK_REL (CREATEDBY_X, LASTMODIFIEDBY_X, LASTMODIFIEDTIME_X, MSSSOURCETOKEN_X, MSS_X, OBJ_X, GUID_X, RUNID_X, VERSION_X) "
						+ "VALUES (?, ?, ?, NULL, ?, ?, ?, ?, ?)")) {
			String user = null == tac.getSessionContext() ? null : tac.getSessionContext().getUserName();
			for (Object mss : transientMss) {
				if (durableMss.contains(mss) || durableGuid.equals(mss))
					continue;
				String name = durableGuid.toString() + ':' + mss;
				insert.setString(1, user);
				insert.setString(2, user);
				insert.setLong(3, System.currentTimeMillis());
				insert.setString(4, mss.toString());
				insert.setString(5, durableGuid.toString());
				insert.setString(6, new GuidType4Factory().createGuid(name).toString());
				insert.setLong(7, tac.getRequestContext().getRunId());
				insert.setLong(8, tac.getVersion());
				insert.executeUpdate();
			}
		} catch (SQLException ex) {
			logger_.error(ex);
		} finally {
			PersistenceFacade.release(conn);
		}
	}
}
