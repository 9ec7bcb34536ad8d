package cn.zalretro.adsuyi.ad.entity;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiAdNativeStyle {
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;
    private float titleSize;
    private float descSize;

    public ADSuyiAdNativeStyle(int padding) {
        this(padding, padding, padding, padding);
    }

    public ADSuyiAdNativeStyle(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public void setDescSize(float descSize) {
        this.descSize = descSize;
    }
}
