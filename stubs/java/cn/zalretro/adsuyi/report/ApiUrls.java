package cn.zalretro.adsuyi.report;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Paths of the SDK's own server; the stand-in's ApiRequestManager sends nothing to them. */
public interface ApiUrls {
    String INIT = "/init";
    String ERROR_REPORT = "/error/report";
}
