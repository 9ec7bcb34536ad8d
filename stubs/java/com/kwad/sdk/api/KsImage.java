package com.kwad.sdk.api;

/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: it loads and shows no ad.
   Nothing here hands out an ad, so these types are only ever declared. */
public interface KsImage {
    boolean isValid();

    String getImageUrl();
}
