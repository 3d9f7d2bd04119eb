-- The tables the topology manager reaches with SQL of its own rather than through JDO. JdoFactory
-- runs these statements (separated by semicolons) on the store of each version when it opens it;
-- the tables of the persistent classes come from their JDO metadata.

-- the links between objects and the management software systems that reported them
CREATE TABLE IF NOT EXISTS MSSOBJLINK_REL (
  GUID_X VARCHAR(64) NOT NULL,
  OBJ_X VARCHAR(64),
  MSS_X VARCHAR(64),
  MSSSOURCETOKEN_X VARCHAR(255),
  CREATEDBY_X VARCHAR(255),
  LASTMODIFIEDBY_X VARCHAR(255),
  LASTMODIFIEDTIME_X BIGINT,
  RUNID_X BIGINT,
  VERSION_X BIGINT,
  KEY MSSOBJLINK_REL_OBJ (OBJ_X),
  KEY MSSOBJLINK_REL_MSS (MSS_X),
  KEY MSSOBJLINK_REL_GUID (GUID_X)
);

-- the old guids (aliases) of objects merged into another (the master)
CREATE TABLE IF NOT EXISTS CMDB_GUID_ALIAS (
  MASTER_GUID VARCHAR(64) NOT NULL,
  ALIAS_GUID VARCHAR(64) NOT NULL,
  VERSION_X BIGINT NOT NULL,
  KEY CMDB_GUID_ALIAS_MASTER (MASTER_GUID, VERSION_X),
  KEY CMDB_GUID_ALIAS_ALIAS (ALIAS_GUID, VERSION_X)
);

-- the names the name-reconciliation service registered for each guid
CREATE TABLE IF NOT EXISTS NRS_NAME (
  GUID_X VARCHAR(64) NOT NULL,
  NAME_X VARCHAR(255),
  VERSION_X BIGINT NOT NULL,
  KEY NRS_NAME_GUID (GUID_X, VERSION_X)
);
