/*
 * Provides one greenDAO session over a shared database, giving each of the four entity DAOs its
 * own configuration and identity scope. The constructor clones each DAO's config from the supplied
 * map, sets up its identity scope, builds the DAO against this session and registers it under its
 * entity class. clear() empties those per-session caches, and the getters hand out the DAOs built
 * at construction.
 */
package greendao.gen;

import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;
import com.calvalio.kuangkuang.data.model.DeviceBean;
import com.calvalio.kuangkuang.data.model.ScheduleModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per entity, kept so that clear() can reach each identity scope later.
     */
    private final DaoConfig contactsInfoDaoConfig;
    private final DaoConfig departmentDaoConfig;
    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig scheduleModelDaoConfig;

    private final ContactsInfoDao contactsInfoDao;
    private final DepartmentDao departmentDao;
    private final DeviceBeanDao deviceBeanDao;
    private final ScheduleModelDao scheduleModelDao;

    /**
     * The map must hold an entry for each of the four DAO classes, or get() returns null and
     * clone() throws. The type chooses the identity scope kind applied to every DAO here.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session private config state, so each session's identity scope is
        // separate from other sessions built from the same map.
        contactsInfoDaoConfig = daoConfigMap.get(ContactsInfoDao.class).clone();
        contactsInfoDaoConfig.initIdentityScope(type);

        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        deviceBeanDaoConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        deviceBeanDaoConfig.initIdentityScope(type);

        scheduleModelDaoConfig = daoConfigMap.get(ScheduleModelDao.class).clone();
        scheduleModelDaoConfig.initIdentityScope(type);

        // Each DAO gets this session so that it can resolve the other registered DAOs.
        contactsInfoDao = new ContactsInfoDao(contactsInfoDaoConfig, this);
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        scheduleModelDao = new ScheduleModelDao(scheduleModelDaoConfig, this);

        // Registering by entity class lets the session's generic entity calls find the matching
        // DAO.
        registerDao(ContactsInfo.class, contactsInfoDao);
        registerDao(Department.class, departmentDao);
        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(ScheduleModel.class, scheduleModelDao);
    }

    /**
     * Drops cached entities from every identity scope, so later loads read fresh rows. Rows in the
     * database are not touched.
     */
    public void clear() {
        contactsInfoDaoConfig.clearIdentityScope();
        departmentDaoConfig.clearIdentityScope();
        deviceBeanDaoConfig.clearIdentityScope();
        scheduleModelDaoConfig.clearIdentityScope();
    }

    public ContactsInfoDao getContactsInfoDao() {
        return contactsInfoDao;
    }

    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public ScheduleModelDao getScheduleModelDao() {
        return scheduleModelDao;
    }

}
