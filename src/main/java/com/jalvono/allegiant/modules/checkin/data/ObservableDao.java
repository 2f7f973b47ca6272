/*
 * Declares a DAO whose writes can be observed, and the Observer type it notifies. An observer
 * built with a Handler has onChange posted to that Handler, while one built without a Handler runs
 * onChange directly on the thread that made the write.
 */
package com.jalvono.allegiant.modules.checkin.data;

import android.os.Handler;

import com.j256.ormlite.dao.Dao;

public interface ObservableDao <T, ID> extends Dao<T, ID>{

    public void registerObserver(Observer observerHandler);

    public void unRegisterObserver(Observer observerHandler);

    public static abstract class Observer {

        protected final Handler handler;

        public Observer() {
            handler = null;
        }

        public Observer(Handler handler) {
            this.handler = handler;
        }

        /**
         * Package-private, so only code in this package, such as BaseObservableDaoImpl, can
         * trigger it.
         */
        void dispatchChange() {
            if (handler == null) {
                onChange();
            } else {
                handler.post(new NotificationRunnable());
            }
        }

        public abstract void onChange();

        protected final class NotificationRunnable implements Runnable {
            @Override
            public void run() {
                onChange();
            }
        }
    }

}
