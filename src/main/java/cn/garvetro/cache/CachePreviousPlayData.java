/*
 * Records what was played last in StringCache: type, cover image, id, title and details for each
 * source. Most save methods also add a HistoryDB row through DBManager, and the album saves add an
 * AlbumPlayRecordDB row as well. Every save that runs to its end overwrites the shared type, image
 * and id keys, so the last call decides what the getters report. Readers use getPlayerType to tell
 * which of the other keys belong to that item. String getters return "" for a missing entry, and
 * number getters return 0.
 */
package cn.garvetro.cache;

import android.text.TextUtils;

import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.database.AlbumPlayRecordDB;
import cn.garvetro.database.DBManager;
import cn.garvetro.database.HistoryDB;
import cn.garvetro.utils.ArrayUtil;

import com.android.baseLib.cache.StringCache;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

/**
 * 上一次播放的信息
 */
public class CachePreviousPlayData {

    /**
     * What this id means depends on the stored type: a radio id, a track data id, a program id or
     * a book id.
     */
    private static final String LOCAL_LAST_PLAY_ID = "LOCAL_PREVIOUS_DATA";
    /**
     * Only the three-argument saveNewRadio and saveNewRadioQTFM write this key, each with a fixed
     * DataSourceFrom value.
     */
    private static final String LOCAL_LAST_PLAY_RADIO_SOURCE = "LOCAL_LAST_PLAY_RADIO_SOURCE"; //电台播放来源喜马拉雅，蜻蜓
    /**
     * saveRadio, saveFamousBook and saveTrack-free radio saves do not all write this key;
     * saveRadio and saveFamousBook leave it alone, so getLocalTitle can still return the title of
     * an earlier item after them.
     */
    private static final String LOCAL_TITLE = "LOCAL_TITLE";

    private static final String LOCAL_PLAYER_IMAGE = "LOCAL_PLAYER_IMAGE";
    /**
     * Holds one of the PLAYER_* constants below, whatever type the four-argument saveNewRadio was
     * given, or "" after deleteMusicCache.
     */
    private static final String LOCAL_PLAYER_TYPE = "LOCAL_PLAYER_TYPE";
    private static final String LOCAL_PLAYER_ALBUM_QT_ID = "LOCAL_PLAYER_ALBUM_QT_ID"; //蜻蜓专辑id
    private static final String LOCAL_PLAYER_ALBUM_QT_PROGRAMTITLE = "LOCAL_PLAYER_ALBUM_QT_PROGRAMTITLE"; //蜻蜓专辑节目名称
    private static final String LOCAL_PLAYER_ALBUM_QT_ALBUMTITLE = "LOCAL_PLAYER_ALBUM_QT_ALBUMTITLE"; //蜻蜓专辑名称
    private static final String LOCAL_PLAYER_ALBUM_QT_ALBUMPLAYCOUNT = "LOCAL_PLAYER_ALBUM_QT_ALBUMPLAYCOUNT"; //蜻蜓专辑播放数目
    private static final String LOCAL_PLAYER_ALBUM_QT_ALBUM_DESC = "LOCAL_PLAYER_ALBUM_QT_ALBUM_DESC"; //蜻蜓专辑描述

    private static final String LOCAL_PLAYER_RADIO_T_RADIO_ID = "LOCAL_PLAYER_RADIO_T_RADIO_ID"; //蜻蜓电台qt_t_radio_id
    private static final String PLAYER_HISTORY_TYPE = "PLAYER_HISTORY_TYPE"; //历史记录类型
    private static final String PLAYER_HISTORY_ID = "PLAYER_HISTORY_ID";
    /**
     * The book index is stored through SPUtil.putInt, not StringCache, and read back by
     * getLastPlayIndex.
     */
    private static final String LOCAL_BC_INDEX = "PLAYER_BC_ID";

