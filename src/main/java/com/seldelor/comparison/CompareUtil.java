package com.seldelor.comparison;

import com.seldelor.platform.model.ModelObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the comparison classes: the pairing of array elements and the choice of the
 * comparison class for two model objects.
 */
public class CompareUtil {
	/** The case codes of getCompareClassInfo. */
	public static final int COMPARE_SAME_CLASS_TYPE = 1;

	public static final int COMPARE_LEFT_IS_SUPER_CLASS_TYPE = 2;

	public static final int COMPARE_RIGHT_IS_SUPER_CLASS_TYPE = 3;

	public static final int COMPARE_SIBLING_CLASS_TYPE = 4;

	public static final int COMPARE_NULL_CLASS_TYPE = 5;

	public static final int COMPARE_NOT_SUPPORTED_CLASS_TYPE = 6;

	private static final String MODEL_PACKAGE = "com.seldelor.platform.model.";

	private static final String COMPARE_PACKAGE = "com.seldelor.comparison.";

	private CompareUtil() {
	}

	/** A list of the array's elements in their order, which the caller may shrink. */
	public static List array2List(Object[] array) {
		return new ArrayList(Arrays.asList(array));
	}

	/** True when both stand for one object in memory: such a pair has no difference to report. */
	public static boolean isSameObject(ModelObject left, ModelObject right) {
		return left == right;
	}

	/**
	 * The case that relates the model interfaces of two objects, mapped to the name of the
	 * comparison class that serves both: 1 same interface, 2 the left is a super-interface of the
	 * right, 3 the right is a super-interface of the left, 4 siblings (served by the nearest common
	 * model interface), 5 a side is null, 6 unrelated (both served by the declared type's class).
	 * The map holds exactly one entry.
	 */
	public static Map<Integer, String> getCompareClassInfo(Class left, Class right, String declaredType) {
		Map<Integer, String> info = new HashMap<Integer, String>();
		if (left == null || right == null)
			info.put(COMPARE_NULL_CLASS_TYPE, getCompareClassNameGivenClass(declaredType));
		else if (left == right)
			info.put(COMPARE_SAME_CLASS_TYPE, getCompareClassNameGivenClass(left.getName()));
		else if (left.isAssignableFrom(right))
			info.put(COMPARE_LEFT_IS_SUPER_CLASS_TYPE, getCompareClassNameGivenClass(left.getName()));
		else if (right.isAssignableFrom(left))
			info.put(COMPARE_RIGHT_IS_SUPER_CLASS_TYPE, getCompareClassNameGivenClass(right.getName()));
		else {
			Class common = null;
			List<Class> todo = new ArrayList<Class>(Arrays.asList(left.getInterfaces()));
			for (int i = 0; common == null && i < todo.size(); i++)
				if (ModelObject.class.isAssignableFrom(todo.get(i)) && todo.get(i).isAssignableFrom(right))
					common = todo.get(i);
				else
					todo.addAll(Arrays.asList(todo.get(i).getInterfaces()));
			if (common != null)
				info.put(COMPARE_SIBLING_CLASS_TYPE, getCompareClassNameGivenClass(common.getName()));
			else
				info.put(COMPARE_NOT_SUPPORTED_CLASS_TYPE, getCompareClassNameGivenClass(declaredType));
		}
		return info;
	}

	/**
	 * The name of the comparison class of a model interface: com.seldelor.platform.model.X gives
	 * com.seldelor.comparison.XCompare. An interface without a comparison class of its own is served
	 * by the class of its nearest super-interface that has one, and in the end by
	 * ModelObjectCompare.
	 */
	public static String getCompareClassNameGivenClass(String modelInterface) {
		List<String> todo = new ArrayList<String>();
		todo.add(modelInterface);
		for (int i = 0; i < todo.size(); i++) {
			String name = todo.get(i);
			if (name.startsWith(MODEL_PACKAGE)) {
				String compareName = COMPARE_PACKAGE + name.substring(MODEL_PACKAGE.length()) + "Compare";
				try {
					if (ICompare.class.isAssignableFrom(Class.forName(compareName)))
						return compareName;
				} catch (ClassNotFoundException ex) {
					// none for this interface: try its super-interfaces
				}
			}
			try {
				for (Class s : Class.forName(name).getInterfaces())
					todo.add(s.getName());
			} catch (ClassNotFoundException ex) {
				// not a loadable interface: nothing above it to try
			}
		}
		return ModelObjectCompare.class.getName();
	}
}
