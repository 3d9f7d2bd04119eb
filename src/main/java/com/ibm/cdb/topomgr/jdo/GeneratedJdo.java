package com.ibm.cdb.topomgr.jdo;

import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.MergeInfo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.jdo.JDOHelper;
import javax.jdo.Query;

/**
 * The base of the persistent classes that JdoObject generates (com.seldelor.topomgr.jdo.…Jdo):
 * what they have in common, worked out from what each tells of itself in its Shape (its model
 * interface, its keys, its contained attributes) and from its accessors. A generated class holds
 * one field per attribute (x_), the model interface's accessors over it, its raw accessor x_(),
 * and static methods that hand over to its Shape.
 */
public abstract class GeneratedJdo extends BaseJdo {
	private static final Logger log_ = LogFactory.getLogger(GeneratedJdo.class);

	private static final SecureRandom RANDOM = new SecureRandom();

	/** The attributes of a model object that a store request does not take from it. */
	private static final Collection<String> SYSTEM = new HashSet<String>(Arrays.asList("guid", "parent", "pk", "version",
			"deleted", "runId", "lastModifiedTime", "lastModifiedBy", "allAttributes", "namingAttributes", "clsName"));

	/** How an attribute is stored. */
	enum Kind {
		/** a value of its own: a number, flag, text or bytes */
		VALUE,
		/** the guid of an object, or a guid, as text */
		GUID,
		/** the guids of objects, or guids, as texts */
		GUIDS,
		/** another persistent object */
		OBJECT,
		/** other persistent objects */
		OBJECTS
	}

	/**
	 * What a generated class tells of itself: its model interface, the attribute lists that
	 * identify an object (its keys, the first complete one wins) and the attributes whose objects
	 * live inside it.
	 */
	public static final class Shape {
		private static final Map<Class, Shape> SHAPES = new ConcurrentHashMap<Class, Shape>();

		final Class<? extends GeneratedJdo> jdo;
		final Class<? extends ModelObject> model;
		final String[][] keys;
		final Collection<String> contained;
		private volatile Map<String, Kind> kinds;

		public Shape(Class<? extends GeneratedJdo> jdo, Class<? extends ModelObject> model, String[][] keys,
				String... contained) {
			this.jdo = jdo;
			this.model = model;
			this.keys = keys;
			this.contained = new HashSet<String>(Arrays.asList(contained));
			SHAPES.put(model, this);
		}

		/**
		 * The shape of a model interface's persistent class, or null when it has none.
		 */
		static Shape of(Class model) {
			Shape shape = SHAPES.get(model);
			if (null == shape && null != JdoMap.getJdoClass(model))
				shape = SHAPES.get(model);
			return shape;
		}

		/**
		 * How each attribute is stored, from the raw accessors of the class.
		 */
		Map<String, Kind> kinds() {
			Map<String, Kind> kinds = this.kinds;
			if (null == kinds) {
				kinds = new LinkedHashMap<String, Kind>();
				try {
					for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(model)) {
						Method raw;
						try {
							raw = jdo.getMethod(property.getName() + '_');
						} catch (NoSuchMethodException ex) {
							continue;
						}
						Class type = raw.getReturnType();
						Class component = type.getComponentType();
						if (BaseJdo.class.isAssignableFrom(type))
							kinds.put(property.getName(), Kind.OBJECT);
						else if (null != component && BaseJdo.class.isAssignableFrom(component))
							kinds.put(property.getName(), Kind.OBJECTS);
						else if (String[].class == type)
							kinds.put(property.getName(), Kind.GUIDS);
						else if (String.class == type && String.class != property.getPropertyType())
							kinds.put(property.getName(), Kind.GUID);
						else
							kinds.put(property.getName(), Kind.VALUE);
					}
				} catch (Exception ex) {
					throw new IllegalStateException(model.getName(), ex);
				}
				this.kinds = kinds;
			}
			return kinds;
		}

		// ------------------------------------------------------------ finding

		/**
		 * The stored object of the version with the guid, deleted or not, or null.
		 */
		public GeneratedJdo getJdoByGuid(Guid guid, TopologyActionContext ctx,
				Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch) {
			return runQuerySingle(jdo, ctx, fetch, null, null, "pk_ == '", guid, '-', ctx.getVersion(), '\'');
		}

