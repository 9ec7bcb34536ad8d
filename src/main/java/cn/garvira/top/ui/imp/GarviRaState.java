/*
 * Two hooks: supply an initial user id string, and run login with a Context.
 */
package cn.garvira.top.ui.imp;

import android.content.Context;

public interface GarviRaState {

    String initialUserId();

    void onLogin(Context context);
}
