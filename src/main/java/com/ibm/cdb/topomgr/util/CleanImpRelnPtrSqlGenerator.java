package com.ibm.cdb.topomgr.util;

import com.ibm.cdb.topomgr.codegen.JdoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The statements that clear the references other stored objects hold to a removed object,
 * per model class name of the removed object. Each takes one parameter: the removed object's
 * guid, or, when version() is not Boolean.FALSE, its primary key (guid, '-' and version). A class
 * without statements maps to none, never to null.
 */
public final class CleanImpRelnPtrSqlGenerator {
	/**
	 * One statement.
	 */
	public interface SQL {
		String getPreparedStatement();

		/**
		 * Boolean.FALSE when the parameter is the bare guid.
		 */
		Object version();
	}

	private static final Map<Object, Iterable<SQL>> sqlMap_ = new HashMap<Object, Iterable<SQL>>() {
		private static final long serialVersionUID = 1L;

		public Iterable<SQL> get(Object className) {
			Iterable<SQL> sqls = super.get(className);
			return null == sqls ? Collections.<SQL> emptyList() : sqls;
		}
	};

	static {
		// the statements the persistent classes' metadata call for, on the referred object's primary key
		try {
			for (Map.Entry<String, List<String>> entry : JdoObject.clearingStatements(MetaDataHelper.getClasses()).entrySet()) {
				List<SQL> sqls = new ArrayList<SQL>();
				for (final String statement : entry.getValue())
					sqls.add(new SQL() {
						public String getPreparedStatement() {
							return statement;
						}

						public Object version() {
							return Boolean.TRUE;
						}
					});
				register(entry.getKey(), sqls);
			}
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	private CleanImpRelnPtrSqlGenerator() {
	}

	/**
	 * The statements per class name. The map is filled by register, first with the statements
	 * of the stored classes of the shipped model-object meta file; classes nobody registered have
	 * no statements.
	 */
	public static Map getSqlMap() {
		return sqlMap_;
	}

	/**
	 * Adds the statements of a class, e.g. those the persistent classes' metadata call for.
	 */
	public static synchronized void register(String className, Iterable<SQL> sqls) {
		sqlMap_.put(className, sqls);
	}
}
