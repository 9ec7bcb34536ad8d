/*
 * Gson fills status, message and a result object; result holds the ip and an ad_info object with
 * nation, province, city and district. Any level missing from the JSON stays null, so
 * getResult().getAd_info().getCity() needs a null check at each step.
 */
package cn.garvetro.model;

/**
 * Where the device's IP address is, as the IP location service answers.
 */
public class LocationNetBean {
    /**
     * An int, so a missing status reads 0.
     */
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The looked-up address.
     */
    public static class ResultBean {
        private String ip;
        /**
         * The field name keeps the underscore of the JSON key ad_info.
         */
        private AdInfoBean ad_info;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public void setAd_info(AdInfoBean ad_info) {
            this.ad_info = ad_info;
        }
    }

    /**
     * The administrative area.
     */
    public static class AdInfoBean {
        /**
         * All four are strings as sent; any level the answer lacks is null.
         */
        private String nation;
        private String province;
        private String city;
        private String district;

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