    private static final int HISTORY_MAX_NUMBER = 50; //历史记录最大存储50台
    public static final String PLAYER_RADIO = "RADIO";
    public static final String PLAYER_RADIO_NEW = "NEW_RADIO";
    public static final String PLAYER_ALBUM = "ALBUM";
    public static final String PLAYER_FBOOK = "FAMOUS_BOOK";
    public static final String PLAYER_RANDOM_MUSIC = "RANDOM_MUSIC";
    public static final String QT_PLAYER_ALBUM = "QingTingFM_ALBUM";
    public static final String PLAYER_XMLY_FROM_TYPE = "XMLY_FROM_RADIO_RECOMMEND";
    public static final String PLAYER_ALBUM_SOURCE_FROM = "PLAYER_ALBUM_SOURCE_FROM"; //专辑来源
    public static long TrackID;
    public static long AlbumPlayCount;

    /**
     * 保存播放电台的id
     *
     * @param id id
     */
    public static void saveRadio(String id, String cover) {
        // The cache keys are written before the history row, so if saving the history throws, the
        // cache already shows this radio as last played.
        StringCache.put(LOCAL_PLAYER_TYPE, PLAYER_RADIO);
        StringCache.put(LOCAL_PLAYER_IMAGE, cover);
        StringCache.put(LOCAL_LAST_PLAY_ID, id);
        HistoryDB historyDB = new HistoryDB();
        historyDB.setHistoryType(PLAYER_RADIO);
        historyDB.setHistoryId(id);
        DBManager.getInstance().saveHistory(historyDB);
    }

    /**
     * Writes the source key as DataSourceFrom.getXiMaLaYa(); saveNewRadioQTFM writes the other
     * source under the same key and the same PLAYER_RADIO_NEW type.
     */
    public static void saveNewRadio(String id, String cover, String title) {
        StringCache.put(LOCAL_PLAYER_TYPE, PLAYER_RADIO_NEW);
        StringCache.put(LOCAL_PLAYER_IMAGE, cover);
        StringCache.put(LOCAL_LAST_PLAY_ID, id);
        StringCache.put(LOCAL_LAST_PLAY_RADIO_SOURCE, DataSourceFrom.Companion.getXiMaLaYa());
        StringCache.put(LOCAL_TITLE, title);
        HistoryDB historyDB = new HistoryDB();
        historyDB.setHistoryType(PLAYER_RADIO_NEW);
        historyDB.setHistoryId(id);
        DBManager.getInstance().saveHistory(historyDB);
    }

    /**
     * Writes only the type, image, id and title keys with a type chosen by the caller. It adds no
     * history row and does not touch the source key, so getLocalLastPlayRadioSource keeps whatever
     * an earlier call stored.
     */
    public static void saveNewRadio(String id, String cover, String title, String type) {
        StringCache.put(LOCAL_PLAYER_TYPE, type);
        StringCache.put(LOCAL_PLAYER_IMAGE, cover);
        StringCache.put(LOCAL_LAST_PLAY_ID, id);
        StringCache.put(LOCAL_TITLE, title);
    }

    /**
     * 删除 歌曲的播放
     */
    public static void deleteMusicCache() {
        // Nothing is cleared if no type has ever been stored. The fields are
        // cleared only while the last item played was random music.
        if (StringCache.get(LOCAL_PLAYER_TYPE).equals(CachePreviousPlayData.PLAYER_RANDOM_MUSIC)) {
            // Storing "" instead of removing the keys makes each matching getter return its empty
            // default.
            StringCache.put(LOCAL_PLAYER_TYPE, "");
            StringCache.put(LOCAL_PLAYER_IMAGE, "");
            StringCache.put(LOCAL_LAST_PLAY_ID, "");
            StringCache.put(LOCAL_TITLE, "");
        }
    }

    /**
     * 获取 名字
     */

    public static String getLocalTitle() {
        // Gives "" when no title has been stored, and also when a stored title is empty.
        String localTitle = StringCache.get(LOCAL_TITLE, "");
        return localTitle;
    }

