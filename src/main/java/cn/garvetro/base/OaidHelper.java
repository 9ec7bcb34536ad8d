/*
 * Declares the callback through which an obtained OAID string is handed to whoever registered for
 * it.
 */
package cn.garvetro.base;

/**
 * The device's advertising id (OAID) reaches its users through AppIdsUpdater.
 */
public class OaidHelper {

    public interface AppIdsUpdater {
        void OnOaidAvalid(String oaid);
    }
}
