package cn.zalretro.adsuyi.ad.entity;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiRewardExtra {
    private final String userId;
    private String custom;
    private String rewardName;
    private int rewardAmount;

    public ADSuyiRewardExtra(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustom() {
        return custom;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