    /**
     * 保存专辑的播放片id
     *
     * @param track track
     */
    public static void saveTrack(Track track) {
        // A track with no album writes nothing, neither cache keys nor database rows, so the item
        // played before stays the last one.
        if (track.getAlbum() == null) {
            return;
        }

        StringCache.put(LOCAL_PLAYER_TYPE, PLAYER_ALBUM);
        StringCache.put(LOCAL_PLAYER_IMAGE, track.getAlbum().getCoverUrlLarge());
        // The cached id is the track's data id, while the history row below keeps the album id, so
        // getLastPlayId points at the track and the history points at the album.
        StringCache.put(LOCAL_LAST_PLAY_ID, track.getDataId() + "");
        StringCache.put(LOCAL_TITLE, track.getAlbum().getAlbumTitle());
        StringCache.put(PLAYER_ALBUM_SOURCE_FROM, DataSourceFrom.Companion.getXiMaLaYa());
        HistoryDB historyDB = new HistoryDB();
        historyDB.setHistoryType(PLAYER_ALBUM);
        historyDB.setHistoryId(track.getAlbum().getAlbumId() + "");
        DBManager.getInstance().saveHistory(historyDB);
        AlbumPlayRecordDB albumPlayRecordDB = new AlbumPlayRecordDB();
        albumPlayRecordDB.setAlbumId(track.getAlbum().getAlbumId() + "");
        // The album play record keeps the track's order number, title and data id under the album
        // id, marking how far into the album playback got.
        albumPlayRecordDB.setTrackIndex(track.getOrderNum());
        albumPlayRecordDB.setTrackTitle(track.getTrackTitle());
        albumPlayRecordDB.setTrackId(track.getDataId() + "");
        DBManager.getInstance().saveAlbumPlayerId(albumPlayRecordDB);
    }

    public static void saveQTFmAlbumTrack(long id, long albumId, String programTitle,String cover,
                                          String albumTitle, int albumPlayCount,String albumDesc) {
        // Uses the same PLAYER_ALBUM type as saveTrack; the two are told apart only by
        // PLAYER_ALBUM_SOURCE_FROM, which getPlayerFromType returns.
        StringCache.put(LOCAL_PLAYER_TYPE, PLAYER_ALBUM); //播放类型
        StringCache.put(PLAYER_ALBUM_SOURCE_FROM, DataSourceFrom.Companion.getQingTing()); //播放数据源来自蜻蜓
        StringCache.put(LOCAL_PLAYER_IMAGE, cover);
        StringCache.put(LOCAL_LAST_PLAY_ID, id + "");
        StringCache.put(LOCAL_PLAYER_ALBUM_QT_ID, albumId + "");
        // Concatenating with "" turns a null programTitle into the text "null" in the cache.
        StringCache.put(LOCAL_PLAYER_ALBUM_QT_PROGRAMTITLE, programTitle + "");
        StringCache.put(LOCAL_PLAYER_ALBUM_QT_ALBUMTITLE, albumTitle);
        // This key holds an int, which getLocalPlayerAlbumQtAlbumplaycount reads back with a
        // default of 0.
        StringCache.put(LOCAL_PLAYER_ALBUM_QT_ALBUMPLAYCOUNT, albumPlayCount);
        StringCache.put(LOCAL_PLAYER_ALBUM_QT_ALBUM_DESC, albumDesc);

        HistoryDB historyDB = new HistoryDB();
        historyDB.setHistoryType(CachePreviousPlayData.PLAYER_ALBUM);
        // Unlike the row from saveTrack, this history row carries its own cover, title and source.
        historyDB.setAlbumCover(cover); //专辑封面
        historyDB.setAlbumTitle(albumTitle); //专辑标题
        historyDB.setSource(DataSourceFrom.Companion.getQingTing());//专辑来源蜻蜓
        historyDB.setHistoryId(albumId + "");//专辑id
        DBManager.getInstance().saveHistory(historyDB);
        AlbumPlayRecordDB albumPlayRecordDB = new AlbumPlayRecordDB();
        albumPlayRecordDB.setAlbumId(albumId+ "");
        albumPlayRecordDB.setTrackTitle(programTitle);
        albumPlayRecordDB.setTrackId(id + "");
        albumPlayRecordDB.setCover(cover);//专辑封面
        albumPlayRecordDB.setSource(DataSourceFrom.Companion.getQingTing());//专辑来源蜻蜓
        DBManager.getInstance().saveAlbumPlayerId(albumPlayRecordDB);
    }

