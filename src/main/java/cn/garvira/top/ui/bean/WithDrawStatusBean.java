/*
 * Response body with a single Integer; being boxed, data is null when absent, so check it before
 * unboxing.
 */
package cn.garvira.top.ui.bean;

/**
 * Whether an extra step is due before withdrawing or showing the cash prompt: 0 means it is.
 */
public class WithDrawStatusBean extends BaseRespose {

    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

}
