/*
 * Wraps the exchange rule as a single description string inside DataBean; getData returns null
 * until setData has been called.
 */
package cn.garvira.top.ui.bean;

/**
 * Coin to cash exchange rule of the app.
 */
public class CoinExchangeInfoBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }

}
