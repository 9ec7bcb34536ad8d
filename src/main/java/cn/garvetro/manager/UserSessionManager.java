/*
 * Gives the HTTP layer the cached user's session token through SessionInterface, using a lazily
 * created single instance, and returns null when no user is cached.
 */
package cn.garvetro.manager;

import cn.garvetro.cache.UserCache;
import cn.garvetro.entitiy.UserBean;

import com.belrivel.http.remote.user.SessionInterface;

public class UserSessionManager implements SessionInterface {

    private static volatile UserSessionManager INSTANCE;

    public static UserSessionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (UserSessionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserSessionManager();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public String getSession() {
        UserBean user = UserCache.getUser();
        if (user != null) {
            return user.getSession();
        }
        return null;
    }
}
