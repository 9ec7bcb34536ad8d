/*
 * Reloads a banner every 30 seconds by reposting itself on the supplied Handler. It fetches the
 * controller through BannerRefresh on each run, so the holder can swap it between runs.
 * startRefresh removes any pending post first, so repeated calls keep a single chain, and
 * stopRefresh only cancels.
 */
package cn.garvetro.utils.yumi;

import android.os.Handler;

import cn.garvetro.manager.BannerRefreshController;

public class BannerTimedRefreshRunnable implements Runnable{
    private BannerRefresh bannerRefresh ;

    private Handler handler;

    public BannerTimedRefreshRunnable(Handler handler) {
        this.handler = handler;
    }

    public BannerTimedRefreshRunnable(BannerRefresh bannerRefresh,Handler handler) {
        this.bannerRefresh = bannerRefresh;
        this.handler = handler;
    }


    public BannerRefresh getBannerRefresh() {
        return bannerRefresh;
    }

    public void setBannerRefresh(BannerRefresh bannerRefresh) {
        this.bannerRefresh = bannerRefresh;
    }

    public interface BannerRefresh{
        public BannerRefreshController getBannerController();
    }

    public void startRefresh(){
        if (handler != null) {
            handler.removeCallbacks(this);
            // The first reload comes 30 seconds after start, not immediately.
            handler.postDelayed(this,30*1000);    //30秒刷新一次
        }
    }


    public void stopRefresh(){
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        // The next post is made only after destroy and loadBanner succeed. A missing controller, a
        // null handler or a thrown exception therefore ends the cycle until startRefresh is called
        // again.
        if (bannerRefresh != null && bannerRefresh.getBannerController() != null && handler != null) {
            try {
                bannerRefresh.getBannerController().destroy();
                bannerRefresh.getBannerController().loadBanner();
                handler.postDelayed(this,30*1000);
            }catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