		/**
		 * The stored object of the version the model object stands for: the one with its guid,
		 * else the one with its key; among the objects this request is making, the one with its
		 * guid. Null when there is none.
		 * @throws MissingKeyException if the object has neither a guid nor a complete key
		 */
		public GeneratedJdo getJdo(ModelObject obj, TopologyActionContext ctx, JdoUpdateMap updateMap,
				Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
				throws MissingKeyException {
			Map<String, Object> values = obj.getAllAttributes();
			GeneratedJdo found = null;
			Object guid = values.get("guid");
			if (guid instanceof Guid) {
				if (null != updateMap)
					for (BaseJdo pending : updateMap.getJdoList())
						if (jdo.isInstance(pending) && guid.toString().equals(((GeneratedJdo) pending).guid_()))
							return (GeneratedJdo) pending;
				found = getJdoByGuid((Guid) guid, ctx, fetch);
			}
			if (null == found) {
				String[] key = key(values);
				if (null == key) {
					if (guid instanceof Guid)
						return null;
					throw new MissingKeyException(model.getName());
				}
				found = getJdoByKey(key, values, ctx, fetch);
			}
			return found;
		}

		/**
		 * The first key whose attributes (the parent aside, which the container decides) all have
		 * values, or null.
		 */
		String[] key(Map<String, Object> values) {
			if (null != keys)
				key: for (String[] key : keys) {
					boolean some = false;
					for (String attribute : key)
						if (!"parent".equals(attribute)) {
							if (null == values.get(attribute))
								continue key;
							some = true;
						}
					if (some)
						return key;
				}
			return null;
		}

		private GeneratedJdo getJdoByKey(String[] key, Map<String, Object> values, TopologyActionContext ctx,
				Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch) {
			final List<Object> parameters = new ArrayList<Object>();
			StringBuilder filter = new StringBuilder();
			for (String attribute : key) {
				if ("parent".equals(attribute))
					continue;
				Object value = values.get(attribute);
				Kind kind = kinds().get(attribute);
				if (Kind.GUID == kind || Kind.OBJECT == kind)
					value = GeneratedJdo.guidOf(value);
				// a stored object of the key is matched by its guid
				filter.append(attribute).append(Kind.OBJECT == kind ? "_.guid_ == :p" : "_ == :p").append(parameters.size())
						.append(" && ");
				parameters.add(value);
			}
			filter.append("version_ == ").append(ctx.getVersion());
			return PersistenceFacade.query(jdo, ctx, true, null == fetch ? PersistenceFacade.neitherJoinNorLOB(jdo) : fetch,
					new OpenQuery.Close1<GeneratedJdo>() {
						@Override
						protected Object filter(Query query, StringBuilder filter) {
							return execute(query, parameters.toArray());
						}

						public void thrown(Exception exception) {
							log_.warning(exception);
						}
					}, filter);
		}

		// ------------------------------------------------------------ storing

		/**
		 * Stores the model object, with the objects it contains and refers to, in one go, and
		 * records the guids stored under their source tokens (those without one under "").
		 */
		public GeneratedJdo persist(ModelObject obj, Map<String, Object> stknGuidMap, TopologyActionContext ctx)
				throws MissingKeyException {
			JdoUpdateMap updateMap = new JdoUpdateMap();
			GeneratedJdo jdo = persist(obj, new GuidMap(), ctx, new HashSet(), updateMap, stknGuidMap, null);
			updatePersistentStore(updateMap, ctx, stknGuidMap);
			return jdo;
		}

		/**
		 * As persist(obj, map, ctx), the source tokens not kept.
		 */
		public GeneratedJdo persist(ModelObject obj, TopologyActionContext ctx) throws MissingKeyException {
			return persist(obj, new HashMap<String, Object>(), ctx);
		}

		/**
		 * Records in updateMap the changes that store the model object: the object found for it
		 * (getJdo), or a new one, gets each attribute the model object has.
		 */
		public GeneratedJdo persist(ModelObject obj, GuidMap guidMap, TopologyActionContext ctx, Set processedObjs,
				JdoUpdateMap updateMap, Map<String, Object> stknGuidMap,
				Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
				throws MissingKeyException {
			return persist(obj, null, guidMap, ctx, processedObjs, updateMap, stknGuidMap, fetch);
		}

		GeneratedJdo persist(ModelObject obj, GeneratedJdo found, GuidMap guidMap, TopologyActionContext ctx,
				Set processedObjs, JdoUpdateMap updateMap, Map<String, Object> stknGuidMap,
				Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
				throws MissingKeyException {
			GuidResult done = guidMap.getGuidResult(obj);
			if (null != done)
				for (BaseJdo pending : updateMap.getJdoList())
					if (done.getGuidList().contains(((GeneratedJdo) pending).guid_()))
						return (GeneratedJdo) pending;
			Map<String, Object> values = obj.getAllAttributes();
			GeneratedJdo jdo = null == found ? getJdo(obj, ctx, updateMap, fetch) : found;
			Object guid = values.get("guid");
			if (null == jdo) {
				try {
					jdo = this.jdo.getDeclaredConstructor().newInstance();
				} catch (Exception ex) {
					throw new IllegalStateException(this.jdo.getName(), ex);
				}
				String text = (guid instanceof Guid ? (Guid) guid : newGuid()).toString();
				jdo.identify(text, text + '-' + ctx.getVersion(), ctx.getVersion());
			} else {
				if (guid instanceof Guid && !guid.toString().equals(jdo.guid_())) {
					// merged by key: the object's own guid becomes an alias of the stored one
					MergeInfo merge = ctx.getMergeInfo();
					merge.durableGuid_ = jdo.getGuidHelper();
					if (null == merge.transientAliases_)
						merge.transientAliases_ = new ArrayList();
					merge.transientAliases_.add(guid);
				}
				if (jdo.getDeleted())
					updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", Boolean.FALSE));
			}
			guidMap.add(new GuidResult(obj, Collections.singletonList(jdo.guid_()), true));
			processedObjs.add(jdo.guid_());
			updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", ctx.getRequestContext().getRunId()));
			Object token = values.get("sourceToken");
			if (null != stknGuidMap) {
				if (token instanceof String && 0 != ((String) token).length())
					stknGuidMap.put((String) token, jdo.getGuidHelper());
				else {
					Collection<Guid> untokened = (Collection<Guid>) stknGuidMap.get("");
					if (null == untokened)
						stknGuidMap.put("", untokened = new ArrayList<Guid>());
					untokened.add(jdo.getGuidHelper());
				}
			}
			Map<String, Kind> kinds = kinds();
			for (Map.Entry<String, Object> entry : values.entrySet()) {
				String attribute = entry.getKey();
				Object value = entry.getValue();
				Kind kind = kinds.get(attribute);
				if (null == kind || SYSTEM.contains(attribute) || null == value)
					continue;
				boolean inside = contained.contains(attribute);
				switch (kind) {
				case VALUE:
					updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, attribute, value));
					break;
				case GUID:
					updateMap.add(jdo, new JdoGuidUpdate(jdo, attribute, guidOf(value, ctx), null, false));
					break;
				case GUIDS:
					String[] guids = new String[Array.getLength(value)];
					for (int i = 0; i < guids.length; i++)
						guids[i] = guidOf(Array.get(value, i), ctx);
					updateMap.add(jdo, new JdoGuidArrayUpdate(jdo, attribute, guids, null, false));
					break;
				case OBJECT:
					updateMap.add(jdo, new JdoObjectUpdate(jdo, attribute, inside ? contained(jdo, attribute, (ModelObject) value,
							guidMap, ctx, processedObjs, updateMap, stknGuidMap) : referred((ModelObject) value, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap), inside, null, false));
					break;
				case OBJECTS:
					List<BaseJdo> elements = new ArrayList<BaseJdo>();
					for (int i = 0; i < Array.getLength(value); i++) {
						ModelObject element = (ModelObject) Array.get(value, i);
						BaseJdo stored = null == element ? null : inside ? contained(jdo, attribute, element, guidMap, ctx,
								processedObjs, updateMap, stknGuidMap) : referred(element, guidMap, ctx, processedObjs, updateMap,
										stknGuidMap);
						if (null != stored)
							elements.add(stored);
					}
					Class component = jdo.raw(attribute).getReturnType().getComponentType();
					updateMap.add(jdo, new JdoArrayUpdate(jdo, attribute,
							elements.toArray((Object[]) Array.newInstance(component, elements.size())), inside, null, false));
					break;
				}
			}
			return jdo;
		}

		/**
		 * The object stored for one the container holds in the attribute: the contained object of
		 * the same key (or guid) it holds already, or a new one.
		 */
		private BaseJdo contained(GeneratedJdo container, String attribute, ModelObject obj, GuidMap guidMap,
				TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map<String, Object> stknGuidMap)
				throws MissingKeyException {
			Shape shape = of(InterfaceIntrospector.getModelObjectInterface(obj));
			if (null == shape)
				return null;
			Map<String, Object> values = obj.getAllAttributes();
			Object guid = values.get("guid");
			String[] key = shape.key(values);
			GeneratedJdo found = null;
			if (JDOHelper.isPersistent(container)) {
				Object current = container.rawValue(attribute);
				Object[] held = null == current ? new Object[0] : current.getClass().isArray() ? (Object[]) current
						: new Object[] { current };
				for (Object element : held) {
					GeneratedJdo child = (GeneratedJdo) element;
					if (null == child || !shape.jdo.isInstance(child))
						continue;
					// without a guid, the key decides; a key of the parent alone matches the one held
					if (guid instanceof Guid ? guid.toString().equals(child.guid_())
							: null != key ? child.matches(key, values) : shape.onlyParent()) {
						found = child;
						break;
					}
				}
			}
			if (null == found && guid instanceof Guid)
				found = shape.getJdoByGuid((Guid) guid, ctx, null);
			if (null == found && null == key && !(guid instanceof Guid) && null != shape.keys && 0 != shape.keys.length
					&& !shape.onlyParent())
				throw new MissingKeyException(shape.model.getName());
			if (null == found) {
				try {
					found = shape.jdo.getDeclaredConstructor().newInstance();
				} catch (Exception ex) {
					throw new IllegalStateException(shape.jdo.getName(), ex);
				}
				String text = (guid instanceof Guid ? (Guid) guid : newGuid()).toString();
				found.identify(text, text + '-' + ctx.getVersion(), ctx.getVersion());
			}
			return shape.persist(obj, found, guidMap, ctx, processedObjs, updateMap, stknGuidMap, null);
		}

		/** Whether the keys name the parent alone, which a container always fills. */
		private boolean onlyParent() {
			if (null == keys || 0 == keys.length)
				return false;
			for (String[] key : keys)
				for (String attribute : key)
					if (!"parent".equals(attribute))
						return false;
			return true;
		}

		/**
		 * The object stored for one referred to: the stored object of its guid (or none) when it
		 * only carries a guid, else the object it is stored as.
		 */
		private static BaseJdo referred(ModelObject obj, GuidMap guidMap, TopologyActionContext ctx, Set processedObjs,
				JdoUpdateMap updateMap, Map<String, Object> stknGuidMap) throws MissingKeyException {
			Shape shape = of(InterfaceIntrospector.getModelObjectInterface(obj));
			if (null == shape)
				return null;
			Map<String, Object> values = obj.getAllAttributes();
			Object guid = values.get("guid");
			if (guid instanceof Guid && null == shape.key(values))
				return shape.getJdo(obj, ctx, updateMap, null);
			return shape.persist(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, null);
		}

		/**
		 * The guid, as text, of a guid or of a model object (stored first when it has none).
		 */
		private static String guidOf(Object value, TopologyActionContext ctx) {
			if (value instanceof ModelObject && null == GeneratedJdo.guidOf(value))
				try {
					BaseJdo stored = persistOther(value, ctx);
					if (null != stored)
						return stored.getGuid().toString();
				} catch (Exception ex) {
					log_.warning(ex);
				}
			return GeneratedJdo.guidOf(value);
		}
	}

