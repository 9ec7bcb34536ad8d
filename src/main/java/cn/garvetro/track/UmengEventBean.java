package cn.garvetro.track;

/**
 * An analytics event of TrackHelperV2's registry: its code, readable name and type (one of
 * TrackHelperV2's EVENT_TYPE_ values).
 */
public class UmengEventBean {
    private String eventCode;
    private String eventName;
    private String eventType;

    public UmengEventBean(String eventCode, String eventName, String eventType) {
        this.eventCode = eventCode;
        this.eventName = eventName;
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

}
