package cn.zalretro.adsuyi.strategy.parallel;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ParallelListener {
    void onParallelComplete();
}