    /**
     * 保存书籍
     *
     * @param id id
     */
    public static void saveFamousBook(String id, int bcId, String cover) {
        // The book's id and cover go into the shared keys, and the book index goes to SPUtil under
        // LOCAL_BC_INDEX.
        StringCache.put(LOCAL_PLAYER_TYPE, PLAYER_FBOOK);
        StringCache.put(LOCAL_PLAYER_IMAGE, cover);
        StringCache.put(LOCAL_LAST_PLAY_ID, id);
        SPUtil.putInt(LOCAL_BC_INDEX, bcId);
        HistoryDB historyDB = new HistoryDB();
        historyDB.setHistoryType(PLAYER_FBOOK);
        historyDB.setHistoryId(id);
        DBManager.getInstance().saveHistory(historyDB);
    }

    private static void saveHistData(String dataId, String type) {
        List<String> histList = ArrayUtil.strToList(getHistoryType());
        List<String> histId = ArrayUtil.strToList(getHistoryId());
        if (histList.size() > 0 && histId.size() > 0) {
            boolean isAdd = false;
            for (int i = 0; i < histId.size(); i++) {
                if (histId.get(i).equals(dataId) && histList.get(i).equals(type)) {
                    histId.remove(i);
                    histList.remove(i);
                    histId.add(dataId);
                    histList.add(type);
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                histId.add(dataId);
                histList.add(type);
                if (histList.size() > HISTORY_MAX_NUMBER) {
                    histId.remove(histId.size() - 1);
                    histList.remove(histList.size() - 1);
                }
            }
            saveHistoryData(ArrayUtil.listToString(histList), ArrayUtil.listToString(histId));
        } else {
            saveHistoryData(type, dataId);
        }
    }

    /**
     * 获取前一次播放那个内容
     */
    public static String getPlayerImage() {
        String recordData = StringCache.get(LOCAL_PLAYER_IMAGE);
        if (!TextUtils.isEmpty(recordData)) {
            return recordData;
        }

        return "";
    }

    /**
     * 获取前一次播放那个内容
     */
    public static String getPlayerType() {
        // Gives "" when nothing has been played or after deleteMusicCache, so "" means there is no
        // previous item to restore.
        String recordData = StringCache.get(LOCAL_PLAYER_TYPE);
        if (!TextUtils.isEmpty(recordData)) {
            return recordData;
        }

        return "";
    }

    /**
     * 获取前一次播放那个内容
     */
    public static String getPlayerFromType() {
        // Only saveTrack and saveQTFmAlbumTrack write this key, so after a radio play it still
        // names the source of an older album; it applies only when getPlayerType is PLAYER_ALBUM.
        String recordData = StringCache.get(PLAYER_ALBUM_SOURCE_FROM);
        if (!TextUtils.isEmpty(recordData)) {
            return recordData;
        }

        return "";
    }

    /**
     * 获取前一次播放那个内容
     */
    public static String getLastPlayId() {
        String recordData = StringCache.get(LOCAL_LAST_PLAY_ID);
        if (!TextUtils.isEmpty(recordData)) {
            return recordData;
        }

        return "";
    }

    public static int getLastPlayIndex() {
        // Read through SPUtil with a default of 0, matching the putInt in saveFamousBook; 0 comes
        // back when no book has been saved.
        return SPUtil.getInt(LOCAL_BC_INDEX, 0);
    }

    /**
     * 缓存数数据
     */
    private static void saveHistoryData(String type, String id) {
        // Both strings are replaced in one call, so the type at each position of one list keeps
        // matching the id at the same position of the other.
        StringCache.remove(PLAYER_HISTORY_TYPE);
        StringCache.remove(PLAYER_HISTORY_ID);
        StringCache.put(PLAYER_HISTORY_TYPE, type);
        StringCache.put(PLAYER_HISTORY_ID, id);
    }

    /**
     * 获取历史ID数值
     */
    public static int getHistoryDataSize() {
        // Counts the entries of the stored history id string; with "4,9" stored it returns 2.
        List<String> list = ArrayUtil.strToList(getHistoryId());
        if(list.size()>0){
            return list.size();
        }else{
            return 0;
        }
    }

    public static String getHistoryType() {
        String historyType = StringCache.get(PLAYER_HISTORY_TYPE);
        if (!TextUtils.isEmpty(historyType)) {
            return historyType;
        }

        return "";
    }

    public static String getHistoryId() {
        String historyId = StringCache.get(PLAYER_HISTORY_ID);
        if (!TextUtils.isEmpty(historyId)) {
            return historyId;
        }

        return "";
    }

    public static String getLocalPlayerAlbumQtId() {
        String localPlayerAlbumQtId = StringCache.get(LOCAL_PLAYER_ALBUM_QT_ID);
        if (!TextUtils.isEmpty(localPlayerAlbumQtId)) {
            return localPlayerAlbumQtId;
        }

        return "";
    }

    public static String getLocalPlayerAlbumQtProgramtitle() {
        String localPlayerAlbumQtProgramtitle = StringCache.get(LOCAL_PLAYER_ALBUM_QT_PROGRAMTITLE);
        if (!TextUtils.isEmpty(localPlayerAlbumQtProgramtitle)) {
            return localPlayerAlbumQtProgramtitle;
        }

        return "";
    }

    public static String getLocalPlayerAlbumQtAlbumtitle() {
        String localPlayerAlbumQtAlbumtitle = StringCache.get(LOCAL_PLAYER_ALBUM_QT_ALBUMTITLE);
        if (!TextUtils.isEmpty(localPlayerAlbumQtAlbumtitle)) {
            return localPlayerAlbumQtAlbumtitle;
        }

        return "";
    }

    public static int getLocalPlayerAlbumQtAlbumplaycount() {
        // The 0 default applies when no album play count has been stored.
        int localPlayerAlbumQtAlbumplaycount = StringCache.get(LOCAL_PLAYER_ALBUM_QT_ALBUMPLAYCOUNT, 0);
        return localPlayerAlbumQtAlbumplaycount;
    }

    public static String getLocalPlayerAlbumQtAlbumDesc() {
        String localPlayerAlbumQtAlbumDesc = StringCache.get(LOCAL_PLAYER_ALBUM_QT_ALBUM_DESC);
        if (!TextUtils.isEmpty(localPlayerAlbumQtAlbumDesc)) {
            return localPlayerAlbumQtAlbumDesc;
        }

        return "";
    }

    public static void saveNewRadioQTFM(String id, String cover, String title,String source,String qt_t_radio_id) {
        // Uses the same PLAYER_RADIO_NEW type as the three-argument saveNewRadio. The cache source
        // key is always the DataSourceFrom.getQingTing() value, while the caller's source goes
        // only into the history row. The history row records id both as history id and as qt id,
        // along with the extra radio id.
        StringCache.put(LOCAL_PLAYER_TYPE, PLAYER_RADIO_NEW);
        StringCache.put(LOCAL_PLAYER_IMAGE, cover);
        StringCache.put(LOCAL_LAST_PLAY_ID, id);
        StringCache.put(LOCAL_PLAYER_RADIO_T_RADIO_ID, qt_t_radio_id);
        StringCache.put(LOCAL_LAST_PLAY_RADIO_SOURCE, DataSourceFrom.Companion.getQingTing());
        StringCache.put(LOCAL_TITLE, title);
        HistoryDB historyDB = new HistoryDB();
        historyDB.setHistoryType(PLAYER_RADIO_NEW);
        historyDB.setHistoryId(id);
        historyDB.setSource(source);
        historyDB.setQtfmCover(cover);
        historyDB.setQtfmTitle(title);
        historyDB.setQtId(id);
        historyDB.setQt_t_radio_id(qt_t_radio_id);
        DBManager.getInstance().saveHistory(historyDB);
    }

    public static String getLocalLastPlayRadioSource() {
        // Shows which of the two new-radio save methods ran last, or "" if neither has run.
        String localLastPlayRadioSource = StringCache.get(LOCAL_LAST_PLAY_RADIO_SOURCE);
        if (!TextUtils.isEmpty(localLastPlayRadioSource)) {
            return localLastPlayRadioSource;
        }

        return "";
    }

    public static String getLocalPlayerRadioTRadioId() {
        // Only saveNewRadioQTFM writes this key, so after a saveNewRadio it still holds the value
        // from an earlier call.
        String localPlayerRadioTRadioId = StringCache.get(LOCAL_PLAYER_RADIO_T_RADIO_ID);
        if (!TextUtils.isEmpty(localPlayerRadioTRadioId)) {
            return localPlayerRadioTRadioId;
        }

        return "";
    }
}
