/*
 * An empty implementation of AdFilterDao; the database argument is not kept.
 */
package dao;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock.AdBlockDatabase;

public final class AdFilterDao_Impl implements AdFilterDao {
    public AdFilterDao_Impl(AdBlockDatabase database) {
    }
}
