package com.live.jk.home.music.controller.db;

import com.live.jk.home.entity.AudioBean;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig audioBeanDaoConfig;

    public final AudioBeanDao audioBeanDao;


    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Works on a copy of the shared config, so initIdentityScope(type) and clear() affect only this session.
        // It throws NullPointerException if the map has no AudioBeanDao entry.
        audioBeanDaoConfig = daoConfigMap.get(AudioBeanDao.class).clone();
        audioBeanDaoConfig.initIdentityScope(type);

        audioBeanDao = new AudioBeanDao(audioBeanDaoConfig, this);

        registerDao(AudioBean.class, audioBeanDao);
    }
    
    public void clear() {
        audioBeanDaoConfig.clearIdentityScope();
    }

    public AudioBeanDao getAudioBeanDao() {
        return audioBeanDao;
    }

}
