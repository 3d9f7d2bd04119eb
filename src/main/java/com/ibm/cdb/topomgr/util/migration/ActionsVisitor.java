package com.ibm.cdb.topomgr.util.migration;

import java.io.IOException;

/**
 * Visitor over a migration script: Actions.accept calls visit(Actions), which visits each
 * ActionCode.
 */
public interface ActionsVisitor {
	void visit(Actions actions) throws IOException;

	void visit(ActionCode actionCode) throws IOException;
}
