package cn.garvetro.service;

/**
 * Downloads and installs an APK offered by a home banner, the same way UpdateService does the
 * app's own update.
 */
public class ApkDownloadService extends UpdateService {
}