	/**
	 * The guid, as text, of a guid or of a model object; other values as they are written.
	 */
	protected static String guidOf(Object value) {
		try {
			return null == value ? null
					: value instanceof ModelObject ? Objects.toString(((ModelObject) value).getGuid(), null) : value.toString();
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	/** A new, random guid. */
	static Guid newGuid() {
		byte[] bytes = new byte[16];
		RANDOM.nextBytes(bytes);
		try {
			return new Guid(bytes);
		} catch (GuidFormatException ex) {
			throw new IllegalStateException(ex);
		}
	}

	// ---------------------------------------------------------------- what each class gives

	/** The shape of the class. */
	protected abstract Shape shape();

	/** Sets the identity of a new object: its guid, its primary key (guid-version), its version. */
	protected abstract void identify(String guid, String pk, long version);

	/** The guid as stored. */
	public abstract String guid_();

	public abstract void setDeleted(boolean deleted);

	// ---------------------------------------------------------------- common behaviour

	private Guid getGuidHelper() {
		try {
			return getGuid();
		} catch (AttributeNotSetException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** The raw accessor of an attribute. */
	final Method raw(String attribute) {
		try {
			return getClass().getMethod(JdoObject.mangle(attribute) + '_');
		} catch (NoSuchMethodException ex) {
			throw new IllegalArgumentException(attribute, ex);
		}
	}

	/** The stored value of an attribute, through its raw accessor. */
	final Object rawValue(String attribute) {
		try {
			return raw(attribute).invoke(this);
		} catch (Exception ex) {
			throw new IllegalStateException(attribute, ex);
		}
	}

	/** Whether this object has the values of the key's attributes (the parent aside). */
	final boolean matches(String[] key, Map<String, Object> values) {
		for (String attribute : key)
			if (!"parent".equals(attribute)) {
				Object value = values.get(attribute), stored = rawValue(attribute);
				Kind kind = shape().kinds().get(attribute);
				if (Kind.GUID == kind)
					value = GeneratedJdo.guidOf(value);
				else if (Kind.OBJECT == kind && stored instanceof GeneratedJdo && value instanceof ModelObject) {
					// a stored object matches the one given by its guid, else by its own key
					GeneratedJdo referred = (GeneratedJdo) stored;
					Map<String, Object> its = ((ModelObject) value).getAllAttributes();
					String guid = guidOf(value);
					String[] own = referred.shape().key(its);
					if (null != guid ? !guid.equals(referred.guid_()) : null == own || !referred.matches(own, its))
						return false;
					continue;
				}
				if (null == stored ? null != value : !stored.equals(value))
					return false;
			}
		return true;
	}

	public String getClassName() {
		return shape().model.getName();
	}

	/**
	 * The values of the first key whose attributes are all set, joined by blanks; else the
	 * display name the object has.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		Map<String, Object> values = getAllAttributes();
		String[] key = shape().key(values);
		if (null != key) {
			StringBuilder name = new StringBuilder();
			for (String attribute : key)
				if (!"parent".equals(attribute)) {
					Object value = values.get(attribute);
					if (0 != name.length())
						name.append(' ');
					name.append(value instanceof ModelObject ? guidOf(value) : value);
				}
			return name.toString();
		}
		return getDisplayName();
	}

	/** The attributes that identify the object: those of its first complete key. */
	public Map getNamingAttributes() {
		Map<String, Object> values = getAllAttributes(), naming = new HashMap<String, Object>();
		String[] key = shape().key(values);
		if (null != key)
			for (String attribute : key)
				if (values.containsKey(attribute))
					naming.put(attribute, values.get(attribute));
		return naming;
	}

	/**
	 * Every attribute of the model interface that has a value, by name.
	 */
	public Map getAllAttributes() {
		Map<String, Object> values = new HashMap<String, Object>();
		try {
			for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(shape().model)) {
				String name = property.getName();
				if ("allAttributes".equals(name) || "namingAttributes".equals(name))
					continue;
				Method has;
				try {
					has = getClass().getMethod("has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
				} catch (NoSuchMethodException ex) {
					has = null;
				}
				if (null != has && !(Boolean) has.invoke(this))
					continue;
				Method get = getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
				values.put(name, get.invoke(this));
			}
		} catch (Exception ex) {
			log_.warning(ex);
		}
		return values;
	}

	/** The contained objects, of every contained attribute. */
	private List<GeneratedJdo> children() {
		List<GeneratedJdo> children = new ArrayList<GeneratedJdo>();
		for (String attribute : shape().contained) {
			Object value = rawValue(attribute);
			if (value instanceof GeneratedJdo)
				children.add((GeneratedJdo) value);
			else if (value instanceof Object[])
				for (Object element : (Object[]) value)
					if (element instanceof GeneratedJdo)
						children.add((GeneratedJdo) element);
		}
		return children;
	}

	/** Clears the contained attributes, so that their objects can be removed. */
	private void release() {
		for (String attribute : shape().contained) {
			PropertyDescriptor property = getPropDesc(this, attribute);
			if (null != property && null != property.getWriteMethod())
				try {
					property.getWriteMethod().invoke(this, new Object[] { null });
				} catch (Exception ex) {
					log_.warning(ex);
				}
		}
	}

	public void delete() {
		setDeleted(true);
	}

	public void delete(Set visited) throws AttributeNotSetException {
		delete();
		visited.add(getGuid());
		for (GeneratedJdo child : children())
			child.delete(visited);
	}

	public void undelete() {
		setDeleted(false);
	}

	public void removeJdoRefs(TopologyActionContext actionContext) {
		try {
			removeJdoRefs(actionContext, new HashSet());
		} catch (AttributeNotSetException ex) {
			log_.warning(ex);
		}
	}

	/**
	 * Removes the contained objects.
	 */
	public void removeJdoRefs(TopologyActionContext actionContext, Set visitedObjects) throws AttributeNotSetException {
		List<GeneratedJdo> children = children();
		release();
		for (GeneratedJdo child : children)
			child.removeJdo(actionContext, visitedObjects);
	}

	public void deleteJdoRefs(TopologyActionContext actionContext) {
		try {
			deleteJdoRefs(actionContext, new HashSet());
		} catch (AttributeNotSetException ex) {
			log_.warning(ex);
		}
	}

	/**
	 * Marks the contained objects deleted.
	 */
	public void deleteJdoRefs(TopologyActionContext actionContext, Set visitedObjects) throws AttributeNotSetException {
		for (GeneratedJdo child : children())
			child.deleteJdo(actionContext, visitedObjects);
	}

	/**
	 * Undoes a delete: the object, its contained objects and their records count again.
	 */
	public void restoreJdo(TopologyActionContext actionContext) {
		undelete();
		updatePersistentObjectJdoDeleted(actionContext.getPersistenceManager(), guid_(), Boolean.FALSE);
		for (GeneratedJdo child : children())
			child.restoreJdo(actionContext);
	}

	/**
	 * Records in updateMap that toJdo takes the values of this object's own attributes.
	 */
	public void copyJdo(BaseJdo toJdo, JdoUpdateMap updateMap) {
		Map<String, Kind> kinds = shape().kinds();
		for (Map.Entry<String, Object> entry : ((Map<String, Object>) getAllAttributes()).entrySet()) {
			Kind kind = kinds.get(entry.getKey());
			if (SYSTEM.contains(entry.getKey()) || null == kind)
				continue;
			if (Kind.VALUE == kind)
				updateMap.add(toJdo, new JdoPrimitiveUpdate(toJdo, entry.getKey(), entry.getValue()));
			else if (Kind.GUID == kind)
				updateMap.add(toJdo, new JdoGuidUpdate(toJdo, entry.getKey(), guidOf(entry.getValue()), null, false));
			else if (Kind.GUIDS == kind) {
				Object value = entry.getValue();
				String[] guids = null == value ? null : new String[Array.getLength(value)];
				for (int i = 0; null != guids && i < guids.length; i++)
					guids[i] = guidOf(Array.get(value, i));
				updateMap.add(toJdo, new JdoGuidArrayUpdate(toJdo, entry.getKey(), guids, null, false));
			}
		}
	}

	private ObjectCompareResults compare(BaseJdo currJdo) {
		ModelObjectCompare left = new ModelObjectCompare(), right = new ModelObjectCompare();
		left.setOriginalObject((ModelObject) this);
		right.setOriginalObject((ModelObject) currJdo);
		return left.compareObject(right, false, false);
	}

	public ObjectCompareResults compareJdo(BaseJdo currJdo, boolean leftPrioinCache, boolean rightPrioInCache) {
		return compare(currJdo);
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo currJdo, boolean leftPrioinCache, boolean rightPrioInCache) {
		return compare(currJdo);
	}

	/**
	 * Whether the object has archived versions.
	 */
	public boolean versionedJdoExists(TopologyActionContext actionContext) {
		PersistentObjectJdo poJdo = getPersistentObjectJdo(actionContext.getPersistenceManager(), guid_());
		return null != poJdo && poJdo.getVersioned();
	}

	/**
	 * The model object of the model interface that a stored guid stands for, as a reference: a
	 * local object carrying the guid only.
	 */
	protected static ModelObject reference(Class model, String guid) {
		if (null == guid)
			return null;
		ModelObject reference = ModelObject.class == model ? new ModelObjectImpl() : (ModelObject) ModelFactory.newInstance(model);
		reference.setGuid(guid(guid));
		return reference;
	}

	/** A stored guid as a guid. */
	protected static Guid guid(String guid) {
		try {
			return null == guid ? null : new Guid(guid);
		} catch (GuidFormatException ex) {
			throw new IllegalStateException(guid, ex);
		}
	}
}
