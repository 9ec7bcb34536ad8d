package com.ximalaya.ting.android.opensdk.model.advertis;

/**
 * Stand-in for the audio content SDK's sound advert. The replacement player plays no adverts, so
 * none is ever made; the type only lets the ads listener be written.
 */
public class Advertis {
}
