package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TMCursorImpl;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopologyManagerPersistence;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyQueryContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoFactory;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;
import com.ibm.cdb.topomgr.proxy.SecurityManagerProxyFactory;
import com.ibm.cdb.topomgr.proxy.UserManagerProxyFactory;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.ModelObjectNormalizer;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import com.ibm.cdb.topomgr.util.NormalizationException;
import com.ibm.cdb.topomgr.util.NullValue;
import com.ibm.cdb.topomgr.util.Profiler;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.Transaction;

import org.datanucleus.api.jdo.JDOTransaction;

/**
 * Instance state (PM, session, version, cached topology manager) belongs to one engine. Only the
 * static maps and the query id counter are shared between engines; activePMs_ is guarded by its
 * own lock, queryId_ by mutex_, and resultMap and cursorEngines_ are concurrent maps.
 */
public class TopologyStorageEngine
    implements
        TopoEngine
{
    // ==========================================================
    // instance variables
    // ==========================================================
    private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);

    /**
     * Shared properties object. Data-level security, guid aliasing, serialized reads and the
     * default discovery port are read from it at the moment they are needed rather than copied
     * into fields.
     */
    private static final TopomgrProps props = TopologyManagerFactory.getProps();

    // active persistence manager of each engine
    static final Map<TopologyStorageEngine, PersistenceManager> activePMs_ = new HashMap(13);

    // operational parameters
    private long version_;

    /**
     * Passed with the version and session to the topology manager factory in getTopomgr, and to
     * the engine factory for the version-0 read; the two-argument init sets it to 0.
     */
    private long token_;

    /**
     * Session checked by the security manager and handed to every TopologyActionContext this
     * engine builds; uninit sets it back to null.
     */
    private SessionContext sessionCtx_ = null;

    /**
     * Created only by the no-argument init() and cleared by uninit(). After uninit, the
     * no-argument init must run again before any call that checks authorization or builds an
     * action context with it.
     */
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_ = null;

    /**
     * Filled once by init() according to the guid aliasing property; a later property change does
     * not replace it, because init only fills it while it is null.
     */
    private NamingUtility namingUtil_ = null;

    /**
     * Cached result of getTopomgr(). init(version, sessionCtx, token) clears it, so the next proxy
     * gets a manager for the new version, session and token.
     */
    private TopologyManager topomgr_ = null;

    // JDO persistence context
    private PersistenceManager pm_ = null;

    // Query resultset container
    private static long queryId_ = 0;

    /**
     * Guards the pre-increment of the static queryId_ in findCursor, so two engines opening
     * cursors at once never receive the same id.
     */
    private static final Object mutex_ = new Object();

    /**
     * Cursor state by query id. It is static so that hasNext, next, size and close reach it
     * through any engine; entries leave only through close, which next also calls when the results
     * run out.
     */
    private static final Map<Object, TopologyQueryContext> resultMap = new ConcurrentHashMap<Object, TopologyQueryContext>();

    /**
     * The engine whose transaction each open cursor runs in, keyed like resultMap: the pages may
     * be read and the cursor closed through another engine (the cursor's topology manager).
     */
    private static final Map<Object, TopologyStorageEngine> cursorEngines_ = new ConcurrentHashMap<Object, TopologyStorageEngine>();

    /**
     * commitTransaction sets this on every engine registered in activePMs_, the committing one
     * included; getPM resets it just before calling evictAll.
     */
    boolean evictPM; // when set, the PM is evicted on the next getPM() outside a transaction

    /**
     * Creates a new TopologyStorageEngine instance.
     */
    public TopologyStorageEngine()
    {
        // Nothing is prepared here. init() supplies the security manager and naming utility, and
        // init(version, sessionCtx, token) supplies the version, session and token the other
        // methods depend on.
        log_.debug("TopologyStorageEngine constructor");
    }

    // ==========================================================
    // operational methods: init, uninit, etc.
    // ==========================================================

    public void init()
    {
        // Fills the security manager and naming utility only while they are still null, so calling
        // it again keeps the existing instances. Any failure is logged and swallowed: the field
        // that failed stays null and the caller gets no signal.
        log_.debug("TopologyStorageEngine.init()");

        try
        {
            if (securityMgr_ == null)
            {
                log_.debug("TopologyStorageEngine get SecurityManager");

                securityMgr_ = (com.seldelor.securitymgr.client.SecurityManager) SecurityManagerProxyFactory
                    .newInstance();
            }

            if (namingUtil_ == null)
            {
                // With guid aliasing off the NRS naming utility is used; with it on, the default
                // naming utility from NamingUtilityHelper is used.
                if (!props.getTopomgrGuidAliasing())
                {
                    namingUtil_ = NamingUtilityHelper.getNRSNamingUtility();
                }
                else
                {
                    namingUtil_ = NamingUtilityHelper.getNamingUtility();
                }
            }
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE)) log_
                .error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.0"), ex);
        }
    }

    public void init(long version, SessionContext sessionCtx)
    {
        // Same as the three-argument form with token 0.
        init(version, sessionCtx, 0);
    }

    public void init(long version, SessionContext sessionCtx, long token)
    {
        log_.debug("TopologyStorageEngine.init(version, sessionCtx)");
        if (log_.isLoggable(Level.FINE)) log_
            .debug("TopologyStorageEngine.init(version, sessionCtx) -  token = " + token
                + "\nactivePMs_ = " + activePMs_.size());

        // Drops the previous PM first. releasePM keeps the PM while a transaction is still active,
        // and in that case the engine carries that PM and its transaction into the new version and
        // session.
        releasePM();

        // Forces getTopomgr to obtain a manager for the values set below instead of reusing one
        // built for the previous version or session.
        topomgr_ = null;
        version_ = version;
        token_ = token;

        sessionCtx_ = sessionCtx;
    }

    public void uninit()
    {
        // Releases the PM (kept if a transaction is active) and forgets the session and security
        // manager. The naming utility and the cached topology manager stay set.
        log_.debug("TopologyStorageEngine.uninit()");

        releasePM();

        sessionCtx_ = null;
        securityMgr_ = null;
    }

    /**
     * Returns this engine's PM, obtaining one for version_ when there is none. An existing PM that
     * has dropped out of activePMs_ (after releaseNonactivePMs or removePM) is closed and replaced
     * when idle, or kept when its transaction is active, and is registered again in both cases. A
     * registered PM is evicted once after a commit has flagged this engine, but only outside a
     * transaction.
     */
    public final PersistenceManager getPM()
    {
        if (pm_ == null)
        {
            // The PM comes from JdoFactory for version_, so the engine reads and writes only the
            // version it was initialised with until init changes it.
            pm_ = getPersistenceManager();

            // activePMs_ is a plain HashMap shared by all engines. addPM does not lock, so every
            // caller of it holds this lock.
            synchronized (activePMs_)
            {
                addPM(pm_);
            }

            return pm_;
        }
        else
        {
            // pm_ is no longer registered as active: replace it when idle and re-register it
            synchronized (activePMs_)
            {
                // containsValue compares PMs rather than engine keys and scans the whole registry,
                // so this test costs one pass over every active engine.
                if (!activePMs_.containsValue(pm_))
                {
                    // A PM with an active transaction is not closed here, because closing it would
                    // lose the uncommitted work; it is only registered again.
                    if (!pm_.currentTransaction().isActive())
                    {
                        try
                        {
                            pm_.close();
                        }
                        catch (Exception ex)
                        {
                            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages
                                .getString("TopologyStorageEngine.E.1"), ex);
                        }

                        //close existing, get new and reset.
                        pm_ = getPersistenceManager();
                    }

                    // Re-registers whichever PM is now current: the replacement, or the original
                    // that is bound to a transaction.
                    addPM(pm_);

                    return pm_;
                }
            }

            // evictAll makes the PM reload objects that another engine may have changed and
            // committed. Doing it inside a transaction would drop the transaction's own cached
            // view, so it waits until the PM is idle.
            if (evictPM && !pm_.currentTransaction().isActive())
            {
                evictPM = false; //reset to prevent calling pm_.evictAll() every time getPM is called.
                pm_.evictAll();
            }

            return pm_;
        }
    }

    /**
     * Does nothing when there is no PM or its transaction is active, so callers may call it
     * unconditionally. Otherwise it closes the PM (a close failure is only logged), unregisters
     * the engine and clears pm_; the clearing is in a finally, so pm_ is null even if
     * unregistering throws.
     */
    void releasePM()
    {
        if (log_.isLoggable(Level.FINER)) log_.trace("PM RELEASE = " + pm_);

        if (pm_ != null && !pm_.currentTransaction().isActive())
        {
            try
            {
                try
                {
                    pm_.close();
                }
                catch (Exception ex)
                {
                    if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.1"), ex);
                }

                // Removal is keyed by engine, so another engine's entry is untouched even if it
                // holds the same PM.
                removePM(this);
            }
            finally
            {
                pm_ = null;
            }
        }
    }

    /**
     * Callers must hold the activePMs_ lock. Putting under this engine replaces any PM it
     * registered earlier.
     */
    void addPM(PersistenceManager pm)
    {
        if (log_.isLoggable(Level.FINER)) log_.trace("PM ADDED = " + pm);

        activePMs_.put(this, pm);
    }

    /**
     * Static and locks by itself, so it can be called without holding the lock, unlike addPM.
     */
    static void removePM(TopologyStorageEngine engine)
    {
        if (log_.isLoggable(Level.FINER))
        {
            log_.trace("PM REMOVED = " + engine.pm_);
        }

        synchronized (activePMs_)
        {
            activePMs_.remove(engine);
        }
    }

    /**
     * Clears the registry without closing anything. Each engine's next getPM then finds its PM
     * missing and either closes and replaces it (if idle) or re-registers it unchanged (if its
     * transaction is active).
     */
    public static void releaseNonactivePMs()
    {
        log_.trace("releaseNonactivePMs");

        synchronized (activePMs_)
        {
            activePMs_.clear();
        }
    }

    // ==========================================================
    // transaction demarcation
    // ==========================================================

    public long beginTransaction() throws TopologyException, RemoteException
    {
        if (log_.isLoggable(Level.FINE))
        {
            log_.debug("beginTransaction " + pm_);
        }

        // Nested transactions are refused: a second begin on an engine whose transaction is still
        // active throws. The same rule stops one engine from holding two open cursors.
        if (null != pm_ && pm_.currentTransaction().isActive())
        {
            throw new TopologyException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.2"));
        }

        // Ensures pm_ is set and registered; the return value is ignored because the field is used
        // directly below.
        getPM();

        Transaction transaction = pm_.currentTransaction();
        
        if (!transaction.isActive())
        {
            transaction.begin();
            // Serialized reads are switched on only for DataNucleus transactions and only when the
            // SerializeRead property is true. The setting is applied after begin, to this
            // transaction.
            if (transaction instanceof JDOTransaction && props.getBooleanProperty("com.ibm.topomgr.SerializeRead"))
            {
                ((JDOTransaction) transaction).setSerializeRead(true);
            }
        }

        // The return value is always 0; no transaction id is handed out.
        return 0;
    }

    public void commitTransaction() throws TopologyException, RemoteException
    {
        if (log_.isLoggable(Level.FINE))
        {
            log_.debug("commitTransaction " + pm_);
        }

        try
        {
            // Committing without an active transaction is not an error: only a trace message is
            // written, and the PM is still released in the finally.
            if (null != pm_ && pm_.currentTransaction().isActive())
            {
                pm_.currentTransaction().commit();
                // the other engines' persistence managers hold what they read before: each
                // evicts it when next used outside a transaction, so that it reads what was
                // committed
                synchronized (activePMs_)
                {
                    // Every registered engine is flagged, this one included. An engine whose PM is
                    // in the middle of a transaction keeps its cache until getPM sees the PM idle.
                    for (TopologyStorageEngine engine : activePMs_.keySet())
                        engine.evictPM = true;
                }
            }
            else
            {
                if (log_.isLoggable(Level.FINER)) log_.trace(TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.3"));
            }
        }
        finally
        {
            // Runs even when commit throws; releasePM then closes the PM only if the transaction
            // is no longer active.
            releasePM();
        }
    }

    public void abortTransaction() throws TopologyException, RemoteException
    {
        if (log_.isLoggable(Level.FINE))
        {
            log_.debug("abortTransaction " + pm_);
        }

        // Unlike commitTransaction, aborting when there is no PM at all throws.
        if (null == pm_)
        {
            throw new TopologyException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.3"));
        }

        try
        {
            Transaction transaction = pm_.currentTransaction();
            // Rolls back only an active transaction, so aborting after the transaction has ended
            // just releases the PM.
            if (transaction.isActive()) transaction.rollback();
        }
        finally
        {
            releasePM();
        }
    }

    /**
     * Always throws TopologyException. Transactions on this engine are demarcated only with
     * beginTransaction, commitTransaction and abortTransaction.
     */
    public void setAutoCommit(boolean b) throws TopologyException, RemoteException
    {
        // not implemented
        throw new TopologyException(TopomgrLocalizedMessages
            .getString("TopologyStorageEngine.E.4"));
    }

    // ==========================================================
    // other "public" interface methods
    // ==========================================================
    private class GuidWrapper
    {
        /**
         * Pairs a persisted guid with the source token to store in its MSS link row;
         * updateMssObjLink writes a null token as SQL NULL.
         */
        private Guid guid_ = null;

        /**
         * null for guids that arrived without a token and for tokens that persistObjectBase
         * recognises as coded.
         */
        private String srcToken_ = null;

        public GuidWrapper(Guid guid, String srcToken)
        {
            guid_ = guid;
            srcToken_ = srcToken;
        }

        public String getSourceToken()
        {
            return srcToken_;
        }

        public Guid getGuid()
        {
            return guid_;
        }
    }

    /**
     * Same as persistObject2, but returns only the root object's guid; the token-to-guid map
     * filled during the persist is discarded.
     */
    public Guid persistObject(
        ModelObject o,
        boolean manual,
        TopologyRequestContext rCtx,
        List auditLog)
        throws
            AuthorizationException,
            MissingKeyException,
            TopologyException,
            RemoteException,
            GuidExistsException
    {
        log_
            .trace("ENTRY: persistObject(ModelObject, boolean, TopologyRequestContext, List");
        try
        {
            return persistObjectBase(o, manual, rCtx, auditLog, new HashMap());
        }
        finally
        {
            log_
                .trace("EXIT : persistObject(ModelObject, boolean, TopologyRequestContext, List");
        }
    }

    /**
     * Persists the object and returns the map filled by the persist call
     * (source token to persisted guid(s)).
     */
    public final Map<String, Object> persistObject2(
        ModelObject o,
        boolean manual,
        TopologyRequestContext rCtx,
        List auditLog)
        throws
            AuthorizationException,
            MissingKeyException,
            TopologyException,
            RemoteException,
            GuidExistsException
    {
        log_
            .trace("ENTRY: persistObject2(ModelObject, boolean, TopologyRequestContext, List");
        // Filled by the JDO class's persistJdo. Each non-empty source token maps to one Guid, and
        // the empty token maps to a collection of guids, which is how the MSS step of
        // persistObjectBase reads it.
        final Map<String, Object> map = new HashMap<String, Object>();
        persistObjectBase(o, manual, rCtx, auditLog, map);
        log_
            .trace("EXIT:  persistObject2(ModelObject, boolean, TopologyRequestContext, List");
        return map;
    }

    /**
     * Normalizes the object, checks the caller's rights, applies the bidi settings and context IP,
     * then calls the static persistJdo of the object's JDO class by reflection with a
     * TopologyActionContext built on this engine's PM. If the request names an MSS, every guid
     * recorded in map is linked to it in MSSOBJLINK_REL. Merge, host system and child system
     * details gathered during the persist are copied back onto rCtx, and the root object's guid is
     * returned. The work joins the caller's transaction; nothing is committed here.
     */
    @SuppressWarnings("unchecked")
    public final Guid persistObjectBase(
        ModelObject o,
        boolean manual,
        TopologyRequestContext rCtx,
        List auditLog,
        Map<String, Object> map)
        throws
            AuthorizationException,
            MissingKeyException,
            TopologyException,
            RemoteException,
            GuidExistsException
    {
        Profiler.start("TopologyStorageEngine.persistObjectBase");
        log_
            .trace("ENTRY: persistObjectBase(ModelObject, boolean, TopologyRequestContext, List, Map");
        Profiler.start("TopologyStorageEngine.persistObjectBase.normalized");
        /* normalize the object before persisting it */
        try
        {
            // Normalization can rewrite the object's key attributes, so it runs before the lookups
            // and the persist. A failure is reported only as a MissingKeyException, with its cause
            // written to the log.
            ModelObjectNormalizer.normalize(o);
        }
        catch (NormalizationException ex)
        {
            log_.error("NormalizationException", ex);
            throw new MissingKeyException();
        }

        Profiler.stop("TopologyStorageEngine.persistObjectBase.normalized");

        // Checked after normalization, so a null object reaches ModelObjectNormalizer first.
        if (null == o)
        {
            throw new TopologyException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.5"));
        }

        // The debug level is sampled once, so the timing start and the profile messages below
        // agree even if the level changes during the call.
        final boolean debug = log_.isLoggable(Level.FINE);
        long startTime = debug ? System.currentTimeMillis() : 0L;
        // JdoMap and MetaDataHelper are keyed on the model interface, not on the proxy or
        // implementation class.
        Class objCls = InterfaceIntrospector.getModelObjectInterface(o.getClass());
        ModelObject obj = o;

        // The PM is fetched before the security checks, so the lookup of an existing object below
        // runs in the same persistence context as the persist.
        final PersistenceManager pm = getPM();

        // Three rules apply. Role and Permission require the Admin permission, Scope and
        // ScopeElement require Discover, and any other object that is already stored and is
        // top-level must be in one of the session's Update access collections. New objects and
        // non-top-level objects pass the third rule without a check. Failures here are thrown
        // before the try below, so they reach the caller unwrapped.
        if (props.getDataLevelSecurityEnabled())
        {
            if (log_.isLoggable(Level.FINER))
            {
                log_.trace(((null == sessionCtx_) 
                                    ? "Session Context is null." 
                                    : "sessionId: " + sessionCtx_.getSessionId())
                 + "\nSecurityManager proxy class: " + SecurityManagerProxyFactory.getProxyClass()
                 + "\nUserManager proxy class: " + UserManagerProxyFactory.getProxyClass());
            }

            if (o instanceof Role || o instanceof Permission)
            {
                try
                {
                    // authorize answers one Boolean per requested permission; a null answer, or
                    // one of any other size, is treated as a refusal.
                    List res = securityMgr_.authorize(sessionCtx_,
                        new String[] {"Admin"});
                    if (res == null || res.size() != 1) throw new AuthorizationException(
                        TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.27"));

                    // The single Boolean in the answer decides the Admin check.
                    boolean isADMIN = ((Boolean) res.get(0)).booleanValue();

                    if (isADMIN == false) throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.27"));
                }
                catch (SessionTimeoutException ex)
                {
                    // An expired session is reported as an authorization failure with its own
                    // message.
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            else if (o instanceof Scope || o instanceof ScopeElement)
            {
                // Same pattern as the Admin check, with the Discover permission and its own
                // message.
                try
                {
                    List res = securityMgr_.authorize(sessionCtx_,
                        new String[] {"Discover"});
                    if (res == null || res.size() != 1) throw new AuthorizationException(
                        TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.29"));

                    boolean isDISCOVER = ((Boolean) res.get(0)).booleanValue();

                    if (isDISCOVER == false)
                        throw new AuthorizationException(TopomgrLocalizedMessages
                            .getString("TopologyStorageEngine.E.29"));
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            else
            {
                if (props.getDataLevelSecurityEnabled())
                {
                    try
                    {
                        log_.trace("persistObject - Accession Collections waiting...");

                        // Fetched before the top-level test, so the collections are fetched even
                        // when no check follows.
                        List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                            new String[] {"Update"});

                        log_.trace("persistObject - Accession Collections are : ");

                        // Only top-level classes are checked against the collections.
                        if (isTopLevelObject(objCls))
                        {
                            // Looks the object up by its keys, fetching only the guid group. null
                            // means it is not stored yet (or is deleted), and the persist is
                            // allowed to go on and create it.
                            BaseJdo jdo = getJdoObject(obj, pm, TopologyManagerEngine.FetchGroupGUID);

                            if (jdo != null)
                            {
                                dumpAccessCollections(acGuids);

                                // Passes at once when the list holds DefaultAccessCollection;
                                // otherwise runs a JDOQL query for a listed collection that
                                // contains the guid.
                                if (isGuidInAccessCollection(jdo.getGuid(),
                                    (String[]) acGuids.toArray(new String[0])))
                                {
                                    // User can update the object.
                                    // Object is in accession collection.
                                }
                                else
                                {
                                    // the object exists but is not in the user's access collections
                                    throw new AuthorizationException(
                                        TopomgrLocalizedMessages
                                            .getString("TopologyStorageEngine.E.30"));
                                }
                            }
                        }
                    }
                    catch (AttributeNotSetException ex)
                    {
                        // Raised when the stored object has no guid to test.
                        throw new AuthorizationException(TopomgrLocalizedMessages
                            .getString("TopologyStorageEngine.E.31"));
                    }
                    catch (SessionTimeoutException ex)
                    {
                        throw new AuthorizationException(TopomgrLocalizedMessages
                            .getString("TopologyStorageEngine.E.28"));
                    }
                }
            }
        }

        log_.debug("TopologyStorageEngine.persistObject() START ***********************************************");

        try
        {
            // Bidi settings are taken from the object only when it carries a flag. Flag 2 uses the
            // object's own format, flag 1 detects a format from the object, and any other value
            // only records the flag.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();

                // 2: use the predefined format, 1: detect the format automatically
                if (bidiFlag == 2)
                {
                    if (obj.hasBidiFormat())
                    {
                        rCtx.setBidiFormat(obj.getBidiFormat());
                    }
                    else
                    {
                        log_
                            .debug("TopologyStorageEngine.persistObject() - No Bidi Format with flag USE_PREDEFINED_BIDI_FORMAT");
                    }
                }
                else if (bidiFlag == 1)
                {
                    // The detected format replaces whatever format the request context held.
                    String bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    rCtx.setBidiFormat(bidiFormat);
                    if (log_.isLoggable(Level.INFO))
                    {
                        log_.info("Automatic BiDi format set to : " + bidiFormat);
                    }
                }

                // The flag is stored on the request context whatever its value, so the persist
                // code sees it even when no format was set.
                rCtx.setBidiFlag(bidiFlag);
            }

            // The request's context IP, when present, overwrites the object's value before
            // persisting.
            String contextIp = rCtx.getContextIp();
            if (contextIp != null)
            {
                obj.setContextIp(contextIp);
            }

            // A missing JDO mapping raises InvalidParameterException, but inside this try the
            // Throwable handler catches it, so it reaches the caller as RemoteException.
            Class jdoCls = JdoMap.getJdoClass(objCls);

            if (null == jdoCls)
            {
                throw new InvalidParameterException();
            }

            // persistJdo must be a public static method taking the model interface, a Map and a
            // TopologyActionContext; it is invoked with a null target.
            Class[] cParams = new Class[] {objCls, Map.class, TopologyActionContext.class};

            Method m = jdoCls.getMethod("persistJdo", cParams);

            boolean updateTimestamp = rCtx.getUpdateTimestamp();
            Guid mssGuid = rCtx.getMssGuid();
            // The action context carries the PM, version, request context, audit log, manual flag,
            // security manager, session, timestamp flag and MSS guid; persistJdo also leaves merge
            // information on it.
            TopologyActionContext tac = new TopologyActionContext(pm, version_, rCtx, auditLog,
                manual, securityMgr_, sessionCtx_, updateTimestamp, mssGuid);

            // The invoke below fills map with the guids persistJdo wrote and returns the root
            // object's JDO.
            Profiler.start("TopologyStorageEngine.persistObjectBase.persistJdo");

            // invoke the deep update/persist with proper TAC.
            BaseJdo jdo = (BaseJdo) m.invoke(null, obj, map, tac);

            Profiler.stop("TopologyStorageEngine.persistObjectBase.persistJdo");

            Profiler.start("TopologyStorageEngine.persistObjectBase.MSS");

            // link every persisted object to the MSS of the request
            if (tac.getMssGuid() != null)
            {
                // Each guid gets at most one link row per MSS, and updateMssObjLink writes the
                // rows in guid order.
                log_.debug("TopologyStorageEngine.persistObject.Begin MSS processing");
                // Keyed by the guid's string, so a guid reported under several tokens is linked
                // once, with the token of the entry met last. For example, guid G under token t1
                // and then t2 keeps only the wrapper holding t2.
                TreeMap tMap = new TreeMap();

                for (Map.Entry<String, Object> entry : map.entrySet())
                {
                    String sourceToken = entry.getKey();

                    if (debug)
                    {
                        log_.debug("source token: " + sourceToken + " :");
                    }

                    // an empty source token maps to a collection of guids
                    if (0 == sourceToken.length())
                    {
                        // The empty token's value is an Iterable of guids, and each of them gets a
                        // null token.
                        for (Guid objGuid : (Iterable<Guid>) entry.getValue())
                        {
                            if (debug)
                            {
                                log_.trace("Updating MSSObjectLink entry with no sourceToken "
                                    + "as input: object ("
                                    + objGuid
                                    + ") and mss ("
                                    + tac.getMssGuid()
                                    + ')');
                            }

                            tMap.put(objGuid.toString(), new GuidWrapper(objGuid, null));
                        }
                    }
                    else
                    {
                        // Any other token maps to exactly one Guid.
                        Guid objGuid = (Guid) entry.getValue();

                        // A token that StringX.empty rejects adds no entry, so its guid gets no
                        // link row.
                        if (!StringX.empty(sourceToken))
                        {
                            // For a coded token the link row is still written; only its token
                            // column is left NULL.
                            boolean codedStart = sourceToken
                                .startsWith("AAAA");
                            boolean codedEnd = sourceToken
                                .endsWith("BBBB");

                            if (codedStart && codedEnd)
                            {
                                // coded tokens are not stored
                                sourceToken = null;
                            }

                            if (debug)
                            {
                                log_.debug("tac mss is: "
                                    + tac.getMssGuid()
                                    + "\nUpdating MSSObjectLink entry with no sourceToken "
                                    + "as input: object ("
                                    + objGuid
                                    + ") and mss ("
                                    + tac.getMssGuid()
                                    + ") and sourceToken ("
                                    + sourceToken);
                            }

                            tMap.put(objGuid.toString(), new GuidWrapper(objGuid, sourceToken));
                        }
                    }
                }

                log_.debug("Updating MSSObjectLink entry using the new schema. ");
                // The JDBC variant is used, and it skips obj and mss pairs that already have a
                // row.
                updateMssObjLink(tMap, tac);

                log_.debug("TopologyStorageEngine.persistObject.End MSS processing");
            }
            else
            {
                // Without an MSS in the request, no link rows are written at all.
                log_.debug(" tac.getMssGuid is null");
            }

            Profiler.stop("TopologyStorageEngine.persistObjectBase.MSS");

            // provide the guid to the caller...
            Guid jdoGuid = jdo.getGuid();

            Profiler.start("TopologyStorageEngine.persistObjectBase.MERGE");
            // persistJdo leaves these values on the action context. Copying them onto rCtx is how
            // the caller learns what the merge found and which systems still need updating.
            rCtx.setMergeInfo(tac.getMergeInfo());
            rCtx.setHostSystemToUpdate(tac.getHostSystemToUpdate());
            rCtx.setChildSystemInfo(tac.getChildSystemInfo());
            Profiler.stop("TopologyStorageEngine.persistObjectBase.MERGE");

            if (debug)
            {
                log_.debug("TopologyStorageEngine.persistObject() STOP ***********************************************");
                long time = System.currentTimeMillis() - startTime;
                // The PROFILE message appears only for persists slower than 60000 ms.
                if (60000L < time)
                {
                    log_.debug("PROFILE : TopologyStorageEngine.persistObject() STOP - " + time + " - " + o);
                }
            }

            Profiler.stop("TopologyStorageEngine.persistObjectBase");
            // The profiler is dumped after every successful persist.
            Profiler.dump();
            return jdoGuid;
        }
        catch (InvocationTargetException iex)
        {
            // Exceptions thrown by persistJdo arrive wrapped. GuidExistsException is rethrown as
            // it is without an error log, MissingKeyException is logged and then rethrown, and
            // anything else becomes a RemoteException carrying the cause.
            Throwable cause = iex.getCause();

            if (cause instanceof GuidExistsException)
            {
                log_
                    .debug("A GuidExistException is being thrown from TopologyStorageEngine.", cause);
                throw (GuidExistsException) cause;
            }

            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), cause);
            }

            if (cause instanceof MissingKeyException)
            {
                throw (MissingKeyException) cause;
            }

            throw new RemoteException(TopomgrLocalizedMessages.getFormattedString(
                "TopologyStorageEngine.E.8",
                new Object[] {cause}), cause);
        }
        catch (NoSuchMethodException nsmex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), nsmex);
            }
            // A JDO class without the expected persistJdo signature ends up here.
            throw new RemoteException(nsmex.getMessage(), nsmex);
        }
        catch (IllegalAccessException iamex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), iamex);
            }
            throw new RemoteException(iamex.getMessage(), iamex);
        }
        catch (Throwable th)
        {
            // Everything else raised inside the try, InvalidParameterException and failures of the
            // MSS step included, is logged and wrapped in RemoteException.
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), th);
            }
            throw new RemoteException(th.getMessage(), th);
        }
        finally
        {
            // startTime is reused to hold the elapsed time. On a slow successful persist this
            // writes a second PROFILE message after the one above.
            if ( debug &&
                (60000L < (startTime = System.currentTimeMillis() - startTime)))
            {
                log_
                    .debug("PROFILE : TopologyStorageEngine total time = " + startTime + " - " + o);
            }
        }
    }

    /* 
     * Inserts a MSSOBJLINK_REL row for each object unless a row for the same
     * obj and mss pair already exists.
     */
    private void updateMssObjLink(
        TreeMap tMap,
        TopologyActionContext tac)
        throws RemoteException
    {
        // For each wrapper in tMap it skips a guid equal to the MSS and skips an obj and mss pair
        // that already has a row. Otherwise it inserts a row whose guid is made from the name
        // obj:mss, and appends an ObjectCreatedEvent for the MSSObjectLink class to the action
        // context's audit log. It works on a native JDBC connection from PersistenceFacade rather
        // than through the PM, prepares both statements once and reuses them for every row. The
        // first failing row stops the loop with a RemoteException.
        String sql = null, sql1 = null;
        PreparedStatement insertStmt = null;
        PreparedStatement selectStmt = null;
        // The caller calls this only when the MSS guid is set.
        Guid mss = tac.getMssGuid();

        // TreeMap values come in ascending order of the guid strings, which fixes the order in
        // which rows are inserted.
        Collection guids = tMap.values();
        Iterator guidIterator = guids.iterator();

        sql = "INSERT INTO MSSOBJLINK_REL ( CREATEDBY_X,LASTMODIFIEDBY_X,LASTMODIFIEDTIME_X,"
            + "MSSSOURCETOKEN_X,MSS_X,OBJ_X,GUID_X, RUNID_X, VERSION_X) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

        // Obtained once per call and given back in the outer finally, whether or not the
        // statements could be prepared.
        Connection conn = PersistenceFacade.getNativeConnection(this);

        try
        {
            try
            {
                insertStmt = conn.prepareStatement(sql);
                // Existence check for the pair; SELECT 1 only needs to learn whether a row exists.
                sql1 = "SELECT 1 FROM MSSOBJLINK_REL WHERE OBJ_X=? AND MSS_X=?";
                selectStmt = conn.prepareStatement(sql1);
            }
            catch (SQLException ex)
            {
                log_.error(ex);
                throw new RemoteException(ex.toString(), ex);
            }

            try
            {
                while (guidIterator.hasNext())
                {
                    GuidWrapper wrapper = (GuidWrapper) guidIterator.next();
                    String sourceToken = wrapper.getSourceToken();
                    Guid objGuid = wrapper.getGuid();

                    try
                    {
                        // object and the mss are identical..skip.
                        if (objGuid.toString().equals(mss.toString()))
                        {
                            // An MSS is never linked to itself.
                            continue;
                        }

                        //first check if record exists
                        if (mss != null)
                        {
                            selectStmt.setObject(1, objGuid.toString());
                        }
                        else
                        {
                            selectStmt.setNull(1, Types.VARCHAR);
                        }

                        if (objGuid != null)
                        {
                            selectStmt.setObject(2, mss.toString());
                        }
                        else
                        {
                            selectStmt.setNull(2, Types.VARCHAR);
                        }

                        // A row here means the pair is already linked, so repeating a persist for
                        // the same MSS adds no duplicate rows.
                        ResultSet rs = selectStmt.executeQuery();

                        if (rs.next())
                        {
                            if (log_.isLoggable(Level.FINE))
                            {
                                log_.debug("A duplicate record exists for mss: " + mss
                                    + " and obj: " + objGuid);
                            }

                            continue;
                        }

                        // objName_ is something like : "obj:mss"
                        String objName_ = objGuid.toString() + ':';

                        // The name joins the object guid and the MSS with a colon: object A and
                        // MSS B give A:B. That name is used for the link's guid and in the audit
                        // event.
                        if (mss != null)
                        {
                            objName_ = objName_ + mss;
                        }

                        // guid of the link is derived from the "obj:mss" name
                        GuidType4Factory guidMaker = new GuidType4Factory();
                        Guid guid_ = guidMaker.createGuid(objName_);

                        String createdby_ = null;
                        String lastmodifiedby_ = null;
                        // The session's user is recorded as both creator and last modifier;
                        // without a session both columns are NULL.
                        SessionContext sc = tac.getSessionContext();

                        if (null != sc)
                        {
                            createdby_ = sc.getUserName();
                            lastmodifiedby_ = sc.getUserName();
                        }

                        long lastmodifiedtime_ = System.currentTimeMillis();

                        // used for issuing the correct event.
                        String className_ = "com.seldelor.platform.model.topology.process.MSSObjectLink";
                        // Run id and version come from the action context, so the row belongs to
                        // the same run and topology version as the persisted objects.
                        long runid_ = tac.getRequestContext().getRunId();
                        long version_ = tac.getVersion();

                        if (createdby_ != null)
                        {
                            insertStmt.setObject(1, createdby_);
                        }
                        else
                        {
                            insertStmt.setNull(1, Types.VARCHAR);
                        }

                        if (lastmodifiedby_ != null)
                        {
                            insertStmt.setObject(2, lastmodifiedby_);
                        }
                        else
                        {
                            insertStmt.setNull(2, Types.VARCHAR);
                        }

                        // Columns 3, 8 and 9 are bound as Long objects; columns with no value are
                        // bound as VARCHAR NULL.
                        insertStmt.setObject(3, new Long(lastmodifiedtime_));

                        if (sourceToken != null)
                        {
                            insertStmt.setObject(4, sourceToken);
                        }
                        else
                        {
                            insertStmt.setNull(4, Types.VARCHAR);
                        }

                        if (mss != null)
                        {
                            insertStmt.setObject(5, mss.toString());
                        }
                        else
                        {
                            insertStmt.setNull(5, Types.VARCHAR);
                        }

                        if (objGuid != null)
                        {
                            insertStmt.setObject(6, objGuid.toString());
                        }
                        else
                        {
                            insertStmt.setNull(6, Types.VARCHAR);
                        }

                        insertStmt.setObject(7, guid_.toString());
                        insertStmt.setObject(8, new Long(runid_));
                        insertStmt.setObject(9, new Long(version_));

                        // One execute per row; nothing is batched.
                        insertStmt.execute();

                        //add parents 
                        List parentList = new ArrayList();
                        // The link's own guid forms its parent chain, and the event names the link
                        // by obj:mss with the MSSObjectLink class name.
                        parentList.add(guid_);

                        ObjectCreatedEvent createdEvent_ = new ObjectCreatedEvent(guid_,
                            objName_, className_, createdby_, parentList, runid_, null);
                        tac.getAuditLog().add(createdEvent_);
                    }
                    catch (Throwable th)
                    {
                        // Any failure, SQL or otherwise, ends the loop; rows already inserted for
                        // earlier wrappers are not undone here.
                        if (log_.isLoggable(Level.SEVERE))
                        {
                            log_.error(TopomgrLocalizedMessages
                                .getString("TopologyStorageEngine.E.7"), th);
                        }
                        throw new RemoteException(th.getMessage(), th);
                    }
                }
            }
            finally
            {
                try
                {
                    // Statements are closed before the connection is released; a close failure is
                    // only logged.
                    if (insertStmt != null)
                    {
                        insertStmt.close();
                    }
                    if (selectStmt != null)
                    {
                        selectStmt.close();
                    }
                }
                catch (SQLException ex)
                {
                    log_.error(ex);
                }
            }
        }
        finally
        {
            PersistenceFacade.release(conn);
        }
    }

    /**
     * Works through JDO rather than JDBC. For each wrapper it builds an MSSObjectLink model object
     * whose mss and obj attributes are guid-only model objects, sets the token when there is one,
     * and persists it through the link JDO class's static persistJdo with the caller's action
     * context tac. MissingKeyException and GuidExistsException from persistJdo are rethrown as
     * they are; every other failure becomes RemoteException and ends the loop.
     */
    private void updateMssObjLink(
        TreeMap tMap,
        TopologyActionContext tac,
        TopologyRequestContext rCtx,
        List auditLog,
        boolean manual,
        PersistenceManager pm)
        throws
            RemoteException,
            MissingKeyException,
            GuidExistsException
    {
        Guid mss = tac.getMssGuid();

        Collection guids = tMap.values();
        Iterator guidIterator = guids.iterator();

        while (guidIterator.hasNext())
        {
            GuidWrapper wrapper = (GuidWrapper) guidIterator.next();
            String sourceToken = wrapper.getSourceToken();
            Guid objGuid = wrapper.getGuid();

            try
            {
                // creating the MSSObjectLink object.
                MSSObjectLink linkObj = (MSSObjectLink) ModelObjectFactory
                    .newInstance(MSSObjectLink.class);
                // These references carry nothing but a guid.
                ModelObject mo1 = (ModelObject) ModelFactory.newInstance(ModelObject.class);
                mo1.setGuid(mss);
                linkObj.setMss(mo1);
                ModelObject mo2 = (ModelObject) ModelFactory.newInstance(ModelObject.class);
                mo2.setGuid(objGuid);
                linkObj.setObj(mo2);

                // Without a token the attribute is left unset rather than set to null.
                if (sourceToken != null)
                {
                    linkObj.setMssSourceToken(sourceToken);
                }

                if (log_.isLoggable(Level.FINER))
                {
                    log_.trace("ENTRY Persist MSSObject link entry for Guid: " + objGuid);
                }

                Guid guid = null;
                Map map = new HashMap();
                // The link object's model interface selects the JDO class whose persistJdo is
                // called.
                Class objCls = InterfaceIntrospector.getModelObjectInterface(linkObj.getClass());
                Class jdoCls = JdoMap.getJdoClass(objCls);

                Class[] cParams = new Class[] {objCls, Map.class, TopologyActionContext.class};

                Method m = jdoCls.getMethod("persistJdo", cParams);

                boolean updateTimestamp = rCtx.getUpdateTimestamp();
                TopologyActionContext context = new TopologyActionContext(pm, version_, rCtx,
                    auditLog, manual, securityMgr_, sessionCtx_, updateTimestamp, null);

                // Invoked with tac, so the link is persisted with the caller's PM, version and
                // MSS. The map receives whatever persistJdo records and is then dropped.
                m.invoke(null, linkObj, map, tac);
            }
            catch (InvocationTargetException iex)
            {
                // persistJdo's own exception is unwrapped, logged and then mapped.
                Throwable cause = iex.getCause();

                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.7"), cause);
                }
                if (cause instanceof MissingKeyException)
                {
                    throw (MissingKeyException) cause;
                }

                if (cause instanceof GuidExistsException)
                {
                    throw (GuidExistsException) cause;
                }

                throw new RemoteException(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.8",
                    new Object[] {cause}), cause);
            }
            catch (NoSuchMethodException nsmex)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(
                        TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), nsmex);
                }
                throw new RemoteException(nsmex.getMessage(), nsmex);
            }
            catch (IllegalAccessException iamex)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_
                        .error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"),
                            iamex);
                }
                throw new RemoteException(iamex.getMessage(), iamex);
            }
            catch (Throwable th)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), th);
                }
                throw new RemoteException(th.getMessage(), th);
            }
        }
    }

    /**
     * Persists the objects one by one with the same request context and audit log, and returns
     * their guids in input order. The first failure stops the loop; objects already persisted stay
     * in the caller's transaction until it commits or aborts. ObjectNotExistsException becomes a
     * TopologyException; AuthorizationException is logged and rethrown.
     */
    public Guid[] persistObjects(
        ModelObject[] o,
        boolean manual,
        TopologyRequestContext rCtx,
        List auditLog)
        throws
            AuthorizationException,
            MissingKeyException,
            TopologyException,
            RemoteException
    {
        // One slot per input object; an empty input gives an empty array without touching the PM.
        Guid[] guids = new Guid[o.length];

        for (int i = 0; i < guids.length; i++)
        {
            try
            {
                guids[i] = persistObject(o[i], manual, rCtx, auditLog);
            }
            catch (ObjectNotExistsException ex)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.32"), ex);
                }
                throw new TopologyException(TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.5"));
            }
            catch (AuthorizationException ex)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.33"), ex);
                }
                throw ex;
            }
        }

        return (guids);
    }

    /**
     * Loads the JDO of the guid with the attribute named in the buffer
     * (a trailing '_' is appended) plus the array fetch group.
     * 
     * @throws ObjectNotExistsException if the object was not found or is deleted
     */
    protected final BaseJdo getJdoObjectByGuid(
        StringBuilder buffer,
        Guid guid,
        PersistenceManager pm) throws ObjectNotExistsException, RemoteException
    {
        // Appending '_' turns the attribute name into its field name for the fetch group: members
        // becomes members_. The buffer keeps that suffix until method() truncates it back to the
        // saved length.
        final BaseJdo jdo = getJdoObjectByGuid(
                guid, 
                pm,
                PersistenceFacade.fetch(
                        FetchGroups.create(buffer.append('_').toString()),
                        FetchGroupARRAY,
                        null));

        // getJdoObjectByGuid returns null for a deleted object; here that is reported as
        // ObjectNotExistsException, the same as a missing one.
        if (null == jdo)
        {
            throw new ObjectNotExistsException();
        }

        return jdo;
    }

    /**
     * Builds an accessor name: name + attribute with its first letter upper-cased.
     */
    protected static String method(
        StringBuilder buffer,
        final int length,
        String name)
    {
        // Truncates to the original attribute length, dropping the '_' added for the fetch group,
        // then capitalizes and prefixes: buffer members_ with length 7 and name add gives
        // addMembers. An empty attribute name fails at charAt(0) with
        // StringIndexOutOfBoundsException.
        buffer.setLength(length);
        buffer.setCharAt(0, Character.toUpperCase(buffer.charAt(0)));
        return buffer.insert(0, name).toString();
    }

    /**
     * Adds each element guid to the array attribute attrName of the object guid by calling the
     * JDO's public add method for that attribute, found by reflection. It logs one
     * ObjectArrayModifiedEvent per element, with the element as the new value. With security on, a
     * top-level object outside the session's Update collections is treated as missing. Every
     * failure inside the try, ObjectNotExistsException and AuthorizationException included,
     * reaches the caller as RemoteException.
     */
    public final void addModelObjectArrayElements(
        Guid guid,
        String attrName,
        Guid[] elements,
        TopologyRequestContext rCtx,
        List auditLog)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            TopologyException,
            RemoteException
    {
        // Rejects a null guid, or an element array that ArrayX.empty counts as empty, before any
        // PM is taken.
        if (null == guid || ArrayX.empty(elements))
        {
            throw new TopologyException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.5"));
        }

        final PersistenceManager pm = getPM();

        // The buffer starts as the attribute name. getJdoObjectByGuid appends '_' and method()
        // later strips it, which is why the length is saved now.
        final StringBuilder buffer = new StringBuilder(attrName);
        final int length = buffer.length();

        log_.debug("TopologyStorageEngine.addModelObjectArrayElements() START ***********************************************");

        try
        {
            // The object is loaded with the attribute's own field plus the guid, display name and
            // object type that the events below need.
            final BaseJdo jdo = getJdoObjectByGuid(buffer, guid, pm);

            if (props.getDataLevelSecurityEnabled())
            {
                try
                {
                    log_.debug("addModelObjectArrayElements - Accession Collections waiting...");

                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                        new String[] {"Update"});

                    log_.debug("addModelObjectArrayElements - Accession Collections are : ");
                    dumpAccessCollections(acGuids);

                    // Only top-level objects are checked; contained objects can be changed without
                    // an access collection test.
                    if (isTopLevelObject(jdo))
                    {
                        if (!isGuidInAccessCollection(guid, (String[]) acGuids.toArray(
                            new String[0])))
                        {
                            // the object exists but is not in the user's access collections
                            throw new ObjectNotExistsException();
                        }
                    }
                }
                catch (InvalidParameterException ex)
                {
                    // An InvalidParameterException from the collection query is turned into an
                    // AuthorizationException.
                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(
                            TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"),
                            ex);

                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.1"));
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            // Searches the public methods by name. With overloads the last match wins, and
            // getMethods returns methods in no particular order, so an attribute with several add
            // methods may pick any of them.
            Method[] methods = jdo.getClass().getMethods();
            Method method = null;
            String add = method(buffer, length, "add");

            for (Method m: methods)
            {
                if (add.equals(m.getName()))
                {
                    method = m;
                }
            }

            // Only a one-parameter method is accepted; anything else is reported as
            // NoSuchMethodException, which the catch below wraps.
            if (method == null || method.getParameterTypes().length != 1)
            {
                throw new NoSuchMethodException(jdo.getClass().getName() + '.' + add);
            }

            // A method taking ModelObject receives a guid-only ModelObjectImpl, and the element's
            // JDO is loaded afterwards only for its display name. A method taking a JDO type needs
            // the element's JDO loaded first so it can be passed in.
            if (ModelObject.class == method.getParameterTypes()[0])
            {
                final boolean debug = log_.isLoggable(Level.FINE);

                for (Guid element: elements)
                {
                    if (debug)
                    {
                        log_.debug("addModelObjectArrayElements - element guid: "
                            + element);
                    }

                    method.invoke(jdo, new ModelObjectImpl(element));

                    // Only the display name group is fetched, which is enough for the event text.
                    BaseJdo newVal = getJdoObjectByGuid(element, pm,
                        TopologyManagerEngine.FetchGroup_DisplayName);

                    if (null == newVal)
                    {
                        throw new ObjectNotExistsException();
                    }

                    // Arguments, in order: object guid, its display name and class, modifier user,
                    // attribute, null old guid and old name, the added element and its name, the
                    // run id and the object type.
                    ObjectArrayModifiedEvent chg = new ObjectArrayModifiedEvent(guid,
                        getObjectDisplayName(jdo, pm), jdo.getClassName(), "user", attrName, null,
                        null,
                        element,
                        getObjectDisplayName(newVal, pm), rCtx.getRunId(),
                        getObjectType(jdo, pm));

                    // The event's parent chain is set to the modified object before the event
                    // joins the audit log.
                    logChange(chg, jdo, auditLog);
                }
            }
            else
            {
                for (Guid element: elements)
                {
                    // A null plan means the JDO class's default groups plus deleted_.
                    BaseJdo newVal = getJdoObjectByGuid(element, pm, null);

                    if (null == newVal)
                    {
                        throw new ObjectNotExistsException();
                    }

                    method.invoke(jdo, newVal);

                    ObjectArrayModifiedEvent chg = new ObjectArrayModifiedEvent(guid,
                        getObjectDisplayName(jdo, pm), jdo.getClassName(), "user", attrName, null,
                        null,
                        element,
                        getObjectDisplayName(newVal, pm), rCtx.getRunId(),
                        getObjectType(jdo, pm));
                    logChange(chg, jdo, auditLog);
                }
            }

            log_
                .debug("TopologyStorageEngine.addModelObjectArrayElements() STOP ***********************************************");
        }
        catch (InvocationTargetException iex)
        {
            // The add method's own exception is unwrapped and logged, then rethrown as a
            // RemoteException with the localized E.8 message.
            Throwable cause = iex.getCause();

            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"),
                    cause);
            }
            throw new RemoteException(TopomgrLocalizedMessages.getFormattedString(
                "TopologyStorageEngine.E.8",
                new Object[] {cause}), cause);
        }
        catch (Throwable th)
        {
            // Covers security failures, missing elements and a missing add method alike.
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), th);
            }
            throw new RemoteException(th.getMessage(), th);
        }
    }

    /**
     * The three fields the array events read from the owning object: guid, display name and object
     * type.
     */
    static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupARRAY = FetchGroups.create(
            "guid_", "displayName_", "objectType_");

    /**
     * Sets the parent chain of the event to the jdo and appends it to the audit log.
     */
    protected void logChange(
        ObjectUpdateEvent ae,
        BaseJdo jdo,
        List auditLog)
    {
        // Failures are only logged, so a change can be applied without its event reaching the
        // audit log.
        try
        {
            List results = new ArrayList();
            results.add(jdo.getGuid());
            ae.setParentChain(results);
            auditLog.add(ae);
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), ex);
        }
    }

    /**
     * Marks a stored object as shallow by setting its cmdbSource to the guid of a stored source
     * object; both guids must resolve to non-deleted objects. The change is made on the JDO held
     * in this engine's PM and is written with the caller's transaction. Every failure, a missing
     * object included, is logged and thrown as RemoteException.
     */
    public void markObjectShallow(
        Guid guid,
        Guid cmdbSource,
        List auditLog)
        throws AuthorizationException, TopologyException, RemoteException
    {
        boolean debug = log_.isLoggable(Level.FINE);
        long startTime = debug ? System.currentTimeMillis() : 0L;
        log_.debug("TopologyStorageEngine.markObjectShallow() START ***********************************************");

        PersistenceManager pm = getPM();
        BaseJdo jdo = null;

        try
        {
            jdo = getJdoObjectByGuid(guid, pm, null);

            if (null == jdo)
            {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.34"));
                throw new ObjectNotExistsException();
            }
            // The source only has to exist; its type is not checked here.
            BaseJdo cmdbDomainJdo = getJdoObjectByGuid(cmdbSource, pm, null);
            if (null == cmdbDomainJdo)
            {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.35"));
                throw new ObjectNotExistsException();
            }
            jdo.setCmdbSource(cmdbSource);
        }
        catch (Throwable th)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.36"), th);
            }
            throw new RemoteException(th.getMessage(), th);
        }
        finally
        {
            if (debug)
            {
                log_
                    .debug("TopologyStorageEngine.markObjectShallow() STOP ***********************************************");
                // startTime becomes the elapsed time; only calls over 60000 ms get a PROFILE
                // message.
                if (60000L < (startTime = System.currentTimeMillis() - startTime))
                    log_
                        .debug("PROFILE : TopologyStorageEngine.markObjectShallow() STOP - "
                            + startTime + " - " + guid);
            }
        }
    }

    /**
     * Mirror of addModelObjectArrayElements: it calls the attribute's remove method, and its
     * events carry the element as the old value.
     */
    public void removeModelObjectArrayElements(
        Guid guid,
        String attrName,
        Guid[] elements,
        TopologyRequestContext rCtx,
        List auditLog)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            TopologyException,
            RemoteException
    {
        if (null == guid || ArrayX.empty(elements))
        {
            throw new TopologyException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.5"));
        }

        // Checked before any lookup, so removing elements from an object deleted earlier in the
        // same request is skipped quietly instead of failing on the deleted object.
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);

        if (isDeletedEarlier) return;

        final PersistenceManager pm = getPM();

        final StringBuilder buffer = new StringBuilder(attrName);
        final int length = buffer.length();

        log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() START ***********************************************");

        try
        {
            // Loads the object with the attribute's field plus the array group, appending '_' to
            // the buffer.
            final BaseJdo jdo = getJdoObjectByGuid(buffer, guid, pm);

            if (props.getDataLevelSecurityEnabled())
            {
                try
                {
                    log_.debug("removeModelObjectArrayElements - Accession Collections waiting...");

                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                        new String[] {"Update"});

                    log_.debug("removeModelObjectArrayElements - Accession Collections are : ");
                    dumpAccessCollections(acGuids);

                    // As in the add case, only top-level objects are checked against the
                    // collections.
                    if (isTopLevelObject(jdo))
                    {
                        if (!isGuidInAccessCollection(guid, (String[]) acGuids.toArray(
                            new String[0])))
                        {
                            // the object exists but is not in the user's access collections
                            throw new ObjectNotExistsException();
                        }
                    }
                }
                catch (InvalidParameterException ex)
                {
                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(
                            TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"),
                            ex);

                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.1"));
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            // Same reflective search as the add case, for the remove method of the attribute.
            Method[] methods = jdo.getClass().getMethods();
            Method method = null;
            String remove = method(buffer, length, "remove");

            for (Method m: methods)
            {
                if (remove.equals(m.getName()))
                {
                    method = m;
                }
            }

            if (method == null || method.getParameterTypes().length != 1)
            {
                throw new NoSuchMethodException(jdo.getClass().getName() + '.' + remove);
            }

            // With a ModelObject parameter the element is removed by guid and loaded afterwards
            // only for its display name; with a JDO parameter it is loaded first so it can be
            // passed in.
            if (ModelObject.class == method.getParameterTypes()[0])
            {
                for (Guid element: elements)
                {
                    method.invoke(jdo, new ModelObjectImpl(element));

                    BaseJdo oldVal = getJdoObjectByGuid(element, pm,
                        TopologyManagerEngine.FetchGroup_DisplayName);

                    if (null == oldVal)
                    {
                        throw new ObjectNotExistsException();
                    }

                    // The old value is the removed element and its name; the new value fields are
                    // null.
                    ObjectArrayModifiedEvent chg = new ObjectArrayModifiedEvent(guid,
                        getObjectDisplayName(jdo, pm), jdo.getClassName(), "user", attrName,
                        element,
                        getObjectDisplayName(oldVal, pm),
                        null,
                        null, rCtx.getRunId(), getObjectType(jdo, pm));
                    logChange(chg, jdo, auditLog);
                }
            }
            else
            {
                for (Guid element: elements)
                {
                    BaseJdo oldVal = getJdoObjectByGuid(element, pm, null);

                    if (null == oldVal)
                    {
                        throw new ObjectNotExistsException();
                    }

                    method.invoke(jdo, oldVal);

                    ObjectArrayModifiedEvent chg = new ObjectArrayModifiedEvent(guid,
                        getObjectDisplayName(jdo, pm), jdo.getClassName(), "user", attrName,
                        element,
                        getObjectDisplayName(oldVal, pm),
                        null,
                        null, rCtx.getRunId(), getObjectType(jdo, pm));
                    logChange(chg, jdo, auditLog);
                }
            }

            log_
                .debug("TopologyStorageEngine.removeModelObjectArrayElements() STOP ***********************************************");
        }
        catch (Throwable th)
        {
            // All failures, ObjectNotExistsException and AuthorizationException included, become
            // RemoteException.
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.11"), th);
            }
            throw new RemoteException(th.getMessage(), th);
        }
    }

    /**
     * Non-strict removal; the four-argument form does the work.
     */
    public void removeObjectByGuid(
        Guid guid,
        boolean manual,
        List auditLog)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        removeObjectByGuid(guid, manual, auditLog, false);
    }
    
    /**
     * Removes the object with the given guid through its JDO's removeJdo. Strict mode looks the
     * guid up in the persistent object table and fails with ObjectNotExistsException when it is
     * missing or already deleted; in the non-strict mode a deleted object only logs a warning and
     * returns. An object already removed earlier in the same audit log is skipped.
     * ObjectNotExistsException reaches the caller as it is; every other failure, an expired
     * session included, becomes RemoteException.
     */
    public void removeObjectByGuid(
        Guid guid,
        boolean manual,
        List auditLog,
        boolean strictDelete)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // A repeated removal within the same request does nothing.
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);

        if (isDeletedEarlier) return;

        final PersistenceManager pm = getPM();

        try
        {
            BaseJdo jdo;
            
            if (strictDelete)
            {
                log_.debug("Using strict search");
                // Only deleted_, className_, cmdbSource_, guid_, type_ and name_ are fetched,
                // which is enough to test deletion and find the class.
                PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_byGUID);
                
                // Check if object could be found
                if (poJdo == null) {
                    log_.debug("removeObjectByGuid - strictDelete: cannot find object that matches guid: " + guid);
                    throw new ObjectNotExistsException();
                }
                // Check if object has been removed
                if (poJdo.deleted()) {
                    log_.debug("object deleted already - strictDelete failed");
                    throw new ObjectNotExistsException();
                }
                // Get class name of current object
                String className = poJdo.getClassName();
                // The stored class name is loaded with Class.forName; an unknown class ends in the
                // catch below as RemoteException.
                Class objCls = Class.forName(className);

                Class jdoCls = JdoMap.getJdoClass(objCls);
                // Loaded by pk_ from the parts guid, '-' and version_, with maximum fetch depth 1
                // and the empty FetchGroupGC plan.
                jdo = getObjectJdo(jdoCls, pm, FetchGroupGC, 1, guid, '-', version_);
                
            } else {
                // With FetchGroupGC, getJdoObjectByGuid uses the BaseJdo.GC plan. A missing
                // persistent object throws ObjectNotExistsException; a deleted one returns null.
                jdo = getJdoObjectByGuid(guid, pm, FetchGroupGC);

            }
            
            // In the non-strict path a deleted object lands here: a warning is logged and the call
            // returns normally.
            if (null == jdo)
            {
                log_.debug("could not find corresponding jdo for guid"
                    + guid.toString());
                ObjectNotExistsException ne = new ObjectNotExistsException();
                log_.warning(ne.toString());

                return;
            }

            // A top-level object outside the Update collections is reported as not existing and
            // passes through the ObjectNotExistsException handler unchanged.
            if (props.getDataLevelSecurityEnabled())
            {
                try
                {
                    log_.debug("removeObjectByGuid - Accession Collections waiting...");

                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                        new String[] {"Update"});

                    log_.debug("removeObjectByGuid - Accession Collections are : ");
                    dumpAccessCollections(acGuids);

                    if (isTopLevelObject(jdo))
                    {
                        if (!isGuidInAccessCollection(guid, (String[]) acGuids.toArray(
                            new String[0])))
                        {
                            // the object exists but is not in the user's access collections
                            throw new ObjectNotExistsException();
                        }
                    }
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            // A fresh request context is used, so the removal carries none of the caller's request
            // values; the audit log and manual flag are the caller's.
            TopologyActionContext taCtx = new TopologyActionContext(pm, version_,
                new TopologyRequestContext(0, null, 0), auditLog, manual, securityMgr_, sessionCtx_);
            // removeJdo receives the strict flag as well.
            jdo.removeJdo(taCtx, strictDelete);
        }
        catch (ObjectNotExistsException oex)
        {
            // Rethrown as it is so callers can tell a missing object from other failures.
            throw oex;
        }
        catch (Exception ex)
        {
            // Also catches the AuthorizationException thrown for an expired session, which
            // therefore reaches the caller as RemoteException.
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex);

            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Like removeObjectByGuid, but returns the set that removeJdo reports and treats a deleted
     * object as ObjectNotExistsException instead of returning quietly. An object already removed
     * in the same request gives an empty set.
     */
    public Set removeObjectByGuid2(
        Guid guid,
        boolean manual,
        List auditLog)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // Taken before the earlier-deletion check, so a PM is obtained even when nothing is
        // removed.
        PersistenceManager pm = getPM();
        // Collections.EMPTY_SET is immutable; callers must not add to the set returned in the skip
        // case.
        Set removedGuidSet = Collections.EMPTY_SET;
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);

        if (isDeletedEarlier) return removedGuidSet;

        try
        {
            // Loaded with the BaseJdo.GC plan, as in the non-strict removal.
            final BaseJdo jdo = getJdoObjectByGuid(guid, pm, FetchGroupGC);

            if (null == jdo)
            {
                throw new ObjectNotExistsException();
            }

            if (props.getDataLevelSecurityEnabled())
            {
                try
                {
                    log_.debug("removeObjectByGuid2 - Accession Collections waiting...");

                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                        new String[] {"Update"});

                    log_.debug("removeObjectByGuid2 - Accession Collections are : ");
                    dumpAccessCollections(acGuids);

                    if (isTopLevelObject(jdo))
                    {
                        if (!isGuidInAccessCollection(guid, (String[]) acGuids.toArray(
                            new String[0])))
                        {
                            // the object exists but is not in the user's access collections
                            throw new ObjectNotExistsException();
                        }
                    }
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            TopologyActionContext taCtx = new TopologyActionContext(pm, version_,
                new TopologyRequestContext(0, null, 0), auditLog, manual, securityMgr_, sessionCtx_);

            Set initSet = new HashSet();
            // initSet is handed to removeJdo, whose return value becomes the result.
            removedGuidSet = jdo.removeJdo(taCtx, initSet);
        }
        catch (ObjectNotExistsException oex)
        {
            throw oex;
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex);

            throw new RemoteException(ex.getMessage(), ex);
        }

        return removedGuidSet;
    }

    /**
     * Merges the transient object into the durable one and returns a status code. Codes: 1 or 2
     * for a null durable or transient guid, 13 when both denote the same object, 7 for an invalid
     * merge type, 3 or 4 when a lookup throws, 8 for different classes, 14 for a class the merge
     * type does not support, 15 or 16 when the session cannot update the durable or transient
     * object; otherwise the code from MergeUtility.updateModelObject. Only a 0 from it leads to
     * removing the transient object, a commit, moving MSS links and aliases, and persisting the
     * merged values onto the durable object.
     */
    public int mergeObjects(
        TopologyManagerEngine tme,
        final Guid durableGuid,
        final Guid transientGuid,
        final int mergeType,
        TopologyRequestContext rCtx,
        List auditLog)
        throws
            AuthorizationException,
            ObjectNotExistsException,
            MissingKeyException,
            TopologyException,
            RemoteException
    {
        // Stays 0 until updateModelObject runs; the early returns give their codes directly.
        int rc = 0;

        // the merge logger also gets the messages, without duplicates when
        // the topomgr log already writes them.
        org.apache.log4j.Logger mergeLogger = MergeUtility.getLogger();

        boolean debug, debugMerge;
        // When the topology log is at debug level both logs get the message and debugMerge stays
        // false; otherwise only the merge log writes, and only if its debug level is on. The same
        // pattern is repeated for each error below, so no message is written twice to one log.
        if (debug = log_.isLoggable(Level.FINE))
        {
            // log entry into mergeObjects() method
            String message = "mergeObjects() - entry " + durableGuid + ' '
                + transientGuid + ' ' + mergeType;

            log_.debug(message);
            mergeLogger.debug(message);

            debugMerge = false;
        }
        else
        {
            // only output merge log message if the caller hasn't
            // enabled topomgr log debug messages... thus no duplicate
            // messages.
            if (debugMerge = mergeLogger.isDebugEnabled())
            {
                // log entry into mergeObjects() method
                mergeLogger.debug("mergeObjects() - entry " + durableGuid + ' '
                    + transientGuid + ' ' + mergeType);
            }

        }

        // begin error checking parameters passed in...
        if (null == durableGuid)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.41");

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.41"));
                }
            }

            // Parameter checks run before any PM is taken, so these returns touch no data.
            return 1;
        }
        if (null == transientGuid)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.42");

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.42"));
                }
            }

            return 2;
        }

        // now check that the two guids aren't the same!
        if (durableGuid.equals(transientGuid))
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.45");

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.45"));
                }
            }

            // Equal guids are rejected with the same code as equal JDOs below.
            return 13;
        }

        // check that the value of the mergeType is valid
        if (!MergeUtility.isMergeTypeValid(mergeType))
        {
            // The merge type is validated by MergeUtility before the objects are loaded.
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages
                    .getFormattedString("TopologyStorageEngine.E.46",
                        new Object[] {new Integer(mergeType)});

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.46"));
                }
            }

            return 7;
        }

        // get a persistence manager for this request.
        final PersistenceManager pm = getPM();

        // get the JDO objects for each of the two guids
        BaseJdo dJdo = null;
        BaseJdo tJdo = null;

        // durable object=is it a valid guid?
        try
        {
            // Only an exception here maps to code 3: a missing persistent record, an unknown class
            // or a failed query.
            dJdo = getJdoObjectByGuid(durableGuid, pm, null);
        }
        catch (Exception x)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.47",
                    new Object[] {durableGuid});

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.47"));
                }
            }

            return 3;
        }

        // transient object=is it a valid guid?
        try
        {
            // Same lookup for the transient guid, mapping an exception to code 4.
            tJdo = getJdoObjectByGuid(transientGuid, pm, null);
        }
        catch (Exception x)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.48",
                    new Object[] {transientGuid});

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.48"));
                }
            }

            // set the return code
            return 4;
        }

        // log the JDO objects for each of the two guids
        mergeLogger.info(TopomgrLocalizedMessages.getFormattedString(
            "MergeUtility.I.5",
            new Object[] {MergeUtility.getIDString(dJdo, durableGuid),
                MergeUtility.getIDString(tJdo, transientGuid)}));

        // class type of each object must be identical
        if (!dJdo.getClassName().equals(tJdo.getClassName()))
        {
            // The merge requires both objects to have exactly the same stored class name; a
            // subclass does not match.
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.43",
                    new Object[] {dJdo.getClassName(), tJdo.getClassName()});

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.43"));
                }
            }

            return 8;
        }

        // check that both JDO objects aren't the same...merely
        // use .equals() for the test
        if (dJdo.equals(tJdo))
        {
            // JDO equality counts as the same object, for example an alias resolving to the same
            // record.
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.45");

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.45"));
                }
            }

            return 13;
        }

        // the class of the objects must be supported by the merge type
        if (!MergeUtility.isClassTypeSupported(dJdo, mergeType))
        {
            // MergeUtility decides which classes each merge type accepts.
            if (log_.isLoggable(Level.SEVERE))
            {
                // log error
                String msg = TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.43",
                    new Object[] {dJdo.getClassName(),
                        new Integer(mergeType)});

                log_.error(msg);
                mergeLogger.error(msg);
            }
            else
            {
                // only log error if the topomgr log hasn't logged it.
                if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                {
                    // log error
                    mergeLogger.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.43"));
                }
            }

            return 14;
        }

        // now create a ModelObject representing the durable JDO
        ModelObject updateObject = (ModelObject) ModelFactory.newInstance(dJdo);

        // Authorization for the durable object follows persistObjectBase: Admin for Role and
        // Permission, Discover for Scope and ScopeElement, Update collections otherwise. The
        // difference is that a durable object outside the collections returns 15 instead of
        // throwing.
        if (props.getDataLevelSecurityEnabled())
        {
            // check the user's permissions for merging the objects
            if (updateObject instanceof Role || updateObject instanceof Permission)
            {
                try
                {
                    List res = securityMgr_.authorize(sessionCtx_,
                        new String[] {"Admin"});
                    if (res == null || res.size() != 1) throw new AuthorizationException(
                        TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.27"));

                    boolean isADMIN = ((Boolean) res.get(0)).booleanValue();

                    if (isADMIN == false) throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.27"));
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }
            else if (updateObject instanceof Scope || updateObject instanceof ScopeElement)
            {
                try
                {
                    List res = securityMgr_.authorize(sessionCtx_,
                        new String[] {"Discover"});
                    if (res == null || res.size() != 1) throw new AuthorizationException(
                        TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.29"));

                    boolean isDISCOVER = ((Boolean) res.get(0)).booleanValue();

                    if (isDISCOVER == false)
                        throw new AuthorizationException(TopomgrLocalizedMessages
                            .getString("TopologyStorageEngine.E.29"));
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }
            else
            {
                if (props.getDataLevelSecurityEnabled())
                {
                    try
                    {
                        mergeLogger.debug("persistObject - Accession Collections waiting...");

                        // first check if user has authority to update
                        // these objects.
                        List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                            new String[] {"Update"});

                        mergeLogger.debug("persistObject - Accession Collections are : ");

                        // Only a top-level durable object is checked against the collections.
                        if (isTopLevelObject(dJdo))
                        {
                            dumpAccessCollections(acGuids);

                            if (isGuidInAccessCollection(dJdo.getGuid(),
                                (String[]) acGuids.toArray(new String[0])))
                            {
                                // User can update the object.
                                // Object is in accession collection.
                            }
                            else
                            {
                                // log error
                                if (log_.isLoggable(Level.SEVERE))
                                {
                                    // log error
                                    String msg = TopomgrLocalizedMessages
                                        .getString("TopologyStorageEngine.E.51");

                                    log_.error(msg);
                                    mergeLogger.error(msg);
                                }
                                else
                                {
                                    // only log error if the topomgr log hasn't logged it.
                                    if (mergeLogger
                                        .isEnabledFor(org.apache.log4j.Level.ERROR))
                                    {
                                        // log error
                                        mergeLogger.error(TopomgrLocalizedMessages
                                            .getString("TopologyStorageEngine.E.51"));
                                    }
                                }

                                return 15;
                            }
                        }
                    }
                    catch (AttributeNotSetException ex)
                    {
                        throw new AuthorizationException(TopomgrLocalizedMessages
                            .getString("TopologyStorageEngine.E.31"));
                    }
                    catch (SessionTimeoutException ex)
                    {
                        throw new AuthorizationException(TopomgrLocalizedMessages
                            .getString("TopologyStorageEngine.E.28"));
                    }
                }
            }
        }

        // the user must also be able to update the transient object
        if (props.getDataLevelSecurityEnabled())
        {
            // The transient check runs for every class, Role and Scope included, but only against
            // the Update collections; a top-level transient object outside them returns 16.
            try
            {
                log_.debug("removeObjectByGuid - Accession Collections waiting...");

                List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                    new String[] {"Update"});

                log_.debug("removeObjectByGuid - Accession Collections are : ");
                dumpAccessCollections(acGuids);

                if (isTopLevelObject(tJdo))
                {
                    if (!isGuidInAccessCollection(transientGuid, (String[]) acGuids
                        .toArray(new String[0])))
                    {
                        // log error
                        if (log_.isLoggable(Level.SEVERE))
                        {
                            // log error
                            String msg = TopomgrLocalizedMessages
                                .getString("TopologyStorageEngine.E.52");

                            log_.error(msg);
                            mergeLogger.error(msg);
                        }
                        else
                        {
                            // only log error if the topomgr log hasn't previously logged it.
                            if (mergeLogger.isEnabledFor(org.apache.log4j.Level.ERROR))
                            {
                                // log error
                                mergeLogger.error(TopomgrLocalizedMessages
                                    .getString("TopologyStorageEngine.E.52"));
                            }
                        }

                        return 16;
                    }
                }
            }
            catch (SessionTimeoutException ex)
            {
                throw new AuthorizationException(TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.28"));
            }

        }

        mergeLogger.debug("TopologyStorageEngine.mergeObjects() START ***********************************************");

        // manual is true for the merge, and the MSS comes from the request. This context is used
        // for the MSS lookups and for updateModelObject.
        TopologyActionContext tac = new TopologyActionContext(pm, version_, rCtx, auditLog, true,
            securityMgr_, sessionCtx_, rCtx.getUpdateTimestamp(), rCtx.getMssGuid());

        // without a MSS in the request use the one linked to the durable object
        Guid mssGuid = null;

        // A found MSS is set on rCtx only; tac was built before and keeps the request's null MSS,
        // while persistObject2 below reads rCtx and links its rows to the found one.
        if (rCtx.getMssGuid() == null)
        {
            mssGuid = MergeUtility.getMSSGuid(durableGuid, tac);

            if (null != mssGuid)
            {
                rCtx.setMssGuid(mssGuid);
            }
        }

        // Any non-zero result skips every step below and is returned as the status.
        rc = MergeUtility.updateModelObject(updateObject, dJdo, tJdo, mergeType, tac);

        if (rc == 0)
        {
            // collect all of the MSS GUIDs associated with each object
            Set dMssGuidSet = MergeUtility.getLinkedMSSGuids(durableGuid, tac);
            // Both link sets are collected while the transient object still exists.
            Set tMssGuidSet = MergeUtility.getLinkedMSSGuids(transientGuid, tac);

            List transientAliases = null;

            // The native connection is released in the finally, whether or not the aliases could
            // be read.
            Connection conn = PersistenceFacade.getNativeConnection(this);

            // save transient aliases before we delete them...
            try
            {
                // A failure here ends the merge before anything is removed.
                transientAliases = GuidAliasing.findAliasesForMaster(transientGuid, conn, version_);
                // with aliasing on, the transient guid itself becomes an alias of the durable one
                if (props.getTopomgrGuidAliasing())
                    transientAliases.add(transientGuid);
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
                TopologyException te = new TopologyException(ex.getMessage());
                te.initCause(ex);
                throw te;
            }
            finally
            {
                PersistenceFacade.release(conn);
            }

            mergeLogger.debug("mergeObjects() --- starting removeObjectByGuidInternal()");
            try
            {
                // The removal goes through the topology manager engine, with manual true and the
                // caller's audit log. A failure throws TopologyException naming the transient
                // guid, after both logs record it.
                tme.removeObjectByGuidInternal(transientGuid, true, auditLog);
            }
            catch (Exception x)
            {
                TopologyException te = new TopologyException(TopomgrLocalizedMessages
                    .getFormattedString("TopologyStorageEngine.E.49",
                        new Object[] {transientGuid}));

                te.initCause(x);
                log_.error(te);
                mergeLogger.error(te);
                throw te;
            }

            // commit the work to the DB
            Transaction transaction = pm.currentTransaction();
            // The removal is committed at once and a new transaction is begun on the same PM, so
            // later failures cannot undo it. The caller must therefore have an active transaction
            // when calling mergeObjects, since JDO refuses to commit one that is not active.
            transaction.commit();
            transaction.begin();

            // move the MSS links of the transient object to the durable object
            mergeLogger.debug("mergeObjects() --- starting updateMSSObjectLinks()");
            // Moves the transient object's MSS links onto the durable object, using the sets read
            // before the removal.
            MergeUtility.updateMSSObjectLinks(durableGuid,
                dMssGuidSet,
                tMssGuidSet,
                tac);

            mergeLogger.debug("mergeObjects() --- starting deleteMaster()");

            // each following step runs only if the previous ones succeeded
            boolean continueFlag = true;

            // A fresh connection is taken after the commit.
            conn = PersistenceFacade.getNativeConnection(this);

            try
            {
                // deleteMaster, persisting the merged object and re-adding the aliases run in that
                // order. After the first failure the later steps are skipped. A failure to persist
                // the merged object is thrown; other failures are only logged, and rc stays as
                // updateModelObject returned it.
                GuidAliasing.deleteMaster(transientGuid, conn, version_);
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
                continueFlag = false;
            }
            finally
            {
                PersistenceFacade.release(conn);
                conn = null;
            }

            try
            {
                // Skipped when deleteMaster failed. Otherwise the merged values are persisted onto
                // the durable object through persistObject2, with manual false, in the new
                // transaction.
                if (continueFlag)
                {
                    mergeLogger.debug("mergeObjects() --- starting persistObject2()");
                    persistObject2(updateObject, false, rCtx, auditLog);
                }
            }
            catch (Exception ex)
            {
                // A failed persist is the only step failure that is thrown; the remaining step is
                // skipped.
                log_.error("Unexpected error", ex);
                continueFlag = false;
                TopologyException te = new TopologyException(ex.getMessage());
                te.initCause(ex);
                throw te;
            }

            // re-point the saved transient aliases at the durable object
            try
            {
                // Runs only when deleteMaster and the persist succeeded. The saved aliases, plus
                // the transient guid when aliasing is on, become aliases of the durable guid.
                if (continueFlag)
                {
                    mergeLogger.debug("mergeObjects() --- completed");
                    conn = PersistenceFacade.getNativeConnection(this);
                    GuidAliasing.addAliases(durableGuid, transientAliases, conn, version_);
                }
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
                continueFlag = false;
            }
            finally
            {
                if (null != conn)
                {
                    PersistenceFacade.release(conn);
                }
            }

            // Written whether or not the alias steps succeeded.
            mergeLogger.info(TopomgrLocalizedMessages.getString("MergeUtility.I.8"));

        }

        if (debug)
        {
            // log that method is exiting and the code
            String message = "mergeObjects() - exit " + rc;

            log_.debug(message);
            mergeLogger.debug(message);
        }
        else
        {
            // only log debug msg if the topomgr log level wasn't set to DEBUG.
            if (debugMerge)
            {
                // log that method is exiting and the code
                mergeLogger.debug("mergeObjects() - exit " + rc);
            }
        }

        // The status from updateModelObject, whatever happened in the alias steps.
        return rc;
    }

    /**
     * Looks up the persisted object matching the given object's keys, using
     * the given fetch plan, and returns it as a model object proxy.
     */
    public final ModelObject getObject(
        ModelObject obj,
        boolean writeable,
        String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            MissingKeyException,
            RemoteException
    {
        
        // normalize the object before the lookup
        try
        {
            // Normalization changes obj's key attributes in place before they are used for the
            // lookup; a failure becomes MissingKeyException.
            ModelObjectNormalizer.normalize(obj);
        }
        catch (NormalizationException ex)
        {
            log_.error("NormalizationException", ex);
            throw new MissingKeyException();
        }

        // The model interface of the argument decides both the JDO class and the top-level test.
        Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());
        final PersistenceManager pm = getPM();

        try
        {

            // The plan is the caller's plus cmdbSource_ and guid_. The JDO class is passed to
            // PersistenceFacade.fetch only when the caller gave no plan.
            final BaseJdo jdo = getJdoObject(
                    obj,
                    pm,
                    PersistenceFacade.fetch(
                        fetch,
                        FetchGroupFIND,
                        (null != fetch ? null : JdoMap.getJdoClass(objCls))));

            // A missing or deleted object is reported as not existing.
            if (jdo == null)
            {
                throw new ObjectNotExistsException();
            }

            // Uses the caller's permissions. A top-level object outside the returned collections
            // is reported as not existing rather than as forbidden.
            if (props.getDataLevelSecurityEnabled())
            {
                try
                {
                    log_.debug("getObject - Accession Collections waiting...");

                    List acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);

                    log_.debug("getObject - Accession Collections are : ");
                    dumpAccessCollections(acGuids);

                    // The top-level test uses the model class of the argument, not the stored
                    // object's class.
                    if (isTopLevelObject(objCls))
                    {
                        if (!isGuidInAccessCollection(jdo.getGuid(), (String[]) acGuids
                            .toArray(new String[0])))
                        {
                            // the object exists but is not in the user's access collections
                            throw new ObjectNotExistsException();
                        }
                    }
                }
                catch (SessionTimeoutException ex)
                {
                    throw new AuthorizationException(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.28"));
                }
            }

            log_.debug("getObject - finished security checking");

            ModelObject mo = null;
            Guid cmdbSource = null;

            try
            {
                // An unset cmdbSource is treated like none, so the object is not shallow.
                cmdbSource = jdo.getCmdbSource();
            }
            catch (AttributeNotSetException ansex)
            {
                if (log_.isLoggable(Level.FINER))
                    log_.trace("cmdbSource not set for jod: " + jdo);
            }

            if (cmdbSource != null)
            {
                // SHALLOW OBJECT FOUND!
                log_.debug("getObject - sallow object found");

                // get the local values for the object 
                Map attrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);

                // Shallow objects get their local attribute values wrapped up front; the flag is
                // true only when no plan was given.
                mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(getProxyAttributes(
                    jdo,
                    pm,
                    fetch), attrValues, (null == fetch), getTopomgr());
            }
            else
            {
                // NOT A SHALLOW OBJECT!
                log_.debug("getObject - NOT sallow object found");

                // Ordinary objects get a proxy with no preloaded values and the flag false.
                mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(getProxyAttributes(
                    jdo,
                    pm,
                    fetch), null, false, getTopomgr());
            }

            return mo;
        }
        catch (ObjectNotExistsException ex)
        {
            // ObjectNotExistsException and MissingKeyException pass through; everything else, an
            // AuthorizationException for an expired session included, becomes RemoteException.
            throw ex;
        }
        catch (MissingKeyException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.13"), ex);
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    public final ModelObject getObjectByGuid(
        Guid guid,
        boolean writeable,
        boolean fillCache,
        String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth)
        throws
        ObjectNotExistsException,
        AuthorizationException,
        InvalidParameterException,
        RemoteException
    {
        final PersistenceManager pm = getPM();

        // Reads through this engine's current PM, so the read sees the caller's open transaction.
        return getObjectByGuid(guid, writeable, fillCache, permissions, pm, fetch, depth);
    }

    ModelObject getObjectInCurrentTopology(
        Guid guid,
        boolean writeable, boolean fillCache,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        // Always reads version 0 through a separate PM and an engine bound to version 0, with the
        // Read permission, whatever version this engine is bound to.
        PersistenceManager pm = getCurrentTopologyPersistenceManager();
        // The factory engine must be handed back through releaseEngine and the PM closed; the
        // finally does both even when the read fails.
        TopologyStorageEngine current = TopologyStorageEngineFactory.getEngine(0, sessionCtx_, token_);

        if (log_.isLoggable(Level.FINE))
        {
            log_.debug("getObjectInCurrentTopology for guid = " + guid);
        }
        
        try
        {
            return current.getObjectByGuid(guid, writeable, fillCache, new String[] {"Read"}, pm, fetch, 0);
        }
        finally
        {
            TopologyStorageEngineFactory.releaseEngine(current);
            pm.close();
        }
    }

    /**
     * Returns the objects of the guids; guids that cannot be read are skipped.
     */
    public ModelObject[] getObjectsByGuids(
        Guid[] guids,
        boolean writeable,
        boolean fillCache,
        String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // In the order of the guids, one object per guid read.
        Collection<ModelObject> results = new ArrayList<ModelObject>();

        // Each guid is read separately through getPM. A guid whose object is missing, deleted or
        // not visible is skipped, so the array can be shorter than guids and positions do not line
        // up: three guids with the middle one deleted give two objects, the first and the third.
        for (Guid guid : guids)
        {
            try
            {
                results.add(getObjectByGuid(guid, writeable, fillCache, permissions, fetch, 0));
            }
            catch (ObjectNotExistsException ex)
            {
                /* object maybe deleted already! */
            }
            catch (AuthorizationException ex)
            {
                /* the session can no longer be authorized */
                throw ex;
            }
        }

        // RemoteException and InvalidParameterException from a read are not caught, so they end
        // the whole call.
        return results.toArray(new ModelObject[results.size()]);
    }

    //----------------------------------------------------------------
    // *** Security Implementation ***********************************
    //----------------------------------------------------------------
    /**
     * @return the access collection guids of the session for the permissions
     */
    public final List<String> getAccessCollections(String[] permissions)
        throws
            AuthorizationException,
            RemoteException
    {
        try
        {
            // Returns the security manager's list as it is; a timed-out session becomes
            // AuthorizationException.
            return securityMgr_.getAccessCollections(sessionCtx_, permissions);
        }
        catch (SessionTimeoutException ex)
        {
            throw new AuthorizationException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.28"));
        }
    }

    /**
     * Returns all objects of the class (and its subclasses unless excluded)
     * visible with the given permissions.
     */
    public final <T> List<T> getAllObjects(
        Class<T> cls,
        boolean excludeSubclass,
        boolean writeable,
        boolean fillCache,
        String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // max 0 means no range limit. With no filters, every non-deleted object of the class in
        // this engine's version is a candidate, narrowed by access collections when security is
        // on.
        return (List<T>) find(
            cls, 
            0, 
            null, 
            null,
            null, 
            null,
            !excludeSubclass, 
            writeable, 
            fillCache, 
            permissions,
            fetch,
            0);
    }

    /** 
     * 
     * writeable is not used
     */
    public final <T> T find(
        Class cls,
        int max,
        String varDecl,
        String paramDecl,
        Map params,
        String orderingDecl,
        boolean subclasses,
        boolean writeable,
        boolean fillCache,
        String permissions[],
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth,
        Object... filters)
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // With security off ac stays null, and findInternal then applies no access collection
        // condition; with security on, an empty list makes it return nothing.
        try
        {
            String ac[] = null;

            if (props.getDataLevelSecurityEnabled())
            {
                List acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);

                log_.debug("find - Accession Collections are : ");
                dumpAccessCollections(acGuids);

                ac = (String[]) acGuids.toArray(new String[acGuids.size()]);
            }

            // The cast is unchecked: with max 1 the result is a single proxy or null, otherwise a
            // List of proxies.
            return (T)findInternal(cls,
                                 max, 
                                 varDecl,
                                 paramDecl, 
                                 params, 
                                 orderingDecl, 
                                 subclasses, 
                                 writeable, 
                                 fillCache,
                                 ac, 
                                 fetch, 
                                 depth, 
                                 filters);
        }
        catch (SessionTimeoutException ex)
        {
            // Only an expired session is translated here; other failures come from findInternal.
            throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
        }
    }

    /**
     * Adds the access collection condition for top-level classes and then runs the query;
     * non-top-level classes skip it. With security on and no collections nothing is visible, and a
     * list holding DefaultAccessCollection, or a null list (security off), leaves the query
     * unfiltered. Otherwise a JDOQL variable AC of type AccessCollectionJdo is declared, and the
     * object must be a member of an AC whose guid is one of those listed.
     */
    Object findInternal(
        Class cls,
        int max,    
        String varDecl,
        String paramDecl,
        Map params,
        String orderingDecl,
        boolean subclasses,
        boolean writeable,
        boolean fillCache,
        String accessCollections[],
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth,
        Object... filters)
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        log_.debug("In findInternal()");

        // Collections restrict only top-level classes.
        final boolean isTopObject = isTopLevelObject(cls);

        if (!isTopObject)
        {
            return findInternal(cls, 
                                max, 
                                varDecl, 
                                paramDecl, 
                                params, 
                                orderingDecl, 
                                subclasses, 
                                writeable, 
                                fillCache, 
                                fetch, 
                                depth, 
                                filters);
        }

        // security enabled without access collections: nothing is visible
        if ((props.getDataLevelSecurityEnabled()) && ArrayX.empty(accessCollections))
        {
            // max 1 asks for a single result, so the empty answer is null; otherwise it is an
            // immutable empty list.
            return (1 == max) ? null : Collections.EMPTY_LIST;
        }

        if (null != accessCollections && !hasDefaultAccessCollection(accessCollections))
        {
            //
            // Apply Access Collection check at persistence level.
            //
            StringBuilder query = null;

            // Collections a and b give AC.guid_ == "a" || AC.guid_ == "b"; the values are placed
            // between double quotes as they are.
            for (String access : accessCollections)
            {
                if (null == query)
                {
                    query = new StringBuilder("AC.guid_ == \"");
                }
                else
                {
                    query.append(" || AC.guid_ == \"");
                }

                query.append(access).append('"');
            }

            //
            // Continue querying for objects
            //
            if (!(null == varDecl || 0 == varDecl.trim().length()))
            {
                // The AC variable is appended to the caller's declarations with a semicolon, or
                // declared alone when there are none.
                varDecl = varDecl + "; com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo AC";
            }
            else
            {
                varDecl = "com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo AC";
            }

            // Without caller filters the access condition stands alone; with them it is joined by
            // " && " to the parenthesized filters. The pieces are passed as separate filter parts.
            return (ArrayX.empty(filters))
                ? (findInternal(
                    cls, 
                    max, 
                    varDecl,
                    paramDecl, 
                    params, 
                    orderingDecl, 
                    subclasses, 
                    writeable, 
                    fillCache,
                    fetch, 
                    depth, 
                    "AC.members_.contains(guid_) && (",
                    query, 
                    ')'))
                : (findInternal(
                    cls, 
                    max, 
                    varDecl,
                    paramDecl, 
                    params, 
                    orderingDecl, 
                    subclasses, 
                    writeable, 
                    fillCache,
                    fetch, 
                    depth, 
                    '(', filters, 
                    ") && AC.members_.contains(guid_) && (",
                    query, 
                    ')'));
        }

        // No collection condition applies, so the caller's filters run unchanged.
        return findInternal(
            cls, 
            max, 
            varDecl,
            paramDecl, 
            params, 
            orderingDecl, 
            subclasses, 
            writeable, 
            fillCache,
            fetch, 
            depth, 
            filters);
    }

    /**
     * Turns one query result into a proxy. A shallow object (cmdbSource set) gets its local
     * values, merged over remote ones when filling the cache and a remote copy was fetched. An
     * ordinary object gets its local values only when filling the cache, otherwise none. Because
     * isSyncAllAttrs returns true, no remote fetch is made.
     */
    private Object process(
        BaseJdo jdo,
        boolean fillCache,
        PersistenceManager pm,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws InstantiationException
    {
        Map attrValues = null;
        Guid cmdbSource = null;

        // determine if ecmdb object synch needs to be done
        try
        {
            cmdbSource = jdo.getCmdbSource();
        }
        catch (AttributeNotSetException ansex)
        {
            if (log_.isLoggable(Level.FINER))
                log_.trace("cmdbSource not set for jdo: " + jdo);
        }

        if (cmdbSource != null)
        {
            // SHALLOW OBJECT FOUND!
            log_.debug("Process shallow object");

            // fillCache asks for the attribute values to be loaded into the proxy.
            if (fillCache)
            {
                log_.debug("fillCache == true");

                ModelObject remoteMo = null;

                try
                {
                    if (!isSyncAllAttrs()) // Do eCMDB retrieval or not
                    {
                        log_.debug("===>not full synch\ngetting remote attributes");
                        final TopologyManager remoteMgr = getRemoteTopomgr(cmdbSource, pm);
                        remoteMo = remoteMgr.getObjectByGuid(fetch, jdo.getGuid());
                    }
                    else
                    {
                        // we are in full sync where ALL attributes
                        // are stored in the local database.
                        log_.debug("===>full synch");
                    }
                }
                catch (Exception ex)
                {
                    // A remote failure is only logged; remoteMo stays null, so the local values
                    // are used.
                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "TopologyStorageEngine.E.40",
                            new Object[] {ex.getMessage()}));
                }

                // get the local values for the object 
                final Map localAttrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);

                if (null == remoteMo)
                {
                    return PersistentModelObjectProxyFactory.newInstance(getProxyAttributes(
                        jdo,
                        pm,
                        fetch), localAttrValues, (null == fetch), getTopomgr());
                }

                // Non-null local values overwrite the remote ones, and the flag passed is true
                // whatever the plan.
                attrValues = getEcmdbMergedData(remoteMo, localAttrValues);
                return PersistentModelObjectProxyFactory.newInstance(getProxyAttributes(
                    jdo,
                    pm,
                    fetch), attrValues, true, getTopomgr());
            }

            log_.debug("fillCache == false");

            // Without cache filling, a shallow object still gets its local values.
            attrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);
        }
        else if (fillCache)
        {
            attrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);
        }

        // Reached for shallow objects without cache filling and for ordinary objects; attrValues
        // is null for an ordinary object when fillCache is false.
        return PersistentModelObjectProxyFactory.newInstance(getProxyAttributes(jdo, pm, fetch),
            attrValues, (null == fetch), getTopomgr());
    }

    /**
     * Query helper for find results. Each fetch group gets pk_, subclass JDO types count as added,
     * exceptions are logged as warnings, and retry defers to the static retry, which always
     * answers false; depth goes to OpenQuery.DeepCache.
     */
    private static class QueryDeepCache<T> extends OpenQuery.DeepCache<T>
    {
        private QueryDeepCache(int depth)
        {
            super(depth);
        }

        public boolean add(
            FetchGroup group,
            Collection<String> members)
        {
            // Every fetch group includes pk_, added once.
            return addPK(group, members);
        }

        public boolean added(
            Class<? extends DataObject> jdoClass,
            Class<? extends DataObject> added)
        {
            // A JDO class counts as added when it is assignable, so subclasses share the parent's
            // handling.
            return ClassX.assignable(jdoClass, added);
        }

        public void thrown(Exception exception)
        {
            log_.warning(exception);
        }

        protected boolean retry(
            int times,
            JDOCanRetryException exception)
        {
            return TopologyStorageEngine.retry(times, exception);
        }
    }

    /**
     * Runs the JDOQL query for the class in this engine's version and converts the results with
     * process. PersistenceFacade.query builds the filter from the pieces given and calls the
     * anonymous filter method, which applies range, declarations and ordering, executes with
     * params and converts the JDOs. With max 1 the result is one proxy or null, otherwise a list.
     */
    Object findInternal(
        Class cls,
        int max,
        String varDecl,
        String paramDecl,
        Map params,
        String orderingDecl,
        boolean subclasses,
        boolean writeable,
        boolean fillCache,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth,
        Object... filters)
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // The model interface comes first, so proxies and implementation classes map to the same
        // JDO class.
        final Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);
        final PersistenceManager pm = getPM();

        log_.debug("TopologyStorageEngine.find() START ***********************************************");

        final Class jdoCls = JdoMap.getJdoClass(objCls);
        // The plan is the caller's fetch groups plus cmdbSource_ and guid_, which process needs
        // for the shallow test and the proxy.
        final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = PersistenceFacade.fetch(
            fetch,
            FetchGroupFIND,
            jdoCls);
        OpenQuery query = new QueryDeepCache(depth)
        {
            @SuppressWarnings("unchecked")
            protected Object filter(
                Query query,
                StringBuilder filter)
            {
                Object result = null;

                // A range from 0 to max keeps only the first max results; max 0 means no limit.
                if (0 != max)
                {
                    query.setRange(0, max);
                }

                if (null != varDecl)
                {
                    query.declareVariables(varDecl);
                }

                if (null != paramDecl)
                {
                    query.declareParameters(paramDecl);
                }

                if (null != orderingDecl)
                {
                    query.setOrdering(orderingDecl);
                }

                // Up to three attempts. A JDOFatalUserException sleeps through
                // sleepProcessingRegistration with 10000 and tries again; after three such
                // failures result stays null and the empty answer is returned. A JDOUserException
                // is not retried.
                for (int attempt = 0; attempt < 3; attempt++)
                {
                    try
                    {
                        result = execute(query, params);
                        break;
                    }
                    catch (JDOFatalUserException fuex)
                    {
                        PersistenceFacade.sleepProcessingRegistration(fuex, 10000);
                    }
                    catch (JDOUserException ex)
                    {
                        // Before rethrowing, the variable, ordering and parameter declarations and
                        // the parameter values are appended, tab-separated, to the filter text, so
                        // the log entry shows the whole query.
                        if (null != varDecl)
                        {
                            filter.append('\t').append(varDecl);
                        }

                        if (null != orderingDecl)
                        {
                            filter.append('\t').append(orderingDecl);
                        }

                        if (null != paramDecl)
                        {
                            filter.append('\t').append(paramDecl);
                        }

                        if (null != params)
                        {
                            filter.append('\t').append(params);
                        }

                        if (log_.isLoggable(Level.SEVERE))
                        {
                            log_.error(filter.toString(), ex);
                        }

                        throw ex;
                    }
                }

                // A null result means every attempt failed fatally.
                if (null == result)
                {
                    return (1 == max) ? null : Collections.EMPTY_LIST;
                }

                try
                {
                    // Results are taken as BaseJdo instances.
                    final Iterable<BaseJdo> jdos = (Iterable) result;

                    // For max 1 only the first result is converted.
                    if (1 == max)
                    {
                        final Iterator jdoIterator = jdos.iterator();

                        if (jdoIterator.hasNext())
                        {
                            final BaseJdo jdo = (BaseJdo) jdoIterator.next();
                            return process(
                                jdo,
                                fillCache,
                                pm,
                                fetch);
                        }
                        else
                        {
                            return null;
                        }
                    }
                    else
                    {
                        final List results = new ArrayList();

                        for (final BaseJdo jdo : jdos)
                        {
                            results.add(process(
                                    jdo,
                                    fillCache,
                                    pm,
                                    fetch));
                        }

                        return results;
                    }
                }
                catch (Exception ex)
                {
                    if (log_.isLoggable(Level.SEVERE))
                    {
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
                    }

                    // filter declares no checked exceptions, so a conversion failure is returned
                    // as the RemoteException class object, a marker that no real result can equal.
                    return RemoteException.class;
                }
            }
        };
        // The filter pieces put the caller's filters in parentheses and add the deletion and
        // version conditions: filter name_ == 'x' in version 3 gives (name_ == 'x') && deleted_ ==
        // false && version_ == 3. Without filters only the last two conditions remain.
        Object found = (ArrayX.empty(filters))
                ? PersistenceFacade.query(
                    jdoCls, 
                    subclasses, 
                    pm, 
                    plan, 
                    query,
                      "deleted_ == false && version_ == ", version_)
                : PersistenceFacade.query(
                    jdoCls, 
                    subclasses, 
                    pm,
                    plan, 
                    query,
                        '(', 
                        filters, 
                        ") && deleted_ == false && version_ == ",
                        version_);
        log_.debug("TopologyStorageEngine.find() REALLY STOP ***********************************************");

        // the query filter signals a processing failure with RemoteException.class
        if (RemoteException.class == found)
        {
            throw new RemoteException();
        }

        return found;
    }

    /**
     * cmdbSource_ and guid_ are added to every find plan, since process reads both for each
     * result.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupFIND = FetchGroups.create(
            "cmdbSource_",
            "guid_");
                
    /**
     * Query helper for cursors. Its filter method keeps the JDOQL Query in query, and close stores
     * the fetch groups it receives in groups, which findCursor hands to the TopologyQueryContext.
     */
    public static class QueryInCache
        extends
            QueryDeepCache<Collection>
    {
        protected FetchGroups groups;

        public Query query;

        protected QueryInCache(int depth)
        {
            super(depth);
        }

        /**
         * Keeps the references and answers false.
         */
        public boolean close(FetchGroups references)
        {
            groups = references;
            return false;
        }
    }

    /**
     * writeable is not used
     */
    public final <T> TMCursorImpl<T> findCursor(
        Class<T> cls,
        String varDecl,
        String paramDecl,
        Map params,
        String orderingDecl,
        boolean subclasses,
        boolean writeable,
        boolean fillCache,
        String permissions[],
        final int FETCH_SIZE,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth,
        Object... filters)
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // Holds an extra condition appended after the version test; it stays empty when no access
        // collection filter applies.
        final StringBuilder buffer = new StringBuilder();

        if (props.getDataLevelSecurityEnabled())
        {
            try
            {
                final Collection<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);

                log_.debug("find - Accession Collections are : ");
                dumpAccessCollections(acGuids);

                // Collections restrict only top-level classes; for other classes the buffer stays
                // empty.
                if (isTopLevelObject(cls))
                {
                    // no access collections: return an empty cursor
                    int size = acGuids.size();

                    // With no collections the returned cursor has id -1. Query ids start at 1, so
                    // resultMap never holds -1: hasNext gives false, next an empty list and size
                    // 0, and no transaction is begun.
                    if (0 == size)
                    {
                        return new TMCursorImpl<T>(-1, getTopomgr());
                    }

                    // A list holding DefaultAccessCollection leaves the buffer and the
                    // declarations unchanged.
                    if (!hasDefaultAccessCollection(acGuids.toArray(new String[size])))
                    {
                        buffer.append(" && AC.members_.contains(guid_) && (");

                        // size doubles as a first-element flag. The first collection writes
                        // AC.guid_ == "a" and sets size to 0; later ones write || AC.guid_ == "b".
                        // Collections a and b therefore give  && AC.members_.contains(guid_) &&
                        // (AC.guid_ == "a" || AC.guid_ == "b").
                        for (String access : acGuids)
                        {
                            if (0 == size)
                            {
                                buffer.append(" || AC.guid_ == \"");
                            }
                            else
                            {
                                buffer.append("AC.guid_ == \"");
                                size = 0;
                            }

                            buffer.append(access).append('"');
                        }

                        buffer.append(')');

                        //
                        // Continue querying for objects
                        //
                        if (!(null == varDecl || 0 == varDecl.trim().length()))
                        {
                            // The AC variable joins the caller's declarations with a semicolon, as
                            // in findInternal.
                            varDecl = varDecl + "; com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo AC";
                        }
                        else
                        {
                            varDecl = "com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo AC";
                        }
                    }
                }
            }
            catch (SessionTimeoutException ex)
            {
                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
            }
        }

        final Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);
        final PersistenceManager pm = getPM();

        if (log_.isLoggable(Level.FINE))
        {
            log_.debug("Fetch size is set to : "
                + FETCH_SIZE
                + "\nTopologyStorageEngine.findCursor() START ***********************************************");
        }

        // The cursor reads inside a transaction begun here and left open on return; close commits
        // it in this engine. Because beginTransaction refuses a second begin, this engine cannot
        // open another cursor or begin a transaction until that transaction ends.
        boolean began = false;
        try
        {
            final Class jdoCls = JdoMap.getJdoClass(objCls);
            final long localQueryId;
            beginTransaction();
            began = true;
            final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = PersistenceFacade.fetch(
                fetch,
                FetchGroupFIND,
                jdoCls);
            final String variables = varDecl;
            // The filter keeps the Query on the helper, applies declarations and ordering, limits
            // the range to the first FETCH_SIZE results and executes with params.
            QueryInCache query = new QueryInCache(depth)
            {
                protected Object filter(
                    Query kq,
                    StringBuilder filter)
                {
                    if (null != variables)
                    {
                        kq.declareVariables(variables);
                    }

                    if (null != paramDecl)
                    {
                        kq.declareParameters(paramDecl);
                    }

                    if (null != orderingDecl)
                    {
                        kq.setOrdering(orderingDecl);
                    }

                    this.query = kq;
                    kq.setRange(0, FETCH_SIZE);
                    return execute(kq, params);
                }
            };

            // Pre-increment from 0, so ids start at 1.
            synchronized (mutex_)
            {
                localQueryId = ++queryId_;
            }

            // The context keeps the parameters, the query result, the helper with its Query, the
            // fill flag, the caller's plan, the fetch size and the fetch groups recorded by close.
            resultMap.put(
                    localQueryId,
                    new TopologyQueryContext(
                            params, 
                            (ArrayX.empty(filters))
                                ? (PersistenceFacade.query(
                                    jdoCls, 
                                    subclasses, 
                                    pm, 
                                    plan, 
                                              query, 
                                              "deleted_ == false && version_ == ", version_, buffer))
                                : (PersistenceFacade.query(
                                    jdoCls, 
                                    subclasses, 
                                    pm, 
                                    plan, 
                                              query, 
                                              '(', 
                                              filters, 
                                              ") && deleted_ == false && version_ == ",
                                              version_, 
                                              buffer)),
                                              query,
                                              fillCache,
                                              fetch,
                                              FETCH_SIZE,
                                              query.groups));
            // Recorded so that close, called through any engine, commits the transaction in this
            // one.
            cursorEngines_.put(localQueryId, this);
            log_.debug("TopologyStorageEngine.findCursor() STOP ***********************************************");
            // The cursor carries the id and this engine's topology manager.
            return new TMCursorImpl<T>(localQueryId, getTopomgr());
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
            }

            // a refused query ends the transaction begun for it
            if (began) try { abortTransaction(); } catch (Exception e) { if (log_.isLoggable(Level.FINE)) log_.debug("findCursor abort failed: " + e); }
            // The cause is kept in the RemoteException.
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Whether the cursor of the query still has results.
     */
    @SuppressWarnings("unchecked")
    public boolean hasNext(long id)
    {
        // Unknown or closed ids answer false.
        TopologyQueryContext qc_ = resultMap.get(Long.valueOf(id));

        if (log_.isLoggable(Level.FINE))
        {
            log_.debug("****** Number of elements in the resultMap is: " + resultMap.size()); 
        }

        // Tests whether the context's result is empty, not where its iterator stands.
        return (null == qc_) ? false : (!CollectionX.empty(qc_.getResult()));
    }

    /**
     * Returns the next page (up to the fetch size) of the cursor's results.
     */
    @SuppressWarnings("unchecked")
    public List next(long id)
        throws
            RemoteException
    {
        // Returns the next page for the cursor: up to fetch-size proxies, built the way process
        // builds them. Unknown ids, and contexts without an iterator, give an empty list. Running
        // out of results closes the cursor, which commits the owning engine's transaction; a full
        // page closes it only if the context reports done. With fetch size 2 and three results
        // left, the first call returns two, and the second returns one and closes the cursor.
        TopologyQueryContext qc_ = resultMap.get(Long.valueOf(id));

        if (qc_ == null)
        {
            return Collections.EMPTY_LIST;
        }

        // retrieve the iterator.
        final Iterator iter = qc_.getIterator();

        if (iter == null)
        {
            return Collections.EMPTY_LIST;
        }

        final boolean fillCache = qc_.getFillCache();

        // This is the PM of the engine the call is made on, used for wrapping and remote lookups;
        // the query itself belongs to the engine that opened the cursor.
        final PersistenceManager pm = getPM();

        try
        {
            int count = 0;
            final List results = new ArrayList();
            final int FETCH_SIZE = qc_.getFetchSize();

            while (true)
            {
                // Checked before reading, so exactly FETCH_SIZE items fill a page; a fetch size of
                // 0 gives an empty page at once.
                if (FETCH_SIZE == count)
                {
                    // page is full: close the cursor only if the query is exhausted
                    if (qc_.done())
                        close(id);

                    break;
                }

                // Exhausted: close removes the cursor and commits its transaction before this page
                // is returned.
                if (!iter.hasNext())
                {
                    // Close all resources held by this iterator, cleanup
                    // and remove it from the result map.
                    close(id);
                    break;
                }

                if (log_.isLoggable(Level.FINE))
                    log_.debug("TopologyStorageEngine.next():count is - " + count);

                final BaseJdo jdo = (BaseJdo) iter.next();
                Map attrValues = null;
                final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch = qc_.getFetchGroups();
                // Here hasCmdbSource decides whether the object is shallow, where the other paths
                // call getCmdbSource.
                if (jdo.hasCmdbSource())
                {
                    log_.debug("Process shallow object");

                    if (fillCache)
                    {
                        log_.debug("fillCache == true");

                        ModelObject remoteMo = null;

                        try
                        {
                            if (!isSyncAllAttrs()) // Do eCMDB retrieval or not
                            {
                                log_
                                    .debug("===>not full synch\ngetting remote attributes");
                                final TopologyManager remoteMgr = getRemoteTopomgr(jdo
                                    .getCmdbSource(), pm);
                                remoteMo = remoteMgr.getObjectByGuid(fetch, jdo.getGuid());
                            }
                            else
                            {
                                // we are in full sync where ALL attributes
                                // are stored in the local database.
                                log_.debug("===>full synch");
                            }
                        }
                        catch (Exception ex)
                        {
                            if (log_.isLoggable(Level.SEVERE))
                                log_
                                    .error(TopomgrLocalizedMessages
                                        .getFormattedString(
                                            "TopologyStorageEngine.E.40",
                                            new Object[] {ex.getMessage()}));
                        }

                        // get the local values for the object 
                        final Map localAttrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);

                        // Same merge as process: non-null local values over the remote ones, flag
                        // true.
                        if (remoteMo != null)
                        {
                            attrValues = getEcmdbMergedData(remoteMo, localAttrValues);

                            results.add(PersistentModelObjectProxyFactory.newInstance(
                                getProxyAttributes(jdo, pm, fetch),
                                attrValues,
                                true,
                                getTopomgr()));
                        }
                        else
                        {
                            results.add(PersistentModelObjectProxyFactory.newInstance(
                                getProxyAttributes(jdo, pm, fetch),
                                localAttrValues,
                                (null == fetch),
                                getTopomgr()));
                        }
                    }
                    else
                    {
                        // fill with values from the local database only.
                        log_.debug("fillCache == false");

                        attrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);

                        results.add(PersistentModelObjectProxyFactory.newInstance(
                            getProxyAttributes(jdo, pm, fetch),
                            attrValues,
                            (null == fetch),
                            getTopomgr()));
                    }
                }
                else
                {
                    // ordinary object: attributes are loaded only when filling the cache
                    if (fillCache)
                    {
                        // Ordinary objects get values only when filling the cache.
                        attrValues = proxyWrapperMap(jdo.properties(fetch), pm, fetch);
                    }

                    results.add(PersistentModelObjectProxyFactory.newInstance(
                        getProxyAttributes(jdo, pm, fetch),
                        attrValues,
                        (null == fetch),
                        getTopomgr()));
                }

                count++;
            }

            log_
                .debug("Closed all resources held by this iterator. ***************\nTopologyStorageEngine.next() REALLY STOP ***********************************************");
            return results;
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
            }

            // A failure leaves the cursor open; the caller still has to close it to end the
            // transaction.
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Number of results of the query, 0 when the query is unknown.
     */
    public int size(long queryId)
    {
        TopologyQueryContext qc_ = resultMap.get(Long.valueOf(queryId));

        // Unknown ids report 0.
        return (null == qc_) ? 0 : qc_.size();
    }

    /**
     * Closes the cursor for a particular query
     */
    public void close(long queryId)
    {
        // Closes the cursor's query, then commits the transaction findCursor opened, in the engine
        // that opened it; the commit releases the PM the query runs on. A failed commit is only
        // logged. Nothing is committed when the id is unknown.
        TopologyQueryContext qc_ = resultMap.remove(Long.valueOf(queryId));
        // Both entries are removed first, so a second close finds nothing and does nothing.
        TopologyStorageEngine owner = cursorEngines_.remove(Long.valueOf(queryId));

        try
        {
            if (null != qc_)
            {
                qc_.close();
            }
        }
        finally
        {
            // The commit runs even when closing the query fails.
            if (null != owner) try { owner.commitTransaction(); } catch (Exception e) { if (log_.isLoggable(Level.FINE)) log_.debug("close commit failed: " + e); }
        }
    }

    /**
     * writeable is not used
     */
    public final <T> Collection<List<T>> getAllObjectsCursor(
        final Class<T> cls,
        final boolean excludeSubclass,
        boolean writeable,
        final boolean fillCache,
        final String[] permissions,
        final int fetchSize,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // Cursor over every object of the class, including subclasses unless they are excluded,
        // with no filters and depth 0.
        return findCursor(
            cls, 
            null,
            null, 
            null,
            null, 
            !excludeSubclass, 
            writeable, 
            fillCache, 
            permissions,
            fetchSize, 
            fetch, 
            0);
    }

    /**
     * Points the proxy and the model objects in its cache at the given topology manager.
     */
    private ModelObject rebuildProxy4Ecmdb(
        ModelObject mo,
        final TopologyManager topomgr)
    {
        // Walks the proxy's attribute cache and repoints every model object value, recursively, so
        // objects read from a remote source answer through the given manager.
        log_.debug("rebuildProxy4Ecmdb() reset proxy service pointer to ecmdb");

        // The object must be a proxy implementing ILocal; anything else fails with
        // ClassCastException.
        final ILocal localProxy = (ILocal) mo;
        localProxy.setTopomgr(topomgr);

        final Map<Object, Object> attributesMap = localProxy.getAllAttributesInCache();

        for (final Map.Entry entry : attributesMap.entrySet())
        {
            final Object value = entry.getValue();

            if (value instanceof ModelObject)
            {
                // Putting under a key already present replaces its value without adding an entry.
                ModelObject containedMo = rebuildProxy4Ecmdb((ModelObject) value, topomgr);
                attributesMap.put(entry.getKey(), containedMo);
            }
        }

        return mo;
    }

    //----------------------------------------------------------------------
    // * data life cycle & reorganization **********************************
    //----------------------------------------------------------------------
    /**
     * @return the versions of the object: 0 for the current topology, then the archived ones
     */
    public List<Long> getObjectVersionsByGuid(
        final Guid guid)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        // Read access is checked for every class here, not only top-level ones, and before any
        // version is looked up.
        if (props.getDataLevelSecurityEnabled())
        {
            try
            {
                log_.debug("getObjectVersionsByGuid - Accession Collections waiting...");

                List acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                    new String[] {"Read"});

                log_.debug("getObjectVersionsByGuid - Accession Collections are : ");
                dumpAccessCollections(acGuids);

                // Outside the collections the object is reported as not existing.
                if (!isGuidInAccessCollection(guid, (String[]) acGuids.toArray(new String[0])))
                {
                    // the object is not in the user's access collections
                    throw new ObjectNotExistsException();
                }
            }
            catch (InvalidParameterException ex)
            {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
                throw new AuthorizationException(TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.1"));
            }
            catch (SessionTimeoutException ex)
            {
                throw new AuthorizationException(TopomgrLocalizedMessages
                    .getString("TopologyStorageEngine.E.28"));
            }
        }

        // Version 0 comes first, then the archive's versions in the order its query returns them.
        final List<Long> versions = new ArrayList<Long>();

        try
        {
            // Reading with an empty fetch group only shows that the object exists and is visible
            // in version 0; a missing object leaves 0 out without error.
            if (null != getObjectInCurrentTopology(guid, true, false, 
                                            TopologyManagerEngine.FetchGroupEMPTY))
                versions.add(0L);
        }
        catch (ObjectNotExistsException ex)
        {
            log_.debug("object does not exist in current version");
        } 

        // Throws ObjectNotExistsException when the archive has no record of the guid, even if
        // version 0 was found.
        versions.addAll(getObjectArchivedVersionsByGuid(guid));
        
        return versions;
    }

    /**
     * Base for single-pass query helpers, with the same pk_, subclass and retry handling as
     * QueryDeepCache, built on OpenQuery.InCache.
     */
    public abstract static class InCache<T> extends OpenQuery.InCache<T>
    {
        public boolean add(
            FetchGroup group,
            Collection<String> members)
        {
            return addPK(group, members);
        }

        public boolean added(
            Class<? extends DataObject> jdoClass,
            Class<? extends DataObject> added)
        {
            return ClassX.assignable(jdoClass, added);
        }

        protected boolean retry(
            int times,
            JDOCanRetryException exception)
        {
            return TopologyStorageEngine.retry(times, exception);
        }
    }

    /**
     * Query returning the versions of the matched JDOs.
     */
    public static final OpenQuery<List<Long>> VERSIONs = new InCache<List<Long>>()
    {
        // Executes the query and collects each result's version in result order; a null execution
        // result is passed on as null.
        protected Object filter(
            Query query,
            StringBuilder filter)
        {
            final Iterable<BaseJdo> results = PersistenceFacade.execute(this, query);

            if (null == results)
            {
                return null;
            }

            final List<Long> versions = new ArrayList<Long>();

            for (final BaseJdo jdo : results)
            {
                versions.add(jdo.getVersion());
            }

            return versions;
        }

        public void thrown(Exception exception)
        {
            log_.warning(exception);
        }
    };

    /**
     * @return the versions of the object in the archive
     */
    List<Long> getObjectArchivedVersionsByGuid(final Guid guid)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        // Closed in the finally, where close failures are ignored.
        PersistenceManager pm = null;

        if (log_.isLoggable(Level.FINE))
            log_.debug("getObjectArchivedVersionsByGuid for guid = " + guid);

        try
        {
            // The archive is reached through JdoFactory with version 1.
            pm = getArchivedPersistenceManager();

            // Only the class name is fetched, to choose the JDO class to query.
            PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_ClassName);

            if (poJdo == null)
            {
                throw new ObjectNotExistsException();
            }

            // Only rows of archived versions with deleted_ false are listed. The guid is enclosed
            // in single quotes in the filter.
            return
                PersistenceFacade.query(
                        JdoMap.getJdoClass(Class.forName(poJdo.getClassName())),
                        pm,
                        FetchGroupVERSION,
                        VERSIONs,
                            "deleted_ == false && version_ != 0 && guid_ == '", guid, '\'');
        }
        catch (ObjectNotExistsException oe)
        {
            throw oe;
        }
        catch (JDODataStoreException jdoex)
        {
            // A data store error for this guid is reported as not existing.
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.24",
                    new Object[] {guid}), jdoex);
            }

            throw new ObjectNotExistsException();
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.25"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
        finally
        {
            try
            {
                // A close failure is swallowed, so it cannot hide the result or the original
                // exception.
                pm.close();
            }
            catch (Exception ex)
            {
            }
        }
    }

    /**
     * Only the version field is loaded for the archived rows.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupVERSION = FetchGroups.create("version_");

    /**
     * @return the non-deleted JDO matching the model object's keys, or null
     */
    BaseJdo getJdoObject(
        ModelObject obj,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            RemoteException,
            MissingKeyException
    {
        // Finds the stored object whose keys match obj by calling the JDO class's static
        // getJdo(modelInterface, TopologyActionContext, JdoUpdateMap, Iterable) by reflection,
        // with a throwaway context on this engine's PM and version and a fresh JdoUpdateMap.
        // deleted_ is added to the plan so the deletion test needs no further load; a deleted
        // match is returned as null. MissingKeyException from getJdo passes through; everything
        // else becomes RemoteException.
        try
        {
            final Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());
            final Class jdoCls = JdoMap.getJdoClass(objCls);

            // A missing mapping raises a bare Exception, which the last catch logs and wraps.
            if (null == jdoCls)
            {
                throw new Exception();
            }

            BaseJdo jdo = (BaseJdo) jdoCls
                .getMethod("getJdo",
                    new Class[] {objCls, TopologyActionContext.class, JdoUpdateMap.class, Iterable.class})
                .invoke(null, new Object[] {
                                obj,
                                new TopologyActionContext(
                                    pm,
                                    version_,
                                    new TopologyRequestContext(0, null, 0),
                                    new ArrayList(),
                                    false,
                                    securityMgr_,
                                    sessionCtx_),
                                new JdoUpdateMap(),
                                PersistenceFacade.fetch(fetch, FetchGroupDELETEd, jdoCls)
                            });

            if ((null == jdo) || jdo.getDeleted())
            {
                return null;
            }

            return jdo;
        }
        catch (InvocationTargetException ie)
        {
            // getJdo's own exception is unwrapped; this path does not log.
            Throwable th = ie.getCause();

            if (th instanceof MissingKeyException)
            {
                throw (MissingKeyException) th;
            }

            throw new RemoteException(th.getMessage(), th);
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.14"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Added to plans so that getDeleted can be answered from the loaded fields.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupDELETEd = FetchGroups.create("deleted_");

    /**
     * Turns the permissions into an access collection array (null when security is off) and
     * delegates; an expired session becomes AuthorizationException.
     */
    ModelObject getObjectByGuid(
        Guid guid,
        boolean writeable,
        boolean fillCache,
        String[] permissions,
        PersistenceManager pm,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        try
        {
            String ac[] = null;

            if (props.getDataLevelSecurityEnabled())
            {
                List acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);

                log_.debug("getObject - Accession Collections are : ");
                dumpAccessCollections(acGuids);

                ac = (String[]) acGuids.toArray(new String[acGuids.size()]);
            }

            return getObjectByGuid(
                guid, 
                writeable, 
                fillCache, 
                pm,
                ac,
                fetch, 
                depth);
        }
        catch (SessionTimeoutException ex)
        {
            throw new AuthorizationException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.28"));
        }
    }

    /**
     * Resolves the guid (falling back to its alias master) and builds the
     * model object proxy, checking the access collections when given.
     */
    ModelObject getObjectByGuid(
        final Guid guid,
        boolean writeable,
        boolean fillCache,
        final PersistenceManager pm,
        final String[] accessCollections,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        // Looks the guid up in the persistent object table, falling back to the alias master when
        // it is not found, and rejects deleted or invisible objects. It then builds the proxy:
        // shallow objects and cache filling load attribute values through
        // getAllLocalObjectAttributes, otherwise the JDO is loaded by pk_ and wrapped without
        // values. The naming-attributes marker plan is replaced by the JDO class's
        // namingAttributes field.
        log_.debug("TopologyStorageEngine.getObjectById() START ***********************************************");

        try
        {
            // The requested guid could be a master, or could be an old guid
            PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_byGUID);

            final boolean debug = log_.isLoggable(Level.FINE);

            if (debug)
                log_
                    .debug(new com.seldelor.platform.util.Profiler(1)
                        .collectStats("PersistentObjectJdo:getObjectById - PersistenceManager.getObjectById"));

            // Not found under the requested guid: the guid may be an alias, so its master is
            // looked up in this version and read instead.
            if (poJdo == null)
            {
                if (debug)
                    log_
                        .debug("Following guid not found, checking for master guid: "
                            + guid);

                Guid masterGuid = GuidAliasing.findMaster(guid, version_);

                if (masterGuid != null)
                {
                    poJdo = getPersistentObjectJdo(masterGuid, pm, FetchGroup_byGUID);
                }

                if (poJdo == null)
                    throw new ObjectNotExistsException();
            }

            // A record that exists but is marked deleted is reported the same as a missing one.
            if (poJdo.deleted())
            {
                throw new ObjectNotExistsException();
            }

            final String className = poJdo.getClassName();

            // Applied only when collections were given and the stored class is top-level; the test
            // uses the requested guid.
            if (null != accessCollections 
                    && MetaDataHelper.isTopLevelClass(className) 
                    && !isGuidInAccessCollection(guid, accessCollections))
            {
                throw new ObjectNotExistsException();
            }

            // The stored class name must be loadable here; a failure ends as RemoteException.
            final Class objCls = Class.forName(className);
            final Guid objectGuid = poJdo.getGuid();
            // Object.class marks the JDO class as not looked up yet, since null is a meaningful
            // answer from JdoMap.
            Class jdoCls = Object.class;

            // the naming attributes plan is replaced by the JDO class's namingAttributes
            if (TopologyManagerPersistence.NAMingATTRIBUTEs == fetch)
            {
                // Compared by identity, so only the NAMingATTRIBUTEs constant triggers this. The
                // plan becomes the public static namingAttributes field of the JDO class, or null
                // when the class has no JDO mapping.
                fetch = null == (jdoCls = JdoMap.getJdoClass(objCls))
                    ? null
                    : (Iterable) jdoCls.getField("namingAttributes").get(null);
            }

            ModelObject mo = null;
            Map attrValues = null;
            // FetchGroup_byGUID includes cmdbSource_, so the shallow test needs no extra load.
            Guid cmdbSource = poJdo.getCmdbSource();

            if (cmdbSource != null)
            {
                // SHALLOW OBJECT FOUND!
                if (fillCache)
                {
                    ModelObject remoteMo = null;

                    try
                    {
                        if (!isSyncAllAttrs()) // Do eCMDB retrieval or not
                        {
                            log_.debug("===>not full synch\ngetting remote attributes");
                            final TopologyManager remoteMgr = getRemoteTopomgr(cmdbSource, pm);
                            remoteMo = remoteMgr.getObjectByGuid(fetch, objectGuid);
                        }
                        else
                        {
                            // we are in full sync where ALL attributes
                            // are stored in the local database.
                            log_.debug("===>full synch");
                        }
                    }
                    catch (Exception ex)
                    {
                        if (log_.isLoggable(Level.SEVERE))
                            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "TopologyStorageEngine.E.40",
                                new Object[] {ex.getMessage()}));
                    }

                    // Local values are loaded to the requested depth whether or not the remote
                    // read succeeded.
                    final Map localAttrValues = getAllLocalObjectAttributes(objCls, objectGuid, pm, fetch, depth);

                    if (remoteMo != null)
                    {
                        attrValues = getEcmdbMergedData(remoteMo, localAttrValues);
                        mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(
                            getProxyAttributes(poJdo), attrValues, true, getTopomgr());
                    }
                    else
                    {
                        mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(
                            getProxyAttributes(poJdo), localAttrValues, (null == fetch), getTopomgr());
                    }
                }
                else
                {
                    attrValues = getAllLocalObjectAttributes(objCls, objectGuid, pm, fetch, depth);
                    mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(
                        getProxyAttributes(poJdo), attrValues, (null == fetch), getTopomgr());
                }
            }
            else if (fillCache)
            {
                attrValues = getAllLocalObjectAttributes(objCls, objectGuid, pm, fetch, depth);
                mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(
                    getProxyAttributes(poJdo), attrValues, (null == fetch), getTopomgr());
            }
            else
            {
                // Uses the JDO class found by the naming-attributes step when it ran, otherwise
                // looks it up now.
                if (Object.class == jdoCls)
                {
                    jdoCls = JdoMap.getJdoClass(objCls);
                }

                if (null == jdoCls)
                {
                    if (log_.isLoggable(Level.SEVERE))
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "TopologyStorageEngine.E.18",
                            new Object[] {objCls}));
                    }

                    throw new RemoteException();
                }

                // Loaded by pk_ from the resolved guid, so reading an alias returns the master
                // object.
                final BaseJdo jdo = getObjectJdo(jdoCls, pm, fetch, depth, objectGuid, '-', version_);

                if (null == jdo)
                {
                    throw new ObjectNotExistsException();
                }

                mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(
                    getProxyAttributes(jdo, pm, fetch), null, false, getTopomgr());
            }

            return mo;
        }
        catch (ObjectNotExistsException oe)
        {
            throw oe;
        }
        catch (JDODataStoreException jdoex)
        {
            // Data store errors are reported as not existing, with the guid in the log.
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.15", new Object[]{guid}), jdoex);
            }

            throw new ObjectNotExistsException();
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.16"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
        finally
        {
            log_.debug("TopologyStorageEngine.getObjectById() REALLY STOP ***********************************************");
        }
    }
    
    /**
     * Exactly the fields read by the deletion, class, shallow and access checks and by
     * getProxyAttributes(PersistentObjectJdo).
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_byGUID = FetchGroups.create("deleted_",
            "className_", "cmdbSource_", "guid_", "type_", "name_");

    /**
     * @return the non-deleted JDO of the guid loaded with the fetch plan, or null
     * @throws ObjectNotExistsException if no persistent object has the guid
     */
    BaseJdo getJdoObjectByGuid(
        final Guid guid,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            ObjectNotExistsException,
            RemoteException
    {
        // Two lookups: the persistent object table gives the class name, then the JDO class's
        // static getJdoByGuid(Guid, TopologyActionContext, Iterable) loads the object with the
        // plan plus deleted_. A missing record throws ObjectNotExistsException; a deleted object
        // returns null.
        try
        {
            // getPersistentObjectJdo returns null both when nothing matches and when its query
            // fails, so in either case the caller sees ObjectNotExistsException.
            PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_ClassName);

            if (poJdo == null)
            {
                throw new ObjectNotExistsException();
            }

            final Class objCls = InterfaceIntrospector.getModelObjectInterface(Class.forName(poJdo
                .getClassName()));

            final Class jdoCls = JdoMap.getJdoClass(objCls);

            if (null == jdoCls)
            {
                throw new Exception();
            }

            // FetchGroupGC is recognised by identity and swapped for the class's BaseJdo.GC plan;
            // every other plan is extended with deleted_.
            BaseJdo jdo = (BaseJdo) jdoCls
                .getMethod("getJdoByGuid", GetJDObyGUID)
                .invoke(null, new Object[] {
                                guid, 
                                new TopologyActionContext(
                                    pm, 
                                    version_, 
                                    new TopologyRequestContext(0, null, 0),
                                    new ArrayList(), 
                                    false, 
                                    securityMgr_,
                                    sessionCtx_), 
                            FetchGroupGC == fetch 
                                ? BaseJdo.GC(jdoCls) 
                                : PersistenceFacade.fetch(
                                    fetch,
                                    FetchGroupDELETEd,
                                    jdoCls)
                            });

            if ((null == jdo) || jdo.getDeleted())
            {
                return null;
            }

            return jdo;
        }
        catch (ObjectNotExistsException oex)
        {
            // The missing object is logged at error level before being passed on.
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error("getJdoObjectByGuid - ObjectNotExistsException: "
                        + oex.getMessage());
            }

            throw oex;
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.17"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
    }
     
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_ClassName = FetchGroups.create(
            "className_");
     
    /**
     * An empty set used only as a marker; callers must pass this very constant for the BaseJdo.GC
     * plan to be chosen.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGC = Collections.EMPTY_SET;

    // parameter types of the JDO classes' getJdoByGuid method
    private static final Class[] GetJDObyGUID = {Guid.class, TopologyActionContext.class, Iterable.class};

    /**
     * Answers whether the guid is a member of any listed access collection: false for a null or
     * empty list, true at once when DefaultAccessCollection is listed, and otherwise the outcome
     * of a single-result query on AccessCollection in this engine's version.
     */
    boolean isGuidInAccessCollection(
        Guid guid,
        final String accessCollections[])
        throws
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        if (ArrayX.empty(accessCollections))
        {
            return false;
        }
        else if (hasDefaultAccessCollection(accessCollections))
        {
            return true;
        }

        StringBuilder query = null;

        for (String access : accessCollections)
        {
            if (null == query)
            {
                query = new StringBuilder("guid_ == \"");
            }
            else
            {
                query.append(" || guid_ == \"");
            }

            query.append(access).append('"');
        }

        // Uses the findInternal overload without collection filtering. Guid G with collections a
        // and b gives members_.contains("G") && (guid_ == "a" || guid_ == "b"), and a non-null
        // first result means membership.
        return (null != findInternal(
                AccessCollection.class,
                1, 
                null, 
                null, 
                null, 
                null, 
                false, 
                false,
                false, 
                TopologyManagerEngine.FetchGroupEMPTY, 
                1, 
                "members_.contains(\"", guid, "\") && (", query, ')'));
    }

    /**
     * Exact, case-sensitive match; the array must not be null.
     */
    boolean hasDefaultAccessCollection(final String[] array)
    {
        for (String s : array)
        {
            if ("DefaultAccessCollection".equals(s))
            {
                return true;
            }
        }

        return false;
    }

    boolean isTopLevelObject(final Class cls)
    {
        return MetaDataHelper.isTopLevelClass(cls);
    }

    /**
     * Tests the model interface of the JDO object.
     */
    boolean isTopLevelObject(final BaseJdo mo)
    {
        return MetaDataHelper.isTopLevelClass(InterfaceIntrospector.getModelObjectInterface(mo));
    }

    /**
     * Tests by the stored class name, without loading the class.
     */
    boolean isTopLevelObject(final PersistentObjectJdo poJdo)
    {
        return MetaDataHelper.isTopLevelClass(poJdo.getClassName());
    }

    /**
     * Loads the object's JDO with the fetch plan and returns its attributes
     * wrapped as proxies, retrying up to three times on JDOFatalUserException.
     */
    private Map getAllLocalObjectAttributes(
        Class objCls,
        Guid guid,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        int depth)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // Loads the JDO by pk_ (guid, '-', version_) to the given depth and returns its properties
        // wrapped as proxies. Only JDODataStoreException is reported as ObjectNotExistsException;
        // every other exception raised inside the try is logged and wrapped in RemoteException.
        log_.debug("TopologyStorageEngine.getAllObjectAttributes() START ***********************************************");

        try
        {
            final Class jdoCls = JdoMap.getJdoClass(objCls);

            if (null == jdoCls)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "TopologyStorageEngine.E.18",
                        new Object[] {objCls}));
                }

                throw new RemoteException();
            }

            final BaseJdo jdo = getObjectJdo(jdoCls, pm, fetch, depth, guid, '-', version_);

            if (jdo == null)
            {
                throw new ObjectNotExistsException();
            }

            // Up to three attempts to read and wrap the properties. Each JDOFatalUserException
            // sleeps through sleepProcessingRegistration before the next attempt, and after the
            // third the loop falls through to a RemoteException.
            for (int attempt = 0; attempt < 3; attempt++)
            {
                try
                {
                    final Map m = jdo.properties(fetch);
                    final Map proxyMap = proxyWrapperMap(m, pm, fetch);

                    // release larger map
                    if (m != null)
                    {
                        // Clears the raw property map once it is wrapped; the returned map is a
                        // separate HashMap.
                        m.clear();
                    }

                    return proxyMap;
                }
                catch (JDOFatalUserException fuex)
                {
                    PersistenceFacade.sleepProcessingRegistration(fuex);
                }
            }

            throw new RemoteException();
        }
        catch (JDODataStoreException jdoex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.19",
                    new Object[] {guid}), jdoex);
            }

            throw new ObjectNotExistsException();
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.20"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
        finally
        {
            log_.debug("TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ***********************************************");
        }
    }

    /**
     * Returns the attributes of the object as proxies; for shallow objects
     * the remote attributes are merged in when available.
     */
    @SuppressWarnings("unchecked")
    public final Map getAllObjectAttributes(
        final Class<? extends BaseJdo> jdoCls,
        final Guid guid,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // Reads attributes by JDO class and guid in this engine's version, with cmdbSource_ and
        // guid_ added to the plan. A shallow object with a remote copy returns the attribute cache
        // of a proxy built from the merged values; a shallow object without one, and an ordinary
        // object, return their local values wrapped. A JDOFatalUserException is retried up to
        // three times.
        final PersistenceManager pm = getPM();
        final boolean debug = log_.isLoggable(Level.FINE);

        if (debug)
        {
            log_
                .debug("TopologyStorageEngine.getAllObjectAttributes() START ***********************************************"
                    + "\nclass: " + jdoCls.getName());
        }

        try
        {
            // Depth 0 leaves the PM's maximum fetch depth unchanged.
            final BaseJdo jdo = getObjectJdo(jdoCls, pm, PersistenceFacade.fetch(
                fetch,
                FetchGroupFIND,
                jdoCls), 0, guid, '-', version_);

            if (jdo == null)
            {
                throw new ObjectNotExistsException();
            }

            // Starts empty; every return path replaces it.
            Map proxyMap = new HashMap();

            for (int attempt = 0; attempt < 3; attempt++)
            {
                try
                {
                    Guid cmdbSource = null;

                    try
                    {
                        cmdbSource = jdo.getCmdbSource();
                    }
                    catch (AttributeNotSetException ansex)
                    {
                        if (log_.isLoggable(Level.FINER))
                            log_.trace("cmdbSource not set for jdo: " + jdo);
                    }

                    if (cmdbSource != null)
                    {
                        if (debug)
                        {
                            log_.debug("** shallow object\n** object class: "
                                + InterfaceIntrospector.getModelObjectInterface(jdo).getName());
                        }

                        ModelObject remoteMo = null;

                        try
                        {
                            if (!isSyncAllAttrs()) // Do eCMDB retrieval or not
                            {
                                log_.debug("===>not full synch\ngetting remote attributes");

                                final TopologyManager remoteMgr = getRemoteTopomgr(jdo.getCmdbSource(), pm);
                                remoteMo = remoteMgr.getObjectByGuid(fetch, jdo.getGuid());
                            }
                            else
                            {
                                // we are in full sync where ALL attributes
                                // are stored in the local database.
                                log_.debug("===>full synch");
                            }
                        }
                        catch (Exception ex)
                        {
                            if (log_.isLoggable(Level.SEVERE))
                                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "TopologyStorageEngine.E.40",
                                    new Object[] {ex.getMessage()}));
                        }
                        
                        // Not reached while isSyncAllAttrs returns true, since remoteMo then stays
                        // null.
                        if (remoteMo != null)
                        {
                            // merge the local attributes into the remote ones
                            final Map m = jdo.properties(fetch);
                            final Map localAttrValues = proxyWrapperMap(m, pm, fetch);
                            log_.debug("calling getEcmdbMergedData()");
                            final Map attrValues = getEcmdbMergedData(remoteMo, localAttrValues);

                            final Object updatedMo = PersistentModelObjectProxyFactory
                                .newInstance(getProxyAttributes(jdo, pm, fetch), attrValues, true,
                                    getTopomgr());
                            final ILocal proxy = (ILocal) updatedMo;
                            // Returns the proxy's cache map rather than attrValues.
                            proxyMap = proxy.getAllAttributesInCache();

                            return proxyMap;
                        }

                        // shallow object without remote values: local attributes only
                        {
                            final Map m = jdo.properties(fetch);
                            proxyMap = proxyWrapperMap(m, pm, fetch);
                        }
                        
                        return proxyMap;
                    }

                    if (debug)
                    {
                        log_.debug("** not shallow object\n** object class: "
                            + InterfaceIntrospector.getModelObjectInterface(jdo).getName());
                    }

                    // ordinary object: all the local values
                    final Map m = jdo.properties(fetch);
                    // The raw map is cleared after wrapping, as getAllLocalObjectAttributes does;
                    // the shallow paths above leave it as it is.
                    proxyMap = proxyWrapperMap(m, pm, fetch);

                    // release larger map of objects...
                    m.clear();
                }
                catch (JDOFatalUserException fuex)
                {
                    // continue skips the return below so the next attempt runs.
                    PersistenceFacade.sleepProcessingRegistration(fuex);
                    continue;
                }

                return proxyMap;
            }

            // Reached after three JDOFatalUserException failures.
            throw new RemoteException();
        }
        catch (ObjectNotExistsException oe)
        {
            // ObjectNotExistsException passes through here unchanged.
            throw oe;
        }
        catch (JDODataStoreException jdoex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.19",
                    new Object[] {guid}), jdoex);
            }

            throw new ObjectNotExistsException();
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.20"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
        finally
        {
            log_.debug("TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ***********************************************");
        }
    }

    /**
     * Wraps every value of m with proxyWrapper into a new HashMap under the same key; a null m
     * gives an empty map. The plan is narrowed by FetchGroups.filter once, before the loop.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map proxyWrapperMap(
        final Map<?, ?> m,
        final PersistenceManager pm,
        Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    {
        final Map results = new HashMap();
        fetch = FetchGroups.filter(fetch);

        if (null != m)
        {
            for (final Map.Entry entry : m.entrySet())
            {
                results
                    .put(entry.getKey(), proxyWrapper(entry.getValue(), pm, fetch));
            }
        }

        return results;
    }

    /**
     * Converts a raw attribute value into what a proxy holds, recursing into containers. Any
     * exception is logged and answered with null, so one failing element becomes a null entry
     * instead of failing the whole object.
     */
    Object proxyWrapper(
        final Object obj,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    {
        try
        {
            if (obj == null)
            {
                return null;
            }

            // collections are wrapped element by element into a set
            if (obj instanceof Iterable)
            {
                // Every Iterable, lists included, becomes a HashSet of wrapped elements, so order
                // is lost and equal elements collapse: a list of three values with two equal ones
                // gives a two-element set.
                final Set s = new HashSet();

                for (final Object object : ((Iterable) obj))
                {
                    s.add(proxyWrapper(object, pm, fetch));
                }

                return s;
            }

            // like array of modelObjects or guids
            if (obj.getClass().isArray() && !(obj instanceof byte[]))
            {
                // byte arrays are kept as they are. Other arrays are rebuilt as arrays of the
                // component type's model interface, so an array of three JDOs becomes a
                // three-element array of that interface holding proxies.
                final Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass()
                    .getComponentType());

                final Object newArray = Array.newInstance(objCls, Array.getLength(obj));

                for (int i = 0; i < Array.getLength(obj); i++)
                {
                    Array.set(newArray, i, proxyWrapper(Array.get(obj, i), pm, fetch));
                }

                return newArray;
            }

            // Tested before ModelObject because JDO objects also implement their model interfaces.
            // A JDO becomes a proxy with no preloaded values, while any other model object is read
            // again by guid with the Read permission.
            if (obj instanceof BaseJdo)
            {
                return PersistentModelObjectProxyFactory.newInstance(getProxyAttributes(
                    (BaseJdo) obj,
                    pm,
                    fetch), null, false, getTopomgr());
            }

            // ModelObject proxy
            if (obj instanceof ModelObject)
            {
                // get the object from the database.
                return getObjectByGuid(
                    ((ModelObject) obj).getGuid(),
                    false,
                    false,
                    new String[] {"Read"},
                    pm,
                    fetch, 0);
            }

            // let other attributes fall through like String, for primitive(s)
            return obj;
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.21"), ex);
            }

            // Errors become null values, each logged once.
            return null;
        }
    }

    /**
     * Adds "pk_" to the fetch group unless it is already a member.
     */
    public static boolean addPK(
        final FetchGroup group,
        final Collection<String> members)
    {
        // Adds pk_ to the group unless it is already listed, and answers true in both cases.
        if (!CollectionX.contains(members, "pk_"))
        {
            group.addMember("pk_");
        }

        return true;
    }

    /**
     * Shared by every query helper here, so no JDOCanRetryException is retried anywhere in this
     * class.
     */
    public static boolean retry(
        int times,
        Object exception)
    {
        // never retries
        return false;
    }
    
    /**
     * Single-result helper: its filter runs the query through PersistenceFacade.execute1,
     * exceptions are logged as warnings and retries are refused.
     */
    private static class UniqueQuery<T>
        extends
            OpenQuery.InCache1<T>
    {
        protected Object filter(
            Query query,
            StringBuilder filter)
        {
            return PersistenceFacade.execute1(this, query);
        }

        public void thrown(Exception exception)
        {
            log_.warning(exception);
        }

        protected boolean retry(
            int times,
            JDOCanRetryException exception)
        {
            return TopologyStorageEngine.retry(times, exception);
        }
    }

    /**
     * Queries the persistent object table (no subclasses) with guid_ == '<guid>', so guid G gives
     * guid_ == 'G'. Any failure is logged and answered with null, exactly like no match.
     */
    PersistentObjectJdo getPersistentObjectJdo(
        final Object guid,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    {
        try
        {
            return (PersistentObjectJdo) PersistenceFacade.query(
                PersistentObjectJdo.class, false, pm,
                fetch,
                UNIQUE,
                "guid_ == '", guid, '\'');
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_
                    .error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.21"), ex);
            }

            return null;
        }
    }

    /**
     * One helper instance is reused for every guid lookup.
     */
    private static final OpenQuery UNIQUE = new UniqueQuery();

    /**
     * Loads the unique JDO of the class whose pk_ is built from the pk parts,
     * limiting the fetch depth when depth is not 0; null on failure.
     */
    BaseJdo getObjectJdo(
        final Class<? extends BaseJdo> cls,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
        final int depth,
        final Object... pk)
    {
        // A new helper per call, because the anonymous filter captures depth; depth 0 leaves the
        // fetch depth as configured. The filter pieces pk_ == ', the pk parts and a closing quote
        // select one object. A failure is logged as a warning and answered with null, which
        // callers report as a missing object.
        try
        {
            return PersistenceFacade.query(
                cls, 
                pm, 
                fetch, 
                new UniqueQuery<BaseJdo>()
                {
                    protected Object filter(Query query, StringBuilder filter)
                    {
                        if (0 != depth) query.getFetchPlan().setMaxFetchDepth(depth); 
                        return super.filter(query, filter);
                    }
                    
                    public boolean add(FetchGroup group, Collection<String> members)
                    {
                        return addPK(group, members);
                    }
        
                    public boolean added(
                        Class<? extends DataObject> jdoClass,
                        Class<? extends DataObject> added)
                    {
                        return ClassX.assignable(jdoClass, added);
                    }
                },
                "pk_ == '", pk, '\'');
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.WARNING))
            {
                log_
                    .warning(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.21"), ex);
            }

            return null;
        }
    }

    /**
     * Answers unknown when the JDO has no display name or the attribute is unset.
     */
    private String getObjectDisplayName(
        BaseJdo jdo,
        PersistenceManager pm)
    {
        try
        {
            if (!jdo.hasDisplayName())
            {
                return "unknown";
            }

            return jdo.getDisplayName();
        }
        catch (AttributeNotSetException ansex)
        {
            return "unknown";
        }
    }

    /**
     * null when the object type is absent or unset.
     */
    private String getObjectType(
        BaseJdo jdo,
        PersistenceManager pm)
    {
        try
        {
            if (!jdo.hasObjectType())
            {
                return null;
            }

            return jdo.getObjectType();
        }
        catch (AttributeNotSetException ansex)
        {
            return null;
        }
    }

    /**
     * Joins display names with ", ": services named a and b give "a, b". An empty collection gives
     * null, and one unset name makes the whole answer unknown.
     */
    @SuppressWarnings("unchecked")
    private String getServiceNames(Collection services)
    {
        try
        {
            String joined = null;
            Iterator iter = services.iterator();

            while (iter.hasNext())
            {
                if (joined == null)
                {
                    joined = ((ModelObject) iter.next()).getDisplayName();
                }
                else
                {
                    joined = joined + ", " + ((ModelObject) iter.next()).getDisplayName();
                }
            }

            return joined;
        }
        catch (AttributeNotSetException ansex)
        {
            return "unknown";
        }
    }

    /**
     * Same joining as getServiceNames, for applications.
     */
    @SuppressWarnings("unchecked")
    private String getAppNames(Collection apps)
    {
        try
        {
            String joined = null;
            Iterator iter = apps.iterator();

            while (iter.hasNext())
            {
                if (joined == null)
                {
                    joined = ((ModelObject) iter.next()).getDisplayName();
                }
                else
                {
                    joined = joined + ", " + ((ModelObject) iter.next()).getDisplayName();
                }
            }

            return joined;
        }
        catch (AttributeNotSetException ansex)
        {
            return "unknown";
        }
    }

    // lazily obtains the topology manager for this engine's version, session and token
    TopologyManager getTopomgr()
    {
        // Built lazily and cached. A failure is logged and null returned, and because nothing is
        // cached the next call tries again.
        try
        {
            if (topomgr_ == null)
            {
                if (log_.isLoggable(Level.FINE)) log_
                    .debug("Getting new topology manager with token " + token_);
                topomgr_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version_,
                    sessionCtx_, token_);
            }
        }
        catch (Exception e)
        {
            log_.error(e);
        }

        return topomgr_;
    }

    /**
     * PM for this engine's version.
     */
    public PersistenceManager getPersistenceManager()
    {
        return JdoFactory.getPersistenceManager(version_);
    }

    /**
     * PM for version 0, the current topology, whatever this engine's version; the caller must
     * close it.
     */
    public PersistenceManager getCurrentTopologyPersistenceManager()
    {
        return JdoFactory.getPersistenceManager(0);
    }

    /**
     * Archive PM, version 1; the caller must close it.
     */
    public PersistenceManager getArchivedPersistenceManager()
    {
        return JdoFactory.getPersistenceManager(1L);
    }

    /**
     * Capitalizes the first character: name gives Name. An empty string fails with
     * StringIndexOutOfBoundsException.
     */
    protected static String toUpperFirst(String s)
    {
        String first = s.substring(0, 1);
        String rest = s.substring(1);

        return first.toUpperCase() + rest;
    }

    /**
     * Logs each guid at debug level. The list is iterated even when debug output is off, and it
     * must not be null.
     */
    static void dumpAccessCollections(final Iterable<String> acGuids)
    {
        for (final String acGUID : acGuids) 
            log_.debug(acGUID);
    }

    /**
     * creates a remote topomgr object
     */
    private TopologyManager getRemoteTopomgr(
        final Guid cmdbSource,
        final PersistenceManager pm)
        throws
            ObjectNotExistsException,
            AttributeNotSetException,
            RemoteException
    {
        // Finds the domain object for the source guid, reads its host and port, and asks the
        // default factory for a domain topology manager on this engine's version.
        // AttributeNotSetException and RemoteException are logged and rethrown; every other
        // failure, ObjectNotExistsException for a missing domain included, is logged and wrapped
        // in RemoteException.
        final boolean debug = log_.isLoggable(Level.FINE);

        if (debug)
            log_.debug("getRemoteTopomgr(): hostname-" + cmdbSource);

        String hostname = null;
        int port = 0;

        final TopologyManager remoteMgr;

        // find hostname for this domain
        try
        {
            // get the jdo of the cmdbsource
            final BaseJdo cmdbDomainJdo = getJdoObjectByGuid(cmdbSource, pm, FetchGroupDOMAIN);
            if (null == cmdbDomainJdo)
            {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages
                        .getString("TopologyStorageEngine.E.37"));
                throw new ObjectNotExistsException();
            }

            // The source guid must name a CMDBDomain; any other JDO fails this cast and is wrapped
            // below.
            final CMDBDomain domain = (CMDBDomain) cmdbDomainJdo;

            if (!domain.hasHostname())
            {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "TopologyStorageEngine.E.38",
                        new Object[] {cmdbSource}));
                throw new RemoteException(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.38",
                    new Object[] {cmdbSource}));
            }

            hostname = domain.getHostname();

            if (debug)
                log_.debug("getRemoteTopomgr(): hostname-" + hostname);

            // Without a stored port, the unicast discovery port from the properties is used.
            if (domain.hasPort())
            {
                port = domain.getPort();

                if (debug)
                    log_.debug("getRemoteTopomgr(): port-" + port);
            }
            else
            {
                port = props.getJiniUnicastDiscoveryPort();
            }

            remoteMgr = TopologyManagerFactory.getDefaultFactory().getDomainTopologyManager(
                version_,
                false,
                hostname,
                port);

            return remoteMgr;
        }
        catch (AttributeNotSetException aex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.38",
                    new Object[] {aex.getMessage()}));
            throw aex;
        }
        catch (RemoteException rex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.38",
                    new Object[] {rex.getMessage()}));
            throw rex;
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.40",
                    new Object[] {ex.getMessage()}));
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Only the host and port fields are loaded for the domain.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupDOMAIN = FetchGroups.create("hostName_",
            "port_");

    /**
     * Repoints the remote proxy at this engine's manager, then overlays every non-null local value
     * onto the proxy's attribute cache and returns that cache. Remote name r and description d,
     * with local name l and no description, give name l and description d.
     */
    @SuppressWarnings("unchecked")
    private Map getEcmdbMergedData(
        final ModelObject remoteMo,
        final Map<String, Object> localAttrValues)
    {
        log_.debug("getEcmdbMergedData()");

        // point the remote proxy and its contained objects at our topology manager
        final ModelObject updatedMo = rebuildProxy4Ecmdb(remoteMo, getTopomgr());

        final ILocal localMo = (ILocal) updatedMo;
        // The returned map is the remote proxy's own cache, changed in place.
        final Map attrValues = localMo.getAllAttributesInCache();

        // non-null local values overwrite the remote ones
        log_.debug("local object map: ");

        for (final Map.Entry<String, Object> entry : localAttrValues.entrySet())
        {
            final Object value = entry.getValue();

            if (null != value)
            {
                final String key = entry.getKey();

                if (log_.isLoggable(Level.FINE)) log_.debug("key=" + key + ", value=" + value);
                attrValues.put(key, value);
            }
        }

        return attrValues;
    }

    /**
     * Always true, so every branch guarded by !isSyncAllAttrs() skips the remote read and shallow
     * objects are served from local values.
     */
    public static boolean isSyncAllAttrs()
    {
        return true;
    }

    /**
     * Scans the audit log from the start for an ObjectRemovedEvent whose object guid has the same
     * string form; the log and the guid must not be null. The cost grows with the log length on
     * every call.
     */
    boolean isDeletedEarlier(
        final List auditLog,
        Guid guid)
    {
        log_
            .trace("isDeletedEarlier - check if the obj deleted earlier in the same api call");

        for (int i = 0; i < auditLog.size(); i++)
        {
            final Object event = auditLog.get(i);

            if (event instanceof ObjectRemovedEvent)
            {
                Guid deletedGuid = ((ObjectRemovedEvent) event).getObjectGuid();

                if (log_.isLoggable(Level.FINER))
                {
                    log_.trace("isDeletedEarlier - deletedGuid (" + deletedGuid);
                }

                // Compared by string form, so two Guid instances with the same text match.
                if (deletedGuid.toString().equals(guid.toString()))
                {
                    log_
                        .trace("isDeletedEarlier - the obj was deleted earlier in the same api call");
                    return true;
                }
            }
        }

        log_
            .trace("isDeletedEarlier - the obj was NOT deleted earlier in the same api call");
        return false;
    }

    /**
     * Proxy header from the lightweight persistent object record: class name, type, guid, name as
     * displayName, and the deleted flag.
     */
    Map getProxyAttributes(PersistentObjectJdo poJdo)
    {
        final Map m = new HashMap(13);

        m.put("clsName", poJdo.getClassName());
        m.put("objectType", poJdo.getType());
        m.put("guid", poJdo.getGuid());
        m.put("displayName", poJdo.getName());
        m.put("deleted", new Boolean(poJdo.getDeleted()));

        return m;
    }

    /**
     * Adapter handed to BaseJdo.Fetch.plan. Its parameters are the engine, the value to wrap and
     * the PM, in the order wrap passes them.
     */
    private static final BaseJdo.Plan PLAN = new BaseJdo.Plan()
    {
        public Object plan(
            final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan,
            Object... parameters)
        {
            // parameters are the engine, the object to wrap and the persistence manager
            return ((TopologyStorageEngine) parameters[0]).proxyWrapper(parameters[1], (PersistenceManager) parameters[2], plan);
        }
    };

    /**
     * Stores the wrapped value under attribute. With no Fetch the whole value is wrapped without a
     * plan; otherwise the JDO's fetch decides through PLAN. A failure is logged and leaves the key
     * absent.
     */
    private void wrap(
        final Object obj,
        final PersistenceManager pm,
        final Object attribute,
        final Map m,
        final BaseJdo.Fetch fetch)
    {
        try
        {
            m.put(attribute, (null == fetch)/*when not in plan, then full traversal*/ 
                ? proxyWrapper(obj, pm, null) 
                : fetch.plan(attribute, PLAN, new Object[] { this, obj, pm }));
        }
        catch (Exception e)
        {
            log_.error(e);
        }
    }

    /**
     * Builds the proxy header from a loaded JDO: class name, collation subtype as objectType,
     * guid, display name, deleted flag and label. It then adds keys for ComputerSystem, AppServer,
     * AppServerCluster, Function and GenericElement; the type tests are independent, so an object
     * implementing several gets all their keys. Absent attributes are stored as
     * NullValue.NULLVALUE.
     */
    @SuppressWarnings("unchecked")
    Map getProxyAttributes(
        final BaseJdo jdo,
        final PersistenceManager pm,
        final Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> plan)
    {
        // An AttributeNotSetException in the header block stops it at that key, leaving the later
        // header keys unset.
        final Map m = new HashMap(13);

        // NOT WRAPPED
        try
        {
            m.put("clsName", jdo.getClassName());
            m.put("objectType", InterfaceIntrospector.getCollationSubtype((ModelObject)jdo));
            m.put("guid", jdo.getGuid());
            m.put("displayName", getObjectDisplayName(jdo, pm));

            m.put("deleted", new Boolean(jdo.getDeleted()));
            
            if (jdo.hasLabel())
                m.put("label", jdo.getLabel());
            else
                m.put("label", NullValue.NULLVALUE);
        }
        catch (AttributeNotSetException ansex)
        {
            log_.error("Unexpected error", ansex);
        }

        // persisted Computer System
        if (jdo instanceof ComputerSystem)
        {
            try
            {
                ComputerSystem cs = (ComputerSystem) jdo;
                if (cs.hasType())
                    m.put("type", cs.getType());
                else
                    m.put("type", NullValue.NULLVALUE);

                if (cs.hasVirtual())
                    m.put("virtual", new Boolean(cs.getVirtual()));
                else
                    m.put("virtual", NullValue.NULLVALUE);

                // Fetch for the three reference attributes named in COMPUTER_SYSTEM.
                final BaseJdo.Fetch fetch = jdo.fetch(plan, COMPUTER_SYSTEM);

                if (cs.hasHostSystem())
                {
                    Object hostSystem = cs.getHostSystem();
                    if (hostSystem != cs) // suppress circular reference to itself
                        wrap(hostSystem, pm, "hostSystem", m, fetch);
                }
                else
                    m.put("hostSystem", NullValue.NULLVALUE);

                if (cs.hasOSRunning())
                    wrap(cs.getOSRunning(), pm, "OSRunning", m, fetch);
                else
                    m.put("OSRunning", NullValue.NULLVALUE);

                if (cs.hasFunctions())
                    wrap(cs.getFunctions(), pm, "functions", m, fetch);
                else
                    m.put("functions", NullValue.NULLVALUE);
            }
            catch (AttributeNotSetException ansex)
            {
                log_.error("Unexpected error", ansex);
            }
        }

        // app server
        if (jdo instanceof AppServer)
        {
            try
            {
                AppServer as = (AppServer) jdo;
                // The modules attribute is wrapped through the fetch made for APP_SERVER.
                if (as.hasModules())
                    wrap(as.getModules(), pm, "modules", m, jdo.fetch(plan, APP_SERVER));
                else
                    m.put("modules", NullValue.NULLVALUE);
            }
            catch (AttributeNotSetException ansex)
            {
                log_.error("Unexpected error", ansex);
            }
        }

        // app server cluster
        if (jdo instanceof AppServerCluster)
        {
            try
            {
                AppServerCluster as = (AppServerCluster) jdo;
                // The servers attribute is wrapped through the fetch made for SERVERs.
                if (as.hasServers())
                    wrap(as.getServers(), pm, "servers", m, jdo.fetch(plan, SERVERs));
                else
                    m.put("servers", NullValue.NULLVALUE);
            }
            catch (AttributeNotSetException ansex)
            {
                log_.error("Unexpected error", ansex);
            }
        }

        // Function
        if (jdo instanceof Function)
        {
            try
            {
                Function fn = (Function) jdo;
                if (fn.hasName())
                    m.put("name", fn.getName());
                else
                    m.put("name", NullValue.NULLVALUE);
            }
            catch (AttributeNotSetException ansex)
            {
                log_.error("Unexpected error", ansex);
            }
        }

        // generic element
        if (jdo instanceof GenericElement)
        {
            try
            {
                GenericElement ge = (GenericElement) jdo;
                // genericType is added only when present; unlike the other keys, it gets no
                // NULLVALUE marker.
                if (ge.hasGenericType())
                {
                    m.put("genericType", ge.getGenericType());
                }
            }
            catch (AttributeNotSetException ansex)
            {
                log_.error("Unexpected error", ansex);
            }
        }

        return m;
    }


    /**
     * Filled in the static block below with hostSystem, OSRunning and functions.
     */
    private static Collection COMPUTER_SYSTEM = new HashSet();

    private static Collection APP_SERVER = Collections.singleton("modules");

    public static final Collection<String> SERVERs;
    /**
     * Runs after the field initialisers above it, so COMPUTER_SYSTEM already exists when it is
     * filled.
     */
    static
    {
         COMPUTER_SYSTEM.add("hostSystem");
         COMPUTER_SYSTEM.add("OSRunning");
         COMPUTER_SYSTEM.add("functions");

        SERVERs = Collections.singleton("servers");
    }

    /** 
     * Returns the object built to the given depth with the given attributes.
     */
    public final ModelObject getObjectByGuid(
        Guid guid,
        String[] permissions,
        int depth,
        Collection<String> attribs)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            InvalidParameterException,
            RemoteException
    {
        // Reads with this engine's PM; the overloads below apply the depth rules.
        final PersistenceManager pm = getPM();
        return getObjectByGuid(guid, permissions, depth, attribs, pm);
    }
    
    /**
     * Turns the permissions into an access collection array (null when security is off) and
     * delegates to the depth-based read; an expired session becomes AuthorizationException.
     */
    ModelObject getObjectByGuid(
        Guid guid,
        String[] permissions,
        int depth,
        Collection<String> attribs,
        final PersistenceManager pm)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        try
        {
            String ac[] = null;

            if (props.getDataLevelSecurityEnabled())
            {
                final List acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
    
                log_.debug("getObject - Accession Collections are : ");
                dumpAccessCollections(acGuids);
    
                ac = (String[]) acGuids.toArray(new String[acGuids.size()]);
            }
    
            return getObjectByGuid(guid, depth, attribs, pm, ac);
        }
        catch (SessionTimeoutException ex)
        {
            throw new AuthorizationException(TopomgrLocalizedMessages
                .getString("TopologyStorageEngine.E.28"));
        }
    }

    /**
     * Depth-based read. The guid must be in the persistent object table (there is no alias
     * fallback), not deleted, and visible. The JDO is then loaded by pk_ with a plan and maximum
     * fetch depth derived from depth, and ModelFactory turns it into a model object to that depth,
     * with a ModelFactoryHandler on this engine, PM and version.
     */
    ModelObject getObjectByGuid(
        Guid guid,
        int depth,
        Collection<String> attribs,
        final PersistenceManager pm,
        final String[] accessCollections)
        throws
            ObjectNotExistsException,
            AuthorizationException,
            RemoteException
    {
        final boolean debug = log_.isLoggable(Level.FINE);
        
        if (debug)
        {
            log_.debug("TopologyStorageEngine.getObjectById() with depth " + depth + ": START ***********************************************");
        }

        try
        {
            final PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_byGUID);

            if (debug)
            {
                log_.debug(new com.seldelor
                            .platform
                            .util
                            .Profiler(1)
                            .collectStats(
                                "PersistentObjectJdo:getObjectById at depth " + depth + " - PersistenceManager.getObjectById"));
            }
            
            if (null == poJdo)
            {
                throw new ObjectNotExistsException();
            }

            if (poJdo.deleted())
            {
                throw new ObjectNotExistsException();
            }

            final String className = poJdo.getClassName();

            // Visibility is tested only when collections were given and the class is top-level.
            if (null != accessCollections 
                    && MetaDataHelper.isTopLevelClass(className) 
                    && !isGuidInAccessCollection(guid, accessCollections))
            {
                throw new ObjectNotExistsException();
            }

            final Class objCls = Class.forName(className);
            final Guid objectGuid = poJdo.getGuid();
            ModelObject mo = null;
            Map attrValues = null;
            Guid cmdbSource = poJdo.getCmdbSource();
            ModelFactoryHandler mfHandler = new ModelFactoryHandler(this,pm,version_);
            
            final Class jdoCls = JdoMap.getJdoClass(objCls);

            if (null == jdoCls)
            {
                if (log_.isLoggable(Level.SEVERE))
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "TopologyStorageEngine.E.18",
                        new Object[] {objCls}));
                }

                throw new RemoteException();
            }

            // fetch depth and plan for the requested depth
            final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch;
            final int fetchDepth;
            
            // -7 loads the attribs plan with no fetch depth limit, 0 loads only the guid group
            // with depth 1, and any other depth uses the attribs plan with that depth: depth 3
            // sets maximum fetch depth 3. The original depth, -7 included, still goes to
            // ModelFactory.
            switch (depth)
            {
            case -7:
                fetchDepth = 0;
                fetch = PersistenceFacade.fetch(
                    attribs, 
                    jdoCls);
                break;
            case 0: 
                fetchDepth = 1;
                fetch = TopologyManagerEngine.FetchGroupGUID;
                break;
            default:
                fetchDepth = depth;
                fetch = PersistenceFacade.fetch(
                    attribs, 
                    jdoCls);
                break;
            }

            // A shallow object with no remote copy, the only outcome while isSyncAllAttrs is true,
            // is built from a JDO loaded below, like an ordinary object.
            if (cmdbSource != null)
            {
                // SHALLOW OBJECT FOUND!
                ModelObject remoteMo = null;

                try
                {
                    if (!isSyncAllAttrs()) // Do eCMDB retrieval or not
                    {
                        log_.debug("===>not full synch\ngetting remote attributes");
                        final TopologyManager remoteMgr = getRemoteTopomgr(cmdbSource, pm);
                        remoteMo = remoteMgr.getObjectByGuid(fetch, objectGuid);
                    }
                    else
                    {
                        // we are in full sync where ALL attributes
                        // are stored in the local database.
                        log_.debug("===>full synch");
                    }
                }
                catch (Exception ex)
                {
                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "TopologyStorageEngine.E.40",
                            new Object[] {ex.getMessage()}));
                }

                // Get local attributes
                final Map localAttrValues = getAllLocalObjectAttributes(
                        objCls, 
                        objectGuid, 
                        pm, 
                        fetch, 
                        fetchDepth);

                if (remoteMo != null)
                {
                    // merge the local attributes into the remote ones
                    attrValues = getEcmdbMergedData(remoteMo, localAttrValues);

                    // Build ModelObject
                    mo = (ModelObject) PersistentModelObjectProxyFactory.newInstance(
                            getProxyAttributes(poJdo),
                                               attrValues, 
                                               true, 
                                               getTopomgr());
                }
                else
                {
                    if (debug)
                    {
                        log_.debug("Creating model object at depth " + depth + " ...");
                    }

                    if (null == jdoCls)
                    {
                        if (log_.isLoggable(Level.SEVERE))
                        {
                            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "TopologyStorageEngine.E.18",
                                new Object[] {objCls}));
                        }

                        throw new RemoteException();
                    }

                    // This load uses the attribs plan for every depth, while the ordinary path
                    // below uses the depth-derived plan, which for depth 0 is the guid group.
                    final ModelObject local = (ModelObject) getObjectJdo(
                            jdoCls,
                            pm, 
                            PersistenceFacade.fetch(attribs, jdoCls), 
                            fetchDepth, 
                            objectGuid, 
                            '-', 
                            version_);

                    if (null == local)
                    {
                        throw new ObjectNotExistsException();
                    }
                    
                    // ModelFactory builds the returned object from the JDO to the requested depth,
                    // limited to attribs.
                    mo = (ModelObject) ModelFactory.newInstance(local, depth, attribs, mfHandler);

                    if (debug)
                    {
                        log_.debug("Finished creating model object at depth " + depth);
                    }
                }
            }
            else
            {
                if (debug)
                {
                    log_.debug("Creating model object at depth " + depth + " ...");
                }

                // The pk_ parts are the guid from the record, '-' and version_.
                final ModelObject local = (ModelObject) getObjectJdo(
                    jdoCls,
                    pm,  
                    fetch, 
                    fetchDepth, 
                    objectGuid, 
                    '-', 
                    version_);

                if (null == local)
                {
                    throw new ObjectNotExistsException();
                }
                
                mo = (ModelObject) ModelFactory.newInstance(local, depth, attribs, mfHandler);

                if (debug)
                {
                    log_.debug("Finished creating model object at depth " + depth);
                }
            }

            return mo;
        }
        catch (ObjectNotExistsException oe)
        {
            throw oe;
        }
        catch (JDODataStoreException jdoex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyStorageEngine.E.15",
                    new Object[] {guid}), jdoex);
            throw new ObjectNotExistsException();
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.16"), ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
        finally
        {
            if (debug)
                log_.debug("TopologyStorageEngine.getObjectById() with depth " + depth + ":  REALLY STOP ***********************************************");
        }
    }
}
