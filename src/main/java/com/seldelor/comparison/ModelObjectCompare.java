package com.seldelor.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelMetaInfo;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The comparison class of ModelObject, and the one general comparison class that serves every
 * model class without comparison code of its own: each named subclass only pins its model class.
 * It compares the attributes ModelMetaInfo lists for the model class (those the object holds when
 * the class is not listed), reading them from getAllAttributes(); the bookkeeping attributes
 * (guid, displayName, ...) are left out. A referenced object is compared in depth through its own
 * comparison class, and an array of referenced objects is paired into left-only, right-only and
 * changed elements, as the generated comparison classes do. Two objects are similar when they
 * have the same guid, the same name or the same managedSystemName.
 */
public class ModelObjectCompare extends ICompare {
	/** Logger */
	private static Logger logger = LogFactory.getLogger(ModelObjectCompare.class);

	/** Attributes that say nothing about the entity itself: never compared. */
	private static final List<String> BOOKKEEPING = Arrays.asList("guid", "displayName", "contextIp", "objectType", "CDMSource", "allAttributes",
			"namingAttributes", "lastModifiedTime", "extendedAttributes");

	/** Attributes that each, when equal on both sides, make two objects similar. */
	private static final String[] KEYS = { "name", "managedSystemName" };

	private final Class modelClass_;

	private ModelObject originalObject = null;

	/** Serves any model object, with the attributes of the object's own model class. */
	public ModelObjectCompare() {
		this(ModelObject.class, null);
	}

	protected ModelObjectCompare(Class modelClass) {
		this(modelClass, null);
	}

	protected ModelObjectCompare(Class modelClass, ModelObject o) {
		modelClass_ = modelClass;
		originalObject = o;
	}

