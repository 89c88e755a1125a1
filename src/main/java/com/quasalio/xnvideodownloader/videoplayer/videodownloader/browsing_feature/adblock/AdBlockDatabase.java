package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock;

import dao.AdFilterDao;

import w0.f_2;

/**
 * Room database for AdFilter rows, reached through filterDao.
 */
public abstract class AdBlockDatabase extends f_2 {
    public abstract AdFilterDao filterDao();
}
