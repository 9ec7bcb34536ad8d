/*
 * The cash amount sits one level down in DataBean, and data stays null until setData is called, so
 * readers must check getData before calling getAwardCash.
 */
package cn.garvira.top.ui.bean;

/**
 * Result of entering an inviter's code: the cash it gave.
 */
public class BindSucessBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String awardCash;

        public String getAwardCash() {
            return awardCash;
        }

        public void setAwardCash(String awardCash) {
            this.awardCash = awardCash;
        }

    }

}
