/*
 * Reads a book aloud chapter by chapter through Android TextToSpeech, fetching the chapter list
 * and then each chapter's text over HTTP. getFBookData loads the list and either hands it to an
 * open detail activity or calls getContentData. getContentData either resumes the loaded chapter
 * from bookReadIndex or fetches new text for readContent, which splits it into segments queued
 * with their index as utterance id. The progress listener tracks the current segment and moves to
 * the next chapter after the last one. The engine, timer and read position are static and shared
 * through the single instance.
 */
package cn.garvetro.manager;

import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import cn.garvetro.activitys.playdetails.FamousBookPlayDetailActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.database.AlbumPlayRecordDB;
import cn.garvetro.database.DBManager;
import cn.garvetro.entitiy.FamousBookSecBean;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.utils.NumberUtils;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.http.Result;
import com.android.baseLib.manager.MyActivityManager;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TextToSpeechManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TextToSpeechManager textToSpeechManager;
    /**
     * Created once in initTTS; finishTTS only stops it, so after the first creation it stays
     * non-null.
     */
    private static TextToSpeech textToSpeech;
    private static CountDownTimer countDownTimer;
    private String sortType = "asc";
    /**
     * Index in secList of the chapter being read; changes only on resume or after a fetch
     * succeeds.
     */
    public int ttsSecIndex = 0;
    public String fBookId, corverUrl;
    private List<FamousBookSecBean> secList = new ArrayList<>();
    /**
     * Segments of the current chapter; a segment's position here is also its utterance id.
     */
    private List<String> readContentList = new ArrayList<>();
    public int contentTotalSize = 0;
    public int totalTime = 0;//总时长
    /**
     * Used to estimate chapter length, e.g. 50 segments give totalTime 2800 * 50 / 1000 = 140
     * seconds.
     */
    public int needTime = 2800;//每段所需时长（毫秒）
    /**
     * bookReadIndex is the segment last started, taken from its utterance id; playTime is an
     * estimated elapsed time in the same unit as totalTime.
     */
    public static int bookReadIndex, playTime;
    private XmPlayerManager xmPlayerManager;

    /**
     * Reachable only through getInstance; the speech engine is created as soon as the instance is.
     */
    private TextToSpeechManager() {
        xmPlayerManager = XmPlayerManager.getInstance(MyApplication.getContext());
        initTTS();
    }

    public static TextToSpeechManager getInstance() {
        if (textToSpeechManager == null) {
            synchronized (TextToSpeechManager.class) {
                if (textToSpeechManager == null) {
                    textToSpeechManager = new TextToSpeechManager();
                }
            }
        }
        return textToSpeechManager;
    }

    /**
     * 获取TTS,有可能为null
     *
     * @return TextToSpeech
     */
    public static TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public void initTTS() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(MyApplication.getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        // If neither language-level nor country-level support is reported, a toast
                        // is shown but the engine is kept.
                        int result = textToSpeech.setLanguage(Locale.CHINESE);
                        if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                            ToastUtil.show("TTS暂不支持该语言的朗读");
                        }
                    }
                }
            });
            textToSpeech.setPitch(1.5f);
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    //矫正bookReadIndex
                    bookReadIndex = Integer.parseInt(s);
                }

                @Override
                public void onDone(String s) {
                    // Runs after every segment but acts only after the last, e.g. with 12 segments
                    // when id "11" finishes.
                    if (contentTotalSize != 0 && bookReadIndex == contentTotalSize - 1) {
                        // A timer-close index of 1 stops reading at the end of the chapter instead
                        // of moving on.
                        if (CacheTimerCloseData.getTimeIndex() != 1) {
                            // getContentData ignores indexes past the last chapter, so finishing
                            // the last chapter ends playback.
                            getContentData(ttsSecIndex + 1);
                        }
                    }
                }

                @Override
                public void onError(String s) {
                }
            });
        }
    }

    public void reStartTTS(){
        // Stops queued speech and zeroes the position; initTTS then creates nothing because the
        // engine already exists.
        finishTTS();
        initTTS();
    }

    /**
     * 获取名著详情的全部章节
     * 存储ID
     *
     * @param fBookId
     */
    public void getFBookData(String fBookId, String sort, String corver, boolean isPlayAll, int playSecIndex) {
        this.fBookId = fBookId;
        this.corverUrl = corver;
        // Handled later on the callback; a failed result leaves secList and playback unchanged.
        HttpBo.getFamousBookSecAll(fBookId, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
                if (result.isSuccess()) {
                    secList.clear();
                    secList.addAll(result.getListObj(FamousBookSecBean.class));
                    // Any sort other than "asc" reverses the list, so playSecIndex counts in the
                    // reversed order.
                    if (!"asc".equals(sort)) {
                        Collections.reverse(secList);
                    }
                    FamousBookPlayDetailActivity secListActivity = (FamousBookPlayDetailActivity) MyActivityManager.getActivity().get(FamousBookPlayDetailActivity.class);
                    // Reading starts at once only when no detail activity is open or isPlayAll is
                    // set; otherwise the list is only passed to the activity.
                    if (secListActivity == null || isPlayAll) {
                        getContentData(playSecIndex);
                    } else {
                        secListActivity.getSecListData(secList);
                    }
                }
            }
        });
    }

    /**
     * 获取内容
     */
    public void getContentData(int playSecIndex) {
        // An index outside the list does nothing at all, not even saving a play record.
        if (playSecIndex <= secList.size() - 1 && playSecIndex >= 0) {
            FamousBookSecBean famousBookSecBean = secList.get(playSecIndex);
            // Same book, same chapter and segments already loaded: speech is requeued from
            // bookReadIndex instead of fetching the text again.
            if (CachePreviousPlayData.getLastPlayId().equals(fBookId) && ttsSecIndex == playSecIndex && readContentList != null && readContentList.size() > 0) {
                setProgress(bookReadIndex);
                FamousBookPlayDetailActivity changeActivity = (FamousBookPlayDetailActivity) MyActivityManager.getActivity().get(FamousBookPlayDetailActivity.class);
                if (changeActivity != null) {
                    changeActivity.getContentSecData(contentTotalSize, secList.get(ttsSecIndex), ttsSecIndex);
                }
                ttsSecIndex = playSecIndex;
            } else if (secList.size() > playSecIndex) {
                HttpBo.getFamousBookSecContent(famousBookSecBean.getId(), new MyResultCallBack() {
                    @Override
                    public void onResultSuccess(int code, Result result) {
                        if (result.isSuccess()) {
                            HttpBo.statisticsWatch(famousBookSecBean.getTitle(), famousBookSecBean.getId());
                            // Set only on success, so a failed fetch leaves the previous chapter's
                            // index and segments in place.
                            ttsSecIndex = playSecIndex;
                            readContent(result.getData());

                        }
                    }
                });
            }
            //保存章节播放数据
            AlbumPlayRecordDB recordDB = new AlbumPlayRecordDB();
            // Saved right away for both paths, before the asynchronous fetch has finished.
            recordDB.setAlbumId("" + fBookId);
            recordDB.setTrackIndex(playSecIndex);
            recordDB.setTrackTitle(famousBookSecBean.getTitle());
            recordDB.setTrackId("" + famousBookSecBean.getId());
            DBManager.getInstance().saveAlbumPlayerId(recordDB);
        }
    }

    /**
     * 阅读内容
     */
    private void readContent(String content) {
        // Clears any queued speech and resets bookReadIndex and playTime before the new chapter is
        // queued.
        reStartTTS();
        readContentList.clear();
        readContentList.addAll(NumberUtils.splitContent(content));
        contentTotalSize = readContentList.size();
        // Stored before speaking so that the last-played id matches fBookId when getContentData
        // checks for a resume.
        CachePreviousPlayData.saveFamousBook("" + fBookId, ttsSecIndex, corverUrl);
        // Multiplies before dividing in integer math, e.g. 7 segments: 2800 * 7 = 19600, / 1000 =
        // 19.
        totalTime = needTime * contentTotalSize / 1000;
        for (int i = 0; i < readContentList.size(); i++) {
            // QUEUE_ADD keeps the segments in order, and the ids "0", "1", … are what onStart and
            // onDone read.
            textToSpeech.speak(readContentList.get(i), TextToSpeech.QUEUE_ADD, null, "" + i);
        }
        //停止有声书播放，避免与朗读同时发声
        if (readContentList.size() > 0) {
            // Other playback is stopped only when there is something to read.
            xmPlayerManager.pause();
            MediaPlayManager.getInstance().invokeStop();
            MediaPlayManager.getInstance().release();
        }
        FamousBookPlayDetailActivity changeActivity = (FamousBookPlayDetailActivity) MyActivityManager.getActivity().get(FamousBookPlayDetailActivity.class);
        if (changeActivity != null) {
            changeActivity.getContentSecData(contentTotalSize, secList.get(ttsSecIndex), ttsSecIndex);
        }
    }

    /**
     * 设置播放进度
     *
     * @param index 播放索引
     */
    public void setProgress(int index) {
        // stop flushes the queue; segments from index onward are requeued with their original ids
        // so onStart keeps bookReadIndex aligned.
        stopTTS();
        for (int i = index; i < readContentList.size(); i++) {
            textToSpeech.speak(readContentList.get(i), TextToSpeech.QUEUE_ADD, null, "" + i);
        }
        if (readContentList.size() > index) {
            xmPlayerManager.pause();
        }
        // Proportional estimate, e.g. totalTime 140, index 25, 50 segments gives 70; with no
        // segments totalTime is 0, and the float 0/0 is NaN, which casts to 0.
        playTime = (int) ((float) totalTime * index / contentTotalSize);
    }

    /**
     * 定时暂停
     *
     * @param timePlay 倒计时毫秒数
     */
    public void pausePlayInMillis(long timePlay) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // One timer at a most; a new call cancels the earlier countdown, and one with no time
        // left (the dialog's "cancel" and "after this chapter" rows) only cancels. When it ends
        // speech stops, but the queue is not restarted.
        if (timePlay <= 0) {
            return;
        }
        // The one-second tick does nothing; only onFinish matters.
        countDownTimer = new CountDownTimer(timePlay, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Only flushes speech; bookReadIndex is kept, so a later getContentData for the
                // same chapter resumes there.
                stopTTS();
            }
        };
        countDownTimer.start();
    }

    public void finishTTS() {
        if (textToSpeech != null) {
            // The position is reset only when an engine exists.
            playTime = 0;
            bookReadIndex = 0;
            stopTTS();
        }
    }

    public void stopTTS() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public boolean isSpeak() {
        // Needs getInstance to have run first, since it reads the static engine without a null
        // check.
        if (textToSpeech.isSpeaking()) {
            return true;
        }
        return false;
    }
}
