/*
 * Room database base class whose single abstract method supplies the AdFilter data access object.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock;

import dao.AdFilterDao;

import androidx.room.RoomDatabase;

public abstract class AdBlockDatabase extends RoomDatabase {
    public abstract AdFilterDao filterDao();
}
