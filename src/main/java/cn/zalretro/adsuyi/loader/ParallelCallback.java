/*
 * Runs when the parallel strategy signals completion: it stops the loader's parallel manager,
 * filters the collected parallelResult on the loader, and then starts the platform request, in
 * that order.
 */
package cn.zalretro.adsuyi.loader;

import cn.zalretro.adsuyi.strategy.parallel.ParallelListener;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class ParallelCallback implements ParallelListener {

    final BaseAdLoader loader;

    ParallelCallback(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onParallelComplete() {
        loader.parallelManager.stop();
        ADSuyiLogUtil.ti("ADSuyiParallel", "并发请求结果已返回，过滤结果发起发起请求");
        loader.filterParallelResult(loader.parallelResult);
        loader.startPlatformRequest();
    }

}