	public void setOriginalObject(ModelObject mo) {
		// An object that is not of the pinned model class fails here with a ClassCastException.
		originalObject = (ModelObject) modelClass_.cast(mo);
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/** Equal when the two original objects have the same guid. */
	public boolean equals(Object o) {
		try {
			ModelObject mine = getOriginalObject();
			if (mine != null && mine == ((ICompare) o).getOriginalObject())
				return true;
			return mine.getGuid().equals(((ICompare) o).getOriginalObject().getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			return getOriginalObject().getGuid().hashCode();
		} catch (Exception e) {
			return System.identityHashCode(getOriginalObject());
		}
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			ModelObject left = getOriginalObject(), right = obj.getOriginalObject();
			if (left.hasGuid() && right.hasGuid() && left.getGuid().equals(right.getGuid()))
				return true;
			Map leftAttrs = attributes(left), rightAttrs = attributes(right);
			for (String key : KEYS)
				if (leftAttrs.get(key) != null && leftAttrs.get(key).equals(rightAttrs.get(key)))
					return true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// registered before any nested comparison, so that a reference back to this pair stops there
		refMap.put(this, o, results);

		Map left = attributes(getOriginalObject()), right = attributes(o.getOriginalObject());
		for (String attr : attributeNames(left, right)) {
			try {
				CompareResults r = compareValue(left.get(attr), right.get(attr), includeDynamic, includeDeep, refMap);
				if (r != null) {
					logger.debug(getClass().getName() + " - Diff = " + attr);
					results.addNestedResults(attr, r);
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		return results;
	}

	/** True when the object holds a value in an attribute its model class adds to its parent's. */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		try {
			Map attrs = attributes(getOriginalObject());
			Class type = modelClass();
			List<String> inherited = new ArrayList<String>(BOOKKEEPING);
			for (Class s : type.getInterfaces())
				if (ModelObject.class.isAssignableFrom(s))
					inherited.addAll(listedNames(s));
			Set<String> own = new LinkedHashSet<String>(listedNames(type));
			if (!ModelMetaInfo.MetaInfo.containsKey(type.getName()))
				own.addAll(attrs.keySet());
			own.removeAll(inherited);
			for (String attr : own)
				if (attrs.get(attr) != null) {
					logger.trace(attr + " is not null");
					return true;
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return false;
	}

	/** The model class whose attributes are compared: the pinned one, or the object's own. */
	private Class modelClass() {
		return modelClass_ == ModelObject.class ? InterfaceIntrospector.getModelObjectInterface(getOriginalObject()) : modelClass_;
	}

	/** The attributes ModelMetaInfo lists for a model class. */
	private static List<String> listedNames(Class type) {
		String[] names = (String[]) ModelMetaInfo.MetaInfo.get(type.getName());
		return names == null ? new ArrayList<String>() : Arrays.asList(names);
	}

	/** The attributes to compare: those listed for the model class, or those either object holds. */
	private List<String> attributeNames(Map left, Map right) {
		Set<String> names = new LinkedHashSet<String>(listedNames(modelClass()));
		if (names.isEmpty()) {
			names.addAll(left.keySet());
			names.addAll(right.keySet());
		}
		names.removeAll(BOOKKEEPING);
		return new ArrayList<String>(names);
	}

	/** The attribute values an object holds, by name; an attribute set to null maps to null. */
	private static Map attributes(ModelObject mo) {
		Map attrs = mo.getAllAttributes();
		return attrs == null ? new HashMap() : attrs;
	}

	/** The result for one attribute, or null when the two values do not differ. */
	private CompareResults compareValue(Object left, Object right, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
			throws Exception {
		if (left == null && right == null)
			return null;
		if (left instanceof ModelObject || right instanceof ModelObject) {
			if (left == null || right == null)
				return new ObjectCompareResults(left, right);
			if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
				return null;
			ICompare[] pair = wrap((ModelObject) left, (ModelObject) right);
			return compareNested(pair[0], pair[1], includeDynamic, includeDeep, refMap);
		}
		if (isReferenceArray(left) || isReferenceArray(right)) {
			ArrayCompareResults results = compareArray((Object[]) left, (Object[]) right, includeDynamic, includeDeep, refMap);
			return results.isEmpty() ? null : results;
		}
		if (left == null || right == null || !Objects.deepEquals(left, right))
			return new PrimitiveCompareResults(left, right);
		return null;
	}

	/**
	 * Pairs the elements of two arrays of model objects: the same object pairs silently; otherwise
	 * each left element pairs with a similar right one, and the pair is recorded when it differs.
	 * Elements left without a partner are recorded as left-only or right-only.
	 */
	private ArrayCompareResults compareArray(Object[] leftArray, Object[] rightArray, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) throws Exception {
		ArrayCompareResults results = new ArrayCompareResults();
		List leftList = CompareUtil.array2List(leftArray == null ? new Object[0] : leftArray);
		List rightList = CompareUtil.array2List(rightArray == null ? new Object[0] : rightArray);
		for (int j = leftList.size() - 1; j >= 0; j--) {
			ModelObject left = (ModelObject) leftList.get(j);
			for (int k = rightList.size() - 1; k >= 0; k--) {
				ModelObject right = (ModelObject) rightList.get(k);
				if (!CompareUtil.isSameObject(left, right)) {
					ICompare[] pair = wrap(left, right);
					if (!pair[0].similarObject(pair[1]))
						continue;
					ObjectCompareResults r = compareNested(pair[0], pair[1], includeDynamic, includeDeep, refMap);
					if (r != null)
						results.addNestedResultsMatch(r);
				}
				leftList.remove(j);
				rightList.remove(k);
				break;
			}
		}
		for (Object left : leftList)
			results.addNestedResultsLeft(new ObjectCompareResults(left, null));
		for (Object right : rightList)
			results.addNestedResultsRight(new ObjectCompareResults(null, right));
		return results;
	}

	/**
	 * Compares two wrapped objects; when their attributes are equal but their model classes differ,
	 * the class difference counts if the more specific side holds an attribute of its own class.
	 * Null when nothing differs.
	 */
	private ObjectCompareResults compareNested(ICompare left, ICompare right, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
			throws Exception {
		ObjectCompareResults results = left.compareObject(right, includeDynamic, includeDeep, refMap);
		Class leftClass = InterfaceIntrospector.getModelObjectInterface(left.getOriginalObject());
		Class rightClass = InterfaceIntrospector.getModelObjectInterface(right.getOriginalObject());
		if (results.isEmpty() && leftClass != rightClass) {
			boolean diff = !leftClass.isAssignableFrom(rightClass) && ownCompare(leftClass, left.getOriginalObject()).hasNotNullAttr(includeDynamic, includeDeep);
			if (!diff && !rightClass.isAssignableFrom(leftClass))
				diff = ownCompare(rightClass, right.getOriginalObject()).hasNotNullAttr(includeDynamic, includeDeep);
			if (diff)
				results.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftClass.getName(), rightClass.getName()));
		}
		return results.isEmpty() ? null : results;
	}

	/** The two objects, each wrapped in the comparison class that serves both. */
	private static ICompare[] wrap(ModelObject left, ModelObject right) throws Exception {
		Map<Integer, String> info = CompareUtil.getCompareClassInfo(InterfaceIntrospector.getModelObjectInterface(left),
				InterfaceIntrospector.getModelObjectInterface(right), ModelObject.class.getName());
		String compareClassName = info.values().iterator().next();
		return new ICompare[] { newCompare(compareClassName, left), newCompare(compareClassName, right) };
	}

	/** The object wrapped in the comparison class of the given model class. */
	private static ICompare ownCompare(Class modelClass, ModelObject mo) throws Exception {
		return newCompare(CompareUtil.getCompareClassNameGivenClass(modelClass.getName()), mo);
	}

	private static ICompare newCompare(String compareClassName, ModelObject mo) throws Exception {
		ICompare compare = (ICompare) Class.forName(compareClassName).getDeclaredConstructor().newInstance();
		compare.setOriginalObject(mo);
		return compare;
	}

	private static boolean isReferenceArray(Object value) {
		if (value instanceof ModelObject[])
			return true;
		if (value instanceof Object[])
			for (Object element : (Object[]) value)
				if (element instanceof ModelObject)
					return true;
		return false;
	}
}
