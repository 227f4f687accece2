package com.live.jk.home.music.controller.db;

import com.live.jk.home.entity.AudioBean;

import java.util.Map;

import unnamed.HRa;
import unnamed.IRa;
import unnamed.mRa;
import unnamed.oRa;
import unnamed.wRa;

public class DaoSession extends oRa {

    public final IRa audioBeanDaoConfig;

    public final AudioBeanDao audioBeanDao;


    public DaoSession(wRa db, HRa type,
                      Map<Class<? extends mRa<?, ?>>, IRa> daoConfigMap) {
        super(db);

        // Works on a copy of the shared config, so a(type) and clear() affect only this session.
        // It throws NullPointerException if the map has no AudioBeanDao entry.
        audioBeanDaoConfig = daoConfigMap.get(AudioBeanDao.class).clone();
        audioBeanDaoConfig.a(type);

        audioBeanDao = new AudioBeanDao(audioBeanDaoConfig, this);

        registerDao(AudioBean.class, audioBeanDao);
    }
    
    public void clear() {
        audioBeanDaoConfig.a();
    }

    public AudioBeanDao getAudioBeanDao() {
        return audioBeanDao;
    }

}
