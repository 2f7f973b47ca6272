/*
 * Wraps an ORMLite DAO so that writes made through its single-object and collection methods tell
 * registered observers that the table changed. Each overridden write calls the base implementation
 * first and then notifyObservers, which calls dispatchChange on every observer. Updates and
 * deletes notify only when the returned count is positive. Prepared updates, prepared deletes and
 * raw updates are refused, so no write made through this DAO skips notification.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class BaseObservableDaoImpl<T, ID> extends BaseDaoImpl<T, ID> implements ObservableDao<T, ID> {

    /**
     * Kept in registration order; a duplicate registration is notified twice, and one unregister
     * call removes only one copy.
     */
    protected List<Observer> observers = new LinkedList<Observer>();

    protected BaseObservableDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    protected BaseObservableDaoImpl(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Override
    public void registerObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void unRegisterObserver(Observer observer) {
        observers.remove(observer);
    }

    @Override
    public int create(T data) throws SQLException {
        int ret = super.create(data);
        // Notifies even when the returned count is zero.
        notifyObservers();
        return ret;
    }

    @Override
    public T createIfNotExists(T data) throws SQLException {
        T ret = super.createIfNotExists(data);
        // Notifies whether the row was inserted or already existed, because the returned object
        // does not say which happened.
        notifyObservers();
        return ret;
    }

    @Override
    public CreateOrUpdateStatus createOrUpdate(T data) throws SQLException {
        CreateOrUpdateStatus ret = super.createOrUpdate(data);
        // The count covers both the insert path and the update path, so an update that changes
        // zero lines stays silent.
        if (ret.getNumLinesChanged() > 0) {
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int update(T data) throws SQLException {
        int ret = super.update(data);
        if (ret > 0) {
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int updateId(T data, ID newId) throws SQLException {
        int ret = super.updateId(data, newId);
        if (ret > 0) {
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int delete(T data) throws SQLException {
        int ret = super.delete(data);
        if (ret > 0) {
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int delete(Collection<T> datas) throws SQLException {
        int ret = super.delete(datas);
        if (ret > 0) {
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int deleteById(ID id) throws SQLException {
        int ret = super.deleteById(id);
        if (ret > 0){
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int deleteIds(Collection<ID> ids) throws SQLException {
        int ret = super.deleteIds(ids);
        if (ret > 0) {
            notifyObservers();
        }
        return ret;
    }

    @Override
    public int update(PreparedUpdate<T> preparedUpdate) throws SQLException {
        // Refused because a prepared update does not go through the overridden methods, so
        // observers would miss the change; the two methods below are refused for the same reason.
        throw new UnsupportedOperationException("Cannot use prepared updates on observable daos");
    }

    @Override
    public int delete(PreparedDelete<T> preparedDelete) throws SQLException {
        throw new UnsupportedOperationException("Cannot use prepared deletes on observable daos");
    }

    @Override
    public int updateRaw(String statement, String... arguments) throws SQLException {
        throw new UnsupportedOperationException("Cannot use update raw on observable daos");
    }

    protected void notifyObservers() {

        // Runs on the writing thread after the database call returns; an observer without a
        // Handler runs onChange here, before the write method returns.
        for (Observer observer : observers) {
            observer.dispatchChange();
        }

    }

}
