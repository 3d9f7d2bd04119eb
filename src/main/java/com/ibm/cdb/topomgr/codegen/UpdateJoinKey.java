/*
 * Generates stored procedures named updateJoinKey, one script per SQL dialect, that move
 * join-table rows from key o to key n and renumber JDOorderX so orders stay distinct. main reads
 * the model metadata, collects the join table of each non-byte array property, then writes one
 * case branch per table into the shared PL_SQL, DB2zOS and DB2b4_97 streams through the static
 * helpers. A null stream means that dialect is not written.
 */
package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;
import java.util.HashSet;

public final class UpdateJoinKey extends JdoGenerator {
	/**
	 * A stream stays null when its file already existed or, for DB2b4_97, when no fourth argument
	 * was given.
	 */
	static PrintStream PL_SQL, DB2b4_97, DB2zOS;
	static Appendable when(final Appendable PL_SQL, final CharSequence table)throws IOException{
		return PL_SQL.append("when'").append(table);
	}
	/**
	 * The cursor text starts with the quote that closes the table name written by when, giving
	 * when'T'then if o>n then declare cursor c is select ... from T where ...
	 */
	protected static void cursor(final Appendable PL_SQL, final CharSequence table, final CharSequence cursor)throws IOException{
		if(null != PL_SQL)
			when(PL_SQL, table).append(cursor).append(table)
			.append(" where PK__JDOidX in(n,o)order by JDOorderX,PK__JDOidX ");
	}
	/**
	 * Ascending order when o>n and descending here both put the row already keyed n first among
	 * rows sharing a JDOorderX, so that row keeps its order and the renamed o row is renumbered.
	 */
	protected static void whereOrderDesc(final Appendable PL_SQL, final CharSequence cursor, final CharSequence table)throws IOException{
		if(null != PL_SQL)
			PL_SQL.append(cursor).append(table).append(" where PK__JDOidX in(n,o)order by JDOorderX,PK__JDOidX desc ");
	}
	static void append(final Appendable PL_SQL, final CharSequence cs)throws IOException{
		if(null != PL_SQL)
			PL_SQL.append(cs);
	}
	protected static void endIf(final Appendable PL_SQL)throws IOException{
		append(PL_SQL, "end if;");
	}
	private static void join(final Appendable PL_SQL, final CharSequence... loop)throws IOException{
		for(final CharSequence cs:loop)
			if (null != cs)
				PL_SQL.append(cs);
	}
	private static Appendable join(final Appendable PL_SQL, final CharSequence join, final CharSequence[] FK, final CharSequence... loop)throws IOException{
		PL_SQL.append(join);
		join(PL_SQL, FK);
		PL_SQL.append(join);
		join(PL_SQL, loop);
		return PL_SQL.append(join);
	}
	private static Appendable loop(final Appendable PL_SQL, final CharSequence join, final CharSequence FK, final CharSequence cursor)throws IOException{
		return join(PL_SQL, join,
				new CharSequence[]{" set PK__JDOidX=n where current of c", cursor, FK},
				" set JDOorderX=i,PK__JDOidX=n where current of c", cursor, ";else update "
		);
	}
	/**
	 * Writes the row loop: i starts at -1; a row whose JDOorderX exceeds i keeps it (its key moves
	 * to n if it was o) and sets i to it, otherwise it gets i+1, so orders 0,0,1 become 0,1,2.
	 */
	static void DB2(final Appendable DB2b4_97, final CharSequence join, final CharSequence cursor)throws IOException{
		if(null == DB2b4_97)
			return;
		DB2b4_97.append("for update of PK__JDOidX,JDOorderX do if r.JDOorderX>i then if r.PK__JDOidX=o then update ");
		loop(DB2b4_97, join, ";end if;set i=r.JDOorderX;else set i=i+1;if r.PK__JDOidX=o then update ", cursor);
		join(DB2b4_97, " set JDOorderX=i where current of c", cursor, ";end if;end if;end for;");
	}
	protected static void loop(final CharSequence join, final Appendable DB2zOS
		, final  CharSequence cursor)
	throws IOException{
		// DB2b4_97 opens each cursor inside its own for loop and always names it c; only DB2zOS
		// gets a suffix.
		DB2(DB2b4_97, join, null);
		DB2(DB2zOS, join, cursor);
		if(null==PL_SQL)
			return;
		PL_SQL.append("for update of PK__JDOidX,JDOorderX;begin for r in c loop if r.JDOorderX>i then if r.PK__JDOidX=o then update ");
		loop(PL_SQL, join,
				";end if;i:=r.JDOorderX;else i:=i+1;if r.PK__JDOidX=o then update ",
				null
		).append(" set JDOorderX=i where current of c;end if;end if;end loop;end;");
	}
	protected static boolean no(){return null == PL_SQL && null == DB2zOS;}
	/**
	 * Returns null when the file already exists, so an existing script is never overwritten and
	 * that dialect is skipped.
	 */
	protected static PrintStream create(final String file)throws FileNotFoundException{
		final File SQL =new File(file);
		return SQL.exists()? null:new PrintStream(new FileOutputStream(SQL));
	}
	protected static void end(final PrintStream DB2b4_97){DB2b4_97.println("end case;end");}
	/**
	 * Closes the scripts being written; empty ones are deleted too, so that a later run writes them.
	 */
	private static void close(final String[] args, final boolean empty){
		// The order matches args[1] to args[3], so outs[i] is deleted by the name args[i+1].
		final PrintStream[] outs = {PL_SQL, DB2zOS, DB2b4_97};
		for(int i = 0; i < outs.length; i++)
			if(null != outs[i]){
				outs[i].close();
				if(empty)
					new File(args[i + 1]).delete();
			}
	}
	/**
	* @see UpdateJoinKey#metaReader_
	*/
	public static void main(final String[] args)throws IOException{
		final int length = args.length;
		if(3 > length){
			System.out.println("Usage:\t UpdateJoinKey model-object-meta.xml PL/SQL(oracle) DB2zOS [DB2before9.7]");
			return;
		}
		PL_SQL=create(args[1]);
		DB2zOS=create(args[2]);
		DB2b4_97=null;
		// With a fourth argument, stop only when none of the three files could be opened.
		if(3 != length){
			DB2b4_97=create(args[3]);
			if(null==DB2b4_97 && no())
				return;
		}else if (no())
			return;
		init(args[0], null);
		final Collection<CharSequence> joins = new HashSet<CharSequence>();
		// Keeps the last table seen after the loop, and the PL/SQL header uses it to anchor its
		// %type declarations.
		CharSequence join = null;
		for(final ObjClass meta : metaReader_.getObjClasses()){
			Iterable<Field> fields = null;
			String clazz = null;
			for(final PropertyDescriptor pDesc:JdoObject.getPropertyDescriptor(meta)){
				final Class type = pDesc.getPropertyType();
				if(!type.isArray() || (byte.class == type.getComponentType()))
					continue;
				final CharSequence name = pDesc.getName();
				join = null;
				if(null == fields)
					fields = meta.getFields();
				for(final Field field:fields)
					if(field.getName().equals(name)){
						join = field.getTable();
						break;
					}
				// No field names a table, so derive one from the class prefix, which is computed
				// once per class.
				if(null == join){
					if(null == clazz)
						clazz = DataCorrection.prefixJoinTable(meta);
					join = DataCorrection.join(clazz, name);
				}
				joins.add(join);
			}
		}
		if(joins.isEmpty()){
			System.out.println("No array attribute in " + args[0] + ", so no join table to update.");
			close(args, true);
			return;
		}
		if(null != PL_SQL){
			join(PL_SQL.append("create procedure updateJoinKey (n ")
				, join, new CharSequence[]{".PK__JDOidX%type,o "}
				, ".PK__JDOidX%type,join VarChar) as i "
			).append(".JDOorderX%type default -1; begin case join ");
		}
		// Up to two tables fit in updateJoinKey alone; more are split as below.
		append(DB2zOS, 2 < joins.size() ? "create procedure updateJoinKey0 (" : "create procedure updateJoinKey (");
		append(DB2zOS, "n VarChar(192),o VarChar(192),join VarChar(26)) WLM environment for debug mode DB9env begin declare i integer default -1; case join ");
		append(DB2b4_97, "create procedure updateJoinKey (n VarChar(192),o VarChar(192),join VarChar(26)) begin declare i integer default -1; set isolation CS; case join ");
		// With n tables, updateJoinKey0 takes the first n/2+1 and updateJoinKey the rest; for n=5,
		// size is 2, cursor runs -1,0,1 on tables 1 to 3, reaches 2 on table 4 and resets, then is
		// 0 on table 5.
		final int size = joins.size()>>1;
		int cursor =-2;
		for(final CharSequence table:joins){
			cursor(PL_SQL, table, "'then if o>n then declare cursor c is select PK__JDOidX,JDOorderX from ");
			cursor(DB2b4_97, table, "'then if o>n then for r as c cursor for select PK__JDOidX,JDOorderX from ");
			CharSequence suffix = null;
			if (null != DB2zOS){
				if(0 <= ++cursor)
					if(size == cursor){
						cursor = -1;
						end(DB2zOS);
						DB2zOS.append("create procedure updateJoinKey (n VarChar(192),o VarChar(192),join VarChar(26)) WLM environment for debug mode DB9env begin declare i integer default -1; case join ");
					}else
						suffix = Integer.toString(cursor, 36);
				when(DB2zOS, table);
				join(DB2zOS, "'then for r as c", suffix, " cursor for select PK__JDOidX,JDOorderX from ", table,
					" where PK__JDOidX in(n,o)");
			}
			// This call writes the o>n branch for PL_SQL and DB2b4_97 and the only branch for
			// DB2zOS; the second call, with DB2zOS null, writes the descending branch for the
			// other two.
			loop(table, DB2zOS, suffix);
			whereOrderDesc(PL_SQL, "else declare cursor c is select PK__JDOidX,JDOorderX from ", table);
			whereOrderDesc(DB2b4_97, "else for r as c cursor for select PK__JDOidX,JDOorderX from ", table);
			loop(table, null, null);
			endIf(PL_SQL);
			endIf(DB2b4_97);
		}
		if(null != PL_SQL)
			PL_SQL.println("end case;end;;");
		// When split, the second procedure passes any table it has no branch for on to
		// updateJoinKey0.
		if(null != DB2zOS)
			if(2 < joins.size())
				DB2zOS.println("else call updateJoinKey0( n, o, join);end case;end");
			else
				end(DB2zOS);
		if(null != DB2b4_97)
			end(DB2b4_97);
		close(args, false);
	}
}
